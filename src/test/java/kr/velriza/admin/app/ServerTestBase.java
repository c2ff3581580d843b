package kr.velriza.admin.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.service.MqttService;
import kr.velriza.admin.app.utils.SingleLiveEvent;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.admin.app.ui.LoginActivity;
import kr.velriza.admin.app.ui.MainActivity;
import stubserver.Server;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the screen tests: starts the replacement server in-process on a free loopback port,
 * points the app's settings at it and at the local broker, and logs in the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    public static final String BROKER = "tcp://127.0.0.1:1883";
    public static final String ADMIN_ID = "admin";
    public static final String ADMIN_PW = "1234";

    protected static Server server;
    private static final long NO_RECENT_TAP = 60_000;
    /** The host's part of bindService: Robolectric binds MainActivity to this instance. */
    protected MqttService mqttService;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Server.start(0, BROKER);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() {
        UMem.Inst.logout();
        UMem.Inst.setOwnerData(null);
        UMem.Inst.setApiServer(null);
        // UMem outlives each test's screens; fresh events drop the observers of earlier tests.
        UMem.Inst.drverLocationChange = new SingleLiveEvent<>();
        UMem.Inst.dmLogin = new SingleLiveEvent<>();
        UMem.Inst.showGpsList = new SingleLiveEvent<>();
        UMem.Inst.gpsGridCnt = new SingleLiveEvent<>();
        UMem.Inst.mapKakaoFlag = new SingleLiveEvent<>();
        UMem.Inst.callSn = new SingleLiveEvent<>();
        // The double-tap guard keeps its last tap time in a static field while the host's clock
        // starts again with each test: no tap is recent when a test begins.
        try {
            Field lastClick = Utils.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -NO_RECENT_TAP);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UPref.setString(RuntimeEnvironment.getApplication(), UPref.StringKey.API_SERVER, server.baseUrl());
        UPref.setString(RuntimeEnvironment.getApplication(), UPref.StringKey.MQTT_SERVER, BROKER);
        mqttService = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MqttService.class), mqttService.onBind(null));
    }

    @After
    public void stopMqtt() {
        ShadowLooper.idleMainLooper();
        mqttService.onDestroy();
    }

    /** Runs the main looper until the condition holds; the app's requests answer on worker threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Taps a monitor tab until it is taken. A tab drops a tap within a second of the last one and
     * while a load's progress dialog shows, and spaces its loads 1.5 s apart: the looper's clock
     * moves on with each pass, and real time passes until a late answer of the server arrives.
     */
    public static void takeTab(View tab) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
            if (!tab.isSelected())
                tab.performClick();
            return tab.isSelected();
        });
        assertTrue(tab.isSelected());
    }

    /** Lets pending requests finish and their answers reach the screens. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Starts the launcher screen, types the account and taps login; returns the intent it started. */
    public static Intent login(String id, String pw) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_id)).setText(id);
        ((EditText) login.findViewById(R.id.edt_pw)).setText(pw);
        login.findViewById(R.id.txt_login).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in as the seed admin and starts the main screen from the intent that login sent. */
    public static MainActivity loginToMain() {
        Intent intent = login(ADMIN_ID, ADMIN_PW);
        assertNotNull(intent);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    /** Starts a screen the way the app does and lets its first requests answer. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    /** Starts the screen that the given activity last started. */
    public static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Every text shown under the view, in order, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof android.widget.TextView)
            out.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
