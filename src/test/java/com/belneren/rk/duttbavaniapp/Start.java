/*
 * GraphicsMode NATIVE makes Robolectric draw real pixels, so the saved bitmap holds the rendered
 * screen. The texts are printed first and the same decor view is drawn afterwards.
 */
package com.belneren.rk.duttbavaniapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command, not a test: launches MainActivity under Robolectric, prints the
 * texts on its screen and writes that screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the size the decor view was laid out at during setup; createBitmap
        // throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws and the run fails.
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen written to target/start-screen.png");
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor's visibility, so text inside hidden containers is not
        // printed.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // For a view that is not a group the condition is false at once and the loop never runs.
        // Children are visited depth first, after their parent's own text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
