/*
 * Holds the app ids that strategies log and use to look up their controller.
 */
package app.cache.consume

import app.config.AppIds

abstract class StrategyBase(protected val ctx: AppIds)
