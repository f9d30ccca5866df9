package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for mmin18's RealtimeBlurView (com.github.mmin18:realtimeblurview, not on a registry
 * served here). The real view blurs what is drawn behind it with RenderScript, which does not run
 * on the JVM; this one only fills its bounds with its overlay colour, so what is behind shows
 * through as much as that colour's alpha lets it. The colour is the layout's realtimeOverlayColor
 * (a colour or a colour resource) when the layout gives one, else translucent white. The app only
 * inflates it from a layout.
 */
public class RealtimeBlurView extends View {

    private static final int DEFAULT_OVERLAY = 0xAAFFFFFF;

    private final int overlayColor;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayColor = readOverlayColor(context, attrs);
    }

    private static int readOverlayColor(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return DEFAULT_OVERLAY;
        }
        // Only realtimeOverlayColor is read, matched by name in any namespace; realtimeBlurRadius
        // and realtimeDownsampleFactor are ignored, where the library reads all three through its
        // styleable and blurs by that radius.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!"realtimeOverlayColor".equals(attrs.getAttributeName(i))) {
                continue;
            }
            try {
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) {
                    return context.getColor(res);
                }
                String value = attrs.getAttributeValue(i);
                if (value != null && value.startsWith("#")) {
                    return Color.parseColor(value);
                }
                return attrs.getAttributeIntValue(i, DEFAULT_OVERLAY);
            } catch (RuntimeException e) {
                return DEFAULT_OVERLAY;
            }
        }
        return DEFAULT_OVERLAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(overlayColor);
    }
}
