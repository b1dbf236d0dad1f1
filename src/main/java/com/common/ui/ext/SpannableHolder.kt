package com.common.ui.ext

import android.text.SpannableString

/**
 * Holds the text that span actions are applied to.
 */
class SpannableHolder {
    var text: SpannableString = SpannableString("")
}
