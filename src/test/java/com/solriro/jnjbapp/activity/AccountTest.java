/*
 * Tests the register and login screens. Accounts are seeded through SPUtil.putUserList, the
 * screens are driven by clicks and typing, and results are read back from the toast, the latest
 * dialog, the finishing flag, SPUtil's stored users and its login state. After a valid submit a
 * loading dialog shows at once, and the outcome arrives only once the main looper has been
 * advanced by 2000 ms.
 */
package com.solriro.jnjbapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.solriro.jnjbapp.AppTestBase;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.bean.UserBean;
import com.solriro.jnjbapp.utils.SPUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Registering an account and logging in. */
public class AccountTest extends AppTestBase {

    /**
     * Stores a list that holds only this one user, which gives a test an existing account to
     * refuse or to log in with.
     */
    private static void storeUser(String name, String pwd) {
        UserBean user = new UserBean();
        user.setUsername(name);
        user.setPwd(pwd);
        List<UserBean> users = new ArrayList<>();
        users.add(user);
        SPUtil.putUserList(users);
    }

    /** Fills the form, ticks the agreement, submits and waits out the app's delay. */
    private static void submit(Activity screen, int nameId, int pwdId, int buttonId, String name, String pwd) {
        type(screen, nameId, name);
        type(screen, pwdId, pwd);
        ((CheckBox) screen.findViewById(R.id.login_check)).setChecked(true);
        click(screen, buttonId);
        // 2000 ms is the wait after which registerFromLoginHeaderStoresNewAccount finds the
        // loading dialog gone and the result toast shown.
        idleFor(2000);
    }

    /** Clicks {@code button} with the form as it is and returns the toast. */
    private static String refusal(Activity screen, int button) {
        click(screen, button);
        idleFor(2000);
        // A refusal is checked to happen before any loading dialog and to keep the screen open, so
        // only the toast carries the reason.
        assertNull(latestDialog());
        assertFalse(screen.isFinishing());
        return toast();
    }

    @Test
    public void registerFromLoginHeaderStoresNewAccount() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        assertEquals("注册", text(login, R.id.header_right));
        click(login, R.id.header_right);
        Activity register = next(login);
        assertEquals("注册", text(register, R.id.header_title));

        type(register, R.id.register_user_name_et, "13800002222");
        type(register, R.id.register_pwd_et, "abc123");
        ((CheckBox) register.findViewById(R.id.login_check)).setChecked(true);
        click(register, R.id.register_btn);
        // Right after the click the loading dialog is showing; success, the toast and closing the
        // screen come only after the idle below.
        assertTrue(latestDialog().isShowing());
        idleFor(2000);

        assertEquals("注册成功", toast());
        assertFalse(latestDialog().isShowing());
        assertTrue(register.isFinishing());
        List<UserBean> users = SPUtil.getUserList();
        // Exactly one entry, because this test seeds no users before registering.
        assertEquals(1, users.size());
        assertEquals("13800002222", users.get(0).getUsername());
        assertEquals("abc123", users.get(0).getPwd());
    }

    @Test
    public void registerRefusesEmptyFieldsUntickedAgreementAndStoredAccount() {
        storeUser("13800002222", "abc123");
        RegisterActivity register = start(RegisterActivity.class);
        // Checks run in a fixed order against the form as filled so far: empty account first, then
        // empty password, then the unticked agreement.
        assertEquals("请输入账号", refusal(register, R.id.register_btn));
        type(register, R.id.register_user_name_et, "13800002222");
        assertEquals("请输入密码", refusal(register, R.id.register_btn));
        type(register, R.id.register_pwd_et, "other");
        assertEquals("请阅读并勾选用户协议和隐私政策", refusal(register, R.id.register_btn));
        click(register, R.id.user_service);
        // The agreement link starts a screen with the extra "type" set to 0; the default -1 tells
        // a missing extra apart from 0.
        assertEquals(0, shadowOf(register).getNextStartedActivity().getIntExtra("type", -1));

        // The name is already stored, so registration is refused with "账号已注册". The count stays 1
        // and the stored password is still abc123, not "other".
        submit(register, R.id.register_user_name_et, R.id.register_pwd_et, R.id.register_btn, "13800002222", "other");
        assertEquals("账号已注册", toast());
        assertFalse(latestDialog().isShowing());
        assertFalse(register.isFinishing());
        List<UserBean> users = SPUtil.getUserList();
        assertEquals(1, users.size());
        assertEquals("abc123", users.get(0).getPwd());
    }

    @Test
    public void builtInAccountLogsInAndHomeMenuShowsMaskedNumber() throws Exception {
        HomePageActivity home = start(HomePageActivity.class);
        assertEquals("请登录", text(home, R.id.person_name));
        assertEquals(View.GONE, home.findViewById(R.id.exit_btn).getVisibility());
        // While logged out the home menu shows "请登录", hides exit_btn, and person_line opens
        // LoginActivity.
        click(home, R.id.person_line);
        Activity login = next(home);
        assertEquals(LoginActivity.class, login.getClass());

        // No user is stored in this test, yet this pair logs in, so the app accepts this account
        // without any registration.
        logIn(login, "13900001111", "123456");

        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(SPUtil.getInstance().isLogin());
        assertEquals("13900001111", SPUtil.getUserInfo().getUsername());
        // The home screen updates without a restart and masks the middle four digits: 13900001111
        // becomes 139 + **** + 1111.
        assertEquals("139****1111", text(home, R.id.person_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.exit_btn).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.logout_tv).getVisibility());
    }

    @Test
    public void registeredAccountLogsInOnlyWithItsPassword() {
        storeUser("13800002222", "abc123");
        LoginActivity login = start(LoginActivity.class);

        // A wrong password closes the loading dialog, keeps the screen open and leaves the user
        // logged out, so the same screen can be retried.
        logIn(login, "13800002222", "wrong");
        assertEquals("账号或密码输入错误", toast());
        assertFalse(latestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getInstance().isLogin());

        logIn(login, "13800002222", "abc123");
        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(SPUtil.getInstance().isLogin());
        assertEquals("13800002222", SPUtil.getUserInfo().getUsername());
    }

    @Test
    public void loginRefusesEmptyFieldsUntickedAgreementAndUnregisteredAccount() {
        LoginActivity login = start(LoginActivity.class);
        assertEquals("请输入账号", refusal(login, R.id.login_btn));
        type(login, R.id.user_name_et, "13900001111");
        assertEquals("请输入密码", refusal(login, R.id.login_btn));
        type(login, R.id.pwd_et, "123456");
        assertEquals("请阅读并勾选用户协议和隐私政策", refusal(login, R.id.login_btn));
        click(login, R.id.user_service);
        assertEquals(0, shadowOf(login).getNextStartedActivity().getIntExtra("type", -1));

        // A number that is neither stored nor the built-in account is refused with "账号未注册", and no
        // user info is kept.
        logIn(login, "13700003333", "123456");
        assertEquals("账号未注册", toast());
        assertFalse(latestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(SPUtil.getInstance().isLogin());
        assertNull(SPUtil.getUserInfo());
    }
}
