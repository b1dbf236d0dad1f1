package app.shared.binding;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the shared UI module, which only the location module's mappers list.
 */
public class SharedBinderMapper extends LayoutlessBinderMapper {
}
