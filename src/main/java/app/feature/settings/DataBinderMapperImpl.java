package app.feature.settings;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.binding.mapper.ViewBinderMapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
