package app.framework.lib.core.databinding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.home.binding.HomeDataBinderMapper lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
