package common.library;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the common library module, which only the tips module's mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
