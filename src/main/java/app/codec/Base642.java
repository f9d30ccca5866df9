/*
 * Builds the standard Base64 alphabet lookup tables once, at class load. ENCODE_TABLE maps a 6-bit
 * value (0–63) to an ASCII byte. DECODE_TABLE maps an ASCII byte back to its 6-bit value.
 */
package app.codec;

public class Base642 {
    public static final byte[] LINE_SEPARATOR = "\r\n".getBytes();
    public static byte[] DECODE_TABLE = new byte[255];
    public static byte[] ENCODE_TABLE = new byte[64];
    static {
        // Every byte starts as -1, so any byte outside the alphabet stays marked invalid after the
        // fills below.
        for (int i = 0; i < 255; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = (byte)(i - 65);
        }
        // Lower-case letters take values 26–51; 'b' (98) gets 98 - 97 + 26 = 27, matching
        // ENCODE_TABLE[27] = 97 + 1.
        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = (byte)(i - 97 + 26);
        }
        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = (byte)(i - 48 + 52);
        }
        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (byte)(65 + i);
        }
        // The counters i and k run alongside the table index, so entry 26 gets 'a' and entry 52
        // gets '0'.
        int i = 0;
        for (int j = 26; j <= 51; j++, i++) {
            ENCODE_TABLE[j] = (byte)(97 + i);
        }
        int k = 0;
        for (int m = 52; m <= 61; m++, k++) {
            ENCODE_TABLE[m] = (byte)(48 + k);
        }
        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }
}
