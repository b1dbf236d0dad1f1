package app.component.lib.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the component library module. GeneratedBinderMapper lists it as DataBinderMapperImpl3,
 * HomeDataBinderMapper as ConfigBinderMapper, the toolbox mapper as
 * app.main.core.base.DataBinderMapperImpl.
 */
public class ComponentDataBinderMapper extends LayoutlessBinderMapper {
}
