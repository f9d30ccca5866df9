package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.common.widget.PictureBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.calrinex.ui.widget.AutoStateInsetView;

/**
 * Exposes the player, cover, add-image button, record list, make-now button and bar of the video detail screen.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public final ImageView ivAddImage;
    public final ImageView cover;
    public final TextView tvMakeNow;
    public final PictureBar pictureBar;
    public final StyledPlayerView previewView;
    public final RecyclerView thumbList;
    /**
     * ivAddImage and cover are both ImageView, so swapping them at a call site compiles and swaps
     * the fields.
     */
    public VideoBaseBinding(Object component, View root, int flagCount, ImageView ivAddImage, ImageView cover, PictureBar pictureBar, StyledPlayerView previewView, RecyclerView thumbList, TextView tvMakeNow, Space segment, AutoStateInsetView videoPreviewBar) {
        super(component, root, flagCount);
        this.ivAddImage = ivAddImage;
        this.cover = cover;
        this.tvMakeNow = tvMakeNow;
        this.pictureBar = pictureBar;
        this.previewView = previewView;
        this.thumbList = thumbList;
    }
}
