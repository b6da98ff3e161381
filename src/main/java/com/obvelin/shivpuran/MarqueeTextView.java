/*
 * Drives the scroll by posting the view itself as a Runnable on its own message queue, with no
 * timer or thread. start, pause and stop each remove any pending post first, so at most one tick
 * is ever queued, and a second start call does not double the speed.
 */
package com.obvelin.shivpuran;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view whose body scrolls up by itself, a pixel a tick, once started, until its end.
 */
public class MarqueeTextView extends TextView implements Runnable {
    public static final long TICK_MILLIS = 30;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the scroll, or resumes it where a pause left it.
     */
    public void startMarquee() {
        removeCallbacks(this);
        postDelayed(this, TICK_MILLIS);
    }

    public void pauseMarquee() {
        removeCallbacks(this);
    }

    /**
     * Ends the scroll and goes back to the top of the text.
     */
    public void stopMarquee() {
        removeCallbacks(this);
        scrollTo(0, 0);
    }

    @Override
    public void run() {
        // The loop ends by not re-posting once the text can no longer scroll down, so no flag is
        // needed to track the end.
        if (canScrollVertically(1)) {
            scrollBy(0, 1);
            postDelayed(this, TICK_MILLIS);
        }
    }
}
