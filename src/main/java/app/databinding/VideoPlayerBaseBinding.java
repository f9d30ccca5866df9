/*
 * Base binding for a video-player layout that exposes a cover image, an ExoPlayer StyledPlayerView
 * and the CardView as final fields. Each is assigned once in the constructor after ViewDataBinding
 * is set up with the root view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public final AppCompatImageView coverImage;

  public final StyledPlayerView playerView;

  public final CardView cardView;

  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, StyledPlayerView playerView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playerView = playerView;
    this.cardView = cardView;
  }
}
