package com.solvero.xinxiang;

import com.solvero.xinxiang.base.db.UserDBManager;
import com.solvero.xinxiang.base.db.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.CityCardServer;

/**
 * Runs each test with the backend stand-in on the port the app's settings name, fresh data, and
 * the requests answered on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected CityCardServer server;

    @Before
    public void startBackend() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = CityCardServer.start(18640);
    }

    @After
    public void stopBackend() {
        // runs what the test left queued, e.g. Butter Knife re-enabling clicks for the next test
        idle();
        if (server != null) server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Signs the user in as LoginActivity does.
     */
    protected static void signIn(long userId, String account, int authenticationStatus) {
        UserInfoBean user = new UserInfoBean();
        user.setUserId(userId);
        user.setAccount(account);
        user.setAuthenticationStatus(authenticationStatus);
        UserDBManager.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
