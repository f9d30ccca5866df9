/*
 * Exposes a RecyclerView as a final field set by the constructor; the FrameLayout argument is
 * accepted but kept in no field.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object obj, View view, int i, RecyclerView recyclerView2, FrameLayout frameLayout) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }
}
