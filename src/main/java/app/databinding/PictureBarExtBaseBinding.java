/*
 * Base binding that exposes a PictureBar as a final field, set once in the constructor. The
 * constructor also takes two TextViews and a status-bar view alongside the root view and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PictureBarExtBaseBinding extends ViewDataBinding {
  public final PictureBar pictureBar;

  public PictureBarExtBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PictureBar pictureBar, TextView firstText, TextView secondText, AutoStateInsetView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureBar = pictureBar;
  }
}
