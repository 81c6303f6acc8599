/*
 * Fills four text views of a withdrawal-record row from a WithdrawLog: title, amount, creation
 * time and status. setM or setVariable stores the record, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the mask
 * under the lock, and when either bit is set it reads all four getters and pushes every string to
 * its view, so one new record refreshes the whole row.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;


public class ItemWithdrawRecordBindingImpl extends ItemWithdrawRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWithdrawRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: money comes from slot 2, time from 3, tip from
        // 4 and title from slot 1, which is why slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWithdrawTitle.setTag(null);
        this.tvMoney.setTag(null);
        this.tvWithdrawTime.setTag(null);
        this.tvWithdrawTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails the cast with ClassCastException; null is accepted and
        // stored as the record.
        if (BR.m == variableId) {
            setM((com.game.video.bean.WithdrawLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.WithdrawLog M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.m hear of the change before the rebind is requested; the views
        // themselves only change when executeBindings runs.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.game.video.bean.WithdrawLog mM = this.mM;
        java.lang.String mMTitle = null;
        java.lang.String mMAmount = null;
        java.lang.String mMCreatedAt = null;
        java.lang.String mMStatus = null;
        // 0x3 covers both flags: after setM the mask is 0x1 and 0x1 & 0x3 = 1, so the record is
        // read; after invalidateAll it is 0x2 and 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record all four strings stay null, and null is passed to each
                // setText call below.
                if (mM != null) {
                    mMTitle = mM.getTitle();
                    mMAmount = mM.getAmount();
                    mMCreatedAt = mM.getCreatedAt();
                    mMStatus = mM.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTitle, mMTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, mMAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTime, mMCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawTip, mMStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
