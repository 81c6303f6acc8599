/*
 * Exposes the back button and the red-package RecyclerView as final fields filled once by the
 * subclass constructor. No variable is declared, so nothing in this binding attaches handlers or
 * data to them.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_snatch_red_package: a field for each view with an id.
 */
public abstract class ActivitySnatchRedPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final RecyclerView recyclerViewRedPackage;

    protected ActivitySnatchRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , RecyclerView recyclerViewRedPackage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerViewRedPackage = recyclerViewRedPackage;
    }
}
