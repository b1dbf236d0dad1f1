package app.location.common;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the location common module, which only the location module's mappers list.
 */
public class CommonBinderMapper extends LayoutlessBinderMapper {
}
