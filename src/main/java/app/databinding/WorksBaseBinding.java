/*
 * Abstract ViewDataBinding base that keeps a MagicIndicator, a PictureBar and a ViewPager2 as
 * public final fields, assigned in its constructor after the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WorksBaseBinding extends ViewDataBinding {
    public final MagicIndicator indicator;
    public final PictureBar picBar;
    public final ViewPager2 worksPager;

    public WorksBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            MagicIndicator mi, PictureBar pic, AutoStateInsetView inset, ViewPager2 works) {
        super(_bindingComponent, _root, _localFieldCount);
        indicator = mi;
        picBar = pic;
        worksPager = works;
    }
}
