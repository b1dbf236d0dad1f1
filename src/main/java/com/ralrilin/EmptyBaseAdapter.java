/*
 * Subclasses WorkerBase without adding or overriding any members.
 */
package com.ralrilin;

import app.core.component.worker.base.WorkerBase;

public class EmptyBaseAdapter extends WorkerBase {
}
