package app.location.map;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the map module, which only the location module's mappers list.
 */
public class MapBinderMapper extends LayoutlessBinderMapper {
}
