/*
 * Collects a new password twice and submits it for either a driver or a shop (Mrhst) account. Each
 * constructor stores its target and calls init, which sets up the window, binds views through
 * ButterKnife and shows the dialog at once, so callers only construct it. Confirm validates both
 * inputs and then starts a WorkInThread whose doWork makes the request and stores the response in
 * the Bundle under "resp". onSuccess reads that key back: a success code toasts and closes the
 * dialog, and any other code is handed to onFail, which toasts the server message and leaves the
 * dialog open for another try.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

public class ChangePwDialog extends Dialog
                            implements DialogInterface.OnDismissListener, WorkInThread.OnResultListener {

    private String TAG = ChangePwDialog.class.getSimpleName();

    // views
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.stc_title)
    TextView stc_title;
    @BindView(R.id.v_pw)
    InputTxtView v_pw;
    @BindView(R.id.v_pw_check)
    InputTxtView v_pw_check;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_confirm)
    TextView txt_confirm;

    // objects
    private Context mContext;

    /**
     * Target account when the dialog is opened for a shop; onClickTxtReg uses it whenever driver
     * is null.
     */
    private Mrhst shop;
    /**
     * When set, this takes precedence over shop in onClickTxtReg, so a dialog built with a Driver
     * always changes the driver password.
     */
    private Driver driver;
    /**
     * 생성자
     * @param context
     */
    public ChangePwDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 생성자
     * @param context
     * @param one
     */
    public ChangePwDialog(@NonNull Context context, @NonNull Mrhst one) {
        super(context);
        mContext = context;
        // The target is assigned before init, so it is already in place when the dialog becomes
        // visible and confirm can be pressed.
        shop = one;
        init();
    }

    /**
     * 생성자
     * @param context
     * @param one
     */
    public ChangePwDialog(@NonNull Context context, @NonNull Driver one) {
        super(context);
        mContext = context;
        driver = one;
        init();
    }

    /**
     * Hides the soft keyboard for both inputs before dismissing, so it does not stay open after
     * the dialog is gone. The close icon, cancel and a successful response all share this path.
     */
    private void close() {
        v_pw.showKeyboard(false);
        v_pw_check.showKeyboard(false);
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        close();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        close();
    }

    /**
     * Checks run in order. An empty first password stops with a toast, then a mismatch with the
     * confirmation field stops with a toast, and only when both pass is a request sent. Example:
     * "abc"/"abc" sends, "abc"/"abd" reports a mismatch, and "" reports missing input whatever the
     * second field holds.
     */
    @OnClick(R.id.txt_confirm)
    public void onClickTxtReg() {
        String pw = v_pw.getInputText();
        if (UString.isEmpty(pw)) {
            Toast.makeText(mContext, "비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        String pwCheck = v_pw_check.getInputText();
        // String.equals returns false for a null pwCheck, so an unreadable confirmation field
        // counts as a mismatch.
        if (!pw.equals(pwCheck)) {
            Toast.makeText(mContext, "비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        //request
        if (driver != null) {
            requestPutDriverPassword(driver.getDrverId(), pw);
        }
        else {
            requestPutMrhstPassword(shop.getMrhstId(), pw);
        }
    }

    /**
     * init
     */
    private void init() {
        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside the dialog do not close it, but the back button still cancels it because
        // the dialog stays cancelable.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.setOnDismissListener(this);
        this.setContentView(R.layout.d_change_pw);
        // Binding looks the views up in the content just set, so it must follow setContentView and
        // precede initView, which uses the bound fields.
        ButterKnife.bind(this);

        initView();

        this.show();
    }

    /**
     * initialize view
     */
    private void initView() {
        // Masks both fields as password text.
        v_pw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v_pw_check.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v_pw.setRequestFocus();
    }

    /**
     * Only the value from Utils.encryptPassword reaches AsyncRequest, together with the session id
     * from UMem.Inst. The PUTDRIVERPASSWORD ordinal is the proto that onSuccess later switches on.
     */
    private void requestPutDriverPassword(final String id, final String pw) {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTDRIVERPASSWORD.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // The key "resp" must match the one onSuccess reads.
                data.putSerializable("resp",
                        AsyncRequest.putDriverPassword(id, Utils.encryptPassword(pw), UMem.Inst.getSessionId()));
            }
        }.setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...").start();
    }

    /**
     * The argument order differs from the driver call: putMrhstPassword takes the session id
     * before the encrypted password.
     */
    private void requestPutMrhstPassword(final Long id, final String pw) {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTMRHSTPASSWORD.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp",
                        AsyncRequest.putMrhstPassword(id, UMem.Inst.getSessionId(), Utils.encryptPassword(pw)));
            }
        }.setData(data)
                .setProgress(true)
                .setMessage("요청중입니다...").start();
    }

    /**
     * proto is the ordinal passed to WorkInThread, and the stored response is cast to HCallResp. A
     * code other than Validation.SUCCESS is routed to onFail with the server's code and message.
     * Every path returns true.
     */
    @Override
    public boolean onSuccess(int proto, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }
        // Both known protos show the same success toast and close the dialog. Any other proto does
        // nothing.
        switch (API.PROTO.valueOf(proto)) {
            case PUTDRIVERPASSWORD:
                Toast.makeText(mContext, "정상적으로 처리하였습니다.", Toast.LENGTH_SHORT).show();
                close();
                break;
            case PUTMRHSTPASSWORD:
                Toast.makeText(mContext, "정상적으로 처리하였습니다.", Toast.LENGTH_SHORT).show();
                close();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Logs the failure and shows the server message without closing, so the user can correct the
     * input and confirm again.
     */
    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.d(TAG, "onFail: " + proto + " , "+code+" , "+msg);
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
