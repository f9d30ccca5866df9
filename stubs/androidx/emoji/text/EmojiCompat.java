package androidx.emoji.text;

/**
 * Stand-in for androidx.emoji (EmojiCompat 1.x, not on a registry served here): keeps the
 * configuration it is started with; without its bundled emoji font, emoji are drawn by the
 * system's font. Only the members that the app calls.
 */
public class EmojiCompat {

    public abstract static class Config {
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }
    }

    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    /**
     * Unlike the library's init, no emoji metadata load is started.
     */
    public static EmojiCompat init(Config config) {
        synchronized (EmojiCompat.class) {
            if (instance == null) {
                instance = new EmojiCompat(config);
            }
            return instance;
        }
    }
}
