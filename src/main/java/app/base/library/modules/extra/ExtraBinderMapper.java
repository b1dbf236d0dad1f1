package app.base.library.modules.extra;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding7.LayoutBinderMapper lists.
 */
public class ExtraBinderMapper extends LayoutlessBinderMapper {
}
