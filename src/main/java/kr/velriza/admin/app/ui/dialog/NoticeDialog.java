/*
 * Shows one notice read-only, with its registration date and text, and closes when either the
 * close icon or the confirm button is tapped. Every constructor stores its arguments and then
 * calls init, which sets up the window, binds the views, fills them and shows the dialog at once.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.UDate;
import kr.lantevo.bhf.api.resp.message.Notice;

public class NoticeDialog extends Dialog implements DialogInterface.OnDismissListener {
    private String TAG = NoticeDialog.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.stc_title)
    TextView stc_title;
    @BindView(R.id.txt_date)
    TextView txt_date;
    @BindView(R.id.txt_notice)
    TextView txt_notice;
    @BindView(R.id.txt_confirm)
    TextView txt_confirm;

    private Notice mNotice;

    public NoticeDialog(Context context) {
        super(context);
        mContext = context;

        init();
    }

    /**
     * Uses the given theme, but leaves the date and text empty because no notice is supplied.
     */
    public NoticeDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;

        init();
    }

    /**
     * mNotice must be assigned before init runs, because initView reads it.
     */
    public NoticeDialog(Context context, Notice notice) {
        super(context);
        mContext = context;
        this.mNotice = notice;

        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    /**
     * One handler serves both views, so confirm and close behave the same way.
     */
    @OnClick({R.id.img_close, R.id.txt_confirm})
    public void onClickImgClose() {
        dismiss();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnDismissListener(this);

        setContentView(R.layout.d_notice);
        ButterKnife.bind(this);

        initView();

        this.show();
    }

    private void initView() {
        // constructors without a notice leave the fields empty
        if (mNotice == null) {
            return;
        }
        // The registration time is a long value, formatted as year.month.day.
        txt_date.setText(UDate.convertStringFromLong(mNotice.getRegDt(), "yyyy.MM.dd"));
        txt_notice.setText(mNotice.getNotice());
    }
}
