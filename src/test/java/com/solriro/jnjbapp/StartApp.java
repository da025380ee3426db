/*
 * Runs the app under Robolectric the way a user starts it. It builds GuideActivity, waits for the
 * privacy dialog, clicks its positive button, then builds whichever activity the guide started,
 * prints the visible texts of each screen and draws the new screen's decor view into
 * target/home.png. The steps must run in this order: the dialog appears only after looper time has
 * passed, and the next intent exists only once the click has been idled.
 */
package com.solriro.jnjbapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solriro.jnjbapp.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): runs the app in its host here, Robolectric, from the launcher activity the way a
 * user starts it, prints the texts of each screen and saves a picture of the home screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print("GuideActivity", guide.getWindow().getDecorView());
        Dialog dialog = null;
        // Polls at most 100 times. Each round sleeps 100 ms of real time, so work on other threads
        // can move on, and advances the paused main looper by 100 ms. If no dialog appears, dialog
        // stays null and the next call throws NullPointerException.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog = ShadowDialog.getLatestDialog();
        }
        print("privacy dialog", dialog.getWindow().getDecorView());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(guide).getNextStartedActivity();
        // Builds the activity named by the started intent's component and passes that intent along
        // so its extras reach the activity; asSubclass throws ClassCastException if the class is
        // not an Activity.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = home.getWindow().getDecorView();
        print(home.getClass().getSimpleName(), root);
        // setup() has already laid out the decor view, so width and height are non-zero here;
        // createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/home.png");
    }

    private static void print(String screen, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + screen + "]" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips a view that is not VISIBLE or has zero width, together with its whole subtree, so
        // hidden text is left out.
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0) {
            return;
        }
        // Every TextView subclass counts, buttons and edit fields included, and texts are added in
        // depth-first order: a view with texts A then B prints "[screen] | A | B".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
