package app.core.lib.base.module;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.core.lib.base.databinding.AppConfig lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
