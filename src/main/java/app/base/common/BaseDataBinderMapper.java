package app.base.common;

/**
 * Mapper of the second library module in the dependency lists. HomeDataBinderMapper lists it as
 * VmBinderMapper, the toolbox mapper as app.common.base.DataBinderMapperImpl.
 */
public class BaseDataBinderMapper extends LayoutlessBinderMapper {
}
