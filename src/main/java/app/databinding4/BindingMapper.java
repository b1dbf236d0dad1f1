package app.databinding4;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the library module listed third from last by most module mappers. GeneratedBinderMapper
 * lists it as DataBinderMapperImpl4, the toolbox mapper as app.feature.binding.DataBinderMapperImpl.
 */
public class BindingMapper extends LayoutlessBinderMapper {
}
