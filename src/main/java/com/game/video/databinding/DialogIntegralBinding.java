/*
 * Declares one layout's four view references: btnWithdraw, ivClose, tvIntegral and tvMoney. Three
 * are TextViews and one is an ImageView, and all are final and set once by the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_integral: a field for each view with an id.
 */
public abstract class DialogIntegralBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvMoney;

    /**
     * Parameters follow field order. tvIntegral and tvMoney are both TextViews, so swapping them
     * would compile silently.
     */
    protected DialogIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnWithdraw
        , ImageView ivClose
        , TextView tvIntegral
        , TextView tvMoney) {
        // The local field count goes to ViewDataBinding for its observer setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdraw = btnWithdraw;
        this.ivClose = ivClose;
        this.tvIntegral = tvIntegral;
        this.tvMoney = tvMoney;
    }
}
