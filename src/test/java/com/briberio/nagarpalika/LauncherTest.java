/*
 * Checks that the launcher shows each of its eight buttons, visible and labelled, and then draws
 * its whole window into a 720 by 1280 bitmap that is written out as a PNG. The shared app state is
 * reset before the activity is built, so the screen starts from a fresh application.
 */
package com.briberio.nagarpalika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the launcher activity as the app's host would, lets it settle and saves a
 * picture of its window to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherTest {

    @Before
    public void setUp() {
        // Robolectric gives every test a new application, so the database, repositories and
        // Firebase left by an earlier test are dropped here rather than carried over.
        TestApp.setUp();
    }

    @Test
    public void launcherShowsItsButtonsAndIsSaved() throws Exception {
        // setup() runs create, start and resume; visible() attaches the window, so the lookups and
        // the drawing below see a real decor view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        int[] buttons = {R.id.button_main_emergency, R.id.button_main_charter, R.id.button_main_programs, R.id.button_main_notice,
                R.id.button_main_complain, R.id.button_main_employee, R.id.button_main_charter_details, R.id.btn_download_main};
        for (int id : buttons) {
            Button button = activity.findViewById(id);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertTrue(button.getText().length() > 0);
        }
        View root = activity.getWindow().getDecorView();
        // 720 by 1280 pixels is the 360dp by 640dp screen of the @Config qualifiers at xhdpi's
        // factor of 2. Measuring with EXACTLY specs and laying out at that size gives the decor
        // view its full size before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the test run's working directory.
        File file = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher screenshot: " + file.getAbsolutePath());
    }
}
