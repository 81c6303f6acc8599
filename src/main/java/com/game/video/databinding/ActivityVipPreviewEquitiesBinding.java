/*
 * Exposes five views of its layout as final fields assigned once in the constructor: a back
 * TextView, a RecyclerView and three more TextViews. No bindable variable is declared, so callers
 * work with the views directly.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_vip_preview_equities: a field for each view with an id.
 */
public abstract class ActivityVipPreviewEquitiesBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView sbCommit;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvProtocol;

    /**
     * Parameters follow the alphabetical order of the field names; the subclass maps layout slots
     * onto them.
     */
    protected ActivityVipPreviewEquitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , RecyclerView recyclerView
        , TextView sbCommit
        , TextView tvHint
        , TextView tvProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
        this.sbCommit = sbCommit;
        this.tvHint = tvHint;
        this.tvProtocol = tvProtocol;
    }
}
