/*
 * A plugin with no members; all behavior comes from BasePlugin.
 */
package com.kuaishou.adapter;

import sdk.plugin.base.impl.BasePlugin;

public class BasicPlugin extends BasePlugin {}
