/*
 * Declares the binding for a cash list item. It exposes the root LinearLayout as cashItemRoot and
 * one bindable RedpacketItem, mM, which is read through getM and written by a subclass setM.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.game.video.bean.RedpacketItem;

/**
 * Binding for R.layout.item_cashing: a field for each view with an id.
 */
public abstract class ItemCashingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cashItemRoot;
    /**
     * Protected, so only subclass code assigns it.
     */
    @Bindable
    protected RedpacketItem mM;

    protected ItemCashingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cashItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashItemRoot = cashItemRoot;
    }

    /**
     * Accepts null; the subclass decides how a missing item is shown.
     */
    public abstract void setM(@Nullable RedpacketItem m);

    @Nullable
    public RedpacketItem getM() {
        return mM;
    }
}
