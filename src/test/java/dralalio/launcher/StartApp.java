package dralalio.launcher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.actions.ItemModelTest;
import app.actions.WidgetsTest;

import dralalio.launcher.server.ContentServer;
import dralalio.launcher.ui.HomeActivity;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the launcher under Robolectric, starts the home screen or
 * the activity that -Dstart.activity names, prints its view tree and writes a picture of its
 * window to target/start.png. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's part: a few launchable apps and a widget are installed, then the launcher starts
        // again and takes them into its apps table and its widgets.
        for (String app : new String[]{"Calendar", "Camera", "Clock", "Maps", "Messages", "Music", "Notes", "Weather"}) {
            // Eight apps, each in package com.example.<lower-cased name>.
            ItemModelTest.install(RuntimeEnvironment.getApplication(), "com.example." + app.toLowerCase(), app);
        }
        // The widget's provider is com.example.weather, one of the apps just installed.
        WidgetsTest.addWidget(RuntimeEnvironment.getApplication(), 1, "com.example.weather", "Weather");
        // An unknown name throws ClassNotFoundException, and a class that is not an Activity
        // throws ClassCastException.
        Class<? extends Activity> type = Class.forName(System.getProperty("start.activity", "dralalio.launcher.ui.HomeActivity")).asSubclass(Activity.class);
        // The themes and wallpaper screens read their packs and images from the server stand-in.
        if (type != HomeActivity.class) {
            ContentServer.start();
        }
        RuntimeEnvironment.getApplication().onCreate();
        Activity activity = Robolectric.buildActivity(type).setup().get();
        View window = activity.getWindow().getDecorView();
        // Items that come into view at this size load their content, on the main thread or from the
        // server off it; the later layouts show it.
        for (int pass = 0; pass < 4; pass++) {
            // A real sleep lets work off the main thread finish; idleFor only runs the main
            // looper.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The window is measured at the same 1080 by 1920 as the picture drawn below.
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
        }
        print(window, "");
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    /**
     * Depth-first, each level indented two more spaces, one "Name WxH" line per view.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
