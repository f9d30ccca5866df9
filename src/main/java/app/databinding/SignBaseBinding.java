/*
 * Abstract ViewDataBinding base for the sign page. Its constructor receives three buttons and five
 * text views but passes only component, root and flag count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SignBaseBinding extends ViewDataBinding {
    public SignBaseBinding(Object component, View root, int flagCount, Button payButton, Button signButton, Button withdrawalButton, TextView adText, TextView isSignedText, TextView countText, TextView moneyText, TextView signedMoneyText) {
        super(component, root, flagCount);
    }
}
