package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

/**
 * Stand-in for NewbieGuide's Controller (com.app.hubert.guide, not on a registry served here).
 * Shows a guide's pages one after another over the whole window: a dimmed backdrop with the page's
 * highlights cut out, and the page's layout on top. A click on one of the page's dismiss ids, or
 * anywhere when the page allows it, moves to the next page; after the last one the guide is gone.
 * As in the library, a guide is shown only once per label (kept in the "NewbieGuide" preferences),
 * and a fragment's guide goes with the fragment. Only the members that the app calls.
 */
public class Controller {

    /**
     * Every page gets this one backdrop colour here; in NewbieGuide it is only the default, which
     * GuidePage.setBackgroundColor replaces.
     */
    private static final int BACKGROUND = 0xB2000000;

    private final Builder builder;
    private final SharedPreferences preferences;
    private GuideLayout current;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.preferences = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    public void show() {
        String label = builder.label == null ? "" : builder.label;
        // The limit of one showing per label is fixed here; NewbieGuide's Builder can raise it
        // with setShowCounts or lift it with alwaysShow.
        if (builder.guidePages.isEmpty() || preferences.getInt(label, 0) >= 1) {
            return;
        }
        preferences.edit().putInt(label, preferences.getInt(label, 0) + 1).apply();
        if (builder.fragment != null) {
            builder.fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    remove();
                }
            });
        }
        index = 0;
        showPage();
    }

    /** Takes the guide off the window. */
    public void remove() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }

    private void next() {
        remove();
        index++;
        if (index < builder.guidePages.size()) {
            showPage();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showPage() {
        GuidePage currentPage = builder.guidePages.get(index);
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        GuideLayout layout = new GuideLayout(builder.activity, currentPage);
        View content = null;
        if (currentPage.getLayoutResId() != 0) {
            content = LayoutInflater.from(builder.activity).inflate(currentPage.getLayoutResId(), layout, false);
            layout.addView(content);
            for (int id : currentPage.getClickToDismissIds()) {
                View target = content.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(v -> next());
                }
            }
        }
        layout.setClickable(true);
        if (currentPage.isEverywhereCancelable()) {
            layout.setOnClickListener(v -> next());
        }
        decor.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        current = layout;
        OnLayoutInflatedListener listener = currentPage.getOnLayoutInflatedListener();
        if (listener != null) {
            listener.onLayoutInflated(content, this);
        }
    }

    /** The backdrop of one page, with its highlights cut out. */
    static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF area = new RectF();
        private final int[] location = new int[2];
        private final int[] own = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(BACKGROUND);
            getLocationInWindow(own);
            for (GuidePage.Area highlight : page.getAreas()) {
                if (highlight.rect != null) {
                    area.set(highlight.rect);
                } else if (highlight.view != null) {
                    highlight.view.getLocationInWindow(location);
                    area.set(location[0] - own[0] - highlight.padding, location[1] - own[1] - highlight.padding,
                            location[0] - own[0] + highlight.view.getWidth() + highlight.padding,
                            location[1] - own[1] + highlight.view.getHeight() + highlight.padding);
                } else {
                    continue;
                }
                if (highlight.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(area.centerX(), area.centerY(), Math.max(area.width(), area.height()) / 2, clear);
                } else if (highlight.shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(area, clear);
                } else if (highlight.shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(area, highlight.round, highlight.round, clear);
                } else {
                    canvas.drawRect(area, clear);
                }
            }
        }
    }
}
