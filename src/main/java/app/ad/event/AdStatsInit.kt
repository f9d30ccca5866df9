package app.ad.event

/**
 * Made once when the ad statistics start; AdStatsTracker keeps no reference to it.
 */
class AdStatsInit
