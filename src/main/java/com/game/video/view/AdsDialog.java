/*
 * Shows a dialog that cannot be cancelled, runs a nine-second countdown, then dismisses itself and
 * loads and shows a rewarded ad, reporting whether the ad was displayed. onCreate sizes the window
 * and calls initView, which starts the timer. The timer's onFinish builds a report map from stored
 * preferences and shares it with the ad callbacks, which add the result and send the map through
 * DialogUtils.
 */
package com.game.video.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ads.gromore.PreLoadRewardManager;
import com.game.video.R;
import com.game.video.utils.DialogUtils;
import com.game.video.utils.JsonToMap;
import com.game.video.utils.MmkvUtils;
import com.google.gson.Gson;

import java.util.Map;

public class AdsDialog extends Dialog {

    private TextView tv_countdown;

    private Activity mActivity;

    private CountDownTimer downTimer;

    public AdsDialog(@NonNull Activity context) {
        super(context, R.style.adsDialog);

        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ads);

        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer math multiplies before dividing to keep precision: a 1080 px wide screen gives
        // 1080*8/9 = 960 px.
        lp.width = width * 8 / 9; // 宽度 为屏幕宽度的 9分之8
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度 自适应内容
        lp.gravity = Gravity.CENTER; // 居中
        getWindow().setAttributes(lp); // 设置窗体大小;
        setCancelable(false);
        initView();

    }

    private void initView() {
        tv_countdown = findViewById(R.id.tv_countdown);
        // Ticks once a second over nine seconds; onTick shows the whole seconds left by integer
        // division, e.g. 8400 ms remaining reads as 8.
        downTimer = new CountDownTimer(9000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_countdown.setText("清理过程预计需要" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The dismiss is delayed one second on a Handler bound to the timer's callback
                // thread, while the ad load below starts at once.
                new Handler().postDelayed(() -> {
                    dismiss();

                }, 1000L);

                Log.i("AdsDialog", "可以弹出广告了" + MmkvUtils.INSTANCE.getString("outer_id"));
                // The report map starts from the JSON stored under actionMap and is marked
                // adShow=1 before the ad is requested; the show callback that fires later fills in
                // the same map object.
                Map map = JsonToMap.toMap(MmkvUtils.INSTANCE.getString("actionMap"));
                map.put("adShow", "1");
                PreLoadRewardManager preLoadRewardManager = new PreLoadRewardManager("YOUR_AD_UNIT_ID");
                preLoadRewardManager.load(mActivity,new  PreLoadRewardManager.CallBack(){

                    @Override
                    public void onLoadSuccess() {
                        // The ad is shown only after a successful load; load failures and the
                        // other events do nothing here, so they send no report.
                        preLoadRewardManager.show(mActivity);
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onLoadFailed(Exception exception) {

                    }

                    @Override
                    public void onVideoComplete() {

                    }


                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onRewardClick() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardedAdClosed() {

                    }

                    @Override
                    public void onRewardedAdShow() {
                        // A successful display reports adShowResult=1 with an empty info field.
                        map.put("adShowResult", "1");
                        map.put("adShowResultInfo", "");
                        Log.d("weiwei", "onAdStart:" + new Gson().toJson(map));
                        DialogUtils.INSTANCE.report(new Gson().toJson(map));
                    }

                    @Override
                    public void onRewardedAdShowFail(Exception adError) {
                        // A failed display reports adShowResult=0, in the same shape as the
                        // success report.
                        map.put("adShowResult", "0");
                        map.put("adShowResultInfo", "");
                        Log.d("weiwei", "OnAdFailed:" + new Gson().toJson(map));
                        DialogUtils.INSTANCE.report(new Gson().toJson(map));
                    }



                });

            }

        }.start();


    }
}
