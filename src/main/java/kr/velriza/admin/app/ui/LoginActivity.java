/*
 * Signs an office user in. The login click checks that the id and password are filled and posts
 * them on a WorkInThread worker. On a success code, onSuccess writes the reply into UPref and UMem
 * before it starts MainActivity. initServers runs first in onCreate, so UMem holds both server
 * addresses before any login can be sent. The FORCE extra of the starting intent, or of a later
 * one, chooses between the brand title and the forced-close notice.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import kr.lantevo.bhf.api.resp.session.PostSessionResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.velriza.admin.app.BuildConfig;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.utils.UString;

/**
 * The launcher screen. It makes sure the API and MQTT server addresses are stored (a stored value
 * wins, else BuildConfig), opens a session with the entered id and password, stores what the rest
 * of the app reads from the login reply, and opens MainActivity. It stays under MainActivity, so
 * the CLEAR_TOP logout intents come back to this instance through onNewIntent.
 */
public class LoginActivity extends AppBaseActivity implements WorkInThread.OnResultListener {

    private String TAG = LoginActivity.class.getSimpleName();
    private Context mContext;

    /** Device type sent with the login: this app runs on Android. */
    private static final int DEVICE_TYPE_ANDROID = 1;

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.edt_id)
    EditText edt_id;
    @BindView(R.id.edt_pw)
    EditText edt_pw;
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.txt_version)
    TextView txt_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_login);
        mContext = this;
        ButterKnife.bind(this);

        // Runs before the fields are filled and before any request, so UMem already holds the API
        // and MQTT addresses that later requests and the version toast read.
        initServers();

        txt_title.setText(BuildConfig.BRAND_NAME);
        txt_version.setText("ver " + BuildConfig.VERSION_NAME);
        // Only the id is refilled from the last successful login; the password field always starts
        // empty, though saveLogin stores it.
        edt_id.setText(UPref.getString(mContext, UPref.StringKey.USER_ID));

        // The launching intent may already carry FORCE, so the title is chosen here as well as in
        // onNewIntent.
        onForceIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent instead of the one that
        // created the activity.
        setIntent(intent);
        // Back from a logout: the stored password is gone, so the field is emptied too.
        edt_pw.setText("");
        onForceIntent(intent);
    }

    /** After a forced close (logged in elsewhere) the reason stays on screen. */
    private void onForceIntent(Intent intent) {
        // A missing or false FORCE extra restores the brand title, so an ordinary logout clears an
        // earlier forced-close notice.
        if (intent != null && intent.getBooleanExtra("FORCE", false))
            txt_title.setText("다른 곳에서 로그인되었습니다.");
        else
            txt_title.setText(BuildConfig.BRAND_NAME);
    }

    private void initServers() {
        // A stored address wins even when BuildConfig differs; only an empty or missing value
        // falls back to the build default, which is then stored so later launches read it from
        // UPref.
        String api = UPref.getString(mContext, UPref.StringKey.API_SERVER);
        if (UString.isEmpty(api)) {
            api = BuildConfig.API_SERVER;
            UPref.setString(mContext, UPref.StringKey.API_SERVER, api);
        }
        UMem.Inst.setApiServer(api);

        String mqtt = UPref.getString(mContext, UPref.StringKey.MQTT_SERVER);
        if (UString.isEmpty(mqtt)) {
            mqtt = BuildConfig.MQTT_SERVER;
            UPref.setString(mContext, UPref.StringKey.MQTT_SERVER, mqtt);
        }
        UMem.Inst.setMqttServer(mqtt);
    }

    @OnClick(R.id.txt_login)
    void onClickTxtLogin() {
        // The id is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces stay part of it.
        String id = edt_id.getText().toString().trim();
        String pw = edt_pw.getText().toString();
        // The id is checked before the password, so at most one toast shows per click.
        if (UString.isEmpty(id)) {
            Toast.makeText(mContext, "아이디를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UString.isEmpty(pw)) {
            Toast.makeText(mContext, "비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        requestPostSession(id, pw);
    }

    @OnClick(R.id.txt_version)
    void onClickTxtVersion() {
        // Shows the build version together with the API address that initServers put in UMem.
        Toast.makeText(mContext, BuildConfig.VERSION_NAME + "\n" + UMem.Inst.getApiServer(), Toast.LENGTH_SHORT).show();
    }

    private void requestPostSession(String id, String pw) {
        // id and pw also go into the task's data bundle so that onSuccess can store them; the
        // worker itself uses the captured locals.
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putString("pw", pw);
        // The request code is the ordinal of POSTSESSION, which onSuccess maps back through
        // API.PROTO.valueOf.
        new WorkInThread(mContext, API.PROTO.POSTSESSION.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Runs on the worker thread; the reply is put under "resp", the key onSuccess
                // reads it from.
                bundle.putSerializable("resp", AsyncRequest.postSession(id, pw, String.valueOf(BuildConfig.VERSION_CODE), DEVICE_TYPE_ANDROID));
            }
        }.setData(data).setProgress(true).setMessage("로그인 중입니다...").start();
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        HCallResp hCallResp = (HCallResp) data.getSerializable("resp");
        // A reply that arrives with a non-success code goes through onFail like an error, and
        // nothing is stored.
        if (hCallResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, hCallResp.getCode(), hCallResp.getMsg());
            return true;
        }
        if (API.PROTO.valueOf(requestCode) == API.PROTO.POSTSESSION) {
            // Storing comes before startActivity, so MainActivity reads this login's values and
            // not the previous one's.
            saveLogin(data.getString("id"), data.getString("pw"), (PostSessionResp) hCallResp);
            startActivity(new Intent(mContext, MainActivity.class));
        }
        return true;
    }

    /** Stores what the rest of the app reads and nothing else writes. */
    private void saveLogin(String id, String pw, PostSessionResp resp) {
        UPref.setString(mContext, UPref.StringKey.USER_ID, id);
        UPref.setString(mContext, UPref.StringKey.USER_PW, pw);
        UPref.setString(mContext, UPref.StringKey.ORGNZT_NM, resp.getOrgnztNm());
        UPref.setLong(mContext, UPref.LongKey.ORGNZT_TY, resp.getOwnerSe());
        UPref.setInt(mContext, UPref.IntKey.DUFY_SE, resp.getDutySe());
        // Missing hierarchy ids are stored as 0 by orZero, while UMem below keeps them as null; a
        // login with no ECLL, for example, leaves ECLL_ID at 0 in UPref but null in UMem.
        UPref.setLong(mContext, UPref.LongKey.HEDOFC_ID, orZero(resp.getHedofcId()));
        UPref.setLong(mContext, UPref.LongKey.ECLL_ID, orZero(resp.getEcllId()));
        UPref.setLong(mContext, UPref.LongKey.BRFFC_ID, orZero(resp.getBrffcId()));
        UPref.setLong(mContext, UPref.LongKey.BHF_ID, orZero(resp.getBhfId()));
        UPref.setString(mContext, UPref.StringKey.BANK_NAME, resp.getBankNm());
        UPref.setString(mContext, UPref.StringKey.BANK_ACCOUNT, resp.getBankAccount());
        UPref.setString(mContext, UPref.StringKey.VIR_BANK_NAME, resp.getVirtualBankNm());
        UPref.setString(mContext, UPref.StringKey.VIR_BANK_NUM, resp.getVirtualBankAccount());
        // Both coordinates must be present to be written, so a reply that lacks them keeps the
        // previous LA and LO.
        if (resp.getCoord() != null && resp.getCoord().getLa() != null && resp.getCoord().getLo() != null) {
            UPref.setString(mContext, UPref.StringKey.LA, resp.getCoord().getLa().toString());
            UPref.setString(mContext, UPref.StringKey.LO, resp.getCoord().getLo().toString());
        }

        UMem.Inst.setEcllId(resp.getEcllId());
        UMem.Inst.setBrffcId(resp.getBrffcId());
        UMem.Inst.setBhfId(resp.getBhfId());
        // Clears the organisation picked in the owner dialog, so this session's requests start
        // from the logged-in organisation.
        UMem.Inst.setOwnerData(null);
        UMem.Inst.setAdvertisList(resp.getAdvs());
        // The read markers come from UPref, which saveLogin does not write, so they carry over
        // from one login to the next.
        UMem.Inst.setNoticeRead(UPref.getString(mContext, UPref.StringKey.NOTICE_READ));
        UMem.Inst.setShopMsgReadTime(UPref.getString(mContext, UPref.StringKey.SHOP_MSG));
        UMem.Inst.setDriverMsgReadTime(UPref.getString(mContext, UPref.StringKey.DRIVER_MSG));
    }

    private static long orZero(Long value) {
        // Unboxing a null Long would throw, so null becomes 0.
        return value == null ? 0 : value;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        // A non-success login reply only shows a toast; the entered id and password stay for
        // another try.
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }
}
