/*
 * Launches MainActivity for the station in the wow.station property, chlx by default, then lets
 * the main looper and real time advance so that images can load. It then prints the station name,
 * the tab count and every visible non-empty text. Finally it draws the whole window into a 480x800
 * PNG at the path in wow.screenshot, which defaults to target/wow.png.
 */
package ca.jalvilia.radiox;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.jalvilia.radiox.controller.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import ca.rncmedia.wow.R;

/**
 * The start command (see README): Robolectric as the host runs MainActivity against the local server,
 * prints what the screen shows and writes a screenshot. Settings: wow.station, wow.screenshot.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {

    @Test
    public void launch() throws Exception {
        MainActivity activity = launch(System.getProperty("wow.station", "chlx"));
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout_main_activity);
        // Ten rounds of 100 ms looper time plus 100 ms of real sleep, about two seconds in all,
        // give images fetched on other threads time to arrive and their animations time to run.
        for (int i = 0; i < 10; i++) {
            // the host's frames: its clock moves, so the images that Picasso loads are laid out and fade in
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // The condition is already true, so this only idles the main looper once more, running
        // whatever the last sleep delivered.
        waitFor(() -> true);

        System.out.println("Station: " + RNCApplication.getCurrentStation().getOfficialName() + ", " + tabs.getTabCount() + " tabs");
        printTexts(activity.getWindow().getDecorView());

        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly the bitmap's size, so the drawing
        // fills 480 by 800 pixels whatever size the host gave the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = System.getProperty("wow.screenshot", "target/wow.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * A depth-first walk. A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped
     * together with its whole subtree, so hidden panes print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
