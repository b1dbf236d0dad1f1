package app.base.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.location.databinding2.BindingMapper lists.
 */
public class BaseBinderMapper extends LayoutlessBinderMapper {
}
