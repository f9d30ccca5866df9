/*
 * Adds a "Phead" header to each OkHttp request. intercept looks up the app config, brand and apk
 * version through Router on every call, joins them as comma-separated key=value pairs and passes
 * the rebuilt request on. toBase64 encodes that text by mapping 6-bit slices of 3-byte groups
 * through Base642.ENCODE_TABLE, padding a short last group with '='.
 */
package app.codec

import app.Router
import app.info.AppInfoProvider
import app.log2.LogManager
import e.v.g.app.AppContext
import okhttp3.Interceptor
import okhttp3.Response
import plugin.core.BizPlugin

class ApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val appInfoProvider = Router.createService(AppInfoProvider::class.java, "")
        // When the provider lookup gives null, appConfig is null and the request goes on without
        // the header.
        val appConfig = appInfoProvider?.buildAppConfig(AppContext.app)

        // Brand and apk version fall back to "" when the plugin, its params or the field is null,
        // so the header still carries empty values.
        var brand: String = Router.createService(
            BizPlugin::class.java, ""
        )?.params?.brand ?: ""
        val apkVersion = Router.createService(
            BizPlugin::class.java, ""
        )?.params?.apkVersion ?: ""

        val request = chain.request()
        val builder = request.newBuilder()

        if (null != appConfig) {
            val sb = StringBuilder()
            // mapOf keeps insertion order, so the pairs always come out as cha, p_id, ver, brand.
            val phead = mapOf(
                "cha" to appConfig.channel,
                "p_id" to (appConfig.appId),
                "ver" to apkVersion,
                "brand" to brand
            )
            LogManager.logFormatted("token——interceptor", "$phead")
            for ((key, value) in phead.entries) {
                sb.append(key).append("=").append(value).append(",")
            }
            // dropLast(1) drops the trailing comma; with four fixed entries the text is never
            // empty, e.g. "cha=a,p_id=b,ver=c,brand=d".
            LogManager.logWarn("Phead--" + sb.toString().dropLast(1).toBase64())
            builder.addHeader("Phead", sb.toString().dropLast(1).toBase64())
        }
        return chain.proceed(builder.build())
    }


    // Base64-encodes the UTF-8 bytes of the string with the table from Base642
    fun String.toBase64(): String {
        val bytes: ByteArray = this.toByteArray()
        val lineSeparator = Base642.LINE_SEPARATOR
        val map = Base642.ENCODE_TABLE
        val dataBits = 24
        val sixBitMask = 0x3F.toByte()
        val fourBitMask = 0x0F.toByte()
        val twoBitMask = 0x03.toByte()

        // Group counts come from bits: 5 bytes give 40 bits, so fullGroups is 1, remainder 16 and
        // resultSize 8.
        val fullGroups = (bytes.size * 8) / dataBits
        val remainder = (bytes.size * 8) % dataBits
        val resultSize = if (remainder != 0) {
            (fullGroups + 1) * 4
        } else {
            fullGroups * 4
        }
        val result = ByteArray(resultSize)

        var byteIndex = 0 // index in bytes array
        var resultIndex = 0 // index in result array

        // Main loop for 3-byte groups
        for (i in 0 until fullGroups) {
            val b1 = bytes[byteIndex++].toInt()
            val b2 = bytes[byteIndex++].toInt()
            val b3 = bytes[byteIndex++].toInt()

            val b4 = (b2 and fourBitMask.toInt()).toByte() // last 4 bits of b2
            val b5 = (b1 and twoBitMask.toInt()).toByte() // last 2 bits of b1
            // toInt sign-extends bytes 0x80..0xFF and shr keeps the sign, so the xor clears the
            // copied high bits: byte 0x80 gives 0xFFFFFFE0 after shr 2, 0xFFFFFF20 after the xor,
            // and 32 after toByte.
            val b6 = (if ((b1 and 0x7f.inv()) != 0) (b1 shr 2) xor 0xc0 else b1 shr 2).toByte() // first 6 bits of b1
            val b7 = (if ((b2 and 0x7f.inv()) != 0) (b2 shr 4) xor 0xf0 else b2 shr 4).toByte() // first 4 bits of b2
            val b8 = (if ((b3 and 0x7f.inv()) != 0) (b3 shr 6) xor 0xfc else b3 shr 6).toByte() // first 2 bits of b3

            result[resultIndex++] = map[b6.toInt()]
            result[resultIndex++] = map[b7.toInt() or (b5.toInt() shl 4)]
            result[resultIndex++] = map[(b4.toInt() shl 2) or b8.toInt()]
            result[resultIndex++] = map[b3.toInt() and sixBitMask.toInt()]
        }

        // Handling remainders
        when (remainder) {
            // remainder can only be 0, 8 or 16, since it is bytes.size * 8 mod 24; 0 adds nothing
            // after the main loop.
            8 -> { // one byte left
                val b1 = bytes[byteIndex].toInt()
                val b5 = (b1 and twoBitMask.toInt()).toByte() // last 2 bits of b1
                val b6 = (if ((b1 and 0x7f.inv()) != 0) (b1 shr 2) xor 0xc0 else b1 shr 2).toByte() // first 6 bits of b1

                result[resultIndex++] = map[b6.toInt()]
                // The lone byte's low 2 bits fill the top of a 6-bit index, and two '=' complete
                // the 4-character block.
                result[resultIndex++] = map[b5.toInt() shl 4]
                result[resultIndex++] = '='.code.toByte()
                result[resultIndex] = '='.code.toByte()
            }
            16 -> { // two bytes left
                val b1 = bytes[byteIndex++].toInt()
                val b2 = bytes[byteIndex].toInt()

                val b4 = (b2 and fourBitMask.toInt()).toByte() // last 4 bits of b2
                val b5 = (b1 and twoBitMask.toInt()).toByte() // last 2 bits of b1
                val b6 = (if ((b1 and 0x7f.inv()) != 0) (b1 shr 2) xor 0xc0 else b1 shr 2).toByte() // first 6 bits of b1
                val b7 = (if ((b2 and 0x7f.inv()) != 0) (b2 shr 4) xor 0xf0 else b2 shr 4).toByte() // first 4 bits of b2

                result[resultIndex++] = map[b6.toInt()]
                result[resultIndex++] = map[b7.toInt() or (b5.toInt() shl 4)]
                // The low 4 bits of b2 move up by 2, leaving the index's last 2 bits zero, and one
                // '=' ends the block.
                result[resultIndex++] = map[b4.toInt() shl 2]
                result[resultIndex] = '='.code.toByte()
            }
        }

        return String(result)

    }


}
