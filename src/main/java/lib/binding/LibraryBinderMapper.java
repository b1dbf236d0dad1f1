package lib.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.alarm.AlarmBinderMapper lists.
 */
public class LibraryBinderMapper extends LayoutlessBinderMapper {
}
