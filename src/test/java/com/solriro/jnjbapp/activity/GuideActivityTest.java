/*
 * Tests the splash screen. On start the app sets SportApplication.W and H, posts one notification
 * and asks a remote switch, which serve answers from this machine. A switch answer with openFlag
 * and a url opens that url in a browser; with no usable answer, a first start shows the privacy
 * dialog. Agreeing sets SPUtil's isFirst and opens HomePageActivity, and a start with isFirst
 * already set goes straight home. Waits combine real sleeps with looper idles, because the request
 * result arrives outside the paused main looper.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.SportApplication;
import com.solriro.jnjbapp.utils.SPUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The start, from the application and the splash through the privacy dialog or the remote switch. */
public class GuideActivityTest extends AppTestBase {

    private Dialog waitForDialog() throws InterruptedException {
        // At most 100 rounds, each sleeping 50 ms of real time and advancing the looper by 100 ms;
        // it returns null if no dialog appeared.
        for (int i = 0; i < 100 && latestDialog() == null; i++) {
            Thread.sleep(50);
            idleFor(100);
        }
        return latestDialog();
    }

    /** Lets the splash's requests and their delayed message run their course. */
    private static void settle() throws InterruptedException {
        // Always runs 30 rounds, about 1.5 s of real time and 3 s of looper time, with no
        // condition to stop early.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            idleFor(100);
        }
    }

    /** Answers the remote switch on this machine; src/test/resources/hosts points its host here. */
    private static HttpServer serve(int status, String answer) throws Exception {
        // The port is fixed at 8090, so create throws BindException if it is taken; a backlog of 0
        // leaves the queue length to the system.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8090), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // The content length is set to the body's byte count before the body is written.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void firstStartOfflineAsksPrivacyConsentAndAgreeOpensHome() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        assertTrue(SportApplication.W > 0 && SportApplication.H > 0);
        NotificationManager notifications = (NotificationManager) guide.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted while the splash starts.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        AlertDialog dialog = (AlertDialog) waitForDialog();

        click(dialog.findViewById(R.id.agreement_tv));
        Intent agreement = shadowOf(guide).getNextStartedActivity();
        // The agreement link opens UserServiceActivity with type 0; the privacy link below uses
        // type 1, checked against a default of 0.
        assertEquals(".activity.UserServiceActivity", agreement.getComponent().getShortClassName());
        assertEquals(0, agreement.getIntExtra("type", -1));
        // Cycling the splash through stop and resume after leaving for the agreement, then
        // settling, must not show a second dialog.
        controller(guide).pause().stop().start().resume();
        settle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        click(dialog.findViewById(R.id.privacy_tv));
        Intent privacy = shadowOf(guide).getNextStartedActivity();
        assertEquals(1, privacy.getIntExtra("type", 0));

        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // Agreeing sets isFirst to true; laterStartGoesStraightHome shows that true skips the
        // dialog.
        assertTrue(SPUtil.getInstance().isFirst());
        assertEquals(".activity.HomePageActivity", nextScreen(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        AlertDialog dialog = (AlertDialog) waitForDialog();
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(guide.isFinishing());
        // Disagreeing closes the splash, leaves isFirst false and starts no screen.
        assertFalse(SPUtil.getInstance().isFirst());
        assertNull(nextScreen(guide));
    }

    @Test
    public void leavingTheSplashBeforeTheDialogShowsNone() throws Exception {
        GuideActivity guide = start(GuideActivity.class);
        // Leaving before the dialog appears means no dialog is shown later, even after the delayed
        // work has run.
        guide.onBackPressed();
        settle();
        assertNull(latestDialog());
    }

    @Test
    public void switchErrorPageCountsAsOfflineAndAsksPrivacyConsent() throws Exception {
        // A 500 status with an HTML body counts as no switch answer: the privacy dialog still
        // shows and nothing else is started.
        HttpServer server = serve(500, "<html>Internal Server Error</html>");
        try {
            GuideActivity guide = start(GuideActivity.class);
            assertNotNull(waitForDialog());
            assertNull(nextScreen(guide));
        } finally {
            // Stopped in finally with no delay, so the port is free for the next test even when
            // the checks fail.
            server.stop(0);
        }
    }

    @Test
    public void laterStartGoesStraightHome() throws Exception {
        SPUtil.getInstance().setFirst(true);
        GuideActivity guide = start(GuideActivity.class);
        // Polls until the splash finishes on its own, which it does after starting the home
        // screen.
        for (int i = 0; i < 100 && !guide.isFinishing(); i++) {
            Thread.sleep(50);
            idleFor(100);
        }
        assertNull(latestDialog());
        assertEquals(".activity.HomePageActivity", nextScreen(guide));
    }

    @Test
    public void switchAnswerWithWebUrlOpensTheBrowser() throws Exception {
        // A 200 answer with openFlag true and a url takes the place of the privacy dialog: the
        // splash starts an ACTION_VIEW intent for that url.
        HttpServer server = serve(200, "{\"openFlag\":true,\"url\":\"https://example.org/activity\"}");
        try {
            GuideActivity guide = start(GuideActivity.class);
            Intent browser = null;
            for (int i = 0; i < 100 && browser == null; i++) {
                Thread.sleep(50);
                idleFor(100);
                browser = shadowOf(guide).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://example.org/activity", browser.getDataString());
            assertNull(latestDialog());
        } finally {
            server.stop(0);
        }
    }
}
