/*
 * A generic two-argument function that maps a T and an O to an R.
 */
package app.callback2;

@FunctionalInterface
public interface BiTransform<T, O, R> {
    R apply(T t, O o);
}
