/*
 * Shows and edits one driver's record for an admin. It loads the VAN code list, then, in modify or
 * view mode, the driver's details; it fills the form, checks the edits and sends them to the
 * server. Each network call runs on a WorkInThread tagged with an API.PROTO ordinal, and the
 * result returns through onSuccess or onFail, which branch on that id. The VAN list must arrive
 * before the driver detail, because setData maps the driver's VAN id to a dropdown position
 * through mCodes. The screen mode from the launching intent decides which fields are editable or
 * hidden, and only modify mode can save.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.ChangePwDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.etc.Code;
import kr.lantevo.bhf.api.resp.etc.GetCodeListResp;
import kr.lantevo.bhf.api.resp.user.DriverDetail;
import kr.lantevo.bhf.api.resp.user.GetDriverResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.ACCML_SE;
import kr.lantevo.lib.type.AMOUNT_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * Acts as its own listener for background request results, title bar clicks and dropdown
 * selections, so every callback in this class runs against the same shared fields.
 */
public class DriverDetailActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {

    /**
     * Screen modes read from the intent extra "ext_driver_and_shop_detail_type". Modify is the
     * default when the extra is missing, so a caller that passes only a driver id gets an editable
     * screen.
     */
    public static final int TYPE_DRIVER_MOD = 1;
    public static final int TYPE_DRIVER_REG = 0;
    public static final int TYPE_DRIVER_VIEW = 2;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    /**
     * Set only when a GETDRIVER response succeeds and handed to ChangePwDialog. Before that
     * response arrives it is still null.
     */
    private DriverDetail mDriverDetail;

