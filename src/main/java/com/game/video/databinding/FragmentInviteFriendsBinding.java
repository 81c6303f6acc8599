package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_invite_friends: a field for each view with an id.
 */
public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {

    protected FragmentInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
