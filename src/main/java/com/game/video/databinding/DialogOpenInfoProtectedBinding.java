/*
 * Holds the four TextViews with ids in R.layout.dialog_open_info_protected as public final
 * references, assigned once by the constructor from DialogOpenInfoProtectedBindingImpl.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_open_info_protected: a field for each view with an id.
 */
public abstract class DialogOpenInfoProtectedBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogCancel;
    @NonNull
    public final TextView dialogOk;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters follow field order (dialogCancel, dialogOk, tvDescription, tvName), and the
     * subclass passes mapped slots 3, 4, 2 and 1 in that order.
     */
    protected DialogOpenInfoProtectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogCancel
        , TextView dialogOk
        , TextView tvDescription
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogOk = dialogOk;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }
}
