package app.databinding.library.modules.dependency;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of a library module whose layouts are not in the code, which only com.garnetec.demo.DataBinderMapperImpl2 lists.
 */
public class DependencyTwo extends LayoutlessBinderMapper {
}
