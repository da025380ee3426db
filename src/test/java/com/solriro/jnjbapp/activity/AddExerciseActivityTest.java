/*
 * Tests the add-exercise screen. Each name comes from AddExerciseNameActivity, where a quantity
 * popup (number ruler plus unit wheel) can add, for example, 12次 to the name, and each returned
 * name becomes a row in sport_ry. A duration popup sets minutes. Saving stores one SportBean whose
 * name joins every row, each with two leading spaces, together with the time, the note and the
 * shown day, and then closes the screen.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Adding an exercise with names from AddExerciseNameActivity and a duration. */
public class AddExerciseActivityTest extends AppTestBase {

    @Test
    public void namedExerciseWithDurationIsSaved() throws Exception {
        loggedIn("13900001111");
        AddExerciseActivity a = start(AddExerciseActivity.class);
        // Saving with no exercise added is refused and keeps the screen open.
        click(a, R.id.header_right);
        assertEquals("请添加运动", toast());
        assertFalse(a.isFinishing());

        click(a, R.id.add_sport_tv);
        AddExerciseNameActivity n = (AddExerciseNameActivity) next(a);
        // The name screen refuses an empty name.
        click(n, R.id.header_right);
        assertEquals("请填写运动名称", toast());
        assertFalse(n.isFinishing());
        type(n, R.id.sport_name_et, "跑步");
        click(n, R.id.sport_dw_tv);
        Dialog pop = latestDialog();
        TextView num = pop.findViewById(R.id.num_tv), unit = pop.findViewById(R.id.unit_tv);
        drag(pop.findViewById(R.id.rulerView_weight), -1, 0, () -> num.getText().toString().equals("12"));
        drag(pop.findViewById(R.id.wheelview), 0, -1, () -> unit.getText().toString().equals("次"));
        click(pop.findViewById(R.id.sure_btn));
        // The quantity label joins number and unit: 12 and 次 give 12次.
        assertEquals("12次", text(n.getWindow().getDecorView(), R.id.sport_dw_tv));
        // The test stays registered across both saves, so events gathers what both post, in order:
        // [4, 7].
        EventBus.getDefault().register(this);
        click(n, R.id.header_right);
        assertTrue(n.isFinishing());
        // The row joins the name with its quantity.
        assertEquals(List.of("跑步12次"), rows(a));

        click(a, R.id.add_sport_time_tv);
        pop = latestDialog();
        TextView min = pop.findViewById(R.id.num_tv);
        // Drags the ruler the other way until it shows 25, which the label turns into 25分钟.
        drag(pop.findViewById(R.id.rulerView_weight), 1, 0, () -> min.getText().toString().equals("25"));
        click(pop.findViewById(R.id.sure_btn));
        View root = a.getWindow().getDecorView();
        assertEquals("25分钟", text(root, R.id.add_sport_time_tv));
        type(a, R.id.add_sport_edit, "累");
        click(a, R.id.header_right);
        EventBus.getDefault().unregister(this);
        assertTrue(a.isFinishing());
        assertEquals(List.of(4, 7), events);
        SportBean s = SPUtil.getSport().get(0);
        // Each row's text gets two leading spaces in the stored name.
        assertEquals("  跑步12次", s.getName());
        assertEquals("25分钟", s.getTime());
        assertEquals("累", s.getContent());
        assertEquals(text(root, R.id.add_sport_day_tv), s.getDay());
    }

    @Test
    public void everyNameJoinsTheRecordAppendedToStoredOnes() throws Exception {
        loggedIn("13900001111");
        SportBean old = new SportBean();
        old.setName("  游泳");
        SPUtil.putSport(List.of(old));
        AddExerciseActivity a = start(AddExerciseActivity.class);
        // Without a quantity, each row holds only the name.
        for (String name : new String[] {"跳绳", "深蹲"}) {
            click(a, R.id.add_sport_tv);
            Activity n = next(a);
            type(n, R.id.sport_name_et, name);
            click(n, R.id.header_right);
        }
        assertEquals(List.of("跳绳", "深蹲"), rows(a));
        click(a, R.id.header_right);
        List<SportBean> ss = SPUtil.getSport();
        assertEquals(2, ss.size());
        assertEquals("  游泳", ss.get(0).getName());
        // Both rows are joined into one record: "  跳绳" + "  深蹲". That record is appended after the
        // stored "  游泳".
        assertEquals("  跳绳  深蹲", ss.get(1).getName());
    }

    /**
     * Reads the text of each attached child of the list, taking each child to be a TextView; only
     * rows that have been laid out are counted.
     */
    private static List<String> rows(Activity a) {
        RecyclerView ry = a.findViewById(R.id.sport_ry);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ry.getChildCount(); i++) {
            names.add(((TextView) ry.getChildAt(i)).getText().toString());
        }
        return names;
    }

}
