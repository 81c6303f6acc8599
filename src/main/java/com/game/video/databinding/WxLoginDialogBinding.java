package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.wx_login_dialog: a field for each view with an id.
 */
public abstract class WxLoginDialogBinding extends ViewDataBinding {

    protected WxLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
