/*
 * Base binding for a save-progress layout that exposes a Lottie animation view, four TextViews
 * (cancel, current-progress, success and saving text) and a progress-line view. The constructor
 * initializes ViewDataBinding with the root and field count, then assigns each view once to its
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SaveProgressBaseBinding extends ViewDataBinding {
  public final LottieAnimationView progressAnimation;

  public final TextView cancelSaveText;

  public final TextView currentProgressText;

  public final TextView saveSuccessText;

  public final TextView savingText;

  public final View progressLine;

  public SaveProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView progressAnimation, TextView cancelSaveText, TextView currentProgressText,
      TextView saveSuccessText, TextView savingText, View progressLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressAnimation = progressAnimation;
    this.cancelSaveText = cancelSaveText;
    this.currentProgressText = currentProgressText;
    this.saveSuccessText = saveSuccessText;
    this.savingText = savingText;
    this.progressLine = progressLine;
  }
}
