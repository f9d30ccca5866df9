/*
 * Holds the title bar, list and status-bar inset view of the liked list page, set once through the
 * protected constructor by the subclass that finds them.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the liked list page (liked_item_fragment_layout) that its binding finds.
 */
public abstract class RecyclerBaseBinding3 extends ViewDataBinding {
    public final PictureBar pictureBar;
    public final RecyclerView recyclerView;
    public final AutoStateInsetView vStatusBar;

    /**
     * Each parameter has a distinct type, so an out-of-order call from a subclass fails to
     * compile.
     */
    protected RecyclerBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount, PictureBar pictureBar, RecyclerView recyclerView, AutoStateInsetView vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pictureBar = pictureBar;
        this.recyclerView = recyclerView;
        this.vStatusBar = vStatusBar;
    }
}
