/*
 * Empty activity type that inherits all of its behavior from RedirectActivity.
 */
package com.app.ui;

import app.lifecycle.RedirectActivity;

public class AliasRedirectActivity extends RedirectActivity {
}
