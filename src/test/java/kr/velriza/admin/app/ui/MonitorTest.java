/*
 * Robolectric tests that log in against the test server, set map and monitor preferences, open the
 * main screen, and then check the screen's state. Map markers are read through their tags, which
 * markers() turns into names such as "call:4", so one set of checks works on both the Kakao POI
 * items and the Naver overlays. Clicks go to markers, dialogs, list rows and texts. Each click is
 * followed by settle() or a looper idle, and waitFor polls until the asynchronous load or the
 * server catches up. The test's MainActivity controller is kept in mainController so that
 * closeMain can destroy it.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.overlay.PathOverlay;

import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.Define;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.fragment.BaseMapFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The map monitors opened from the home tile (list + map and driver grid, on the Kakao and the
 * Naver map) and CallMapActivity opened from the driver list, against the server's calls, drivers
 * and shops. Seed: running calls 4 (d01, shop 1003) and 5 (d02, shop 1001); new calls 1 and 2.
 */
public class MonitorTest extends ServerTestBase {

    /** The main screen of the test, closed after it so that no earlier screen hears the next test's events. */
    private ActivityController<MainActivity> mainController;

    /**
     * The null check skips the teardown when closeWhileTabWaits has already destroyed the screen
     * and cleared the field, or when no screen was started.
     */
    @After
    public void closeMain() {
        if (mainController != null)
            mainController.pause().stop().destroy();
    }

    @Test
    public void kakaoListMonitorShowsRunningCallsDriversAndShops() {
        MainActivity main = openMonitor(Define.MAP_KAKAO, true);
        assertTrue(fragment(main) instanceof MonitorFragment);
        tab(main, R.id.v_driving);
        // The driving tab loads asynchronously, so this waits for one known marker before the
        // whole set is read once.
        waitFor(() -> markers(main, R.id.v_map).contains("call:4"));
        Set<String> shown = markers(main, R.id.v_map);
        for (String m : new String[] {"call:4", "call:5", "driver:d01", "driver:d02", "shop:1003", "shop:1001"})
            assertTrue(m + " in " + shown, shown.contains(m));
        // Laying the list out first binds every row, not only those that fit a default-sized view,
        // so both customers' rows can be found.
        String rows = texts(layOut(main.findViewById(R.id.recycler_call)));
        assertTrue(rows, rows.contains("강고객") && rows.contains("최고객"));

        // A driver's login push keeps his marker on the map.
        main.onMqttMessageArrived("login", "{\"MSG_TY\":8003,\"DRVER_ID\":\"d01\",\"LOGIN_AT\":\"Y\"}");
        // Lets the main looper run the pushed message's handling before the markers are read
        // again.
        settle();
        assertTrue(markers(main, R.id.v_map).contains("driver:d01"));
        // Ends the test by closing the screen while a tab switch is still pending, which checks
        // that no progress dialog is left behind.
        closeWhileTabWaits(main);
    }

    @Test
    public void naverListMonitorShowsRunningCallsDriversAndShops() {
        MainActivity main = openMonitor(Define.MAP_NAVER, true);
        assertTrue(fragment(main) instanceof MonitorNaverFragment);
        tab(main, R.id.v_driving);
        waitFor(() -> markers(main, R.id.map_naver).contains("call:4"));
        Set<String> shown = markers(main, R.id.map_naver);
        for (String m : new String[] {"call:4", "call:5", "driver:d01", "driver:d02", "shop:1003", "shop:1001"})
            assertTrue(m + " in " + shown, shown.contains(m));
        String rows = texts(layOut(main.findViewById(R.id.recycler_call)));
        assertTrue(rows, rows.contains("강고객") && rows.contains("최고객"));
        closeWhileTabWaits(main);
    }

