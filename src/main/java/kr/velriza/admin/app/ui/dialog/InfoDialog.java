/*
 * Shows a transparent, untitled popup with the name, formatted phone number and balance of either
 * a driver or a shop, and passes a chosen menu action to a caller-supplied listener. Every
 * constructor runs init. It sets the window flags, inflates the d_info data-binding layout with
 * this dialog as its variable, fills the rows through initView and then shows the dialog, so
 * creating one makes it visible. Four of the click handlers report a TYPE_ constant to the Menu
 * given through setMenu, if there is one, and then dismiss.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.DInfoBinding;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.type.DUTY_SE;
import kr.lantevo.lib.type.OWNER_SE;

/**
 * 데이터가 표시된다
 *
 */
public class InfoDialog extends Dialog
        implements DialogInterface.OnDismissListener {
    private String TAG = InfoDialog.class.getSimpleName();

    //--------------------------------------------------
    // Message Input Value
    //--------------------------------------------------
    public static int DIALOG_TYPE_DRIVER = 1;
    /**
     * initView checks only for DIALOG_TYPE_DRIVER; any other value, including the default 0, falls
     * to the shop branch whenever a shop is set.
     */
    public static int DIALOG_TYPE_SHOP = 2;

    //--------------------------------------------------
    // Message Output Value
    //--------------------------------------------------
    public static int TYPE_EDIT_INFO = 1;           // 정보수정
    public static int TYPE_SAVED_MANAGE = 2;        // 적립금관리
    public static int TYPE_CALL_PHONE = 3;          // 전화
    public static int TYPE_CHAT_MSG = 4;            // 채팅문구
    public static int TYPE_FORCE_OFF_WORK = 5;      // 강제퇴근

    //--------------------------------------------------
    // Data Binding
    //--------------------------------------------------
    private DInfoBinding binding;

    //--------------------------------------------------
    // Activity
    //--------------------------------------------------
    private Context mContext;

    //--------------------------------------------------
    // data
    //--------------------------------------------------
    public ObservableField<Driver> driver = new ObservableField<>();
    /**
     * Only the four-argument constructor sets these, and it does so before init, so initView can
     * read them during construction.
     */
    public ObservableField<Mrhst> shop = new ObservableField<>();
    public ObservableInt dialogType = new ObservableInt();
    /**
     * Null until setMenu is called; because the constructor already shows the dialog, a click
     * before then only dismisses.
     */
    private Menu menu;

    //--------------------------------------------------
    // Constructor
    //--------------------------------------------------
    public InfoDialog(Context context){
        super(context);
        mContext = context;
        init();
    }
    public InfoDialog(Context context, int theme){
        super(context, theme);
        mContext = context;
        init();
    }
    /**
     * The data must be stored before init, since init calls initView, which reads driver, shop and
     * dialogType at once.
     */
    public InfoDialog(Context context,
                      Driver driver,
                      Mrhst shop,
                      int dialogType){
        super(context);
        mContext = context;
        this.driver.set(driver);
        this.shop.set(shop);
        this.dialogType.set(dialogType);
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    /**
     * Receives one of the TYPE_ output constants; the handlers call it before dismiss, so it runs
     * while the dialog is still showing.
     */
    public interface Menu{
        void click(int type);
    }

    //--------------------------------------------------
    // Click Event
    //--------------------------------------------------
    /** 닫기 */
    public void onClickClose(View view){
        this.dismiss();
    }

    /** 정보수정 */
    public void onClickTxtEditInfo(View view){
        // With no listener set, the click still closes the dialog.
        if(menu != null){
            menu.click(TYPE_EDIT_INFO);
        }
        this.dismiss();
    }

    /** 적립금관리 */
    public void onClickTxtManageSavedMoney(View view){
        if(menu != null) {
            menu.click(TYPE_SAVED_MANAGE);
        }
        this.dismiss();
    }

    /** 전화 */
    public void onClickTxtCallPhone(View view){
        if(menu != null) {
            menu.click(TYPE_CALL_PHONE);
        }
        this.dismiss();
    }

    /** 채팅문구 */
    public void onClickTxtChatMessage(View view){
        if(menu != null) {
            menu.click(TYPE_CHAT_MSG);
        }
        this.dismiss();
    }

    /** 강제 퇴근 처리 */
    public void onClickTxtForceOffWork(View view){
        // Unlike the other action handlers, this one neither notifies the Menu nor dismisses; it
        // only shows a short toast.
        Toast.makeText(mContext, "강제퇴근", Toast.LENGTH_SHORT).show();
    }

    //--------------------------------------------------
    // init
    //--------------------------------------------------
    private void init(){
        // Android requires window features to be requested before setContentView, which is why
        // this comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //투명 배경
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //화면밖 터치시 닫히지 않음
        this.setCanceledOnTouchOutside(false);
        // The back key can still cancel the dialog, which dismisses it and runs onDismiss.
        this.setCancelable(true);
        this.setOnDismissListener(this);

        //set xml binding view
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                                            R.layout.d_info, null, false);
        // Hands this dialog to the layout as its binding variable, which lets layout expressions
        // reach the public fields and handlers.
        binding.setDialog(this);

        //set content view
        this.setContentView(binding.getRoot());

        //초기화
        initView();
        // Showing happens last, after the rows are filled, so callers should not call show again.
        this.show();
    }

    /**
     * Shows the driver, or else the shop that the four-argument constructor set. The one- and
     * two-argument constructors set neither, and the rows stay empty.
     */
    private void initView(){
        if(dialogType.get() == DIALOG_TYPE_DRIVER){
            binding.vName.setSubject(mContext.getResources().getString(R.string.driver_name));
            // This branch needs a non-null driver with a non-null balance; intValue narrows the
            // balance to an int before changeNumberWon formats it.
            binding.vName.setValue(driver.get().getDrverNm());
            binding.vCellPhone.setValue(UString.getPhoneNumberFormat(driver.get().getMobilePhone()));
            binding.vSavedMoney.setValue(UString.changeNumberWon(driver.get().getAccmlBlce().intValue()));
        }else if(shop.get() != null){
            binding.vName.setSubject(mContext.getResources().getString(R.string.shop_name));
            binding.vName.setValue(shop.get().getMrhstNm());
            binding.vCellPhone.setValue(UString.getPhoneNumberFormat(shop.get().getMobilephone()));
            // The shop balance is appended as is to the won string, not passed through
            // changeNumberWon as the driver balance is.
            binding.vSavedMoney.setValue(shop.get().getAccmlBlce() + mContext.getResources().getString(R.string.won));
        }

        //로컬에 저장된 조직유형, 직무구분 가져옴
        long orgnzt_ty = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
        int dufy_se = UPref.getInt(mContext, UPref.IntKey.DUFY_SE);
        // Enabled when the stored organization type equals HEDOFC, whatever the duty, or when the
        // duty equals TOP_ADMIN and the type is BHF, ECLL or BRFFC; for example BHF with any other
        // duty code disables the menu.
        if(orgnzt_ty == OWNER_SE.HEDOFC.getCode() ||
           (dufy_se == DUTY_SE.TOP_ADMIN.getCode() &&
            (orgnzt_ty == OWNER_SE.BHF.getCode()
            || orgnzt_ty == OWNER_SE.ECLL.getCode()
            || orgnzt_ty == OWNER_SE.BRFFC.getCode()))){
            //본부 관리자 ,대표관리자, 기업관리자, 지사가 사용
            binding.txtManageSavedMoney.setEnabled(true);
        }else {
            //비활성화
            binding.txtManageSavedMoney.setEnabled(false);
        }
    }

    //--------------------------------------------------
    // etc
    //--------------------------------------------------
    public void setMenu(Menu m){
        menu = m;
    }

}
