/*
 * Holds the views of the interest test page, from its ConstraintLayout root through the question
 * text and a generic container view. A subclass sets them all once through the protected
 * constructor, which copies references without checks.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the interest test page that its binding finds.
 */
public abstract class TestListBindingBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * countLayout is a ConstraintLayout Group, which sets the visibility of the views it
     * references in one call.
     */
    public final Group countLayout;
    public final ImageView ivLast;
    public final PictureBar toolbar;
    public final RecyclerView recyclerView;
    public final AutoStateInsetView statusBar;
    public final TextView titleText;
    public final TextView tvTestLast;
    public final TextView questionText;
    public final View container;

    /**
     * Order matters: titleText, tvTestLast and questionText are all TextView. A subclass that
     * passes them in another order still compiles and shows text in the wrong place.
     */
    protected TestListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Group countLayout, ImageView ivLast, PictureBar toolbar, RecyclerView recyclerView, AutoStateInsetView statusBar, TextView titleText, TextView tvTestLast, TextView questionText, View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countLayout = countLayout;
        this.ivLast = ivLast;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.tvTestLast = tvTestLast;
        this.questionText = questionText;
        this.container = container;
    }
}
