/*
 * Inflates the v_search_addr layout into this LinearLayout and runs ButterKnife.bind on it; it
 * declares no fields or click handlers for the binding to fill.
 */
package kr.velriza.admin.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.velriza.admin.app.R;

public class SearchAddrView extends LinearLayout {

    private String TAG = SearchAddrView.class.getSimpleName();

    private Context mContext;

    public SearchAddrView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public SearchAddrView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Both constructors call this, so the layout is present whether the view is created in code or
     * from XML.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.v_search_addr, this);
        ButterKnife.bind(this);
    }

}
