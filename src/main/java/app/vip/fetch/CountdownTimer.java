/*
 * A public static field that any class can write; it stays zero until set.
 */
package app.vip.fetch;

/**
 * When the app started (App.onCreate), for the splash's start-up time.
 */
public final class CountdownTimer {
    public static long startTime;

    public static long getStartTime() {
        return startTime;
    }
}
