package com.f.u;

import android.app.Activity;

/**
 * The page app.binding.mapper.IntentRouter's fallback opens with the data of the intent it was
 * given; the code gives it no content of its own, so it is a plain, empty activity.
 */
public class NONE extends Activity {
}
