package com.talmelio.provider;

import app.core.component.lifecycle.LifecycleComponent;

public class LifecycleHost extends LifecycleComponent {
}
