/*
 * Binds a title bar layout to typed view fields. The public constructor lets
 * ViewDataBinding.mapBindings gather the root view into slot 0 and the views listed in viewIdMap
 * into slots 1 to 3. The private one passes those slots to the base class, tags the root view with
 * this binding and marks it dirty. With no variables or observed fields, executeBindings only
 * clears the flags.
 */
package app.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.res.IdRes;

public class TitleBarBinding extends BaseTitleBarBinding {

  public final LinearLayout rootLayout;

  public static final SparseIntArray viewIdMap;

  // Maps view ids to their index in the bindings array
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(IdRes.iv_return, 1);
    viewIdMap.put(IdRes.tv_title, 2);
    viewIdMap.put(IdRes.iv_func, 3);
  }

  public long dirtyFlags = -1L;

  public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // Count 4 is slot 0 plus the three mapped slots; a new mapped id needs a larger count.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
  }

  private TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 3 becomes funcIcon, slot 1 returnIcon and slot 2 titleText, following the base
    // constructor's parameter order.
    super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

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
