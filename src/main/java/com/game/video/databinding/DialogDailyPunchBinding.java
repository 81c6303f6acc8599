/*
 * Declares the five view references exposed for one layout: three TextViews, including btnClose
 * and btnSure, and a RecyclerView named rv. Each is final and is assigned once in the constructor.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.dialog_daily_punch: a field for each view with an id.
 */
public abstract class DialogDailyPunchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvDailyCount;
    @NonNull
    public final TextView tvRules;

    /**
     * The argument order must match the field order. The three TextView parameters can be swapped
     * without a compile error, which would bind the wrong view.
     */
    protected DialogDailyPunchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnClose
        , TextView btnSure
        , RecyclerView rv
        , TextView tvDailyCount
        , TextView tvRules) {
        // ViewDataBinding receives the binding component, the root and the count of observable
        // local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.rv = rv;
        this.tvDailyCount = tvDailyCount;
        this.tvRules = tvRules;
    }
}
