/*
 * Walks an APK from its end. The end-of-central-directory record gives the central directory's
 * offset, the 24 bytes before that offset are the signing block's footer, and the block's pairs
 * are scanned for the channel id. Any exception along the way yields null.
 */
package app.adinfo

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AdInfoHelper {

    private const val CHANNEL_BLOCK_ID = 0x71777777

    /**
     * The channel JSON that a packaging tool writes into the APK signing block (the pair with id
     * 0x71777777), or null when the file has no signing block or no such pair.
     */
    fun readChannelJson(apk: File): String? = runCatching {
        RandomAccessFile(apk, "r").use { file ->
            val tail = ByteArray(minOf(file.length(), 22L + 0xFFFF).toInt())
            // The record is 22 bytes plus a comment of up to 65535 bytes, so this tail holds it; a
            // shorter file is read whole.
            file.seek(file.length() - tail.size)
            file.readFully(tail)
            // End of central directory: its signature, then the central directory's offset at +16.
            val eocd = (tail.size - 22 downTo 0).first { ByteBuffer.wrap(tail, it, 4).order(ByteOrder.LITTLE_ENDIAN).int == 0x06054b50 }
            val cdOffset = ByteBuffer.wrap(tail, eocd + 16, 4).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFFL
            val footer = ByteArray(24)
            file.seek(cdOffset - 24)
            file.readFully(footer)
            if (String(footer, 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") return null
            val size = ByteBuffer.wrap(footer, 0, 8).order(ByteOrder.LITTLE_ENDIAN).long
            // size counts the pairs, the trailing size copy and the magic, so the pairs are size
            // minus 24 bytes, starting at cdOffset minus size.
            val pairs = ByteArray((size - 24).toInt())
            file.seek(cdOffset - size - 8 + 8)
            file.readFully(pairs)
            val buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
            while (buffer.remaining() >= 12) {
                // length covers the 4-byte id and the value, so a length of 20 means a 16-byte
                // value.
                val length = buffer.long.toInt()
                val id = buffer.int
                if (id == CHANNEL_BLOCK_ID) return String(pairs, buffer.position(), length - 4, Charsets.UTF_8)
                buffer.position(buffer.position() + length - 4)
            }
            null
        }
    }.getOrNull()
}
