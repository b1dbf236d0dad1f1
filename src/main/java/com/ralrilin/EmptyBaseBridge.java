/*
 * Subclasses RedirectActivity unchanged, adding no members of its own.
 */
package com.ralrilin;

import app.lifecycle.RedirectActivity;

public class EmptyBaseBridge extends RedirectActivity {
}
