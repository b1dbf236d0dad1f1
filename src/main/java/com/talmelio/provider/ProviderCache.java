package com.talmelio.provider;

import app.core.component.worker.base.WorkerBase;

public class ProviderCache extends WorkerBase {
}
