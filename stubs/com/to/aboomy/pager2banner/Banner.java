package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner, not on a registry served here):
 * pages the adapter it is given with a ViewPager2 that fills it, lays an IndicatorView over the
 * pages, and, when auto-play is on and turning is started, moves to the next page every
 * autoTurningTime ms, from the last page back to the first. Turning pauses while the pages are
 * touched and while the banner is off the window. Only the members that the app calls.
 */
public class Banner extends RelativeLayout {

    private final ViewPager2 pager;
    private IndicatorView indicator;
    private RecyclerView.Adapter<?> adapter;
    private boolean autoPlay;
    private long autoTurningTime = 3000L;
    private boolean turning;
    private boolean touching;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            countChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            countChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            countChanged();
        }
    };

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = itemCount();
            if (!turning || count < 2) {
                return;
            }
            int next = (pager.getCurrentItem() + 1) % count;
            // Back to the first page without sliding across all the others.
            pager.setCurrentItem(next, next != 0);
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager2(context);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Off stops any turning; on lets startTurning (and setAdapter) start it. */
    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopTurning();
        }
        return this;
    }

    /** Milliseconds between two automatic turns. */
    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        if (turning) {
            startTurning();
        }
        return this;
    }

    /** Replaces the indicator shown over the pages, placed by its params. */
    public Banner setIndicator(IndicatorView indicator) {
        if (this.indicator != null) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (indicator != null) {
            addView(indicator, indicator.getParams());
            indicator.setPageCount(itemCount(), pager.getCurrentItem());
        }
        return this;
    }

    /** Pages this adapter from its first item; its later data changes reach the indicator. */
    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        pager.setAdapter(adapter);
        countChanged();
        if (autoPlay) {
            startTurning();
        }
        return this;
    }

    /** The index, in the adapter, of the page shown. */
    public int getCurrentPager() {
        return pager.getCurrentItem();
    }

    /** Starts turning pages if auto-play is on; it waits for a second page. */
    public void startTurning() {
        removeCallbacks(turn);
        if (!autoPlay) {
            return;
        }
        turning = true;
        if (!touching) {
            postDelayed(turn, autoTurningTime);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void countChanged() {
        if (indicator != null) {
            indicator.setPageCount(itemCount(), pager.getCurrentItem());
        }
        if (turning && !touching) {
            removeCallbacks(turn);
            postDelayed(turn, autoTurningTime);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(turn);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (turning) {
                removeCallbacks(turn);
                postDelayed(turn, autoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning && !touching) {
            removeCallbacks(turn);
            postDelayed(turn, autoTurningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
