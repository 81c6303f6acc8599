/*
 * Stores the new-user red dialog's btnClose image, btnGet text view and newRedTitle text view as
 * final public fields, assigned once by the constructor that a concrete subclass calls with the
 * views already found and cast.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_new_user_red: a field for each view with an id.
 */
public abstract class DialogNewUserRedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnGet;
    @NonNull
    public final TextView newRedTitle;

    /**
     * btnClose is an ImageView despite its btn prefix.
     */
    protected DialogNewUserRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnGet
        , TextView newRedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnGet = btnGet;
        this.newRedTitle = newRedTitle;
    }
}
