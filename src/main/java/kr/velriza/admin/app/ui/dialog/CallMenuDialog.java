/*
 * Shows a menu of actions for one delivery call as a dialog. Entries are greyed out according to
 * the call's delivery status, the stored duty level and whether the order belongs to the user's
 * organization. Every constructor runs init, which builds the window, binds views with
 * ButterKnife, applies the enable rules in initView and shows the dialog at once, so callers do
 * not call show(). Most taps are forwarded to one OnMenuClickListener and then close the dialog.
 * The phone entry instead opens a popup and places the call itself.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.DUTY_SE;
import kr.lantevo.lib.type.OWNER_SE;

/**
 * Registers itself as its own dismiss listener in init; onDismiss only logs.
 */
public class CallMenuDialog extends Dialog implements DialogInterface.OnDismissListener {

  private String TAG = CallMenuDialog.class.getSimpleName();

  private Context mContext;

  @BindView(R.id.img_close)                    ImageView     img_close;
  @BindView(R.id.stc_title)                    TextView stc_title;

  @BindView(R.id.txt_order_edit)    IconTextView txt_order_edit;
  @BindView(R.id.txt_history)    IconTextView txt_history;
  @BindView(R.id.txt_force_allocation_cars)    IconTextView txt_force_allocation_cars;
  @BindView(R.id.txt_force_driving)            IconTextView txt_force_driving;
  @BindView(R.id.txt_driver_location)          IconTextView txt_driver_location;
  @BindView(R.id.txt_call_phone)               IconTextView txt_call_phone;

  @BindView(R.id.txt_wait)                     IconTextView txt_wait;
  @BindView(R.id.txt_receipt)                  IconTextView txt_receipt;
  @BindView(R.id.txt_complete)                 IconTextView txt_complete;
  @BindView(R.id.txt_order_cancel)             IconTextView txt_order_cancel;
  @BindView(R.id.txt_order_copy)    IconTextView txt_order_copy;
  @BindView(R.id.txt_send_msg)    IconTextView txt_send_msg;

  private Call   mCall;

  /**
   * One callback serves every forwarded entry, including cancel, so the receiver must tell entries
   * apart by view.getId().
   */
  public interface OnMenuClickListener {
    void onMenuClick(View view);
  }

  /**
   * When null, forwarded taps still dismiss the dialog but run no action. Because the dialog is
   * already showing when the constructor returns, set the listener right after construction.
   */
  private OnMenuClickListener mListener;
  public void setOnMenuClickListener(OnMenuClickListener listener)
  {
    this.mListener = listener;
  }

  public CallMenuDialog(Context context) {
    super(context);
    mContext = context;
    init();
  }

  public CallMenuDialog(Context context, int themeResId) {
    super(context, themeResId);
    mContext = context;
    init();
  }

  /**
   * mCall must be stored before init, because initView reads its merchant name, status and
   * organization ids.
   */
  public CallMenuDialog(Context context, Call call) {
    super(context);
    this.mContext = context;
    this.mCall = call;
    init();
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    Log.d(TAG, "onDismiss");
  }

  @OnClick(R.id.img_close)
  public void onClickImgClose() {
    this.dismiss();
  }

  /**
   * Disabled entries never reach this method because a disabled view does not perform clicks, so
   * the status rules from initView are not checked again here.
   */
  @OnClick({R.id.txt_order_edit
      , R.id.txt_history
      , R.id.txt_force_allocation_cars
      , R.id.txt_force_driving
      , R.id.txt_driver_location
      , R.id.txt_wait
      , R.id.txt_receipt
      , R.id.txt_complete
      , R.id.txt_order_copy
      , R.id.txt_send_msg
  })
  public void onClickMenu(View view) {

    if (this.mListener != null) {
      this.mListener.onMenuClick(view);
    }

    // Dismisses whether or not a listener is set.
    this.dismiss();
  }

  /**
   * Behaves the same as onClickMenu: forward the view, then dismiss.
   */
  @OnClick(R.id.txt_order_cancel)
  public void onClickTxtOrderCancel(View view) {

    if (this.mListener != null) {
      this.mListener.onMenuClick(view);
    }

    this.dismiss();
  }

