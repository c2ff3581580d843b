/*
 * Side menu panel. It inflates a layout into itself, binds its children through ButterKnife, shows
 * the organization name read from UPref, and enables or disables the saved-money entry from stored
 * organization and duty codes. Each menu tap is forwarded, as the tapped View, to the single
 * MenuClickListener the host sets, and the host decides what to do. The customer-center tap
 * instead places a phone call itself. The host calls setMenuType to relabel the delivery and gps
 * slots for the current screen, and may call setSavedMoneyMenu again after the stored codes
 * change.
 */
package kr.velriza.admin.app.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.ui.MainActivity;
import kr.velriza.lib.app.ui.view.MenuTxtView;
import kr.lantevo.lib.type.DUTY_SE;
import kr.lantevo.lib.type.OWNER_SE;

public class MenuView extends LinearLayout {

    private String TAG = MenuView.class.getSimpleName();

    /**
     * Context from the constructor, used to inflate, to read UPref and resources, and to be cast
     * to Activity when placing the customer-center call, so that tap needs an Activity context.
     */
    private Context mContext;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.txt_logout)
    TextView txt_logout;
    @BindView(R.id.v_delivery)
    MenuTxtView v_delivery;
    @BindView(R.id.v_shop_manage)
    MenuTxtView v_shop_manage;
    @BindView(R.id.v_saved_money)
    MenuTxtView v_saved_money;
    @BindView(R.id.v_set_time)
    MenuTxtView v_set_time;
    @BindView(R.id.v_gps)
    MenuTxtView v_gps;
    @BindView(R.id.v_driver_msg)
    MenuTxtView v_driver_msg;
    @BindView(R.id.v_notice)
    MenuTxtView v_notice;
    @BindView(R.id.v_driver_manage)
    MenuTxtView v_driver_manage;
    @BindView(R.id.v_shop_msg)
    MenuTxtView v_shop_msg;
    @BindView(R.id.v_setting)
    MenuTxtView v_setting;
    @BindView(R.id.v_call_cnt)
    MenuTxtView v_call_cnt;

    /**
     * Both constructors run initView, so the children are inflated and bound before the host can
     * call any setter.
     */
    public MenuView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Each click handler below passes the tapped view on unchanged and does nothing while no
     * listener is set; the listener has to tell entries apart by the view it receives, for example
     * by its id.
     */
    @OnClick(R.id.img_close)
    public void onClickImgClose(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.txt_logout)
    public void onClickTxtLogout(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_delivery)
    public void onClickVDelivery(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_shop_manage)
    public void onClickVShopManage(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_saved_money)
    public void onClickVSavedMoney(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_set_time)
    public void onClickVTimeSetting(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_gps)
    public void onClickVGps(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_driver_msg)
    public void onClickVDriverMsg(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_notice)
    public void onClickVNotice(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_driver_manage)
    public void onClickVDriverManage(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_shop_msg)
    public void onClickVShopMsg(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_setting)
    public void onClickVSetting(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.v_call_cnt)
    public void onClickVCallCnt(View v) {
        if (mListener != null) mListener.onMenuClick(v);
    }

    @OnClick(R.id.txt_customer_center)
    public void onClickCustomerCenter() {

        // Without the CALL_PHONE permission the tap is ignored silently; nothing in this class
        // asks for the permission.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED)
            return;

        ((Activity) mContext).startActivity(
                new Intent(
                        Intent.ACTION_CALL,
                        Uri.parse("tel:0000-0000")
                )
        );

    }

    private void initView() {
        // Inflation has to come before bind, because the binding looks up every id among the views
        // attached here and throws if one is missing.
        LayoutInflater.from(mContext).inflate(R.layout.v_menu, this);
        ButterKnife.bind(this);

        // Appending an empty string turns the stored value into text; a null value would be shown
        // as the word null.
        txt_name.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM) + "");

        setSavedMoneyMenu();
    }

    public void setSavedMoneyMenu() {

        long orgnztTy = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
        int dufySe = UPref.getInt(mContext, UPref.IntKey.DUFY_SE);

        // Enabled when the organization type equals the HEDOFC code, or when the duty equals the
        // TOP_ADMIN code and the type is the BHF, ECLL or BRFFC code; e.g. a BHF type with any
        // other duty code leaves the entry disabled.
        if ((orgnztTy == OWNER_SE.HEDOFC.getCode()) ||
                ((dufySe == DUTY_SE.TOP_ADMIN.getCode()) &&
                        ((orgnztTy == OWNER_SE.BHF.getCode() || orgnztTy == OWNER_SE.ECLL.getCode()) ||
                                (orgnztTy == OWNER_SE.BRFFC.getCode())))) {
            v_saved_money.setEnabled(true);
        } else {
            v_saved_money.setEnabled(false);
        }
    }

    /**
     * Only one listener is held: a later setMenuClickListener replaces it, and passing null stops
     * all forwarding.
     */
    private MenuClickListener mListener;

    public interface MenuClickListener {
        void onMenuClick(View v);
    }

    public void setMenuClickListener(MenuClickListener listener) {
        this.mListener = listener;
    }

    public void setMenuType(int menuType) {

        // The delivery and gps slots are relabelled to offer the other screens; e.g. for
        // FRAG_TYPE_GPS, v_delivery shows home and v_gps shows delivery. The views and ids stay
        // the same, so what a click on them means depends on the last type set. Any other value
        // leaves both slots as they were.
        if (menuType == MainActivity.FRAG_TYPE_HOME) {
            v_delivery.setMenuIconRes(R.drawable.ic_menu_deliver);
            v_delivery.setMenuTxt(mContext.getResources().getString(R.string.menu_delivery));

            v_gps.setMenuIconRes(R.drawable.ic_menu_gps);
            v_gps.setMenuTxt(mContext.getResources().getString(R.string.menu_gps));

        } else if (menuType == MainActivity.FRAG_TYPE_CALL) {
            v_delivery.setMenuIconRes(R.drawable.ic_menu_home);
            v_delivery.setMenuTxt(mContext.getResources().getString(R.string.menu_home));

            v_gps.setMenuIconRes(R.drawable.ic_menu_gps);
            v_gps.setMenuTxt(mContext.getResources().getString(R.string.menu_gps));

        } else if (menuType == MainActivity.FRAG_TYPE_GPS) {
            v_delivery.setMenuIconRes(R.drawable.ic_menu_home);
            v_delivery.setMenuTxt(mContext.getResources().getString(R.string.menu_home));

            v_gps.setMenuIconRes(R.drawable.ic_menu_deliver);
            v_gps.setMenuTxt(mContext.getResources().getString(R.string.menu_delivery));

        }

    }

}