    @BindView(R.id.v_van)
    DropdownParentView v_van;
    @BindView(R.id.v_driver_id)
    InputTxtView v_driver_id;
    @BindView(R.id.v_password)
    InputTxtView v_password;
    @BindView(R.id.v_leave_day)
    BotLineTextView v_leave_day;
    @BindView(R.id.v_entry_day)
    BotLineTextView v_entry_day;
    @BindView(R.id.layout_driver_status)
    LinearLayout layout_driver_status;
    @BindView(R.id.rb_working)
    RadioButton rb_working;
    @BindView(R.id.rb_pause_work)
    RadioButton rb_pause_work;
    @BindView(R.id.rb_leave_work)
    RadioButton rb_leave_work;
    @BindView(R.id.rg_driver_status)
    RadioGroup rg_driver_status;
    @BindView(R.id.v_driver_name)
    InputTxtView v_driver_name;
    @BindView(R.id.v_cell_phone)
    InputTxtView v_cell_phone;
    @BindView(R.id.v_cid)
    InputTxtView v_cid;
    @BindView(R.id.v_tid)
    InputTxtView v_tid;
    @BindView(R.id.rb_saved_type_1)
    RadioButton rb_saved_type_1;
    @BindView(R.id.rb_saved_type_2)
    RadioButton rb_saved_type_2;
    @BindView(R.id.layout_saved_type)
    LinearLayout layout_saved_type;
    @BindView(R.id.rg_saved_type)
    RadioGroup rg_saved_type;
    @BindView(R.id.v_balance_saved_money)
    InputTxtView v_balance_saved_money;
    @BindView(R.id.cb_injury)
    CheckBox cb_injury;
    @BindView(R.id.cb_employ)
    CheckBox cb_employ;
    @BindView(R.id.layout_driver_insurance)
    LinearLayout layout_driver_insurance;
    @BindView(R.id.cb_food)
    CheckBox cb_food;
    @BindView(R.id.cb_errand)
    CheckBox cb_errand;
    @BindView(R.id.cb_wide)
    CheckBox cb_wide;
    @BindView(R.id.layout_receipt_type)
    LinearLayout layout_receipt_type;
    @BindView(R.id.cb_card)
    CheckBox cb_card;
    @BindView(R.id.rb_possible)
    RadioButton rb_possible;
    @BindView(R.id.rb_impossible)
    RadioButton rb_impossible;
    @BindView(R.id.layout_change_pay)
    LinearLayout layout_change_pay;
    @BindView(R.id.rg_change_pay)
    RadioGroup rg_change_pay;
    @BindView(R.id.rb_use)
    RadioButton rb_use;
    @BindView(R.id.rb_unused)
    RadioButton rb_unused;
    @BindView(R.id.layout_lock_now)
    LinearLayout layout_lock_now;
    @BindView(R.id.rg_lock_now)
    RadioGroup rg_lock_now;
    @BindView(R.id.v_driver_fee)
    InputTxtView v_driver_fee;
    @BindView(R.id.v_select_driver_fee)
    DropdownParentView v_select_driver_fee;
    @BindView(R.id.v_count_driving)
    InputTxtView v_count_driving;
    @BindView(R.id.layout_cnt_driving)
    LinearLayout layout_cnt_driving;
    @BindView(R.id.v_delay_order_time)
    InputTxtView v_delay_order_time;
    @BindView(R.id.txt_change_pw)
    TextView txt_change_pw;
    @BindView(R.id.txt_pw_confirm)
    TextView txt_pw_confirm;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_save)
    TextView txt_save;

    private Context mContext;
    private String TAG = DriverDetailActivity.class.getSimpleName();
    /**
     * One of the TYPE_DRIVER_* values. setBase, initTitleBar, onSuccess and onClickTxtSave branch
     * on it.
     */
    private int mType;
    /**
     * Required: if it is empty, onCreate stops before initView, so no views are set up and no
     * request is sent.
     */
    private String mDriverId;


    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.edt_memo)
    EditText edt_memo;

    /**
     * VAN codes from the GETCODELIST response, in the same order as the v_van dropdown entries. A
     * dropdown index is therefore also an index into this list, both in getVanIdIndex and when
     * saving.
     */
    private List<Code> mCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_driver_detail);

        mContext = this;
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("ext_driver_and_shop_detail_type", TYPE_DRIVER_MOD);
        mDriverId = getIntent().getStringExtra("ext_driver_id");

        // Returning here leaves the layout showing with no listeners, formats or data, because
        // initView and the code list request below are skipped.
        if(UString.isEmpty(mDriverId)){
            Toast.makeText(mContext, "기사 아이디를 확인해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        // initView runs before the request so that the dropdown listeners and field formats are in
        // place before any response fills them.
        initView();
        // VAN code list
        requestGetCodeList(9100);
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
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View v) {
        // Only the title bar's menu icon is handled, and it behaves like the back button.
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDropdownSelect(View view, int index, String msg) {
        switch (view.getId()) {
            // Selecting a fee unit needs no immediate action. onClickTxtSave reads the selected
            // index when the user saves.
            case R.id.v_select_driver_fee:
                break;
        }
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);

        // Registration mode gets a fixed title. In the other modes the title stays blank until
        // setData puts the driver's name in it.
        if(mType == TYPE_DRIVER_REG)
            v_titlebar.setTitle("기사 추가");
        else
            v_titlebar.setTitle("");
    }

    private void initView() {

        initTitleBar();

        // The input types only choose which keyboard appears. Length and range are checked in
        // onClickTxtSave, and only for the name, phone and fee fields.
        v_driver_id.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        v_password.setInputType(InputType.TYPE_CLASS_TEXT);
        v_driver_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_cell_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_cid.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_tid.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_balance_saved_money.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_driver_fee.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Lets the fee field show grouped numbers while getInputNumber still returns the plain
        // integer used by the save checks.
        v_driver_fee.setNumberFormatter();
        v_count_driving.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_delay_order_time.setInputType(InputType.TYPE_CLASS_NUMBER);
        edt_memo.setInputType(InputType.TYPE_CLASS_TEXT);

        setBase();
    }

    /**
     * Adjusts the form to the screen mode before any data arrives: existing drivers keep their id
     * and balance read-only and the password fields hidden, while new registrations hide the join
     * and leave dates.
     */
    private void setBase() {
        if (mType == TYPE_DRIVER_MOD || mType == TYPE_DRIVER_VIEW) {
            v_driver_id.setEditorEnable(false);
            v_balance_saved_money.setEditorEnable(false);
        }

        if (mType == TYPE_DRIVER_MOD || mType == TYPE_DRIVER_VIEW) {
            txt_pw_confirm.setVisibility(View.GONE);
            v_password.setVisibility(View.GONE);
        }

        if (mType == TYPE_DRIVER_REG) {
            v_leave_day.setVisibility(View.GONE);
            v_entry_day.setVisibility(View.GONE);
        }

        // 배달대행료 (음식)
        List<String> drivFees = new ArrayList<>();
        // The dropdown lists AMOUNT_SE values in declaration order, so dropdown index i is
        // AMOUNT_SE.values()[i]. getAmountIndex and the save path both depend on that order.
        for(AMOUNT_SE unit : AMOUNT_SE.values())
            drivFees.add(unit.getName());
        v_select_driver_fee.setDropdownStr(drivFees);
        v_select_driver_fee.setOnSelectListener(this);
        v_select_driver_fee.setSelectIndex(0);

        v_van.setOnSelectListener(this);
    }

    /**
     * An empty or null list leaves the VAN dropdown as it was, so mCodes can be empty and
     * onClickTxtSave will then refuse to save.
     */
    private void setVanData(List<Code> names) {
        if(names != null && names.size() > 0) {
            List<String> vanNames = new ArrayList<>();
            for (Code code : names) {
                vanNames.add(code.getCodeNm());
            }
            v_van.setDropdownStr(vanNames);
            v_van.setSelectIndex(0);
        }
    }

    /**
     * Linear search from VAN code to dropdown position. A code that is not in the list, or a list
     * that has not loaded, gives 0; for example, with codes [11, 12] an id of 12 gives 1, while 99
     * gives 0 and the first VAN shows as selected.
     */
    private int getVanIdIndex(int vanId) {
        if(mCodes != null) {
            for (int i = 0; i < mCodes.size(); i++) {
                if (mCodes.get(i).getCode() == vanId) {
                    return i;
                }
            }
        }
        return 0;
    }


    /**
     * Same lookup for fee units: the position of the AMOUNT_SE whose code matches, or 0 when none
     * does.
     */
    private int getAmountIndex(int code) {
        for(int i=0; i < AMOUNT_SE.values().length; i++) {
            if(code == AMOUNT_SE.values()[i].getCode()){
                return i;
            }
        }
        return 0;
    }

    /**
     * Copies a loaded DriverDetail into the form. Settings the admin may not change here, such as
     * accumulation type, service types, card payment, payment-method change and immediate lock,
     * are checked from the data and then disabled.
     */
    private void setData(DriverDetail detail){
        v_titlebar.setTitle(detail.getDrverNm() + " 기사");

        v_driver_id.setInputText(detail.getDrverId());
        // The real password is never shown. A fixed mask is displayed, and password changes go
        // through ChangePwDialog instead.
        v_password.setInputText("******");
        v_leave_day.setValue(detail.getRegistEndde());
        v_entry_day.setValue(detail.getRegistBgnde());

        v_driver_name.setInputText(detail.getDrverNm());
        v_cell_phone.setInputText(UString.getPhoneNumberFormat(detail.getMobilePhone()));
        v_cid.setInputText(detail.getCid());
        v_tid.setInputText(detail.getTid());

        // A null VAN id selects -1, meaning no VAN, which makes onClickTxtSave ask for a VAN
        // before it saves.
        if(detail.getVanId() != null) {
            v_van.setSelectIndex(getVanIdIndex(detail.getVanId()));
        } else {
            v_van.setSelectIndex(-1);
        }
        if(ACCML_SE.valueOfCode(detail.getAccmlSe()) == ACCML_SE.선입금)
            rb_saved_type_1.setChecked(true);
        else
            rb_saved_type_2.setChecked(true);
        rb_saved_type_1.setEnabled(false);
        rb_saved_type_2.setEnabled(false);
        v_balance_saved_money.setInputText(UString.changeNumberWon(detail.getAccmlBlce().intValue()));

        // Any work status other than employed or on leave is shown as resigned.
        if(WORK_SE.valueOf(detail.getWorkSe().intValue()) == WORK_SE.재직)
            rb_working.setChecked(true);
        else if(WORK_SE.valueOf(detail.getWorkSe().intValue()) == WORK_SE.휴직)
            rb_pause_work.setChecked(true);
        else
            rb_leave_work.setChecked(true);

        // If either insurance flag is null, the whole insurance row is hidden; a true flag ticks
        // its own box.
        if(detail.getInjuryInsurance() == null) {
            layout_driver_insurance.setVisibility(View.GONE);
        } else if (detail.getInjuryInsurance() == true) {
            cb_injury.setChecked(true);
        }
        if(detail.getEmployInsurance() == null) {
            layout_driver_insurance.setVisibility(View.GONE);
        } else if (detail.getEmployInsurance() == true) {
            cb_employ.setChecked(true);
        }
        // The employment insurance box is visible only for one organization type and duty
        // combination. Otherwise it is INVISIBLE, which keeps its space in the layout, and its
        // checked state is still sent on save.
        if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == 1401L &&
                UPref.getInt(mContext, UPref.IntKey.DUFY_SE) == 4004) {
            cb_employ.setVisibility(View.VISIBLE);
        } else {
            cb_employ.setVisibility(View.INVISIBLE);
        }

        edt_memo.setText(detail.getMemo());

        if(detail.getFdAt()) cb_food.setChecked(true);
        if(detail.getErndAt()) cb_errand.setChecked(true);
        if(detail.getWdrAt()) cb_wide.setChecked(true);
        if(detail.getCardSetleAt()) cb_card.setChecked(true);

        cb_food.setEnabled(false);
        cb_errand.setEnabled(false);
        cb_wide.setEnabled(false);
        cb_card.setEnabled(false);

        if(detail.getSetleMthChangSe()) rb_possible.setChecked(true);
        else rb_impossible.setChecked(true);

        rb_possible.setEnabled(false);
        rb_impossible.setEnabled(false);

        if(detail.getImdtlLockAt()) rb_use.setChecked(true);
        else rb_unused.setChecked(true);

        rb_use.setEnabled(false);
        rb_unused.setEnabled(false);

        // A missing extra fee is shown as 0, so the save path always reads a number.
        if(detail.getAditFee() != null)
            v_driver_fee.setInputText(UString.changeNumberTerm(detail.getAditFee().intValue()));
        else
            v_driver_fee.setInputText(UString.changeNumberTerm(0L));

        if(detail.getAditFeeSe() != null)
            v_select_driver_fee.setSelectIndex(getAmountIndex(detail.getAditFeeSe()));
        else
            v_select_driver_fee.setSelectIndex(0);

        // Concatenating with "" turns the count and delay into text; a null value would show as
        // the word "null".
        v_count_driving.setInputText(detail.getOpratCo() + "");
        v_delay_order_time.setInputText(detail.getOrderDlyTm() + "");
    }

    @OnClick(R.id.txt_change_pw)
    public void onClickTxtChangePw() {
        // The dialog receives mDriverDetail as it is at tap time, which is null if the driver
        // detail has not loaded yet.
        ChangePwDialog changePwDialog = new ChangePwDialog(mContext, mDriverDetail);
    }

    @OnClick(R.id.txt_pw_confirm)
    public void onClickTxtPwConfirm() {
        Toast.makeText(mContext, "비번확인", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        onBackPressed();
    }

    @OnClick(R.id.txt_save)
    public void onClickTxtSave() {
        // Save works only in modify mode; in registration or view mode the button does nothing.
        // The checks run in form order and stop at the first failure, after a toast.
        if(mType == TYPE_DRIVER_MOD) {
            final String drverNm = v_driver_name.getInputText();
            if(UString.isEmpty(drverNm)){
                Toast.makeText(mContext, "이름을 입력해 주세요.", Toast.LENGTH_SHORT).show();
                v_driver_name.setRequestFocus();
                return;
            }
            final String mobilePhone = v_cell_phone.getInputText();
            if(UString.isEmpty(mobilePhone)){
                Toast.makeText(mContext, "전화번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
                v_cell_phone.setRequestFocus();
                return;
            }
            // The VAN selection must be a valid index into a loaded mCodes. setData selects -1
            // when the driver has no VAN, in which case the user is asked to pick one.
            final int vanIndex = v_van.getSelectIndex();
            // Also catches the case where the code list never loaded, or the driver had no VAN and
            // setData selected -1.
            if(mCodes == null || vanIndex < 0 || vanIndex >= mCodes.size()){
                Toast.makeText(mContext, "VAN을 선택해 주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            final int vanId = mCodes.get(vanIndex).getCode();
            WORK_SE ws = null;
            if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_working) {
                ws = WORK_SE.재직;
            } else if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_pause_work) {
                ws = WORK_SE.휴직;
            } else if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_leave_work) {
                ws = WORK_SE.퇴직;
            }
            if(ws == null) {
                Toast.makeText(mContext, "재직 여부를 선택해 주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            final int workSe = ws.getCode();
            ACCML_SE as = null;
            if (rg_saved_type.getCheckedRadioButtonId() == R.id.rb_saved_type_1) { //선입금
                as = ACCML_SE.선입금;
            } else if (rg_saved_type.getCheckedRadioButtonId() == R.id.rb_saved_type_2) { //지입제
                as = ACCML_SE.지입제;
            }
            if(as == null) {
                Toast.makeText(mContext, "적립 구분을 선택해 주세요.", Toast.LENGTH_SHORT).show();
                return;
            }
            final int accmlSe = as.getCode();
            // The selected index maps straight to an enum value through the order set up in
            // setBase.
            AMOUNT_SE amountSe = AMOUNT_SE.values()[v_select_driver_fee.getSelectIndex()];
            // The cap depends on the unit: a percentage over 100 is rejected, for example 150,
            // while any other unit is capped at 10000, so 12000 is rejected but 10000 is accepted.
            if(amountSe.getCode() == AMOUNT_SE.PERCENTABE.getCode()){
                if(v_driver_fee.getInputNumber() > 100){
                    Toast.makeText(mContext, "배달대행료(음식)은 100% 초과입력이 불가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if(v_driver_fee.getInputNumber() > 10000){
                    Toast.makeText(mContext, "배달대행료(음식)은 10,000원 초과입력이 불가능합니다.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Nothing is sent until the user confirms. The validated name, phone, VAN, work status
            // and accumulation type were captured above, while cid, tid, memo, checkboxes, fee,
            // fee unit, count and delay are read again when "yes" is tapped.
            showAlertPopup("기사수정",
                "수정한 사항을 적용하시겠습니까?",
                getString(R.string.yes), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPutDriver(mDriverId, drverNm, mobilePhone, v_cid.getInputText(), v_tid.getInputText(),
                            vanId, accmlSe, workSe, edt_memo.getText().toString(),
                            cb_food.isChecked(), cb_errand.isChecked(), cb_wide.isChecked(), cb_card.isChecked(),
                            (rg_change_pay.getCheckedRadioButtonId() == R.id.rb_possible),
                            (rg_lock_now.getCheckedRadioButtonId() == R.id.rb_use),
                            v_driver_fee.getInputNumber(), AMOUNT_SE.values()[v_select_driver_fee.getSelectIndex()].getCode(),
                            v_count_driving.getInputNumber(), v_delay_order_time.getInputNumber(),
                            cb_injury.isChecked(), cb_employ.isChecked()
                            );
                    }
                },
                getString(R.string.no), null
            );
        }
    }

    /**
     * Background work stores the response in the result Bundle under "resp", where onSuccess reads
     * it; the work id is the GETCODELIST ordinal, so onSuccess knows how to cast it.
     */
    private void requestGetCodeList(final Integer codePrtCd) {

        final Bundle data = new Bundle();
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETCODELIST.ordinal(), this) {

            @Override
            public void doWork(Bundle data) throws IOException {

                GetCodeListResp resp = AsyncRequest.getCodeList(codePrtCd, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...");
        thread.start();
    }

    /**
     * Called only from onSuccess after the code list arrives, which keeps VAN lookups in setData
     * working against a filled mCodes.
     */
    private void requestGetDriver(final String drverId) {

        final Bundle data = new Bundle();
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETDRIVER.ordinal(), this) {

            @Override
            public void doWork(Bundle data) throws IOException {

                GetDriverResp resp = AsyncRequest.getDriver(drverId, UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...");
        thread.start();
    }

    /**
     * Sends every editable field in one call together with the session id. The boxed parameters
     * are passed to AsyncRequest.putDriver as they are.
     */
    private void requestPutDriver(final String drverId, final String drverNm, final String mobilePhone, final String cid, final String tid,
                                  final Integer vanId, final Integer accmlSe, final Integer workSe, final String memo,
                                  final Boolean fdAt, final Boolean erndAt, final Boolean wdrAt, final Boolean cardSetleAt,
                                  final Boolean setleMthChangSe, final Boolean imdtlLockAt,
                                  final Integer imdtlAditFee, final Integer imdtlAditFeeSe,
                                  final Integer opratCo, final Integer orderDlyTm,
                                  final Boolean injuryInsurance, final Boolean employInsurance) {

        final Bundle data = new Bundle();
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.PUTDRIVER.ordinal(), this) {

            @Override
            public void doWork(Bundle data) throws IOException {
                HCallResp resp = AsyncRequest.putDriver(drverId, drverNm, mobilePhone, cid, tid
                    , vanId, accmlSe, workSe, memo, fdAt, erndAt, wdrAt, cardSetleAt, setleMthChangSe, imdtlLockAt, imdtlAditFee, imdtlAditFeeSe, opratCo, orderDlyTm
                    , injuryInsurance, employInsurance
                    , UMem.Inst.getSessionId());
                data.putSerializable("resp", resp);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...");
        thread.start();
    }

    @Override
    public boolean onSuccess(int wrkId, Bundle data) {
        // Every response type is handled as an HCallResp first, so a non-success server code is
        // sent to onFail with the server's code and message before any type-specific handling.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode().intValue() != Validation.SUCCESS.getCode()) {
            onFail(wrkId, resp.getCode(), resp.getMsg());

        } else {

            switch (API.PROTO.valueOf(wrkId)) {
                case GETCODELIST:
                    GetCodeListResp codeListResp = ((GetCodeListResp) resp);
                    // Storing mCodes before setVanData and before the driver request guarantees
                    // that setData can map the VAN id once the driver arrives.
                    mCodes = ((GetCodeListResp) resp).getCodes();
                    setVanData(codeListResp.getCodes());
                    if(mType == TYPE_DRIVER_MOD || mType == TYPE_DRIVER_VIEW)
                        requestGetDriver(mDriverId);
                    // This branch returns false, while the other handled responses fall through to
                    // return true.
                    return false;
                case GETDRIVER:
                    GetDriverResp driverResp = ((GetDriverResp) resp);
                    mDriverDetail = ((GetDriverResp) resp).getDriver();
                    setData(driverResp.getDriver());
                    break;
                case PUTDRIVER:
                    Toast.makeText(mContext, "저장하였습니다.", Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the launching screen that the driver was changed;
                    // delayFinish then closes this screen.
                    setResult(RESULT_OK);
                    delayFinish();

                    break;
            }
        }
        return true;
    }

    @Override
    public void onFail(int wrkId, int code, String msg) {

        ULog.d(TAG, "onFail: " + wrkId + " , " + code + " , " + msg);

        // A 401, whether raised by the request layer or passed on from a server response by
        // onSuccess, forces a logout instead of showing a message.
        if(code == 401){
            onForceLogout();
            return;
        }

        // Failing to load the code list, or a GETMRHST failure, shows a popup that closes the
        // screen on confirm, since the form cannot work without that data. Any other failure shows
        // only a toast and the screen stays open.
        if (wrkId == API.PROTO.GETCODELIST.ordinal() || wrkId == API.PROTO.GETMRHST.ordinal()) {
            showAlertPopup("", msg,
                    "확인", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DriverDetailActivity.this.finish();
                        }
                    }, null, null
            );
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
