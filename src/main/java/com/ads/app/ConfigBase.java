/*
 * Subclass of WorkerBase that adds no members and inherits all of its behavior.
 */
package com.ads.app;

import app.core.component.worker.base.WorkerBase;

public class ConfigBase extends WorkerBase {
}
