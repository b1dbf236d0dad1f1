package app.toolbox.tools;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the toolbox's tools library module, which only the toolbox mapper lists.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
