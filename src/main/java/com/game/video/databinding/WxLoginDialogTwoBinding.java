package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.wx_login_dialog_two: a field for each view with an id.
 */
public abstract class WxLoginDialogTwoBinding extends ViewDataBinding {

    protected WxLoginDialogTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
