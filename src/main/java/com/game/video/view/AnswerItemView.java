/*
 * Renders one quiz answer option as a custom view inflated into itself and keeps the AnswerItem it
 * was given. setAnswer must run before the other methods have data to work on: it resets the
 * option to its default look, then layers the wrong-mask, video-hint and submit states on top.
 * markSelected restyles the option and flags the item as selected, and getItemName and
 * isItemSelected read back from the stored item, returning defaults when none is set.
 */
package com.game.video.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.video.R;
import com.game.video.bean.AnswerItem;

public class AnswerItemView extends RelativeLayout {
    private final Context mContext;
    public TextView mTextView;
    public TextView tvAnswer;
    public ImageView mIvState;
    public RelativeLayout mRl;
    public View mContentView;
    private AnswerItem mAnswer;

    public AnswerItemView(Context context) {
        this(context, null);
    }

    public AnswerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        iniView();
    }

    private void iniView() {
        // Passing this as the root attaches the layout's children to this view, so the returned
        // view is this view itself and the lookups search its children.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.answer_item_layout_new,
            this);

        tvAnswer = inflate.findViewById(R.id.tv_answer);
        mRl = inflate.findViewById(R.id.item_content);
        mContentView = inflate.findViewById(R.id.item_content_view);

        mTextView = inflate.findViewById(R.id.iv_video);
        mIvState = inflate.findViewById(R.id.iv_state);
    }

    public void setAnswer(AnswerItem answer) {
        mAnswer = answer;

        // The default look is set first, so calling setAnswer again never keeps an earlier item's
        // error or submit styling.
        tvAnswer.setText(answer.getName());
        mContentView.setBackgroundResource(R.mipmap.answer_btn_nor_bg);
        tvAnswer.setTextColor(Color.parseColor("#ffffff"));
        //错误遮罩
        if (answer.getWrong_mask() == 1) {

            mContentView.setBackgroundResource(R.mipmap.btn_error_answer_bg);
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_error);
            tvAnswer.setTextColor(Color.parseColor("#E86060"));
        } else {
            mIvState.setVisibility(View.GONE);
        }
        //正确的时候
        if (mAnswer.getWrong_status() == 0) {
            if (mAnswer.isSubmit() == 0 && mAnswer.isRewardVideo()) {
                mTextView.setVisibility(View.VISIBLE);
            } else {
                mTextView.setVisibility(View.GONE);
            }
        } else {
            mTextView.setVisibility(View.GONE);
        }

        //点击提交后的操作
        if (answer.isSubmit() == 1) {
            mContentView.setBackgroundResource(R.mipmap.btn_nor_answer_bg);
            tvAnswer.setTextColor(Color.parseColor("#63F3AE"));
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_right);

        } else if (answer.isSubmit() == 2) {
            mContentView.setBackgroundResource(R.mipmap.btn_error_answer_bg);
            tvAnswer.setTextColor(Color.parseColor("#E86060"));
            mIvState.setVisibility(View.VISIBLE);
            mIvState.setImageResource(R.mipmap.icon_error);
        }

    }

    public String getItemName() {
        if (mAnswer != null) {
            return mAnswer.getName();
        }
        return "";
    }

    public String markSelected(boolean isSubmit) {
        try {
            tvAnswer.setTextColor(mContext.getResources().getColor(R.color.white));
            // Only an item with wrong_status 1 that is selected before submitting gets the error
            // colours; every other case gets the correct colours.
            if (mAnswer.getWrong_status() == 1 && !isSubmit) {
                mContentView.setBackgroundResource(R.mipmap.btn_error_answer_bg);
                tvAnswer.setTextColor(Color.parseColor("#E86060"));
            } else {
                mContentView.setBackgroundResource(R.mipmap.btn_nor_answer_bg);
                tvAnswer.setTextColor(Color.parseColor("#63F3AE"));
            }

            mAnswer.setItem_select(true);
            return mAnswer.getName();

        } catch (Exception e) {

        }
        // Reached when the try throws, e.g. a NullPointerException when no answer has been set
        // yet, so callers get an empty name and the item is not flagged as selected.
        return "";
    }

    public boolean isItemSelected() {
        if (mAnswer != null) {
            return mAnswer.getItem_select();
        }
        return false;
    }
}
