package app.feature.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the feature binding module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
