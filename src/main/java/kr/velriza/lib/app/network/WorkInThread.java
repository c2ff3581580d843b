package kr.velriza.lib.app.network;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kr.velriza.lib.app.utils.ULog;

/**
 * Runs one blocking request off the UI thread and reports back on the UI thread.
 * <p>
 * Usage: subclass with doWork, then {@code .setData(bundle).setProgress(true).setMessage("...").start()}.
 * doWork gets the Bundle given to setData (a new one if none was given) on a worker thread and
 * stores its result in it, by convention the server response under "resp". When doWork returns,
 * onSuccess(id, thatBundle) is called; the listener itself checks the server's code in the
 * response. When doWork throws, no reply reached the app and onFail(id, ERROR_NO_RESPONSE, message)
 * is called instead. A progress dialog, if asked for, is shown from start() until just before the
 * callback.
 */
public abstract class WorkInThread {

	public interface OnResultListener {
		/** The Bundle that doWork filled. */
		boolean onSuccess(int id, Bundle data);

		void onFail(int id, int code, String msg);
	}

	/** onFail code when doWork threw: no reply from the server, so no server code either. */
	public static final int ERROR_NO_RESPONSE = -1;

	private static final String TAG = WorkInThread.class.getSimpleName();

	private final Context mContext;
	private final int mId;
	private final OnResultListener mListener;

	private Bundle mData = new Bundle();
	private boolean mProgress;
	private String mMessage;
	private ProgressDialog mProgressDialog;

	/**
	 * @param id returned unchanged to the listener, so one listener can tell its requests apart
	 *           (the app passes an API.PROTO ordinal)
	 */
	public WorkInThread(Context context, int id, OnResultListener listener) {
		mContext = context;
		mId = id;
		mListener = listener;
	}

	/**
	 * Runs on the worker thread.
	 */
	public abstract void doWork(Bundle data) throws IOException;

	public WorkInThread setData(Bundle data) {
		mData = data;
		return this;
	}

	public WorkInThread setProgress(boolean progress) {
		mProgress = progress;
		return this;
	}

	public WorkInThread setMessage(String message) {
		mMessage = message;
		return this;
	}

	/**
	 * Call on the UI thread.
	 */
	public void start() {
		if (mProgress) {
			mProgressDialog = new ProgressDialog(mContext);
			mProgressDialog.setMessage(mMessage);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				String error = null;
				try {
					doWork(mData);
				} catch (IOException e) {
					ULog.e(TAG, "doWork " + mId, e);
					error = "서버와 연결할 수 없습니다.\n네트워크 상태를 확인해 주세요.";
				} catch (Exception e) {
					ULog.e(TAG, "doWork " + mId, e);
					error = "요청 처리 중 오류가 발생하였습니다.";
				}

				final String failMessage = error;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (mProgressDialog != null && mProgressDialog.isShowing()) {
							mProgressDialog.dismiss();
						}
						if (failMessage == null) {
							mListener.onSuccess(mId, mData);
						} else {
							mListener.onFail(mId, ERROR_NO_RESPONSE, failMessage);
						}
					}
				});
			}
		}, "WorkInThread-" + mId).start();
	}
}
