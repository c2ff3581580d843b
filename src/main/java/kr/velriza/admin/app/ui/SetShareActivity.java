/*
 * Shows one editable row per Cnrs sharing setting fetched from the server, and sends the edited
 * values back when the user leaves the screen. onCreate binds the views and starts the list
 * request; on success it replaces mList and inflates one row per entry into layout_list, in list
 * order. Back, whether from the key or the title bar, is gated by isSave. Until a save succeeds or
 * the user agrees to leave without saving, back builds parallel arrays from mList and the rows and
 * sends them instead of closing. Both requests report through onSuccess and onFail, told apart by
 * the protocol ordinal.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.setting.Cnrs;
import kr.lantevo.bhf.api.resp.setting.GetCnrsSettingListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

public class SetShareActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {

    private String TAG = SetShareActivity.class.getSimpleName();

    private Context mContext;
    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.layout_list)
    LinearLayout layout_list;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    /**
     * Holds the entries from the last list response; row i of layout_list is built from
     * mList.get(i), and saving depends on that index match.
     */
    private List<Cnrs> mList = new ArrayList<>();
    private int currentPage = 1;
    private boolean isMoreData = false;
    private int visibleThreshold = 1;
    /**
     * Back-press gate: while false, onBackPressed saves instead of closing. It becomes true after
     * a successful save, on an empty list, or when the user chooses to leave without saving.
     */
    private boolean isSave = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_share);

        mContext = this;
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Every path that sets isSave then calls onBackPressed again, re-entering here to close
        // normally.
        if(isSave) {
            super.onBackPressed();
        } else {
            saveCrnsSetting();
        }
    }

    @Override
    public void onTitleClick(View v) {
        switch (v.getId()) {
            // The title bar's menu button goes through the same save gate as the back key.
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    /**
     * 타이틀바 설정
     */
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    /**
     * 뷰 초기화
     */
    private void initView() {
        initTitleBar();

        requestGetCnrsSettingList();
    }

    /**
     * 지점별 공유설정 항목 추가 ( 동적추가 )
     */
    private void addShareItem() {
        // A null or empty list shows only the no-data label, and a later back press then closes
        // without sending a request.
        if(mList == null || mList.size()  == 0) {
            txt_nodata.setVisibility(View.VISIBLE);
            layout_list.setVisibility(View.GONE);
        } else {
            txt_nodata.setVisibility(View.GONE);
            layout_list.setVisibility(View.VISIBLE);

            for(int i = 0; i < mList.size(); i++) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_share_shop, null);
                // Rows after the first get MATCH_PARENT/WRAP_CONTENT params with a dp5 top margin
                // to space them; the first row, inflated without a parent, keeps whatever params
                // addView gives it.
                if(i != 0) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    param.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp5);
                    v.setLayoutParams(param);
                }
                final Cnrs item = mList.get(i);

                ((TextView) v.findViewById(R.id.txt_shop_name)).setText(item.getOtherName());

                final TextView txt_local = (TextView) v.findViewById(R.id.txt_local);
                // A viewLocal of "Y" selects the white label; any other value, including null,
                // selects the red one. saveCrnsSetting reads this label text back, so the text
                // serves as the row's state.
                if("Y".equals(item.getViewLocal())) {
                    txt_local.setText("자사콜");
                    txt_local.setTextColor(getResources().getColor(R.color.white));
                } else {
                    txt_local.setText("공유콜");
                    txt_local.setTextColor(getResources().getColor(R.color.red));
                }
                // A tap flips item.viewLocal and the label together, so the label text, which is
                // what gets saved, stays in step with the item.
                txt_local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("Y".equals(item.getViewLocal())) {
                            item.setViewLocal("N");
                            txt_local.setText("공유콜");
                            txt_local.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            item.setViewLocal("Y");
                            txt_local.setText("자사콜");
                            txt_local.setTextColor(getResources().getColor(R.color.white));
                        }

                    }
                });

                final EditText edt_second = (EditText) v.findViewById(R.id.edt_second);
                edt_second.setText(item.getDelayTime() + "");
                CheckBox cb_share = (CheckBox) v.findViewById(R.id.check_share);
                // Only a descnSe of exactly 2002 checks the box. On save a checked box sends 2002
                // and an unchecked one 2004, so an entry loaded with 2003 is sent back as 2004.
                if(item.getDescnSe().intValue() == 2002) {
                    cb_share.setChecked(true);
                } else {
                    cb_share.setChecked(false);
                }

                edt_second.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An emptied field is refilled with "0", so it is saved as 0 instead of
                        // being parsed from an empty string by Integer.valueOf.
                        if (s.length() == 0) {
                            edt_second.setText("0");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                // Tags each row with its index in mList.
                v.setTag(i);

                layout_list.addView(v);
            }
        }
    }


    /**
     * 지점별 콜 공유설정 적용 요청
     */
    private void saveCrnsSetting() {
        // The arrays are sized by the row count; index i in each of them refers to the same row
        // and the same mList entry.
        final Long[] ownerIds = new Long[layout_list.getChildCount()];
        final Long[] otherIds = new Long[layout_list.getChildCount()];
        final Integer[] delayTimes = new Integer[layout_list.getChildCount()];
        final Integer[] decsnSes = new Integer[layout_list.getChildCount()];
        final String[] localView = new String[layout_list.getChildCount()];

        // With nothing loaded there is nothing to send, so back closes the screen through the
        // isSave path.
        if(mList == null || mList.size() == 0) {
            isSave = true;
            onBackPressed();
        } else {
            // If the row count and entry count differ, ids can't be paired with rows. The dialog's
            // confirming button leaves without saving; after the return, the screen stays open
            // unless that button is chosen.
            if(layout_list.getChildCount() != mList.size()) {
                Utils.showPopupDlg(mContext,
                        "알림",
                        "예상치 못한 이유로 설정 저장에 실패 하였습니다. 저장하지 않고 종료 하시겠습니까?",
                        "종료", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isSave = true;
                                onBackPressed();
                            }
                        }, "취소", null, null);
                return;
            }
            // Ids come from the loaded entries, while delay, share flag and view-local come from
            // the row widgets, so the on-screen edits are what get sent.
            for(int i = 0; i < layout_list.getChildCount(); i++) {
                ownerIds[i] = mList.get(i).getOwnerId();
                otherIds[i] = mList.get(i).getOtherId();

                View v = layout_list.getChildAt(i);

                TextView txtViewLocal = (TextView) v.findViewById(R.id.txt_local);
                EditText edtDelayTime = (EditText) v.findViewById(R.id.edt_second);
                CheckBox checkBox = (CheckBox) v.findViewById(R.id.check_share);

                delayTimes[i] = Integer.valueOf(edtDelayTime.getText().toString());
                if(checkBox.isChecked()) {
                    decsnSes[i] = 2002;
                } else {
                    decsnSes[i] = 2004;
                }
                // The red label's text maps to "N" and any other text to "Y", mirroring how
                // addShareItem chose the label from viewLocal.
                if("공유콜".equals(txtViewLocal.getText())) {
                    localView[i] = "N";
                } else {
                    localView[i] = "Y";
                }
            }

            // Only a successful response to this request sets isSave and closes the screen; a
            // failure goes to onFail.
            requestPutCnrsSettingList(ownerIds, otherIds, delayTimes, decsnSes, localView);
        }

    }

    /**
     * 지점별 콜 공유설정 요청
     */
    private void requestGetCnrsSettingList() {
        Bundle b = new Bundle();
        // The ordinal identifies this request in onSuccess and onFail; doWork stores the response
        // under "resp", the key onSuccess reads.
        WorkInThread w = new WorkInThread(mContext, API.PROTO.GETCNRSSETTINGLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle arg0) throws IOException {
                arg0.putSerializable("resp", AsyncRequest.getCnrsSettingList(UMem.Inst.getSessionId()));
            }
        };
        w.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 지점별 콜 공유설정 적용 요청
     */
    private void requestPutCnrsSettingList(final Long[] ownerIds, final Long[] otherIds, final Integer[] delayTimes, final Integer[] decsnSes, final String[] localViews) {
        Bundle b = new Bundle();
        // Sends the five parallel arrays with the session id; the response goes under the same
        // "resp" key.
        WorkInThread w = new WorkInThread(mContext, API.PROTO.PUTCNRSSETTINGLISTV3.ordinal(), this) {
            @Override
            public void doWork(Bundle arg0) throws IOException {
                arg0.putSerializable("resp", AsyncRequest.putCnrsSettingListV3(ownerIds, otherIds, delayTimes, decsnSes, localViews, UMem.Inst.getSessionId()));
            }
        };
        w.setData(b).setProgress(true).setMessage("요청중입니다...").start();
    }


    @Override
    public boolean onSuccess(int proto, Bundle result) {
        HCallResp resp = (HCallResp) result.getSerializable("resp");
        // A response whose code is not the success code is routed to onFail with the server's code
        // and message, so all error handling sits in one place.
        if(resp.getCode().intValue() == Validation.SUCCESS.getCode()) {
            switch (API.PROTO.valueOf(proto)) {
                case GETCNRSSETTINGLIST:
                    GetCnrsSettingListResp sResp = (GetCnrsSettingListResp) resp;
                    if(mList != null)    mList.clear();
                    // mList is replaced by the response's list, and the rows are then built from
                    // it.
                    mList = sResp.getCnrss();
                    addShareItem();
                    break;
                case PUTCNRSSETTINGLISTV3:
                    isSave = true;
                    onBackPressed();
                    break;
            }
        } else {
            onFail(proto, resp.getCode(), resp.getMsg());
        }
        return true;
    }

    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.w(TAG , "onFail: " + proto  + " , " + code + " , " + msg);
        // Code 401 skips the per-request handling and calls onForceLogout.
        if(code == 401) {
            // 세션만료 / 재로그인
            onForceLogout();
        } else {
            switch (API.PROTO.valueOf(proto)) {
                // A failed save shows the message and offers to leave without saving. Choosing
                // that sets isSave so the screen closes; the other button leaves the screen open
                // for another try.
                case PUTCNRSSETTINGLISTV3:
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    Utils.showPopupDlg(mContext,
                            "알림",
                            msg + "저장하지 않고 종료 하시겠습니까?",
                            "종료", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isSave = true;
                                    onBackPressed();
                                }
                            }, "취소", null, null);
                    break;
                // Other failures, such as a failed list load, only show the message. mList keeps
                // its earlier contents, so after a failed first load a back press closes without a
                // request.
                default:
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                    break;
            }

        }
    }

}
