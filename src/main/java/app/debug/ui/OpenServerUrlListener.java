package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;
import app.ServiceLocator;
import app.service.api.server.ServerUrlProvider;
import app.service.base.UrlProvider;

public final class OpenServerUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        ServiceLocator locator = ServiceLocator.INSTANCE;
        String s = "";
        UrlProvider provider = (ServerUrlProvider) locator.get(ServerUrlProvider.class, "");
        if (provider != null) {
            String url = provider.getUrl();
            if (url != null) {
                s = url;
            }
        }
        Router.navigate(activity, s);
    }

    public OpenServerUrlListener(DebugActivity activity) {
        this.activity = activity;
    }
}
