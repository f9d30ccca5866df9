package app.model;

/**
 * This functional interface enables the possibility to return two values
 * to the callback.
 */
@FunctionalInterface
public interface BiCallback<T, O> {
    /**
     * Both values arrive in one call, first the T, then the O.
     */
    void accept(T t, O u);
}
