/*
 * Abstract base that implements SkuListener but defines none of its callbacks.
 */
package app.sku

abstract class AbstractSkuListener : SkuListener {
}
