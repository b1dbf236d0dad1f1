package sdk.plugin.base.impl;

/** The base of the ad SDK's plug-in markers (com.kuaishou.adapter.BasicPlugin, DebugPlugin); they add nothing. */
public abstract class BasePlugin {
}
