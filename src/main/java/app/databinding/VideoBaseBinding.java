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
 * Exposes the player, cover, thumbnail list, duration label and bar of a video preview screen.
 */
public abstract class VideoBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView cover;
    public final TextView durationText;
    public final PictureBar pictureBar;
    public final StyledPlayerView previewView;
    public final RecyclerView thumbList;
    /**
     * backButton and cover are both ImageView, so swapping them at a call site compiles and swaps
     * the fields.
     */
    public VideoBaseBinding(Object component, View root, int flagCount, ImageView backButton, ImageView cover, PictureBar pictureBar, StyledPlayerView previewView, RecyclerView thumbList, TextView durationText, Space segment, AutoStateInsetView videoPreviewBar) {
        super(component, root, flagCount);
        this.backButton = backButton;
        this.cover = cover;
        this.durationText = durationText;
        this.pictureBar = pictureBar;
        this.previewView = previewView;
        this.thumbList = thumbList;
    }
}
