package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final AppCompatTextView contentText;

    public final AppCompatTextView negativeText;

    public final AppCompatTextView positiveText;

    public final AppCompatTextView titleText;

    /**
     * Arguments come in content, negative, positive, title order, which is not the order
     * subclasses list their ids.
     */
    public DialogBaseBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.contentText = appCompatTextView;
        this.negativeText = appCompatTextView2;
        this.positiveText = appCompatTextView3;
        this.titleText = appCompatTextView4;
    }
}
