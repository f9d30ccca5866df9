package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator, not on a
 * registry served here): a line along the bottom of the title row under the selected title, which
 * slides and resizes with a swipe from one title to the next. The mode picks its width: 0 the
 * title's width, 1 the title content's width, 2 lineWidth, centred on the title. The app sets
 * mode, lineHeight, lineWidth, roundRadius, xOffset and the colours. Sizes are in pixels.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    /**
     * Unlike the library's class, this stub has no yOffset or start and end interpolators, so the
     * line always sits on the bottom edge and both ends move linearly.
     */
    private float xOffset;
    private int[] colors = {Color.BLACK};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<TitlePosition> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public int getMode() {
        return mode;
    }

    /** 0 (title width), 1 (title content width) or 2 (lineWidth); anything else throws. */
    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The line's width in mode 2. */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    /** In modes 0 and 1, how far the line stops short of the title's (or content's) edges. */
    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    /** One colour per title, repeating; the line blends between them while it moves. */
    public void setColors(int... colors) {
        if (colors == null || colors.length == 0) {
            throw new IllegalArgumentException("colors must not be empty");
        }
        this.colors = colors.clone();
        invalidate();
    }

    @Override
    public void onPositionsChanged(List<TitlePosition> positions) {
        this.positions = new ArrayList<>(positions);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A jump without a swipe (setCurrentItem without smooth scroll) sends no scroll event.
        if (this.offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(TitlePosition p) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return p.contentLeft + xOffset;
            case MODE_EXACTLY:
                return p.centerX() - lineWidth / 2;
            default:
                return p.left + xOffset;
        }
    }

    private float right(TitlePosition p) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return p.contentRight - xOffset;
            case MODE_EXACTLY:
                return p.centerX() + lineWidth / 2;
            default:
                return p.right - xOffset;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) {
            return;
        }
        // Positions past either end are clamped to the nearest title here, where the library
        // imitates positions beyond the list instead.
        int from = Math.max(0, Math.min(position, positions.size() - 1));
        int to = Math.min(from + 1, positions.size() - 1);
        TitlePosition a = positions.get(from);
        TitlePosition b = positions.get(to);
        float f = offset;
        line.left = left(a) + (left(b) - left(a)) * f;
        line.right = right(a) + (right(b) - right(a)) * f;
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        int c1 = colors[from % colors.length];
        int c2 = colors[to % colors.length];
        paint.setColor(c1 == c2 ? c1 : (Integer) argb.evaluate(f, c1, c2));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
