/*
 * Holds the four text views of a dialog layout as public final fields, set once by the constructor
 * for subclasses that map them from the inflated views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final AppCompatTextView content;

    public final AppCompatTextView negative;

    public final AppCompatTextView positive;

    public final AppCompatTextView titleText;

    /**
     * Arguments arrive in the order content, negative, positive, title.
     */
    public DialogBaseBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.content = appCompatTextView;
        this.negative = appCompatTextView2;
        this.positive = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }
}
