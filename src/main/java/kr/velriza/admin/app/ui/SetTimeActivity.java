/*
 * Shows and edits, for the current owner, a delay time, eight acceptable-range toggles and a set
 * of premium rows, loading them from the server and saving them back. onCreate fills the minute
 * list, sets up the views with every premium row hidden, then requests the settings. onSuccess
 * sends each response, by its protocol ordinal, to setData and setPremium, which show only the
 * rows the server returned. Saving copies each checkbox state into the kept premium list, turns it
 * into JSON with Gson and sends it with the chosen minutes and toggles. Each request reads the
 * owner from UMem when it runs, so choosing another owner reloads the settings and the driver and
 * shop lists kept in UMem.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.dialog.OwnerSelectDialog;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.setting.GetTimeSettingResp;
import kr.lantevo.bhf.api.resp.setting.Premium;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.PRMIUM_CODE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * The activity is its own result listener for all four requests, its own title-bar listener and
 * the dropdown's select listener, so every callback arrives here and is told apart by proto
 * ordinal or view id.
 */
public class SetTimeActivity extends AppBaseActivity implements
        WorkInThread.OnResultListener,
        TitleBarView.TitleClickListener,
        DropdownParentView.OnSelectListener
{
    /**
     * Log tag used by onFail when it reports a failed request.
     */
    private String TAG = SetTimeActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    /**
     * Dropdown whose selected index matches mTimeList position for position, because initView
     * builds its labels from that list in the same order.
     */
    @BindView(R.id.v_delay_time)
    DropdownParentView v_delay_time;

    /**
     * Minute values for the delay dropdown, filled in onCreate as 0 to 40 in steps of 5 (nine
     * entries); index 0 is also the fallback that getTimeListIndex returns for unknown values.
     */
    private List<Integer> mTimeList = new ArrayList<>();

    // 허용 구간
    @BindView(R.id.acceptable_5)
    CheckTextView acceptable_5;
    @BindView(R.id.acceptable_10)
    CheckTextView acceptable_10;
    @BindView(R.id.acceptable_15)
    CheckTextView acceptable_15;
    @BindView(R.id.acceptable_20)
    CheckTextView acceptable_20;
    @BindView(R.id.acceptable_25)
    CheckTextView acceptable_25;
    @BindView(R.id.acceptable_30)
    CheckTextView acceptable_30;
    @BindView(R.id.acceptable_35)
    CheckTextView acceptable_35;
    @BindView(R.id.acceptable_40)
    CheckTextView acceptable_40;

    // 할증설정
    @BindView(R.id.layout_premium)
    LinearLayout layout_premium;

    /**
     * Each premium code has a checkbox, start and end views and an enclosing row layout;
     * setPremium fills all four, while getCheckState reads back only the checkbox.
     */
    @BindView(R.id.check_sun)
    CheckBox check_sun;

    @BindView(R.id.v_sun_start)
    BotLineTextView v_sun_start;

    @BindView(R.id.v_sun_end)
    BotLineTextView v_sun_end;

    @BindView(R.id.layout_sun_premium)
    LinearLayout layout_sun_premium;

    @BindView(R.id.check_mon)
    CheckBox check_mon;

    @BindView(R.id.v_mon_start)
    BotLineTextView v_mon_start;

    @BindView(R.id.v_mon_end)
    BotLineTextView v_mon_end;

    @BindView(R.id.layout_mon_premium)
    LinearLayout layout_mon_premium;

    @BindView(R.id.check_tue)
    CheckBox check_tue;

    @BindView(R.id.v_tue_start)
    BotLineTextView v_tue_start;

    @BindView(R.id.v_tue_end)
    BotLineTextView v_tue_end;

    @BindView(R.id.layout_tue_premium)
    LinearLayout layout_tue_premium;

    @BindView(R.id.check_wed)
    CheckBox check_wed;

    @BindView(R.id.v_wed_start)
    BotLineTextView v_wed_start;

    @BindView(R.id.v_wed_end)
    BotLineTextView v_wed_end;

    @BindView(R.id.layout_wed_premium)
    LinearLayout layout_wed_premium;

    @BindView(R.id.check_thu)
    CheckBox check_thu;

    @BindView(R.id.v_thu_start)
    BotLineTextView v_thu_start;

    @BindView(R.id.v_thu_end)
    BotLineTextView v_thu_end;

    @BindView(R.id.layout_thu_premium)
    LinearLayout layout_thu_premium;

    @BindView(R.id.check_fri)
    CheckBox check_fri;

    @BindView(R.id.v_fri_start)
    BotLineTextView v_fri_start;

    @BindView(R.id.v_fri_end)
    BotLineTextView v_fri_end;

    @BindView(R.id.layout_fri_premium)
    LinearLayout layout_fri_premium;

    @BindView(R.id.check_sat)
    CheckBox check_sat;

    @BindView(R.id.v_sat_start)
    BotLineTextView v_sat_start;

    @BindView(R.id.v_sat_end)
    BotLineTextView v_sat_end;

    @BindView(R.id.layout_sat_premium)
    LinearLayout layout_sat_premium;

    /**
     * Rain, the five night slots and snow follow the same four-view pattern as the weekday rows.
     */
    @BindView(R.id.check_rain)
    CheckBox check_rain;

    @BindView(R.id.v_rain_start)
    BotLineTextView v_rain_start;

    @BindView(R.id.v_rain_end)
    BotLineTextView v_rain_end;

    @BindView(R.id.layout_rain_premium)
    LinearLayout layout_rain_premium;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    @BindView(R.id.check_night1)
    CheckBox check_night1;

    @BindView(R.id.v_night1_start)
    BotLineTextView v_night1_start;

    @BindView(R.id.v_night1_end)
    BotLineTextView v_night1_end;

    @BindView(R.id.layout_night_premium1)
    LinearLayout layout_night_premium1;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.check_night2)
    CheckBox check_night2;

    @BindView(R.id.v_night2_start)
    BotLineTextView v_night2_start;

    @BindView(R.id.v_night2_end)
    BotLineTextView v_night2_end;

    @BindView(R.id.layout_night_premium2)
    LinearLayout layout_night_premium2;

    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;

    @BindView(R.id.check_night3)
    CheckBox check_night3;

    @BindView(R.id.v_night3_start)
    BotLineTextView v_night3_start;

    @BindView(R.id.v_night3_end)
    BotLineTextView v_night3_end;

    @BindView(R.id.layout_night_premium3)
    LinearLayout layout_night_premium3;

    @BindView(R.id.check_night4)
    CheckBox check_night4;

    @BindView(R.id.v_night4_start)
    BotLineTextView v_night4_start;

    @BindView(R.id.v_night4_end)
    BotLineTextView v_night4_end;

    @BindView(R.id.layout_night_premium4)
    LinearLayout layout_night_premium4;

    @BindView(R.id.check_night5)
    CheckBox check_night5;

    @BindView(R.id.v_night5_start)
    BotLineTextView v_night5_start;

    @BindView(R.id.v_night5_end)
    BotLineTextView v_night5_end;

    @BindView(R.id.layout_night_premium5)
    LinearLayout layout_night_premium5;

    @BindView(R.id.check_snow)
    CheckBox check_snow;

    @BindView(R.id.v_snow_start)
    BotLineTextView v_snow_start;

    @BindView(R.id.v_snow_end)
    BotLineTextView v_snow_end;

    @BindView(R.id.layout_snow_premium)
    LinearLayout layout_snow_premium;

    @BindView(R.id.txt_cancel)
    TextView txt_cancel;

    @BindView(R.id.txt_save)
    TextView txt_save;

    // 오너
    @BindView(R.id.txt_owner)
    TextView txt_owner;

    /**
     * Holds the list from the last settings response that carried premiums. Save changes its
     * use_at fields in place and sends it back. It stays null if no response has had premiums.
     */
    private List<Premium> premiumList; //할증 정보 임시 저장

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_time);
        mContext = this;
        // Binding must follow setContentView so the @BindView fields find their views, and must
        // come before initView, which uses them.
        ButterKnife.bind(this);

        // Filled before initView because the dropdown labels are built from this list.
        mTimeList.add(0);
        mTimeList.add(5);
        mTimeList.add(10);
        mTimeList.add(15);
        mTimeList.add(20);
        mTimeList.add(25);
        mTimeList.add(30);
        mTimeList.add(35);
        mTimeList.add(40);

        // initView hides every premium row first; the settings request comes after so that its
        // response can show the rows it contains.
        initView();
        requestGetTimeSetting();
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
        // Only the menu icon is handled; clicks on other title views do nothing.
        if (view.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel() {
        onBackPressed();
    }

    @OnClick(R.id.txt_save)
    public void onClickTxtSave() {
        // Stays an empty string when no premium list has been loaded, so the request then carries
        // "" instead of JSON.
        String premiums = "";
        if (premiumList != null) {
            for (Premium item : premiumList) {
                // Only use_at is refreshed from the screen; start and end times are sent back as
                // they came in the response.
                item.setUse_at(getCheckState(item));
            }
            Gson gson = new Gson();
            premiums = gson.toJson(premiumList);
        }
        // The dropdown index is turned back into minutes, e.g. a selected index of 2 gives
        // mTimeList.get(2) = 10.
        requestPutTimeSetting(mTimeList.get(v_delay_time.getSelectIndex())
                , acceptable_5.isChecked()
                , acceptable_10.isChecked()
                , acceptable_15.isChecked()
                , acceptable_20.isChecked()
                , acceptable_25.isChecked()
                , acceptable_30.isChecked()
                , acceptable_35.isChecked()
                , acceptable_40.isChecked()
                , premiums
        );
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog() {
        // When the organization type saved in UPref equals OWNER_SE.BHF's code, the owner picker
        // never opens.
        if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
            return;
        }

        new OwnerSelectDialog(mContext).setSelect(new OwnerSelectDialog.Select() {
            @Override
            public void selectOwner(OwnerData ownerData) {
                // owner 변경시 owner id 별로 기사, 가맹 정보를 재 요청 하도록
                UMem.Inst.setOwnerData(ownerData);
                // setOwnerData has to come before these calls because each doWork reads the owner
                // id from UMem when it runs. onSuccess stores the driver and shop results in UMem
                // and does not change this screen.
                requestGetDriverList(WORK_SE.재직.getCode(), null, "", null);
                requestGetMrhstList(USE_SE.YES.getCode(), "", null, null);
                setOwnerText();
                // Reloads the settings for the new owner; setData and setPremium then overwrite
                // the values on screen.
                requestGetTimeSetting();
            }
        });
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();
        setOwnerText();

        v_delay_time.setOnSelectListener(this);
        ArrayList<String> tempList = new ArrayList<>();
        for (Integer item : mTimeList) {
            // Each label is the minute value followed by "분", so 15 appears as "15분".
            tempList.add(item + "분");
        }

        v_delay_time.setDropdownStr(tempList);
        v_delay_time.setShowCount(8);

        // 할증설정 숨기기
        layout_sun_premium.setVisibility(View.GONE);
        layout_mon_premium.setVisibility(View.GONE);
        layout_tue_premium.setVisibility(View.GONE);
        layout_wed_premium.setVisibility(View.GONE);
        layout_thu_premium.setVisibility(View.GONE);
        layout_fri_premium.setVisibility(View.GONE);
        layout_sat_premium.setVisibility(View.GONE);
        layout_rain_premium.setVisibility(View.GONE);
        layout_night_premium1.setVisibility(View.GONE);
        layout_night_premium2.setVisibility(View.GONE);
        layout_night_premium3.setVisibility(View.GONE);
        layout_night_premium4.setVisibility(View.GONE);
        layout_night_premium5.setVisibility(View.GONE);
        layout_snow_premium.setVisibility(View.GONE);
    }

    /**
     * Linear search for a minute value's position. An unknown value falls back to index 0: 15
     * gives 3, but 7 gives 0, which is the 0-minute entry.
     */
    private int getTimeListIndex(int timeValue) {
        for (int i = 0; i < mTimeList.size(); i++) {
            // The Integer from the list is unboxed because timeValue is an int, so the values are
            // compared as numbers and not as Integer references.
            if (mTimeList.get(i) == timeValue) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Fills the delay dropdown and the eight acceptable toggles from a settings response; premium
     * rows are handled separately by setPremium.
     */
    private void setData(GetTimeSettingResp resp) {
        v_delay_time.setSelectIndex(getTimeListIndex(resp.getDelayTime()));

        // 허용 구간
        acceptable_5.setChecked(resp.getM5Min());
        acceptable_10.setChecked(resp.getM10Min());
        acceptable_15.setChecked(resp.getM15Min());
        acceptable_20.setChecked(resp.getM20Min());
        acceptable_25.setChecked(resp.getM25Min());
        acceptable_30.setChecked(resp.getM30Min());
        acceptable_35.setChecked(resp.getM35Min());
        acceptable_40.setChecked(resp.getM40Min());
    }

    /**
     * Keeps the response's premium list for saving. For each item it shows the matching row and
     * fills its checkbox and times. A use_at of exactly "Y" checks the box; any other value, null
     * included, leaves it unchecked.
     */
    private void setPremium(GetTimeSettingResp resp) {
        if (resp.getPremiums() != null) {
            premiumList = resp.getPremiums();

            for (Premium item : resp.getPremiums()) {
                // Items without a code cannot be mapped to a row and are skipped here, but they
                // stay in premiumList and are sent back on save.
                if (item.getPrmium_se() == null) {
                    continue;
                }

                // A code with no case here matches nothing, so no row is shown for it.
                switch (PRMIUM_CODE.valueOfCode(item.getPrmium_se())) {
                    case SUN:
                        layout_sun_premium.setVisibility(View.VISIBLE);
                        check_sun.setChecked("Y".equals(item.getUse_at()));
                        v_sun_start.setValue(item.getBgn_time());
                        v_sun_end.setValue(item.getEnd_time());
                        break;

                    case MON:
                        layout_mon_premium.setVisibility(View.VISIBLE);
                        check_mon.setChecked("Y".equals(item.getUse_at()));
                        v_mon_start.setValue(item.getBgn_time());
                        v_mon_end.setValue(item.getEnd_time());
                        break;

                    case TUE:
                        layout_tue_premium.setVisibility(View.VISIBLE);
                        check_tue.setChecked("Y".equals(item.getUse_at()));
                        v_tue_start.setValue(item.getBgn_time());
                        v_tue_end.setValue(item.getEnd_time());
                        break;

                    case WED:
                        layout_wed_premium.setVisibility(View.VISIBLE);
                        check_wed.setChecked("Y".equals(item.getUse_at()));
                        v_wed_start.setValue(item.getBgn_time());
                        v_wed_end.setValue(item.getEnd_time());
                        break;

                    // The THE code drives the *_thu views.
                    case THE:
                        layout_thu_premium.setVisibility(View.VISIBLE);
                        check_thu.setChecked("Y".equals(item.getUse_at()));
                        v_thu_start.setValue(item.getBgn_time());
                        v_thu_end.setValue(item.getEnd_time());
                        break;

                    case FRI:
                        layout_fri_premium.setVisibility(View.VISIBLE);
                        check_fri.setChecked("Y".equals(item.getUse_at()));
                        v_fri_start.setValue(item.getBgn_time());
                        v_fri_end.setValue(item.getEnd_time());
                        break;

                    case SAT:
                        layout_sat_premium.setVisibility(View.VISIBLE);
                        check_sat.setChecked("Y".equals(item.getUse_at()));
                        v_sat_start.setValue(item.getBgn_time());
                        v_sat_end.setValue(item.getEnd_time());
                        break;

                    case RAIN:
                        layout_rain_premium.setVisibility(View.VISIBLE);
                        check_rain.setChecked("Y".equals(item.getUse_at()));
                        v_rain_start.setValue(item.getBgn_time());
                        v_rain_end.setValue(item.getEnd_time());
                        break;

                    case NIGHT1:
                        layout_night_premium1.setVisibility(View.VISIBLE);
                        check_night1.setChecked("Y".equals(item.getUse_at()));
                        v_night1_start.setValue(item.getBgn_time());
                        v_night1_end.setValue(item.getEnd_time());
                        break;

                    case NIGHT2:
                        layout_night_premium2.setVisibility(View.VISIBLE);
                        check_night2.setChecked("Y".equals(item.getUse_at()));
                        v_night2_start.setValue(item.getBgn_time());
                        v_night2_end.setValue(item.getEnd_time());
                        break;

                    case NIGHT3:
                        layout_night_premium3.setVisibility(View.VISIBLE);
                        check_night3.setChecked("Y".equals(item.getUse_at()));
                        v_night3_start.setValue(item.getBgn_time());
                        v_night3_end.setValue(item.getEnd_time());
                        break;

                    case NIGHT4:
                        layout_night_premium4.setVisibility(View.VISIBLE);
                        check_night4.setChecked("Y".equals(item.getUse_at()));
                        v_night4_start.setValue(item.getBgn_time());
                        v_night4_end.setValue(item.getEnd_time());
                        break;

                    case NIGHT5:
                        layout_night_premium5.setVisibility(View.VISIBLE);
                        check_night5.setChecked("Y".equals(item.getUse_at()));
                        v_night5_start.setValue(item.getBgn_time());
                        v_night5_end.setValue(item.getEnd_time());
                        break;

                    case SNOW:
                        layout_snow_premium.setVisibility(View.VISIBLE);
                        check_snow.setChecked("Y".equals(item.getUse_at()));
                        v_snow_start.setValue(item.getBgn_time());
                        v_snow_end.setValue(item.getEnd_time());
                        break;
                }
            }
        } else {
            //할증 정보 없음
            layout_premium.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an item's code to its checkbox and returns "Y" or "N"; a code with no matching case
     * returns the starting "N". This switch must stay in step with the one in setPremium when a
     * code is added.
     */
    private String getCheckState(Premium item) {
        String result = "N";
        switch (PRMIUM_CODE.valueOfCode(item.getPrmium_se())) {
            case SUN:
                result = check_sun.isChecked() ? "Y" : "N";
                break;

            case MON:
                result = check_mon.isChecked() ? "Y" : "N";
                break;

            case TUE:
                result = check_tue.isChecked() ? "Y" : "N";
                break;

            case WED:
                result = check_wed.isChecked() ? "Y" : "N";
                break;

            case THE:
                result = check_thu.isChecked() ? "Y" : "N";
                break;

            case FRI:
                result = check_fri.isChecked() ? "Y" : "N";
                break;

            case SAT:
                result = check_sat.isChecked() ? "Y" : "N";
                break;

            case RAIN:
                result = check_rain.isChecked() ? "Y" : "N";
                break;

            case NIGHT1:
                result = check_night1.isChecked() ? "Y" : "N";
                break;

            case NIGHT2:
                result = check_night2.isChecked() ? "Y" : "N";
                break;

            case NIGHT3:
                result = check_night3.isChecked() ? "Y" : "N";
                break;

            case NIGHT4:
                result = check_night4.isChecked() ? "Y" : "N";
                break;

            case NIGHT5:
                result = check_night5.isChecked() ? "Y" : "N";
                break;

            case SNOW:
                result = check_snow.isChecked() ? "Y" : "N";
                break;
        }

        return result;
    }

    /**
     * With no owner in UMem, shows the organization name saved in UPref. An ECLL or BRFFC owner
     * shows its own name. A BHF owner shows brffcNm and orgnzt_nm joined, e.g. "A - B". Any other
     * type leaves the previous text.
     */
    private void setOwnerText() {
        if (UMem.Inst.getOwnerData() == null) {
            txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
        } else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
                txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
            }
        }
    }

    /**
     * Sends the edited settings. The owner id and session id are read inside doWork, and the reply
     * is stored under "resp" for onSuccess to handle under PUTTIMESETTING.
     */
    private void requestPutTimeSetting( Integer delayTime
            , Boolean m5Min
            , Boolean m10Min
            , Boolean m15Min
            , Boolean m20Min
            , Boolean m25Min
            , Boolean m30Min
            , Boolean m35Min
            , Boolean m40Min
            , String premiums
    ) {
        Bundle data = new Bundle();
        // An empty Bundle goes to setData; a progress indicator with the message is turned on for
        // this request.
        new WorkInThread(mContext, API.PROTO.PUTTIMESETTING.ordinal(), this) {
            @Override
            public void doWork(Bundle resultData) throws IOException {
                // When no owner is set, the request carries a null organization id.
                final Long orgnzt_id = (UMem.Inst.getOwnerData()!= null )? UMem.Inst.getOwnerData().getOrgnzt_id() : null ;
                resultData.putSerializable("resp", AsyncRequest.putTimeSetting(delayTime, m5Min, m10Min, m15Min, m20Min, m25Min, m30Min, m35Min, m40Min, premiums, orgnzt_id, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Loads the settings for the current owner, or with a null id if none is set; onSuccess
     * handles the result under GETTIMESETTING and fills the screen.
     */
    private void requestGetTimeSetting() {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETTIMESETTING.ordinal(), this) {
            @Override
            public void doWork(Bundle resultData) throws IOException {
                final Long orgnzt_id = (UMem.Inst.getOwnerData()!= null )? UMem.Inst.getOwnerData().getOrgnzt_id() : null ;
                resultData.putSerializable("resp", AsyncRequest.getTimeSetting(orgnzt_id, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Refreshes the driver list in the background with progress turned off. work_se, duty_at and
     * the name/phone filter come from the caller; several other arguments are passed as null.
     */
    private void requestGetDriverList(Integer work_se, Boolean duty_at, String drver_nm_telno, Integer authrt_se) {
        Bundle data = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle resultData) throws IOException {
                final Long orgnzt_id = (UMem.Inst.getOwnerData() != null) ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                // Compares the stored organization type with BHF's code; the result is passed in
                // two argument positions of the request.
                final boolean isBhf = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode();
                resultData.putSerializable("resp", AsyncRequest.getDriverList(work_se, duty_at, drver_nm_telno, null, null, true, orgnzt_id, isBhf, isBhf, false, UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    private void requestGetMrhstList(Integer use_se, String mrhst_nm_bsnm_roadNm, Integer mrhst_detail_ty, Integer pref_ty) {
        Bundle data = new Bundle();
        // Follows the same pattern as the driver request, for the shop list, with results handled
        // under GETMRHSTLIST.
        new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle resultData) throws IOException {
                final Long orgnzt_id = (UMem.Inst.getOwnerData() != null) ? UMem.Inst.getOwnerData().getOrgnzt_id() : null;
                final boolean isBhf = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode();
                resultData.putSerializable("resp", AsyncRequest.getMrhstList(use_se, mrhst_nm_bsnm_roadNm, null, null, true, orgnzt_id, isBhf, isBhf,UMem.Inst.getSessionId()));
            }
        }.setData(data).setProgress(false).setMessage("요청중입니다...").start();
    }

    /**
     * A reply whose code is not Validation.SUCCESS goes to onFail, so a non-success reply is
     * handled the same way as a failure. retResult is never changed, so this method returns true
     * on every path.
     */
    @Override
    public boolean onSuccess(int proto_ordinal, Bundle result) {
        boolean retResult = true;
        // Each doWork stores its reply under "resp". All reply types are read here as HCallResp
        // before being cast for their protocol.
        final HCallResp resp = (HCallResp) result.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(proto_ordinal, resp.getCode(), resp.getMsg());
        } else {
            switch (API.PROTO.valueOf(proto_ordinal)) {
                case PUTTIMESETTING:
                    Toast.makeText(mContext, "저장하였습니다.", Toast.LENGTH_SHORT).show();
                    // After a successful save, a toast confirms it and the screen closes.
                    onBackPressed();
                    break;

                case GETTIMESETTING:
                    GetTimeSettingResp setTimeResp = (GetTimeSettingResp) resp;
                    if (setTimeResp == null) {
                        onFail(proto_ordinal, resp.getCode(), resp.getMsg());
                    } else {
                        // setData runs before setPremium; both read the same response.
                        setData(setTimeResp);
                        setPremium(setTimeResp);
                    }
                    break;

                case GETDRIVERLIST:
                    GetDriverListResp driverList = (GetDriverListResp) resp;
                    // An absent list is stored as an empty list, so UMem gets a list in both
                    // branches.
                    if (driverList != null && driverList.getDrivers() != null) {
                        UMem.Inst.setmDriverUsers(driverList.getDrivers());
                    } else {
                        UMem.Inst.setmDriverUsers(new ArrayList<>());
                    }
                    break;

                case GETMRHSTLIST:
                    GetMrhstListResp mrhstList = (GetMrhstListResp) resp;
                    // Same rule as for drivers: a missing shop list is stored as an empty list.
                    if (mrhstList != null && mrhstList.getMrshts() != null) {
                        UMem.Inst.setShopUsers(mrhstList.getMrshts());
                    } else {
                        UMem.Inst.setShopUsers(new ArrayList<>());
                    }
                    break;
            }
        }

        return retResult;
    }

    @Override
    public void onFail(int proto_ordinal, int code, String msg) {
        ULog.w(TAG, "onFail: " + proto_ordinal + " , " + code + " , " + msg);
        // A 401 code forces logout whatever the request. Otherwise, a failed settings load shows
        // an alert whose confirm button finishes the activity, and any other failure only shows
        // the message as a toast.
        if (code == 401) {
            onForceLogout();
        } else if (proto_ordinal == API.PROTO.GETTIMESETTING.ordinal()) {
            showAlertPopup("",
                    "정보 확인 중 오류가 발생하였습니다.\n다시 시도해 주세요.",
                    mContext.getString(R.string.confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    }, "");
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty because the selection is read only at save time, through getSelectIndex.
     */
    @Override
    public void onDropdownSelect(View v, int index, String viewStr) {

    }
}
