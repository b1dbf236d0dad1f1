package app.base.core;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which app.alarm.AlarmBinderMapper and app.ui.adapter.click.SelectDataBinderMapper list.
 */
public class BaseBinderMapper extends LayoutlessBinderMapper {
}
