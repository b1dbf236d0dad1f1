package com.app.ui;

import app.launch.host.work.worker.BaseWorker;

public class RefreshTaskRunner extends BaseWorker {
}
