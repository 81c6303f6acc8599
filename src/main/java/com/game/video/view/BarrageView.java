package com.game.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.game.video.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The bullet-chat overlay: cached messages (avatar and text) float from right to left in random
 * rows, one every 1.5 s while running.
 */
public class BarrageView extends FrameLayout {
    /** sendNext() goes on sending messages only while this is true. */
    public boolean running;
    private final List<String[]> messages = new ArrayList<>();
    private final Random random = new Random();
    private final Runnable next = this::sendNext;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Caches message [index] (replacing one fetched before under that index). */
    public void randMsgAndCache(int index, String text, String avatar) {
        String[] message = {text, avatar};
        if (index < messages.size()) {
            messages.set(index, message);
        } else {
            messages.add(message);
        }
    }

    /** Sends a random cached message across, and the next one 1.5 s later. */
    public void sendNext() {
        removeCallbacks(next);
        if (!running || messages.isEmpty()) {
            return;
        }
        send(messages.get(random.nextInt(messages.size())));
        postDelayed(next, 1500);
    }

    /** Stops and clears the overlay. */
    public void stop() {
        running = false;
        removeCallbacks(next);
        removeAllViews();
        setVisibility(GONE);
    }

    private void send(String[] message) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.barrage_view, this, false);
        ((TextView) item.findViewById(R.id.tv_content)).setText(message[0]);
        Glide.with(this).load(message[1]).circleCrop().into((ImageView) item.findViewById(R.id.iv_head));
        int row = (int) (40 * getResources().getDisplayMetrics().density);
        ((LayoutParams) item.getLayoutParams()).topMargin = random.nextInt(Math.max(1, getHeight() / row)) * row;
        addView(item);
        item.setTranslationX(getWidth());
        item.animate().translationX(-getWidth()).setDuration(6000).setInterpolator(new LinearInterpolator())
                .withEndAction(() -> removeView(item)).start();
    }
}
