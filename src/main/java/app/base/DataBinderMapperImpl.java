package app.base;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the base module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
