/*
 * Declares the bindable message string for a loading dialog layout; the subclass implements setMsg
 * to store it and refresh the view, and getMsg returns what was stored, or null before any call.
 */
package com.game.video.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import java.lang.String;

/**
 * Binding for R.layout.loading_dialog: a field for each view with an id.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    @Bindable
    protected String mMsg;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMsg(@Nullable String msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }
}
