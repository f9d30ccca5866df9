/*
 * Empty callback type passed to AdLoader.loadAd; it declares no methods.
 */
package app.ad.listener

interface AdCallback  {
}
