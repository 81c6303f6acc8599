/*
 * Declares the binding for a daily task row: three TextViews (tvTitle, tvMoney and ibTaskBtn) and
 * one bindable Task, mM. mM is read through getM and written by a subclass setM.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.game.video.bean.Task;

/**
 * Binding for R.layout.item_day_task: a field for each view with an id.
 */
public abstract class ItemDayTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView ibTaskBtn;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected, so only subclass code assigns it; it is null until then.
     */
    @Bindable
    protected Task mM;

    /**
     * All three views are TextViews, so only the argument order decides which is which.
     */
    protected ItemDayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ibTaskBtn
        , TextView tvMoney
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibTaskBtn = ibTaskBtn;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    public abstract void setM(@Nullable Task m);

    @Nullable
    public Task getM() {
        return mM;
    }
}
