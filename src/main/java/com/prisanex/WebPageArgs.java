package com.prisanex;

/**
 * The arguments of a routed web page: address, title, tag, cache setting.
 */
public final class WebPageArgs {
    public String url = "";
    public String title = "";
    public String tag = "";
    public String useCache = "";
    public boolean cacheable;
}
