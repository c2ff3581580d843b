/*
 * Base activity that registers itself as the context used by API.Factory, ties RxJava
 * subscriptions to its lifetime and offers shared navigation helpers. Subclasses get two ways to
 * end the session, which clear the in-memory and stored login state and return to LoginActivity.
 * They also get helpers that open the driver detail, shop detail and chat screens with the intent
 * extras those screens read.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.lib.app.ui.activity.BaseActivity;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.type.OWNER_SE;

public class AppBaseActivity extends BaseActivity {
	private String TAG = AppBaseActivity.class.getSimpleName();

	/**
	 * Subclasses add their subscriptions here, and onDestroy clears it so they are disposed along
	 * with the activity.
	 */
	public CompositeDisposable mCompositeDisposable = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every activity overwrites this shared static context when created or resumed, so
		// API.Factory refers to the most recently created or resumed activity.
		API.Factory.mContext = this;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Registering again on resume takes the shared context back after an activity opened on
		// top of this one had replaced it.
		API.Factory.mContext = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// The shared context is cleared only if it still points here, so an activity that
		// registered later keeps its registration.
		if (API.Factory.mContext == this) {
			API.Factory.mContext = null;
		}

		mCompositeDisposable.clear();;
	}

	public void onForceClose() {
		Toast.makeText(this, "다른 곳에서 로그인하여 종료합니다.", Toast.LENGTH_SHORT).show();

		UMem.Inst.logout();

		UPref.onLogout(this, false);

		Intent intent = new Intent(this, LoginActivity.class);
		// CLEAR_TOP with SINGLE_TOP finishes the activities above an existing LoginActivity and
		// reuses that instance instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Apart from the toast text, this extra is the only difference from onForceLogout, where
		// LoginActivity gets no FORCE value.
		intent.putExtra("FORCE", true);
		startActivity(intent);
		finish();
	}

	public void onForceLogout() {
		Toast.makeText(this, "다른 곳에서 로그인하여 로그아웃합니다.", Toast.LENGTH_SHORT).show();

		UMem.Inst.logout();

		UPref.onLogout(this, false);

		Intent intent = new Intent(this, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	public void goDriverDteail(Context context, Driver driver, int detailType) {
		Intent intent = new Intent(context, DriverDetailActivity.class);
		intent.putExtra("ext_driver_and_shop_detail_type", detailType);
		intent.putExtra("ext_driver_id", driver.getDrverId());
		// Driver and shop detail screens share request code 1016, so the request code alone cannot
		// tell their results apart.
		startActivityForResult(intent, 1016);
	}

	public void goShopDetail(Context context, Mrhst mrhst, int detailType) {
		Intent intent = new Intent(context, ShopDetailActivity.class);
		intent.putExtra("ext_driver_and_shop_detail_type", detailType);
		intent.putExtra("ext_shop_id", mrhst.getMrhstId());
		startActivityForResult(intent, 1016);
	}

	public void goMessage(Context context, Driver driver) {
		Intent intent = new Intent(context, MsgChatActivity.class);
		intent.putExtra("ext_chat_id", driver.getDrverId());
		intent.putExtra("ext_chat_owner", OWNER_SE.DRVER.getCode());
		intent.putExtra("ext_chat_name", driver.getDrverNm());
		startActivityForResult(intent, 1015);
	}

	public void goMessage(Context context, Mrhst mrhst) {
		Intent intent = new Intent(context, MsgChatActivity.class);
		// The shop id is converted with toString, and unlike the driver overload this chat screen
		// is started without requesting a result.
		intent.putExtra("ext_chat_id", mrhst.getMrhstId().toString());
		intent.putExtra("ext_chat_owner", OWNER_SE.MRHST.getCode());
		intent.putExtra("ext_chat_name", mrhst.getMrhstNm());
		startActivity(intent);
	}
}
