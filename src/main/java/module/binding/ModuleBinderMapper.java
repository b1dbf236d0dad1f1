package module.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.alarm.databinding.AlarmDataBinderMapper lists.
 */
public class ModuleBinderMapper extends LayoutlessBinderMapper {
}
