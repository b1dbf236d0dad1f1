package com.app.ui;

import app.launch.host.work.worker.BaseWorker;

public class SyncTaskRunner extends BaseWorker {
}
