/*
 * Abstract ViewDataBinding base for a photo preview screen. The constructor receives six views and
 * keeps four of them in final fields: two StrokeTextView instances, the LinearLayoutCompat toolbar
 * and the PhotoPreviewView. The AppCompatTextView and AutoStateInsetView arguments are only part
 * of the parameter list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;
import com.norlenia.stroketextviewlibrary.StrokeTextView;
import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class PhotoPreviewBaseBinding extends ViewDataBinding {
    public final StrokeTextView adText;
    public final LinearLayoutCompat llToolbar;
    public final PhotoPreviewView previewView;
    public final StrokeTextView tvTitle;
    /**
     * adText and tvTitle are both StrokeTextView, so passing them in reversed order compiles and
     * swaps the fields.
     */
    public PhotoPreviewBaseBinding(Object component, View root, int flagCount, AppCompatTextView toolbarTitle, StrokeTextView adText, AutoStateInsetView picturePreviewBar, LinearLayoutCompat llToolbar, PhotoPreviewView previewView, StrokeTextView tvTitle) {
        super(component, root, flagCount);
        this.adText = adText;
        this.llToolbar = llToolbar;
        this.previewView = previewView;
        this.tvTitle = tvTitle;
    }
}
