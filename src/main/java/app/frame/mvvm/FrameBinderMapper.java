package app.frame.mvvm;

import app.base.common.LayoutlessBinderMapper;

/**
 * Mapper of the MVVM frame module, which only the location module's mappers list.
 */
public class FrameBinderMapper extends LayoutlessBinderMapper {
}
