/*
 * Lets the user pick a sound for each dispatch status and set the media volume, saving each pick
 * under integer preference keys and playing a preview. onCreate inflates the layout and binds the
 * views. initView then wires the title bar, fills all nine dropdowns from one string array with
 * their saved indexes, and sets up the volume bar. Each dropdown pick goes through
 * onDropdownSelect, which writes one or two preference keys and calls PlaySound with a status
 * code. Network results from WorkInThread come back through onFail and onSuccess.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import kr.lantevo.lib.type.DLVR_STTUS;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.audio.SoundPlayer;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;

/**
 * The activity is its own listener for title clicks, dropdown picks and network results, so each
 * callback switches on the view or id it receives.
 */
public class SetSoundActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener,DropdownParentView.OnSelectListener {
    /**
     * Tag for the warning logged in onFail.
     */
    private String TAG = SetSoundActivity.class.getSimpleName();
    /**
     * Set in onCreate before initView, since every preference read and write and every preview
     * uses it.
     */
    private Context mContext;

    @BindView(R.id.v_titlebar)          TitleBarView v_titlebar;                  // 타이틀바
    @BindView(R.id.fontTextView1)       TextView fontTextView1;
    @BindView(R.id.v_sound_wait)        DropdownParentView v_sound_wait;          // 배차대기
    @BindView(R.id.v_sound_reservation) DropdownParentView v_sound_reservation;   // 예약배차
    @BindView(R.id.v_sound_delay)       DropdownParentView v_sound_delay;         // 배차지연
    @BindView(R.id.v_sound_receipt)     DropdownParentView v_sound_receipt;       // 배차접수
    @BindView(R.id.v_sound_car)         DropdownParentView v_sound_car;           // 기사배정
    @BindView(R.id.v_sound_driving)     DropdownParentView v_sound_driving;       // 기사운행
    @BindView(R.id.v_sound_pickup)      DropdownParentView v_sound_pickup;        // 픽업도착
    @BindView(R.id.v_sound_complete)    DropdownParentView v_sound_complete;      // 배차완료
    @BindView(R.id.v_sound_cancel)      DropdownParentView v_sound_cancel;        // 배차취소
    @BindView(R.id.fontTextView2)       TextView fontTextView2;
    /**
     * Its range runs from 0 to the media stream's maximum volume, set in initVolume.
     */
    @BindView(R.id.seek_volumn)         SeekBar seek_volumn;                      // 볼륨 조절

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before ButterKnife.bind, which looks the annotated fields up in the inflated
        // window; with no layout each required lookup would throw.
        setContentView(R.layout.a_set_sound);

        this.mContext = this;
        ButterKnife.bind(this);

