/*
 * Presents a menu of up to four choices, reports the tapped one to an OnGroupClickListener as an
 * action number and then dismisses itself. The three group entries are hidden when the
 * USE_GROUP_MONITOR preference is off or the dialog is opened for a driver, leaving only the
 * driver entry and the close icon. The constructor already shows the dialog, so the listener is
 * attached afterwards through setOnMenuClickListener. A tap made while no listener is set only
 * dismisses.
 */
package kr.velriza.admin.app.ui.dialog;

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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.ui.view.IconTextView;

/**
 * 배차 선택 다이얼로그
 *
 */
public class GroupAddDialog extends Dialog
        implements DialogInterface.OnDismissListener {

    private String TAG = GroupAddDialog.class.getSimpleName();

    // views
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.stc_title)
    TextView stc_title;
    @BindView(R.id.txtAddGroup1)
    IconTextView txtAddGroup1;
    @BindView(R.id.txtAddGroup2)
    IconTextView txtAddGroup2;
    @BindView(R.id.txtAddGroup3)
    IconTextView txtAddGroup3;
    @BindView(R.id.txtAddDriver)
    IconTextView txtAddDriver;

    // objects
    private Context mContext;

    //listener interface
    private OnGroupClickListener mListener;

    /**
     * 생성자
     * @param context
     * @param themeResId
     */
    public GroupAddDialog(@NonNull Context context, int themeResId) {
        // Passes false for driver, so with this constructor only the preference decides whether
        // the group entries appear.
        super(context, themeResId);
        mContext = context;
        init(false);
    }

    public GroupAddDialog(@NonNull Context context, boolean driver) {
        super(context);
        mContext = context;
        init(driver);
    }

    public void setOnMenuClickListener(OnGroupClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    @OnClick(R.id.img_close)
    public void onClickImgClose() {
        dismiss();
    }

    /**
     * Action numbers: 0, 1 and 2 for the three group entries, 3 for the driver entry. The listener
     * runs before dismiss, so it sees the dialog still showing.
     */
    @OnClick(R.id.txtAddGroup1)
    public void onClickGroup1(View v) {
        if (mListener != null) mListener.onGroupClicked(v, 0);
        dismiss();
    }

    @OnClick(R.id.txtAddGroup2)
    public void onClickGroup2(View v) {
        if (mListener != null) mListener.onGroupClicked(v, 1);
        dismiss();
    }

    @OnClick(R.id.txtAddGroup3)
    public void onClickGroup3(View v) {
        if (mListener != null) mListener.onGroupClicked(v, 2);
        dismiss();
    }

    @OnClick(R.id.txtAddDriver)
    public void onClickDriver(View v) {
        if (mListener != null) mListener.onGroupClicked(v, 3);
        dismiss();
    }

    /**
     * init
     */
    private void init(boolean driver) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the other dialogs, a tap outside closes this one; the listener is not called in
        // that case.
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        this.setOnDismissListener(this);
        this.setContentView(R.layout.d_group_add);
        // Must follow setContentView, because the views are looked up in the content just set.
        ButterKnife.bind(this);

        initView(driver);

        this.show();
    }

    /**
     * initialize view
     */
    private void initView(boolean driver) {
        stc_title.setText("배차 선택");

        // Example: preference on and driver false shows all four entries; preference on and driver
        // true, or preference off, shows only the driver entry.
        Boolean use_group_monitor = UPref.getBool(mContext, UPref.BoolKey.USE_GROUP_MONITOR);
        if (!use_group_monitor || driver) {
            txtAddGroup1.setVisibility(View.GONE);
            txtAddGroup2.setVisibility(View.GONE);
            txtAddGroup3.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the tapped view and its action number, 0 to 3, as set by the click handlers above.
     */
    public interface OnGroupClickListener {
        void onGroupClicked(View v, int action);
    }
}
