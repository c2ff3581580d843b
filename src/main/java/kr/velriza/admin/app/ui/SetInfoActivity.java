/*
 * Shows an organization's settings and sends edited values back to the server. onCreate binds the
 * views, initView fills the dropdowns, and requestGetInfo loads the data, which setData copies
 * into the views. Each request runs through WorkInThread with this activity as its listener;
 * onSuccess and onFail dispatch on the API.PROTO ordinal. The owner chosen in OwnerSelectDialog is
 * stored in UMem.Inst, and every request reads its org_id from there when it runs. Confirming an
 * edit sends PUTINFO with four text fields taken from the loaded response and the rest taken from
 * the views.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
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
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.setting.GetInfoResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.AMOUNT_SE;
import kr.lantevo.lib.type.FEE_SE;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

public class SetInfoActivity extends AppBaseActivity implements WorkInThread.OnResultListener,
    TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener, CheckTextView.OnCheckChangedListener{
    /**
     * Tag used by onFail's warning log.
     */
    private String TAG = SetInfoActivity.class.getSimpleName();
    private Context mContext;
    /**
     * Set when GETINFO succeeds. The edit confirm reads name, representative and both phone
     * numbers from here, so those four are sent back as loaded rather than read from the screen.
     */
    private GetInfoResp mResp;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;

    @BindView(R.id.v_company_name)
    BotLineTextView v_company_name;

    @BindView(R.id.v_boss_name)
    BotLineTextView v_boss_name;

    @BindView(R.id.v_cell_phone)
    BotLineTextView v_cell_phone;

    @BindView(R.id.v_phone_number)
    BotLineTextView v_phone_number;

    @BindView(R.id.v_virtual_account)
    BotLineTextView v_virtual_account;

    @BindView(R.id.fontTextView15)
    TextView fontTextView15;

    /**
     * Numeric input; getInputNumber supplies dlvyBassChrge for PUTINFO.
     */
    @BindView(R.id.v_delivery_basic_money)
    InputTxtView v_delivery_basic_money;
    /**
     * Index 0 is sent as FEE_SE.WON and any other index as FEE_SE.PERCENTAGE.
     */
    @BindView(R.id.v_select_processing_cost)
    DropdownParentView v_select_processing_cost;

    @BindView(R.id.v_processing_cost)
    InputTxtView v_processing_cost;
    /**
     * Its index is translated to and from the server's sort key by the two switches in
     * onClickTxtEdit and setData.
     */
    @BindView(R.id.v_status_driver_sort)
    DropdownParentView v_status_driver_sort;

    /**
     * Index 0 is sent as rceptImprty false, and any other index as true.
     */
    @BindView(R.id.v_status_shop_receipt)
    DropdownParentView v_status_shop_receipt;

    /**
     * Its checked state is sent as trnsprtAmt.
     */
    @BindView(R.id.ctv_show)
    CheckTextView ctv_show;
    /**
     * Toggling it hides or shows v_drive_distance through onCheckChanged.
     */
    @BindView(R.id.ctv_use_distance)
    CheckTextView ctv_use_distance;
    @BindView(R.id.fontTextView16)
    TextView fontTextView16;
    /**
     * Its selected index is sent unchanged as driverDistanceRange.
     */
    @BindView(R.id.v_drive_distance)
    DropdownParentView v_drive_distance;
    @BindView(R.id.v_batch)
    InputTxtView v_batch;

    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_edit)
    TextView txt_edit;
    @BindView(R.id.txt_owner)
    TextView txt_owner;

    /**
     * Cancel behaves exactly like the back key.
     */
    @OnClick(R.id.txt_cancel)
    public void onClickTxtCancel(){
        onBackPressed();
    }

    @OnClick(R.id.txt_edit)
    public void onClickTxtEdit(){
        // PUTINFO is sent only from the yes button of this confirmation; the no button has no
        // listener, so nothing is sent.
        showAlertPopup("정보수정",
                "수정한 사항을 적용하시겠습니까?",
                getString(R.string.yes), new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // map dropdown index to the server's sort key; unknown indexes pass through
                        int status = v_status_driver_sort.getSelectIndex();
                        // Example: dropdown index 2 becomes key 7, and setData maps key 7 back to
                        // index 2. The two switches must stay inverses of each other, or a saved
                        // choice will reload as a different one. Indexes outside 0 to 5 are sent
                        // unchanged.
                        switch(status){
                            case 0:
                                status = 3;
                                break;
                            case 1:
                                status = 4;
                                break;
                            case 2:
                                status = 7;
                                break;
                            case 3:
                                status = 5;
                                break;
                            case 4:
                                status = 6;
                                break;
                            case 5:
                                status = 1;
                                break;
                        }
                        // When the owner changes, requestGetInfo replaces mResp, so the four
                        // leading fields belong to whichever organization was loaded last.
                        requestPutInfo(mResp.getBhfNm(),
                                mResp.getRprsntv(),
                                mResp.getMoblphon(),
                                mResp.getTelno(),
                                v_delivery_basic_money.getInputNumber(),
                                v_processing_cost.getInputNumber(),
                                (v_select_processing_cost.getSelectIndex() == 0) ? FEE_SE.WON.getCode() : FEE_SE.PERCENTAGE.getCode(),
                                ctv_show.isChecked(),
                                (v_status_shop_receipt.getSelectIndex() == 0) ? false : true,
                                status,
                                ctv_use_distance.isChecked(),
                                v_drive_distance.getSelectIndex());
                    }
                }, getString(R.string.no), null);
    }

    @OnClick(R.id.txt_owner)
    public void onClickOwnerDialog(){
        // When the stored organization type equals the OWNER_SE.BHF code, the owner picker is not
        // opened.
        if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF
            .getCode()) return;
        new OwnerSelectDialog(mContext).setSelect(
            new OwnerSelectDialog.Select(){
                @Override
                public void selectOwner(OwnerData data){
                    // 해당 오너 데이터를 얻었을 때 이 데이터를 이용하여 정보조회
                    UMem.Inst.setOwnerData(data);
                    // The owner is stored first because each request reads org_id from UMem when
                    // its doWork runs. The driver and shop lists refresh caches in UMem, and
                    // GETINFO reloads this screen.
                    requestGetDriverList(WORK_SE.재직.getCode(), null, "", null);
                    requestGetMrhstList(USE_SE.YES.getCode(), "", null, null);
                    setOwnerText();
                    requestGetInfo();
                }
            });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks up the views in that layout.
        setContentView(R.layout.a_set_info);
        mContext = this;
        ButterKnife.bind(this);
        // initView runs before the request so the dropdowns already have items when setData
        // selects indexes in them.
        initView();
        requestGetInfo();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View v){
        switch(v.getId()){
            case R.id.img_menu:
                onBackPressed();
                break;
        }
    }

    private void initTitleBar(){
        v_titlebar.setTitleClickListener(this);
    }

    private void initView(){
        initTitleBar();
        setOwnerText();

        // Both money fields get a number formatter; v_batch gets the same input type without the
        // formatter.
        v_delivery_basic_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        v_delivery_basic_money.setNumberFormatter();
        v_processing_cost.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        v_processing_cost.setNumberFormatter();
        v_batch.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Labels come from AMOUNT_SE in declaration order. The edit path and setData treat index 0
        // as FEE_SE.WON, so that order decides which label means which fee type.
        ArrayList<String> processCost = new ArrayList<>();
        for(AMOUNT_SE item : AMOUNT_SE.values()){
            processCost.add(item.getName());
        }
        v_select_processing_cost.setOnSelectListener(this);
        v_select_processing_cost.setDropdownStr(processCost);
        // Index 0 is shown until GETINFO fills in the stored value.
        v_select_processing_cost.setSelectIndex(0);

        // The order of this string array must match the six indexes in the sort-key switches.
        List<String> mSort = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.sort_driver_filter)));
        v_status_driver_sort.setDropdownStr(mSort);
        v_status_driver_sort.setOnSelectListener(this);

        // Index 0 maps to rceptImprty false and index 1 to true, both when loading and when
        // saving.
        ArrayList<String> receipt = new ArrayList<>();
        receipt.add("접수 가능");
        receipt.add("접수 불가");
        v_status_shop_receipt.setDropdownStr(receipt);
        v_status_shop_receipt.setOnSelectListener(this);

        ctv_use_distance.setOnCheckedListener(this);

        // Entries are indexed as sent, so the array order defines the driverDistanceRange values.
        List<String> mDriverDistance = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.select_distance)));
        v_drive_distance.setDropdownStr(mDriverDistance);
        v_drive_distance.setOnSelectListener(this);
    }

    /**
     * Copies a GETINFO response into the views. The phone numbers are formatted for display, and
     * the two charges are written as text into the numeric inputs.
     */
    private void setData(GetInfoResp resp){
        v_company_name.setValue(resp.getBhfNm());
        v_boss_name.setValue(resp.getRprsntv());
        v_cell_phone.setValue(UString.getPhoneNumberFormat(resp.getMoblphon()));
        v_phone_number.setValue(UString.getPhoneNumberFormat(resp.getTelno()));
        v_virtual_account.setValue(resp.getVirtualBankNm() + " (" + resp.getVirtualBankAccount() + ")");
        v_delivery_basic_money.setInputText(resp.getDlvyBassChrge() + "");
        v_processing_cost.setInputText(resp.getProcessCo() + "");
        // Any fee type code other than WON selects index 1.
        if(resp.getProcessCtSe() == FEE_SE.WON.getCode()){
            v_select_processing_cost.setSelectIndex(0);
        } else{
            v_select_processing_cost.setSelectIndex(1);
        }
        ctv_show.setChecked(resp.getTrnsprtAmt());

        // A sort key not listed below leaves status at 0, so the first dropdown entry is shown.
        int status = 0;
        switch(resp.getNewCallListSortKey()){
            case 3:
                status = 0;
                break;
            case 4:
                status = 1;
                break;
            case 7:
                status = 2;
                break;
            case 5:
                status = 3;
                break;
            case 6:
                status = 4;
                break;
            case 1:
                status = 5;
                break;
        }
        v_status_driver_sort.setSelectIndex(status);
        // true selects index 1 and false selects index 0.
        v_status_shop_receipt.setSelectIndex(resp.getRceptImprty() ? 1 : 0);

        ctv_use_distance.setChecked(resp.getUseDriverToMrhstRange());
        // When checked, the distance dropdown is made invisible but still keeps its space in the
        // layout.
        v_drive_distance.setVisibility(ctv_use_distance.isChecked() ? View.INVISIBLE : View.VISIBLE);
        // A null range leaves the current selection unchanged.
        if(resp.getDriverDistanceRange() != null) v_drive_distance.setSelectIndex(resp.getDriverDistanceRange());
    }

    /**
     * With no owner chosen, shows the organization name stored in preferences. Otherwise the label
     * depends on the owner's type: ECLL and BRFFC show the organization name, and BHF shows the
     * branch office name, a dash, then the organization name. Any other type leaves the text
     * unchanged.
     */
    private void setOwnerText(){
        if(UMem.Inst.getOwnerData() == null) txt_owner.setText(UPref.getString(mContext,
            UPref.StringKey.ORGNZT_NM));
        else{
            if(UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.ECLL.getCode()){
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if(UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BRFFC.getCode()){
                txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
            } else if(UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BHF.getCode()){
                txt_owner.setText(
                    UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
            }
        }
    }

    /**
     * Selections are read only when an edit is confirmed, so no action is needed when one changes.
     */
    @Override
    public void onDropdownSelect(View v, int index, String code){
    }

    @Override
    public void onCheckChanged(View v){
        switch(v.getId()){
            case R.id.ctv_use_distance:
                // When checked, the dropdown is set to GONE, which removes it from the layout;
                // when unchecked it is visible again.
                v_drive_distance.setVisibility(ctv_use_distance.isChecked() ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * The parameters are captured by the anonymous WorkInThread below, and the response is stored
     * under the key "resp" for onSuccess.
     */
    private void requestPutInfo(String bhfNm,
                               String rprsntv,
                               String moblphon,
                               String telno,
                               Integer dlvyBassChrge,
                               Integer processCo,
                               Integer processCtSe,
                               Boolean trnsprtAmt,
                               Boolean rceptImprty,
                               Integer newCallListSortKey,
                               Boolean useDriverToMrhstRange,
                               Integer driverDistanceRange){
        Bundle bundle = new Bundle();
        // The PUTINFO ordinal is passed to onSuccess and onFail to tell this call apart from the
        // others; progress is shown with a message while it runs.
        new WorkInThread(mContext, API.PROTO.PUTINFO.ordinal(), this){
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // org_id is null when no owner has been chosen, otherwise it is the chosen owner's
                // organization id.
                Long org_id = UMem.Inst.getOwnerData() == null ? null : Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
                bundle.putSerializable("resp", AsyncRequest.putInfo(bhfNm,
                        rprsntv,
                        moblphon,
                        telno,
                        dlvyBassChrge,
                        processCo,
                        processCtSe,
                        trnsprtAmt,
                        rceptImprty,
                        newCallListSortKey,
                        useDriverToMrhstRange,
                        driverDistanceRange,
                        org_id,
                        UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }


    private void requestGetInfo(){
        Bundle bundle = new Bundle();
        // GETINFO also shows progress, because the screen stays empty until it returns.
        new WorkInThread(mContext, API.PROTO.GETINFO.ordinal(), this){
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long org_id = UMem.Inst.getOwnerData() == null ? null : Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
                bundle.putSerializable("resp", AsyncRequest.getInfo(org_id, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    private void requestGetDriverList(Integer selChargerSe,
                                      Boolean loginAt,
                                      String kwrd,
                                      Integer sortSe){
        Bundle bundle = new Bundle();
        // This list refresh runs with progress off, so it runs alongside the GETINFO that is
        // started at the same time.
        new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this){
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long org_id = UMem.Inst.getOwnerData() == null ? null : Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
                // isBhf comes from the logged-in organization type in preferences, not from the
                // chosen owner, and is passed for two arguments.
                boolean isBhf = UPref.getLong(SetInfoActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode();
                bundle.putSerializable("resp", AsyncRequest.getDriverList(selChargerSe, loginAt, kwrd, null, null, true,
                        org_id,
                    isBhf,
                    isBhf, false, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(false).setMessage("요청중입니다...").start();
    }

    // 가맹점 조회
    private void requestGetMrhstList(Integer useSe, String bsn, Integer pageCo, Integer bgnPage){
        Bundle bundle = new Bundle();
        // Like the driver list, this refresh runs without progress, and its result only updates
        // UMem's shop cache.
        new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this){
            @Override
            public void doWork(Bundle bundle) throws IOException {
                Long org_id = UMem.Inst.getOwnerData() == null ? null : Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
                boolean isBhf = UPref.getLong(SetInfoActivity.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode();
                bundle.putSerializable("resp", AsyncRequest.getMrhstList(useSe, bsn, null,
                    null, true,
                    org_id,
                    isBhf,
                    isBhf, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(false).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int apiId, Bundle bundle){
        // Every response is read as HCallResp first. A code other than Validation.SUCCESS goes to
        // onFail, and true is returned without any per-API handling.
        HCallResp resp = (HCallResp)bundle.getSerializable("resp");
        if(resp.getCode().intValue() != Validation.SUCCESS.getCode()){
            onFail(apiId, resp.getCode(), resp.getMsg());
            return true;
        }
        switch(API.PROTO.valueOf(apiId)){
            case PUTINFO:
                // After a successful save, a toast is shown and delayFinish closes the screen.
                Toast.makeText(mContext, "저장하였습니다.", Toast.LENGTH_SHORT).show();
                delayFinish();
                break;
            case GETINFO:
                // Kept in mResp for the four fields the edit confirm sends back.
                mResp = (GetInfoResp)resp;
                setData(mResp);
                break;
            case GETDRIVERLIST:
                GetDriverListResp driverResp = (GetDriverListResp)resp;
                // A missing response or a null list stores an empty list, so UMem never holds null
                // drivers; the shop case below does the same.
                if(driverResp == null || driverResp.getDrivers() == null){
                    UMem.Inst.setmDriverUsers(new ArrayList<>());
                } else{
                    UMem.Inst.setmDriverUsers(driverResp.getDrivers());
                }
                break;
            case GETMRHSTLIST:
                GetMrhstListResp resp1 = (GetMrhstListResp)resp;
                if(resp1 == null || resp1.getMrshts() == null){
                    UMem.Inst.setShopUsers(new ArrayList<>());
                } else{
                    UMem.Inst.setShopUsers(resp1.getMrshts());
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onFail(int apiId, int code, String msg){
        ULog.w(TAG, "onFail: " + apiId + " , " + code + " , " + msg);
        if(code == 401){
            onForceLogout();
        } else if(apiId == API.PROTO.GETINFO.ordinal()){
            Utils.showPopupDlg(mContext, "",
                "정보 확인 중 오류가 발생하였습니다.\n다시 시도해 주세요.",
                mContext.getString(R.string.confirm), new View.OnClickListener(){
                    @Override
                    public void onClick(View view){
                        finish();
                    }
                }, "", null, null);
        } else{
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
