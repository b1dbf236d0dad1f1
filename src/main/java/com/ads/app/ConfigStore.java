/*
 * Subclass of LifecycleBase that adds no members and keeps only inherited behavior.
 */
package com.ads.app;

import app.core.component.lifecycle.LifecycleBase;

public class ConfigStore extends LifecycleBase {
}
