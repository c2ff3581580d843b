/*
 * Shows a popup that charges or deducts the reserve money of one driver or one merchant, after
 * loading their current balances from the server. Every constructor ends in init, which lays out
 * and binds the views, starts the balance request and shows the dialog, so callers only construct
 * it and may then call setTransfer. The charge and deduct buttons check the amount and memo, ask
 * for confirmation, then send a put request through WorkInThread. All four requests report to
 * onSuccess or onFail, which switch on the protocol ordinal; a successful put notifies the
 * Transfer listener and closes the dialog.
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
import android.view.View;
import android.view.Window;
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
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.money.GetDriverMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetMrhstMoneyResp;
import kr.lantevo.bhf.api.resp.money.ReserveMoney;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.IPP_SE;

/**
 * 적립금관리 - 적립금 충전 / 차감 Dailog
 */
public class TransferSavedDialog extends Dialog implements DialogInterface.OnDismissListener, WorkInThread.OnResultListener {
    private String TAG = TransferSavedDialog.class.getSimpleName();
    /**
     * Used for toasts, popups and string resources, and as the context of every WorkInThread
     * started here.
     */
    private Context mContext;

    /**
     * When driver is non-null it takes priority over shop in initView and in both button handlers,
     * so shop is only used when driver is null.
     */
    private Driver driver;
    private Mrhst shop;

    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.stc_title)
    TextView stc_title;

    @BindView(R.id.v_balence)
    BotLineTextView v_balence;

    @BindView(R.id.v_shop_balence)
    BotLineTextView v_shop_balence;

    @BindView(R.id.v_process_money)
    InputTxtView v_process_money;

    @BindView(R.id.v_memo)
    InputTxtView v_memo;

    @BindView(R.id.txt_charge)
    TextView txt_charge;

    @BindView(R.id.txt_minus)
    TextView txt_minus;

    /**
     * May stay null, so onSuccess checks it before calling onTransfer.
     */
    private Transfer mTransfer;

    public TransferSavedDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TransferSavedDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    /**
     * Sets the merchant before init, because init runs initView, which reads the target to build
     * the title and request the balance.
     */
    public TransferSavedDialog(Context context, Mrhst data){
        super(context);
        mContext = context;
        shop = data;
        init();
    }

    /**
     * Sets the driver before init, for the same reason as the merchant constructor.
     */
    public TransferSavedDialog(Context context, Driver driver){
        super(context);
        mContext = context;
        this.driver = driver;
        init();
    }

    /**
     * Registered in init; it only logs, so closing by any path triggers no other work here.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG,"onDismiss");

    }


    @OnClick(R.id.img_close)
    public void onClickImgClose(){
        dismiss();
    }

    /**
     * Sends a charge request only after validation and confirmation; nothing is sent if a check
     * fails or the user picks cancel.
     */
    @OnClick(R.id.txt_charge)
    public void onClickTxtCharge(){
        final int money = v_process_money.getInputNumber();
        final String memo = v_memo.getInputText();

        // For example, an amount of 0 shows the enter-amount toast, moves focus back to the amount
        // field and returns before any popup.
        if (money == 0){
            Toast.makeText(mContext, "금액을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_process_money.setRequestFocus();
            return;
        }
        if (UString.isEmpty(memo)){
            Toast.makeText(mContext, "메모를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_memo.setRequestFocus();
            return;
        }

        // The request runs only from the popup's positive button; cancel is given a null listener,
        // so it just closes the popup.
        if (driver != null){
            Utils.showPopupDlg(mContext, "적립금 충전", String.format("%s기사님에게\n%s 원을 충전하시겠습니까?", driver.getDrverNm(), UString.changeNumberTerm(money)), "충전", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // IPP_SE.IN marks a charge; the amount stays positive and the direction
                    // travels only in this code.
                    requestPutDriverMoney(driver.getDrverId(), IPP_SE.IN.getCode(), money, memo);
                }
            }, "취소", null, null );
        }else{
            Utils.showPopupDlg(mContext, "적립금 충전", String.format("%s가맹점으로\n%s 원을 충전하시겠습니까?", shop.getMrhstNm(), UString.changeNumberTerm(money)), "충전", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPutMrhstMoney(shop.getMrhstId(), IPP_SE.IN.getCode(), money, memo);
                }
            }, "취소", null, null );
        }
    }

    /**
     * Same checks and confirmation as onClickTxtCharge, but the requests carry IPP_SE.OUT so the
     * server deducts the amount.
     */
    @OnClick(R.id.txt_minus)
    public void onClickTxtMinus(){
        final int money = v_process_money.getInputNumber();
        final String memo = v_memo.getInputText();

        if (money == 0){
            Toast.makeText(mContext, "금액을 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_process_money.setRequestFocus();
            return;
        }
        if (UString.isEmpty(memo)){
            Toast.makeText(mContext, "메모를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            v_memo.setRequestFocus();
            return;
        }

        if (driver != null){
            Utils.showPopupDlg(mContext, "적립금 차감", String.format("%s기사님에게\n%s 원을 차감하시겠습니까?", driver.getDrverNm(), UString.changeNumberTerm(money)), "차감", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPutDriverMoney(driver.getDrverId(), IPP_SE.OUT.getCode(), money, memo);
                }
            }, "취소", null, null );
        }else{
            Utils.showPopupDlg(mContext, "적립금 차감", String.format("%s가맹점으로\n%s 원을 차감하시겠습니까?", shop.getMrhstNm(), UString.changeNumberTerm(money)), "차감", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestPutMrhstMoney(shop.getMrhstId(), IPP_SE.OUT.getCode(), money, memo);
                }
            }, "취소", null, null );
        }
    }

    /**
     * The order matters: the title feature is requested before setContentView, binding follows
     * setContentView so the views exist, and initView needs the bound fields. The dialog shows
     * itself at the end.
     */
    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it, but the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_transfer_saved);
        ButterKnife.bind(this);
        initView();
        show();
    }

    /**
     * Fills the title with the target name plus a driver or merchant suffix and starts the balance
     * request that setMoenyData later shows.
     */
    private void initView(){

        if (driver != null){
            stc_title.setText(String.format(mContext.getString(R.string.driver_manage_saved), driver.getDrverNm()+" 기사"));
            requestGetDriverMoney(driver.getDrverId());
        }else{
            stc_title.setText(String.format(mContext.getString(R.string.driver_manage_saved), shop.getMrhstNm()+" 가맹점"));
            requestGetMrhstMoney(shop.getMrhstId());
        }


        // Sets the amount field to numeric input with a formatter and gives it focus, so the user
        // can type the amount at once.
        v_process_money.setInputType(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_FLAG_DECIMAL);
        v_process_money.setNumberFormatter();
        v_process_money.setRequestFocus();
        v_memo.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Shows getTargetMoeny in v_balence and getBhfMoeny in v_shop_balence, each formatted by
     * UString.changeNumberWon.
     */
    private void setMoenyData(ReserveMoney money){
        v_balence.setValue(UString.changeNumberWon(money.getTargetMoeny()));
        v_shop_balence.setValue(UString.changeNumberWon(money.getBhfMoeny()));
    }

    /**
     * Callback for a finished transfer; in this code onTransfer is only ever called with true,
     * after a successful put.
     */
    public interface Transfer{
        void onTransfer(boolean isSuccess);
    }

    public void setTransfer(Transfer transfer) {
        this.mTransfer = transfer;
    }

    /**
     * Each request gets a fresh Bundle. doWork stores the server response under "resp", the key
     * onSuccess reads, and reads the session id from UMem.Inst when the work runs.
     */
    private void requestPutMrhstMoney(final Long mrhstId, final Integer ippSe, final Integer money, final String memo) {
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTMRHSTMONEY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.putMrhstMoney(mrhstId, ippSe, money, memo, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Loads the merchant's balances; the result reaches onSuccess under GETMRHSTMONEY.
     */
    private void requestGetMrhstMoney(final Long mrhstId){
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETMRHSTMONEY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getMrhstMoney(mrhstId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Driver version of requestPutMrhstMoney, keyed by the driver's String id instead of a Long
     * merchant id.
     */
    private void requestPutDriverMoney(final String drverId, final Integer ippSe, final Integer money, final String memo){
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.PUTDRIVERMONEY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.putDriverMoney(drverId, ippSe, money, memo, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Loads the driver's balances; the result reaches onSuccess under GETDRIVERMONEY.
     */
    private void requestGetDriverMoney(final String drverId){
        Bundle bundle = new Bundle();
        new WorkInThread(mContext, API.PROTO.GETDRIVERMONEY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                data.putSerializable("resp", AsyncRequest.getDriverMoney(drverId, UMem.Inst.getSessionId()));
            }
        }.setData(bundle).setProgress(true).setMessage("요청중입니다...").start();
    }

    /**
     * Every response comes through here, including server-side failures, which are passed on to
     * onFail. It always returns true.
     */
    @Override
    public boolean onSuccess(int proto, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        // Any code other than Validation.SUCCESS goes to onFail with the server's code and
        // message, so the switch below only sees successful responses.
        if (resp.getCode() != Validation.SUCCESS.getCode()){
            onFail(proto, resp.getCode(), resp.getMsg());
            return true;
        }

        // proto is the ordinal given to WorkInThread when the request started, so it names the
        // request that produced this response.
        switch (API.PROTO.valueOf(proto)){
            case PUTMRHSTMONEY:
                Toast.makeText(mContext, "정상적으로 처리하였습니다.", Toast.LENGTH_SHORT).show();
                if(mTransfer !=null)
                    mTransfer.onTransfer(true);
                dismiss();
                break;
            case GETMRHSTMONEY:
                // The cast matches the response type of the request named by proto.
                setMoenyData(((GetMrhstMoneyResp)resp).getMoney());
                break;

            case PUTDRIVERMONEY:
                Toast.makeText(mContext, "정상적으로 처리하였습니다.", Toast.LENGTH_SHORT).show();
                if(mTransfer !=null)
                    mTransfer.onTransfer(true);
                dismiss();
                break;
            case GETDRIVERMONEY:
                setMoenyData(((GetDriverMoneyResp)resp).getMoney());
                break;

        }
        return true;
    }

    /**
     * A failed balance load shows a popup whose confirm button closes this dialog. A failed put
     * only shows the message as a toast and leaves the dialog open, so the user can try again.
     */
    @Override
    public void onFail(int proto, int errCode, String msg) {
        ULog.d(TAG, "onFail: " + proto + " , " + errCode + " , " + msg);
        if (proto == API.PROTO.GETMRHSTMONEY.ordinal() || proto == API.PROTO.GETDRIVERMONEY.ordinal()){
            Utils.showPopupDlg(mContext, "", "적립금 확인 중 오류가 발생하였습니다.\n다시 시도해 주세요.", mContext.getString(R.string.confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            }, "", null, null);
        }else
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
