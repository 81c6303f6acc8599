/*
 * Holds the three text views of the daily_punch_list_item layout in public final fields, set once
 * by the protected constructor from views a subclass supplies.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.daily_punch_list_item: a field for each view with an id.
 */
public abstract class DailyPunchListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDailyDay;
    @NonNull
    public final TextView tvGet;
    @NonNull
    public final TextView tvMoney;

    /**
     * Parameters are taken in field-name order, so a subclass must pass tvGet before tvMoney.
     */
    protected DailyPunchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDailyDay
        , TextView tvGet
        , TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDailyDay = tvDailyDay;
        this.tvGet = tvGet;
        this.tvMoney = tvMoney;
    }
}
