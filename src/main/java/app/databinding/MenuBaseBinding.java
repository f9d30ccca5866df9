/*
 * Abstract ViewDataBinding base that keeps four LinearLayout panels and a PictureBar as public
 * final fields, assigned from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dn.common.widget.PictureBar;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class MenuBaseBinding extends ViewDataBinding {
    public final PictureBar picBar;
    public final LinearLayout firstPanel;
    public final LinearLayout fourthPanel;
    public final LinearLayout secondPanel;
    public final LinearLayout thirdPanel;

    /**
     * The four panel arguments share one type, so only their position (fp, sp, tp, frp) decides
     * which of firstPanel through fourthPanel each one fills.
     */
    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           LinearLayout fp, LinearLayout sp, LinearLayout tp,
                           LinearLayout frp, PictureBar pic, TextView title,
                           TextView sub_title, AutoStateInsetView view) {
        super(_bindingComponent, _root, _localFieldCount);
        firstPanel = fp;
        secondPanel = sp;
        thirdPanel = tp;
        fourthPanel = frp;
        picBar = pic;
    }
}
