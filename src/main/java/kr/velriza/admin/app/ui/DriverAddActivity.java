/*
 * Collects a new driver's account, contact, payment and work settings on one form and submits them
 * to the server as a new driver. On creation it binds the views, sets default selections and
 * requests a code list; that list's names fill the VAN dropdown and its entries are kept in mCodes
 * for the save step. The driver ID must pass a duplicate check first: a lookup that returns
 * success means the ID is taken, while a non-success code records the ID in checkedDriverId as
 * available. Save checks the fields in order, stops at the first problem with a toast, then asks
 * for confirmation before posting. All three requests run through WorkInThread and come back to
 * onSuccess or onFail, told apart by the API.PROTO ordinal passed as the task id.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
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
 * Serves as its own listener for background request results, title-bar taps and dropdown
 * selections, so every callback of this screen lands on this one instance.
 */
public class DriverAddActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    @BindView(R.id.v_driver_id) InputTxtView v_driver_id;
    @BindView(R.id.v_password) InputTxtView v_password;
    @BindView(R.id.v_passconfirm) InputTxtView v_passconfirm;
    @BindView(R.id.v_driver_name) InputTxtView v_driver_name;
    @BindView(R.id.v_cell_phone) InputTxtView v_cell_phone;
    @BindView(R.id.v_van) DropdownParentView v_van;
    @BindView(R.id.v_cid) InputTxtView v_cid;

    @BindView(R.id.v_tid) InputTxtView v_tid;
    @BindView(R.id.layout_saved_type) LinearLayout layout_saved_type;
    @BindView(R.id.rg_saved_type) RadioGroup rg_saved_type;
    @BindView(R.id.rb_saved_type_1) RadioButton rb_saved_type_1;
    @BindView(R.id.rb_saved_type_2) RadioButton rb_saved_type_2;

    @BindView(R.id.layout_driver_status) LinearLayout layout_driver_status;
    @BindView(R.id.rg_driver_status) RadioGroup rg_driver_status;
    @BindView(R.id.rb_working) RadioButton rb_working;
    @BindView(R.id.rb_pause_work) RadioButton rb_pause_work;
    @BindView(R.id.rb_leave_work) RadioButton rb_leave_work;

    @BindView(R.id.edt_memo) EditText edt_memo;
    @BindView(R.id.cb_food) CheckBox cb_food;
    @BindView(R.id.cb_errand) CheckBox cb_errand;
    @BindView(R.id.cb_wide) CheckBox cb_wide;
    @BindView(R.id.cb_card) CheckBox cb_card;

    @BindView(R.id.layout_receipt_type) LinearLayout layout_receipt_type;
    @BindView(R.id.cb_employ) CheckBox cb_employ;
    @BindView(R.id.cb_injury) CheckBox cb_injury;

    @BindView(R.id.layout_change_pay) LinearLayout layout_change_pay;
    @BindView(R.id.rg_change_pay) RadioGroup rg_change_pay;
    @BindView(R.id.rb_possible) RadioButton rb_possible;
    @BindView(R.id.rb_impossible) RadioButton rb_impossible;

    @BindView(R.id.layout_lock_now) LinearLayout layout_lock_now;
    @BindView(R.id.rg_lock_now) RadioGroup rg_lock_now;
    @BindView(R.id.rb_use) RadioButton rb_use;
    @BindView(R.id.rb_unused) RadioButton rb_unused;

    @BindView(R.id.v_driver_fee) InputTxtView v_driver_fee;
    @BindView(R.id.v_select_driver_fee) DropdownParentView v_select_driver_fee;

    @BindView(R.id.layout_cnt_driving) LinearLayout layout_cnt_driving;
    @BindView(R.id.v_count_driving) InputTxtView v_count_driving;
    @BindView(R.id.v_delay_order_time) InputTxtView v_delay_order_time;

    @BindView(R.id.txt_cancel) TextView txt_cancel;
    @BindView(R.id.txt_save) TextView txt_save;

    /**
     * Stays null until the code-list request succeeds, and save refuses to go past the VAN step
     * while it is null.
     */
    private List<Code> mCodes;
    /**
     * Holds the ID last confirmed free by the duplicate check. Save proceeds only when the current
     * ID text equals it exactly, so editing the ID after a check forces a new check.
     */
    private String checkedDriverId;
    private DriverDetail mDriverDetail;

    private Context mContext;
    private String TAG = DriverAddActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_driver_add);
        mContext = this;
        ButterKnife.bind(this);
        initView();
        // Requests the codes for group 9100, whose response fills the VAN dropdown. Until it
        // arrives, save cannot get past the VAN check.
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
        // Only the menu icon is handled, and it acts like the back button, closing the screen
        // without saving anything.
        switch (v.getId()) {
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDropdownSelect(View v, int _index, String _description) {
        switch (v.getId()) {
        }
    }

    @OnClick(R.id.txt_duplicate)
    public void onClickIdCheckDuplicate(){
        String id = v_driver_id.getInputText();
        if(UString.isEmpty(id)){
            Toast.makeText(mContext, "기사 아이디를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_driver_id.setRequestFocus();
            return;
        }
        // Cleared before the lookup so an earlier pass stops counting. For example, "kim01"
        // checked as free and then "kim02" found taken leaves this empty, and saving "kim02" is
        // refused.
        checkedDriverId = "";
        requestGetDriver(id);

    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        onBackPressed();
    }

    @OnClick(R.id.txt_save)
    public void onClickTxtSave() {
        // Checks run top to bottom, and each failure returns after a toast and, for text fields,
        // moves focus to that field. Only one problem is reported per tap.
        String drverId = v_driver_id.getInputText();
        if (UString.isEmpty(drverId)) {
            Toast.makeText(mContext, "기사 아이디를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_driver_id.setRequestFocus();
            return;
        }

        // The match is case-sensitive: checking "driver1" and then saving "Driver1" is refused
        // until the new spelling is checked.
        if (!drverId.equals(checkedDriverId)) {
            Toast.makeText(mContext, "기사 아이디 중복 체크해 주세요.", Toast.LENGTH_SHORT).show();
            v_driver_id.setRequestFocus();
            return;
        }

        String password = v_password.getInputText();
        if (UString.isEmpty(password)) {
            Toast.makeText(mContext, "비밀번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_password.setRequestFocus();
            return;
        }

        // Minimum length is four. "abc" is rejected and "abcd" passes; no upper bound or character
        // rule is applied here.
        if (password.length()<4) {
            Toast.makeText(mContext, "비밀번호는 4자 이상 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_password.setRequestFocus();
            return;
        }

        String passconfirm = v_passconfirm.getInputText();
        if (UString.isEmpty(passconfirm)) {
            Toast.makeText(mContext, "비밀번호 확인을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_passconfirm.setRequestFocus();
            return;
        }

        // The two entries must match exactly. On a mismatch, focus goes to the confirm field so
        // only that entry needs retyping.
        if (!password.equals(passconfirm)) {
            Toast.makeText(mContext, "입력 비밀번호가 틀립니다.다시 확인해 주세요.", Toast.LENGTH_SHORT).show();
            v_passconfirm.setRequestFocus();
            return;
        }

        String drverNm = v_driver_name.getInputText();
        if (UString.isEmpty(drverNm)) {
            Toast.makeText(mContext, "이름을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_driver_name.setRequestFocus();
            return;
        }

        String cellPhone = v_cell_phone.getInputText();
        if (UString.isEmpty(cellPhone)) {
            Toast.makeText(mContext, "전화번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_cell_phone.setRequestFocus();
            return;
        }

        String cid = v_cid.getInputText();
        if(UString.isEmpty(cid)){
            Toast.makeText(mContext, "CID를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_cid.setRequestFocus();
            return;
        }

        // The van dropdown is built from the code list requested in onCreate, in the same order,
        // so the selected index maps straight to an entry of mCodes. Without the list or a
        // selection the user is asked to pick a VAN.
        int vanIndex = v_van.getSelectIndex();
        if (mCodes == null || vanIndex < 0 || vanIndex >= mCodes.size()) {
            Toast.makeText(mContext, "VAN을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        int vanId = mCodes.get(vanIndex).getCode();

        // The checked radio id maps to a WORK_SE value. A null here means no button in the group
        // is checked.
        WORK_SE workSe = null;
        if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_working) {
            workSe = WORK_SE.재직;
        } else if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_pause_work) {
            workSe = WORK_SE.휴직;
        } else if (rg_driver_status.getCheckedRadioButtonId() == R.id.rb_leave_work) {
            workSe = WORK_SE.퇴직;
        }
        if(workSe == null){
            Toast.makeText(mContext, "재직 여부를 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        int workSeCode = workSe.getCode();

        // Same mapping for the accumulation type: the first button gives 선입금 and the second 지입제.
        ACCML_SE accmlSe = null;
        if (rg_saved_type.getCheckedRadioButtonId() == R.id.rb_saved_type_1) {
            accmlSe = ACCML_SE.선입금;
        } else if (rg_saved_type.getCheckedRadioButtonId() == R.id.rb_saved_type_2) {
            accmlSe = ACCML_SE.지입제;
        }
        if(accmlSe == null){
            Toast.makeText(mContext, "적립 구분을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        int accmlSeCode = accmlSe.getCode();

        // Only an upper limit applies. An input number of 10,000 is accepted and 10,001 is
        // rejected.
        if(v_driver_fee.getInputNumber() > 10000){
            Toast.makeText(mContext, "배달대행료(음식)은 10,000원 초과입력이 불가능합니다.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing is sent until the user taps Yes. The values checked above are captured by the
        // listener, while TID, memo, the checkboxes, fee type and delay time are read at the
        // moment Yes is tapped.
        showAlertPopup("기사추가", "새로운 기사를 추가하시겠습니까?", getString(R.string.yes),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request receives the result of Utils.encryptPassword, not the typed
                        // text. The fee type sends the code of AMOUNT_SE.values() at the
                        // dropdown's index. The immediate-lock and employ arguments are fixed to
                        // true, in line with the hidden lock section and the invisible employ box.
                        requestPostDriver(drverId, drverNm, Utils.encryptPassword(password),cellPhone
                                , v_cid.getInputText(), v_tid.getInputText(), vanId, accmlSeCode, workSeCode
                                , edt_memo.getText().toString()
                                , cb_food.isChecked(), cb_errand.isChecked(), cb_wide.isChecked(), cb_card.isChecked()
                                , rg_change_pay.getCheckedRadioButtonId() == R.id.rb_possible
                                , true
                                , v_driver_fee.getInputNumber()
                                , AMOUNT_SE.values()[v_select_driver_fee.getSelectIndex()].getCode()
                                ,0  // 운행수 지금 화면에서 지정 안함
                                , v_delay_order_time.getInputNumber()
                                , cb_injury.isChecked()
                                , true
                        );
                    }
                }, getString(R.string.no), null);
    }

    /**
     * 타이틀바 초기화
     */
    private void initTitleBar() {
        // Registers this activity so that onTitleClick receives taps on the title bar.
        v_titlebar.setTitleClickListener(this);
        v_titlebar.setTitle("기사 추가");
    }

    private void initView() {
        initTitleBar();
        v_driver_id.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        v_driver_id.setEnglishOnly();

        v_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v_passconfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v_driver_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_cell_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        // CID and TID use the number keyboard but stay strings, and they are sent as typed.
        v_cid.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_tid.setInputType(InputType.TYPE_CLASS_NUMBER);

        v_driver_fee.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_driver_fee.setNumberFormatter();
        v_count_driving.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_delay_order_time.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The immediate-lock section is hidden on this add screen, even though setBase still
        // checks rb_use.
        layout_lock_now.setVisibility(View.GONE);
        edt_memo.setInputType(InputType.TYPE_CLASS_TEXT);

        setBase();
    }

    private void setBase() {
        // The fee type dropdown lists AMOUNT_SE names in declaration order, starting at index 0.
        // Save converts the index back with AMOUNT_SE.values()[index], so the two orders must stay
        // the same.
        ArrayList<String> strList = new ArrayList<>();
        for (AMOUNT_SE _enum: AMOUNT_SE.values()) {
            strList.add(_enum.getName());
        }
        v_select_driver_fee.setDropdownStr(strList);
        v_select_driver_fee.setOnSelectListener(this);
        v_select_driver_fee.setSelectIndex(0);

        v_van.setOnSelectListener(this);
        // These defaults leave the work-status and accumulation groups already answered, so the
        // null checks in save fire only if a selection is cleared.
        rb_saved_type_1.setChecked(true);
        rb_working.setChecked(true);
        cb_food.setChecked(true);
        cb_card.setChecked(true);

        rb_impossible.setChecked(true);
        rb_use.setChecked(true);
        // INVISIBLE rather than GONE keeps the employ box's space in the row while hiding it.
        cb_employ.setVisibility(View.INVISIBLE);
    }

    private void setVanData(List<Code> codes) {
        // With a null or empty list the dropdown is left as it was. mCodes then yields no valid
        // index, so save stops at the VAN step.
        if (codes != null && codes.size() > 0) {
            ArrayList<String> strCodes = new ArrayList<>();
            for (Code code : codes) {
                strCodes.add(code.getCodeNm());
            }
            v_van.setDropdownStr(strCodes);
            // The first VAN is preselected, so a user who accepts the default saves
            // mCodes.get(0)'s code.
            v_van.setSelectIndex(0);
        }
    }

    /**
     * Searches mCodes for the VAN code one entry at a time. An unknown code or a missing list
     * falls back to index 0, the first VAN.
     */
    private int getVanIdIndex(int vanId) {
        if (mCodes != null) {
            for (int i = 0; i < mCodes.size(); i++) {
                if (mCodes.get(i).getCode() == vanId) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Uses the same fallback: a fee type code not found in AMOUNT_SE selects index 0.
     */
    private int getAmountIndex(int type) {
        for (int i=0; i<AMOUNT_SE.values().length ;i++) {
            if(type == AMOUNT_SE.values()[i].getCode()){
                return i;
            }
        }
        return 0;
    }



    /**
     * Fills the form from a DriverDetail. The password field shows a fixed mask rather than any
     * stored value.
     */
    private void setData(DriverDetail data) {
        v_titlebar.setTitle(data.getDrverNm() + " 기사");
        v_driver_id.setInputText(data.getDrverId());
        v_password.setInputText("******");
        v_driver_name.setInputText(data.getDrverNm());
        v_cell_phone.setInputText(UString.getPhoneNumberFormat(data.getMobilePhone()));
        v_cid.setInputText(data.getCid());
        if(data.getVanId() != null) v_van.setSelectIndex(getVanIdIndex(data.getVanId()));
        else v_van.setSelectIndex(-1);

        // Any accumulation code other than 선입금 checks the second option.
        if (ACCML_SE.valueOfCode(data.getAccmlSe())  == ACCML_SE.선입금) rb_saved_type_1.setChecked(true);
        else rb_saved_type_2.setChecked(true);

        // A work code that maps to neither 재직 nor 휴직 checks the leave option.
        if (WORK_SE.valueOf(data.getWorkSe().intValue()) == WORK_SE.재직 ) rb_working.setChecked(true);
        else if (WORK_SE.valueOf(data.getWorkSe().intValue())  == WORK_SE.휴직) rb_pause_work.setChecked(true);
        else rb_leave_work.setChecked(true);

        edt_memo.setText(data.getMemo());

        // These lines only ever check boxes and never clear them, so the food and card defaults
        // from setBase stay checked even when the data says false.
        if (data.getFdAt()) cb_food.setChecked(true);
        if (data.getErndAt()) cb_errand.setChecked(true);
        if (data.getWdrAt()) cb_wide.setChecked(true);
        if (data.getCardSetleAt()) cb_card.setChecked(true);

        if (data.getSetleMthChangSe()) rb_possible.setChecked(true);
        else rb_impossible.setChecked(true);

        if (data.getImdtlLockAt()) rb_use.setChecked(true);
        else rb_unused.setChecked(true);

        // A null fee is shown as 0, formatted the same way as a real amount.
        if(data.getAditFee() != null) v_driver_fee.setInputText(UString.changeNumberTerm(data.getAditFee().intValue()));
        else v_driver_fee.setInputText(UString.changeNumberTerm(0L));
        if(data.getAditFeeSe() != null) v_select_driver_fee.setSelectIndex(getAmountIndex(data.getAditFeeSe()));
        else v_select_driver_fee.setSelectIndex(0);

        v_count_driving.setInputText(data.getOpratCo()+"");
        v_delay_order_time.setInputText(data.getOrderDlyTm() + "");
    }

    /**
     * 유형목록 조회 요청
     */
    private void requestGetCodeList(final Integer codeId) {
        Bundle data = new Bundle();
        // The API.PROTO ordinal becomes the task id that onSuccess and onFail use to tell this
        // request apart from the others.
        new WorkInThread(DriverAddActivity.this, API.PROTO.GETCODELIST.ordinal(), DriverAddActivity.this) {
            @Override
            public void doWork(Bundle result) throws IOException {
                // doWork runs on the worker thread. The response is stored under "resp", the key
                // onSuccess reads.
                result.putSerializable("resp", AsyncRequest.getCodeList(codeId, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 기사 조회
     *
     * @param drverId
     */
    private void requestGetDriver(final String drverId) {
        Bundle data = new Bundle();
        // onSuccess reads "drverId" from its result bundle when marking an ID as available, and
        // only this data bundle carries that key.
        data.putString("drverId", drverId);
        new WorkInThread(DriverAddActivity.this, API.PROTO.GETDRIVER.ordinal(), DriverAddActivity.this) {
            @Override
            public void doWork(Bundle result) throws IOException {
                result.putSerializable("resp", AsyncRequest.getDriver(drverId, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * 기사 추가 요청
     */
    private void requestPostDriver(final String drverId, final String drverNm, final String password, final String mobilePhone, final String cid,
                                  final String tid, final Integer vanId, final Integer accmlSe, final Integer workSe, final String memo,
                                  final Boolean fdAt, final Boolean erndAt, final Boolean wdrAt, final Boolean cardSetleAt, final Boolean setleMthChangSe,
                                  final Boolean imdtlLockAt, final Integer aditFee, final Integer aditFeeSe, final Integer opratCo, final Integer orderDlyTm,
                                  final Boolean injuryAt, final Boolean employAt) {
        Bundle data = new Bundle();
        new WorkInThread(DriverAddActivity.this, API.PROTO.POSTDRIVER.ordinal(), DriverAddActivity.this) {
            @Override
            public void doWork(Bundle result) throws IOException {
                // orgId stays null when no owner data is held in UMem; otherwise it carries the
                // owner's organization id into the request.
                Long orgId = null;
                if (UMem.Inst.getOwnerData()!=null){
                    orgId = Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
                }
                result.putSerializable("resp", AsyncRequest.postDriver(drverId, drverNm, password, mobilePhone, cid,
                        tid, vanId, accmlSe, workSe, memo, fdAt, erndAt, wdrAt, cardSetleAt, setleMthChangSe, imdtlLockAt,
                        aditFee, aditFeeSe, opratCo, orderDlyTm, injuryAt, employAt, orgId, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }


    @Override
    public boolean onSuccess(int taskId, Bundle result) {
        // Each of the three requests stores an HCallResp subtype under "resp", so this cast holds
        // for every task id handled here.
        HCallResp resp = (HCallResp) result.getSerializable("resp");
        if (resp.getCode().intValue() == Validation.SUCCESS.getCode()) {
            switch (API.PROTO.valueOf(taskId)) {
                case GETCODELIST:
                    GetCodeListResp getCodeListResp = (GetCodeListResp) resp;
                    mCodes = getCodeListResp.getCodes();
                    setVanData(getCodeListResp.getCodes());
                    break;
                case GETDRIVER:
                    // For the ID lookup, success means a driver with that ID exists. The ID is
                    // reported as taken, and checkedDriverId stays empty from the duplicate-check
                    // click.
                    GetDriverResp getDriverResp = (GetDriverResp) resp;
                    Toast.makeText(mContext, "이미 사용중인 아이디 입니다.", Toast.LENGTH_SHORT).show();
                    break;
                case POSTDRIVER:
                    Toast.makeText(mContext, "추가하였습니다.", Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the calling screen that a driver was added, before
                    // delayFinish closes this one.
                    setResult(RESULT_OK);
                    delayFinish();
                    break;

            }
        } else if (taskId == API.PROTO.GETDRIVER.ordinal()) {
            // 조회 실패 시 사용 가능한 아이디로 간주
            checkedDriverId = result.getString("drverId");
            Toast.makeText(mContext, "사용 가능한 아이디 입니다.", Toast.LENGTH_SHORT).show();
            // Hides the keyboard once the ID is accepted, so the rest of the form is visible
            // again.
            Utils.hideKeyboard(mContext, v_driver_id.getEditText());
        } else {
            // Non-success codes for the other two tasks go through onFail, so a 401 there also
            // forces a logout.
            onFail(taskId, resp.getCode(), resp.getMsg());
        }
        return true;
    }

    @Override
    public void onFail(int taskId, int code, String errMsg) {
        ULog.d(TAG, "onFail: " + taskId + " , " + code + " , " + errMsg);
        // HTTP 401 is checked before the task type, so an expired session forces a logout
        // whichever request failed.
        if (code == 401) {
            //재로그인해야함
            onForceLogout();
        } else if (taskId == API.PROTO.GETCODELIST.ordinal()) {
            // Without the code list no VAN can be chosen and save can never pass. A code-list
            // failure therefore closes the screen once the popup is confirmed.
            showAlertPopup("", errMsg, "확인", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, null, null);
        } else {
            // Other failures only show the server message and keep the form filled, so the user
            // can try again.
            Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
