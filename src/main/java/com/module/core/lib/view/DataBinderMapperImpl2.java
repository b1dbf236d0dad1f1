package com.module.core.lib.view;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only app.databinding6.AppDataBinderMapper lists.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
