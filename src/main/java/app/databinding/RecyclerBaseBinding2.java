/*
 * Base binding that exposes one RecyclerView as a final field, assigned once in the constructor
 * after the ViewDataBinding superclass is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
