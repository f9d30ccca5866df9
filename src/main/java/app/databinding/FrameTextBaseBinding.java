/*
 * Base binding that exposes a FrameLayout and primary and secondary TextViews as final fields,
 * each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBaseBinding extends ViewDataBinding {
  /**
   * Because it is set in the static block rather than at declaration, this is not a compile-time
   * constant, so readers see it at run time instead of inlining it.
   */
  public static final int empty;

  public final FrameLayout frameLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  static {
    empty = 0;
  }

  public FrameTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
