/*
 * Declares the binding for a fragment group row: one public TextView, imgLq, and one bindable
 * FragmentGroupBean, mM. mM is read through getM and written by a subclass setM.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.game.video.bean.FragmentGroupBean;

/**
 * Binding for R.layout.item_fragment: a field for each view with an id.
 */
public abstract class ItemFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView imgLq;
    /**
     * Protected, so only subclass code writes it; it is null until a subclass stores a bean.
     */
    @Bindable
    protected FragmentGroupBean mM;

    protected ItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imgLq) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLq = imgLq;
    }

    /**
     * Accepts null. A subclass must store the value in mM for getM to return it.
     */
    public abstract void setM(@Nullable FragmentGroupBean m);

    @Nullable
    public FragmentGroupBean getM() {
        return mM;
    }
}
