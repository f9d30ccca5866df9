package app.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

/**
 * Binding for a dialog layout whose root is a ConstraintLayout.
 */
public class DialogBinding extends BaseDialogBinding {

  public final ConstraintLayout rootLayout;

  public static final SparseIntArray viewIdMap;

  // Maps view ids to their index in the bindings array
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.space, 1);
    viewIdMap.put(IdRes.bg, 2);
    viewIdMap.put(IdRes.icon, 3);
    viewIdMap.put(IdRes.title, 4);
    viewIdMap.put(IdRes.desc, 5);
    viewIdMap.put(IdRes.cancel_button, 6);
    viewIdMap.put(IdRes.confirm_button, 7);
  }

  /**
   * All bits start set, so hasPendingBindings() reports pending changes until executeBindings() clears them.
   */
  public long dirtyFlags = -1L;

  public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // 8 is the slot count: root at 0 plus the seven mapped views at 1 to 7.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
  }

  private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The argument order differs from slot order. Slot 2 is bg, 6 is cancel, 7 is confirm, 5 is
    // desc, 3 is icon, 1 is space and 4 is title.
    super(bindingComponent, view, 0, (View) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[3], (Space) bindings[1], (AppCompatTextView) bindings[4]);
    // Slot 0 is the root, which is why viewIdMap never uses index 0.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    // Stores this binding on the root view under the dataBinding tag key.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is assigned, so requestRebind() sees a fully built binding.
    invalidateAll();
  }

  /**
   * Clears all flags under the instance lock. Every access to dirtyFlags holds that lock.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0L;
    }
  }

  /**
   * Sets the flags to 1 and then calls requestRebind(). The lock is released before it runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
