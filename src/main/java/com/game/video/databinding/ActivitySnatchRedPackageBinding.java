package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_snatch_red_package: a field for each view with an id.
 */
public abstract class ActivitySnatchRedPackageBinding extends ViewDataBinding {

    protected ActivitySnatchRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
