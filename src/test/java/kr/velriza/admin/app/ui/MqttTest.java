package kr.velriza.admin.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.lantevo.lib.api.resp.message.Message;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.MQTT_MESSAGE_TYPE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ServerTestBase;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.ui.fragment.CallFragment;
import kr.velriza.admin.app.ui.fragment.MonitorFragment;
import kr.lantevo.bhf.api.resp.user.Driver;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Live updates: the server's own events and the drivers' and shops' messages (published here with
 * a Paho client, as their phones would) reach the open screens through MqttService and MainActivity.
 */
public class MqttTest extends ServerTestBase {

    /** The seed office's topics (BHF 1111 under HEDOFC 1 / ECLL 11 / BRFFC 111), as MqttService subscribes them. */
    private static final String CALL_TOPIC = "M/1404/7201/1/11/111/1111";
    private static final String OFFICE_TOPIC = "M/1404/7209/1/11/111/1111";

    /**
     * The client id ends in MQTT_ID and the account, and the broker drops a session when another
     * one takes its id: a number of this run's own keeps other runs on the same broker apart.
     */
    @Before
    public void ownClientId() {
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.MQTT_ID, (int) (System.nanoTime() % 100000));
    }

    /** The screens of the test, closed after it so that none of them hears the next test's events. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--)
            screens.get(i).pause().stop().destroy();
    }

    @Test
    public void registeredCallAppearsInOpenCallList() throws Exception {
        MainActivity main = open(MainActivity.class, login(ADMIN_ID, ADMIN_PW));
        click(main, R.id.v_new);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof CallFragment);
        View list = main.findViewById(R.id.recycler_call);
        waitFor(() -> rows(list).contains("김고객"));
        assertFalse(rows(list).contains("MQTT고객"));

        String answer = http("POST", "apiv2/mrhsts/1002/calls", "alocInfo=MQTT%EA%B3%A0%EA%B0%9D&alocDong=%EC%97%AD%EC%82%BC%EB%8F%99"
                + "&alocTelno=010-9999-0001&dlvrChrge=3000");
        assertEquals(200, JsonParser.parseString(answer).getAsJsonObject().get("code").getAsInt());
        // No reload: only the pushed call can put the new row there.
        waitFor(() -> rows(list).contains("MQTT고객"));

        // The driving tab takes a pushed driving call, not a dispatched one, as its own load does.
        click(main, R.id.v_driving);
        waitFor(() -> rows(list).contains("최고객") && !rows(list).contains("MQTT고객"));
        http("PUT", "apiv2/calls/1/dlvrsttus/allot", "drverId=d01");
        http("PUT", "apiv2/calls/2/dlvrsttus/point", "drverId=d02");
        waitFor(() -> rows(list).contains("이고객"));
        assertFalse(rows(list).contains("김고객"));
    }

    @Test
    public void pushedCallChangePlaysItsChosenSoundWhileTheBellIsOn() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // 배차접수 is set to its own announcement (index 1 in 사운드 설정).
        UPref.setInt(RuntimeEnvironment.getApplication(), UPref.IntKey.CFG_WAVE_7010, 1);
        MainActivity main = open(MainActivity.class, login(ADMIN_ID, ADMIN_PW));
        click(main, R.id.v_new);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof CallFragment);
        View list = main.findViewById(R.id.recycler_call);

        // The bell toggled off: the pushed new call shows and plays nothing.
        click(main, R.id.v_sound);
        assertEquals(0, UPref.getInt(main, UPref.IntKey.CFG_NOTI_SOUND));
        http("POST", "apiv2/mrhsts/1002/calls", "alocInfo=%EB%AC%B4%EC%9D%8C%EA%B3%A0%EA%B0%9D&alocDong=%EC%97%AD%EC%82%BC%EB%8F%99&alocTelno=010-9999-0002&dlvrChrge=3000");
        waitFor(() -> rows(list).contains("무음고객"));
        settle();
        assertTrue(players.isEmpty());

        click(main, R.id.v_sound);
        http("POST", "apiv2/mrhsts/1002/calls", "alocInfo=%EC%86%8C%EB%A6%AC%EA%B3%A0%EA%B0%9D&alocDong=%EC%97%AD%EC%82%BC%EB%8F%99&alocTelno=010-9999-0003&dlvrChrge=3000");
        waitFor(() -> players.stream().anyMatch(player -> player.getSourceResId() == R.raw.snd_7010));
    }

    @Test
    public void driverLocationMovesHisMarker() throws Exception {
        MainActivity main = open(MainActivity.class, login(ADMIN_ID, ADMIN_PW));
        click(main, R.id.v_monitor);
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof MonitorFragment);
        takeTab(main.findViewById(R.id.v_driver));
        MapView map = find(main.findViewById(R.id.fragment_main), MapView.class);
        assertNotNull(map);
        // The tab's load may wait on the looper's clock as well as on the server.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return marker(map, "d02") != null;
        });
        assertEquals(37.505, marker(map, "d02").getMapPoint().getLatitude(), 1e-6);

        JsonObject p = new JsonObject();
        p.addProperty("MSG_TY", MQTT_MESSAGE_TYPE.위치.getCode());
        p.addProperty("DRVER_ID", "d02");
        p.addProperty("LA", 37.5101);
        p.addProperty("LO", 127.0502);
        // A phone sends its location again and again; the app reconnects 3 s after a lost link.
        for (int i = 0; i < 5 && Math.abs(marker(map, "d02").getMapPoint().getLatitude() - 37.5101) > 1e-6; i++) {
            publish(OFFICE_TOPIC, p);
            settle();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        waitFor(() -> Math.abs(marker(map, "d02").getMapPoint().getLatitude() - 37.5101) < 1e-6);
        assertEquals(127.0502, marker(map, "d02").getMapPoint().getLongitude(), 1e-6);
    }

    @Test
    public void chatMessageReachesOpenChatScreen() throws Exception {
        MainActivity main = open(MainActivity.class, login(ADMIN_ID, ADMIN_PW));
        // With no chat screen in front, the message opens a popup whose OK opens the chat.
        publish(OFFICE_TOPIC, chat("첫 메시지"));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PopupActivity popup = (PopupActivity) openNext(main);
        assertEquals("이영호 메시지", ((TextView) popup.findViewById(R.id.txt_title)).getText().toString());
        click(popup, R.id.txt_ok);
        assertTrue(popup.isFinishing());
        MsgChatActivity chat = (MsgChatActivity) openNext(popup);

        publish(OFFICE_TOPIC, chat("두번째 메시지"));
        ListView list = chat.findViewById(R.id.list_chat);
        waitFor(() -> shows(list, "두번째 메시지"));
        // The chat screen is in front: no second popup.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shopCancelOpensPopupWhoseOkReopensCall() throws Exception {
        MainActivity main = open(MainActivity.class, login(ADMIN_ID, ADMIN_PW));
        // The call is cancelled on the server (the office's route stands in for the shop's app,
        // which this server does not serve); its own message about the change comes first.
        http("PUT", "apiv2/calls/2/dlvrsttuss/cancel", "");
        assertEquals(DLVR_STTUS.취소.getCode(), callStatus(2));

        JsonObject call = JsonParser.parseString(http("GET", "apiv2/calls/2", null)).getAsJsonObject().getAsJsonObject("call");
        JsonObject p = new JsonObject();
        p.addProperty("MSG_TY", MQTT_MESSAGE_TYPE.콜.getCode());
        p.addProperty("TRNSMITER_ID", "1002");
        p.addProperty("TRNSMITER_SE", String.valueOf(OWNER_SE.MRHST.getCode()));
        p.addProperty("TRNSMITER_NM", "강남피자");
        p.addProperty("CALL_SN", 2);
        p.addProperty("DLVR_STTUS", DLVR_STTUS.취소.getCode());
        p.addProperty("MRHST_ID", 1002);
        p.add("CALL", call);
        publish(CALL_TOPIC, p);

        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PopupActivity popup = (PopupActivity) openNext(main);
        // The earlier change of the same call must not close the popup that has just opened.
        assertFalse(popup.isFinishing());
        assertTrue(((TextView) popup.findViewById(R.id.txt_msg)).getText().toString().contains("강남피자"));
        click(popup, R.id.txt_ok);
        waitFor(popup::isFinishing);
        assertEquals(DLVR_STTUS.접수.getCode(), callStatus(2));
    }

    /** Starts a screen the way the app does, kept to be closed after the test. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls));
        screens.add(controller);
        controller.setup();
        settle();
        return controller.get();
    }

    /** Opens the screen that the given one last started. */
    @SuppressWarnings("unchecked")
    private Activity openNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static JsonObject chat(String text) {
        JsonObject p = new JsonObject();
        p.addProperty("MSG_TY", MQTT_MESSAGE_TYPE.채팅.getCode());
        p.addProperty("TRNSMITER_ID", "d02");
        p.addProperty("TRNSMITER_SE", String.valueOf(OWNER_SE.DRVER.getCode()));
        p.addProperty("TRNSMITER_NM", "이영호");
        p.addProperty("MESSAGE_ID", System.nanoTime() % 100000);
        p.addProperty("MESSAGE", text);
        p.addProperty("REGIST_DT", System.currentTimeMillis());
        return p;
    }

    private static boolean shows(ListView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof Message && text.equals(((Message) item).getMessage()))
                return true;
        }
        return false;
    }

    /** The texts of every row: the list is laid out tall enough to hold them all. */
    private static String rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return texts(list);
    }

    private static MapPOIItem marker(MapView map, String driverId) {
        for (MapPOIItem item : map.getPOIItems()) {
            if (item.getUserObject() instanceof Driver && driverId.equals(((Driver) item.getUserObject()).getDrverId()))
                return item;
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view))
            return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    private static int callStatus(long callSn) throws Exception {
        return JsonParser.parseString(http("GET", "apiv2/calls/" + callSn, null)).getAsJsonObject()
                .getAsJsonObject("call").get("dlvrSttus").getAsInt();
    }

    /** One request to the server in the app's session; returns the JSON answer. */
    private static String http(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("sessionId", UMem.Inst.getSessionId());
        if (form != null && !form.isEmpty()) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; )
                body.write(buf, 0, n);
        }
        return body.toString("UTF-8");
    }

    /** What a driver's or shop's phone sends: one QoS 1 message to the broker. */
    private static void publish(String topic, JsonObject payload) throws Exception {
        MqttClient client = new MqttClient(BROKER, MqttClient.generateClientId(), new MemoryPersistence());
        client.connect();
        client.publish(topic, payload.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        client.disconnect();
        client.close();
    }
}
