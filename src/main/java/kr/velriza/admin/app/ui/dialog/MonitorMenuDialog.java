/*
 * Shows a transparent, untitled menu dialog from the d_monitor_menu layout. ButterKnife wires its
 * views and click handlers through MonitorMenuDialog_ViewBinding. Both constructors run init,
 * which sets the window flags and the content view, binds, and then shows the dialog, so creating
 * one makes it visible.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.IconTextView;

/**
 * 데이터가 표시된다
 *
 */
public class MonitorMenuDialog extends Dialog
        implements DialogInterface.OnDismissListener {
    private String TAG = MonitorMenuDialog.class.getSimpleName();

    //--------------------------------------------------
    // Activity
    //--------------------------------------------------
    private Context mContext;

    //--------------------------------------------------
    // widget
    //--------------------------------------------------
    @BindView(R.id.img_close)
    ImageView img_close;

    /**
     * These fields are not private because MonitorMenuDialog_ViewBinding, in the same package,
     * assigns them directly; they are null before binding and after unbind.
     */
    @BindView(R.id.stc_title)
    TextView stc_title;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.txt_wait)
    IconTextView txt_wait;

    @BindView(R.id.txt_order_cancel)
    IconTextView txt_order_cancel;

    @BindView(R.id.txt_allocation_cars)
    IconTextView txt_allocation_cars;

    @BindView(R.id.txt_driving)
    IconTextView txt_driving;

    @BindView(R.id.txt_cancel)
    IconTextView txt_cancel;

    @BindView(R.id.txt_complete)
    IconTextView txt_complete;

    /**
     * Each handler is public and takes no arguments to match the call made from the debouncing
     * click listener that the binding class attaches to its view.
     */
    @OnClick(R.id.img_close) public void onClickImgClose(){}

    @OnClick(R.id.stc_title) public void onClickStcTitle(){}

    @OnClick(R.id.linearLayout) public void onClickLinearLayout(){}

    @OnClick(R.id.txt_wait) public void onClickTxtWait(){}

    @OnClick(R.id.txt_order_cancel) public void onClickTxtOrderCancel(){}

    @OnClick(R.id.txt_allocation_cars) public void onClickTxtAllocationCars(){}

    @OnClick(R.id.txt_driving) public void onClickTxtDriving(){}

    @OnClick(R.id.txt_cancel) public void onClickTxtCancel(){}

    @OnClick(R.id.txt_complete) public void onClickTxtComplete(){}

    //--------------------------------------------------
    // Constructor
    //--------------------------------------------------
    public MonitorMenuDialog(Context context){
        super(context);
        mContext = context;
        init();
    }
    public MonitorMenuDialog(Context context, int theme){
        super(context, theme);
        mContext = context;
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    //--------------------------------------------------
    // init
    //--------------------------------------------------
    private void init(){
        // The window feature must be requested before setContentView below.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        //투명 배경
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //화면밖 터치시 닫히지 않음
        this.setCanceledOnTouchOutside(false);
        // Outside touches are ignored, but the back key still cancels, which dismisses and runs
        // onDismiss.
        this.setCancelable(true);
        this.setOnDismissListener(this);

        //set content view
        this.setContentView(R.layout.d_monitor_menu);
        // Binding must follow setContentView, because ButterKnife looks the views up in the
        // window's decor view and fails on any missing id.
        ButterKnife.bind(this);

        //초기화
        initView();
        // The dialog shows itself at the end of construction, once the views are bound.
        this.show();
    }

    private void initView(){}
}
