/*
 * Builds an AdStrategyManager from a config response, using the Gson instance taken from the
 * runtime environment's time-aware view. The input must be an AdConfigResponse, or the cast
 * throws.
 */
package app.ad.loader;

import com.google.gson.Gson;

import ad.config.AdConfigResponse;
import ad.config.AdStrategyManager;

public final class ConfigMapper implements androidx.arch.core.util.Function<Object, Object> {
    public static final ConfigMapper INSTANCE = new ConfigMapper();

    @Override
    public final Object apply(Object o) {
        AdConfigResponse adConfigResponse = (AdConfigResponse) o;
        GateRuntime gateRuntime = GateRuntime.INSTANCE;
        Object companion = AdStrategyManager.Companion;
        Gson gson = gateRuntime.requireRtEnv().timeAware().unsafeGson();
        return new AdStrategyManager(adConfigResponse, gson);
    }
}
