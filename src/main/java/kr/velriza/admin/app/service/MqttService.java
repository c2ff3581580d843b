/*
 * Runs a foreground Android service that keeps one Paho MQTT client connected to the broker URL
 * stored in preferences. It subscribes to topics built from the stored organization IDs and passes
 * connection events and message bodies to registered listeners. Bound callers use MqttBinder to
 * add or remove listeners, to connect and then subscribe, or to unsubscribe and then disconnect. A
 * failed or lost connection posts a CONNECT message that MqttHandler handles three seconds later
 * by calling reconnect. The client, the connect options and the listener list are shared by the
 * binder calls, the Paho callbacks and the handler.
 */
package kr.velriza.admin.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.lib.app.network.ssl.SslUtil;
import kr.velriza.lib.app.utils.ULog;
import kr.lantevo.lib.type.OWNER_SE;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Implements MqttCallback so that the client built in connect reports lost connections and
 * arriving messages back to this same instance.
 */
public class MqttService extends Service implements MqttCallback {

    private static final String TAG = MqttService.class.getSimpleName();

    /**
     * The same ID is used to create the channel on Android O and later and to build the foreground
     * notification, so the two uses must stay equal.
     */
    private static final String NOTI_CHANNEL_ID = "kr.brzabara.shop.app.mqtt";

    /**
     * mqtt 구독 토픽 구성 요소
     */
    public static String TOPIC_PLATFORM_ID = "M"; // 플랫폼 구분
    public static String TOPIC_USER_TYPE_ID = "1406"; // 사용자 구분
    public static String TOPIC_USER_SHOP_ID = "1405"; // 사용자 구분 - 가맹점용
    public static String TOPIC_USER_ADMIN_ID = "1404"; // 사용자 구분 - 관리자용
    public static String TOPIC_DELIVERY_FOOD = "7201"; // 상품 구분 - 배달 음식
    public static String TOPIC_DELIVERY_ERND = "7202"; // 상품 구분 - 배달 심부름
    public static String TOPIC_DELIVERY_WDR = "7203"; // 상품 구분 - 배달 대리
    public static String TOPIC_CONVENIENCE = "7204"; // 상품 구분 - 편의점 배달
    public static String TOPIC_DELIVERY_ETC = "7209"; // 기타
    public static String TOPIC_HQ_ID = ""; // 본사 ID
    public static String TOPIC_FRANCHISE_ID = ""; // 가맹점 ID
    public static String TOPIC_BRANCH_ID = ""; // 지점 ID
    public static String TOPIC_POINT_ID = ""; // 거점 ID

    /**
     * Handler() binds to the looper of the thread that constructs the service, so reconnect
     * attempts posted by delayConnect run on that thread.
     */
    private Handler mqttHandler;
    private IBinder binder;

    /**
     * Copy-on-write lists iterate over a snapshot, so a listener can be added or removed through
     * the binder while a callback loop is running without a ConcurrentModificationException.
     */
    private List<MqttListener> listeners;
    /**
     * Null until connect succeeds in creating a client, and set back to null by disconnect. Every
     * method checks for null before using it.
     */
    private MqttClient mqttClient;
    private MqttConnectOptions conOpts;

