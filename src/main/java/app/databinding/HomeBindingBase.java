/*
 * Exposes nine views of a layout as public final fields of a ViewDataBinding. A subclass finds the
 * views under the root and passes thirteen of them to the constructor in the parameter order
 * shown. The constructor lets ViewDataBinding set up the root first, then copies nine of the
 * arguments into fields. The fields are final, so each view stays fixed for the life of the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.PictureBar;
import com.dn.common.widget.VerticalScrollTextView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * type {@link FrameLayout}
     */
    public final FrameLayout flSplashContain;

    /**
     * type {@link ImageView}
     */
    public final ImageView ivHomeCenter;
    /**
     * type {@link PictureBar}
     */
    public final PictureBar pBar;
    /**
     * type {@link LottieAnimationView}
     */
    public final LottieAnimationView lottieFootPrint;
    /**
     * type {@link RelativeLayout}
     */
    public final RelativeLayout rlMaskAnim;
    /**
     * type {@link StyledPlayerView}
     */
    public final StyledPlayerView spvBg;
    /**
     * type {@link VerticalScrollTextView}
     */
    public final VerticalScrollTextView vstvUp;
    /**
     * type {@link TextView}
     */
    public final TextView tvDate;
    /**
     * type {@link VerticalScrollTextView}
     */
    public final VerticalScrollTextView vstvDown;


    /**
     * Instantiates the binding.
     */
    public HomeBindingBase(Object bindingComponent, View root, int localFieldCount,
                           FrameLayout flSplashContain,
                           ImageView ivHomeLeft,
                           ImageView ivHomeCenter,
                           ImageView ivHomeRight,
                           LottieAnimationView lottieFootPrint,
                           PictureBar pBar,
                           StyledPlayerView spvBg,
                           RelativeLayout rlMaskAnim,
                           TextView tvTitle,
                           VerticalScrollTextView vstvUp,
                           TextView tvDate,
                           VerticalScrollTextView vstvDown,
                           AutoStateInsetView vStatusBar
    ) {
        // localFieldCount sizes the base class's record of watched observable fields; 0 means no
        // field is watched.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as passed, with no null check, so a view absent from the layout
        // leaves its field null. The assignment order here differs from the parameter order, but
        // each field takes the argument of the same name.
        this.flSplashContain = flSplashContain;
        this.ivHomeCenter = ivHomeCenter;
        this.lottieFootPrint = lottieFootPrint;
        this.pBar = pBar;
        this.spvBg = spvBg;
        this.rlMaskAnim = rlMaskAnim;
        this.vstvUp = vstvUp;
        this.tvDate = tvDate;
        this.vstvDown = vstvDown;
    }
}
