/*
 * Routes every touch on this view through a GestureDetector driven by a lazily created
 * SwipeDetector, which holds the swipe handler given to setGestureHandler.
 */
package com.dn.common.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.loading.gesture.SwipeDetector
import app.loading.gesture.SwipeListener
import app.log2.LogManager

class GestureView : View{
    private val listener by lazy { SwipeDetector() }
    private val log by lazy { LogManager.getTaggedLogger("SwipeDetectView") }
    private val detector: GestureDetector
    fun setGestureHandler(handle: SwipeListener){
        this.listener.listener = handle
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr:Int=0)
            :super(context,attributeSet, defStyleAttr){
        detector = GestureDetector(context, listener);

    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = detector.onTouchEvent(event);
        log.info("detector["+result+"]")
        // Returning true whatever the detector says keeps the initial ACTION_DOWN consumed, so the
        // rest of each gesture still reaches the detector.
        return true
    }
}
