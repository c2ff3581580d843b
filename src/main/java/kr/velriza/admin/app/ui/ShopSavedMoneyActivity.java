/*
 * Shows one day's money breakdown for a shop by fetching that date's figures from the server and
 * writing each amount into its own labelled row. onCreate binds the views, sets the date picker to
 * today and requests today's figures. Picking a date or tapping the previous or next arrow changes
 * mCalendar and repeats the request. requestGetOrgnztMoney hands a GETORGNZTMONEY job to
 * WorkInThread; its doWork stores the response under "resp", and onSuccess reads it back, sends
 * non-success codes to onFail and otherwise passes it to setData.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.Calendar;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.money.GetOrgnztMoneyResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * Registers as the WorkInThread result listener, the date picker's selection listener and the
 * title bar's click listener, so all three kinds of callback arrive in this class.
 */
public class ShopSavedMoneyActivity extends AppBaseActivity implements WorkInThread.OnResultListener, SelDateView.SelectDateListener, TitleBarView.TitleClickListener {
    private String TAG = ShopSavedMoneyActivity.class.getSimpleName();

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.txt_time_withdraw)
    TextView txt_time_withdraw;
    @BindView(R.id.txt_virtual_account)
    TextView txt_virtual_account;
    @BindView(R.id.txt_withdrawal_account)
    TextView txt_withdrawal_account;
    @BindView(R.id.v_start_dt)
    SelDateView v_start_dt;
    @BindView(R.id.img_cal_pre)
    ImageView img_cal_pre;
    @BindView(R.id.img_cal_next)
    ImageView img_cal_next;
    @BindView(R.id.v_over_money)
    BotLineTextView v_over_money;
    @BindView(R.id.v_minus_money)
    BotLineTextView v_minus_money;
    @BindView(R.id.v_start_money)
    BotLineTextView v_start_money;
    @BindView(R.id.v_cash_money)
    BotLineTextView v_cash_money;
    @BindView(R.id.v_save_money)
    BotLineTextView v_save_money;
    @BindView(R.id.v_credit_money)
    BotLineTextView v_credit_money;
    @BindView(R.id.v_total_money)
    BotLineTextView v_total_money;
    @BindView(R.id.v_commission_money)
    BotLineTextView v_commission_money;
    @BindView(R.id.v_emp_insu)
    BotLineTextView v_emp_insu;
    @BindView(R.id.v_consign_money)
    BotLineTextView v_consign_money;
    @BindView(R.id.v_revenue_day_money)
    BotLineTextView v_revenue_day_money;
    @BindView(R.id.v_deposit_day_money)
    BotLineTextView v_deposit_day_money;
    @BindView(R.id.v_cur_balance_money)
    BotLineTextView v_cur_balance_money;

    /**
     * Set to this activity in onCreate and used for resources, preferences, toasts and as the
     * WorkInThread context.
     */
    private Context mContext;
    /**
     * Date currently shown, shared by every date path; each request is formatted from it as
     * yyyy-MM-dd.
     */
    private Calendar mCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_shop_saved_money);

        mContext = this;

        // Must follow setContentView, because the bindings look up views in the inflated layout,
        // and must precede initView, which uses the bound fields.
        ButterKnife.bind(this);

        // Starts at the current moment; formatting drops the time of day, so the first request is
        // for today.
        mCalendar = Calendar.getInstance();

        initView();

        requestGetOrgnztMoney(UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd"));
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
        switch (v.getId()) {
            // Only the menu icon is handled; taps on other title bar views do nothing.
            case R.id.img_menu:     // 이전 버튼
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onSelectDate(View v, Calendar calendar) {
        switch (v.getId()) {
            case R.id.v_start_dt:
                // Keeps the picker's Calendar object itself, so later arrow taps shift that same
                // instance.
                mCalendar = calendar;
                requestGetOrgnztMoney(UDate.convertStringFromLong(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                break;
        }
        return true;
    }

    @OnClick(R.id.img_cal_pre)
    public void onClickImgCalPre() {
        // Calendar.add carries across month and year ends: one day back from the first of a month
        // gives the last day of the month before. The picker is updated so it shows the date being
        // requested.
        mCalendar.add(Calendar.DATE, -1);
        String date = UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
        v_start_dt.setDate(date);
        requestGetOrgnztMoney(date);
    }

    @OnClick(R.id.img_cal_next)
    public void onClickImgCalNext() {
        mCalendar.add(Calendar.DATE, 1);
        String date = UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd");
        v_start_dt.setDate(date);
        requestGetOrgnztMoney(date);
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        initTitleBar();

        v_start_dt.setDate(UDate.convertStringFromLong(mCalendar.getTimeInMillis(), "yyyy-MM-dd"));
        v_start_dt.setonSelectListener(this);

        // Fills the resource format string with "bank (number)" built from stored preference
        // values; the withdrawal line below uses the same pattern with other keys.
        txt_virtual_account.setText(String.format(mContext.getResources().getString(R.string.virtual_account),
                UPref.getString(mContext, UPref.StringKey.VIR_BANK_NAME) + " (" + UPref.getString(mContext, UPref.StringKey.VIR_BANK_NUM) + ")"));

        txt_withdrawal_account.setText(String.format(mContext.getResources().getString(R.string.withdrawal_account),
                UPref.getString(mContext, UPref.StringKey.BANK_NAME) + " (" + UPref.getString(mContext, UPref.StringKey.BANK_ACCOUNT) + ")"));
    }

    /**
     * Each amount is taken as an int and turned into won text by UString.changeNumberWon. The
     * insurance figure is the only one checked for null, and it shows as 0 when absent.
     */
    private void setData(GetOrgnztMoneyResp respData) {
        //전일이월잔액
        v_over_money.setValue(UString.changeNumberWon(respData.getBfrtBlce().intValue()));
        //차감예정잔액
        v_minus_money.setValue(UString.changeNumberWon(respData.getDdctAmount().intValue()));
        //시작잔액
        v_start_money.setValue(UString.changeNumberWon(respData.getBeginAmount().intValue()));
        //현금잔액
        v_cash_money.setValue(UString.changeNumberWon(respData.getCashAmount().intValue()));
        //적립금잔액
        v_save_money.setValue(UString.changeNumberWon(respData.getRsrvmneyAmount().intValue()));
        //외상잔액
        v_credit_money.setValue(UString.changeNumberWon(respData.getCredtAmount().intValue()));
        //전체정산금액
        v_total_money.setValue(UString.changeNumberWon(respData.getSmAmount().intValue()));
        //수수료
        v_commission_money.setValue(UString.changeNumberWon(respData.getFeeAmount().intValue()));
        //산재고용(수수료)
        v_emp_insu.setValue(UString.changeNumberWon(respData.getEmpinsu() != null ? respData.getEmpinsu().intValue() : 0));
        //부담금
        v_consign_money.setValue(UString.changeNumberWon(respData.getCnsgnmAmount().intValue()));
        //금일수입금액
        v_revenue_day_money.setValue(UString.changeNumberWon(respData.getTodayErn().intValue()));
        //금일입금금액
        v_deposit_day_money.setValue(UString.changeNumberWon(respData.getTodayRcpmny().intValue()));
        // 현재잔액
        v_cur_balance_money.setValue(UString.changeNumberWon(respData.getNowBlce().intValue()));
    }

    private void requestGetOrgnztMoney(final String date) {
        // doWork puts the response into the bundle it receives under "resp", the key onSuccess
        // reads back.
        Bundle data = new Bundle();

        //noinspection unchecked
        new WorkInThread(mContext, API.PROTO.GETORGNZTMONEY.ordinal(), this) {
            @Override
            public void doWork(Bundle data) throws IOException {
                // The date is captured from the enclosing call, while the session id is read when
                // the work runs.
                GetOrgnztMoneyResp respData = AsyncRequest.getOrgnztMoney(date, UMem.Inst.getSessionId());

                data.putSerializable("resp", respData);
            }
        }.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int reqNo, Bundle data) {
        // Cast to the common HCallResp type so the result code can be checked before the specific
        // response type is used.
        HCallResp response = (HCallResp) data.getSerializable("resp");
        // Any code other than the success code goes to onFail with the server's code and message,
        // and setData is skipped.
        if (response.getCode() != Validation.SUCCESS.getCode()) {
            onFail(reqNo, response.getCode(), response.getMsg());
            return true;
        }

        switch (API.PROTO.valueOf(reqNo)) {
            case GETORGNZTMONEY:
                // The cast holds because the GETORGNZTMONEY job stores a GetOrgnztMoneyResp.
                setData((GetOrgnztMoneyResp) response);
                break;
        }

        return true;
    }

    @Override
    public void onFail(int reqNo, int errCode, String errMsg) {
        ULog.w(TAG, "onFail: " + reqNo + " , " + errCode + " , " + errMsg);

        // Code 401 ends the session through onForceLogout. Any other failure only shows the
        // message as a short toast and leaves the displayed figures as they were.
        switch (errCode) {
            case 401:
                onForceLogout();
                break;

            default:
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
