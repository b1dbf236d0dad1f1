/*
 * Empty subclass that adds one more RedirectActivity entry type, behavior inherited unchanged.
 */
package com.app.ui;

import app.lifecycle.RedirectActivity;

public class ShortcutRedirectActivity extends RedirectActivity {
}
