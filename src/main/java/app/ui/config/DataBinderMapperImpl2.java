package app.ui.config;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which app.ui.binding.DataBinderMapperImpl2 and com.garnetec.demo.DataBinderMapperImpl2 list.
 */
public class DataBinderMapperImpl2 extends LayoutlessBinderMapper {
}
