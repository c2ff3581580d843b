package kr.velriza.admin.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;

/**
 * Class: SetScreenActivity
 *
 * 배차 설정 화면 - Dispatch setting screen
 *
 */
public class SetScreenActivity extends AppBaseActivity
        implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener, DropdownParentView.OnSelectListener {
    /** Instance of the TAG */
    private String TAG = SetScreenActivity.class.getSimpleName();
    /** Instance of the mapPercentage seekBar */
    @BindView(R.id.seek_per_map) SeekBar seek_per_map;
    /** Instance of the v_shop_name */
    @BindView(R.id.v_shop_name) CheckTextView v_shop_name;
    /** Instance of the v_dong_name */
    @BindView(R.id.v_dong_name) CheckTextView v_dong_name;
    /** Instance of the v_phone_number */
    @BindView(R.id.v_phone_number) CheckTextView v_phone_number;
    /** Instance of the v_boss_name */
    @BindView(R.id.v_boss_name) CheckTextView v_boss_name;
    /** Instance of the mContext */
    private Context mContext;
    /** Instance of the v_titlebar */
    @BindView(R.id.v_titlebar) TitleBarView v_titlebar;
    /** Instance of the v_progress_time */
    @BindView(R.id.v_progress_time) DropdownParentView v_progress_time;
    /** Instance of the v_call_list */
    @BindView(R.id.v_call_list) DropdownParentView v_call_list;
    /** Instance of the v_display_addr */
    @BindView(R.id.v_display_addr) DropdownParentView v_display_addr;
    /** Instance of the fontTextView10 */
    @BindView(R.id.fontTextView10) TextView fontTextView10;
    /** Instance of the fontTextView11 */
    @BindView(R.id.fontTextView11) TextView fontTextView11;
    /** Instance of the linearLayout3 */
    @BindView(R.id.linearLayout3) LinearLayout linearLayout3;
    /** Instance of the fontTextView12 */
    @BindView(R.id.fontTextView12) TextView fontTextView12;
    /** Instance of the v_select_default_map */
    @BindView(R.id.v_select_default_map) DropdownParentView v_select_default_map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_set_screen);
        mContext = this;
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The bound views are still readable after super.onBackPressed(), so the four check states are
     * saved here as 1 or 0. They are stored only on back, not on each toggle.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        UPref.setInt(mContext, UPref.IntKey.CFG_SEL_SHOP_NM, v_shop_name.isChecked() ? 1 : 0);
        UPref.setInt(mContext, UPref.IntKey.CFG_SEL_SHOP_DONG_NM, v_dong_name.isChecked() ? 1 : 0);
        UPref.setInt(mContext, UPref.IntKey.CFG_SEL_SHOP_PHONE, v_phone_number.isChecked() ? 1 : 0);
        UPref.setInt(mContext, UPref.IntKey.CFG_SEL_SHOP_BOSS_NM, v_boss_name.isChecked() ? 1 : 0);
    }

    @Override
    public void onTitleClick(View v) {
        // The title menu goes through onBackPressed so the check states are also saved on this
        // path.
        if (v.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    @Override
    public void onDropdownSelect(View v, int idx, String txt) {
        switch (v.getId()) {
            case R.id.v_progress_time:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_FLOW, idx);
                break;
            case R.id.v_call_list:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_MODE, idx);
                break;
            case R.id.v_display_addr:
                UPref.setInt(mContext, UPref.IntKey.CFG_SCR_ADDRE, idx);
                break;
            case R.id.v_select_default_map:
                // The map choice is stored and published only when it differs from the stored
                // value. Index 0 sets mapKakaoFlag true; any other index sets it false.
                if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP) != idx) {
                    UPref.setInt(mContext, UPref.IntKey.CFG_SCR_MAP, idx);
                    UMem.Inst.mapKakaoFlag.setValue(idx == 0);
                }
                break;
        }
    }

    /**
     * Method: initTitleBar
     * - initialize TitleBar (타이틀 바 초기화)
     *
     */
    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    /**
     * Method: initView
     * - initialize View (화면 초기화)
     *
     */
    private void initView() {
        initTitleBar();
        v_progress_time.setOnSelectListener(this);
        v_progress_time.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_time))));
        v_progress_time.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_FLOW));
        v_call_list.setOnSelectListener(this);
        v_call_list.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_mode))));
        v_call_list.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MODE));
        v_display_addr.setOnSelectListener(this);
        v_display_addr.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_addr))));
        v_display_addr.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_ADDRE));
        v_select_default_map.setDropdownStr(new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_map))));
        v_select_default_map.setOnSelectListener(this);
        v_select_default_map.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MAP));
        // 지도 퍼센트 설정 값 셋팅 (map percentage)
        seek_per_map.setProgress(UPref.getInt(mContext, UPref.IntKey.CFG_MAP_PERCENTAGE));
        // Progress is saved only when the user releases the thumb, not on every change during a
        // drag.
        seek_per_map.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

                    @Override public void onStartTrackingTouch(SeekBar seekBar) { }

                    // 값을 바꾸었을때 설정 값 저장 (save percentage value)
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        int value = seekBar.getProgress();
                        UPref.setInt(mContext, UPref.IntKey.CFG_MAP_PERCENTAGE, value);
                    }
                });
        // 상호명 체크 값
        v_shop_name.setChecked(UPref.getInt(mContext, UPref.IntKey.CFG_SEL_SHOP_NM) == 1 ? true : false);
        // Only a stored 1 checks a box; any other value leaves it unchecked.
        v_dong_name.setChecked(UPref.getInt(mContext, UPref.IntKey.CFG_SEL_SHOP_DONG_NM) == 1 ? true : false);
        v_phone_number.setChecked(UPref.getInt(mContext, UPref.IntKey.CFG_SEL_SHOP_PHONE) == 1 ? true : false);
        v_boss_name.setChecked(UPref.getInt(mContext, UPref.IntKey.CFG_SEL_SHOP_BOSS_NM) == 1 ? true : false);
    }

    /**
     * Method: onFail
     * - failure processing of results (결과 실페 처리)
     *
     * @param proto Proto code
     * @param code Received result code
     * @param msg Received result message
     */
    @Override
    public void onFail(int proto, int code, String msg) {
        ULog.w(TAG, "onFail: " + proto + " , " + code + " , " + msg);
        // A 401 forces logout; any other failure shows the server message as a toast.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method: onSuccess
     * - check Protocol for result of received DP
     *
     * @param proto Proto code
     * @param data  Received result data
     */
    @Override
    public boolean onSuccess(int proto, Bundle data) {
        // This screen starts no request, so there is no result to handle.
        return true;
    }
}
