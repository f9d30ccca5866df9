/*
 * Holds a home list section's RecyclerView and its emoji-capable title as final fields that a
 * concrete binding sets once.
 */
package app.databinding;

import android.view.View;

import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a home list section that its binding finds.
 */
public abstract class EmojiListBaseBinding extends ViewDataBinding {
    public final RecyclerView rvHomeList;
    public final EmojiAppCompatTextView tvListTitle;

    /**
     * The list comes before the title; the first three arguments go unchanged to ViewDataBinding.
     */
    protected EmojiListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHomeList, EmojiAppCompatTextView tvListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHomeList = rvHomeList;
        this.tvListTitle = tvListTitle;
    }
}
