package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

/**
 * Base for the test layout. The root FrameLayout is a field of this base, so subclasses reach it
 * as frameLayout rather than through a rootLayout of their own.
 */
public abstract class TestBindingBase extends ViewDataBinding {
    /**
     * The layout root view.
     * type {@link FrameLayout}
     */
    public final FrameLayout frameLayout;
    /**
     * The {@code p_bar} view.
     * type {@link PictureBar}
     */
    public final PictureBar pictureBar;
    /**
     * The {@code iv_explore_icon} view.
     * type {@link ImageView}
     */
    public final ImageView iconImage;
    /**
     * The {@code tv_interesting_title} view.
     * type {@link TextView}
     */
    public final TextView interestingTitle;
    /**
     * The {@code tv_start_test} view.
     * type {@link TextView}
     */
    public final TextView startTestButton;
    /**
     * The {@code tv_test_count} view.
     * type {@link TextView}
     */
    public final TextView testCount;
    /**
     * The {@code tv_test_duration} view.
     * type {@link TextView}
     */
    public final TextView testDuration;
    /**
     * The {@code tv_test_intro} view.
     * type {@link TextView}
     */
    public final TextView testIntro;
    /**
     * The {@code v_divider} view.
     * type {@link View}
     */
    public final View divider;
    /**
     * The {@code v_place} view.
     * type {@link View}
     */
    public final View placeView;

    /**
     * Instantiates the binding.
     */
    public TestBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout,
            ImageView imageView,
            LinearLayout linearLayout,
            PictureBar pictureBar,
            AutoStateInsetView autoStateInsetView,
            TextView interestingTitle,
            TextView startTestButton,
            TextView testCount,
            TextView testDuration,
            TextView testIntro,
            TextView testIntroTitle,
            View divider,
            View placeView) {
        // There are thirteen view arguments by position, and their order fixes which slot
        // TestBinding must pass for each.
        super(bindingComponent, root, localFieldCount);
        // TestBinding calls setTag on this right after construction, so it must not be null.
        this.frameLayout = frameLayout;
        // The imageView parameter is stored in the iconImage field.
        this.iconImage = imageView;
        this.pictureBar = pictureBar;
        this.interestingTitle = interestingTitle;
        this.startTestButton = startTestButton;
        this.testCount = testCount;
        this.testDuration = testDuration;
        this.testIntro = testIntro;
        this.divider = divider;
        this.placeView = placeView;

    }
}
