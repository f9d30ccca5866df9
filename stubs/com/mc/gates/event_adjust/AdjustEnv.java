package com.mc.gates.event_adjust;

/**
 * Stand-in for the maker's Adjust module (an ad-attribution SDK, not served): keeps the environment
 * ("sandbox" or "production") that AdjustHelper gives it; it attributes nothing.
 */
public final class AdjustEnv {
    public static volatile String current = "";

    public static void setEnvironment(String environment) {
        current = environment;
    }
}
