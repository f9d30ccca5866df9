/*
 * Base binding for a dialog layout: a subclass locates the views and passes them in, and the
 * constructor forwards the binding component, root view and tracked-field count to
 * ViewDataBinding, then keeps the background view and both buttons as final fields.
 */
package app.res.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {

  public final View bgView;

  public final AppCompatTextView cancelButton;

  public final AppCompatTextView confirmButton;

  public BaseDialogBinding(Object bindingComponent, View view, int localFieldCount,
      View bgView, AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView desc, AppCompatImageView icon, Space space, AppCompatTextView title) {
    super(bindingComponent, view, localFieldCount);
    this.bgView = bgView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
