package app.model;

/**
 * This functional interface enables the possibility to return a single
 * value to the callback.
 */
@FunctionalInterface
public interface ValueCallback<T> {
    /**
     * Single-value form of BiCallback; receives one T per call.
     */
    void accept(T t);
}
