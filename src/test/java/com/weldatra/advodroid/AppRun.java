package com.weldatra.advodroid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weldatra.advodroid.api.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A run of the app's start (AppStartTest's flow) with the stand-in server, for a person to look at:
 * each screen's shown texts go to the console and its picture to target/screens/NN-name.png.
 * Not a test: its name is outside surefire's default includes, so only -Dtest=AppRun runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    @Test
    public void run() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        int[] count = {0};
        AppStartTest.onScreen = (name, root) -> {
            String file = String.format("%02d-%s.png", ++count[0], name);
            System.out.println("== " + file);
            AppStartTest.texts(root).forEach(text -> System.out.println("   " + text.replace('\n', ' ')));
            save(root, new File(dir, file));
        };
        AppStartTest.begin();
        try {
            AppStartTest.signInThroughTheScreens();
            AppStartTest.relaunch();
        } finally {
            StandInServer.stop();
            AppStartTest.onScreen = (name, root) -> { };
        }
    }

    private static void save(View root, File file) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
