/*
 * Asks the user to re-enter their password and runs a CheckPassword callback only when the text
 * matches the value stored in UPref under USER_PW. Both constructors run init, which sets the
 * layout, binds the views, masks the input, opens the keyboard and shows the dialog at once. So
 * setCheckPassword is called on a dialog that is already visible. On a match the callback runs and
 * then the dialog dismisses itself. On a mismatch a toast is shown and the dialog stays open for
 * another try.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.ui.view.InputTxtView;

public class SecurityDialog extends Dialog implements DialogInterface.OnDismissListener {

    private              String                TAG          = SecurityDialog.class.getSimpleName();
    @BindView(R.id.img_close) ImageView    img_close;
    @BindView(R.id.stc_title) TextView     stc_title;
    @BindView(R.id.txt_desc) TextView      txt_desc;
    @BindView(R.id.v_password) InputTxtView    v_password;
    @BindView(R.id.txt_do_allocate_car) TextView txt_do_allocate_car;
    private              Context               mContext;
    /**
     * Optional callback, set through setCheckPassword after construction.
     */
    private              CheckPassword         checkPassword;

    public SecurityDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SecurityDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose(){
        dismiss();
    }

    @OnClick(R.id.txt_do_allocate_car)
    public void onClickTxtDoAllocateCar(){

        // The check is an exact String.equals between the entered text and the stored value, so
        // any difference, including case, counts as a mismatch.
        if(!v_password.getInputText().equals(UPref.getString(mContext, UPref.StringKey.USER_PW))){
            Toast.makeText(mContext, "비밀번호가 틀립니다." , Toast.LENGTH_SHORT).show();
            // Returning early keeps the dialog open so the user can try again.
            return;
        }

        // The callback runs before dismiss. Without a callback, a correct password only closes the
        // dialog.
        if(null !=checkPassword){
            checkPassword.check();
        }
        dismiss();
    }

    private void init() {
        // Must come before setContentView, or Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches do not close the dialog, but the back key still cancels it without
        // calling the callback.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_security);
        // Comes after setContentView, since binding searches the window's decor view.
        ButterKnife.bind(this);
        initView();
        show();
    }

    private void initView() {
        // The password variation masks the typed characters.
        v_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        v_password.showKeyboard(true);
    }

    public interface CheckPassword {
        void check();
    }

    public void setCheckPassword(CheckPassword check) {
        this.checkPassword = check;
    }
}
