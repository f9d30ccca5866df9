package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.dn.picture.ui.vip.widget.VipSubscribeView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

/**
 * Base for the video layout. The parameter order, close first and vipSubscribeView last, differs
 * from the field order, so callers must follow the parameter list.
 */
public abstract class VideoBindingBase extends ViewDataBinding {
    /**
     * The {@code pc_bar} view.
     * type {@link PictureBar}
     */
    public final PictureBar pictureBar;
    /**
     * The {@code video_view} view.
     * type {@link StyledPlayerView}
     */
    public final StyledPlayerView videoView;
    /**
     * The {@code vip_sub_view} view.
     * type {@link VipSubscribeView}
     */
    public final VipSubscribeView vipSubscribeView;
    /**
     * The {@code close} view.
     * type {@link AppCompatImageView}
     */
    public final AppCompatImageView close;

    /**
     * Instantiates the binding.
     */
    public VideoBindingBase(Object bindingComponent, View root, int localFieldCount,
                            AppCompatImageView close,
                            FrameLayout flSplashContain,
                            AutoStateInsetView vStatusBar,
                            PictureBar pictureBar,
                            StyledPlayerView videoView,
                            VipSubscribeView vipSubscribeView
    ) {
        // Each final field is assigned exactly once, after super(...), which Java requires to come
        // first.
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.pictureBar = pictureBar;
        this.videoView = videoView;
        this.vipSubscribeView = vipSubscribeView;
    }
}
