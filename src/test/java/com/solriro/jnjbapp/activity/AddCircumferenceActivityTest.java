/*
 * Tests the add-circumference screen. Its popup holds a body-part wheel and a centimetre ruler,
 * and confirming it writes part, number and 厘米 into the label. Saving appends a RoundBean with the
 * part, number, note and the shown day to SPUtil's rounds, posts 7 on EventBus and closes the
 * screen. Registering the test on EventBus only around the save click collects just what saving
 * posts into events.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.RoundBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Calendar;
import java.util.List;

/** Adding a body circumference through the part wheel and centimetre ruler popup. */
public class AddCircumferenceActivityTest extends AppTestBase {

    @Test
    public void nothingChosenIsRefusedThenPopupChoiceFillsLabelAndIsSaved() {
        loggedIn("13900001111");
        AddCircumferenceActivity a = start(AddCircumferenceActivity.class);
        // Saving before anything is chosen is refused with a toast, keeps the screen open and
        // stores nothing.
        click(a, R.id.header_right);
        assertEquals("请选择体围", toast());
        assertFalse(a.isFinishing());
        assertNull(SPUtil.getRounds());

        click(a, R.id.add_round_tv);
        Dialog pop = latestDialog();
        TextView part = pop.findViewById(R.id.round_name_tv), cm = pop.findViewById(R.id.num_tv);
        // Drags each control in small steps until its label reads the wanted value, so the test
        // does not depend on exact pixel offsets.
        drag(pop.findViewById(R.id.wheelview), 0, -1, () -> part.getText().toString().equals("腰围"));
        drag(pop.findViewById(R.id.rulerView_weight), -1, 0, () -> cm.getText().toString().equals("33"));
        click(pop.findViewById(R.id.sure_btn));
        assertFalse(pop.isShowing());
        View root = a.getWindow().getDecorView();
        // The label joins the confirmed part and number with 厘米: 腰围 + 33 gives 腰围33厘米.
        assertEquals("腰围33厘米", text(root, R.id.add_round_tv));

        type(a, R.id.add_round_edit, "饭后");
        EventBus.getDefault().register(this);
        click(a, R.id.header_right);
        EventBus.getDefault().unregister(this);
        assertTrue(a.isFinishing());
        assertEquals(List.of(7), events);
        RoundBean r = SPUtil.getRounds().get(0);
        assertEquals("腰围", r.getName());
        assertEquals("33", r.getNum());
        assertEquals("饭后", r.getContent());
        // The saved day is the text shown in the date label when saving.
        assertEquals(text(root, R.id.add_round_day_tv), r.getDay());
    }

    @Test
    public void savingAppendsTheLastConfirmedChoiceWithThePickedDate() {
        loggedIn("13900001111");
        RoundBean old = new RoundBean();
        old.setName("臀围");
        // A seeded entry that the new save must keep in front of the appended one.
        SPUtil.putRounds(List.of(old));
        AddCircumferenceActivity a = start(AddCircumferenceActivity.class);
        click(a, R.id.add_round_tv);
        Dialog pop = latestDialog();
        // Confirming the untouched popup gives the default choice, 胸围 at 30.
        click(pop.findViewById(R.id.sure_btn));
        click(a, R.id.add_round_tv);
        TextView part = pop.findViewById(R.id.round_name_tv);
        drag(pop.findViewById(R.id.wheelview), 0, -1, () -> part.getText().toString().equals("腰围"));
        // Closing with close_img discards the wheel change to 腰围, so the label keeps the last
        // confirmed choice.
        click(pop.findViewById(R.id.close_img));
        View root = a.getWindow().getDecorView();
        assertEquals("胸围30厘米", text(root, R.id.add_round_tv));

        click(a, R.id.add_round_day_tv);
        // The date picker is the fragment tagged "this"; the first child of its second child is
        // taken as the year wheel, and moving it to item 1 picks next year.
        View picker = a.getSupportFragmentManager().findFragmentByTag("this").getView();
        WheelView year = (WheelView) ((ViewGroup) ((ViewGroup) picker).getChildAt(1)).getChildAt(0);
        drag(year, 0, -1, () -> year.getCurrentItem() == 1);
        click(withText(picker, "确定"));
        String day = text(root, R.id.add_round_day_tv);
        // The label starts with the four-digit year plus 年, five characters, here the current year
        // + 1.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "年", day.substring(0, 5));

        click(a, R.id.header_right);
        List<RoundBean> rs = SPUtil.getRounds();
        // The old entry stays first and the new one is appended after it.
        assertEquals(2, rs.size());
        assertEquals("臀围", rs.get(0).getName());
        assertEquals("胸围", rs.get(1).getName());
        assertEquals("30", rs.get(1).getNum());
        assertEquals(day, rs.get(1).getDay());
    }

}