    @Test
    public void tappingDriverFocusesHisRunningCalls() {
        MainActivity main = openMonitor(Define.MAP_NAVER, true);
        tab(main, R.id.v_driver);
        waitFor(() -> markers(main, R.id.map_naver).containsAll(Arrays.asList("driver:d01", "driver:d02")));

        tapMarker(main, R.id.map_naver, "driver:d02");
        // The tap starts a reload filtered to the driver, so this waits for his call to appear
        // before checking what else was dropped.
        waitFor(() -> markers(main, R.id.map_naver).contains("call:5"));
        Set<String> shown = markers(main, R.id.map_naver);
        // Call 4 belongs to d01 in the seed, so neither it nor d01's marker may remain once d02 is
        // focused.
        assertTrue(shown.toString(), shown.contains("driver:d02") && !shown.contains("driver:d01") && !shown.contains("call:4"));
        String rows = texts(layOut(main.findViewById(R.id.recycler_call)));
        assertTrue(rows, rows.contains("최고객") && !rows.contains("강고객"));
    }

    @Test
    public void dispatchingCallOnMapAllotsIt() throws IOException {
        // With the list off and the Naver map chosen, the second monitor opens, and its map view
        // has the id mapNaver.
        MainActivity main = openMonitor(Define.MAP_NAVER, false);
        assertTrue(fragment(main) instanceof MonitorNaverFragment2);
        waitFor(() -> markers(main, R.id.mapNaver).contains("call:2"));

        tapMarker(main, R.id.mapNaver, "call:2");
        // tapMarker has already idled the looper, so the latest dialog is the choice dialog opened
        // by the tap.
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.txtAddDriver).performClick();
        settle();
        // After the add-driver click and settle, the latest dialog is now the driver picker and no
        // longer the choice dialog.
        Dialog drivers = ShadowDialog.getLatestDialog();
        RecyclerView list = drivers.findViewById(R.id.recycler_driver);
        waitFor(() -> texts(layOut(list)).contains("김민수"));
        // The row must be selected before the allot button is pressed, because that button sends
        // the allotment for the chosen driver.
        row(list, "김민수").findViewById(R.id.layout_main).performClick();
        drivers.findViewById(R.id.txt_do_allocate_car).performClick();
        // The server is polled instead of the screen because the allotment request answers
        // asynchronously.
        waitFor(() -> serverCall(2).getDlvrSttus() == DLVR_STTUS.배차.getCode());
        assertEquals("d01", serverCall(2).getDriverId());
    }

    @Test
    public void gridMonitorFollowsChosenColumnCount() throws Exception {
        // The column count is written before the screen opens, so the grid starts with 2 spans.
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.GPS_GIRD_CULUMN_CNT, 2);
        MainActivity main = openMonitor(Define.MAP_NAVER, false);
        RecyclerView grid = main.findViewById(R.id.recyclerDriver);
        waitFor(() -> texts(layOut(grid)).contains("김민수"));
        assertTrue(texts(grid).contains("이영호"));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        main.findViewById(R.id.img_setting).performClick();
        Activity settings = startNext(main);
        clickText(settings.getWindow().getDecorView(), "3열");
        settings.finish();
        settle();
        // The span count changes from 2 to 3 after the settings screen closes, which shows that
        // the grid reads the preference again on return.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void gridMonitorAssignsGroupOfCallsToDriver() throws IOException {
        UPref.setBool(RuntimeEnvironment.getApplication(), UPref.BoolKey.USE_GROUP_MONITOR, true);
        MainActivity main = openMonitor(Define.MAP_KAKAO, false);
        assertTrue(fragment(main) instanceof MonitorFragment2);
        // The group monitor preference with the Kakao map and no list opens MonitorFragment2, and
        // its map id is vMap.
        waitFor(() -> markers(main, R.id.vMap).contains("call:1"));

        // The new call goes to group 1 and is held on the server.
        tapMarker(main, R.id.vMap, "call:1");
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAddGroup1).performClick();
        // Adding the call to group 1 puts it on hold on the server, which is why status 보류 is
        // awaited here.
        waitFor(() -> serverCall(1).getDlvrSttus() == DLVR_STTUS.보류.getCode());
        settle();

        // Group 1 is chosen in the grid, then a driver on the map runs the whole group.
        RecyclerView grid = main.findViewById(R.id.recyclerDriver);
        waitFor(() -> texts(layOut(grid)).contains("그룹 1"));
        // clickText climbs from the label to its nearest clickable ancestor, which here is the
        // group's row.
        clickText(row(grid, "그룹 1"), "그룹 1");
        waitFor(() -> markers(main, R.id.vMap).contains("driver:d02"));
        tapMarker(main, R.id.vMap, "driver:d02");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> serverCall(1).getDlvrSttus() == DLVR_STTUS.운행.getCode());
        assertEquals("d02", serverCall(1).getDriverId());
        // String.valueOf turns a missing toast into "null", so the check keeps polling and does
        // not throw.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("운행 지정"));
    }

    @Test
    public void callMapShowsDriversCalls() throws Exception {
        // The Naver map preference makes the call map use the map_naver view read below.
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.CFG_SCR_MAP, Define.MAP_NAVER);
        MainActivity main = startMain();
        main.findViewById(R.id.v_driver_manage).performClick();
        Activity driverList = startNext(main);
        RecyclerView list = driverList.findViewById(R.id.recycler_driver);
        waitFor(() -> texts(layOut(list)).contains("김민수"));
        row(list, "김민수").findViewById(R.id.txt_show_map).performClick();
        Activity map = startNext(driverList);
        assertTrue(map instanceof CallMapActivity);

        com.naver.maps.map.MapView view = map.findViewById(R.id.map_naver);
        // The path lines are drawn once the driver's calls load, so this waits until at least one
        // is present.
        waitFor(() -> !paths(view).isEmpty());
        List<Call> calls = paths(view);
        Set<Long> sns = new HashSet<>();
        for (Call c : calls) {
            assertEquals("d01", c.getDriverId());
            sns.add(c.getCallSn());
        }
        // In the seed, call 4 is d01's running call and call 5 is d02's, so only call 4 may be
        // joined by a path.
        assertTrue(sns.toString(), sns.contains(4L) && !sns.contains(5L));
        assertTrue(texts(map.findViewById(R.id.v_titlebar)).contains("김민수"));
    }

    // helpers

    /** Logs in as the seed admin and starts the main screen, kept to be closed after the test. */
    private MainActivity startMain() {
        // setup() carries the activity through create, start and resume, and the controller is
        // kept so the screen can be destroyed after the test.
        mainController = Robolectric.buildActivity(MainActivity.class, login(ADMIN_ID, ADMIN_PW)).setup();
        settle();
        return mainController.get();
    }

    /** Chooses the map and the monitor kind in the settings, logs in and opens the monitor from the home tile. */
    private MainActivity openMonitor(int map, boolean list) {
        // Every preference is written before startMain builds the main screen.
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.CFG_SCR_MAP, map);
        UPref.setBool(RuntimeEnvironment.getApplication(), UPref.BoolKey.IS_GPS_SHOW_LIST, list);
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.CFG_GPS_LIST_OPTION, 2);
        MainActivity main = startMain();
        // The home tile replaces the fragment in fragment_main, and settle lets that transaction
        // and its first load run.
        main.findViewById(R.id.v_monitor).performClick();
        settle();
        return main;
    }

    private static Object fragment(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    /** Taps the driver tab within 1.5 s of the last switch and closes the screen before that switch runs. */
    private void closeWhileTabWaits(MainActivity main) {
        // After 1100 ms the next tap still lands inside the 1.5 s window of the last switch, so
        // the driver tab is deferred and shows the shared progress dialog.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.v_driver).performClick();
        assertTrue(BaseMapFragment.progressDialog.isShowing());
        mainController.pause().stop().destroy();
        // Cleared so that closeMain does not destroy the same controller a second time.
        mainController = null;
        // Advancing 1600 ms passes the whole 1.5 s wait counted from the tap, so the deferred
        // switch has had its turn after the screen was destroyed.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertNull(BaseMapFragment.progressDialog);
    }

    /** Takes a monitor tab and lets its load answer. */
    private static void tab(Activity activity, int id) {
        takeTab(activity.findViewById(id));
        settle();
    }

    /** What the map shows: "call:sn", "driver:id" or "shop:id" per marker (Kakao POI items, Naver markers). */
    private static Set<String> markers(Activity activity, int mapId) {
        // A Kakao container with no child yet gives an empty set instead of failing, so waitFor
        // can poll before the map is attached.
        Set<String> out = new HashSet<>();
        View view = activity.findViewById(mapId);
        if (view instanceof com.naver.maps.map.MapView) {
            for (Overlay o : ((com.naver.maps.map.MapView) view).getOverlays())
                if (o instanceof Marker)
                    out.add(name(o.getTag()));
        } else if (((ViewGroup) view).getChildCount() > 0) {
            // The Kakao map is expected as the first child of the container view found by mapId.
            for (MapPOIItem item : ((MapView) ((ViewGroup) view).getChildAt(0)).getPOIItems())
                out.add(name(item.getUserObject()));
        }
        return out;
    }

    private static String name(Object o) {
        if (o instanceof Call)
            return "call:" + ((Call) o).getCallSn();
        if (o instanceof Driver)
            return "driver:" + ((Driver) o).getDrverId();
        if (o instanceof Mrhst)
            return "shop:" + ((Mrhst) o).getMrhstId();
        // Tags that are not a call, a driver or a shop fall back to their string form, and an
        // untagged marker gives "null".
        return String.valueOf(o);
    }

    /** Taps the marker named as in markers(). */
    private static void tapMarker(Activity activity, int mapId, String name) {
        View view = activity.findViewById(mapId);
        if (view instanceof com.naver.maps.map.MapView) {
            for (Overlay o : ((com.naver.maps.map.MapView) view).getOverlays()) {
                if (o instanceof Marker && name.equals(name(o.getTag()))) {
                    o.performClick();
                    // Idling runs what the click posted, such as a dialog, before the caller reads
                    // ShadowDialog.
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        } else {
            MapView map = (MapView) ((ViewGroup) view).getChildAt(0);
            for (MapPOIItem item : map.getPOIItems()) {
                if (name.equals(name(item.getUserObject()))) {
                    map.performPOIItemClick(item);
                    ShadowLooper.idleMainLooper();
                    return;
                }
            }
        }
        // Reached only when no marker carries that name.
        fail("no marker " + name);
    }

    /** The calls joined by path lines on a Naver map. */
    private static List<Call> paths(com.naver.maps.map.MapView view) {
        List<Call> out = new ArrayList<>();
        for (Overlay o : view.getOverlays())
            if (o instanceof PathOverlay && o.getTag() instanceof Call)
                out.add((Call) o.getTag());
        return out;
    }

    /** Lays the whole list out at once, as if the screen were tall enough for every row. */
    private static View layOut(View list) {
        // RecyclerView only binds the rows that fit its bounds, and an exact size of 1080 by 40000
        // px leaves room for all the rows a test expects.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list;
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // The list is laid out first so its children exist, and each child is one bound row.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text))
                return list.getChildAt(i);
        fail("no row " + text);
        // fail always throws, so this return only satisfies the compiler.
        return null;
    }

    /** Clicks the view showing the text, or the nearest clickable view around it. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null)
            fail("no view " + text);
        // The climb stops at the root, whose parent is not a View, and a view that is clickable
        // itself is clicked directly.
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        // contentEquals needs the whole text to match, so "그룹 1" does not match a view whose text
        // only contains it.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The call as the server holds it now. */
    private static Call serverCall(long callSn) {
        try {
            // The request uses the app's current session id, so it only works after login.
            return AsyncRequest.getCall(callSn, UMem.Inst.getSessionId()).getCall();
        } catch (IOException e) {
            // The checked exception is wrapped so this method can be called inside the waitFor
            // conditions.
            throw new RuntimeException(e);
        }
    }
}
