/*
 * Cycles the given texts through a TextSwitcher. create() shows the first text, sets the slide-up
 * animations and posts the runnable. The runnable then advances the index and reposts itself every
 * DELAY_TIME milliseconds. The list is kept by reference and must not be empty when create() runs,
 * because texts.get(0) would throw.
 */
package com.group.buy.car.widget;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Shows the texts one after another in the switcher, sliding up every few seconds, round and round.
 */
public class TextSwitcherAnimation {

    private static final int DELAY_TIME = 3000;
    private static final int ANIM_TIME = 500;

    private final TextSwitcher textSwitcher;
    private final List<String> texts;
    private int marker;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The index wraps with the list's current size. With three texts it becomes 1 after
            // 3s, 2 after 6s and 0 after 9s.
            marker = (marker + 1) % texts.size();
            textSwitcher.setText(texts.get(marker));
            // The runnable schedules itself again on every run, so the cycle continues until the
            // callback is removed from the switcher.
            textSwitcher.postDelayed(this, DELAY_TIME);
        }
    };

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    public void create() {
        marker = 0;
        // Each offset is a fraction of the view's own height: the new text enters from one height
        // below, and the old text leaves to one height above.
        textSwitcher.setInAnimation(slide(1f, 0f));
        textSwitcher.setOutAnimation(slide(0f, -1f));
        textSwitcher.setCurrentText(texts.get(0));
        // Removing any pending run before posting keeps a second create() from starting a second
        // chain, which would advance the texts twice as fast.
        textSwitcher.removeCallbacks(next);
        textSwitcher.postDelayed(next, DELAY_TIME);
    }

    public int getMarker() {
        return marker;
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_TIME);
        return animation;
    }
}
