/*
 * Base binding for a layout with cancel and confirm text views, a ConstraintLayout root and a
 * background view. The constructor passes the root and field count to ViewDataBinding, then
 * assigns each stored view once to its final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RemoveImageBaseBinding extends ViewDataBinding {
  public final AppCompatTextView cancelButton;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView confirmButton;

  public final View background;

  public RemoveImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, ConstraintLayout rootLayout, AppCompatTextView confirmButton,
      AppCompatTextView removeImageText, View background) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.background = background;
  }
}
