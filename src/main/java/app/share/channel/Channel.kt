/*
 * Sealed set of distribution channels, each object carrying a fixed name.
 */
package app.share.channel

/**
 * 应用分发渠道对象
 */
sealed class Channel(
    val name: String
) {

    /**
     * 阿里渠道
     */
    object AliChannel : Channel("ALI")

    object WechatChannel : Channel("WECHAT")

}
