package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_zfb_sign: a field for each view with an id.
 */
public abstract class ActivityZfbSignBinding extends ViewDataBinding {

    protected ActivityZfbSignBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
