/*
 * Drives the settings hub and its six screens under Robolectric the way a user does, then reopens
 * each screen to check that the change came back. Each test logs in through openMain and opens the
 * hub from the home tile or the drawer with openHub. It then taps rows found by their shown text,
 * picks dropdown entries through the latest ListPopupWindow, or moves seek bars. Tests that expect
 * the main screen to swap its monitor fragment pause and stop mainScreen while settings are open,
 * and resume it afterwards so the change is applied on return. login, settle, startNext, click and
 * waitFor come from ServerTestBase, and closeMain tears the main screen down after every test.
 */
package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.ui.fragment.MonitorFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings hub and its six screens: each change is kept (locally or by the server) and shown again. */
public class SettingsTest extends ServerTestBase {

    /** The main screen of the test, kept to move it behind the settings screens and to close it. */
    private ActivityController<MainActivity> mainScreen;

    /** Logs in as the seed admin and starts the main screen from the intent login sent. */
    private MainActivity openMain() {
        // setup() runs the activity through create, start and resume; the controller is kept so
        // tests can pause and resume it and closeMain can destroy it.
        mainScreen = Robolectric.buildActivity(MainActivity.class, login(ADMIN_ID, ADMIN_PW)).setup();
        settle();
        return mainScreen.get();
    }

    @After
    public void closeMain() {
        // JUnit makes a new instance for each test, so the field is still null if openMain never
        // assigned it, for example when login threw.
        if (mainScreen != null)
            mainScreen.pause().stop().destroy();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the hub with the settings item under the container: the home tile (fragment_main) or the drawer (nav_view). */
    private static SetMainActivity openHub(MainActivity main, int container) throws Exception {
        // Both containers hold a view with the id v_setting, so the lookup is scoped to the
        // container first to pick the home tile or the drawer item.
        main.findViewById(container).findViewById(R.id.v_setting).performClick();
        // The cast fails with a ClassCastException if the click started any screen other than
        // SetMainActivity.
        return (SetMainActivity) startNext(main);
    }

    /** Taps the hub row that shows the text and starts the screen it opens. */
    private static Activity openFrom(Activity from, String row) throws Exception {
        tap(from, row);
        return startNext(from);
    }

    /** Taps the nearest clickable view holding a text view with exactly this text. */
    private static void tap(Activity screen, String text) {
        // find returns null when no text view matches, so a missing text fails the test on the
        // isClickable call below.
        View v = find(screen.getWindow().getDecorView(), text);
        // Climbs from the text view to the first clickable ancestor, because hub rows take the
        // click on their container rather than on the label.
        while (!v.isClickable())
            v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /**
     * Depth-first search in child order that returns the first match; contentEquals needs the
     * whole text to be equal, so "3열" does not match a longer label that contains it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** The entries the dropdown's list offers (opened with a tap, then closed). */
    private static List<String> items(DropdownParentView dropdown) {
        // The popup only exists once the dropdown has been opened, so it is clicked before the
        // latest ListPopupWindow is read.
        dropdown.performClick();
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        ListAdapter adapter = popup.getListView().getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++)
            out.add(String.valueOf(adapter.getItem(i)));
        // The popup is dismissed so that the next click on the dropdown opens a fresh one.
        popup.dismiss();
        return out;
    }

    /** Opens the dropdown and picks the entry with this text, as the user does. */
    private static void pick(DropdownParentView dropdown, String text) {
        // The index comes from a first open; the dropdown is opened again because items dismissed
        // it.
        int index = items(dropdown).indexOf(text);
        dropdown.performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(index);
        settle();
    }

    /** The text the dropdown with this id shows. */
    private static String shown(Activity screen, int id) {
        return ((DropdownParentView) screen.findViewById(id)).getSelectText();
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the tick image of the hub row showing this text is the selected one. */
    private static boolean ticked(Activity hub, String row) {
        View v = find(hub.getWindow().getDecorView(), row);
        // Relies on the tick image being the first child of the row that holds the label.
        ImageView tick = (ImageView) ((ViewGroup) v.getParent()).getChildAt(0);
        // Compares the resource the background drawable was created from, because the drawable
        // objects themselves differ on every inflation.
        return shadowOf(tick.getBackground()).getCreatedFromResId() == R.drawable.img_selected;
    }

    /**
     * UMem's one-shot events reach only one observer: main screens left open by earlier tests would
     * take them, so their observers are dropped before a test's own main screen registers.
     */
    @SuppressWarnings("unchecked")
    private static void dropStaleObservers(LiveData<?>... events) throws Exception {
        // mObservers is LiveData's private observer map; reflection is the only way to list
        // observers registered by other activities.
        Field field = LiveData.class.getDeclaredField("mObservers");
        field.setAccessible(true);
        for (LiveData<?> event : events) {
            List<Observer<Object>> stale = new ArrayList<>();
            // Keys are collected first and removed afterwards, so the map is not changed while it
            // is being iterated.
            for (Map.Entry<Observer<Object>, ?> e : (Iterable<Map.Entry<Observer<Object>, ?>>) field.get(event))
                stale.add(e.getKey());
            for (Observer<Object> o : stale)
                ((LiveData<Object>) event).removeObserver(o);
        }
    }

    private static Fragment monitor(MainActivity main) {
        // The monitor fragment is the one hosted in the fragment_main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
    }

    @Test
    public void hubListOrGridAndColumnsAreKeptAndSwapTheMonitor() throws Exception {
        // Both events carry the monitor swap, so earlier tests' observers must not consume them
        // before this main screen sees them.
        dropStaleObservers(UMem.Inst.showGpsList, UMem.Inst.mapKakaoFlag);
        MainActivity main = openMain();
        main.findViewById(R.id.fragment_main).findViewById(R.id.v_monitor).performClick();
        settle();
        // The list view is the default, so the monitor starts as the list fragment.
        assertTrue(monitor(main) instanceof MonitorFragment);

        SetMainActivity hub = openHub(main, R.id.nav_view);
        // Stopping the main screen lets the swap happen when it is started again, as it would
        // after coming back from settings.
        mainScreen.pause().stop();
        assertTrue(ticked(hub, "목록 보기"));
        tap(hub, "그리드 보기");
        tap(hub, "3열");
        assertTrue(ticked(hub, "그리드 보기"));
        hub.onBackPressed();
        // Back on the main screen, the list monitor has been swapped for the grid one.
        mainScreen.start().resume();
        // The swap is posted and not immediate, so the test waits for it instead of asserting
        // once.
        waitFor(() -> monitor(main) instanceof MonitorFragment2);
        waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerDriver);
            // The column choice "3열" must reach the grid as a span count of 3.
            return grid != null && grid.getLayoutManager() instanceof GridLayoutManager
                    && ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() == 3;
        });

