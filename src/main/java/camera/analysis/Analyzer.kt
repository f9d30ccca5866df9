/*
 * Generic marker interface over the result type, with no members declared.
 */
package camera.analysis

interface Analyzer<T>
