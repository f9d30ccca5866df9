/*
 * Click handler that opens the URL supplied by the ServerUrlProvider service through the router.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;
import app.service.api.server.ServerUrlProvider;
import app.service.base.UrlProvider;

public final class OpenServerUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // Stays empty when the service or its URL is null, so navigation still happens with an
        // empty route.
        String s = "";
        UrlProvider provider = Router.INSTANCE.createService(ServerUrlProvider.class, "");
        if (provider != null) {
            String url = provider.getUrl();
            if (url != null) {
                s = url;
            }
        }
        Router.INSTANCE.navigate(activity, s, null);
    }

    public OpenServerUrlListener(DebugActivity activity) {
        this.activity = activity;
    }
}
