/*
 * Converts the current pixel size back to sp before adding STEP_SP, since setTextSize(float) works
 * in sp. An 18 sp body becomes 20 sp, not its pixel count plus 2.
 */
package unnamed;

import android.view.View;

import com.obvelin.shivpuran.Detail_Jyotirling;

/**
 * Makes the body text of the jyotirling detail screen a step larger.
 */
public class JyotirlingIncreaseListener implements View.OnClickListener {
    public static final float STEP_SP = 2f;

    public Detail_Jyotirling activity;

    public JyotirlingIncreaseListener(Detail_Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        float size = Detail_Jyotirling.pixelsToSp(activity, activity.contentText.getTextSize());
        activity.contentText.setTextSize(size + STEP_SP);
    }
}
