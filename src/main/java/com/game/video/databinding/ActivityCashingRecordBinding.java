/*
 * Holds the cashing-record views as typed fields: a back button, a state layout and a list. It
 * also holds mV, the click listener the subclass puts on the back button. The subclass implements
 * setV so that a new listener marks the binding dirty.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.statelayout.StateLayout;

/**
 * Binding for R.layout.activity_cashing_record: a field for each view with an id.
 */
public abstract class ActivityCashingRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPersonalSettingsBack;
    /**
     * The subclass only clears its tag; no binding writes to it.
     */
    @NonNull
    public final StateLayout layoutState;
    /**
     * Reached by id into the array and never bound.
     */
    @NonNull
    public final RecyclerView reviewingCashingList;
    @Bindable
    protected OnClickListener mV;

    protected ActivityCashingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPersonalSettingsBack
        , StateLayout layoutState
        , RecyclerView reviewingCashingList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPersonalSettingsBack = btnPersonalSettingsBack;
        this.layoutState = layoutState;
        this.reviewingCashingList = reviewingCashingList;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
