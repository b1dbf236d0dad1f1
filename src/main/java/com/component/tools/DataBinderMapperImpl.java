package com.component.tools;

import app.base.common.LayoutlessBinderMapper;

/**
 * The tools component module's mapper. Every module mapper of the app lists it among its
 * dependencies (the toolbox module's own mapper too, so it is not the toolbox module).
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
