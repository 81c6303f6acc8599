/*
 * Exposes six view references for one layout: a LinearLayout container, two ImageViews and three
 * TextViews. Each is final and is set once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_fragment_compound: a field for each view with an id.
 */
public abstract class DialogFragmentCompoundBinding extends ViewDataBinding {
    /**
     * This field receives array slot 0, so it is the layout's root view itself.
     */
    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgTx;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNum2;

    /**
     * Parameters arrive in field order. The three TextViews and two ImageViews can be swapped
     * without a compile error.
     */
    protected DialogFragmentCompoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout clContent
        , ImageView imgClose
        , ImageView imgTx
        , TextView tvName
        , TextView tvNum
        , TextView tvNum2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.imgClose = imgClose;
        this.imgTx = imgTx;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvNum2 = tvNum2;
    }
}
