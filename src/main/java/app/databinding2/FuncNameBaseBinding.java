/*
 * Exposes one TextView, funcNameView, as a final field set once by the constructor for subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FuncNameBaseBinding extends ViewDataBinding {

    public final TextView funcNameView;

    public FuncNameBaseBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.funcNameView = textView;
    }
}
