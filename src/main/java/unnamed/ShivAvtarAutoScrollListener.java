/*
 * Keeps its tap count in Detail_Shivavtar's tapCount field and not in the listener, and parity
 * picks the state: tap 1 starts, tap 2 pauses, tap 3 resumes. A pause keeps the scroll position.
 * The button turns red with a stop label while the body scrolls and yellow with a start label
 * while paused.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.obvelin.shivpuran.Detail_Shivavtar;

/**
 * Odd taps on the button start the auto scroll of the shiv avtar body, even taps pause it.
 */
public class ShivAvtarAutoScrollListener implements View.OnClickListener {
    public Detail_Shivavtar activity;

    public ShivAvtarAutoScrollListener(Detail_Shivavtar activity) {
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
