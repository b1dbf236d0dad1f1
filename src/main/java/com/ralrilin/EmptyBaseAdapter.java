package com.ralrilin;

import app.launch.component.worker.task.BaseWorker;

public class EmptyBaseAdapter extends BaseWorker {
}
