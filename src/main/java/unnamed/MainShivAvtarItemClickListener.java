/*
 * Reads the tapped row from MainActivity's shivAvtarAdapter field, which onCreate sets before it
 * attaches this listener. MainActivityTest reads the extra back with getSerializableExtra as a
 * ShivAvtarinfo. Detail_Shivavtar is built from this intent, so it must use the same "shivavtar"
 * key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvelin.shivpuran.Detail_Shivavtar;
import com.obvelin.shivpuran.MainActivity;

/**
 * Opens the detail screen of the tapped shiv avtar, passed as the "shivavtar" extra.
 */
public class MainShivAvtarItemClickListener implements AdapterView.OnItemClickListener {
    public MainActivity activity;

    public MainShivAvtarItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Detail_Shivavtar.class);
        intent.putExtra("shivavtar", activity.shivAvtarAdapter.getItem(position));
        activity.startActivity(intent);
    }
}
