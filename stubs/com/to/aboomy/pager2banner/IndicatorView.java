package com.to.aboomy.pager2banner;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for pager2banner's IndicatorView (com.to.aboomy.pager2banner, not on a registry served
 * here): a row of marks, one per banner page, that a Banner lays over itself. A mark is a rounded
 * bar radius*2 high and radius*2*ratio wide; the selected page's mark uses the selected radius,
 * ratio and colour, and during a swipe the two marks involved blend into each other. Radius and
 * spacing are in dp. The style number is kept, but every style is drawn this way. Only the members
 * that the app calls (the setters return this, as the app chains them).
 */
public class IndicatorView extends View {

    private float radius = 3f;
    private float ratio = 1f;
    private float selectedRadius = 3f;
    private float selectedRatio = 1f;
    private float spacing = 4f;
    private int style;
    private int color = 0x88FFFFFF;
    private int selectedColor = Color.WHITE;
    private RelativeLayout.LayoutParams params;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mark = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private int count;
    private int position;
    private float offset;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorRadius(float radiusDp) {
        radius = radiusDp;
        requestLayout();
        return this;
    }

    /** Width over height of an unselected mark. */
    public IndicatorView setIndicatorRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        return this;
    }

    public IndicatorView setIndicatorSelectedRadius(float radiusDp) {
        selectedRadius = radiusDp;
        requestLayout();
        return this;
    }

    /** Width over height of the selected mark. */
    public IndicatorView setIndicatorSelectedRatio(float ratio) {
        selectedRatio = ratio;
        requestLayout();
        return this;
    }

    /** Kept; every style is drawn as rounded bars. */
    public IndicatorView setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorColor(int color) {
        this.color = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        selectedColor = color;
        invalidate();
        return this;
    }

    /** Gap between marks. */
    public IndicatorView setIndicatorSpacing(float spacingDp) {
        spacing = spacingDp;
        requestLayout();
        return this;
    }

    /** Where the Banner places this view; without it, bottom centre. */
    public IndicatorView setParams(RelativeLayout.LayoutParams params) {
        this.params = params;
        return this;
    }

    RelativeLayout.LayoutParams getParams() {
        if (params == null) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.bottomMargin = Math.round(10 * density);
            params = p;
        }
        return params;
    }

    /** Called by Banner when its adapter or item count changes. */
    void setPageCount(int count, int current) {
        this.count = count;
        this.position = current;
        this.offset = 0f;
        requestLayout();
        invalidate();
    }

    void onPageScrolled(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    void onPageSelected(int position) {
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    private float markWidth(float weight) {
        float w = 2 * radius * ratio;
        float sw = 2 * selectedRadius * selectedRatio;
        return (w + (sw - w) * weight) * density;
    }

    private float markHeight(float weight) {
        return 2 * (radius + (selectedRadius - radius) * weight) * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0f;
        if (count > 0) {
            width = markWidth(1f) + markWidth(0f) * (count - 1) + spacing * density * (count - 1);
        }
        float height = count > 0 ? Math.max(markHeight(0f), markHeight(1f)) : 0f;
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** 1 for the selected mark, 0 for the rest; the two marks of a swipe share it by the offset. */
    private float weight(int i) {
        int next = count == 0 ? 0 : (position + 1) % count;
        if (i == position) {
            return 1f - offset;
        }
        if (i == next) {
            return offset;
        }
        return 0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count <= 0) {
            return;
        }
        float x = getPaddingLeft();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float w = weight(i);
            float mw = markWidth(w);
            float mh = markHeight(w);
            mark.set(x, centerY - mh / 2, x + mw, centerY + mh / 2);
            paint.setColor((Integer) argb.evaluate(w, color, selectedColor));
            canvas.drawRoundRect(mark, mh / 2, mh / 2, paint);
            x += mw + spacing * density;
        }
    }
}
