/*
 * Empty WorkerBase subclass; all work behavior is inherited unchanged.
 */
package com.app.ui;

import app.core.component.worker.base.WorkerBase;

public class RefreshTaskRunner extends WorkerBase {
}
