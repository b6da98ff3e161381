/*
 * Runs one set of reading-control checks on both detail screens: the auto scroll toggle's label
 * and color, the scroll moving and then holding still, and a size step up followed by a step down.
 * Native graphics mode makes Robolectric measure and lay out text with real graphics code, so the
 * body's scroll range comes from real line heights.
 */
package com.obvelin.shivpuran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadingControlsTest {

    static void checkControls(MarqueeTextView body, Button button, View increase, View decrease) {
        button.performClick();
        assertEquals("Stop Auto Scroll", button.getText().toString());
        assertTrue(((ColorDrawable) button.getBackground()).getColor() != Color.YELLOW);
        // One second of idling runs about 33 ticks at 30 ms, each scrolling one pixel while the
        // text allows it. Any positive scrollY shows that the loop ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int scrolled = body.getScrollY();
        assertTrue(scrolled > 0);

        button.performClick();
        assertEquals("Start Auto Scroll", button.getText().toString());
        assertEquals(Color.YELLOW, ((ColorDrawable) button.getBackground()).getColor());
        // After the pause no tick is queued, so another second of idling must leave scrollY
        // exactly where it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(scrolled, body.getScrollY());

        float size = body.getTextSize();
        increase.performClick();
        assertTrue(body.getTextSize() > size);
        decrease.performClick();
        // A step up and a step down of the same STEP_SP should return to the starting size. The
        // 0.01 tolerance absorbs float rounding in the pixel to sp conversion.
        assertEquals(size, body.getTextSize(), 0.01f);
    }

    @Test
    public void jyotirlingScrollsAndResizes() {
        Detail_Jyotirling detail = JyotirlingTest.openDetail(0);
        checkControls(detail.contentText, detail.autoScrollButton, detail.increaseButton, detail.decreaseButton);
    }

    @Test
    public void shivAvtarScrollsAndResizes() {
        Detail_Shivavtar detail = DetailShivavtarTest.openDetail(0);
        checkControls(detail.contentText, detail.autoScrollButton, detail.increaseButton, detail.decreaseButton);
    }
}