        // initView reads preferences and plays a preview, so it comes last, once mContext and the
        // bound views exist.
        this.initView();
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
        // Only the menu icon is handled; clicks on any other title bar view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.img_menu:   // 뒤로 가기
                this.onBackPressed();
                break;
        }
    }

    // OnSelectListener
    @Override
    public void onDropdownSelect(View dropdownView, int selectIndex, String selectString) {
        // Each case saves the picked index and then previews it. The wait, complete and cancel
        // rows write the same index to two keys each, so both keys in a pair stay equal;
        // initDropdownView reads back only the first key of each pair.
        switch (dropdownView.getId()) {
            case R.id.v_sound_wait: // 배차대기(배정대기, 근무대기)
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7005, selectIndex);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7001, selectIndex);
                this.PlaySound(DLVR_STTUS.대기.getCode(), selectIndex);
                break;
            case R.id.v_sound_reservation: // 예약배차
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7007, selectIndex);
                this.PlaySound(DLVR_STTUS.예약.getCode(), selectIndex);
                break;
            case R.id.v_sound_delay: // 배차지연
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7009, selectIndex);
                // Example: picking index 0 here stores 0 under CFG_WAVE_7009 and passes the 접수지연대기
                // code to PlaySound. That code equals the bound PlaySound tests, so the 배차 code is
                // played at index 0.
                this.PlaySound(DLVR_STTUS.접수지연대기.getCode(), selectIndex);
                break;
            case R.id.v_sound_receipt: // 배차접수(신규접수)
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7010, selectIndex);
                this.PlaySound(DLVR_STTUS.접수.getCode(), selectIndex);
                break;
            case R.id.v_sound_car: // 기사배정
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7015, selectIndex);
                this.PlaySound(DLVR_STTUS.배차.getCode(), selectIndex);
                break;
            case R.id.v_sound_driving: // 기사운행
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7020, selectIndex);
                this.PlaySound(DLVR_STTUS.운행.getCode(), selectIndex);
                break;
            case R.id.v_sound_pickup: // 픽업도착 (출발)
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7030, selectIndex);
                this.PlaySound(DLVR_STTUS.픽업.getCode(), selectIndex);
                break;
            case R.id.v_sound_complete: // 배차완료(승차)
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7035, selectIndex);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7002, selectIndex);
                this.PlaySound(DLVR_STTUS.완료.getCode(), selectIndex);
                break;
            case R.id.v_sound_cancel: // 배차취소(예약취소, 배정취소)
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7080, selectIndex);
                UPref.setInt(mContext, UPref.IntKey.CFG_WAVE_7003, selectIndex);
                this.PlaySound(DLVR_STTUS.취소.getCode(), selectIndex);
                break;
        }
    }

    /**
     * Routes title bar clicks to onTitleClick.
     */
    private void initTitleBar() {
        this.v_titlebar.setTitleClickListener(this);
    }

    private void initView() {
        this.initTitleBar();
        this.initDropdownView();
        this.initVolume();
    }

    private void initDropdownView() {
        // One list built from the select_audio array is shared by all nine dropdowns. The order of
        // that array therefore fixes what a stored index means in every row.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.select_audio)));

        this.v_sound_wait.setDropdownStr(list);
        // Restores from CFG_WAVE_7005, the first of the two keys that onDropdownSelect writes for
        // this row.
        this.v_sound_wait.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7005));       // 배차대기(배정대기, 근무대기)
        this.v_sound_wait.setOnSelectListener(this);

        this.v_sound_reservation.setDropdownStr(list);
        this.v_sound_reservation.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7007));    // 예약배차
        this.v_sound_reservation.setOnSelectListener(this);

        this.v_sound_delay.setDropdownStr(list);
        this.v_sound_delay.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7009));          // 배차지연
        this.v_sound_delay.setOnSelectListener(this);

        this.v_sound_receipt.setDropdownStr(list);
        this.v_sound_receipt.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7010));        // 배차접수(신규접수)
        this.v_sound_receipt.setOnSelectListener(this);

        this.v_sound_car.setDropdownStr(list);
        this.v_sound_car.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7015));            // 기사배정
        this.v_sound_car.setOnSelectListener(this);

        this.v_sound_driving.setDropdownStr(list);
        this.v_sound_driving.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7020));        // 기사운행
        this.v_sound_driving.setOnSelectListener(this);

        this.v_sound_pickup.setDropdownStr(list);
        this.v_sound_pickup.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7030));         // 픽업도착
        this.v_sound_pickup.setOnSelectListener(this);

        this.v_sound_complete.setDropdownStr(list);
        this.v_sound_complete.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7035));       // 배차완료(승차)
        this.v_sound_complete.setOnSelectListener(this);

        this.v_sound_cancel.setDropdownStr(list);
        this.v_sound_cancel.setSelectIndex(UPref.getInt(mContext, UPref.IntKey.CFG_WAVE_7080));         // 배차취소(예약취소, 배정취소)
        this.v_sound_cancel.setOnSelectListener(this);
    }

    private void initVolume() {
        // Volume is read and written on STREAM_MUSIC only. The bar's maximum equals that stream's
        // step count, so each progress value is one volume step.
        final AudioManager audioManager = (AudioManager) SetSoundActivity.this.getSystemService(AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        this.seek_volumn.setMax(maxVolume);
        this.seek_volumn.setProgress(currentVolume);
        this.seek_volumn.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The new level is applied only when the user lets go of the thumb, not on each
                // progress change, so dragging leaves the stream unchanged until release.
                int newVolume = seekBar.getProgress();
                // Flags of 0 change the level without showing the system volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                // Previews the new level with the 접수 code and index 1, which PlaySound passes
                // through unchanged.
                PlaySound(DLVR_STTUS.접수.getCode(), 1);
            }
        });
        // Plays the same preview once while the screen is being created, at the current level.
        this.PlaySound(DLVR_STTUS.접수.getCode(), 1);
    }

    /**
     * Chooses the code handed to SoundPlayer. Index 1 plays pCode as given. Any other index plays
     * the 배차 code when pCode is at or below the 접수지연대기 code, and pCode otherwise. The index itself
     * is passed unchanged in every branch.
     */
    private void PlaySound(int pCode, int selectIndex) {
        if (selectIndex == 1) {
            SoundPlayer.getInstance().playAlarm(mContext, pCode, selectIndex);
        } else {
            // codes up to 7009 use the 7015 sound for other selections
            if (pCode <= DLVR_STTUS.접수지연대기.getCode()) {
                SoundPlayer.getInstance().playAlarm(mContext, DLVR_STTUS.배차.getCode(), selectIndex);
            } else {
                SoundPlayer.getInstance().playAlarm(mContext, pCode, selectIndex);
            }
        }
    }

    // Network
    @Override
    public void onFail(int id, int code, String message) {
        ULog.w(TAG, "onFail: " + id + " , " + code + " , " + message);
        // A code of 401 calls onForceLogout instead of showing a toast; any other code shows the
        // message text.
        if (code == 401) {
            this.onForceLogout();
        } else {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSuccess(int id, Bundle data) {
        // Returns true without reading id or data.
        return true;
    }
}
