/*
 * Reacts to a player state on ResultVideoFragment. A READY state hides the cover image, and every
 * state, READY or not, dismisses the loading indicator.
 */
package app.picloading

import androidx.core.view.isVisible
import app.databinding.VideoPlayerBaseBinding
import app.picture.compress.player.PlayerState
import app.picture.compress.player.PlayerStatus

suspend fun ResultVideoFragment.ResultVideoReadyCoroutine(it: PlayerState) {
    when (it.state) {
        PlayerStatus.READY -> {
            val cover = binding.coverImage
            cover.isVisible = false
        }
        else -> {
        }
    }
    dismissLoading()
}
