/*
 * Holds the eight views of dialog_bank_card_auth in public final fields: the close image, five
 * EditText inputs, and the submit and send TextViews. The protected constructor assigns each field
 * once from views a subclass has found.
 */
package com.game.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_bank_card_auth: a field for each view with an id.
 */
public abstract class DialogBankCardAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSfz;
    @NonNull
    public final EditText etYhk;
    @NonNull
    public final TextView tvSend;

    /**
     * Parameters follow field names alphabetically from btnClose to tvSend, with the five
     * EditTexts etCode to etYhk in the middle. A subclass must match this order and each type.
     */
    protected DialogBankCardAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose
        , TextView btnSubmit
        , EditText etCode
        , EditText etName
        , EditText etPhone
        , EditText etSfz
        , EditText etYhk
        , TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etSfz = etSfz;
        this.etYhk = etYhk;
        this.tvSend = tvSend;
    }
}
