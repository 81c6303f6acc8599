/*
 * Declares the view handles and the bindable withdraw-log record for a row layout with four text
 * views. A concrete subclass fills the handles and decides how setM triggers a refresh, while getM
 * just returns the last value stored.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.game.video.bean.WithdrawLog;

/**
 * Binding for R.layout.item_withdraw_record: a field for each view with an id.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvWithdrawTime;
    @NonNull
    public final TextView tvWithdrawTip;
    @NonNull
    public final TextView tvWithdrawTitle;
    /**
     * Holds the record last passed to setM and may be null; getM returns this same reference.
     */
    @Bindable
    protected WithdrawLog mM;

    protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvMoney
        , TextView tvWithdrawTime
        , TextView tvWithdrawTip
        , TextView tvWithdrawTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
        this.tvWithdrawTime = tvWithdrawTime;
        this.tvWithdrawTip = tvWithdrawTip;
        this.tvWithdrawTitle = tvWithdrawTitle;
    }

    public abstract void setM(@Nullable WithdrawLog m);

    @Nullable
    public WithdrawLog getM() {
        return mM;
    }
}
