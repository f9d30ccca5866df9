package app.picture.compress.player

/**
 * One change of a player's status, as posted to the LiveData that DetailContentHelper.play hands
 * to its callback. A field, so the Java observers read it as `state`.
 */
class PlayerState(@JvmField val state: PlayerStatus)
