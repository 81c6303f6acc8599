/*
 * Declares the handle to the root LinearLayout of a selectable amount item and the bindable
 * YuanbaoItem behind it; the subclass supplies setM, and getM returns the stored item.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.game.video.bean.YuanbaoItem;

/**
 * Binding for R.layout.item_yuanbao: a field for each view with an id.
 */
public abstract class ItemYuanbaoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cashItemRoot;
    /**
     * Null until setM stores an item; nothing here checks it.
     */
    @Bindable
    protected YuanbaoItem mM;

    protected ItemYuanbaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cashItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashItemRoot = cashItemRoot;
    }

    public abstract void setM(@Nullable YuanbaoItem m);

    @Nullable
    public YuanbaoItem getM() {
        return mM;
    }
}
