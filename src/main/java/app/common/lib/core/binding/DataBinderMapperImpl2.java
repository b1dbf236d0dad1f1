package app.common.lib.core.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.alarm.AlarmBinderMapper lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
