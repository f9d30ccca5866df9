/*
 * Abstract ViewDataBinding base for a layout with a ShapeableImageView and an AppCompatTextView;
 * its constructor forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardBaseBinding extends ViewDataBinding {

    public CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView im, AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
