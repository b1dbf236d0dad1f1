package app.widget.library.base.view;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the widget view module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
