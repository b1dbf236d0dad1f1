package app.widget;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the widget module, which only the location module's mappers list.
 */
public class WidgetBinderMapper extends LayoutlessBinderMapper {
}
