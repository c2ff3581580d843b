/*
 * Shows a data-bound dialog for one driver, passing itself to the layout so the layout can read
 * the observable driver, shop and dialogType fields and call onClickClose and onClickItem.
 * Construction inflates, binds and shows the dialog in one step. updateCall replaces the shown
 * driver only when the incoming one has the same id. onClickItem forwards a tapped call to
 * MainActivity unless the stored CFG_SCR_LOCK value is 0.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.DDriverRunningCallBinding;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.lib.app.utils.ULog;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;

/**
 * 배차 리스트 다이얼로그
 *
 */
public class DriverRunningCallListDialog extends Dialog
        implements DialogInterface.OnDismissListener {

    private String TAG = DriverRunningCallListDialog.class.getSimpleName();

    // views
    private DDriverRunningCallBinding binding;

    // objects
    private Context mContext;

    /**
     * Observable so that the bound layout refreshes when a value is set or notified. It stays
     * empty when either of the first two constructors is used.
     */
    public ObservableField<Driver> driver = new ObservableField<>();
    public ObservableField<Mrhst> shop = new ObservableField<>();

    public ObservableInt dialogType = new ObservableInt();

    /**
     * 생성자
     * @param context
     */
    public DriverRunningCallListDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 생성자
     * @param context
     * @param themeResId
     */
    public DriverRunningCallListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    /**
     * 생성자
     * @param context
     * @param driver
     */
    public DriverRunningCallListDialog(@NonNull Context context, @NonNull Driver driver) {
        super(context);
        mContext = context;
        this.driver.set(driver);
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    /**
     * Takes a View so the layout can bind it as a click handler.
     */
    public void onClickClose(View v) {
        dismiss();
    }

    /**
     * init
     */
    private void init() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog; the back button and onClickClose do.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.setOnDismissListener(this);
        // Inflated with no parent and not attached, so setContentView below supplies the window as
        // its container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.d_driver_running_call, null, false);
        // Exposes this dialog to the layout's bindings, which read the observable fields and call
        // the click methods.
        binding.setDialog(this);
        this.setContentView(binding.getRoot());

        initView();

        this.show();
    }

    /**
     * initialize view
     */
    private void initView() {
    }

    /**
     * mContext must be a MainActivity, or the cast throws ClassCastException. The call is
     * requested by its serial number with 0 as the second argument.
     */
    public void onClickItem(Call data) {
        // When the stored CFG_SCR_LOCK value is 0, the tap is only logged and ignored. Any other
        // value goes on to request the call.
        if (UPref.getInt(mContext, UPref.IntKey.CFG_SCR_LOCK) == 0) {
            ULog.e(TAG, "lock screen");
            return;
        }
        ((MainActivity) mContext).requestGetCall(data.getCallSn(), 0);
    }

    /**
     * Drops updates for other drivers: while driver A is shown, an update for driver B returns
     * here. driver.get() must be non-null, so this applies to dialogs built with a Driver.
     */
    public void updateCall(Driver one) {
        if (!driver.get().getDrverId().equals(one.getDrverId())) return;
        driver.set(one);
        // ObservableField.set does not notify when it is given the instance it already holds, so
        // the explicit notifyChange makes the layout refresh in that case too.
        driver.notifyChange();
    }
}
