/*
 * Base binding for a title bar: a subclass locates the views and passes them in; the constructor
 * forwards the component, root view and tracked-field count to ViewDataBinding and keeps the three
 * views as final fields.
 */
package app.res.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {

  public final ImageView funcIcon;

  public final ImageView returnIcon;

  public final TextView titleText;

  public BaseTitleBarBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView funcIcon, ImageView returnIcon, TextView titleText) {
    super(bindingComponent, view, localFieldCount);
    this.funcIcon = funcIcon;
    this.returnIcon = returnIcon;
    this.titleText = titleText;
  }
}
