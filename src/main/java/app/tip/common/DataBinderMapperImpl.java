package app.tip.common;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the tips common module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
