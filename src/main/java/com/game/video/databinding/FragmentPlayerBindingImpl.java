/*
 * Connects the player screen layout to its single variable, a click listener. The public
 * constructor walks the root once to collect views into a 66-slot array, hands them to the parent
 * constructor, clears tags and schedules a first bind. setV or setVariable stores the listener,
 * raises a dirty flag and requests a rebind. executeBindings then copies and clears the flags
 * under a lock and, if either flag is set, attaches the same listener to seven views. mDirtyFlags
 * is the shared state: bit 0x1 means the listener changed and bit 0x2 means everything must be
 * rebound.
 */
package com.game.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.game.video.BR;
import com.game.video.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    /**
     * Always null, because this layout gives mapBindings no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads. Indexes 8 to 65 come from this table, while slots 0 to
        // 7 are absent from it.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id refresh lands in bindings[8] and is later cast to
        // SmartRefreshLayout as a parent constructor argument.
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.cl_top, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.cash_img, 12);
        sViewsWithIds.put(R.id.tv_cash, 13);
        sViewsWithIds.put(R.id.ll_money1, 14);
        sViewsWithIds.put(R.id.tv_money1, 15);
        sViewsWithIds.put(R.id.ll_money2, 16);
        sViewsWithIds.put(R.id.tv_money2, 17);
        sViewsWithIds.put(R.id.iv_integral, 18);
        sViewsWithIds.put(R.id.tv_integral, 19);
        sViewsWithIds.put(R.id.img_fragent, 20);
        sViewsWithIds.put(R.id.tv_win_game_count, 21);
        sViewsWithIds.put(R.id.tv_total_game_count, 22);
        sViewsWithIds.put(R.id.barrage_view, 23);
        sViewsWithIds.put(R.id.iv_punch, 24);
        sViewsWithIds.put(R.id.iv_ranking, 25);
        sViewsWithIds.put(R.id.checkbox_icon, 26);
        sViewsWithIds.put(R.id.rl_luck_pan, 27);
        sViewsWithIds.put(R.id.iv_turntable, 28);
        sViewsWithIds.put(R.id.tv_answer_num, 29);
        sViewsWithIds.put(R.id.rl_answer, 30);
        sViewsWithIds.put(R.id.iv_day_answer_icon, 31);
        sViewsWithIds.put(R.id.lottie_answer, 32);
        sViewsWithIds.put(R.id.progress_answer, 33);
        sViewsWithIds.put(R.id.tv_answer_pro, 34);
        sViewsWithIds.put(R.id.tv_answer_desc, 35);
        sViewsWithIds.put(R.id.rl_day_draw, 36);
        sViewsWithIds.put(R.id.rl_answer_date, 37);
        sViewsWithIds.put(R.id.progress_day_draw_answer, 38);
        sViewsWithIds.put(R.id.tv_day_answer_pro, 39);
        sViewsWithIds.put(R.id.lottie_day_answer, 40);
        sViewsWithIds.put(R.id.iv_day_draw_icon, 41);
        sViewsWithIds.put(R.id.day_draw_desc, 42);
        sViewsWithIds.put(R.id.rl_paird, 43);
        sViewsWithIds.put(R.id.liandui_img, 44);
        sViewsWithIds.put(R.id.liandui_num_view, 45);
        sViewsWithIds.put(R.id.liandui_num, 46);
        sViewsWithIds.put(R.id.tv_paird_income, 47);
        sViewsWithIds.put(R.id.ll_double_tip, 48);
        sViewsWithIds.put(R.id.iv_double_red, 49);
        sViewsWithIds.put(R.id.btn_double_open, 50);
        sViewsWithIds.put(R.id.rl_answer_video, 51);
        sViewsWithIds.put(R.id.iv_answer_bg, 52);
        sViewsWithIds.put(R.id.iv_answer_bg2, 53);
        sViewsWithIds.put(R.id.tv_answer_reward, 54);
        sViewsWithIds.put(R.id.tv_answer_time, 55);
        sViewsWithIds.put(R.id.reward_cash_toast, 56);
        sViewsWithIds.put(R.id.iv_cash_icon2, 57);
        sViewsWithIds.put(R.id.tv_toast_cash2, 58);
        sViewsWithIds.put(R.id.reward_cash_toast_fragment, 59);
        sViewsWithIds.put(R.id.iv_cash_icon2_fragment, 60);
        sViewsWithIds.put(R.id.tv_toast_cash2_fragment, 61);
        sViewsWithIds.put(R.id.reward_cash_toast_yuanbao, 62);
        sViewsWithIds.put(R.id.iv_cash_icon2_yuanbao, 63);
        sViewsWithIds.put(R.id.red_fly_rl, 64);
        sViewsWithIds.put(R.id.red_fly_rl1, 65);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point: it builds the bindings array from the inflated root and delegates to the
     * private constructor.
     */
    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 66 slots cover indexes 0 to 65; the highest index is red_fly_rl1 at 65.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already filled array, so this constructor only casts and assigns and looks up
     * no views itself.
     */
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local-field count means nothing observable is tracked, which is why
        // onFieldChange always returns false. The casts must follow the parent constructor's
        // parameter order. A wrong index either fails with ClassCastException or quietly swaps two
        // views of the same type.
        super(bindingComponent, root, 0
            , (com.game.video.view.BarrageView) bindings[23]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[65]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (com.game.video.view.StrokeTextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 holds the root RelativeLayout, which is kept in a private field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tag used while mapping. The seven views below that receive the listener
        // are cleared the same way.
        this.mboundView0.setTag(null);
        this.tvWithBtn.setTag(null);
        this.llIntegral.setTag(null);
        this.clFragment.setTag(null);
        this.ivTask.setTag(null);
        this.ivOnlineService.setTag(null);
        this.ivSnatchRedPackage.setTag(null);
        this.ivVipEntrance.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind. mV is still null at this point, so that pass sets null
        // listeners unless setV runs before it.
        invalidateAll();
    }

    /**
     * Marks everything dirty and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value and any
                // pending 0x1. Nothing is lost, because 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the view updates happen later, in executeBindings.
        requestRebind();
    }

    /**
     * True while any flag is set. No included bindings exist to ask, so the flags alone give the
     * answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for code that only knows a variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.v is accepted. A value that is not an OnClickListener throws ClassCastException
        // at the cast.
        if (BR.v == variableId) {
            setV((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so the caller knows
            // this layout does not use that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first and then sets flag 0x1 under the lock. A rebind that later takes
     * the same lock therefore also sees the new listener.
     */
    @Override
    public void setV(@Nullable android.view.View.OnClickListener V) {
        this.mV = V;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that v changed; this happens before the views are
        // updated.
        notifyPropertyChanged(BR.v);
        // Several calls before the next frame still end in a single executeBindings pass.
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so no change is ever handled
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views when the requested rebind runs on the UI thread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setV that arrives afterwards sets a
        // fresh flag and requests another pass, so no change is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener once, so all seven views get the same instance even if setV runs
        // meanwhile.
        android.view.View.OnClickListener mV = this.mV;
        // Example: after the constructor the flags are 0x2, and a setV before the frame makes them
        // 0x3. Either way the masked value is non-zero, and the listeners are attached in one
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves seven views, so its onClick must tell them apart by the view it
            // receives. A null listener clears the handler on all seven.
            this.tvWithBtn.setOnClickListener(mV);
            this.llIntegral.setOnClickListener(mV);
            this.clFragment.setOnClickListener(mV);
            this.ivTask.setOnClickListener(mV);
            this.ivOnlineService.setOnClickListener(mV);
            this.ivSnatchRedPackage.setOnClickListener(mV);
            this.ivVipEntrance.setOnClickListener(mV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v
        flag 1 (0x2L): null
    flag mapping end*/
}
