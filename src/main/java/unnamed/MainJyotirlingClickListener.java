/*
 * Starts the jyotirling list with an explicit intent that carries no extras. MainActivity is not
 * finished, so back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obvelin.shivpuran.Jyotirling;
import com.obvelin.shivpuran.MainActivity;

/**
 * Opens the jyotirling list.
 */
public class MainJyotirlingClickListener implements View.OnClickListener {
    public MainActivity activity;

    public MainJyotirlingClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Jyotirling.class));
    }
}
