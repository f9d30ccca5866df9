/*
 * Holds the feedback form's inputs as final fields: a radio group with one exposed radio button,
 * the question, order and phone fields, a picture bar, a status bar view and the texts, including
 * submit. A concrete binding sets them once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrinex.ui.widget.AutoStateInsetView;
import com.dn.common.widget.PictureBar;

/**
 * The views of the feedback and report form (fragment_report) that its screens use.
 */
public abstract class FeedbackBaseBinding extends ViewDataBinding {
    public final RadioButton featureRadio;
    public final EditText orderEdit;
    public final EditText phoneEdit;
    public final PictureBar pictureBar;
    public final EditText questionEdit;
    public final RadioGroup rg;
    public final AutoStateInsetView statusBar;
    public final TextView tvCategory;
    public final TextView tvOrder;
    public final TextView tvOrderDes;
    public final TextView tvSubmit;

    /**
     * The parameters run alphabetically from featureRadio to tvSubmit. The three EditTexts and the
     * four TextViews share types, so a subclass that swaps two of them still compiles.
     */
    protected FeedbackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton featureRadio, EditText orderEdit, EditText phoneEdit, PictureBar pictureBar, EditText questionEdit, RadioGroup rg, AutoStateInsetView statusBar, TextView tvCategory, TextView tvOrder, TextView tvOrderDes, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureRadio = featureRadio;
        this.orderEdit = orderEdit;
        this.phoneEdit = phoneEdit;
        this.pictureBar = pictureBar;
        this.questionEdit = questionEdit;
        this.rg = rg;
        this.statusBar = statusBar;
        this.tvCategory = tvCategory;
        this.tvOrder = tvOrder;
        this.tvOrderDes = tvOrderDes;
        this.tvSubmit = tvSubmit;
    }
}
