/*
 * Names the two media kinds; getType matches "image" or "video" exactly, else null. desc is a
 * constructor parameter only, not stored.
 */
package home.jump

enum class MediaType(val type: String, desc: String) {
    PICTURE("image", "图片"), VIDEO("video", "视频");

    companion object {
        fun getType(type: String): MediaType? {
            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            return null
        }
    }
}
