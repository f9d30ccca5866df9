package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

/**
 * Stand-in for androidx.emoji's bundled configuration (see EmojiCompat): the bundled font is not
 * part of it.
 */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    /**
     * The context goes unused; the library's constructor hands it to the loader of the bundled
     * font.
     */
    public BundledEmojiCompatConfig(Context context) {
    }
}
