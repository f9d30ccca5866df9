/*
 * Pull-to-load footer view. The constructor inflates a layout with an arrow image, a progress
 * image and a title, then reads styled attributes for sizes, drawables, text size, colours, finish
 * duration, spinner style and seven texts. After that, b, d and h keep the title and arrow in step
 * with refresh state. Once b sets noMoreData, it takes over: the arrow hides, the title shows
 * nothingText, h makes no changes, and d returns 0 without a finish text.
 */
package app.refresh.classics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import app.res.StyleableRes;
import e.w.a.b.a.b;
import e.w.a.b.c.a.c;
import e.w.a.b.c.a.f_2;

public class PageStrings extends b<PageStrings> implements c {

    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    /**
     * Used only when the layout gives no srlTextNothing, and read once in the constructor, so it
     * must be set before a footer is built to affect that footer.
     */
    public static String sDefaultNothingText;

    public boolean noMoreData = false;

    public PageStrings(Context context) {
        this(context, null);
    }

    public PageStrings(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflating with this as the parent is what lets the findViewById calls below reach the
        // three child views.
        View.inflate(context, LayoutRes.custom_srl_classics_footer, this);

        l = findViewById(IdRes.srl_classics_arrow);
        m = findViewById(IdRes.srl_classics_progress);
        k = findViewById(IdRes.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.ClassicsFooter);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) l.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) m.getLayoutParams();
        lpArrow.rightMargin = ta.getDimensionPixelSize(StyleableRes.ClassicsFooter_srlDrawableMarginRight, e.w.a.b.c.f.b.c(20.0F));
        // The progress image always shares the arrow's right margin, whether that came from the
        // attribute or from the c(20.0F) default.
        lpProgress.rightMargin = lpArrow.rightMargin;

        lpArrow.width = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);

        // The shared size attribute is read after the per-image ones, so it wins when both are
        // set; an arrow size of 24px with a drawable size of 30px leaves the arrow at 30px. Each
        // read falls back to the current value, so absent attributes keep the layout's sizes.
        lpArrow.width = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(StyleableRes.ClassicsFooter_srlDrawableSize, lpProgress.height);

        // When set, the finish-duration attribute replaces t, which d returns after a successful
        // or failed finish.
        t = ta.getInt(StyleableRes.ClassicsFooter_srlFinishDuration, t);
        // The attribute is used as an index into e.w.a.b.c.b.c.i; without it, i.a is the index
        // used.
        i = e.w.a.b.c.b.c.i[ta.getInt(StyleableRes.ClassicsFooter_srlClassicsSpinnerStyle, i.a)];

        // A drawable given in attributes always wins. Otherwise a default with colour 0xff666666
        // is made only when the layout left the image empty; the progress image below follows the
        // same rule.
        if (ta.hasValue(StyleableRes.ClassicsFooter_srlDrawableArrow)) {
            l.setImageDrawable(ta.getDrawable(StyleableRes.ClassicsFooter_srlDrawableArrow));
        } else if (l.getDrawable() == null) {
            o = new e.w.a.b.a.a();
            o.h.setColor(0xff666666);
            l.setImageDrawable(o);
        }
        if (ta.hasValue(StyleableRes.ClassicsFooter_srlDrawableProgress)) {
            m.setImageDrawable(ta.getDrawable(StyleableRes.ClassicsFooter_srlDrawableProgress));
        } else if (m.getDrawable() == null) {
            p = new e.w.a.a.b();
            p.h.setColor(0xff666666);
            m.setImageDrawable(p);
        }

        // The size is applied in pixels and only when the attribute exists, so the layout's own
        // text size stays otherwise.
        if (ta.hasValue(StyleableRes.ClassicsFooter_srlTextSizeTitle)) {
            k.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(StyleableRes.ClassicsFooter_srlTextSizeTitle, e.w.a.b.c.f.b.c(16.0F)));
        }
        if (ta.hasValue(StyleableRes.ClassicsFooter_srlPrimaryColor)) {
            // Primary and accent colours go to k and j only when set; otherwise neither is called.
            k(ta.getColor(StyleableRes.ClassicsFooter_srlPrimaryColor, Color.TRANSPARENT));
        }
        if (ta.hasValue(StyleableRes.ClassicsFooter_srlAccentColor)) {
            j(ta.getColor(StyleableRes.ClassicsFooter_srlAccentColor, Color.TRANSPARENT));
        }
        // Each text comes from its attribute when present and from the string resource otherwise.
        pullingText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextPulling)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextPulling) : context.getString(StringRes.srl_footer_pulling);
        releaseText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextRelease)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextRelease) : context.getString(StringRes.srl_footer_release);
        loadingText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextLoading)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextLoading) : context.getString(StringRes.srl_footer_loading);
        refreshingText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextRefreshing)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextRefreshing) : context.getString(StringRes.srl_footer_refreshing);
        finishText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextFinish)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextFinish) : context.getString(StringRes.srl_footer_finish);
        failedText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextFailed)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextFailed) : context.getString(StringRes.srl_footer_failed);
        // The nothing text has a third source: the attribute first, then sDefaultNothingText if
        // non-null, then the resource.
        nothingText = (ta.hasValue(StyleableRes.ClassicsFooter_srlTextNothing)) ? ta.getString(StyleableRes.ClassicsFooter_srlTextNothing) : (sDefaultNothingText != null) ? sDefaultNothingText : context.getString(StringRes.srl_footer_nothing);

        // Every attribute read comes before recycle, because a recycled TypedArray must not be
        // read again.
        ta.recycle();

        m.animate().setInterpolator(null);

        // In the layout editor the footer previews its loading look with the progress image. At
        // run time it starts with the pulling text and the arrow, with the progress image hidden.
        k.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode())
            l.setVisibility(GONE);
        else
            m.setVisibility(GONE);
    }

    @Override
    public boolean b(boolean noMoreData) {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            l.setVisibility(noMoreData ? GONE : VISIBLE);
            k.setText(noMoreData ? nothingText : pullingText);
        }
        return true;
    }

    @Override
    public int d(f_2 layout, boolean success) {
        // The superclass runs first in both cases. With no more data the title keeps nothingText,
        // and 0 is returned in place of t.
        super.d(layout, success);
        if (noMoreData) {
            return 0;
        }
        k.setText(success ? finishText : failedText);
        return t;
    }

    @Override
    public void h(f_2 layout, e.w.a.b.c.b.b oldState, e.w.a.b.c.b.b newState) {
        // With no more data, state changes are ignored so the nothing text stays on screen.
        if (!noMoreData) {
            // cases are ordinals of the new refresh state
            switch (newState.ordinal()) {
                case 0:
                    l.setVisibility(VISIBLE);
                    // falls through
                case 2:
                    k.setText(pullingText);
                    // The arrow animates to 180 degrees on these states and back to 0 on ordinal
                    // 6; ordinals not listed leave the title and images unchanged.
                    l.animate().rotation(180);
                    break;
                case 6:
                    k.setText(releaseText);
                    l.animate().rotation(0);
                    break;
                case 10:
                case 12:
                    // h only hides the arrow here; it never changes the progress image's
                    // visibility.
                    l.setVisibility(GONE);
                    k.setText(loadingText);
                    break;
                case 11:
                    k.setText(refreshingText);
                    l.setVisibility(GONE);
                    break;
            }
        }
    }

    @Deprecated
    @Override
    public void setPrimaryColors(int... colors) {
        // Colours are forwarded only while i equals e.w.a.b.c.b.c.f; for any other value the call
        // does nothing.
        if (i == e.w.a.b.c.b.c.f) {
            super.setPrimaryColors(colors);
        }
    }
}
