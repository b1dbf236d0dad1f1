package app.main.config;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding7.LayoutBinderMapper lists.
 */
public class ConfigBinderMapper extends LayoutlessBinderMapper {
}
