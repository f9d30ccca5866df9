/*
 * A generic three-argument function that maps a T, an O and a P to an R.
 */
package app.callback2;

@FunctionalInterface
public interface TriTransform<T, O, P, R> {
    R apply(T t, O o, P p);
}
