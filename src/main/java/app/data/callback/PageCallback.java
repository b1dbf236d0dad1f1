/*
 * Single-method callback that hands one PageEntry result to its caller.
 */
package app.data.callback;

import app.data.model.PageEntry;

public interface PageCallback {
    void onResult(PageEntry entry);
}
