/*
 * Holds the two TextView references, btnOk and tvMoney, that one layout exposes. Both are final
 * and are set in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_daily_punch_end: a field for each view with an id.
 */
public abstract class DialogDailyPunchEndBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvMoney;

    /**
     * The argument order is btnOk then tvMoney, and both are TextViews, so a swap would compile
     * and bind them the wrong way round.
     */
    protected DialogDailyPunchEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOk
        , TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMoney = tvMoney;
    }
}
