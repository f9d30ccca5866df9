package ad.load.worker

import ad.config.response.AdReportInfo
import ad.config.response.BiddingAd

/**
 * Bundles the bidding ad with the report info that accompanies it.
 */
class LoadContext(
    val rit: BiddingAd,
    val env: AdReportInfo
) {
    // The names the workers read the unit by.
    val bidding get() = rit
    val context get() = rit
}
