package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonPagerTitleView (net.lucode.hackware.magicindicator, not on a
 * registry served here): a title that shows any content view, centred, and passes its selection
 * changes to a listener that restyles that content. Only the members that the app calls.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    /**
     * The app's title adapters implement these four by their one-letter names: a and c switch the
     * title between its two fixed styles, b and d follow a swipe.
     */
    public interface OnPagerTitleChangeListener {
        /** The title is not the selected one. */
        void a(int index, int totalCount);

        /** The selection is moving away from this title; fraction runs 0..1 over the swipe. */
        void b(int index, int totalCount, float fraction, boolean leftToRight);

        /** The title is the selected one. */
        void c(int index, int totalCount);

        /** The selection is moving onto this title; fraction runs 0..1 over the swipe. */
        void d(int index, int totalCount, float fraction, boolean leftToRight);
    }

    private OnPagerTitleChangeListener listener;
    private View content;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /** Shows content (inflated without a parent) centred in this title, replacing any earlier one. */
    public void setContentView(View content) {
        removeAllViews();
        this.content = content;
        if (content != null) {
            // The library's default layout for the content is match_parent; this stub always wraps
            // and centres it.
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (listener != null) {
            listener.c(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (listener != null) {
            listener.a(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float fraction, boolean leftToRight) {
        if (listener != null) {
            listener.b(index, totalCount, fraction, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float fraction, boolean leftToRight) {
        if (listener != null) {
            listener.d(index, totalCount, fraction, leftToRight);
        }
    }

    @Override
    public int getContentLeft() {
        // Without a content position provider, the library returns this title's own left and
        // right, whereas this stub measures the content view, or gives 0 and its width when there
        // is none.
        return content == null ? 0 : content.getLeft();
    }

    @Override
    public int getContentRight() {
        return content == null ? getWidth() : content.getRight();
    }
}
