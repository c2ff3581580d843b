package kr.velriza.admin.app.utils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for events: each value set is delivered once, so an observer that starts observing
 * later (or again, e.g. after a configuration change) does not get an old event replayed.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

	private final AtomicBoolean mPending = new AtomicBoolean(false);
	/** Values set so far: an observer takes only those set after it began to observe. */
	private int mSets;

	@MainThread
	@Override
	public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
		final int since = mSets;
		super.observe(owner, new Observer<T>() {
			@Override
			public void onChanged(@Nullable T t) {
				if (mSets > since && mPending.compareAndSet(true, false)) {
					observer.onChanged(t);
				}
			}
		});
	}

	@MainThread
	@Override
	public void setValue(@Nullable T t) {
		mSets++;
		mPending.set(true);
		super.setValue(t);
	}
}