  @OnClick(R.id.txt_call_phone)
  public void onClickTxtCallPhone(View view) {

    // Chooses by which numbers are non-empty. If both are set, a two-button chooser opens. If only
    // one is set, a yes/no prompt opens for that number. If both are empty, nothing is shown and
    // the menu stays open.
    if (UString.isEmpty(this.mCall.getStrtpntTelno()) == false && UString.isEmpty(this.mCall.getDriverTelno()) == false) {
      Utils.showPopupDlg(
          mContext
          , mContext.getString(R.string.app_name)
          , "전화 걸 상대를 선택하세요."
          , "가맹점", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The cast requires the dialog to be built with an Activity context; any other
              // Context throws ClassCastException here.
              DeviceUtils.call((Activity) mContext, mCall.getStrtpntTelno(), "전화연결요청", 1014);
              // Only the dial paths close the menu from the popup; the chooser's third argument
              // and each prompt's second listener are null.
              CallMenuDialog.this.dismiss();
            }
          }
          , "기사", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              DeviceUtils.call((Activity) mContext, mCall.getDriverTelno(), "전화연결요청", 1014);
              CallMenuDialog.this.dismiss();
            }
          }
          , null
      );

    } else if (UString.isEmpty(this.mCall.getStrtpntTelno()) == false){
      Utils.showPopupDlg(
          mContext
          , mContext.getString(R.string.app_name)
          , "가맹점에 전화를 하시겠습니까?"
          , mContext.getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              DeviceUtils.call((Activity) mContext, mCall.getStrtpntTelno(), "전화연결요청", 1014);
              CallMenuDialog.this.dismiss();
            }
          }
          , mContext.getString(R.string.no), null, null
      );
    } else if (UString.isEmpty(this.mCall.getDriverTelno()) == false) {
      Utils.showPopupDlg(
          mContext
          , mContext.getString(R.string.app_name)
          , "기사에게 전화를 하시겠습니까?"
          , mContext.getString(R.string.yes), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              DeviceUtils.call((Activity) mContext, mCall.getDriverTelno(), "전화연결요청", 1014);
              CallMenuDialog.this.dismiss();
            }
          }
          , mContext.getString(R.string.no), null, null
      );
    }
  }

  private void init() {

    // Must come before setContentView, because a window feature cannot be requested once content
    // has been added.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A transparent window background leaves only the layout's own drawing visible.
    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    setCanceledOnTouchOutside(true);
    setCancelable(true);
    setOnDismissListener(this);
    setContentView(R.layout.d_call_menu);
    // Binding must follow setContentView, or the required ids are not found and binding throws.
    ButterKnife.bind(this);

    // Runs after bind because it needs the bound views as well as mCall.
    this.initView();

    // The dialog shows itself from the constructor.
    show();
  }

  private void initView() {

    this.stc_title.setText(this.mCall.getMrhstNm());

    // The switch below only disables entries. A status with no case leaves every entry in the
    // state set by the layout and the duty check.
    DLVR_STTUS sttus = DLVR_STTUS.valueOf(this.mCall.getDlvrSttus().intValue());

    // Force allocation is enabled only when the stored duty code is at or below the SALESPERSION
    // code. A code equal to it enables the entry; a code one higher disables it.
    if (UPref.getInt(this.mContext, UPref.IntKey.DUFY_SE) <= DUTY_SE.SALESPERSION.getCode()) {
      this.txt_force_allocation_cars.setEnabled(true);
    } else {
      this.txt_force_allocation_cars.setEnabled(false);
    }

    // Because this step and the ownership check only disable, an entry ends up disabled if any
    // rule disables it.
    switch (sttus) {
      case 접수지연대기:
        this.txt_wait.setEnabled(false);
        break;
      case 접수:
        this.txt_receipt.setEnabled(false);
        this.txt_complete.setEnabled(false);
        this.txt_driver_location.setEnabled(false);
        break;
      case 보류:
        this.txt_wait.setEnabled(false);
        this.txt_complete.setEnabled(false);
        this.txt_driver_location.setEnabled(false);
        break;
      case 완료:
        this.txt_wait.setEnabled(false);
        this.txt_force_allocation_cars.setEnabled(false);
        this.txt_force_driving.setEnabled(false);
        this.txt_complete.setEnabled(false);
        break;
      // A cancelled order keeps only history, wait, receipt, phone and message in their prior
      // state.
      case 취소:
        this.txt_complete.setEnabled(false);
        this.txt_force_driving.setEnabled(false);
        this.txt_force_allocation_cars.setEnabled(false);
        this.txt_driver_location.setEnabled(false);
        this.txt_order_cancel.setEnabled(false);
        this.txt_order_edit.setEnabled(false);
        this.txt_order_copy.setEnabled(false);
        break;
      default:
        break;
    }

    Long ordrMdFlzise = UPref.getLong(this.mContext, UPref.LongKey.ORGNZT_TY); // 주문 관리 레벨

    // Orders owned by another organization cannot be cancelled, copied or put on hold
    if ((ordrMdFlzise.intValue() == OWNER_SE.ECLL.getCode() && UMem.Inst.getEcllId().equals(this.mCall.getEcllId()) == false)
        || (ordrMdFlzise.intValue() == OWNER_SE.BRFFC.getCode() && UMem.Inst.getBrffcId().equals(this.mCall.getBrffcId()) == false)
        || (ordrMdFlzise.intValue() == OWNER_SE.BHF.getCode() && UMem.Inst.getBhfId().equals(this.mCall.getOrgnztId()) == false) ) {

      // The stored organization type chooses the comparison: ECLL compares ecll ids, BRFFC
      // compares brffc ids and BHF compares the bhf id with the call's orgnzt id. Any other type
      // skips this block.
      this.txt_order_cancel.setEnabled(false);
      this.txt_order_copy.setEnabled(false);
      this.txt_wait.setEnabled(false);

      // For a foreign order, edit is blocked here only in status 접수; in other statuses the switch
      // above alone decides.
      if (sttus == DLVR_STTUS.접수)
      {
        this.txt_order_edit.setEnabled(false);
      }
    }
  }
}
