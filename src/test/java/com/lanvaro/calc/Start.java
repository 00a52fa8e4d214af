/*
 * Runs the whole app once on a real folder of audio files and captures what the main screen shows,
 * either as a JUnit test or from main. It registers each file in the fake media store, binds the
 * player service, passes the launcher's storage request, then lets the main looper run for a while
 * before walking the view tree for texts and drawing it into a PNG. The shadows listed in @Config
 * replace platform media classes for the run, and NATIVE graphics mode is what lets draw produce
 * real pixels.
 */
package com.lanvaro.calc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.lanvaro.calc.presentation.boarding.PermActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import media.MediaLibrary;
import media.MediaSessionRouting;
import media.PacedAudioTrack;
import media.PlayerHost;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric on the audio files of the folder that -Dlibrary names (each file
 * a song titled by its name), as a user would: the launcher asks for storage, the permission is
 * granted, and the main screen opens. It prints the texts on screen and writes a screenshot to
 * -Dscreenshot (target/screen.png). Run: mvn test -Dtest=Start -Dlibrary=FOLDER.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionRouting.RoutedSession.class, MediaSessionRouting.RoutedController.class,
        MediaSessionRouting.RoutedTransportControls.class, PacedAudioTrack.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Exits with status 0 only when every test in Start passed, so a script can check the run.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // listFiles returns null when the path is not a readable directory, which is turned into a
        // clear error; the filter skips subfolders.
        File[] files = new File(System.getProperty("library", "library")).listFiles(File::isFile);
        if (files == null) {
            throw new IllegalArgumentException("-Dlibrary must name a folder of audio files");
        }
        // Sorting by path gives stable ids: the first file becomes song 1, the second song 2, and
        // so on.
        Arrays.sort(files);
        MediaLibrary library = MediaLibrary.register(application.getContentResolver());
        for (int i = 0; i < files.length; i++) {
            // Strips only the last extension, so "a.b.mp3" becomes "a.b", and a name without a dot
            // stays whole.
            String title = files[i].getName().replaceFirst("\\.[^.]*$", "");
            // Every file shares artist id 1 and album id 1, and i + 1 is passed both as the song
            // id and as the seventh value.
            library.song(i + 1, title, "Unknown artist", 1, "Unknown album", 1, i + 1, files[i]);
        }
        PlayerHost.bindService(application);

        PermActivity boarding = Robolectric.buildActivity(PermActivity.class).setup().get();
        PlayerHost.grantStorage(boarding);
        // The intent the launcher started is reused, so MainActivity opens with whatever extras
        // the launcher put on it.
        android.content.Intent main = shadowOf(boarding).getNextStartedActivity();

        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Fifty rounds of a 10 ms real sleep and 20 ms of looper time, about one second of looper
        // time in all, give background loading a chance to post its results before the screen is
        // read.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    // Depth-first walk that skips a hidden view together with all its children and prints each
    // non-empty TextView text in layout order.
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
