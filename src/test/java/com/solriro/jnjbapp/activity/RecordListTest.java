/*
 * Checks the exercise and circumference list screens. With no stored records each shows an
 * empty-page text. With records stored through SPUtil, each row shows that record's fields, and a
 * default note fills in for a record without content. Detail screens are started with an Intent
 * carrying a record read back from SPUtil, the way a list row passes it on. column and rebound
 * read rows straight from the RecyclerView.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The exercise and circumference lists and their detail screens. */
public class RecordListTest extends AppTestBase {
    /**
     * Uses the same pattern as the records' day field. It is computed once, so the value stored in
     * a bean and the value compared against are identical.
     */
    private final String today = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date());

    @Test
    public void exerciseListShowsAllRecordsOrEmptyPageAndDetailSplitsNames() {
        loggedIn("13900001111");
        assertNotNull(withText(root(start(ExerciseiListActivity.class)), "暂无数据"));

        SportBean run = new SportBean();
        // The list shows this name exactly as stored, leading spaces included. The detail screen
        // splits it on spaces into two entries and drops the blank parts.
        run.setName("  跑步12次  跳绳");
        run.setDay(today);
        run.setTime("25分钟");
        run.setContent("累");
        SportBean swim = new SportBean();
        // swim has no content, so its row must show the default note.
        swim.setName("  游泳");
        SPUtil.putSport(List.of(run, swim));
        // A new list screen is started after storing, so it reads the records that were just put.
        Activity list = start(ExerciseiListActivity.class);
        assertNull(withText(root(list), "暂无数据"));
        RecyclerView ry = list.findViewById(R.id.tiwei_ry);
        assertEquals(List.of("  跑步12次  跳绳", "  游泳"), column(ry, R.id.diet_num_tv));
        assertEquals(List.of("累", "就这样吧,暂时没什么想说的"), column(ry, R.id.tiwei_content_tv));
        // Binding the second record into the first row's holder proves the note is reset when
        // content is missing. Without that, the row would keep the note of the first record.
        assertEquals("就这样吧,暂时没什么想说的", rebound(ry));

        Activity detail = start(ExerciseDetailActivity.class,
                new Intent(list, ExerciseDetailActivity.class).putExtra("sport", SPUtil.getSport().get(0)));
        View d = root(detail);
        assertEquals(today, text(d, R.id.add_diet_day_tv));
        assertEquals("25分钟", text(d, R.id.add_degrees_tv));
        assertEquals("累", text(d, R.id.add_diet_edit));
        assertEquals(List.of("跑步12次", "跳绳"), column(detail.findViewById(R.id.diet_ry), R.id.name_tv));
    }

    @Test
    public void circumferenceListShowsAllRecordsOrEmptyPageAndDetailShowsOne() {
        loggedIn("13900001111");
        assertNotNull(withText(root(start(TiweiListActivity.class)), "暂无数据"));

        RoundBean waist = new RoundBean();
        waist.setName("腰围");
        waist.setNum("33");
        waist.setDay(today);
        waist.setContent("饭后");
        RoundBean chest = new RoundBean();
        chest.setName("胸围");
        // chest has no day or content; only its name and number are checked in the list.
        chest.setNum("90");
        SPUtil.putRounds(List.of(waist, chest));
        Activity list = start(TiweiListActivity.class);
        assertNull(withText(root(list), "暂无数据"));
        RecyclerView ry = list.findViewById(R.id.tiwei_ry);
        assertEquals(List.of("腰围", "胸围"), column(ry, R.id.bodyround_tv));
        assertEquals(List.of("33", "90"), column(ry, R.id.tiwei_num_tv));
        assertEquals("就这样吧,暂时没什么想说的", rebound(ry));

        View d = root(start(TiweiDetailActivity.class,
                new Intent(list, TiweiDetailActivity.class).putExtra("tiwei", SPUtil.getRounds().get(0))));
        assertEquals("腰围", text(d, R.id.header_title));
        // The detail screen appends the centimetre unit to the stored number, so "33" becomes
        // "33厘米".
        assertEquals("33厘米", text(d, R.id.add_round_tv));
        assertEquals(today, text(d, R.id.add_round_day_tv));
        assertEquals("饭后", text(d, R.id.add_round_edit));
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Reuses the first row for the second item, as scrolling does, and returns its note. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String rebound(RecyclerView ry) {
        // Returns null when position 0 is not laid out, so rebound needs at least one row on
        // screen.
        RecyclerView.ViewHolder row = ry.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) ry.getAdapter()).bindViewHolder(row, 1);
        return text(row.itemView, R.id.tiwei_content_tv);
    }

    /**
     * Reads only the child views currently attached, in layout order. With two records both rows
     * are on screen, so the list matches the stored order.
     */
    private static List<String> column(RecyclerView ry, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            texts.add(((TextView) ry.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
