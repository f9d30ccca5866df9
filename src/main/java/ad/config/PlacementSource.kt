/*
 * Pairs one placement unit with the ad source config it belongs to.
 */
package ad.config

class PlacementSource(val placement: AdUnit, val source: AdSourceConfig)
