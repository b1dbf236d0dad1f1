package app.widget.lib.ui.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the widget library module. GeneratedBinderMapper lists it as DataBinderMapperImpl2,
 * HomeDataBinderMapper as FeatureBinderMapper, the toolbox mapper as
 * app.widget.core.base.binding.DataBinderMapperImpl.
 */
public class WidgetDataBinderMapper extends LayoutlessBinderMapper {
}
