/*
 * Checks three things: the login gate sends a signed-out user to LoginActivity, a right account
 * and password sign in and store the user so the gate then passes, and empty, wrong or unanswered
 * submissions leave the screen open and signed out.
 */
package com.solvero.xinxiang.lifework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.solvero.xinxiang.AppTest;
import com.solvero.xinxiang.R;
import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.base.db.UserInfoBean;
import com.solvero.xinxiang.local_utils.AppUtils;
import com.solvero.xinxiang.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * LoginActivity signs in through the backend stand-in; the login gate reads the stored user.
 */
public class LoginTest extends AppTest {

    @Test
    public void signsInAndPassesTheGate() {
        assertFalse(AppUtils.getInstance().checkIsLoginAndJump());
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A false result comes with a started LoginActivity. That intent is reused for the next
        // step so the screen starts as the gate launched it.
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, gate).setup().get();
        submit(login, "13800000002", "123456");
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // On success the screen closes itself.
        assertTrue(login.isFinishing());
        UserInfoBean user = UserDBManager.getInstance(login).getUser();
        assertEquals(2, user.getUserId());
        assertEquals("13800000002", user.getAccount());
        assertTrue(AppUtils.getInstance().checkIsLoginAndJump());
        // Signed in, the gate returns true and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Empty fields, a wrong pair and an unreachable backend each keep the screen open, signed out. */
    @Test
    public void refusals() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, "13800000001", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        submit(login, "13800000001", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the request cannot succeed. The toast is reset first so the
        // next check sees only what this attempt raised, whatever its text.
        server.stop();
        ShadowToast.reset();
        submit(login, "13800000001", "123456");
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(AppUtils.checkIsLogin());
    }

    /**
     * Fills both fields, taps the login button and runs idle before the caller reads toasts or
     * state.
     */
    private static void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idle();
    }
}
