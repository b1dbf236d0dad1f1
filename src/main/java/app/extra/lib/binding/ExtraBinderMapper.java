package app.extra.lib.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the extra library module, which only the location module's mappers list.
 */
public class ExtraBinderMapper extends LayoutlessBinderMapper {
}
