package com.common.ui.ext

import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours the range [start, end) of the holder's text.
 */
class SpanHighlighter(private val holder: SpannableHolder, private val color: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        holder.text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