    public MqttService() {
        this.binder = new MqttBinder();
        this.conOpts = new MqttConnectOptions();
        this.conOpts.setUserName("apiServer");
        this.conOpts.setPassword("YOUR_PASSWORD".toCharArray());
        // Paho's own reconnect is off, so all reconnection goes through delayConnect and the
        // handler.
        this.conOpts.setAutomaticReconnect(false);
        this.listeners = new CopyOnWriteArrayList<>();
        this.mqttHandler = new MqttHandler(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ULog.d(TAG, "MqttService is created");

        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, new Intent[] {notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = null;
        // Channels exist only from Android O, so on older versions the builder's channel ID is
        // simply ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTI_CHANNEL_ID, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        int icon = R.mipmap.ic_launcher;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            icon = R.drawable.status_icon;
        }
        Notification notification = new NotificationCompat.Builder(this, NOTI_CHANNEL_ID)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText("앱으로 돌아가기")
                .setSmallIcon(icon)
                .setContentIntent(pendingIntent)
                .build();
        // Notification id is the last four digits of the clock plus one, 1..10000. For example, a
        // time ending in ...1234567 gives 4568.
        int id = (int) (System.currentTimeMillis() % 10000) + 1;
        // Calls startForeground in onCreate, so the service becomes foreground as soon as it is
        // created, whether it was bound or started.
        startForeground(id, notification);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribe must run before disconnect: it needs a connected client, and disconnect
        // closes the client and clears it.
        unsubscribe();
        disconnect();
        ULog.d(TAG, "MqttService is destoried");
        // Drops any pending retry so the handler does not reconnect after the service is
        // destroyed.
        mqttHandler.removeMessages(WHAT.CONNECT.ordinal());
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ULog.d(TAG, "intent: " + intent + ", flags: " + flags + ", startId: " + startId);
        // START_NOT_STICKY means the system will not recreate the service after killing it. It
        // comes back only when it is started or bound again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void connectionLost(Throwable cause) {
        ULog.e(TAG, "mqtt connectionLost == cause: " + cause.getLocalizedMessage());
        for (MqttListener listener : this.listeners) {
            listener.onMqttDisconnected();
        }
        // Listeners are told first, then a single retry is scheduled three seconds later.
        delayConnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        ULog.v(TAG, "topic: " + topic + ", message: " + message);
        try {
            // Each listener gets its own copy of the body with any text before the first "{"
            // removed. For example, "abc{"a":1}" becomes "{"a":1}". Any exception inside the loop
            // ends delivery to the remaining listeners and is only logged.
            for (MqttListener listener : this.listeners) {
                // JSON 본문 앞에 붙은 내용은 잘라낸다
                String msg = message.toString();
                if (!message.toString().startsWith("{")) {
                    msg = msg.substring(msg.indexOf("{"), msg.length());
                }
                listener.onMqttMessageArrived(topic, msg);
            }
        } catch (Exception e) {
            ULog.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        ULog.d(TAG, "token: " + token);
    }

    /**
     * Always closes any earlier client first, which also fires onMqttDisconnected. It returns true
     * only when the new client reports connected and listeners have been told. Every false return
     * has already scheduled a retry, and callers subscribe only on true.
     */
    private boolean connect() {
        disconnect();
        String url = UPref.getString(getApplicationContext(), UPref.StringKey.MQTT_SERVER);
        ULog.d(TAG, "mqtt server:" + url);

        if (url.startsWith("ssl://")) {
            Reader caCrtFileReader = null;
            Reader crtFileReader = null;
            Reader keyFileReader = null;
            try {
                InputStream receivedCaCrtFileInputStream = getApplicationContext().getResources().getAssets().open("ca.crt", AssetManager.ACCESS_BUFFER);
                caCrtFileReader = new BufferedReader(new InputStreamReader(receivedCaCrtFileInputStream));
                ULog.i(TAG, "1=========> " + caCrtFileReader.ready());
                InputStream receivedCrtFileInputStream = getApplicationContext().getResources().getAssets().open("client.crt", AssetManager.ACCESS_BUFFER);
                crtFileReader = new BufferedReader(new InputStreamReader(receivedCrtFileInputStream));
                ULog.i(TAG, "2=========> " + crtFileReader.ready());
                InputStream receivedKeyFileInputStream = getApplicationContext().getResources().getAssets().open("client.key", AssetManager.ACCESS_BUFFER);
                keyFileReader = new BufferedReader(new InputStreamReader(receivedKeyFileInputStream));
                ULog.i(TAG, "3=========> " + keyFileReader.ready());
                conOpts.setSocketFactory(SslUtil.getSocketFactory(caCrtFileReader, crtFileReader, keyFileReader, "YOUR_PASSWORD"));
            } catch (Exception e) {
                ULog.e(getClass().getCanonicalName(), "MqttException Occured: TLS/SSL Key file not found", e);
                e.printStackTrace();
            } finally {
                if (caCrtFileReader != null) {
                    try {
                        caCrtFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (crtFileReader != null) {
                    try {
                        crtFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (keyFileReader != null) {
                    try {
                        keyFileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The client ID is built as clientId__<ORGNZT_TY>, then _<type ID>_<MQTT_ID> for the four
        // listed types, then _<USER_ID>. For example, a BHF type with BHF_ID 12, MQTT_ID 2 and
        // USER_ID u1 gives clientId__N_12_2_u1, where N is the stored type code.
        String mqttClientId = String.format("clientId__%d", UPref.getLong(this, UPref.LongKey.ORGNZT_TY));
        OWNER_SE se = OWNER_SE.valueOf((int) UPref.getLong(this, UPref.LongKey.ORGNZT_TY));
        switch (se) {
            case HEDOFC:
                mqttClientId += "_" + UPref.getLong(this, UPref.LongKey.HEDOFC_ID) + "_" + UPref.getInt(this, UPref.IntKey.MQTT_ID);
                break;
            case ECLL:
                mqttClientId += "_" + UPref.getLong(this, UPref.LongKey.ECLL_ID) + "_" + UPref.getInt(this, UPref.IntKey.MQTT_ID);
                break;
            case BRFFC:
                mqttClientId += "_" + UPref.getLong(this, UPref.LongKey.BRFFC_ID) + "_" + UPref.getInt(this, UPref.IntKey.MQTT_ID);
                break;
            case BHF:
                mqttClientId += "_" + UPref.getLong(this, UPref.LongKey.BHF_ID) + "_" + UPref.getInt(this, UPref.IntKey.MQTT_ID);
                break;
            // Any other type gets no middle segment and goes straight to the user ID.
            default:
                break;
        }
        mqttClientId += "_" + UPref.getString(this, UPref.StringKey.USER_ID);
        ULog.d(TAG, "url: " + url + ", mqttClientId: " + mqttClientId);

        try {
            // A new client is created on each attempt. MemoryPersistence keeps in-flight message
            // state only in memory.
            mqttClient = new MqttClient(url, mqttClientId, new MemoryPersistence());
            // The callback is set before connect so that a loss or a message arriving right after
            // connecting still reaches this service.
            mqttClient.setCallback(this);
            mqttClient.connect(conOpts);
        } catch (MqttException e) {
            e.printStackTrace();
            delayConnect();
            return false;
        }
        ULog.d(TAG, "mqtt connect");

        try {
            // The connection state is checked again after connect returns. A NullPointerException
            // on this path is treated like a failed connection and scheduled for retry.
            if (!mqttClient.isConnected()) {
                delayConnect();
                return false;
            }

            for (MqttListener listener : this.listeners) {
                listener.onMqttConnected();
            }
            return true;
        } catch (NullPointerException e) {
            ULog.e(TAG, "mqtt Connect Error - " + e.getLocalizedMessage());
            e.printStackTrace();
            delayConnect();
            return false;
        }
    }

    /**
     * Returns false without a connected client. A subscribe failure tears the client down through
     * disconnect, which notifies listeners.
     */
    private boolean subscribe() {
        if (this.mqttClient == null || !this.mqttClient.isConnected()) {
            return false;
        }

        try {
            String[] topics = getTopics();
            ULog.d(TAG, "topics: " + Arrays.toString(topics));
            mqttClient.subscribe(topics);
        } catch (MqttException e) {
            e.printStackTrace();
            disconnect();
            return false;
        }
        ULog.d(TAG, "mqtt subscribe");

        return true;
    }

    /**
     * Topics are recomputed from the current preferences, so if the IDs changed since subscribe,
     * the topics removed here are the new ones.
     */
    private void unsubscribe() {
        if (this.mqttClient != null && this.mqttClient.isConnected()) {
            try {
                mqttClient.unsubscribe(getTopics());
            } catch (MqttException e) {
                e.printStackTrace();
            }
            ULog.d(TAG, "mqtt unsubscribe");
        }
    }

    /**
     * Closes the client even when it is not connected, so its resources are released. Listeners
     * are notified on every call that finds a non-null client.
     */
    private void disconnect() {
        if (this.mqttClient == null) {
            return;
        }

        if (this.mqttClient.isConnected()) {
            try {
                mqttClient.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        try {
            mqttClient.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        this.mqttClient = null;
        ULog.d(TAG, "mqtt disconnect");

        for (MqttListener listener : this.listeners) {
            listener.onMqttDisconnected();
        }
    }

    /**
     * Picks the topic set from the stored ORGNZT_TY code. HEDOFC, ECLL and BRFFC each get one
     * wildcard filter under M/1404, where + matches one level and # matches all deeper levels. For
     * example, HEDOFC_ID 10 gives M/1404/+/10/#.
     */
    private String[] getTopics() {
        long se = UPref.getLong(this, UPref.LongKey.ORGNZT_TY);
        se = UPref.getLong(this, UPref.LongKey.ORGNZT_TY);
        if (se == OWNER_SE.HEDOFC.getCode()) {
            // M/1404/+/{HEDOFC_ID}/#
            return new String[] {
                    String.format("M/1404/+/%d/#"
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                    )
            };
        } else if (se == OWNER_SE.ECLL.getCode()) {
            // M/1404/+/{HEDOFC_ID}/{ECLL_ID}/#
            return new String[] {
                    String.format("M/1404/+/%d/%d/#"
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                    )

            };
        } else if (se == OWNER_SE.BRFFC.getCode()) {
            // M/1404/+/{HEDOFC_ID}/{ECLL_ID}/{BRFFC_ID}/#
            return new String[] {
                    String.format("M/1404/+/%d/%d/%d/#"
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                    )
            };
        } else {
            // All other types get nine exact topics with the raw type code as the second segment.
            // These are one for each of 7201 to 7204 at BHF depth, plus 7209 at each depth from
            // HEDOFC down to the user ID. For example, with IDs 10, 20, 30 and 40 the first topic
            // is M/<code>/7201/10/20/30/40.
            return new String[]{
                    // M/{사용자구분}/{상품구분}/{HEDOFC_ID}/{ECLL_ID}/{BRFFC_ID}/{BHF_ID}
                    String.format("M/%d/%d/%d/%d/%d/%d" // 배달음식
                            , se
                            , 7201
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d/%d" // 배달심부름
                            , se
                            , 7202
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d/%d" // 배달대리
                            , se
                            , 7203
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d/%d" // 편의점배달
                            , se
                            , 7204
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                    ),
                    String.format("M/%d/%d/%d" // 기타 - HEDOFC 단위
                            , se
                            , 7209
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                    ),
                    String.format("M/%d/%d/%d/%d" // 기타 - ECLL 단위
                            , se
                            , 7209
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d" // 기타 - BRFFC 단위
                            , se
                            , 7209
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d/%d" // 기타 - BHF 단위
                            , se
                            , 7209
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                    ),
                    String.format("M/%d/%d/%d/%d/%d/%d/%s" // 기타 - 본인
                            , se
                            , 7209
                            , UPref.getLong(this, UPref.LongKey.HEDOFC_ID)
                            , UPref.getLong(this, UPref.LongKey.ECLL_ID)
                            , UPref.getLong(this, UPref.LongKey.BRFFC_ID)
                            , UPref.getLong(this, UPref.LongKey.BHF_ID)
                            , UPref.getString(this, UPref.StringKey.USER_ID)
                    ),
            };
        }
    }

    /**
     * Removing first keeps at most one CONNECT message pending, so repeated failures never stack
     * retries. The delay is 3 * 1000 = 3000 ms.
     */
    private void delayConnect() {
        mqttHandler.removeMessages(WHAT.CONNECT.ordinal());
        mqttHandler.sendEmptyMessageDelayed(WHAT.CONNECT.ordinal(), 3 * 1000);
    }

    /**
     * Does nothing when already connected. Otherwise it connects, and subscribes only if the
     * connection succeeded.
     */
    private void reconnect() {
        if (mqttClient != null && mqttClient.isConnected()) {
            return;
        }

        if (connect()) {
            subscribe();
        }
    }

    /**
     * Message codes are sent as ordinals. Only ordinals of the defined constants can be mapped
     * back by valueOf(int).
     */
    private enum WHAT {
        CONNECT;

        static WHAT valueOf(int ordinal) {
            WHAT[] values = WHAT.values();
            return values[ordinal];
        }
    }

    /**
     * Holds the service only weakly, so a delayed message does not keep a destroyed service in
     * memory. If the service is gone, the message is dropped.
     */
    private static class MqttHandler extends Handler {
        private final WeakReference<MqttService> wRef;

        private MqttHandler(MqttService mqttService) {
            this.wRef = new WeakReference<>(mqttService);
        }

        @Override
        public void handleMessage(Message msg) {
            MqttService mqttService = wRef.get();
            if (mqttService != null) {
                switch (WHAT.valueOf(msg.what)) {
                    case CONNECT:
                        mqttService.reconnect();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * connectionLost and messageArrived call these from Paho's callback thread. Connect and
     * disconnect paths call them on whatever thread invoked them.
     */
    public interface MqttListener {
        void onMqttConnected();
        void onMqttDisconnected();
        void onMqttMessageArrived(String topic, String message);
    }

    /**
     * An inner class, so each method works directly on the enclosing service's client, options and
     * listener list, on the caller's thread.
     */
    public class MqttBinder extends Binder {
        public void addListener(MqttListener listener) {
            listeners.add(listener);
            ULog.d(TAG, "listener: " + listener + ", listeners.size: " + listeners.size());
        }

        public void removeListener(MqttListener listener) {
            listeners.remove(listener);
            ULog.d(TAG, "listener: " + listener + ", listeners.size: " + listeners.size());
        }

        /**
         * A failed connect has already scheduled a retry, and that retry's reconnect also
         * subscribes once it succeeds.
         */
        public void connect() {
            if (MqttService.this.connect()) {
                MqttService.this.subscribe();
            }
        }

        /**
         * Does not cancel a pending CONNECT message, so a retry scheduled earlier can still
         * connect again after this call.
         */
        public void disconnect() {
            MqttService.this.unsubscribe();
            MqttService.this.disconnect();
        }
    }
}
