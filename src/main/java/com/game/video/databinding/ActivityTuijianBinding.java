/*
 * Declares the layout's back-button TextView, its Switch and a bindable click listener mV.
 * Subclasses store the views through this constructor and implement setV, while getV returns
 * whatever was last stored, or null before any setV call.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_tuijian: a field for each view with an id.
 */
public abstract class ActivityTuijianBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final Switch sSwitch;
    @Bindable
    protected OnClickListener mV;

    protected ActivityTuijianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , Switch sSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.sSwitch = sSwitch;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
