/*
 * Base binding for a share-card layout that exposes background, logo and red icons plus content,
 * get, logo and title TextViews as final fields. The constructor initializes ViewDataBinding, then
 * assigns each stored view once; its parameter list also takes two content ImageViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ShareCardBaseBinding extends ViewDataBinding {
  public final AppCompatImageView backgroundIcon;

  public final AppCompatImageView logoIcon;

  public final AppCompatImageView redIcon;

  public final TextView contentText;

  public final TextView getText;

  public final TextView logoText;

  public final TextView titleText;

  /**
   * Parameters arrive in a fixed order that the casts in ShareCardBinding must follow.
   */
  public ShareCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundIcon, ImageView contentIcon, ImageView contentSmallIcon,
      AppCompatImageView logoIcon, AppCompatImageView redIcon, TextView contentText,
      TextView getText, TextView logoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundIcon = backgroundIcon;
    this.logoIcon = logoIcon;
    this.redIcon = redIcon;
    this.contentText = contentText;
    this.getText = getText;
    this.logoText = logoText;
    this.titleText = titleText;
  }
}
