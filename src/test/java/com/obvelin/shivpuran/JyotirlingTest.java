/*
 * Covers the jyotirling list and detail screens. openDetail, which AdsTest and ReadingControlsTest
 * also use, taps a list row and builds Detail_Jyotirling from the recorded intent. The tests check
 * the list's row count and first row, the detail screen for the third row including its image
 * resource, the share intent's type and text, and that up and back finish the screens with slide
 * animations.
 */
package com.obvelin.shivpuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JyotirlingTest {

    static Detail_Jyotirling openDetail(int position) {
        Jyotirling list = Robolectric.buildActivity(Jyotirling.class).setup().get();
        list.listView.performItemClick(null, position, position);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(Detail_Jyotirling.class, intent).setup().get();
    }

    @Test
    public void listShowsRowsAndOpensTappedDetail() {
        Jyotirling list = Robolectric.buildActivity(Jyotirling.class).setup().get();
        // Three rows matches the jyotirling table that SqlLiteDbHelperTest reads. The number cell
        // shows the row id followed by a dot, so jit_id "1" appears as "1.".
        assertEquals(3, list.adapter.getCount());
        View row = list.adapter.getView(0, null, list.listView);
        assertEquals("1.", ((TextView) row.findViewById(R.id.text_id)).getText().toString());
        assertEquals("સોમનાથ", ((TextView) row.findViewById(R.id.text_view)).getText().toString());

        // Position 2 is the third row, so the title, body and image must come from that row and
        // not from the first.
        Detail_Jyotirling detail = openDetail(2);
        assertEquals("મહાકાલેશ્વર", detail.getSupportActionBar().getTitle());
        assertEquals("મહાકાલેશ્વર", detail.titleText.getText().toString());
        assertTrue(detail.contentText.getText().toString().startsWith("મધ્ય પ્રદેશના ઉજ્જૈન"));
        assertEquals(R.drawable.img_mahakaleshwar, shadowOf(detail.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareSendsBodyAndStoreLine() {
        Detail_Jyotirling detail = openDetail(0);
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the body, a blank line and a fixed heading line, so a change
        // to that layout breaks this check.
        assertTrue(text.startsWith(detail.info.content + "\n\nShivpuran In Gujarati :\n"));
    }

    @Test
    public void upAndBackCloseWithReverseSlide() {
        Jyotirling list = Robolectric.buildActivity(Jyotirling.class).setup().get();
        // android.R.id.home is the toolbar's up button. Clicking it must finish the list and set
        // slide_in_left as the pending enter animation.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
        // Confirms that a failed ad load on this screen was logged under the tag "ad" during
        // setup.
        assertTrue(ShadowLog.getLogsForTag("ad").stream().anyMatch(log -> log.msg.equals("Ad did not load")));

        Detail_Jyotirling detail = openDetail(0);
        // The auto scroll is started and the body is moved to 40 px, so the check after back
        // covers both stopping the scroll and returning the body to scrollY 0, which is what
        // stopMarquee does.
        detail.autoScrollButton.performClick();
        detail.contentText.scrollTo(0, 40);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(0, detail.contentText.getScrollY());
        assertEquals(R.anim.slide_out_right, shadowOf(detail).getPendingTransitionExitAnimationResourceId());
    }
}
