/*
 * A generic callback that takes one value and returns nothing.
 */
package app.callback2;

@FunctionalInterface
public interface ValueCallback<T> {
    void accept(T obj);
}
