/*
 * Holds final, non-null references to nine views of one dialog layout, two of them non-text (an
 * ImageView and a ProgressBar), so callers read them as typed fields instead of looking them up by
 * id. The only way in is the protected constructor, which a concrete subclass calls after it has
 * found each view in the inflated tree.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_task_getmoney: a field for each view with an id.
 */
public abstract class DialogTaskGetmoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnGetmoney;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ProgressBar taskProgress;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvMoneyContent;
    @NonNull
    public final TextView tvMoneyHint;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTitleNum;

    /**
     * The view arguments arrive in field order, and nothing here checks which view went where, so
     * the caller must pass each view in the position of its matching parameter.
     */
    protected DialogTaskGetmoneyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnGetmoney
        , ImageView imgClose
        , ProgressBar taskProgress
        , TextView tvClose
        , TextView tvMoney
        , TextView tvMoneyContent
        , TextView tvMoneyHint
        , TextView tvProgress
        , TextView tvTitleNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetmoney = btnGetmoney;
        this.imgClose = imgClose;
        this.taskProgress = taskProgress;
        this.tvClose = tvClose;
        this.tvMoney = tvMoney;
        this.tvMoneyContent = tvMoneyContent;
        this.tvMoneyHint = tvMoneyHint;
        this.tvProgress = tvProgress;
        this.tvTitleNum = tvTitleNum;
    }
}
