/*
 * Builds the launcher under Robolectric and checks both lists and both ways out of it. Row views
 * come straight from each adapter's getView, so the number, title and typeface can be read without
 * a layout pass. The third adhyay row must show "3." in the shared typeface. The test then makes
 * an avtar tap and a button click, and checks the target class of each recorded intent and, for
 * the avtar, the ShivAvtarinfo carried in the "shivavtar" extra.
 */
package com.obvelin.shivpuran;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvelin.adapter.ShivAvtarinfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsBothListsAndOpensTheirScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View adhyay = activity.shivpuranAdapter.getView(2, null, activity.shivpuranList);
        assertEquals("3.", ((TextView) adhyay.findViewById(R.id.text_id)).getText().toString());
        TextView adhyayTitle = adhyay.findViewById(R.id.text_view);
        assertEquals("મહાશિવરાત્રિનું વ્રત", adhyayTitle.getText().toString());
        assertEquals(activity.shivpuranAdapter.typeface, adhyayTitle.getTypeface());
        View avtar = activity.shivAvtarAdapter.getView(0, null, activity.shivAvtarList);
        assertEquals("વીરભદ્ર અવતાર", ((TextView) avtar.findViewById(R.id.text_view)).getText().toString());

        // Position 1 picks the second avtar, so the extra's name must match that row and not row
        // 0, which was read above.
        activity.shivAvtarList.performItemClick(null, 1, 1);
        Intent avtarIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detail_Shivavtar.class.getName(), avtarIntent.getComponent().getClassName());
        assertEquals("ભૈરવ અવતાર", ((ShivAvtarinfo) avtarIntent.getSerializableExtra("shivavtar")).name);

        activity.findViewById(R.id.btnJyotirling).performClick();
        assertEquals(Jyotirling.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
