package app.binding.session.ads;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.binding.mapper.ViewBinderMapper lists.
 */
public class AdInstance extends LayoutlessBinderMapper {
}
