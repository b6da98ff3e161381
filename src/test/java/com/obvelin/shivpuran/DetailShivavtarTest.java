/*
 * Reaches the shiv avtar detail screen the way a user would. openDetail starts MainActivity, taps
 * a row, and builds Detail_Shivavtar from the intent that tap produced, so the extra travels its
 * real path. The test checks the title in two places, the start of the body, the body's typeface,
 * and that sharing sends the body followed by a blank line.
 */
package com.obvelin.shivpuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailShivavtarTest {

    static Detail_Shivavtar openDetail(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap goes through the ListView to MainShivAvtarItemClickListener. Robolectric records
        // the started intent instead of launching it, and getNextStartedActivity returns it.
        main.shivAvtarList.performItemClick(null, position, position);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Detail_Shivavtar.class, intent).setup().get();
    }

    @Test
    public void showsTappedAvtarAndSharesItsBody() {
        Detail_Shivavtar detail = openDetail(2);
        assertEquals("નંદી અવતાર", detail.getSupportActionBar().getTitle());
        assertEquals("નંદી અવતાર", detail.titleText.getText().toString());
        assertTrue(detail.contentText.getText().toString().startsWith("શિલાદ મુનિને"));
        assertEquals(detail.typeface, detail.contentText.getTypeface());

        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(detail.info.content + "\n\n"));
    }
}
