/*
 * Exposes an icon image, a progress bar and a text view as final fields set once by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final ProgressBar progressBar;

    public final AppCompatTextView text;

    /**
     * Of the five views passed, the FrameLayout and the second AppCompatImageView are accepted but
     * not kept; the order is container, icon, bar, image, text.
     */
    public SplashBaseBinding(Object obj, View view, int i, FrameLayout frameLayout, AppCompatImageView appCompatImageView, ProgressBar progressBar2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.progressBar = progressBar2;
        this.text = appCompatTextView;
    }
}
