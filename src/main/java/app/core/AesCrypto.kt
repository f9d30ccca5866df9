/*
 * Decrypts Base64 text with AES in CBC mode with PKCS7 padding. The IV is the UTF-8 bytes of `iv`,
 * and the key comes from `toKeySpec`. Any failure prints its stack trace and is rethrown.
 */
package app.core

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCrypto {

    companion object {

        private val charset = Charset.forName("UTF-8")

        fun decrypt(text: String, key: String, iv: String): String {
            // NO_WRAP decoding expects the ciphertext as a single Base64 block with no line
            // breaks.
            var bs = Base64.decode(text, Base64.NO_WRAP)
            try {
                val keySpec = toKeySpec(key)
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv.toByteArray(charset)))
                bs = cipher.doFinal(bs)
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
            return String(bs, charset)
        }

        /**
         * Keys shorter than 16 characters are right-padded with '0' characters, so "abc" becomes
         * "abc" plus thirteen zeros. Longer keys pass through unchanged, so `Cipher.init` rejects
         * them unless their byte length is a valid AES size.
         */
        fun toKeySpec(key: String): SecretKeySpec =
            SecretKeySpec(
                (if (key.length < 16) StringBuilder(key).apply {
                    repeat(16 - key.length) {
                        append("0")
                    }
                }.toString()
                else key)
                    .toByteArray(charset), "AES"
            )
    }
}
