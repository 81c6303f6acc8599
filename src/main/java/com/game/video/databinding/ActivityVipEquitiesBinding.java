/*
 * Exposes four views of its layout as final fields set once by the constructor: a back TextView, a
 * RecyclerView, an ImageView and a name TextView. No bindable variable is declared, so callers
 * reach the views directly through these fields.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip_equities: a field for each view with an id.
 */
public abstract class ActivityVipEquitiesBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView sivIcon;
    @NonNull
    public final TextView tvAppName;

    /**
     * Parameters arrive in the alphabetical order of the field names, not in layout slot order;
     * the subclass does the reordering.
     */
    protected ActivityVipEquitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , RecyclerView recyclerView
        , ImageView sivIcon
        , TextView tvAppName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.sivIcon = sivIcon;
        this.tvAppName = tvAppName;
    }
}
