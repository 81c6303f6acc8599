package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_daily_punch_end: a field for each view with an id.
 */
public abstract class DialogDailyPunchEndBinding extends ViewDataBinding {

    protected DialogDailyPunchEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
