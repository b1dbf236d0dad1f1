package app.base.library.modules.common;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding7.LayoutBinderMapper lists.
 */
public class CommonBinderMapper extends LayoutlessBinderMapper {
}
