/*
 * Abstract ViewDataBinding base that stores a single RecyclerView, passed to its constructor, as
 * the public final field recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        recyclerView = rv;
    }
}
