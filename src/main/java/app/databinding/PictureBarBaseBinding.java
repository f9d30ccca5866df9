/*
 * Base binding that exposes a PictureBar as a final field, assigned once in the constructor after
 * the ViewDataBinding superclass is set up with the root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureBarBaseBinding extends ViewDataBinding {
  public final PictureBar pictureBar;

  public PictureBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar pictureBar, TextView titleText, AutoStateInsetView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBar = pictureBar;
  }
}
