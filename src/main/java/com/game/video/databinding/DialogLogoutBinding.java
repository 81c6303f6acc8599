/*
 * Exposes the logout dialog's btnCancel and btnSure text views as final public fields, assigned
 * once by the constructor that a concrete subclass calls with the views already found.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_logout: a field for each view with an id.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSure;

    /**
     * Parameter order fixes which found view lands in which field.
     */
    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
    }
}
