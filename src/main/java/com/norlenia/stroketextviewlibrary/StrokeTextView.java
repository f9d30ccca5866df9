/*
 * Draws outlined text by stacking two text views. A second TextView, built from the same
 * attributes, paints the text in stroke style with the stroke color, and this view then paints its
 * own filled text on top. Measuring, layout and layout params are forwarded to that overlay, so
 * both render the same text within the same bounds.
 */
package com.norlenia.stroketextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.stroketextview.res.StrokeTextViewAttrs;

/**
 * TextView中字符描边
 */
public class StrokeTextView extends AppCompatTextView {

    /**
     * Never added to a parent; it is only measured, laid out and drawn through the overrides
     * below.
     */
    public TextView strokeOverlay = null;
    public float strokeWidth;
    public int strokeColor;

    public StrokeTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
        strokeOverlay = new TextView(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs,StrokeTextViewAttrs.StrokeTextView);
        // The stroke width defaults to 6 when the stroke attribute is absent.
        strokeWidth = a.getFloat(StrokeTextViewAttrs.StrokeTextView_stroke, 6);
        strokeColor = a.getColor(StrokeTextViewAttrs.StrokeTextView_strokeColor, Color.parseColor("#000000"));

        TextPaint paint = strokeOverlay.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        strokeOverlay.setTextColor(strokeColor);
        // Gravity is copied only once, here at construction.
        strokeOverlay.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The outline is drawn first so that the fill from super.onDraw covers the inner half of
        // each stroke, leaving a visible border around the glyphs.
        strokeOverlay.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        strokeOverlay.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final CharSequence set = strokeOverlay.getText();
        // The text is synced here because the overlay is not told when this view's text changes; a
        // redraw is posted only when the two texts differ.
        if (set == null || !set.equals(this.getText())) {
            strokeOverlay.setText(this.getText());
            postInvalidate();
        }
        strokeOverlay.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        strokeOverlay.setLayoutParams(params);
    }

}
