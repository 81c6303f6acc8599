/*
 * Holds the feedback screen's views as typed fields: two text inputs and two clickable texts. It
 * also holds mV, the listener the subclass hands to both clickable texts. getV returns the stored
 * listener, and setV is abstract so the subclass can mark it as changed.
 */
package com.game.video.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_feedback: a field for each view with an id.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBackFirend;
    /**
     * The two inputs are mapped by id, and no binding reads or writes their text.
     */
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPhone;
    /**
     * Shares mV with btnBackFirend.
     */
    @NonNull
    public final TextView imgCommit;
    @Bindable
    protected OnClickListener mV;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBackFirend
        , EditText etContent
        , EditText etPhone
        , TextView imgCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackFirend = btnBackFirend;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.imgCommit = imgCommit;
    }

    public abstract void setV(@Nullable OnClickListener v);

    @Nullable
    public OnClickListener getV() {
        return mV;
    }
}
