package app.feature.ui;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the feature UI module, which only the location module's mappers list.
 */
public class FeatureBinderMapper extends LayoutlessBinderMapper {
}
