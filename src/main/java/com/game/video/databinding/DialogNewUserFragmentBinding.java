/*
 * Gives direct access to the new-user fragment dialog's btnGet text view, ivClose image and
 * tvContent text view through final public fields, each set once by a subclass constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_new_user_fragment: a field for each view with an id.
 */
public abstract class DialogNewUserFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGet;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;

    protected DialogNewUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGet
        , ImageView ivClose
        , TextView tvContent) {
        // Passes the root and field count up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }
}
