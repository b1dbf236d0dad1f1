package com.app.ui;

import app.lifecycle.TouchDismissActivity;

public class AppShell extends TouchDismissActivity {
}
