/*
 * Maps image and video to the integer codes 1 and 2.
 */
package app.db.entity

enum class MediaType(val type:Int) {
    IMAGE(1), VIDEO(2);
}
