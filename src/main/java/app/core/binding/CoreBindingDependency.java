package app.core.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the first library module in the dependency lists (sorted right after the
 * data-binding adapters). HomeDataBinderMapper lists it as FallbackBinderMapper, the toolbox
 * mapper as app.core.binding.DataBinderMapperImpl.
 */
public class CoreBindingDependency extends LayoutlessBinderMapper {
}
