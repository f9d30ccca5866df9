/*
 * Click handler that opens the URL supplied by the AltUrlProvider service through the router.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;
import app.service.api.alt.AltUrlProvider;
import app.service.base.UrlProvider;

public final class OpenAltUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // Stays empty when the service or its URL is null, so the router is still called, with an
        // empty route.
        String s = "";
        UrlProvider provider = Router.INSTANCE.createService(AltUrlProvider.class, "");
        if (provider != null) {
            String url = provider.getUrl();
            if (url != null) {
                s = url;
            }
        }
        Router.INSTANCE.navigate(activity, s, null);
    }

    public OpenAltUrlListener(DebugActivity activity) {
        this.activity = activity;
    }
}
