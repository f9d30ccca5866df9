package app.gates.ad.api.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.EmptyBinding;

/**
 * The binding of the ad module's ad_default_native_model layout, which the module's mapper makes: its root only,
 * since nothing binds its views.
 */
public class AdDefaultNativeModelBinding extends EmptyBinding {

    public AdDefaultNativeModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
