/*
 * Declares no members of its own, so it behaves exactly as TopTipActivity.
 */
package com.app.ui;

import com.app.ui.TopTipActivity;

public class AppShell extends TopTipActivity {
}
