/*
 * Base binding that exposes an ImageView and a LinearLayout container as final fields, assigned
 * once in the constructor after ViewDataBinding is initialized with the root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListCameraBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public ListCameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }
}
