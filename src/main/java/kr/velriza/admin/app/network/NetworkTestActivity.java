/*
 * Lets each backend API call be started by hand from an Android activity. Each private request
 * method starts a WorkInThread tagged with an API.PROTO ordinal, and its doWork calls the matching
 * AsyncRequest method and stores the reply in a Bundle under the key "resp". The activity passes
 * itself as the result listener. onSuccess checks the reply's code against Validation.SUCCESS,
 * sends any other code to onFail, and turns the integer id back into an API.PROTO constant so it
 * can cast the reply to its concrete type. Every request uses mContext, which onCreate sets, and
 * most also read the current session id from UMem.Inst at the moment doWork runs.
 */
package kr.velriza.admin.app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;

import kr.velriza.admin.app.config.UMem;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.utils.ULog;
import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.bhf.api.resp.address.GetCoordResp;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.call.GetCallChghstListResp;
import kr.lantevo.bhf.api.resp.call.GetCallCountsResp;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
import kr.lantevo.bhf.api.resp.call.GetMrhstCallListResp;
import kr.lantevo.bhf.api.resp.etc.GetBankListResp;
import kr.lantevo.bhf.api.resp.etc.GetCodeListResp;
import kr.lantevo.bhf.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetDriverNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetOnelineNoticeResp;
import kr.lantevo.bhf.api.resp.message.PostDriverMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMrhstMessageResp;
import kr.lantevo.bhf.api.resp.money.GetDriverMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetMrhstMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetOrgnztMoneyResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetBuildingListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDlvrChrgeResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDongListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetStateResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetTimeListResp;
import kr.lantevo.bhf.api.resp.session.PostSessionResp;
import kr.lantevo.bhf.api.resp.setting.GetCnrsSettingListResp;
import kr.lantevo.bhf.api.resp.setting.GetInfoResp;
import kr.lantevo.bhf.api.resp.setting.GetTimeSettingResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetHierarchyResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;
import kr.lantevo.lib.api.validation.Validation;

/**
 * Implements WorkInThread.OnResultListener so every request below can pass this as its listener.
 * Both callbacks are shared by all requests and can tell them apart only by the protoId they
 * receive.
 */
public class NetworkTestActivity extends Activity implements WorkInThread.OnResultListener {

	/**
	 * Log tag used by onFail. It is built from the class's simple name, so it follows a rename of
	 * the class.
	 */
	private String TAG = NetworkTestActivity.class.getSimpleName();

