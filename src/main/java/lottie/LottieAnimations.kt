/*
 * Maps feature keys to raw Lottie animation resource ids, building the map once on first access
 * through a synchronized lazy delegate. Keys are matched exactly, case included, so
 * "ai_hairstylist" would not find the "ai_Hairstylist" entry and get would return null.
 */
package lottie

import app.res.ids.RawIds

object LottieAnimations {

    val animations: Map<String, Int> by lazy {

        mapOf(

            "aging_time_machine" to RawIds.lottie_aging,

            "returning_to_kindergarten" to RawIds.lottie_return_to_kindergarten,

            "old_photo_restoration" to RawIds.lottie_old_photo_revision,

            "ai_painter" to RawIds.lottie_ai_painter,

            "ai_Hairstylist" to RawIds.lottie_ai_hairstylist,

            "smile_generator" to RawIds.lottie_smile_generator,

            "image_quality_enhancement" to RawIds.lottie_image_quality_enhancement,

            "ai_beauty_salon" to RawIds.lottie_beauty_salon
        )
    }
}
