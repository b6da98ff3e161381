/*
 * Builds a new explicit intent on every tap and looks up the row's object with
 * adapter.getItem(position). That object travels through putExtra, so its type must be one an
 * intent can carry. Detail_Jyotirling is built from this intent, so it must read the same
 * "jyotirling" key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvelin.shivpuran.Detail_Jyotirling;
import com.obvelin.shivpuran.Jyotirling;

/**
 * Opens the detail screen of the tapped jyotirling, passed as the "jyotirling" extra.
 */
public class JyotirlingItemClickListener implements AdapterView.OnItemClickListener {
    public Jyotirling activity;

    public JyotirlingItemClickListener(Jyotirling activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Detail_Jyotirling.class);
        intent.putExtra("jyotirling", activity.adapter.getItem(position));
        activity.startActivity(intent);
    }
}