    /**
     * Context handed to every WorkInThread and to the toast in onFail. It stays null until
     * onCreate runs, so no request method may be called before then.
     */
    private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is the only assignment to mContext, and nothing in the class clears it afterwards.
		mContext = this;
	}

	/**
	 * Sends a free-text keyword search. The reply comes back to onSuccess, which casts it to
	 * GetSearchCoordResp under GETSEARCHCOORD.
	 */
	private void requestGetSearchCoord(String keyword) {
		// The bundle starts empty. The request's inputs reach doWork because the anonymous class
		// captures them, not through this bundle, so the parameters must stay effectively final or
		// the code will not compile.
		Bundle data = new Bundle();
		// The protoId is the constant's position in API.PROTO. onSuccess turns it back with
		// API.PROTO.valueOf, so the sender and the listener must both use the same API.PROTO
		// ordering.
		new WorkInThread(mContext, API.PROTO.GETSEARCHCOORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				// The session id is read here, when doWork runs, not when the request is built. If
				// the session changes in between, the newer id is the one sent.
				GetSearchCoordResp resp = AsyncRequest.getSearchCoord(keyword, UMem.Inst.getSessionId());
				// This key must match the one onSuccess reads. With any other key, getSerializable
				// there returns null and resp.getCode() throws a NullPointerException.
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Forwards five address parts to AsyncRequest.getCoord in this order. The two Integer parts
	 * are boxed, so a null is passed on unchanged rather than unboxed here. The reply is cast to
	 * GetCoordResp in onSuccess.
	 */
	private void requestGetCoord(String admCd, String rnMgtSn, String udrtYn, Integer buldMnnm, Integer buldSlno) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCOORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCoordResp resp = AsyncRequest.getCoord(admCd, rnMgtSn, udrtYn, buldMnnm, buldSlno, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Paged search limited to one mrhstId. page and cntPerPage are forwarded as given with no
	 * range check, so zero, negative or null values are left to AsyncRequest and the server.
	 */
	private void requestGetAddressList(String keyword, Integer page, Integer cntPerPage, Long mrhstId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetAddressListResp resp = AsyncRequest.getAddressList(keyword, page, cntPerPage, mrhstId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Needs no input except the session id. onSuccess casts the reply to GetBankListResp.
	 */
	private void requestGetBankList() {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETBANKLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetBankListResp resp = AsyncRequest.getBankList(UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same shape as the bank list request, but its response type, GetHierarchyResp, is imported
	 * from the kr.lantevo.lib package rather than the bhf package.
	 */
	private void requestGetHierarchy() {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETHIERARCHY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetHierarchyResp resp = AsyncRequest.getHierarchy(UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * codeId is the only argument apart from the session id, and a null codeId is forwarded as is.
	 */
	private void requestGetCodeList(Integer codeId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCODELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCodeListResp resp = AsyncRequest.getCodeList(codeId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply goes straight into the bundle with no typed local, so its static type comes only
	 * from AsyncRequest.getCallCountStat. The cast is chosen later by the GETCALLCOUNTSTAT case in
	 * onSuccess.
	 */
	private void requestGetCallCountStat(Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCALLCOUNTSTAT.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.getCallCountStat(subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();

	}

	/**
	 * Write request with no case in onSuccess. If the code check passes, nothing further happens;
	 * if it fails, the server message is shown through onFail.
	 */
	private void requestPostMrhstNotice(String notice, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTMRHSTNOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postMrhstNotice(notice, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * page, perCount and subOrgnztId are forwarded in that order. requestGetNoticeList and
	 * requestGetDriverNoticeList have the identical signature, so calling the wrong one compiles
	 * but reaches a different endpoint.
	 */
	private void requestGetMrhstNoticeList(Integer page, Integer perCount, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTNOTICELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstNoticeListResp resp = AsyncRequest.getMrhstNoticeList(page, perCount, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Takes lastMsgId and perCount rather than a page number. All three values are boxed and
	 * forwarded unchanged, so a null lastMsgId reaches AsyncRequest as null.
	 */
	private void requestGetMrhstMessageList(Long mrhstId, Long lastMsgId, Integer perCount) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTMESSAGELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstMessageListResp resp = AsyncRequest.getMrhstMessageList(mrhstId, lastMsgId, perCount, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Unlike the notice posts, this write has its own case in onSuccess, POSTMRHSTMESSAGE, where
	 * the reply is cast to PostMrhstMessageResp.
	 */
	private void requestPostMrhstMessage(Long mrhstId, String message) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTMRHSTMESSAGE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				PostMrhstMessageResp resp = AsyncRequest.postMrhstMessage(mrhstId, message, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Forwards notice and subOrgnztId. On success the switch in onSuccess finds no matching case,
	 * so only the reply's status code is used.
	 */
	private void requestPostMrhstOnelineNotice(String notice, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTMRHSTONELINENOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postMrhstOnelineNotice(notice, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Takes a title as well as the text, unlike the merchant and driver notice posts. title and
	 * notice are both Strings, so swapping them would still compile; keep them in the order
	 * AsyncRequest.postNotice expects.
	 */
	private void requestPostNotice(String title, String notice, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTNOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postNotice(title, notice, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetNoticeListResp under GETNOTICELIST. Paging inputs are passed on
	 * unchecked.
	 */
	private void requestGetNoticeList(Integer page, Integer perCount, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETNOTICELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetNoticeListResp resp = AsyncRequest.getNoticeList(page, perCount, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Driver-side counterpart of requestPostMrhstNotice with the same two inputs. onSuccess has no
	 * POSTDRIVERNOTICE case, so failures surface only through onFail.
	 */
	private void requestPostDriverNotice(String notice, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTDRIVERNOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postDriverNotice(notice, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetDriverNoticeListResp. The arguments keep the page, perCount,
	 * subOrgnztId order shared by the other notice lists.
	 */
	private void requestGetDriverNoticeList(Integer page, Integer perCount, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVERNOTICELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverNoticeListResp resp = AsyncRequest.getDriverNoticeList(page, perCount, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Drivers are identified by a String drverId, while the merchant message requests use a Long
	 * mrhstId. Apart from that id type, the two message requests match.
	 */
	private void requestGetDriverMessageList(String drverId, Long lastMsgId, Integer perCount) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVERMESSAGELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverMessageListResp resp = AsyncRequest.getDriverMessageList(drverId, lastMsgId, perCount, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to PostDriverMessageResp under POSTDRIVERMESSAGE. drverId and message are
	 * both Strings, so their order must match AsyncRequest.postDriverMessage.
	 */
	private void requestPostDriverMessage(String drverId, String message) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTDRIVERMESSAGE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				PostDriverMessageResp resp = AsyncRequest.postDriverMessage(drverId, message, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same two inputs as the merchant one-line notice post. No case in onSuccess handles this
	 * proto.
	 */
	private void requestPostDrverOnelineNotice(String notice, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTDRVERONELINENOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postDrverOnelineNotice(notice, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Organisation-wide message list. It takes lastMsgId and perCount like the merchant and driver
	 * lists, but uses subOrgnztId instead of a member id.
	 */
	private void requestGetMessageList(Long lastMsgId, Integer perCount, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMESSAGELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMessageListResp resp = AsyncRequest.getMessageList(lastMsgId, perCount, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Posts a message for subOrgnztId. onSuccess casts the reply to PostMessageResp under
	 * POSTMESSAGE.
	 */
	private void requestPostMessage(String message, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTMESSAGE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				PostMessageResp resp = AsyncRequest.postMessage(message, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Only subOrgnztId and the session id are sent. The reply is cast to GetOnelineNoticeResp.
	 */
	private void requestGetOnelineNotice(Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETONELINENOTICE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetOnelineNoticeResp resp = AsyncRequest.getOnelineNotice(subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Forwards mrhstId, kywrd, page and cntPerPage in that order. The response type comes from the
	 * kr.lantevo.lib package.
	 */
	private void requestGetMrhstCstmrList(Long mrhstId, String kywrd, Integer page, Integer cntPerPage) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTCSTMRLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstCstmrListResp resp = AsyncRequest.getMrhstCstmrList(mrhstId, kywrd, page, cntPerPage, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Forwards twenty-three inputs in order, followed by the session id. Many of them are Boolean
	 * or Integer, so a reordering in either signature still compiles but sends values to the wrong
	 * fields. No case in onSuccess handles POSTDRIVER.
	 */
	private void requestPostDriver(String drverId, String drverNm, String password, String mobilePhone, String cid, String tid, Integer vanId, Integer accmlSe, Integer workSe, String memo, Boolean fdAt, Boolean erndAt, Boolean wdrAt, Boolean cardSetleAt, Boolean setleMthChangSe, Boolean imdtlLockAt, Integer aditFee, Integer aditFeeSe, Integer opratCo, Integer orderDlyTm, Boolean injuryAt, Boolean employAt, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTDRIVER.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postDriver(drverId, drverNm, password, mobilePhone, cid, tid, vanId, accmlSe, workSe, memo, fdAt, erndAt, wdrAt, cardSetleAt, setleMthChangSe, imdtlLockAt, aditFee, aditFeeSe, opratCo, orderDlyTm, injuryAt, employAt, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Ten inputs, the last three of them adjacent Boolean switches, are forwarded in order. A swap
	 * among those three would compile silently. The reply is cast to GetDriverListResp.
	 */
	private void requestGetDriverList(Integer workSe, Boolean loginAt, String keyword, Integer page, Integer cntPerPage, Boolean all, Long subOrgnztId, Boolean withRunningCount, Boolean withCompleteCount, Boolean withRunningList) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVERLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverListResp resp = AsyncRequest.getDriverList(workSe, loginAt, keyword, page, cntPerPage, all, subOrgnztId, withRunningCount, withCompleteCount, withRunningList, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Both arguments are Strings, so drverId must stay before password. onSuccess has no case for
	 * this write.
	 */
	private void requestPutDriverPassword(String drverId, String password) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTDRIVERPASSWORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putDriverPassword(drverId, password, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Fetches one driver by drverId. The reply is cast to GetDriverResp under GETDRIVER.
	 */
	private void requestGetDriver(String drverId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVER.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverResp resp = AsyncRequest.getDriver(drverId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Takes the same fields as requestPostDriver except password and subOrgnztId, leaving
	 * twenty-one inputs. Their order must match AsyncRequest.putDriver exactly.
	 */
	private void requestPutDriver(String drverId, String drverNm, String mobilePhone, String cid, String tid, Integer vanId, Integer accmlSe, Integer workSe, String memo, Boolean fdAt, Boolean erndAt, Boolean wdrAt, Boolean cardSetleAt, Boolean setleMthChangSe, Boolean imdtlLockAt, Integer aditFee, Integer aditFeeSe, Integer opratCo, Integer orderDlyTm, Boolean injuryAt, Boolean employAt) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTDRIVER.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putDriver(drverId, drverNm, mobilePhone, cid, tid, vanId, accmlSe, workSe, memo, fdAt, erndAt, wdrAt, cardSetleAt, setleMthChangSe, imdtlLockAt, aditFee, aditFeeSe, opratCo, orderDlyTm, injuryAt, employAt, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Needs only the session id. onSuccess casts the reply to GetCnrsSettingListResp.
	 */
	private void requestGetCnrsSettingList() {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCNRSSETTINGLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCnrsSettingListResp resp = AsyncRequest.getCnrsSettingList(UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	/**
	 * The five arrays are captured by reference, not copied. Changing an element after this call
	 * but before doWork runs changes what is sent.
	 */
	private void requestPutCnrsSettingListV3(Long[] ownerIds, Long[] otherIds, Integer[] delayTimes, Integer[] decsnSes, String[] viewLocal) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTCNRSSETTINGLISTV3.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putCnrsSettingListV3(ownerIds, otherIds, delayTimes, decsnSes, viewLocal, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	
	/**
	 * Thirteen inputs are forwarded in order, ending with subOrgnztId. No case in onSuccess
	 * handles PUTINFO, so only the status code is checked.
	 */
	private void requestPutInfo(String bhfNm, String rprsntv, String moblphon, String telno, Integer dlvyBassChrge, Integer processCo, Integer processCtSe, Boolean trnsprtAmt, Boolean rceptImprty, Integer newCallListSortKey, Boolean useDriverToMrhstRange, Integer driverDistanceRange, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTINFO.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putInfo(bhfNm, rprsntv, moblphon, telno, dlvyBassChrge, processCo, processCtSe, trnsprtAmt, rceptImprty, newCallListSortKey, useDriverToMrhstRange, driverDistanceRange, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Reads the settings for subOrgnztId. The reply is cast to GetInfoResp.
	 */
	private void requestGetInfo(Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETINFO.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetInfoResp resp = AsyncRequest.getInfo(subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Authenticates with userId and userPassword instead of the session id, so it does not depend
	 * on UMem holding a session. The reply is cast to GetServerInfoResp.
	 */
	private void requestGetServerInfoAll(String userId, String userPassword) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETSERVERINFOALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetServerInfoResp resp = AsyncRequest.getServerInfoAll(userId, userPassword);
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same inputs and response type as requestGetServerInfoAll. Only the proto id and the
	 * AsyncRequest method differ, and onSuccess has a separate case for each.
	 */
	private void requestGetServerInfo(String userId, String userPassword) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETSERVERINFO.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetServerInfoResp resp = AsyncRequest.getServerInfo(userId, userPassword);
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The eight Boolean flags m5Min to m40Min sit next to each other and must stay in that
	 * ascending order. premiums is a String forwarded without parsing.
	 */
	private void requestPutTimeSetting(Integer delayTime, Boolean m5Min, Boolean m10Min, Boolean m15Min, Boolean m20Min, Boolean m25Min, Boolean m30Min, Boolean m35Min, Boolean m40Min, String premiums, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTTIMESETTING.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putTimeSetting(delayTime, m5Min, m10Min, m15Min, m20Min, m25Min, m30Min, m35Min, m40Min, premiums, subOrgnztId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetTimeSettingResp under GETTIMESETTING.
	 */
	private void requestGetTimeSetting(Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETTIMESETTING.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetTimeSettingResp resp = AsyncRequest.getTimeSetting(subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Sends the current session id for deletion. Nothing in this class clears UMem afterwards, and
	 * onSuccess has no DELETESESSION case.
	 */
	private void requestDeleteSession() {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.DELETESESSION.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.deleteSession(UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The only request that sends account, password, cid and code without a session id. onSuccess
	 * casts the reply to PostSessionResp but writes nothing back to UMem.
	 */
	private void requestPostSession(String account, String password, String cid, Integer code) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTSESSION.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				PostSessionResp resp = AsyncRequest.postSession(account, password, cid, code);
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * money is an Integer forwarded as given, with no sign or range check here. onSuccess has no
	 * case for this write.
	 */
	private void requestPutMrhstMoney(Long mrhstId, Integer ippSe, Integer money, String memo) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTMRHSTMONEY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putMrhstMoney(mrhstId, ippSe, money, memo, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetMrhstMoneyResp under GETMRHSTMONEY.
	 */
	private void requestGetMrhstMoney(Long mrhstId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTMONEY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstMoneyResp resp = AsyncRequest.getMrhstMoney(mrhstId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same as requestPutMrhstMoney, except the target is identified by a String drverId.
	 */
	private void requestPutDriverMoney(String drverId, Integer ippSe, Integer money, String memo) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTDRIVERMONEY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putDriverMoney(drverId, ippSe, money, memo, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetDriverMoneyResp.
	 */
	private void requestGetDriverMoney(String drverId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVERMONEY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverMoneyResp resp = AsyncRequest.getDriverMoney(drverId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * date is a String forwarded without parsing, so its format is whatever
	 * AsyncRequest.getOrgnztMoney and the server accept.
	 */
	private void requestGetOrgnztMoney(String date) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETORGNZTMONEY.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetOrgnztMoneyResp resp = AsyncRequest.getOrgnztMoney(date, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * adstrdNm and legalliNm are both Strings and must stay in this order. The reply is cast to
	 * GetBuildingListResp.
	 */
	private void requestGetBuildingList(Long mrhstId, String adstrdNm, String legalliNm) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETBUILDINGLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetBuildingListResp resp = AsyncRequest.getBuildingList(mrhstId, adstrdNm, legalliNm, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Eight inputs with three Boolean switches are forwarded in order. The reply is cast to
	 * GetMrhstListResp.
	 */
	private void requestGetMrhstList(Integer useSe, String keyword, Integer page, Integer cntPerPage, Boolean all, Long subOrgnztId, Boolean withRunningCount, Boolean withCompleteCount) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstListResp resp = AsyncRequest.getMrhstList(useSe, keyword, page, cntPerPage, all, subOrgnztId, withRunningCount, withCompleteCount, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetDongListResp under GETDONGLIST.
	 */
	private void requestGetDongList(Long mrhstId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDONGLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDongListResp resp = AsyncRequest.getDongList(mrhstId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	private void requestPutMrhstPassword(Long mrhstId, String password) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTMRHSTPASSWORD.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				// Here the session id is passed second and the password last, unlike the other
				// calls, which end with the session id. This order must match
				// AsyncRequest.putMrhstPassword, because two swapped Strings would still compile.
				data.putSerializable("resp", AsyncRequest.putMrhstPassword(mrhstId, UMem.Inst.getSessionId(), password));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Fetches one merchant by mrhstId. The reply is cast to GetMrhstResp.
	 */
	private void requestGetMrhst(Long mrhstId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstResp resp = AsyncRequest.getMrhst(mrhstId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}
	
	/**
	 * Forty inputs are forwarded in order, followed by the session id. lo comes before la and both
	 * are Double, so swapping them compiles but moves the location. The eight minute flags keep
	 * the m5Min to m40Min order.
	 */
	private void requestPutMrhst(Long mrhstId, Integer useSe, String mrhstNm, String telno, String bizrno, String rprsntv, String mobilephone, String rprsntvBrthdy, String email, String memo, String bankId, String bankAccount, String bankOwner, Integer accmlBlceAt, Integer monthJnnt, Long excclcBgnde, Boolean wkPrmiumAt, Boolean wethrPrmiumAt, Boolean mdghtPrmiumAt, Boolean snwPrmiumAt, String zip, String ctprvn, String signgu, String dong, String adresDtl, String bassLc, String detailLc, String rdnmadr, Double lo, Double la, Boolean rceptImptry, Integer monthCoLmt, Boolean m5Min, Boolean m10Min, Boolean m15Min, Boolean m20Min, Boolean m25Min, Boolean m30Min, Boolean m35Min, Boolean m40Min) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTMRHST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putMrhst(mrhstId, useSe, mrhstNm, telno, bizrno, rprsntv, mobilephone, rprsntvBrthdy, email, memo, bankId, bankAccount, bankOwner, accmlBlceAt, monthJnnt, excclcBgnde, wkPrmiumAt, wethrPrmiumAt, mdghtPrmiumAt, snwPrmiumAt, zip, ctprvn, signgu, dong, adresDtl, bassLc, detailLc, rdnmadr, lo, la, rceptImptry, monthCoLmt, m5Min, m10Min, m15Min, m20Min, m25Min, m30Min, m35Min, m40Min, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetTimeListResp under GETTIMELIST.
	 */
	private void requestGetTimeList(Long mrhstId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETTIMELIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetTimeListResp resp = AsyncRequest.getTimeList(mrhstId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The start and aloc coordinates are four adjacent Doubles, each pair ordered lo before la.
	 * Swapping any of them still compiles.
	 */
	private void requestGetDlvrChrge(Long mrhstId, String adstrdNm, String legalliNm, String signguBuldNm, Double startLo, Double startLa, Double alocLo, Double alocLa) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDLVRCHRGE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDlvrChrgeResp resp = AsyncRequest.getDlvrChrge(mrhstId, adstrdNm, legalliNm, signguBuldNm, startLo, startLa, alocLo, alocLa, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Needs only the session id. The reply is cast to GetStateResp.
	 */
	private void requestGetState() {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETSTATE.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetStateResp resp = AsyncRequest.getState(UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * dlvrSttusList is captured by reference, so editing it before doWork runs changes the filter
	 * that is sent. A null array is forwarded as is.
	 */
	private void requestGetMrhstCallList(Long mrhstId, Integer[] dlvrSttusList) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETMRHSTCALLLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetMrhstCallListResp resp = AsyncRequest.getMrhstCallList(mrhstId, dlvrSttusList, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Driver-side counterpart of requestGetMrhstCallList, with a String drverId. The reply is cast
	 * to GetDriverCallListResp.
	 */
	private void requestGetDriverCallList(String drverId, Integer[] dlvrSttusList) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETDRIVERCALLLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetDriverCallListResp resp = AsyncRequest.getDriverCallList(drverId, dlvrSttusList, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetCallCountsResp. The Boolean other is forwarded unchanged, including
	 * null.
	 */
	private void requestGetCallCounts(Boolean other, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCALLCOUNTS.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCallCountsResp resp = AsyncRequest.getCallCounts(other, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * callSn and drverId are forwarded. onSuccess has no PUTALLOTCALL case.
	 */
	private void requestPutAllotCall(Long callSn, String drverId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTALLOTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putAllotCall(callSn, drverId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same arguments as requestPutAllotCall. The two differ only in proto id and AsyncRequest
	 * method, so the caller must choose the right one.
	 */
	private void requestPutPointCall(Long callSn, String drverId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTPOINTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putPointCall(callSn, drverId, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Only callSn and the session id are sent. No case in onSuccess handles the reply.
	 */
	private void requestPutHoldCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTHOLDCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putHoldCall(callSn, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Thirty-three inputs are forwarded in order: the start address block, then the aloc block,
	 * each ending with its lo, la and telno, then the amounts. No case in onSuccess handles
	 * POSTCALL.
	 */
	private void requestPostCall(Long mrhstId, Integer dlvrSe, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd, String startInfo, String startCtprvn, String startSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap, Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm, Integer registPth) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postCall(mrhstId, dlvrSe, afterAsign, setleSe, cookTime, dlvrChrgeMthd, startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm, registPth, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * dlvrSttusList is captured by reference like the other array requests. The remaining eight
	 * inputs are forwarded in order, and the reply is cast to GetCallListResp.
	 */
	private void requestGetCallList(Integer[] dlvrSttusList, Boolean card, Boolean other, String keyword, Integer sortKey, Integer sortValue, Integer page, Integer cntPerPage, Long subOrgnztId) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCALLLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCallListResp resp = AsyncRequest.getCallList(dlvrSttusList, card, other, keyword, sortKey, sortValue, page, cntPerPage, subOrgnztId, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Fetches the change history for one callSn. The reply is cast to GetCallChghstListResp.
	 */
	private void requestGetCallChghstList(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCALLCHGHSTLIST.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCallChghstListResp resp = AsyncRequest.getCallChghstList(callSn, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Only callSn is sent. onSuccess has no POSTCOPYCALL case, so a copy is confirmed only by the
	 * status check.
	 */
	private void requestPostCopyCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.POSTCOPYCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.postCopyCall(callSn, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * The reply is cast to GetCallResp under GETCALL.
	 */
	private void requestGetCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.GETCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				GetCallResp resp = AsyncRequest.getCall(callSn, UMem.Inst.getSessionId());
				data.putSerializable("resp", resp);
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Compared with requestPostCall, this drops mrhstId, dlvrSe and registPth, and adds callSn
	 * first and dlvrSttus last, for thirty-two inputs.
	 */
	private void requestPutCall(Long callSn, String afterAsign, Integer setleSe, Integer cookTime, Integer dlvrChrgeMthd, String startInfo, String startCtprvn, String startSigngu, String strtpntDong, String strtpntAdresDtl, String strtpntRdnmadr, String strtpntOtlnmap, Double strtpntLo, Double strtpntLa, String strtpntTelno, String alocInfo, String alocCtprvn, String alocSigngu, String alocDong, String alocLegalli, String alocBuld, String alocAdresDtl, String alocRdnmadr, String alocOtlnmap, Double alocLo, Double alocLa, String alocTelno, Integer dlvrChrge, Integer primiumAmt, Integer foodChrge, String nickNm, Integer dlvrSttus) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putCall(callSn, afterAsign, setleSe, cookTime, dlvrChrgeMthd, startInfo, startCtprvn, startSigngu, strtpntDong, strtpntAdresDtl, strtpntRdnmadr, strtpntOtlnmap, strtpntLo, strtpntLa, strtpntTelno, alocInfo, alocCtprvn, alocSigngu, alocDong, alocLegalli, alocBuld, alocAdresDtl, alocRdnmadr, alocOtlnmap, alocLo, alocLa, alocTelno, dlvrChrge, primiumAmt, foodChrge, nickNm, dlvrSttus, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * One of three single-callSn writes, along with open and cancel. Each reaches onSuccess only
	 * for its status code.
	 */
	private void requestPutCompleteCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTCOMPLETECALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putCompleteCall(callSn, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same shape as requestPutCompleteCall, differing only in proto id and AsyncRequest method.
	 */
	private void requestPutOpenCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTOPENCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putOpenCall(callSn, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Same shape as the complete and open requests. A failing code shows the server message
	 * through onFail.
	 */
	private void requestPutCancelCall(Long callSn) {
		Bundle data = new Bundle();
		new WorkInThread(mContext, API.PROTO.PUTCANCELCALL.ordinal(), this) {
			@Override
			public void doWork(Bundle data) throws IOException {
				data.putSerializable("resp", AsyncRequest.putCancelCall(callSn, UMem.Inst.getSessionId()));
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();
	}

	/**
	 * Shared success path for every request. For example, requestGetCall stores a GetCallResp. If
	 * its code equals Validation.SUCCESS's code, valueOf maps the id back to GETCALL and that case
	 * casts the reply. Otherwise onFail receives the protoId, code and message, and the switch is
	 * skipped.
	 */
	@Override
	public boolean onSuccess(int protoId, Bundle data) {
		// Every reply is treated as an HCallResp, so each AsyncRequest result placed under "resp"
		// must be one, or this cast throws a ClassCastException.
		HCallResp resp = (HCallResp) data.getSerializable("resp");
		// A reply can reach onSuccess and still carry a non-success code. This check sends such a
		// reply to onFail with the server's own code and message.
		if (resp.getCode() != Validation.SUCCESS.getCode()) {
			onFail(protoId, resp.getCode(), resp.getMsg());
			// Returns right after reporting, so the switch never casts a failed reply.
			return true;
		}
		// Converts the ordinal back to its constant. It relies on the request side having used the
		// same API.PROTO.
		switch (API.PROTO.valueOf(protoId)) {
			// Each case only binds the reply to its concrete type. Pairing a proto id with the
			// wrong response class throws a ClassCastException here.
			case GETSEARCHCOORD:
				GetSearchCoordResp searchCoord = (GetSearchCoordResp) resp;
				break;
			case GETCOORD:
				GetCoordResp coord = (GetCoordResp) resp;
				break;
			case GETADDRESSLIST:
				GetAddressListResp addressList = (GetAddressListResp) resp;
				break;
			case GETBANKLIST:
				GetBankListResp bankList = (GetBankListResp) resp;
				break;
			case GETHIERARCHY:
				GetHierarchyResp hierarchy = (GetHierarchyResp) resp;
				break;
			case GETCODELIST:
				GetCodeListResp codeList = (GetCodeListResp) resp;
				break;
			case GETCALLCOUNTSTAT:
				GetHierarchyResp codeHierarchy = (GetHierarchyResp) resp;
				break;
			case GETMRHSTNOTICELIST:
				GetMrhstNoticeListResp mrhstNoticeList = (GetMrhstNoticeListResp) resp;
				break;
			case GETMRHSTMESSAGELIST:
				GetMrhstMessageListResp mrhstMessageList = (GetMrhstMessageListResp) resp;
				break;
			case POSTMRHSTMESSAGE:
				PostMrhstMessageResp mrhstMessage = (PostMrhstMessageResp) resp;
				break;
			case GETNOTICELIST:
				GetNoticeListResp noticeList = (GetNoticeListResp) resp;
				break;
			case GETDRIVERNOTICELIST:
				GetDriverNoticeListResp driverNoticeList = (GetDriverNoticeListResp) resp;
				break;
			case GETDRIVERMESSAGELIST:
				GetDriverMessageListResp driverMessageList = (GetDriverMessageListResp) resp;
				break;
			case POSTDRIVERMESSAGE:
				PostDriverMessageResp driverMessage = (PostDriverMessageResp) resp;
				break;
			case GETMESSAGELIST:
				GetMessageListResp messageList = (GetMessageListResp) resp;
				break;
			case POSTMESSAGE:
				PostMessageResp message = (PostMessageResp) resp;
				break;
			case GETONELINENOTICE:
				GetOnelineNoticeResp onelineNotice = (GetOnelineNoticeResp) resp;
				break;
			case GETMRHSTCSTMRLIST:
				GetMrhstCstmrListResp mrhstCstmrList = (GetMrhstCstmrListResp) resp;
				break;
			case GETDRIVERLIST:
				GetDriverListResp driverList = (GetDriverListResp) resp;
				break;
			case GETDRIVER:
				GetDriverResp driver = (GetDriverResp) resp;
				break;
			case GETCNRSSETTINGLIST:
				GetCnrsSettingListResp cnrsSettingList = (GetCnrsSettingListResp) resp;
				break;
			case GETINFO:
				GetInfoResp info = (GetInfoResp) resp;
				break;
			case GETSERVERINFOALL:
				GetServerInfoResp serverInfoAll = (GetServerInfoResp) resp;
				break;
			case GETSERVERINFO:
				GetServerInfoResp serverInfo = (GetServerInfoResp) resp;
				break;
			case GETTIMESETTING:
				GetTimeSettingResp timeSetting = (GetTimeSettingResp) resp;
				break;
			// The session reply is cast here, and nothing from it is stored in UMem.
			case POSTSESSION:
				PostSessionResp session = (PostSessionResp) resp;
				break;
			case GETMRHSTMONEY:
				GetMrhstMoneyResp mrhstMoney = (GetMrhstMoneyResp) resp;
				break;
			case GETDRIVERMONEY:
				GetDriverMoneyResp driverMoney = (GetDriverMoneyResp) resp;
				break;
			case GETORGNZTMONEY:
				GetOrgnztMoneyResp orgnztMoney = (GetOrgnztMoneyResp) resp;
				break;
			case GETBUILDINGLIST:
				GetBuildingListResp buildingList = (GetBuildingListResp) resp;
				break;
			case GETMRHSTLIST:
				GetMrhstListResp mrhstList = (GetMrhstListResp) resp;
				break;
			case GETDONGLIST:
				GetDongListResp dongList = (GetDongListResp) resp;
				break;
			case GETMRHST:
				GetMrhstResp mrhst = (GetMrhstResp) resp;
				break;
			case GETTIMELIST:
				GetTimeListResp timeList = (GetTimeListResp) resp;
				break;
			case GETDLVRCHRGE:
				GetDlvrChrgeResp dlvrChrge = (GetDlvrChrgeResp) resp;
				break;
			case GETSTATE:
				GetStateResp state = (GetStateResp) resp;
				break;
			case GETMRHSTCALLLIST:
				GetMrhstCallListResp mrhstCallList = (GetMrhstCallListResp) resp;
				break;
			case GETDRIVERCALLLIST:
				GetDriverCallListResp driverCallList = (GetDriverCallListResp) resp;
				break;
			case GETCALLCOUNTS:
				GetCallCountsResp callCounts = (GetCallCountsResp) resp;
				break;
			case GETCALLLIST:
				GetCallListResp callList = (GetCallListResp) resp;
				break;
			case GETCALLCHGHSTLIST:
				GetCallChghstListResp callChghstList = (GetCallChghstListResp) resp;
				break;
			case GETCALL:
				GetCallResp call = (GetCallResp) resp;
				break;

		}
		// Writes without a case, such as PUTCANCELCALL or POSTCALL, reach this line straight after
		// the code check, because the switch has no default.
		return true;
	}

	/**
	 * Called by onSuccess for non-success codes, and available to WorkInThread through the
	 * listener interface.
	 */
	@Override
	public void onFail(int protoId, int code, String msg) {
		// Logs the numeric protoId rather than the constant name, so reading the log needs the
		// API.PROTO ordering.
		ULog.w(TAG, "onFail: " + protoId + " , " + code + " , " + msg);
		// Shows the server's message as is. A null msg is passed straight to Toast.makeText.
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}
}
