/*
 * Tests the add-weight screen. An empty weight is refused. A save stores a WeightBean with the
 * weight, the note, the shown day label and today's date as yyyy-MM-dd in data, posts 7 and then 9
 * on EventBus and closes the screen. A second save on the same day replaces the entry saved
 * earlier that day and keeps entries of other days.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;
import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.WeightBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Adding a weight, the date picker and today's entry replaced on a second save. */
public class AddWeightActivityTest extends AppTestBase {

    @Test
    public void emptyWeightIsRefusedThenSavingAddsTodaysEntryAndPosts7And9() {
        loggedIn("13900001111");
        AddWeightActivity a = start(AddWeightActivity.class);
        click(a, R.id.header_right);
        assertEquals("请填写体重", toast());
        assertFalse(a.isFinishing());
        // The refusal writes nothing, so no weights list exists yet.
        assertNull(SPUtil.getWeights());

        type(a, R.id.weight_edit, "60");
        type(a, R.id.add_weight_edit, "早");
        EventBus.getDefault().register(this);
        click(a, R.id.header_right);
        EventBus.getDefault().unregister(this);
        assertTrue(a.isFinishing());
        assertEquals(List.of(7, 9), events);
        assertEquals(1, SPUtil.getWeights().size());
        WeightBean w = SPUtil.getWeights().get(0);
        assertEquals("60", w.getWeight());
        assertEquals("早", w.getContent());
        assertEquals(text(a.getWindow().getDecorView(), R.id.add_round_day_tv), w.getDay());
        // data holds the save date in yyyy-MM-dd form, separate from the display text kept in day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()), w.getData());
    }

    @Test
    public void secondSaveTodayReplacesTodaysEntryWithThePickedTimeAndKeepsOtherDays() {
        loggedIn("13900001111");
        WeightBean old = new WeightBean();
        // An entry from another date, which the second save must keep.
        old.setData("2000-01-01");
        old.setWeight("70");
        SPUtil.putWeights(List.of(old));
        AddWeightActivity a = start(AddWeightActivity.class);
        type(a, R.id.weight_edit, "60");
        click(a, R.id.header_right);

        // A new instance of the screen is started for the second save of the day.
        a = start(AddWeightActivity.class);
        click(a, R.id.add_round_day_tv);
        View picker = a.getSupportFragmentManager().findFragmentByTag("this").getView();
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) picker).getChildAt(1)).getChildAt(0);
        // Moves the year wheel to item 1, which picks next year, as the check below shows.
        drag(year, 0, -1, () -> year.getCurrentItem() == 1);
        click(withText(picker, "确定"));
        String day = text(a.getWindow().getDecorView(), R.id.add_round_day_tv);
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "年", day.substring(0, 5));
        type(a, R.id.weight_edit, "58");
        click(a, R.id.header_right);

        List<WeightBean> ws = SPUtil.getWeights();
        // Two entries, not three: today's 60 is replaced by 58 even though the picked day is a
        // year later, and the 2000-01-01 entry stays first.
        assertEquals(2, ws.size());
        assertEquals("70", ws.get(0).getWeight());
        assertEquals("58", ws.get(1).getWeight());
        assertEquals(day, ws.get(1).getDay());
    }

}
