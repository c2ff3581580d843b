/*
 * Screen that loads one 가맹점 record from the server by id, shows it in a form, lets the user edit
 * part of it and sends the whole record back. onCreate reads the mode and id extras, initView
 * configures the inputs, and requestGetMrhst starts a background call whose result reaches
 * onSuccess, which stores the record in mShopDetail and fills the form through setData. The
 * address search dialog writes new address parts into that same record and starts a coordinate
 * lookup that fills mCoord. Save checks the form, asks for confirmation and sends the form values
 * together with the record's address parts and the latest coordinate. Save and address search both
 * read mShopDetail, so the record has to load first.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.dialog.ChangePwDialog;
import kr.velriza.admin.app.ui.dialog.SearchAddrDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.etc.Bank;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstResp;
import kr.lantevo.bhf.api.resp.orgnzt.MrhstDetail;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.ACCML_BLCE_AT;
import kr.lantevo.lib.type.USE_SE;

public class ShopDetailActivity extends AppBaseActivity implements WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener, SelDateView.SelectDateListener  {

    /**
     * Mode values for the "ext_driver_and_shop_detail_type" extra. initView treats 2 and 3 alike:
     * it locks the id field and hides the password group. Mode 1 leaves both as the layout defines
     * them.
     */
    public static int TYPE_SHOP_REG = 1;
    public static int TYPE_SHOP_EDIT = 2;
    public static int TYPE_SHOP_DETAIL = 3;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.group_password)
    Group group_password;

    //계정 정보
    @BindView(R.id.rb_sales_type_1)
    RadioButton rb_sales_type_1;

    @BindView(R.id.rb_sales_type_2)
    RadioButton rb_sales_type_2;

    @BindView(R.id.layout_sales_type)
    LinearLayout layout_sales_type;

    @BindView(R.id.rg_sales_type)
    RadioGroup rg_sales_type;

    @BindView(R.id.layout_saved_type)
    LinearLayout layout_saved_type;

    @BindView(R.id.rb_saved_type_1)
    RadioButton rb_saved_type_1;

    @BindView(R.id.rb_saved_type_2)
    RadioButton rb_saved_type_2;

    @BindView(R.id.rg_saved_type)
    RadioGroup rg_saved_type;

    @BindView(R.id.v_shop_id)
    InputTxtView v_shop_id;

    @BindView(R.id.v_business_name)
    InputTxtView v_business_name;

    @BindView(R.id.v_password)
    InputTxtView v_password;

    @BindView(R.id.v_business_phone)
    InputTxtView v_business_phone;

    @BindView(R.id.v_business_number)
    InputTxtView v_business_number;

    @BindView(R.id.v_boss_name)
    InputTxtView v_boss_name;

    @BindView(R.id.v_phone)
    InputTxtView v_phone;

    @BindView(R.id.v_birth_day)
    SelDateView v_birth_day;

    @BindView(R.id.v_email)
    InputTxtView v_email;

    @BindView(R.id.v_subscription_fee_of_month)
    InputTxtView v_subscription_fee_of_month;

    @BindView(R.id.layout_delay)
    LinearLayout layout_delay;

    @BindView(R.id.v_settlement_date)
    SelDateView v_settlement_date;

    @BindView(R.id.rb_week_1)
    RadioButton rb_week_1;

    @BindView(R.id.rb_week_2)
    RadioButton rb_week_2;

    @BindView(R.id.rg_week_premium)
    RadioGroup rg_week_premium;

    @BindView(R.id.rb_night_1)
    RadioButton rb_night_1;

    @BindView(R.id.rb_night_2)
    RadioButton rb_night_2;

    @BindView(R.id.rg_night_premium)
    RadioGroup rg_night_premium;

    @BindView(R.id.rb_rain_1)
    RadioButton rb_rain_1;

    @BindView(R.id.rb_rain_2)
    RadioButton rb_rain_2;

    @BindView(R.id.rg_rain_premium)
    RadioGroup rg_rain_premium;

    @BindView(R.id.rb_weather_1)
    RadioButton rb_weather_1;

    @BindView(R.id.rb_weather_2)
    RadioButton rb_weather_2;

    @BindView(R.id.rg_weather_premium)
    RadioGroup rg_weather_premium;

    //영업장 정보

    @BindView(R.id.v_addr)
    BotLineTextView v_addr;

    @BindView(R.id.v_beonji)
    InputTxtView v_beonji;

    @BindView(R.id.v_dong)
    InputTxtView v_dong;

    @BindView(R.id.v_basic_location)
    InputTxtView v_basic_location;

    @BindView(R.id.v_street_addr)
    BotLineTextView v_street_addr;

    @BindView(R.id.layout_receipt_type)
    LinearLayout layout_receipt_type;

    @BindView(R.id.rb_receipt_type_1)
    RadioButton rb_receipt_type_1;

    @BindView(R.id.rb_receipt_type_2)
    RadioButton rb_receipt_type_2;

    @BindView(R.id.rg_receipt_type)
    RadioGroup rg_receipt_type;

    @BindView(R.id.v_cnt_for_month)
    InputTxtView v_cnt_for_month;

    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.acceptable_5)
    CheckTextView acceptable_5;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @BindView(R.id.acceptable_10)
    CheckTextView acceptable_10;

    @BindView(R.id.imageView3)
    ImageView imageView3;

    @BindView(R.id.acceptable_15)
    CheckTextView acceptable_15;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    @BindView(R.id.imageView4)
    ImageView imageView4;

    @BindView(R.id.acceptable_20)
    CheckTextView acceptable_20;

    @BindView(R.id.imageView5)
    ImageView imageView5;

    @BindView(R.id.acceptable_25)
    CheckTextView acceptable_25;

    @BindView(R.id.acceptable_30)
    CheckTextView acceptable_30;

    @BindView(R.id.acceptable_35)
    CheckTextView acceptable_35;

    @BindView(R.id.acceptable_40)
    CheckTextView acceptable_40;

    @BindView(R.id.edt_memo)
    EditText edt_memo;

    @BindView(R.id.txt_save)
    TextView txt_save;

    @BindView(R.id.txt_cancel)
    TextView txt_cancel;

    @BindView(R.id.txt_pw_confirm)
    TextView txt_pw_confirm;

    @BindView(R.id.txt_search_addr)
    TextView txt_search_addr;

    @BindView(R.id.txt_change_pw)
    TextView txt_change_pw;

    /**
     * Log tag used by the address callback and by onFail.
     */
    private String TAG = ShopDetailActivity.class.getSimpleName();

    /**
     * Holds TYPE_SHOP_EDIT (2) when the intent carries no mode extra.
     */
    private int mType; //1:등록 2:수정 3:상세보기
    /**
     * The loaded record's id. It keys the load, the address dialog and the save request.
     */
    private Long mShopId;
    private Context mContext;
    /**
     * Read only by getBankIdIndex, which returns 0 while this is null.
     */
    private List<Bank> mBanks;
    /**
     * Set by onSuccess when GETMRHST returns. The address callback overwrites its address parts,
     * and save sends zip, ctprvn, signgu, dong and rdnmadr from here rather than from the form.
     */
    private MrhstDetail mShopDetail;
    /**
     * Stays null until a coordinate lookup succeeds. Until then, save falls back to the coordinate
     * of the loaded record.
     */
    private Coord mCoord = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shop_detail);
        mContext = this;
        // The @BindView fields are looked up in the inflated layout, so binding has to follow
        // setContentView. Everything after this line uses those fields.
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("ext_driver_and_shop_detail_type", TYPE_SHOP_EDIT);
        // -1 marks a missing id. In that case nothing is loaded and the screen closes.
        mShopId = getIntent().getLongExtra("ext_shop_id", -1L);
        if (mShopId == -1L) {
            Toast.makeText(mContext, "가맹점 아이디를 확인해 주세요.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // initView runs before the load starts. Its default dates are then replaced by setData
        // once the server answers.
        initView();
        requestGetMrhst(mShopId);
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
    public void onTitleClick(View view) {
        // Only the menu icon is handled, and it acts like the back key. Taps on other title views
        // do nothing.
        switch (view.getId()) {
            case R.id.img_menu: onBackPressed(); break;
        }
    }

    @OnClick(R.id.txt_change_pw)
    public void onClickTxtChangePw() {
        // Gets the loaded record. initView hides this button, so nothing shown here makes it
        // reachable.
        ChangePwDialog changePwDialog = new ChangePwDialog(mContext, mShopDetail);
    }

    @OnClick(R.id.txt_pw_confirm)
    public void onClickTxtPwConfirm() {
        Toast.makeText(mContext,"비번확인",Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        onBackPressed();
    }

    @OnClick(R.id.txt_save)
    public void onClickTxtSave() {
        USE_SE USE_SE;
        // The first button maps to YES and the second to NO. With neither checked the value stays
        // null and the user is asked to choose.
        if(rg_sales_type.getCheckedRadioButtonId() == R.id.rb_sales_type_1)
            USE_SE = kr.lantevo.lib.type.USE_SE.YES;
        else if(rg_sales_type.getCheckedRadioButtonId() == R.id.rb_sales_type_2)
            USE_SE = kr.lantevo.lib.type.USE_SE.NO;
        else
            USE_SE = null;
        if(USE_SE == null) {
            Toast.makeText(mContext, "운영 여부를 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        String mrhstNm = v_business_name.getInputText();
        if(UString.isEmpty(mrhstNm)) {
            Toast.makeText(mContext, "이름을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_business_name.setRequestFocus();
            return;
        }

        String telno = v_business_phone.getInputText();
        if(UString.isEmpty(telno)) {
            Toast.makeText(mContext, "전화번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_business_phone.setRequestFocus();
            return;
        }

        String bizrno = v_business_number.getInputText();
        if(UString.isEmpty(bizrno)) {
            Toast.makeText(mContext, "사업자번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_business_number.setRequestFocus();
            return;
        }

        String rprsntv = v_boss_name.getInputText();
        if(UString.isEmpty(rprsntv)) {
            Toast.makeText(mContext, "대표 이름을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_boss_name.setRequestFocus();
            return;
        }

        String mobilephone = v_phone.getInputText();
        if(UString.isEmpty(mobilephone)) {
            Toast.makeText(mContext, "휴대전화 번호를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_phone.setRequestFocus();
            return;
        }

        ACCML_BLCE_AT ACCML_BLCE_AT;
        // Every state other than the first button, including none checked, maps to 아니오.
        if(rg_saved_type.getCheckedRadioButtonId() == R.id.rb_saved_type_1)
            ACCML_BLCE_AT = kr.lantevo.lib.type.ACCML_BLCE_AT.예;
        else
            ACCML_BLCE_AT = kr.lantevo.lib.type.ACCML_BLCE_AT.아니오;
        if(ACCML_BLCE_AT == null) {
            Toast.makeText(mContext, "적립금 사용을 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Read as a number from the fee field that setData fills and formats.
        int monthJnnt = v_subscription_fee_of_month.getInputNumber();
        // The picker holds its date as a "yyyy-MM-dd" string. It is parsed back to a Calendar here
        // and sent as epoch milliseconds.
        Calendar excclcBGnde = UDate.getCalendarFromString(v_settlement_date.getDate(), "yyyy-MM-dd");

        String bassLc = v_basic_location.getInputText();
        if(UString.isEmpty(bassLc)) {
            Toast.makeText(mContext, "기본 위치를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_basic_location.setRequestFocus();
            return;
        }

        // v_beonji supplies adresDtl and v_dong supplies detailLc, the same pairing setData uses
        // when it fills them.
        String adres_dtl = v_beonji.getInputText();
        String detailLc = v_dong.getInputText();
        // The title and message always describe an edit, whatever mType is. Nothing is sent unless
        // yes is tapped. The values checked above are captured now, while email, memo and the
        // radio and check states are read at the moment of the tap.
        showAlertPopup("가맹점 수정", "수정한 사항을 적용하시겠습니까?", getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Birthday, bank id, account and account holder go out as null. The four premium
                // flags follow the parameter order week, weather, night, rain, and the rain
                // buttons carry snwPrmiumAt as in setData. A checked rb_receipt_type_2 sends
                // rceptImptry true. The coordinate comes from mCoord when a lookup has succeeded,
                // and from the loaded record otherwise.
                requestPutMrhst(mShopId, USE_SE.getCode(), mrhstNm, telno, bizrno, rprsntv, mobilephone, null, v_email.getInputText(),
                        edt_memo.getText().toString(), null, null, null, ACCML_BLCE_AT.getCode(), monthJnnt, excclcBGnde.getTimeInMillis(),
                        rb_week_1.isChecked(), rb_weather_1.isChecked(), rb_night_1.isChecked(), rb_rain_1.isChecked()
                        , mShopDetail.getZip(), mShopDetail.getCtprvn(), mShopDetail.getSigngu(), mShopDetail.getDong()
                        , adres_dtl, bassLc, detailLc, mShopDetail.getRdnmadr(), (mCoord == null) ? mShopDetail.getCoord().getLo() : mCoord.getLo(), (mCoord == null) ? mShopDetail.getCoord().getLa() : mCoord.getLa(), rb_receipt_type_2.isChecked(), v_cnt_for_month.getInputNumber()
                        , acceptable_5.isChecked(), acceptable_10.isChecked(), acceptable_15.isChecked(), acceptable_20.isChecked()
                        , acceptable_25.isChecked(), acceptable_30.isChecked(), acceptable_35.isChecked(), acceptable_40.isChecked());
            }
        },  getString(R.string.no), null);
    }

    @OnClick(R.id.txt_search_addr)
    public void onClickSearchAddr() {
        SearchAddrDialog dialog = new SearchAddrDialog(mContext, mShopId);
        dialog.setOnSelectAddress(new SearchAddrDialog.SelectAddress() {
            @Override
            public void onSelectAddress(Address address) {
                ULog.e(TAG, address.getRoadAddr());
                dialog.dismiss();
                String lnmadr = "";
                String bldAddr = "";
                // Builds the lot part from the main and sub numbers. Main 123 with sub 4 gives
                // "123-4", and main 123 with no sub gives "123". With no main number the part
                // stays empty and is skipped below.
                if(address.getLnbrMnnm() != null)
                {
                    if(address.getLnbrSlno() != null)
                        lnmadr = String.format("%d-%d",address.getLnbrMnnm(), address.getLnbrSlno());
                    else
                        lnmadr = String.format("%d",address.getLnbrMnnm());
                }
                // 리명, 지번, 건물명을 공백으로 이어 상세주소를 만든다
                if(!UString.isEmpty(address.getLiNm()))
                    bldAddr += address.getLiNm();
                // Each part is joined with a leading space only when something is already there.
                // For example, li "A리", lot "123-4" and building "B" give "A리 123-4 B". Without
                // the li name the result is "123-4 B".
                if(!UString.isEmpty(lnmadr))
                    bldAddr += ((UString.isEmpty(bldAddr))?"":" ") + lnmadr;
                if(!UString.isEmpty(address.getBdNm()))
                    bldAddr += ((UString.isEmpty(bldAddr))?"":" ") + address.getBdNm();

                // The record is updated in place so that save sends the new zip, region parts,
                // detail address and road address. None of this reaches the server until save
                // succeeds.
                mShopDetail.setZip(address.getZipNo());
                mShopDetail.setCtprvn(address.getSiNm());
                mShopDetail.setSigngu(address.getSggNm());
                mShopDetail.setDong(address.getEmdNm());
                mShopDetail.setAdresDtl(bldAddr);
                mShopDetail.setRdnmadr(address.getRoadAddr());
                v_addr.setValue(mShopDetail.getCtprvn() + " "
                        + mShopDetail.getSigngu() + " "
                        + mShopDetail.getDong());
                v_beonji.setInputText(mShopDetail.getAdresDtl());
                // The old detail location is cleared because it described the previous address.
                // The basic location is reset to the record's value, which drops any unsaved edit
                // in that field.
                v_dong.setInputText("");
                v_street_addr.setValue(mShopDetail.getRdnmadr());
                v_basic_location.setInputText(mShopDetail.getBassLc());
                // The lookup is asynchronous. A save confirmed before it returns sends the
                // previous coordinate: mCoord from an earlier lookup, or the coordinate of the
                // loaded record.
                requestGetSearchCoord(address.getRoadAddr());
            }
        });
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    /**
     * Sets the keyboard type of each input: phone pad for the two phone fields, digits for the fee
     * and the month limit, and an email variant for email. It also hides the change-password
     * button and registers this activity as the listener of both date pickers.
     */
    private void initView() {
        initTitleBar();

        txt_change_pw.setVisibility(View.GONE);

        //가맹점 정보
        v_shop_id.setInputType(InputType.TYPE_CLASS_TEXT);
        v_business_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_password.setInputType(InputType.TYPE_CLASS_TEXT);
        v_business_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_business_number.setInputType(InputType.TYPE_CLASS_TEXT);
        v_boss_name.setInputType(InputType.TYPE_CLASS_TEXT);
        v_phone.setInputType(InputType.TYPE_CLASS_PHONE);
        v_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        v_subscription_fee_of_month.setInputType(InputType.TYPE_CLASS_NUMBER);
        v_beonji.setInputType(InputType.TYPE_CLASS_TEXT);
        v_dong.setInputType(InputType.TYPE_CLASS_TEXT);
        v_basic_location.setInputType(InputType.TYPE_CLASS_TEXT);
        v_cnt_for_month.setInputType(InputType.TYPE_CLASS_NUMBER);
        edt_memo.setInputType(InputType.TYPE_CLASS_TEXT);

        // Modes 2 and 3 lock the id field, using both the view's enabled state and its editor
        // flag.
        if(mType == TYPE_SHOP_EDIT || mType == TYPE_SHOP_DETAIL) {
            //기존사용자 수정은 가맹점 아이디 수정불가.
            v_shop_id.setEnabled(false);
            v_shop_id.setEditorEnable(false);
        }

        if(mType == TYPE_SHOP_EDIT || mType == TYPE_SHOP_DETAIL) {
            group_password.setVisibility(View.GONE);
        }

        // Both pickers start at today. setData replaces each date only when the server returns
        // one.
        v_birth_day.setDate(UDate.convertStringFromLong(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd"));
        v_birth_day.setonSelectListener(this);

        v_settlement_date.setDate(UDate.convertStringFromLong(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd"));
        v_settlement_date.setonSelectListener(this);
    }

    /**
     * Linear search that returns the index of the first bank whose id equals bankId. It returns 0
     * both when the list is null and when nothing matches, so callers cannot tell a miss from the
     * first bank.
     */
    private int getBankIdIndex(String bankId) {
        if (mBanks != null) {
            for (int i = 0; i < mBanks.size(); i++) {
                if (mBanks.get(i).getBankId().equals(bankId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Called only from onSuccess after the record loads. It copies each field into its view and
     * then disables the controls for savings use, premiums, receipt type and accepted minutes.
     * Save reads those disabled controls back, so their loaded values return to the server
     * unchanged.
     */
    private void setData(MrhstDetail shopDetail) {
        v_titlebar.setTitle(shopDetail.getMrhstNm() + " 가맹점");
        // Any use code other than YES checks the second button.
        if(USE_SE.valueOfCode(shopDetail.getUseSe()) == USE_SE.YES)
            rb_sales_type_1.setChecked(true);
        else
            rb_sales_type_2.setChecked(true);
        v_shop_id.setInputText(shopDetail.getAccount());
        v_business_name.setInputText(shopDetail.getMrhstNm());
        // The field shows a fixed mask, never the stored password, and save does not send it.
        v_password.setInputText("******");
        v_business_phone.setInputText(UString.getPhoneNumberFormat(shopDetail.getTelno()));
        v_business_number.setInputText(shopDetail.getBizrno());
        v_boss_name.setInputText(shopDetail.getRprsntv());
        v_phone.setInputText(UString.getPhoneNumberFormat(shopDetail.getMobilephone()));
        // With no stored birthday the picker keeps today's date from initView.
        if(shopDetail.getRprsntvBrthdy() != null)
            v_birth_day.setDate(shopDetail.getRprsntvBrthdy());
        v_email.setInputText(shopDetail.getEmail());
        edt_memo.setText(shopDetail.getMemo());

        /*적립금 사용 셋팅*/
        if(kr.lantevo.lib.type.ACCML_BLCE_AT.valueOf(shopDetail.getAccmlBlceAt().intValue()) == ACCML_BLCE_AT.예)
            rb_saved_type_1.setChecked(true);
        else
            rb_saved_type_2.setChecked(true);
        rb_saved_type_1.setEnabled(false);
        rb_saved_type_2.setEnabled(false);

        /*월 분담금*/
        v_subscription_fee_of_month.setInputText(UString.changeNumberTerm(shopDetail.getMonthJnnt().intValue()));
        v_subscription_fee_of_month.setNumberFormatter();

        /*정산일*/
        if(shopDetail.getExcclcBgnde() != null)
            v_settlement_date.setDate(UDate.convertStringFromLong(shopDetail.getExcclcBgnde(), "yyyy-MM-dd"));

        /*주 프리미엄*/
        if(shopDetail.getWkPrmiumAt() == true)
            rb_week_1.setChecked(true);
        else
            rb_week_2.setChecked(true);
        rb_week_1.setEnabled(false);
        rb_week_2.setEnabled(false);

        /*눈 프리미엄*/
        if(shopDetail.getSnwPrmiumAt() == true)
            rb_rain_1.setChecked(true);
        else
            rb_rain_2.setChecked(true);
        rb_rain_1.setEnabled(false);
        rb_rain_2.setEnabled(false);

        /*밤 프리미엄*/
        if(shopDetail.getMdghtPrmiumAt() == true)
            rb_night_1.setChecked(true);
        else
            rb_night_2.setChecked(true);
        rb_night_1.setEnabled(false);
        rb_night_2.setEnabled(false);

        /*날씨 프리미엄*/
        if(shopDetail.getWethrPrmiumAt() == true)
            rb_weather_1.setChecked(true);
        else
            rb_weather_2.setChecked(true);
        rb_weather_1.setEnabled(false);
        rb_weather_2.setEnabled(false);

        //영업장 정보
        v_addr.setValue(shopDetail.getCtprvn() + " "
                + shopDetail.getSigngu() + " "
                + shopDetail.getDong());
        v_beonji.setInputText(shopDetail.getAdresDtl());
        v_dong.setInputText(shopDetail.getDetailLc());
        v_street_addr.setValue(shopDetail.getRdnmadr());
        v_basic_location.setInputText(shopDetail.getBassLc());

        /*접수임포트*/
        if(shopDetail.getRceptImptry() == true)
            rb_receipt_type_2.setChecked(true);
        else
            rb_receipt_type_1.setChecked(true);
        rb_receipt_type_1.setEnabled(false);
        rb_receipt_type_2.setEnabled(false);

        // A null limit leaves the field empty.
        v_cnt_for_month.setInputText(shopDetail.getMonthCoLmt() == null ? "" : "" + shopDetail.getMonthCoLmt());

        // Boxes are only ever checked here, never cleared. A false flag leaves the state the
        // layout gave the box, which holds because this runs once on a fresh screen.
        if(shopDetail.getM5Min() == true)
            acceptable_5.setChecked(true);
        if(shopDetail.getM10Min() == true)
            acceptable_10.setChecked(true);
        if(shopDetail.getM15Min() == true)
            acceptable_15.setChecked(true);
        if(shopDetail.getM20Min() == true)
            acceptable_20.setChecked(true);
        if(shopDetail.getM25Min() == true)
            acceptable_25.setChecked(true);
        if(shopDetail.getM30Min() == true)
            acceptable_30.setChecked(true);
        if(shopDetail.getM35Min() == true)
            acceptable_35.setChecked(true);
        if(shopDetail.getM40Min() == true)
            acceptable_40.setChecked(true);

        // Locks the boxes so the checked states loaded above are the ones save sends.
        acceptable_5.setCheckEnable(false);
        acceptable_10.setCheckEnable(false);
        acceptable_15.setCheckEnable(false);
        acceptable_20.setCheckEnable(false);
        acceptable_25.setCheckEnable(false);
        acceptable_30.setCheckEnable(false);
        acceptable_35.setCheckEnable(false);
        acceptable_40.setCheckEnable(false);
    }

    @Override
    public void onDropdownSelect(View view, int nIndex, String data) {
    }

    @Override
    public boolean onSelectDate(View view, Calendar calendar) {
        return true;
    }

    /**
     * The request id is the ordinal of GETMRHST. onSuccess turns it back into the constant with
     * API.PROTO.valueOf, and onFail compares ordinals. The response is stored under "resp", the
     * key onSuccess reads.
     */
    private void requestGetMrhst(final Long mrhstId) {
        Bundle data = new Bundle();
        /**
         * 가맹점 상세정보 가져오기
         */
        new WorkInThread(mContext, API.PROTO.GETMRHST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getMrhst(mrhstId, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Sends the road address of the chosen result together with the session id. A successful
     * answer only replaces mCoord and changes nothing on screen.
     */
    private void requestGetSearchCoord(String roadAddr) {
        Bundle data = new Bundle();
        /**
         * 시설물 공간정보를 가져온다.
         */
        new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getSearchCoord(roadAddr, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * All forty-one values are passed by position to AsyncRequest.putMrhst in the same order. Many
     * neighbours share a type (Boolean, String), so swapping two of them still compiles but sends
     * wrong data.
     */
    private void requestPutMrhst(final Long mrhstId,
                                 final Integer useSe,       // 사용구분 코드
                                 final String mrhstNm,      // 가맹점명
                                 final String telno,        // 사업장전화번호
                                 final String bizrno,       // 사업자번호
                                 final String rprsntv,      // 대표자명
                                 final String mobilephone,  // 모바일폰번호
                                 final String rprsntvBrthdy,    // 대표자 생년월일
                                 final String email,                        // 이메일
                                 final String memo,                        // 메모
                                 final String bankId,                     // 은행 아이디
                                 final String account,                    // 계좌번호
                                 final String accountholder,              // 예금주
                                 final Integer accmlBlceAt,                // 적립금사용
                                 final Integer monthJnnt,                  // 월 분담금
                                 final Long excclcBgnde,            // 정산일
                                 final Boolean wkPrmiumAt,                  // 주 프리미엄 적용여부
                                 final Boolean wethrPrmiumAt,              // 날씨 프리미엄 적용여부
                                 final Boolean mdghtPrmiumAt,              // 밤 프리미엄 적용여부
                                 final Boolean snwPrmiumAt,                // 눈 프리미엄 적용여부
                                 final String zip,                       // 우편번호
                                 final String ctprvn,                      // 시도명
                                 final String signgu,                      // 시군구명
                                 final String dong,                        // 동명
                                 final String adresDtl,                    // 상세주소
                                 final String bassLc,                      // 기본위치
                                 final String detailLc,                    // 상세위치
                                 final String rdnmadr,                      // 도로명주소
                                 final Double lo,                           //경도
                                 final Double la,                           //위도
                                 final Boolean rceptImptry,                 // 접수임포트여부
                                 final Integer monthCoLmt,                  // 월 한정수량
                                 final Boolean m5Min,                       // 5분 여부
                                 final Boolean m10Min,                      // 10분 여부
                                 final Boolean m15Min,                      // 15분 여부
                                 final Boolean m20Min,                      // 20분 여부
                                 final Boolean m25Min,                      // 25분 여부
                                 final Boolean m30Min,                      // 30분 여부
                                 final Boolean m35Min,                      // 35분 여부
                                 final Boolean m40Min                       // 40분 여부
    ) {
        // Runs with a progress message. Its result goes to onSuccess as PUTMRHST, or to onFail.
        Bundle data = new Bundle();
        /**
         * 가맹점정보 업데이트
         */
        new WorkInThread(mContext, API.PROTO.PUTMRHST.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.putMrhst(mrhstId, useSe, mrhstNm, telno, bizrno, rprsntv, mobilephone, rprsntvBrthdy, email,
                        memo, bankId, account, accountholder, accmlBlceAt, monthJnnt, excclcBgnde,
                        wkPrmiumAt, wethrPrmiumAt, mdghtPrmiumAt, snwPrmiumAt, zip, ctprvn, signgu, dong,
                        adresDtl, bassLc, detailLc, rdnmadr, lo, la, rceptImptry, monthCoLmt, m5Min, m10Min, m15Min, m20Min, m25Min,
                        m30Min, m35Min, m40Min, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int what, Bundle data) {
        HCallResp resp = (HCallResp)data.getSerializable("resp");
        if (resp.getCode().intValue() != Validation.SUCCESS.getCode()) {
            onFail(what, resp.getCode(), resp.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(what)) {
            case GETMRHST:
                GetMrhstResp getMrhstResp = (GetMrhstResp)resp;
                // The record is stored before the form is filled, because save and address search
                // both read mShopDetail.
                mShopDetail = getMrhstResp.getMrhst();
                setData(getMrhstResp.getMrhst());
                break;
            case GETSEARCHCOORD: mCoord = ((GetSearchCoordResp)resp).getCoord(); break;
            case PUTMRHST:
                Toast.makeText(mContext, "저장하였습니다.", Toast.LENGTH_SHORT).show();
                // Signals the calling screen that the record changed, then closes.
                setResult(RESULT_OK);
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onFail(int what, int code, String msg) {
        ULog.w(TAG, "onFail: " + what + " , " + code + " , " + msg);
        // A 401 forces a logout and returns before any other message is shown.
        switch (code) {
            case 401: onForceLogout(); return;
        }

        // A failed bank list or record load leaves the form unusable, so confirming the popup
        // closes the screen. Other failures, such as a failed save or coordinate lookup, show only
        // a toast and keep the screen open for another try.
        if (what == API.PROTO.GETBANKLIST.ordinal() || what == API.PROTO.GETMRHST.ordinal()) {
            showAlertPopup("", msg, "확인", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, null, null);
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
