package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_personalized: a field for each view with an id.
 */
public abstract class ActivityPersonalizedBinding extends ViewDataBinding {

    protected ActivityPersonalizedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
