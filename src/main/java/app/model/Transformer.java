/*
 * Maps one input of type T to one result of type R, usable as a lambda.
 */
package app.model;

@FunctionalInterface
public interface Transformer<T, R> {
    R apply(T t);
}
