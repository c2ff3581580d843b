/*
 * Shows a full-screen dialog that lists drivers and assigns one or more call numbers to the chosen
 * driver, either as a dispatch or as a run order depending on the type given. Constructing the
 * dialog binds its views, loads page 1 of the driver list and shows it at once. Filter changes,
 * searches, owner changes and scrolling to the bottom all go through requestGetDriverList, and
 * every response returns through onSuccess or onFail. mList, currentPage, isMoreData and
 * mSearchKey hold the paging state those paths share. An assignment sends one request per call
 * number, and each success starts the next, until the list is exhausted and the dialog closes.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.SelectDriverAdapter;
import kr.velriza.admin.app.ui.adapter.SelectDriverCallAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.Utils;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

/**
 * 기사를 선택하는 dialog
 */
public class SelectDriverDialog extends Dialog
		implements DialogInterface.OnDismissListener, SearchView.OnSearchClick, WorkInThread.OnResultListener, DropdownParentView.OnSelectListener {

	/**
	 * Values for the type argument; any value other than TYPE_ALLOC is treated as a run order in
	 * initView and onClickTxtDoAllocateCar.
	 */
	public static final int TYPE_ALLOC = 0;
	public static final int TYPE_POINT = 1;

	@BindView(R.id.img_close) ImageView img_close; //닫기
	@BindView(R.id.stc_title) TextView stc_title;
	@BindView(R.id.v_sel_option) DropdownParentView v_sel_option; //재직, 휴직, 퇴사자
	@BindView(R.id.v_search) SearchView v_search; //기사검색
	@BindView(R.id.recycler_driver) EmptyViewRecyclerView recycler_driver; //리스트
	@BindView(R.id.txt_nodata) TextView txt_nodata; //데이터가 없는경우
	@BindView(R.id.txt_cancel) TextView txt_cancel; //취소
	@BindView(R.id.txt_do_allocate_car) TextView txt_do_allocate_car;// 배차 지정
	@BindView(R.id.txt_owner) TextView txt_owner; // 관리 지부/영업점 선택
	@BindView(R.id.recycler_call) EmptyViewRecyclerView recycler_call; // 배달현황 리스트
	@BindView(R.id.txtDriverNm) TextView txtDriverNm; // 기사명
	@BindView(R.id.txt_nodata2) TextView txt_nodata2; // 데이터가 없는경우

	/**
	 * Log tag used by onDismiss, onFail and updateLogin.
	 */
	private String TAG = SelectDriverDialog.class.getSimpleName();

	/**
	 * Kept for toasts, preferences and requests; updateLogin casts it to Activity, so it must be
	 * one for that path to work.
	 */
	private Context mContext;

	/** 기사 - 리스트 */
	private List<Driver> mList = new ArrayList<>();

	private SelectDriverAdapter mAdapter;
	/**
	 * Work-status filter sent with every paged list request; its name is also the text shown in
	 * the dropdown.
	 */
	private WORK_SE workSe = WORK_SE.재직;

	/** 콜번호 */
	private List<Long> mCallSn = new ArrayList<>();

	/** 배차, 운행 */
	private int mCallType = 0;

	/** 현재 페이지 */
	private int currentPage = 1; // 다음 page를 알기위한 변수
	/** api page더 불러올 데이터가 있는가 */
	private boolean isMoreData = false; // 더 불러올 데이터가 있는지
	/** 목록 요청에 사용한 검색어 */
	private String mSearchKey = "";
	/** 배차/운행 지정한 기사명 */
	private String mAllocDriverNm;

	/**
	 * Both constructors call init, which shows the dialog, so building one is enough to open it.
	 */
	public SelectDriverDialog(Context context, Long callSn, int type) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		mContext = context; // activity
		mCallSn.add(callSn);
		mCallType = type;
		init();
	}

	/**
	 * Every id in callSn is later sent in order to the same driver, one request per id.
	 */
	public SelectDriverDialog(Context context, List<Long> callSn, int type) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		mContext = context; // activity
		mCallSn.addAll(callSn);
		mCallType = type;
		init();
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		Log.d(TAG, "onDismiss");
	}

	/**
	 * 창 닫기 버튼
	 */
	@OnClick({R.id.img_close, R.id.txt_cancel})
	public void onClickClose() {
		dismiss();
	}

	/**
	 * 배차지정 버튼
	 */
	@OnClick(R.id.txt_do_allocate_car)
	public void onClickTxtDoAllocateCar() {
		// -1 means no row is selected; a position past the end can be left over after the list
		// shrinks, so it is ignored.
		int pos = mAdapter.getSelectPos();
		if (pos == -1) {
			Toast.makeText(mContext, "기사님을 먼저 선택해 주세요.", Toast.LENGTH_SHORT).show();
			return;
		}
		if (pos >= mList.size()) {
			return;
		}
		Driver driver = mList.get(pos);
		if (driver != null) {
			mAllocDriverNm = driver.getDrverNm();
			// Only the first call number is sent here; onSuccess sends the rest by raising the
			// index after each success.
			if (mCallType == TYPE_ALLOC) {
				requestPutAllotCall(0, mCallSn.get(0), driver.getDrverId());
			}
			else {
				requestPutPointCall(0, mCallSn.get(0), driver.getDrverId());
			}
		}
	}

	@Override
	public void onSearchKey(String key) {
		String bcnc = v_search.getSearchKey();
		// Resetting to page 1 before the request makes onSuccess replace the adapter list instead
		// of appending to it.
		currentPage = 1;
		mList.clear();

		//api
		requestGetDriverList(workSe.getCode(), true, bcnc, currentPage, false);
	}

	/**
	 * 재직 할성화 state 선택
	 * @param view
	 * @param viewType
	 * @param text
	 */
	@Override
	public void onDropdownSelect(View view, int viewType, String text) {
		// valueOf needs text to equal a constant's declared name exactly, or it throws
		// IllegalArgumentException.
		workSe = WORK_SE.valueOf(text);
		currentPage = 1;
		mList.clear();

		//기존 기사리스트 지우고 다시 api 호출
		requestGetDriverList(workSe.getCode(), true, v_search.getSearchKey(), currentPage, false);
	}

	/**
	 * owner dialog open
	 */
	@OnClick(R.id.txt_owner)
	public void onClickOwnerDialog() {
		// 지점이면 스킵
		if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
			// Branch-level users keep their own organization, so the owner picker never opens for
			// them.
			return;
		}
		// On a pick, the owner is stored in UMem first, because every request reads the owner id
		// from there when it runs.
		new OwnerSelectDialog(mContext).setSelect(new OwnerSelectDialog.Select() {
			@Override
			public void selectOwner(OwnerData obj) {
				// 기사 불러오기전 선택한 owner 를 넣어줌
				UMem.Inst.setOwnerData(obj);
				// 변경된 owner 의 전체 기사 목록 다시 불러오기
				requestGetDriverList(WORK_SE.재직.getCode(), null, "", null, true);
				// 가맹점 목록 불러오기
				requestGetMrhstList(USE_SE.YES.getCode(), "", null, null);
				// Page and rows are reset before the paged reload so onSuccess treats the response
				// as a fresh list.
				currentPage = 1;
				mList.clear();
				//기존 기사리스트 지우고 다시 api 호출
				requestGetDriverList(workSe.getCode(), null, v_search.getSearchKey(), currentPage, false);
				setOwnerText();
			}
		});
	}

	/*----------- 초기화 ----------*/

	/**
	 * 초기화
	 */
	private void init() {
		// requestWindowFeature has to run before setContentView, and ButterKnife.bind has to run
		// after it so the layout views exist to be bound.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Dialog 타이틀 없음
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));  // Dialog 배경 투명으로 처리
		setCanceledOnTouchOutside(false); //팝업 범위 밖을 터치시 안닫히게
		setCancelable(true); // back버튼 사용 허용
		setOnDismissListener(this);
		// 화면 설정, view binding
		setContentView(R.layout.d_select_driver);
		ButterKnife.bind(this);
		// view 초기화
		initView();
		// 보여주기
		show();
	}

	/**
	 * init view
	 */
	private void initView() {
		// 배차, 운행호출
		if (mCallType == TYPE_ALLOC) {
			// Title and action text follow the type passed to the constructor.
			stc_title.setText("배차 기사 선택");
			txt_do_allocate_car.setText("배차지정");
		} else {
			stc_title.setText("운행 기사 선택");
			txt_do_allocate_car.setText("운행지정");
		}
		// The list, dropdown and owner label are set up before the first request, so its response
		// has an adapter to fill.
		initListView();
		initDropdownView();
		setOwnerText();
		//api
		requestGetDriverList(workSe.getCode(), true, "", currentPage, false);
	}

	/**
	 * 기사리스트 listview 처리
	 */
	private void initListView() {
		// 1) LinearLayoutManager 생성하기
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		// 2) RecyclerView에 LayoutManager 페어링하기
		recycler_driver.setLayoutManager(linearLayoutManager);
		// The empty view is shown while the adapter has no rows.
		recycler_driver.setEmptyView(txt_nodata);
		// 3) 아이템 애니메이션 처리
		recycler_driver.setItemAnimator(new DefaultItemAnimator());
		recycler_driver.setHasFixedSize(true);
		//아이템간 간격
		if (recycler_driver.getItemDecorationCount() == 0) {
			// The count check keeps a second spacing decoration from stacking if this method runs
			// again.
			recycler_driver.addItemDecoration(new VerticalSpaceItemDecoration((int) this.getContext().getResources().getDimension(R.dimen.dp6)));
		}
		// The adapter is created once around mList, and later loads update it through setList or
		// notifyDataSetChanged.
		if (mAdapter == null) {
			mAdapter = new SelectDriverAdapter(getContext(), mList);
			mAdapter.setHasStableIds(true);
		}
		mAdapter.setSelectDriverListener(new SelectDriverAdapter.SelectDriver() {
			@Override
			public void select(int position) {
				// Selecting a driver swaps in a new call adapter built from that driver's running
				// calls and retitles the panel.
				initSelectDriverCallList(position);
				txtDriverNm.setText(mList.get(position).getDrverNm()+" 배달현황");
			}
		});
		//- load more data when last item is shown on the screen
		recycler_driver.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				int visibleItemCount = recyclerView.getChildCount();
				int totalItemCount = linearLayoutManager.getItemCount();
				int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
				int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
				//마지막 아이템 보이면서 더 불러올 데이터가 있으면 take api call
				if (!recyclerView.canScrollVertically(1) && isMoreData) {
					isMoreData = false; // F. no more api    T. isMoreData api call
					currentPage++; // next page
					//api
					requestGetDriverList(workSe.getCode(), true, mSearchKey, currentPage, false);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		recycler_driver.setAdapter(mAdapter);
		recycler_driver.setLayoutManager(linearLayoutManager);
		recycler_driver.setEmptyView(txt_nodata);
	}

	/**
	 * Builds a fresh call list for one driver. An empty running-call list leaves txt_nodata2
	 * showing.
	 */
	private void initSelectDriverCallList(int pos){
		ArrayList<Call> callList = mList.get(pos).getRunningCalls();
		SelectDriverCallAdapter mCallAdapter = new SelectDriverCallAdapter(mContext);
		// 1) LinearLayoutManager 생성하기
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
		// 2) RecyclerView에 LayoutManager 페어링하기
		recycler_call.setLayoutManager(linearLayoutManager);
		recycler_call.setEmptyView(txt_nodata2);
		// 3) 아이템 애니메이션 처리
		recycler_call.setItemAnimator(new DefaultItemAnimator());
		recycler_call.setHasFixedSize(true);
		SelectDriverCallAdapter adpater = new SelectDriverCallAdapter(getContext(), callList);
		adpater.setHasStableIds(true);
		recycler_call.setAdapter(adpater);
	}

	/**
	 * init dropdown view
	 */
	private void initDropdownView() {
		// 1) 검색 view 설정
		v_search.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
		v_search.setOnSearchListener(this); //- 키패드 OK(엔터) 동작 정의해 줌
		v_search.setEnabelSearchEmpty(true);
		// 2) 재직 상태 dropdown: WORK_SE names, so onDropdownSelect's valueOf finds them
		ArrayList<String> workSes = new ArrayList<>();
		for (WORK_SE se : WORK_SE.values()) workSes.add(se.getName());
		v_sel_option.setDropdownStr(workSes);
		v_sel_option.setSelectIndex(workSes.indexOf(workSe.getName()));
		v_sel_option.setOnSelectListener(this);
	}

	/**
	 * owner text set
	 */
	private void setOwnerText() {
		// 관리지부 셋팅
		if (UMem.Inst.getOwnerData() == null) {
			// With no owner picked, the label falls back to the organization name stored in
			// preferences.
			txt_owner.setText(UPref.getString(mContext, UPref.StringKey.ORGNZT_NM));
		} else {
			if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
				txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
			} else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
				txt_owner.setText(UMem.Inst.getOwnerData().getOrgnzt_nm());
			} else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
				// For a branch, the parent office name comes first, joined with " - ".
				txt_owner.setText(UMem.Inst.getOwnerData().getBrffcNm() + " - " + UMem.Inst.getOwnerData().getOrgnzt_nm());
			}
		}
	}



	/**
	 * GETDRIVERLIST		기사목록요청
	 */
	private void requestGetDriverList(Integer workSe, Boolean loginAt, String bcnc, Integer drverPage, boolean isAll) {
		// Only paged requests record the search text, so a background full-list load cannot change
		// what later pages search for.
		if (!isAll) mSearchKey = bcnc;
		Bundle data = new Bundle();
		// doWork runs the blocking call off the UI thread and puts the response under "resp"; the
		// "all" flag tells onSuccess whether this was a paged load or a full owner-wide load.
		new kr.velriza.lib.app.network.WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle outData) throws IOException {
				// A null owner sends no owner id, and the request then uses whatever default the
				// server applies.
				Long hndlr;
				if (UMem.Inst.getOwnerData() != null) {
					hndlr = Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
				} else {
					hndlr = null;
				}
				// 지점이면 항상 true, 아니면 전체 조회가 아닐 때만 true
				boolean isBhf;
				// Branch-level users always send true; others send true only for paged loads, so a
				// full load sends false. The same value fills two arguments.
				if (UPref.getLong(SelectDriverDialog.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode()) {
					isBhf = true;
				} else {
					isBhf = !isAll;
				}
				// Pages are 20 rows long. For example, with a total of 45, page 1 gives 20 < 45
				// and page 2 gives 40 < 45, so more pages load; page 3 gives 45 and paging stops.
				outData.putSerializable("resp",
						AsyncRequest.getDriverList(workSe, loginAt, bcnc, drverPage, 20, isAll, hndlr, isBhf, isBhf, true, UMem.Inst.getSessionId()));
				outData.putBoolean("all", isAll);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * GETMRHSTLIST		가맹점목록요청
	 */
	private void requestGetMrhstList(Integer useAt, String bcnc, Integer orgnztId, Integer orgnztTy) {
		Bundle data = new Bundle();
		// This request runs with no progress indicator. onSuccess has no case for its proto, so a
		// success does nothing here; an error code still reaches onFail.
		new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle outData) throws IOException {
				Long hndlr;
				if (UMem.Inst.getOwnerData() != null) {
					hndlr = Long.valueOf(UMem.Inst.getOwnerData().getOrgnzt_id());
				} else {
					hndlr = null;
				}
				boolean isBhf = UPref.getLong(SelectDriverDialog.this.mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BHF.getCode();
				outData.putSerializable("resp",
						AsyncRequest.getMrhstList(useAt, bcnc, null, null, true, hndlr, isBhf, isBhf, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(false).setMessage("요청중입니다...").start();
	}

	/**
	 * 배차지정 - 서버로 보냄
	 */
	private void requestPutAllotCall(int index, Long callSn, String drverId) {
		Bundle data = new Bundle();
		// onSuccess reads "index" and "drverId" back from its bundle to send the next call number
		// in the chain.
		data.putInt("index", index);
		data.putString("drverId", drverId);
		new kr.velriza.lib.app.network.WorkInThread(mContext, API.PROTO.PUTALLOTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle outData) throws IOException {
				outData.putSerializable("resp", AsyncRequest.putAllotCall(callSn, drverId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * 운행지정 - 서버로 보냄
	 */
	private void requestPutPointCall(int index, Long callSn, String drverId) {
		Bundle data = new Bundle();
		data.putInt("index", index);
		data.putString("drverId", drverId);
		// Runs the same chain as requestPutAllotCall, but sends a run order instead of a dispatch.
		new kr.velriza.lib.app.network.WorkInThread(mContext, API.PROTO.PUTPOINTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle outData) throws IOException {
				outData.putSerializable("resp", AsyncRequest.putPointCall(callSn, drverId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	@Override
	public boolean onSuccess(int protoOrdinal, Bundle data) {
		// Any non-success result code goes to onFail and skips the switch, so a failed assignment
		// stops the chain with the remaining call numbers unsent.
		HCallResp resp = (HCallResp) data.getSerializable("resp");
		if (resp.getCode() != Validation.SUCCESS.getCode()) {
			onFail(protoOrdinal, resp.getCode(), resp.getMsg());
			return true;
		}
		switch (API.PROTO.valueOf(protoOrdinal)) {
			//GETDRIVERLIST		기사목록요청
			case GETDRIVERLIST:
				GetDriverListResp getDriverListResp = (GetDriverListResp) resp;
				// Paged loads fill the dialog's list; full loads only replace the owner-wide
				// driver list in UMem, which updateLogin searches.
				if (!data.getBoolean("all")) {
					if (mList == null) mList = new ArrayList<>();
					if (getDriverListResp.getDrivers() != null) {
						mList.addAll(getDriverListResp.getDrivers());
					}
					// A fresh list clears the selection; a later page keeps it, as its rows are
					// appended.
					if (currentPage == 1) mAdapter.setList(mList);
					else mAdapter.notifyDataSetChanged();
					//search text 리셋
					v_search.setText("");
					//자판 내려감
					Utils.hideKeyboard(mContext, v_search);
					//총 아이템 개수의 api와 adapter의 아이템 개수 비교해서 다음 api call 할건지 말건지
					if (getDriverListResp.getTotalCount() != null && mAdapter.getItemCount() < getDriverListResp.getTotalCount()) {
						// isMoreData stays false when the server sends no total.
						isMoreData = true;
					} else {
						isMoreData = false;
					}
				} else {
					if (getDriverListResp != null && getDriverListResp.getDrivers() != null) {
						UMem.Inst.setmDriverUsers(getDriverListResp.getDrivers());
					} else {
						UMem.Inst.setmDriverUsers(new ArrayList<>());
					}
				}
				break;
			// 배차지정
			case PUTALLOTCALL:
				String drverId2 = data.getString("drverId");
				// The index is that of the call number just confirmed; after incrementing it, it
				// is compared with the list size. For example, with three ids, successes at 0 and
				// 1 send ids 1 and 2, and the success at 2 ends the chain.
				int index2 = data.getInt("index");
				index2++;

				if (mCallSn.size() > index2) {
					requestPutAllotCall(index2, mCallSn.get(index2), drverId2);
				} else {
					// The driver name is the one picked when the chain started.
					Toast.makeText(mContext, mAllocDriverNm + "기사님에게 배차하였습니다." , Toast.LENGTH_SHORT).show();
					dismiss();
				}
				break;
			// Mirrors the PUTALLOTCALL chain for run orders, with its own completion message.
			case PUTPOINTCALL:
				String drverId3 = data.getString("drverId");
				int index3 = data.getInt("index");
				index3++;

				if (mCallSn.size() > index3) {
					requestPutPointCall(index3, mCallSn.get(index3), drverId3);
				} else {
					Toast.makeText(mContext, mAllocDriverNm + "기사님에게 운행 지정하였습니다." , Toast.LENGTH_SHORT).show();
					dismiss();
				}
				break;
		}
		return true;
	}

	@Override
	public void onFail(int protoOrdinal, int code, String msg) {
		// Every failure, local or from the server, ends here as a log line plus a toast of the
		// server message.
		ULog.d(TAG, "onFail: " + protoOrdinal + " , " + code + " , " + msg);
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * update driver list (from mqtt)
	 * @param call
	 */
	public void updateLogin(MqttCall call) {
		// Applies a login change pushed from MQTT: a driver who logs in is added to the shown
		// list, and one who logs out is removed.
		ULog.d(TAG, "update login driver dialog");
		if (call == null) {
			return;
		}
		try {
			String DRVER_ID = call.getDRVER_ID();

			// get driver info
			int driverIndex = -1;
			// The driver is looked up in UMem's full list, not in mList, because a driver who logs
			// in may not be shown yet; if ids repeat, the last match wins.
			List<Driver> driverList = UMem.Inst.getDriverList(); // 전체 기사 목록은 UMem에서 쥐고 있음
			for (int i = 0; i < driverList.size(); i++) {
				if (driverList.get(i).getDrverId().equals(DRVER_ID)) {
					driverIndex = i;
				}
			}
			if (driverIndex == -1) {
				return;
			}
			Driver driver = driverList.get(driverIndex);

			// add or remove list
			boolean isLogin = call.getLOGIN_AT().equals("Y");

			// update on ui thread
			((Activity)mContext).runOnUiThread(() -> {
				if (isLogin) {
					if (mList == null) {
						mList = new ArrayList<>();
					}
					for (Driver d : mList) {
						if (d.getDrverId().equals(driver.getDrverId())) {
							return;
						}
					}
					mList.add(driver);
				} else {
					// remove
					if (mList != null) {
						int removeIndex = -1;
						for (int i = 0; i < mList.size(); i++) {
							if (mList.get(i).getDrverId().equals(driver.getDrverId())) {
								removeIndex = i;
							}
						}
						if (removeIndex == -1) {
							return;
						}
						mList.remove(removeIndex);
					}
				}
				mAdapter.notifyDataSetChanged();
			});

		}  catch (Exception e) {
			e.printStackTrace();
		}
	}
}
