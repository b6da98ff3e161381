/*
 * getTextSize gives pixels, while setTextSize(float) takes sp, hence the pixelsToSp call. Without
 * it, 36 px at density 2 minus 2 would be set as 34 sp, which is 68 px, and the text would grow.
 */
package unnamed;

import android.view.View;

import com.obvelin.shivpuran.Detail_Shivavtar;

/**
 * Makes the body text of the shiv avtar detail screen a step smaller.
 */
public class ShivAvtarDecreaseListener implements View.OnClickListener {
    public static final float STEP_SP = 2f;

    public Detail_Shivavtar activity;

    public ShivAvtarDecreaseListener(Detail_Shivavtar activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        float size = Detail_Shivavtar.pixelsToSp(activity, activity.contentText.getTextSize());
        activity.contentText.setTextSize(size - STEP_SP);
    }
}