        // A second hub visit reads the stored choices back, so both ticks must show.
        SetMainActivity again = openHub(main, R.id.nav_view);
        assertTrue(ticked(again, "그리드 보기"));
        assertTrue(ticked(again, "3열"));
    }

    @Test
    public void hubNewCallLimitIsKeptByTheServer() throws Exception {
        MainActivity main = openMain();
        SetMainActivity hub = openHub(main, R.id.fragment_main);
        // Laid out on a phone's screen, each of the six rows is as tall as its text.
        View decor = hub.getWindow().getDecorView();
        // Without a measure and layout pass every view has height 0, so the row-height check below
        // could not tell a collapsed row from a sized one.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        for (String row : new String[] {"시간 설정", "화면 설정", "사운드 설정", "색상 설정", "공유 설정", "지점 정보 설정"}) {
            TextView text = (TextView) find(decor, row);
            // The row's label is the assertion message, so a failure names the collapsed row.
            assertTrue(row, text.getHeight() >= text.getLineHeight());
        }
        DropdownParentView limit = hub.findViewById(R.id.vNewCallLimit);
        assertEquals(View.VISIBLE, limit.getVisibility());
        // The seed starts at one new call.
        assertEquals("1개", limit.getSelectText());
        pick(limit, "5개");
        // Picking "5개" stores 5 locally as well as sending it.
        assertEquals(5, UPref.getInt(app(), UPref.IntKey.NEW_CALL_LIMIT_CNT));

        // The hub shows the limit the server answers, not the stored one.
        SetMainActivity again = openHub(main, R.id.fragment_main);
        assertEquals("5개", shown(again, R.id.vNewCallLimit));
    }

    @Test
    public void delayListHoldsEachValueOnce() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.nav_view).findViewById(R.id.v_set_time).performClick();
        SetTimeActivity time = (SetTimeActivity) startNext(main);
        // Nine entries from 0 to 40 minutes in steps of 5; any repeated value would change the
        // list and fail the check.
        assertEquals(Arrays.asList("0분", "5분", "10분", "15분", "20분", "25분", "30분", "35분", "40분"),
                items((DropdownParentView) time.findViewById(R.id.v_delay_time)));
    }

    @Test
    public void timeSettingIsSavedToTheServer() throws Exception {
        SetMainActivity hub = openHub(openMain(), R.id.fragment_main);
        SetTimeActivity time = (SetTimeActivity) openFrom(hub, "시간 설정");
        DropdownParentView delay = time.findViewById(R.id.v_delay_time);
        // The seed's delay is 5 minutes and its 35-minute option is off.
        assertEquals("5분", delay.getSelectText());
        CheckTextView m35 = time.findViewById(R.id.acceptable_35);
        assertFalse(m35.isChecked());
        // The seed's rain premium row is shown and off.
        CheckBox rain = time.findViewById(R.id.check_rain);
        assertFalse(rain.isChecked());

        pick(delay, "40분");
        m35.performClick();
        rain.performClick();
        click(time, R.id.txt_save);
        // The screen closes itself only after saving, so waiting for isFinishing waits for the
        // save.
        waitFor(time::isFinishing);
        assertEquals("저장하였습니다.", ShadowToast.getTextOfLatestToast());

        // Reopening from the same hub makes the screen load its values again.
        SetTimeActivity again = (SetTimeActivity) openFrom(hub, "시간 설정");
        assertEquals("40분", shown(again, R.id.v_delay_time));
        assertTrue(((CheckTextView) again.findViewById(R.id.acceptable_35)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.check_rain)).isChecked());
    }

    @Test
    public void screenSettingsAreKeptAndTheMapChoiceSwapsTheMonitor() throws Exception {
        dropStaleObservers(UMem.Inst.showGpsList, UMem.Inst.mapKakaoFlag);
        MainActivity main = openMain();
        // Turning the list preference off before opening the monitor makes it start as the grid
        // fragment.
        UPref.setBool(app(), UPref.BoolKey.IS_GPS_SHOW_LIST, false);
        main.findViewById(R.id.fragment_main).findViewById(R.id.v_monitor).performClick();
        settle();
        assertTrue(monitor(main) instanceof MonitorFragment2);

        SetScreenActivity screen = (SetScreenActivity) openFrom(openHub(main, R.id.nav_view), "화면 설정");
        // The main screen is stopped so that it applies the map choice on resume, not while the
        // settings screen is in front.
        mainScreen.pause().stop();
        pick(screen.findViewById(R.id.v_select_default_map), "네이버지도");
        pick(screen.findViewById(R.id.v_call_list), "글자 색상");
        screen.findViewById(R.id.v_dong_name).performClick();
        screen.onBackPressed();
        mainScreen.start().resume();
        // The grid view combined with the Naver map choice gives MonitorNaverFragment2.
        waitFor(() -> monitor(main) instanceof MonitorNaverFragment2);

        SetScreenActivity again = (SetScreenActivity) openFrom(openHub(main, R.id.nav_view), "화면 설정");
        assertEquals("네이버지도", shown(again, R.id.v_select_default_map));
        assertEquals("글자 색상", shown(again, R.id.v_call_list));
        assertTrue(((CheckTextView) again.findViewById(R.id.v_dong_name)).isChecked());
    }

    @Test
    public void gridAndMapChosenInOneVisitGiveOneMonitor() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.fragment_main).findViewById(R.id.v_monitor).performClick();
        settle();
        assertTrue(monitor(main) instanceof MonitorFragment);

        SetMainActivity hub = openHub(main, R.id.nav_view);
        mainScreen.pause().stop();
        tap(hub, "그리드 보기");
        SetScreenActivity screen = (SetScreenActivity) openFrom(hub, "화면 설정");
        pick(screen.findViewById(R.id.v_select_default_map), "네이버지도");
        screen.onBackPressed();
        hub.onBackPressed();
        mainScreen.start().resume();
        waitFor(() -> monitor(main) instanceof MonitorNaverFragment2);
        // The fragment is kept so that a later replacement would show up as a different instance.
        Fragment monitor = monitor(main);
        waitFor(() -> {
            RecyclerView grid = main.findViewById(R.id.recyclerDriver);
            // Waits until the grid has rows, so any swap still pending has had time to run.
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0;
        });
        settle();
        // Choosing the grid and the map in one visit must end in one swap; a second replacement
        // would fail this identity check.
        assertTrue(monitor == monitor(main));
    }

    @Test
    public void soundChoiceAndVolumeAreKept() throws Exception {
        SetMainActivity hub = openHub(openMain(), R.id.fragment_main);
        SetSoundActivity sound = (SetSoundActivity) openFrom(hub, "사운드 설정");
        DropdownParentView receipt = sound.findViewById(R.id.v_sound_receipt);
        assertEquals("알림음", receipt.getSelectText());
        pick(receipt, "무음");
        SeekBar volume = sound.findViewById(R.id.seek_volumn);
        // setProgress does not fire onStopTrackingTouch, so the listener's callback is called by
        // hand as a finished drag would.
        volume.setProgress(3);
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
        sound.onBackPressed();

        AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
        // The chosen level is applied to the music stream.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        SetSoundActivity again = (SetSoundActivity) openFrom(hub, "사운드 설정");
        assertEquals("무음", shown(again, R.id.v_sound_receipt));
        // Reopening reads the level back from the stream, so the seek bar shows 3 again.
        assertEquals(3, ((SeekBar) again.findViewById(R.id.seek_volumn)).getProgress());
    }

    @Test
    @Config(qualifiers = "+h2000dp")
    public void customColourIsKeptAndColoursTheCallList() throws Exception {
        MainActivity main = openMain();
        SetColorActivity color = (SetColorActivity) openFrom(openHub(main, R.id.fragment_main), "색상 설정");
        SeekBar received = color.findViewById(R.id.Slider4);
        // The received-call slider stays disabled until its custom colour option is chosen.
        assertFalse(received.isEnabled());
        color.findViewById(R.id.CheckBox2).performClick();
        assertTrue(received.isEnabled());
        received.setProgress(50);
        color.onBackPressed();

        SetColorActivity again = (SetColorActivity) openFrom(openHub(main, R.id.fragment_main), "색상 설정");
        assertTrue(((RadioButton) again.findViewById(R.id.CheckBox2)).isChecked());
        assertEquals(50, ((SeekBar) again.findViewById(R.id.Slider4)).getProgress());

        // The call list (rows filled with the status colour by default) paints received calls in it.
        main.findViewById(R.id.fragment_main).findViewById(R.id.v_list_call).performClick();
        // The colour the test expects the row to show for slider progress 50.
        int chosen = Utils.GetColor(50, 1);
        waitFor(() -> {
            ViewGroup rows = main.findViewById(R.id.recycler_call);
            for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                Drawable bg = rows.getChildAt(i).findViewById(R.id.layout_item_main).getBackground();
                // The ARGB value must match exactly; a row that has no ColorDrawable background is
                // skipped.
                if (bg instanceof ColorDrawable && ((ColorDrawable) bg).getColor() == chosen)
                    return true;
            }
            return false;
        });
    }

    @Test
    public void shareSettingIsSavedToTheServerOnBack() throws Exception {
        SetMainActivity hub = openHub(openMain(), R.id.fragment_main);
        SetShareActivity share = (SetShareActivity) openFrom(hub, "공유 설정");
        ViewGroup list = share.findViewById(R.id.layout_list);
        View first = list.getChildAt(0);
        // The first row is the seed's own branch, which starts as own calls.
        assertEquals("선릉지점", textOf(first, R.id.txt_shop_name));
        assertEquals("자사콜", textOf(first, R.id.txt_local));
        // Tapping the label switches it from own calls (자사콜) to shared calls (공유콜), as the
        // reopened row shows.
        first.findViewById(R.id.txt_local).performClick();
        ((EditText) first.findViewById(R.id.edt_second)).setText("7");
        first.findViewById(R.id.check_share).performClick();
        share.onBackPressed();
        // The screen saves when leaving, so waiting for isFinishing covers the save.
        waitFor(share::isFinishing);

        SetShareActivity again = (SetShareActivity) openFrom(hub, "공유 설정");
        View row = ((ViewGroup) again.findViewById(R.id.layout_list)).getChildAt(0);
        assertEquals("공유콜", textOf(row, R.id.txt_local));
        assertEquals("7", ((EditText) row.findViewById(R.id.edt_second)).getText().toString());
        // The share box was turned off by the single click above.
        assertFalse(((CheckBox) row.findViewById(R.id.check_share)).isChecked());
    }

    @Test
    public void officeInfoIsSavedToTheServerAfterConfirming() throws Exception {
        SetMainActivity hub = openHub(openMain(), R.id.fragment_main);
        SetInfoActivity info = (SetInfoActivity) openFrom(hub, "지점 정보 설정");
        InputTxtView fee = info.findViewById(R.id.v_delivery_basic_money);
        // The fee is shown with thousands grouping, so the typed "3500" comes back as "3,500".
        assertEquals("3,000", fee.getInputText());
        fee.getEditText().setText("3500");
        pick(info.findViewById(R.id.v_status_driver_sort), "거리순");
        // Editing asks for confirmation first; the positive button below sends the save.
        click(info, R.id.txt_edit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "저장하였습니다.".equals(ShadowToast.getTextOfLatestToast()));

        SetInfoActivity again = (SetInfoActivity) openFrom(hub, "지점 정보 설정");
        assertEquals("3,500", ((InputTxtView) again.findViewById(R.id.v_delivery_basic_money)).getInputText());
        assertEquals("거리순", shown(again, R.id.v_status_driver_sort));
    }

    @Test
    public void branchLoginCannotSwitchTheOwnerOfItsSettings() throws Exception {
        SetMainActivity hub = openHub(openMain(), R.id.fragment_main);
        SetInfoActivity info = (SetInfoActivity) openFrom(hub, "지점 정보 설정");
        String owner = textOf(info.getWindow().getDecorView(), R.id.txt_owner);
        // Clearing the latest dialog keeps an earlier test's dialog from being taken as one opened
        // here.
        ShadowDialog.reset();
        click(info, R.id.txt_owner);
        settle();
        // The owner list never opens for a branch (BHF) login; the screen keeps its own office.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(owner, textOf(info.getWindow().getDecorView(), R.id.txt_owner));
    }
}
