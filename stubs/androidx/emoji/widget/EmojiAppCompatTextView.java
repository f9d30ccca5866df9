package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for androidx.emoji's EmojiAppCompatTextView (androidx.emoji 1.x, not on a registry
 * served here): an AppCompatTextView. The real one runs its text through EmojiCompat to draw emoji
 * with the bundled emoji font; that font is not here (see the EmojiCompat stand-in), so emoji are
 * drawn by the system's font, as a plain text view draws them.
 */
public class EmojiAppCompatTextView extends AppCompatTextView {

    public EmojiAppCompatTextView(Context context) {
        super(context);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
