package com.chad.library;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of BaseRecyclerViewAdapterHelper (com.chad.library), which declares no binding layouts: what the data-binding compiler generates for it in an app that uses it.
 */
public class DataBinderMapperImpl extends LayoutlessBinderMapper {
}
