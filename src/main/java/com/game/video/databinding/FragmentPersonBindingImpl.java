/*
 * Connects a person screen layout to one user bean and one click listener. The constructor pulls
 * each needed view out of the inflated root into the superclass fields. executeBindings copies the
 * bean's nickname, user id and avatar into three views and gives the listener to thirteen
 * clickable views. A long of dirty bits records what changed: setM ORs in 0x1, setV ORs in 0x2,
 * and invalidateAll overwrites the bits with 0x4. Each of these then asks for a rebind, and
 * executeBindings takes and clears the bits under the object lock before it refreshes only the
 * groups whose bits were set.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot mapBindings fills in the bindings array. The constructor casts
     * bindings[17] through bindings[26] by these same indices, so an index changed here must also
     * be changed there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_personal_title_bar, 17);
        sViewsWithIds.put(R.id.cl_user_info, 18);
        sViewsWithIds.put(R.id.ll_equity, 19);
        sViewsWithIds.put(R.id.rv_equity, 20);
        sViewsWithIds.put(R.id.ll_show, 21);
        sViewsWithIds.put(R.id.tv_show, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.layout_content, 24);
        sViewsWithIds.put(R.id.tv_online_service, 25);
        sViewsWithIds.put(R.id.tv_versionname, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPersonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array, one slot for each index from 0 through 26 that
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other code.
        this.btnCheck.setTag(null);
        this.btnFaq.setTag(null);
        this.btnFeed.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.itemAboutUs.setTag(null);
        this.itemCustomerRules.setTag(null);
        this.itemCustomerService.setTag(null);
        this.itemOnlineService.setTag(null);
        this.itemQuanxian.setTag(null);
        this.itemSetting.setTag(null);
        this.itemThridSdk.setTag(null);
        this.itemTuijian.setTag(null);
        this.itemUnregisterAccount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogout.setTag(null);
        this.txtUserId.setTag(null);
        this.txtUserNickName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues a first pass so every view gets values even if setM or setV is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 falls inside both masks in executeBindings (0x4 &
                // 0x5 and 0x4 & 0x6 both give 4), so the next pass refreshes the text, the avatar
                // and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the
            // executeBindings run that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.m and BR.v match the ids sent by notifyPropertyChanged in setM and setV. Any other id
        // returns false so the caller knows the variable was not taken.
        if (BR.m == variableId) {
            setM((com.game.video.bean.UserInfoBean) variable);
        }
        else if (BR.v == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.game.video.bean.UserInfoBean M) {
        // Only the bit update is under the lock. The field is written before it, and
        // executeBindings reads the field only after it has taken the bits.
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }
    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to and no rebind is
        // requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock, so a setter that runs during this
        // pass adds its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMNickname = null;
        com.game.video.bean.UserInfoBean mM = this.mM;
        java.lang.String mMUserId = null;
        android.view.View.OnClickListener mV = this.mV;
        java.lang.String mMAvatar = null;

        // Mask 0x5 covers the bean bit and the invalidateAll bit. With a null bean the three
        // strings stay null, so the views below are given null values instead of keeping the old
        // user's data.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mM != null) {
                    // read m.nickname
                    mMNickname = mM.getNickname();
                    // read m.userId
                    mMUserId = mM.getUserId();
                    // read m.avatar
                    mMAvatar = mM.getAvatar();
                }
        }
        // Mask 0x6 covers the listener bit and the invalidateAll bit; a null listener is passed
        // through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnCheck.setOnClickListener(mV);
            this.btnFaq.setOnClickListener(mV);
            this.btnFeed.setOnClickListener(mV);
            this.itemAboutUs.setOnClickListener(mV);
            this.itemCustomerRules.setOnClickListener(mV);
            this.itemCustomerService.setOnClickListener(mV);
            this.itemOnlineService.setOnClickListener(mV);
            this.itemQuanxian.setOnClickListener(mV);
            this.itemSetting.setOnClickListener(mV);
            this.itemThridSdk.setOnClickListener(mV);
            this.itemTuijian.setOnClickListener(mV);
            this.itemUnregisterAccount.setOnClickListener(mV);
            this.tvLogout.setOnClickListener(mV);
        }
        // Example: after only setM the bits are 0x1. Then 0x1 & 0x5 is 1, so this block runs,
        // while 0x1 & 0x6 is 0, so the listener block above was skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.game.video.base.BindingAdapterKt.loadImage(this.imgUserAvatar, mMAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserId, mMUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserNickName, mMNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
