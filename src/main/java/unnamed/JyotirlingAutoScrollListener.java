/*
 * Keeps its tap count in the activity's tapCount field and not in the listener, and the count's
 * parity decides the state: taps 1, 3 and 5 start, taps 2 and 4 pause. A pause leaves the scroll
 * position alone, so the next start resumes from that spot. While the body scrolls the button
 * shows red with a stop label, and while paused it shows yellow with a start label.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.obvelin.shivpuran.Detail_Jyotirling;

/**
 * Odd taps on the button start the auto scroll of the jyotirling body, even taps pause it.
 */
public class JyotirlingAutoScrollListener implements View.OnClickListener {
    public Detail_Jyotirling activity;

    public JyotirlingAutoScrollListener(Detail_Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tapCount++;
        if (activity.tapCount % 2 == 1) {
            activity.contentText.startMarquee();
            activity.autoScrollButton.setBackgroundColor(Color.RED);
            activity.autoScrollButton.setText("Stop Auto Scroll");
        } else {
            activity.contentText.pauseMarquee();
            activity.autoScrollButton.setBackgroundColor(Color.YELLOW);
            activity.autoScrollButton.setText("Start Auto Scroll");
        }
    }
}
