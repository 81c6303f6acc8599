/*
 * Holds typed references to three views of a fragment layout plus two bindable values: a click
 * listener and an integer progress value. Getters read the protected fields directly, while the
 * setters are abstract so the concrete subclass can mark its dirty flags and schedule a rebind.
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
 * Binding for R.layout.fragment_me: a field for each view with an id.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView gridCashing;
    @NonNull
    public final RecyclerView gridJf;
    @NonNull
    public final TextView tvHbye;
    @Bindable
    protected OnClickListener mV;
    /**
     * Stays 0 until setProvalue is called.
     */
    @Bindable
    protected int mProvalue;

    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView gridCashing
        , RecyclerView gridJf
        , TextView tvHbye) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridCashing = gridCashing;
        this.gridJf = gridJf;
        this.tvHbye = tvHbye;
    }

    /**
     * The subclass stores the listener, sets its dirty bit, notifies observers and requests a
     * rebind.
     */
    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }

    public abstract void setProvalue(@Nullable int provalue);

    @Nullable
    public int getProvalue() {
        return mProvalue;
    }
}
