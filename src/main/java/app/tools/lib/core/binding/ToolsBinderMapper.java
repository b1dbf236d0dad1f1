package app.tools.lib.core.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the tools core module, which only the location module's mappers list.
 */
public class ToolsBinderMapper extends LayoutlessBinderMapper {
}
