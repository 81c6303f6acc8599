/*
 * Holds the about-us views for typed access, plus mV, the click listener that the subclass puts on
 * the back button. setV is left abstract so the subclass can mark the listener as changed and ask
 * for a rebind, while getV only reads the stored value.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_about_us: a field for each view with an id.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Gets mV as its click listener each time the subclass runs its bindings.
     */
    @NonNull
    public final TextView btnPersonalSettingsBack;
    @NonNull
    public final TextView tvAppVersion;
    @Bindable
    protected OnClickListener mV;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnPersonalSettingsBack
        , TextView tvAppVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPersonalSettingsBack = btnPersonalSettingsBack;
        this.tvAppVersion = tvAppVersion;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
