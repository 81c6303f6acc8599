/*
 * Keeps the luck-pan end dialog's btnOk, tvCount and tvName text views as final public fields,
 * assigned once by the constructor that a concrete subclass calls with the views already found.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_luck_pan_end: a field for each view with an id.
 */
public abstract class DialogLuckPanEndBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * The order here is btnOk, tvCount, tvName, the reverse of their slot numbers in the subclass.
     */
    protected DialogLuckPanEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOk
        , TextView tvCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }
}
