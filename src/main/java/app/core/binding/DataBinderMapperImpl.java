package app.core.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the core binding module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
