package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;
import app.ServiceLocator;
import app.service.api.alt.AltUrlProvider;
import app.service.base.UrlProvider;

public final class OpenAltUrlListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        ServiceLocator locator = ServiceLocator.INSTANCE;
        String s = "";
        UrlProvider provider = (AltUrlProvider) locator.get(AltUrlProvider.class, "");
        if (provider != null) {
            String url = provider.getUrl();
            if (url != null) {
                s = url;
            }
        }
        Router.navigate(activity, s);
    }

    public OpenAltUrlListener(DebugActivity activity) {
        this.activity = activity;
    }
}
