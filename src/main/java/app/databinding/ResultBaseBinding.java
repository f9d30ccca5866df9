/*
 * Abstract ViewDataBinding base that keeps a ShapeableImageView and a RecyclerView as public final
 * fields, set in its constructor after forwarding the binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ResultBaseBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final RecyclerView effectList;

    public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ShapeableImageView im, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        image = im;
        effectList = list;
    }
}
