/*
 * Exposes a Button, linkButton, and an EditText, jsTestInput, as final fields set once by the
 * constructor in that argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class LinkBaseBinding extends ViewDataBinding {

    public final Button linkButton;

    public final EditText jsTestInput;

    public LinkBaseBinding(Object obj, View view, int i, Button button, EditText editText) {
        super(obj, view, i);
        this.linkButton = button;
        this.jsTestInput = editText;
    }
}
