package app.ad.loader;

import com.google.gson.Gson;

import ad.config.AdConfigResponse;
import ad.config.AdStrategyManager;

public final class ConfigMapper implements g.c.a.c.a {
    public static final ConfigMapper INSTANCE = new ConfigMapper();

    /**
     * Casts the input to AdConfigResponse, so any other type throws; every call builds a new
     * manager with the runtime Gson.
     */
    @Override
    public final Object apply(Object o) {
        AdConfigResponse adConfigResponse = (AdConfigResponse) o;
        GateRuntime gateRuntime = GateRuntime.instance;
        Object companion = AdStrategyManager.Companion;
        Gson gson = GateHub.instance.requireRtEnv().timeAware().unsafeGson();
        return new AdStrategyManager(adConfigResponse, gson);
    }
}
