/*
 * Holds direct references to the three views with ids in R.layout.dialog_new_user_withdraw, set
 * once by the constructor from views that DialogNewUserWithdrawBindingImpl looks up.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_new_user_withdraw: a field for each view with an id.
 */
public abstract class DialogNewUserWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnWithdraw;
    @NonNull
    public final TextView tvAccountMoney;

    /**
     * Arguments arrive in field order, not in the order of the subclass's slot numbers, and each
     * is stored unchanged.
     */
    protected DialogNewUserWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnWithdraw
        , TextView tvAccountMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnWithdraw = btnWithdraw;
        this.tvAccountMoney = tvAccountMoney;
    }
}
