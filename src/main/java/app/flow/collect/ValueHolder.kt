/*
 * Boxes one read-only value of type T, which may be null when T is nullable.
 */
package app.flow.collect

class ValueHolder<T>(val value: T)
