package app.shared.ui.kit.widget;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding5.DataBinderMapper lists.
 */
public class DependencyTwo extends LayoutlessBinderMapper {
}
