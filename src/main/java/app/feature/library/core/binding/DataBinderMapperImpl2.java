package app.feature.library.core.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.ui.adapter.click.SelectDataBinderMapper lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
