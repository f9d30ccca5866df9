/*
 * Holds the ten views of a subscription product card, assigned once through the protected
 * constructor by a binding subclass that has found them. The constructor only copies references
 * and does no lookup or null check of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a subscription product card (item_vip_subscribe) that its binding finds.
 */
public abstract class ProductCardBaseBinding extends ViewDataBinding {
    public final AppCompatTextView content;
    /**
     * cover is typed as a plain View, so any view type found for it fits.
     */
    public final View cover;
    public final AppCompatImageView ivFire;
    public final LinearLayoutCompat lnTag;
    public final AppCompatTextView originPrice;
    public final AppCompatTextView periodUnit;
    public final AppCompatTextView price;
    public final AppCompatTextView priceInUnit;
    public final AppCompatTextView priceUnit;
    public final AppCompatTextView tag;

    /**
     * Seven parameters share AppCompatTextView, so a subclass that swaps, say, price and
     * originPrice still compiles and simply shows the text in the other view.
     */
    protected ProductCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView content, View cover, AppCompatImageView ivFire, LinearLayoutCompat lnTag, AppCompatTextView originPrice, AppCompatTextView periodUnit, AppCompatTextView price, AppCompatTextView priceInUnit, AppCompatTextView priceUnit, AppCompatTextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.cover = cover;
        this.ivFire = ivFire;
        this.lnTag = lnTag;
        this.originPrice = originPrice;
        this.periodUnit = periodUnit;
        this.price = price;
        this.priceInUnit = priceInUnit;
        this.priceUnit = priceUnit;
        this.tag = tag;
    }
}
