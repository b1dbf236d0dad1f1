/*
 * A BasePlugin subclass with no members; it inherits everything from its parent.
 */
package com.kuaishou.adapter;

import sdk.plugin.base.impl.BasePlugin;

public class DebugPlugin extends BasePlugin {}
