package app.library.common.core.databinding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.ui.binding.DataBinderMapperImpl2 lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
