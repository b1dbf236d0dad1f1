package app.binding2;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which app.databinding5.DataBinderMapper, app.databinding7.LayoutBinderMapper and com.garnetec.demo.DataBinderMapperImpl2 list.
 */
public class BindingMapper extends LayoutlessBinderMapper {
}
