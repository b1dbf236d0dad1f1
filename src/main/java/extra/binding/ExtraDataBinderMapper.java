package extra.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the library module that every module mapper lists last. HomeDataBinderMapper lists it
 * as ExtraBinderMapper, GeneratedBinderMapper as BinderDependency, the toolbox mapper as
 * lib.base.DataBinderMapperImpl.
 */
public class ExtraDataBinderMapper extends LayoutlessBinderMapper {
}
