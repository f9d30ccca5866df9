/*
 * Abstract ViewDataBinding base that keeps one TextView, passed to its constructor, as the public
 * final field title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView title;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView str) {
        super(_bindingComponent, _root, _localFieldCount);
        title = str;
    }
}
