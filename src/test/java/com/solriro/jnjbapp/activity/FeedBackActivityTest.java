/*
 * Tests the feedback screen. Both the suggestion and the contact must be filled. A submit shows a
 * loading dialog and, after 3000 ms of main-looper time, shows "提交成功", dismisses the dialog and
 * closes the screen.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;

import org.junit.Test;

/** Sending feedback. */
public class FeedBackActivityTest extends AppTestBase {

    @Test
    public void submitShowsLoadingThenSuccessAndCloses() {
        FeedBackActivity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.feed_content, "多一些运动种类");
        type(feedback, R.id.feed_phone, "13800002222");
        click(feedback, R.id.sure);

        Dialog loading = latestDialog();
        assertTrue(loading.isShowing());
        // Still open after 2900 ms and closed after 100 ms more, so the result comes between those
        // two points.
        idleFor(2900);
        assertFalse(feedback.isFinishing());
        idleFor(100);

        assertEquals("提交成功", toast());
        assertFalse(loading.isShowing());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptySuggestionOrContactIsRefused() {
        FeedBackActivity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.feed_phone, "13800002222");
        click(feedback, R.id.sure);
        assertEquals("请填写功能建议", toast());

        type(feedback, R.id.feed_content, "多一些运动种类");
        // Clears the contact so the second check runs with the suggestion filled in.
        type(feedback, R.id.feed_phone, "");
        click(feedback, R.id.sure);
        assertEquals("请填写联系方式", toast());

        // Even after a full 3000 ms, a refused tap leaves no loading dialog and no delayed close.
        idleFor(3000);
        assertNull(latestDialog());
        assertFalse(feedback.isFinishing());
    }
}
