/*
 * Shows a popup built from intent extras: a title, a message, optional OK and Cancel labels, and
 * an optional looping alarm that plays until the screen is destroyed. If the title or message is
 * empty, the screen closes at once. Otherwise it clears the matching notification and watches a
 * shared call serial, so it closes itself when that serial matches the call it carries. For a
 * plain message, OK opens a chat or the driver list; for a call-cancel popup, it sends a request
 * on a worker thread whose result comes back through onSuccess or onFail. Cancel closes the popup
 * and drops the call serial from a shared list.
 */
package kr.velriza.admin.app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

public class PopupActivity extends AppCompatActivity implements WorkInThread.OnResultListener {
    private String TAG = PopupActivity.class.getSimpleName();

    private Context mContext;

    @BindView(R.id.txt_title) TextView txt_title;
    @BindView(R.id.txt_msg) TextView txt_msg;
    @BindView(R.id.txt_ok) TextView txt_ok;
    @BindView(R.id.txt_cancel) TextView txt_cancel;
    /**
     * Message payload passed as a serializable extra; its sender fields and call serial drive OK
     * navigation, notification cancelling and the self-close check. It is read only when title and
     * message are present, so otherwise it stays null.
     */
    private MqttCall mqtt;
    /**
     * When true, OK opens the driver list instead of a one-to-one chat with the sender.
     */
    private boolean isAll;

    /* 확장 start */
    private String msgType = "";

