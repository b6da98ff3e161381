/*
 * Finds the launcher through the package manager's launch intent instead of a class name, so the
 * test follows whatever the manifest marks as the launcher. After setup it prints each row of the
 * two lists as number and title. It then draws the window's decor view into an ARGB bitmap and
 * writes it as a PNG to the folder named by the screenshot.dir system property.
 */
package com.obvelin.shivpuran;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android would, with Robolectric as its host: the launcher from the manifest,
 * its lists printed and its screen saved to target/screenshots/main.png. Run it with
 * mvn -B -ntp test -Dtest=StartApp (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName needs the launcher on the test classpath. asSubclass throws
        // ClassCastException if the named class is not an Activity, which buildActivity requires.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int listId : new int[] {R.id.list_adhyay, R.id.list_avtar}) {
            ListView list = activity.findViewById(listId);
            for (int i = 0; i < list.getCount(); i++) {
                // Each row is built through the adapter with no recycled view, so every row
                // prints, even those a 640 dp screen would not show.
                View row = list.getAdapter().getView(i, null, list);
                System.out.println(((TextView) row.findViewById(R.id.text_id)).getText() + " "
                        + ((TextView) row.findViewById(R.id.text_view)).getText());
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout pass in setup. The qualifiers give 360 by
        // 640 dp, which xhdpi's factor of 2 makes 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot.dir"), "main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for this
            // format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + file);
    }
}
