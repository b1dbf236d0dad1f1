/*
 * Declares no members of its own, so it behaves exactly as RedirectActivity.
 */
package com.app.ui;

import app.lifecycle.RedirectActivity;

public class AppBaseService extends RedirectActivity {
}
