package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_withdraw_record: a field for each view with an id.
 */
public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {

    protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
