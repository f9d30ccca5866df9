/*
 * Base binding that exposes a single title TextView, stored once in the constructor, plus a static
 * defaultId assigned 0 in the static initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorTitleBaseBinding extends ViewDataBinding {
  public static final int defaultId;

  public final TextView titleText;

  static {
    defaultId = 0;
  }

  public IndicatorTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
