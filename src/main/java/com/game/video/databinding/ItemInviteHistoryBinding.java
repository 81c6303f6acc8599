package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_invite_history: a field for each view with an id.
 */
public abstract class ItemInviteHistoryBinding extends ViewDataBinding {

    protected ItemInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
