/*
 * Wraps one lazily built ExoPlayer for a page. play builds the player on first use, attaches
 * stateListener, binds it to the view and starts the URL looping. Later calls reuse the player,
 * replace its media item and add the listener passed to that call, while earlier listeners stay
 * attached. stateListener turns player callbacks into PlayerStatus values in states, the LiveData
 * that play hands to its callback. The observer registered in init pauses, resumes and releases
 * the player, so the next play after a destroy builds a new one.
 */
package app.picture.compress

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.picture.compress.player.PlayerState
import app.picture.compress.player.PlayerStatus
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * Plays a video URL in a StyledPlayerView, looping, with one ExoPlayer per helper that follows the
 * page's lifecycle: it pauses when [owner] pauses, resumes with it and is released when it is
 * destroyed. Every status change is posted as a [PlayerState].
 */
class DetailContentHelper(private val context: Context, owner: LifecycleOwner) {

    /**
     * Null until the first play, and null again after the owner is destroyed.
     */
    private var player: ExoPlayer? = null

    /** The statuses of the current player, handed to the callback of [play]. */
    private val states = MutableLiveData<PlayerState>()

    private val stateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // STATE_IDLE falls into the else branch and maps to IDLE.
            val status = when (playbackState) {
                Player.STATE_BUFFERING -> PlayerStatus.BUFFERING
                Player.STATE_READY -> PlayerStatus.READY
                Player.STATE_ENDED -> PlayerStatus.ENDED
                else -> PlayerStatus.IDLE
            }
            // setValue needs the main thread; ExoPlayer calls listeners on the looper of the
            // thread that built it, so play must run on the main thread.
            states.value = PlayerState(status)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Only the start of playback is posted; a pause posts nothing, so observers keep the
            // last status until the next change.
            if (isPlaying) states.value = PlayerState(PlayerStatus.PLAYING)
        }

        override fun onRenderedFirstFrame() {
            states.value = PlayerState(PlayerStatus.FIRST_FRAME)
        }

        override fun onPlayerError(error: PlaybackException) {
            states.value = PlayerState(PlayerStatus.ERROR)
        }
    }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Acts only on an existing player; before the first play this does nothing.
            override fun onResume(owner: LifecycleOwner) {
                player?.play()
            }

            override fun onPause(owner: LifecycleOwner) {
                player?.pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                player?.release()
                // Cleared after release, so a later play builds a fresh player instead of reusing
                // the released one.
                player = null
            }
        })
    }

    /**
     * Shows [url] in [playerView], looping from the start. [listener] is added to the player as
     * well; [callback] receives the LiveData of the player's statuses before playback starts, so
     * it sees them all.
     */
    fun play(
        playerView: StyledPlayerView,
        url: String,
        listener: Player.Listener? = null,
        callback: ((MutableLiveData<PlayerState>) -> Unit)? = null
    ) {
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
            it.addListener(stateListener)
            player = it
        }
        listener?.let { exoPlayer.addListener(it) }
        playerView.player = exoPlayer
        // states keeps its last value, so on a reused player an observer added here first receives
        // the status of the previous URL.
        callback?.invoke(states)
        // With REPEAT_MODE_ALL, a single item restarts at its end, so ENDED is not reached in
        // normal playback.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }
}
