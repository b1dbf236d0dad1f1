package app.plugin.lib.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the plugin library module. HomeDataBinderMapper lists it as CoreBinderMapper.
 */
public class PluginDataBinderMapper extends LayoutlessBinderMapper {
}