    NotificationManager notificationManager;
    /* 확장 end */

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_popup);
        mContext = this;
        ButterKnife.bind(this);
        notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        String title   = getIntent().getStringExtra("ext_show_popup_activity_title");
        String msg     = getIntent().getStringExtra("ext_show_popup_activity_msg");
        String btn_ok  = getIntent().getStringExtra("ext_show_popup_activity_button_ok");
        String btn_can = getIntent().getStringExtra("ext_show_popup_activity_button_cancel");
        boolean alerting  = getIntent().getBooleanExtra("ext_show_popup_activity_alerting", false);
        /* 확장 start */
        msgType = getIntent().getStringExtra("ext_show_pop_type");
        /* 확장 end */

        if(!UString.isEmpty(title) && !UString.isEmpty(msg))
        {
            // Reached only when both title and message are non-empty; otherwise the else branch
            // finishes the activity without showing anything.
            mqtt = (MqttCall) getIntent().getSerializableExtra("ext_show_popup_activity_from_mqtt");
            isAll = getIntent().getBooleanExtra("ext_show_popup_activity_to_all", false);

            // The subscription starts before the view is filled so that a serial posted while this
            // screen is live can close it; observing with this activity as owner limits delivery
            // to its lifecycle.
            subscribe();
            initView(title, msg, btn_ok, btn_can, alerting);

            // A call-cancel popup clears the notification whose id is the call serial narrowed to
            // int, so serial 15 cancels notification 15; other popups clear the id given in the
            // extra, where 0 means no id was given.
            if ("call_cancel".equals(msgType)){
                notificationManager.cancel(mqtt.getCALL_SN().intValue());
            } else {
                int noti_id = getIntent().getIntExtra("ext_show_pop_noti_id", 0);
                if (noti_id != 0){
                    notificationManager.cancel(noti_id);
                }
            }

        }else
            finish();
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Stops the alarm started in initView however the screen closes, whether by a button,
        // back, or the serial observer.
        SoundPlayer.getInstance().stopAlarm();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * For a plain message it opens the sender's chat (id, sender type parsed to int, name) or the
     * driver list, then closes; with no payload it only closes. For a call-cancel popup it does
     * not close here: it sends the open-call request, and onSuccess closes the screen once the
     * server reports success.
     */
    @OnClick(R.id.txt_ok) public void onClickOK() {
        if (msgType == null){
            if (mqtt != null) {
                if(isAll) {
                    Intent it = new Intent(mContext, MsgDriverListActivity.class);
                    startActivity(it);
                } else {
                    Intent it = new Intent(mContext, MsgChatActivity.class);
                    it.putExtra("ext_chat_id", mqtt.getTRNSMITER_ID());
                    it.putExtra("ext_chat_owner", UString.convertToInt(mqtt.getTRNSMITER_SE()));
                    it.putExtra("ext_chat_name", mqtt.getTRNSMITER_NM());
                    startActivity(it);
                }
            }
            finish();

        } else if (msgType.equals("call_cancel")){
            long call_sn = mqtt.getCALL_SN().intValue();
            requestPutOpenCall(call_sn);
        }
    }

    /**
     * Closes through the back handling first, then, for a call-cancel popup, removes this call's
     * serial from the shared list of cancelled serials, matching by int value.
     */
    @OnClick(R.id.txt_cancel) public void onClickCancel() {
        onBackPressed();

        if (!UString.isEmpty(msgType) && msgType.equals("call_cancel")){
            for (Integer saveCallSn : UMem.Inst.cancelCallSns) {
                ULog.e(TAG, "saved callsn = " + saveCallSn);
                if (saveCallSn.intValue() == mqtt.getCALL_SN().intValue()){
                    ULog.e(TAG, "리스트 삭제 -  callsn = " + saveCallSn);
                    // Breaking right after the removal keeps the for-each from advancing over the
                    // list it has just changed, which with standard collections would throw
                    // ConcurrentModificationException.
                    UMem.Inst.cancelCallSns.remove(saveCallSn);
                    break;
                }
            }
        }

    }

    private void subscribe() {
        // Runs for each value posted to the shared call serial; when it equals this popup's call
        // serial the popup closes, so another part of the app can dismiss it by posting that
        // serial.
        UMem.Inst.callSn.observe(this, new Observer<Integer>() {
            @Override public void onChanged(@Nullable Integer callSn) {
                if (mqtt == null) return;
                ULog.e(TAG, "observe callsn = " + callSn + ", mqtt callsn = " + mqtt.getCALL_SN());
                if (mqtt.getCALL_SN() != null && mqtt.getCALL_SN().equals(callSn)){
                    finish();
                }
            }
        });
    }

    /**
     * Fills title and message, centres the message for plain popups and left-aligns it for
     * call-cancel ones, and starts the looping alarm only when asked and none is already looping.
     * Each button whose label is empty is hidden, so a popup can show two, one or no buttons.
     */
    private void initView(String title, String msg, String btn_ok, String btn_can, boolean alerting) {
        txt_title.setText(title);
        txt_msg.setText(msg);

        /* 확장 start */
        if (msgType == null){
            txt_msg.setGravity(Gravity.CENTER);
        } else if(msgType.equals("call_cancel")) {
            txt_msg.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
        }
        /* 확장 end */

        if(alerting && !SoundPlayer.getInstance().isPlayingCountinue)
            SoundPlayer.getInstance().playAlarmContinuously(this);

        if(!UString.isEmpty(btn_ok))
            txt_ok.setText(btn_ok);
        else
            txt_ok.setVisibility(View.GONE);

        if(!UString.isEmpty(btn_can))
            txt_cancel.setText(btn_can);
        else
            txt_cancel.setVisibility(View.GONE);
    }

    /**
     * Runs the open-call request off the main thread; doWork stores the response in the bundle
     * under "resp", the key onSuccess reads back, with the PUTOPENCALL ordinal as the protocol id.
     */
    private void requestPutOpenCall(Long callSn)
    {
        Bundle params = new Bundle();
        WorkInThread task = new WorkInThread(mContext, API.PROTO.PUTOPENCALL.ordinal(), this) {
            @Override public void doWork(Bundle params) throws IOException {
                params.putSerializable("resp", AsyncRequest.putOpenCall(callSn, UMem.Inst.getSessionId()));
            }
        };
        task.setData(params).setProgress(false).setMessage("요청중입니다...").start();
    }

    /**
     * Any code other than the success code goes to onFail with the server's code and message; on
     * success the only handled protocol, PUTOPENCALL, closes the popup. It returns true on every
     * path.
     */
    @Override public boolean onSuccess(int proto, Bundle params) {
        HCallResp resp = (HCallResp) params.getSerializable("resp");
        if(resp.getCode().intValue() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(proto))
        {
            case PUTOPENCALL:
                finish();
                break;
        }
        return true;
    }

    /**
     * Logs every failure; a 401 code and the GETCODELIST and GETMRHST protocols end silently, and
     * all others show the message as a short toast.
     */
    @Override public void onFail(int proto, int code, String msg) {
        ULog.w(TAG, "onFail: " +proto +" , " +code +" , " +msg);
        if(code == 401)
        {
            return;
        } else if (proto == API.PROTO.GETCODELIST.ordinal()){
            return;
        } else if (proto == API.PROTO.GETMRHST.ordinal()){
            return;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
