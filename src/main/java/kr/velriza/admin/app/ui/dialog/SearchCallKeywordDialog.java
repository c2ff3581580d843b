/*
 * Shows a dialog with no title and a transparent background for entering a search keyword,
 * prefilled with the keyword passed in, and hands the entered text to a listener. The constructor
 * runs init, which sets the layout, binds the views and shows the dialog at once, so
 * setSearchListener is called on a dialog that is already visible. The confirm button and the
 * SearchView's search action both go through onClickTxtConfirm, which rejects text longer than 20
 * characters. A successful search does not dismiss the dialog.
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
import kr.velriza.lib.app.ui.view.SearchView;

public class SearchCallKeywordDialog extends Dialog implements DialogInterface.OnDismissListener, SearchView.OnSearchClick {
    private   String                    TAG           = SearchCallKeywordDialog.class.getSimpleName();
    @BindView(R.id.img_close) ImageView img_close;
    @BindView(R.id.v_search) SearchView v_search;
    @BindView(R.id.txt_confirm) TextView txt_confirm;
    @BindView(R.id.txt_cancel) TextView txt_cancel;
    private Context  mContext;
    private Search               mListener;
    /**
     * Initial text for the search field, applied in initView after binding.
     */
    private String keyword;

    public SearchCallKeywordDialog(Context context, String keyword) {
        super(context);
        mContext = context;
        this.keyword = keyword;
        init();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Log.d(TAG, "onDismiss");
    }

    public interface Search {
        void onSearch(String key);
    }

    @OnClick({R.id.img_close, R.id.txt_cancel})
    public void onClickImgClose() {
        // Hides the soft keyboard before dismissing, so it does not stay open over the screen
        // underneath.
        v_search.showKeyboard(false);
        dismiss();
    }

    @Override
    public void onSearchKey(String key) {
        onClickTxtConfirm();
    }

    @OnClick(R.id.txt_confirm)
    public void onClickTxtConfirm() {
        // Length is counted in chars, so exactly 20 passes. At 21 the over-20 toast is shown and
        // nothing is sent.
        if(v_search.getSearchKey().length() > 20){
            Toast.makeText(mContext, mContext.getResources().getString(R.string.call_search_keyword_over_20),Toast.LENGTH_SHORT).show();
        }else {
            // If no listener is registered, a valid keyword is dropped with no feedback.
            if (null != mListener)
                mListener.onSearch(v_search.getSearchKey());
        }
    }

    private void init() {
        // Must run before setContentView, because Android rejects window feature requests once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        // Outside touches do not close the dialog, but the back key still cancels it.
        setCancelable(true);
        setOnDismissListener(this);
        setContentView(R.layout.d_search_call_keyword);
        // Comes after setContentView because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
        show();
    }

    private void initView() {
        v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
        v_search.setEnabelSearchEmpty(true);
        v_search.setRunDelClick(false);
        v_search.setOnSearchListener(this);
        v_search.setText(keyword);
    }

    public void setSearchListener(Search listener) {
        mListener = listener;
    }
}
