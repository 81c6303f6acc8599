package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.daily_punch_list_item: a field for each view with an id.
 */
public abstract class DailyPunchListItemBinding extends ViewDataBinding {

    protected DailyPunchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
