/*
 * Re-exports the generated R.styleable values for StrokeTextView; the two index constants select
 * entries of a TypedArray obtained with that array.
 */
package app.stroketextview.res;

import com.dolphincamera.android.R;

/**
 * StrokeTextView's layout attributes (res/values/attrs.xml), as aapt numbers them.
 */
public final class StrokeTextViewAttrs {
    public static final int[] StrokeTextView = R.styleable.StrokeTextView;
    public static final int StrokeTextView_stroke = R.styleable.StrokeTextView_stroke;
    public static final int StrokeTextView_strokeColor = R.styleable.StrokeTextView_strokeColor;
}
