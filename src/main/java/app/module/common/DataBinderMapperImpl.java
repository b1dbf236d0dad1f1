package app.module.common;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.module.feature.databinding.DataBinderMapperImpl2 lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
