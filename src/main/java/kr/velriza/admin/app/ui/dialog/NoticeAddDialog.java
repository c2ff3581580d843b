/*
 * Collects a notice title and body from the user, checks them against limits that depend on the
 * kind of notice, and posts them to the server on a background worker. The constructor maps the
 * page and notice numbers to addType, and every later step reads it: initView picks the fields and
 * length caps, onClickTxtReg picks the checks, and sendNotice picks one of five request methods.
 * Each request runs in a WorkInThread that reports back to onSuccess or onFail on this dialog. On
 * success the registered OnAddListener is told about the notice; with no listener the dialog
 * closes itself.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * Implements the worker's result listener so that all five request methods share one pair of
 * callbacks, told apart by the request id.
 */
public class NoticeAddDialog extends Dialog implements DialogInterface.OnDismissListener, WorkInThread.OnResultListener {
    private String TAG = NoticeAddDialog.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.stc_title)
    TextView stc_title;
    @BindView(R.id.v_notice_title)
    InputTxtView v_notice_title;
    @BindView(R.id.edt_desc)
    EditText edt_desc;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_reg)
    TextView txt_reg;

    private OnAddListener mListener;

    /**
     * Set once in the constructor to one of the TYPE_ constants below, and read by initView,
     * onClickTxtReg, sendNotice and onSuccess.
     */
    private int addType;

    /**
     * Types 1, 2 and 4 show a title field and take a multi-line body. Types 3 and 5 are one-line
     * notices with no title, prefilled from msg.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_DRIVER_NORMAL = 2;
    public static final int TYPE_DRIVER_ONE = 3;
    public static final int TYPE_SHOP_NORMAL = 4;
    public static final int TYPE_SHOP_ONE = 5;

    /**
     * pageNo 0 always gives TYPE_HEAD and ignores noticeNo. pageNo 1 gives a driver type, and
     * every other pageNo, negatives included, gives a shop type. noticeNo 0 picks the normal
     * variant and any other value picks the one-line variant, so pageNo 2 with noticeNo 7 gives
     * TYPE_SHOP_ONE. The constructor also shows the dialog, so setOnAddListener is called on a
     * dialog that is already visible.
     */
    public NoticeAddDialog(Context context, int pageNo, int noticeNo, String msg) {
        super(context);
        mContext = context;

        if (pageNo == 0) {
            addType = TYPE_HEAD;
        } else if (pageNo == 1) {
            if (noticeNo == 0) {
                addType = TYPE_DRIVER_NORMAL;
            } else {
                addType = TYPE_DRIVER_ONE;
            }
        } else {
            if (noticeNo == 0) {
                addType = TYPE_SHOP_NORMAL;
            } else {
                addType = TYPE_SHOP_ONE;
            }
        }

        // Must come after addType is assigned, because initView branches on it.
        init(msg);
    }

    /**
     * When a listener is set, onSuccess does not dismiss the dialog, so the listener is expected
     * to close it. title is an empty string for every type except TYPE_HEAD.
     */
    public interface OnAddListener {
        public void onAdd(int type, String title, String notice);
    }

    public void setOnAddListener(OnAddListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    /**
     * The keyboard is hidden before dismissing, because edt_desc may still hold focus and keep the
     * soft keyboard open after the window goes away.
     */
    @OnClick({R.id.img_close})
    public void onClickImgClose() {
        Utils.hideKeyboard(mContext, edt_desc);
        dismiss();
    }

    @OnClick({R.id.txt_cancel})
    public void onClickTxtCancel() {
        Utils.hideKeyboard(mContext, edt_desc);
        dismiss();
    }

    /**
     * Title checks apply only to the types with a visible title field: an empty title, or one
     * longer than 50 characters, is rejected and focus goes back to the field. An empty body is
     * reported with a toast for the normal types and with a popup for the one-line types. Every
     * rejecting branch returns before sendNotice.
     */
    @OnClick({R.id.txt_reg})
    public void onClickTxtReg() {
        String title = v_notice_title.getInputText();
        String notice = edt_desc.getText().toString();

        if (addType == TYPE_HEAD || addType == TYPE_DRIVER_NORMAL || addType == TYPE_SHOP_NORMAL) {
            if (addType == TYPE_SHOP_NORMAL) {
                stc_title.setText(mContext.getResources().getString(R.string.shop_notice_add_n));
            } else if (addType == TYPE_DRIVER_NORMAL) {
                stc_title.setText(mContext.getResources().getString(R.string.driver_notice_add_n));
            }
            if (UString.isEmpty(title)) {
                Toast.makeText(mContext, "타이틀을 입력하세요.", Toast.LENGTH_SHORT).show();
                v_notice_title.setRequestFocus();
                return;
            } else if (title.length() > 50) {
                Toast.makeText(mContext, "타이틀의 글자수가 너무 많습니다.\n50자 이하로 입력하세요.", Toast.LENGTH_SHORT).show();
                v_notice_title.setRequestFocus();
                return;
            }
        }

        if (UString.isEmpty(notice)) {
            if (addType == TYPE_HEAD || addType == TYPE_DRIVER_NORMAL || addType == TYPE_SHOP_NORMAL) {
                Toast.makeText(mContext, "내용을 입력하세요.", Toast.LENGTH_SHORT).show();
                edt_desc.requestFocus();
            } else {
                Utils.showPopupDlg(mContext, "한줄공지", "내용 입력이 없습니다.\n내용을 입력하세요", mContext.getString(R.string.confirm), null, null, null, null);
            }
            return;
        } else if (addType == TYPE_HEAD || addType == TYPE_DRIVER_NORMAL || addType == TYPE_SHOP_NORMAL) {
            // Applies only to the normal types, whose body is also capped by the 198-character
            // input filter set in initView.
            if (notice.length() > 199) {
                Toast.makeText(mContext, "글자수를 198자 이하로 입력하세요.", Toast.LENGTH_SHORT).show();
                edt_desc.requestFocus();
                return;
            }
        } else {
            if (notice.length() > 245) {
                Utils.showPopupDlg(mContext, "한줄공지", "글자수를 245자 이하로 입력하세요.", mContext.getString(R.string.confirm), null, null, null, null);
            }
        }

        // Reached only when no check above has returned.
        sendNotice(title, notice);
    }

    /**
     * Head notices send title and body separately. Driver and shop normal notices join them with a
     * newline, so "Closed" and "Back at 3" become "Closed\nBack at 3". One-line notices replace
     * every newline with a space, so "a\nb" is sent as "a b". The final else covers TYPE_SHOP_ONE.
     */
    private void sendNotice(String title, String notice) {
        if (addType == TYPE_HEAD) {
            requestPostNotice(title, notice);
        } else if (addType == TYPE_DRIVER_NORMAL) {
            requestPostDriverNotice(title + "\n" + notice);
        } else if (addType == TYPE_DRIVER_ONE) {
            requestPostDrverOnelineNotice(notice.replaceAll("\n", " "));
        } else if (addType == TYPE_SHOP_NORMAL) {
            requestPostMrhstNotice(title + "\n" + notice);
        } else {
            requestPostMrhstOnelineNotice(notice.replaceAll("\n", " "));
        }
    }

    /**
     * requestWindowFeature has to run before setContentView, as Android requires. ButterKnife.bind
     * has to follow setContentView so that the bound views exist, and initView needs those bound
     * fields.
     */
    private void init(String msg) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the dialog does not close it, but the back key still does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);

        setContentView(R.layout.d_notice_add);
        ButterKnife.bind(this);

        initView(msg);

        this.show();
    }

    /**
     * The length filter stops typing beyond 245 characters for one-line notices and beyond 198
     * otherwise. One-line types hide the title, put msg into the body and place the cursor after
     * it. The isEmpty guard skips setSelection when msg is null or empty.
     */
    private void initView(String msg) {
        v_notice_title.setInputType(InputType.TYPE_CLASS_TEXT);

        if (addType == TYPE_DRIVER_ONE || addType == TYPE_SHOP_ONE) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(245);
            edt_desc.setFilters(FilterArray);
        } else {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(198);
            edt_desc.setFilters(FilterArray);
        }

        if (addType == TYPE_HEAD) {
            stc_title.setText(mContext.getResources().getString(R.string.head_notice_add));
            v_notice_title.setVisibility(View.VISIBLE);
            v_notice_title.setRequestFocus();
        } else if (addType == TYPE_DRIVER_NORMAL) {
            stc_title.setText(mContext.getResources().getString(R.string.driver_notice_add_n));
            v_notice_title.setVisibility(View.VISIBLE);
            v_notice_title.setRequestFocus();
        } else if (addType == TYPE_DRIVER_ONE) {
            stc_title.setText(mContext.getResources().getString(R.string.one_line_notice_add));
            v_notice_title.setVisibility(View.GONE);
            edt_desc.setText(msg);
            if (!UString.isEmpty(msg)) {
                edt_desc.setSelection(msg.length());
            }
            Utils.showSoftKeyboard(mContext, edt_desc);
        } else if (addType == TYPE_SHOP_NORMAL) {
            stc_title.setText(mContext.getResources().getString(R.string.shop_notice_add_n));
            v_notice_title.setVisibility(View.VISIBLE);
            v_notice_title.setRequestFocus();
        } else if (addType == TYPE_SHOP_ONE) {
            stc_title.setText(mContext.getResources().getString(R.string.one_line_notice_add));
            v_notice_title.setVisibility(View.GONE);
            edt_desc.setText(msg);
            if (!UString.isEmpty(msg)) {
                edt_desc.setSelection(msg.length());
            }
            Utils.showSoftKeyboard(mContext, edt_desc);
        }
    }

    /**
     * 공지 등록(오너)
     */
    private void requestPostNotice(String title, String notice) {
        // The "title" and "notice" keys stored here are the ones onSuccess reads back for the
        // POSTNOTICE case.
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("notice", notice);
        // The ordinal of the API.PROTO constant is the request id that onSuccess switches on to
        // tell the requests apart.
        new WorkInThread(mContext, API.PROTO.POSTNOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // orgId stays null when no owner data is loaded, and the request is sent with the
                // null.
                Long orgId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                HCallResp resp = AsyncRequest.postNotice(title, notice, orgId, UMem.Inst.getSessionId());
                // Stored under "resp", which onSuccess casts back to HCallResp before anything
                // else.
                bundle.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 드라이버 공지 올리기(오너)
     */
    private void requestPostDriverNotice(String notice) {
        Bundle data = new Bundle();
        data.putString("notice", notice);
        // Follows the same pattern as requestPostNotice, but carries only the joined
        // title-and-body string under "notice".
        new WorkInThread(mContext, API.PROTO.POSTDRIVERNOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                HCallResp resp = AsyncRequest.postDriverNotice(notice, orgId, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 드라이버 공지(오너, 한줄 공지)
     */
    private void requestPostDrverOnelineNotice(String notice) {
        Bundle data = new Bundle();
        data.putString("notice", notice);
        // Sends the one-line driver notice, whose newlines sendNotice has already turned into
        // spaces.
        new WorkInThread(mContext, API.PROTO.POSTDRVERONELINENOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                HCallResp resp = AsyncRequest.postDrverOnelineNotice(notice, orgId, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 가맹점 공지 올리기(오너)
     */
    private void requestPostMrhstNotice(String notice) {
        Bundle data = new Bundle();
        data.putString("notice", notice);
        // Carries the shop notice as the title and body joined with a newline.
        new WorkInThread(mContext, API.PROTO.POSTMRHSTNOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                HCallResp resp = AsyncRequest.postMrhstNotice(notice, orgId, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 가맹점 공지 한줄(오너, 한줄 공지)
     */
    private void requestPostMrhstOnelineNotice(String notice) {
        Bundle data = new Bundle();
        data.putString("notice", notice);
        // Sends the one-line shop notice, whose newlines sendNotice has already turned into
        // spaces.
        new WorkInThread(mContext, API.PROTO.POSTMRHSTONELINENOTICE.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long orgId = null;
                if (UMem.Inst.getOwnerData() != null) {
                    orgId = UMem.Inst.getOwnerData().getOrgnzt_id();
                }
                HCallResp resp = AsyncRequest.postMrhstOnelineNotice(notice, orgId, UMem.Inst.getSessionId());
                bundle.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * A response code other than Validation.SUCCESS is passed to onFail and the method returns
     * without touching the dialog. Otherwise it rebuilds the title and body from the bundle, hides
     * both keyboards, shows a confirmation toast, and hands off to the listener or dismisses. It
     * returns true on every path.
     */
    @Override
    public boolean onSuccess(int req, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(req, resp.getCode(), resp.getMsg());
            return true;
        }

        String title = "";
        String notice = "";

        // Only POSTNOTICE reads a title. Any request id not listed leaves both strings empty.
        switch (API.PROTO.valueOf(req)) {
            case POSTNOTICE:
                title = data.getString("title");
                notice = data.getString("notice");
                break;
            case POSTDRIVERNOTICE:
                notice = data.getString("notice");
                break;
            case POSTDRVERONELINENOTICE:
                notice = data.getString("notice");
                break;
            case POSTMRHSTNOTICE:
                notice = data.getString("notice");
                break;
            case POSTMRHSTONELINENOTICE:
                notice = data.getString("notice");
                break;
        }

        // Both fields are closed because either one may hold focus, depending on the notice type.
        v_notice_title.showKeyboard(false);
        Utils.hideKeyboard(mContext, edt_desc);

        Toast.makeText(mContext, "등록하였습니다.", Toast.LENGTH_SHORT).show();

        if (mListener != null) {
            mListener.onAdd(addType, title, notice);
        } else {
            dismiss();
        }
        return true;
    }

    /**
     * Logs the failure and shows the server's message. The dialog stays open, so the user can edit
     * the text and try again.
     */
    @Override
    public void onFail(int req, int code, String errMsg) {
        ULog.d(TAG, "onFail: " + req + " , " + code + " , " + errMsg);
        Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
    }
}
