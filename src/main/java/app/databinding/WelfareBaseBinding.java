/*
 * Holds the three WelfareItemView references of a layout as final fields. The constructor sets
 * each one once after forwarding the component, root and local field count to ViewDataBinding.
 * Callers pass the views in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.welfare.weight.WelfareItemView;

public abstract class WelfareBaseBinding extends ViewDataBinding {

    public final WelfareItemView didiItem;
    public final WelfareItemView elmeItem;
    public final WelfareItemView meituanItem;

    public WelfareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WelfareItemView didiItem, WelfareItemView elmeItem, WelfareItemView meituanItem, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.didiItem = didiItem;
        this.elmeItem = elmeItem;
        this.meituanItem = meituanItem;
    }

}
