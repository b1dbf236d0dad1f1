package app.base.common;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding5.DataBinderMapper lists.
 */
public class BaseBinderMapper extends LayoutlessBinderMapper {
}
