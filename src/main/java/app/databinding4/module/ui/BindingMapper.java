package app.databinding4.module.ui;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.location.databinding2.BindingMapper lists.
 */
public class BindingMapper extends LayoutlessBinderMapper {
}
