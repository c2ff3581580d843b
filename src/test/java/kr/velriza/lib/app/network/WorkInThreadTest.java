/*
 * Checks WorkInThread with one listener that writes what it sees into a Result. run starts a
 * WorkInThread with id 7, a progress dialog and the given bundle, then drives the main looper
 * until a callback marks the Result done or five seconds pass. doWork either throws the given
 * IOException or adds a reply to the bundle, so the two tests cover the success and failure paths
 * through the same harness.
 */
package kr.velriza.lib.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Every request of the app runs through WorkInThread: work off the UI thread, result on it. */
@RunWith(RobolectricTestRunner.class)
public class WorkInThreadTest {

	/** What the listener saw. */
	private static class Result {
		/**
		 * done is the polling loop's exit flag; volatile so the loop sees it as soon as a callback
		 * sets it.
		 */
		volatile boolean done;
		boolean workOnMain;
		boolean success;
		boolean callbackOnMain;
		boolean progressShowing;
		int id;
		int code;
		String msg;
		Bundle data;
	}

	/**
	 * A null failure runs the success path; a non-null one is thrown from doWork.
	 */
	private Result run(final IOException failure, Bundle data) throws InterruptedException {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final Result r = new Result();
		new WorkInThread(activity, 7, new WorkInThread.OnResultListener() {
			@Override
			public boolean onSuccess(int id, Bundle b) {
				record(r, id);
				r.success = true;
				r.data = b;
				return true;
			}

			@Override
			public void onFail(int id, int code, String msg) {
				record(r, id);
				r.code = code;
				r.msg = msg;
			}
		}) {
			@Override
			public void doWork(Bundle b) throws IOException {
				// Compares the worker's thread with the main thread to prove doWork runs off the
				// UI thread.
				r.workOnMain = Looper.getMainLooper().getThread() == Thread.currentThread();
				if (failure != null) throw failure;
				b.putString("resp", "reply");
			}
		}.setData(data).setProgress(true).setMessage("요청중입니다...").start();

		// The progress dialog is already showing right after start, before the looper has run
		// anything.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// Robolectric runs posted main-looper work only when the looper is idled, so the loop
		// idles it repeatedly, sleeping 5 ms between passes to let the worker thread progress, for
		// at most 5000 ms.
		long end = System.currentTimeMillis() + 5000;
		while (!r.done && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertTrue("no callback", r.done);
		return r;
	}

	/**
	 * Shared by both callbacks; it samples the thread and the dialog at the moment the listener is
	 * called, so the tests can show the dialog is closed before the listener runs.
	 */
	private static void record(Result r, int id) {
		r.id = id;
		r.callbackOnMain = Looper.myLooper() == Looper.getMainLooper();
		Dialog progress = ShadowDialog.getLatestDialog();
		r.progressShowing = progress.isShowing();
		r.done = true;
	}

	@Test
	public void successHandsTheFilledBundleToTheUiThread() throws Exception {
		Bundle data = new Bundle();
		data.putInt("index", 3);
		Result r = run(null, data);

		assertFalse(r.workOnMain);
		assertTrue(r.success);
		assertTrue(r.callbackOnMain);
		assertFalse(r.progressShowing);
		assertEquals(7, r.id);
		// The bundle passed to setData is the very object filled by doWork and handed to
		// onSuccess, so the index put in before and the reply added in doWork both appear in it.
		assertSame(data, r.data);
		assertEquals(3, r.data.getInt("index"));
		assertEquals("reply", r.data.getString("resp"));
	}

	@Test
	public void networkFailureReachesOnFailOnTheUiThread() throws Exception {
		Result r = run(new IOException("connection refused"), new Bundle());

		assertFalse(r.workOnMain);
		assertFalse(r.success);
		assertTrue(r.callbackOnMain);
		assertFalse(r.progressShowing);
		assertEquals(7, r.id);
		// Not the session code, so the screens show the message instead of logging out.
		assertEquals(WorkInThread.ERROR_NO_RESPONSE, r.code);
		// ERROR_NO_RESPONSE is checked to differ from 401, the code that leads to logout.
		assertNotEquals(401, r.code);
		assertTrue(r.msg != null && r.msg.length() > 0);
	}
}
