/*
 * Lets the user pick between a fixed default set of ten slider values and a custom set saved in
 * preferences, painting each slider's background with a colour computed from its value. The two
 * radio buttons switch modes: default disables the sliders and loads constants, while custom
 * enables them and loads saved values. In custom mode, moving a slider recolours it and updates
 * the RGB labels. Leaving by back or the title bar menu saves the mode and, in custom mode only,
 * the ten values.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;

public class SetColorActivity extends AppBaseActivity
		implements WorkInThread.OnResultListener,TitleBarView.TitleClickListener,CompoundButton.OnCheckedChangeListener,SeekBar.OnSeekBarChangeListener{


	private String TAG = SetColorActivity.class.getSimpleName();
	private Context mContext;

	/**
	 * Each of the ten sliders is saved under its own preference key in SaveConfig and read back in
	 * the same order in SetOption.
	 */
	@BindView(R.id.Slider1)SeekBar Slider1 ;
	@BindView(R.id.Slider2)SeekBar Slider2 ;
	@BindView(R.id.Slider3)SeekBar Slider3 ;
	@BindView(R.id.Slider4)SeekBar Slider4 ;
	@BindView(R.id.Slider5)SeekBar Slider5 ;
	@BindView(R.id.Slider6)SeekBar Slider6 ;
	@BindView(R.id.Slider7)SeekBar Slider7 ;
	@BindView(R.id.Slider8)SeekBar Slider8 ;
	@BindView(R.id.Slider9)SeekBar Slider9 ;
	@BindView(R.id.Slider10)SeekBar Slider10 ;

	/**
	 * Default-mode selector; its checked state is saved as flag 0.
	 */
	@BindView(R.id.CheckBox1)RadioButton CheckBox1;
	/**
	 * Custom-mode selector; its checked state is saved as flag 1.
	 */
	@BindView(R.id.CheckBox2)RadioButton CheckBox2;

	/**
	 * Shows the last colour computed by GetColor as the progress followed by hex RGB, with R, G
	 * and B in decimal in the labels below.
	 */
	@BindView(R.id.lbl_RGB)TextView lbl_RGB;
	@BindView(R.id.lbl_R)TextView lbl_R;
	@BindView(R.id.lbl_G)TextView lbl_G;
	@BindView(R.id.lbl_B)TextView lbl_B;

	@BindView(R.id.v_titlebar) TitleBarView v_titlebar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_set_color);
		mContext = this;
		ButterKnife.bind(this);
		initView();
	}

	@Override public void onResume() {
		super.onResume();
	}

	@Override public void onPause() {
		super.onPause();
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Back skips the default handling and always saves before finishing.
	 */
	@Override public void onBackPressed() {
		FormClose();
	}
	/*
	 * 닫기버튼 or 백버튼 눌렀을때 저장 후 활동 종료
	 */
	private void FormClose() {
		SaveConfig();
		finish();
	}

	@Override public void onTitleClick(View v) {
		switch (v.getId()) {
			case R.id.img_menu:
				onBackPressed();
				break;
		}
	}


	/**
	 * Only a newly checked button acts and unchecking is ignored, so each mode switch sets slider
	 * enablement and runs DisplayScreen once for the chosen mode.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

		switch(buttonView.getId()){
			case R.id.CheckBox1:
				if(isChecked){
					Slider1.setEnabled(false);
					Slider2.setEnabled(false);
					Slider3.setEnabled(false);
					Slider4.setEnabled(false);
					Slider5.setEnabled(false);
					Slider6.setEnabled(false);
					Slider7.setEnabled(false);
					Slider8.setEnabled(false);
					Slider9.setEnabled(false);
					Slider10.setEnabled(false);
					DisplayScreen(buttonView.getId());
				}
				break;
			case R.id.CheckBox2:
				if(isChecked){
					Slider1.setEnabled(true);
					Slider2.setEnabled(true);
					Slider3.setEnabled(true);
					Slider4.setEnabled(true);
					Slider5.setEnabled(true);
					Slider6.setEnabled(true);
					Slider7.setEnabled(true);
					Slider8.setEnabled(true);
					Slider9.setEnabled(true);
					Slider10.setEnabled(true);
					DisplayScreen(buttonView.getId());
				}
				break;
		}
	}

	/*
	 * 초기 실행시 필요한 기본세팅
	 */
	private void initTitleBar() {
		v_titlebar.setTitleClickListener(this);
	}

	private void initView() {
		initTitleBar();

		// Listeners are attached before ReadConfig so that its setChecked call, when it changes
		// the state, also sets slider enablement for the restored mode.
		CheckBox1.setOnCheckedChangeListener(this);
		CheckBox2.setOnCheckedChangeListener(this);

		Slider1.setOnSeekBarChangeListener(this);
		Slider2.setOnSeekBarChangeListener(this);
		Slider3.setOnSeekBarChangeListener(this);
		Slider4.setOnSeekBarChangeListener(this);
		Slider5.setOnSeekBarChangeListener(this);
		Slider6.setOnSeekBarChangeListener(this);
		Slider7.setOnSeekBarChangeListener(this);
		Slider8.setOnSeekBarChangeListener(this);
		Slider9.setOnSeekBarChangeListener(this);
		Slider10.setOnSeekBarChangeListener(this);

		ReadConfig();

	}


	private void ReadConfig(){
		// A stored flag of 0 selects default mode and any other value selects custom mode;
		// DisplayScreen is also called directly, so the sliders are filled even if setChecked does
		// not fire the listener.
		if(UPref.getInt(this, UPref.IntKey.CFG_COLOR_FLAG) == 0){
			CheckBox1.setChecked(true);
			DisplayScreen(R.id.CheckBox1);
		}else{
			CheckBox2.setChecked(true);
			DisplayScreen(R.id.CheckBox2);
		}
	}

	private void SaveConfig(){
		// Slider values are written only in custom mode, so switching to default never overwrites
		// the saved custom values.
		UPref.setInt(this, UPref.IntKey.CFG_COLOR_FLAG, CheckBox1.isChecked() ? 0 : 1);
		if(CheckBox2.isChecked()){
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7005, Slider1.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7007, Slider2.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7009, Slider3.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7010, Slider4.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7015, Slider5.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7019, Slider6.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7020, Slider7.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7030, Slider8.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7035, Slider9.getProgress());
			UPref.setInt(this, UPref.IntKey.CFG_COLOR_7080, Slider10.getProgress());
		}
	}

	/*
	 * 설정선택에 따라 해당 설정 표시
	 */
	private void DisplayScreen(int Index){
		if(Index == R.id.CheckBox1){
			//기본설정
			SetDefault();
		}else{
			//설정모드
			SetOption();

		}
	}
	/*
	 * 디폴트 설정
	 */
	private void SetDefault(){
		// Fixed default positions. For example, 132 becomes wavelength 512 in GetColor and colour
		// 07FF00, while 400 becomes 780 and white FFFFFF.
		Slider1.setProgress(132);
		Slider2.setProgress(132);
		Slider3.setProgress(132);
		Slider4.setProgress(400);
		Slider5.setProgress(217);
		Slider6.setProgress(230);
		Slider7.setProgress(200);
		Slider8.setProgress(237);
		Slider9.setProgress(100);
		Slider10.setProgress(245);

		// Colours are applied once after all ten values are set, because onProgressChanged does
		// not recolour while default mode is checked.
		setColor();

	}
	private void SetOption(){
		// In custom mode each setProgress may already recolour its slider through
		// onProgressChanged; setColor then repaints all ten.
		Slider1.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7005));
		Slider2.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7007));
		Slider3.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7009));
		Slider4.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7010));
		Slider5.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7015));
		Slider6.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7019));
		Slider7.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7020));
		Slider8.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7030));
		Slider9.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7035));
		Slider10.setProgress(UPref.getInt(this, UPref.IntKey.CFG_COLOR_7080));

		setColor();
	}

	/**
	 * Each GetColor call rewrites the labels, so after this sequence they show Slider10's colour.
	 */
	private void setColor(){
		Slider1.setBackgroundColor(GetColor(Slider1.getProgress()));
		Slider2.setBackgroundColor(GetColor(Slider2.getProgress()));
		Slider3.setBackgroundColor(GetColor(Slider3.getProgress()));
		Slider4.setBackgroundColor(GetColor(Slider4.getProgress()));
		Slider5.setBackgroundColor(GetColor(Slider5.getProgress()));
		Slider6.setBackgroundColor(GetColor(Slider6.getProgress()));
		Slider7.setBackgroundColor(GetColor(Slider7.getProgress()));
		Slider8.setBackgroundColor(GetColor(Slider8.getProgress()));
		Slider9.setBackgroundColor(GetColor(Slider9.getProgress()));
		Slider10.setBackgroundColor(GetColor(Slider10.getProgress()));
	}

	//색상변경
	private int GetColor(int Progress) {
		// Adds 380 to the progress to get a wavelength, picks piecewise-linear RGB fractions for
		// six bands up to 780, and scales them by a factor that ramps from 0 at 380 to 1 at 420.
		// Above 780 the result is white; below 380 the factor is 0, so it is black. For example,
		// progress 20 gives 400: r 0.8, b 1, factor 0.5, so RGB is 102, 0, 127.
		double r = (double) 0.0;
		double g = (double) 0.0;
		double b = (double) 0.0;
		double factor = (double) 0.0;
		int intRed;
		int intGreen;
		int intBlue;
		int nColor;

		double wavelength = Math.floor(Progress + 380);

		if ((wavelength < 380) || (wavelength > 780)) {
			r = (double) 1.0;
			g = (double) 1.0;
			b = (double) 1.0;
		} else if (wavelength < 440) {
			r = (440 - wavelength) / 50;
			g = (double) 0.0;
			b = (double) 1.0;
		} else if (wavelength < 490) {
			r = (double) 0.0;
			g = (wavelength - 440) / 50;
			b = (double) 1.0;
		} else if (wavelength < 510) {
			r = (double) 0.0;
			g = (double) 1.0;
			b = (510 - wavelength) / 20;
		} else if (wavelength < 580) {
			r = (wavelength - 510) / 70;
			g = (double) 1.0;
			b = (double) 0.0;
		} else if (wavelength < 645) {
			r = (double) 1.0;
			g = (645 - wavelength) / 65;
			b = (double) 0.0;
		} else {
			// From 645 upward red stays full while green and blue rise together, reaching white at
			// 780.
			r = (double) 1.0;
			g = (wavelength - 645) / 135;
			b = g;
		}

		if (wavelength < 380) {
			factor = (double) 0.0;

		} else if (wavelength < 420) {
			factor = (wavelength - 380) / 40;
		} else {
			factor = 1.0;
		}

		r = r * factor;
		g = g * factor;
		b = b * factor;
		intRed = (int) Math.floor(r * 255);
		intGreen = (int) Math.floor(g * 255);
		intBlue = (int) Math.floor(b * 255);

		// Alpha is always fully opaque; the same floored channel values also feed the labels
		// below.
		nColor = Color.argb(255, intRed, intGreen,  intBlue);

		//Label Color
		lbl_RGB.setText(String.valueOf((int)Math.floor(Progress))+ " : " +String.format("%02X",(int)Math.floor(r*255),16) +String.format("%02X",(int)Math.floor(g*255),16) +String.format("%02X",(int)Math.floor(b*255),16)  );
		lbl_R.setText(String.valueOf((int)Math.floor(r*255)) );
		lbl_G.setText(String.valueOf((int)Math.floor(g*255)) );
		lbl_B.setText(String.valueOf((int)Math.floor(b*255)) );

		return nColor;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		switch(seekBar.getId()){
			case R.id.Slider1:
			case R.id.Slider2:
			case R.id.Slider3:
			case R.id.Slider4:
			case R.id.Slider5:
			case R.id.Slider6:
			case R.id.Slider7:
			case R.id.Slider8:
			case R.id.Slider9:
			case R.id.Slider10:
				// In default mode the sliders are disabled and setColor supplies their colours, so
				// changes are not repainted one by one here.
				if(!CheckBox1.isChecked()){
					seekBar.setBackgroundColor(GetColor(seekBar.getProgress()));
				}

				break;
		}
	}

	/**
	 * This class starts no request, so the result is ignored and true is returned.
	 */
	@Override public boolean onSuccess(int proto, Bundle params) {
	return true;
	}

	/**
	 * A 401 code forces logout through the base activity and skips the toast; every other failure
	 * shows its message as a short toast.
	 */
	@Override public void onFail(int proto, int code, String msg) {
		ULog.w(TAG, "onFail: " +proto +" , " +code +" , " +msg);
		if(code == 401) {
			onForceLogout();
			return;
		}
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}
}
