/*
 * Blocks paging by touch, because the pager refuses every touch, while setCurrentItem still
 * switches pages.
 */
package com.dn.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages only when told to (the bottom tabs), never by a swipe.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves child views their own touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    /**
     * A touch that reaches the pager itself is not handled, so no drag starts.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

}
