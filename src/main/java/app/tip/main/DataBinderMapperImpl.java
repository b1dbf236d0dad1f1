package app.tip.main;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the tips main module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
