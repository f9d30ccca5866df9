/*
 * Base binding for a dialog layout that exposes its cancel and confirm text views as final fields,
 * each assigned once in the constructor after the ViewDataBinding superclass is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  public final AppCompatTextView cancelButton;

  public final AppCompatTextView confirmButton;

  public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }
}
