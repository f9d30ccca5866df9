/*
 * Re-exposes two generated layout resource ids as constants, each equal to its R.layout
 * counterpart.
 */
package gates.ad.api;

import com.dolphincamera.android.R;

/**
 * The ad module's layout ids, which its binding mapper maps to their bindings.
 */
public final class AdLayoutIds {
    public static final int ad_default_native = R.layout.ad_default_native;
    public static final int ad_default_native_model = R.layout.ad_default_native_model;
}
