package app.service.library.base;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the service module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
