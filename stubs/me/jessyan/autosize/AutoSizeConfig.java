package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

/**
 * Stand-in for AndroidAutoSize (not on a registry served here), which scales each screen to its
 * design width: it keeps the activities that opt out. The scaling itself is not rebuilt, so every
 * screen keeps the device's density. Only the members that the app calls.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
