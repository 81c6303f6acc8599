package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_punch_rules: a field for each view with an id.
 */
public abstract class DialogPunchRulesBinding extends ViewDataBinding {

    protected DialogPunchRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
