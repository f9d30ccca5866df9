/*
 * Abstract ViewDataBinding base for an icon dialog. It keeps the given confirmation view as
 * buttonOk and passes the rest up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconDialogBaseBinding extends ViewDataBinding {
    public final View buttonOk;
    public IconDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonOk, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOk = buttonOk;
    }

}
