package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_invite_withdraw: a field for each view with an id.
 */
public abstract class ActivityInviteWithdrawBinding extends ViewDataBinding {

    protected ActivityInviteWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
