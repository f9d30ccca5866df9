/*
 * The statuses that DetailContentHelper posts; its listener maps ExoPlayer's playback states and
 * callbacks onto these values.
 */
package app.picture.compress.player

/**
 * What a [app.picture.compress.DetailContentHelper] player is doing. The observers of the video
 * pages branch on the ordinals: READY is 1, ERROR 5 and FIRST_FRAME 6, so keep this order.
 */
enum class PlayerStatus {
    IDLE,
    READY,
    BUFFERING,
    PLAYING,
    ENDED,
    /** The source could not be played. */
    ERROR,
    /** The first video frame is on screen. */
    FIRST_FRAME
}
