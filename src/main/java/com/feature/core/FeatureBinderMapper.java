package com.feature.core;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding6.AppDataBinderMapper lists.
 */
public class FeatureBinderMapper extends LayoutlessBinderMapper {
}
