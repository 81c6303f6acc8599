/*
 * Holds the fragment-compound views as typed fields: a back button, a count text and a list. It
 * also holds the listener mV, which the subclass puts on the back button. The subclass implements
 * setV so that a new listener schedules a rebind.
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

/**
 * Binding for R.layout.activity_fragment_compound: a field for each view with an id.
 */
public abstract class ActivityFragmentCompoundBinding extends ViewDataBinding {
    /**
     * Gets mV as its click listener when the bindings run.
     */
    @NonNull
    public final TextView btnBack;
    /**
     * Mapped by id and never bound, as is tvNum.
     */
    @NonNull
    public final RecyclerView rvFragment;
    @NonNull
    public final TextView tvNum;
    @Bindable
    protected OnClickListener mV;

    protected ActivityFragmentCompoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , RecyclerView rvFragment
        , TextView tvNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.rvFragment = rvFragment;
        this.tvNum = tvNum;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
