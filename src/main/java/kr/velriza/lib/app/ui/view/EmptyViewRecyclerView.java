/*
 * Keeps a separate empty-view TextView in step with the adapter's item count. An observer on the
 * current adapter, plus calls from setAdapter, setEmptyView and setVisibility, all run checkEmpty,
 * the only place that changes the empty view.
 */
package kr.velriza.lib.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows its empty view while its adapter holds no items and hides it
 * otherwise. Several lists may share one empty view: only a visible list updates it.
 */
public class EmptyViewRecyclerView extends RecyclerView {

	private TextView mEmptyView;

	private final AdapterDataObserver mObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			checkEmpty();
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			checkEmpty();
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			checkEmpty();
		}
	};

	public EmptyViewRecyclerView(Context context) {
		super(context);
	}

	public EmptyViewRecyclerView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public EmptyViewRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(@Nullable Adapter adapter) {
		Adapter old = getAdapter();
		// The observer moves from the old adapter to the new one, so changes in a replaced adapter
		// no longer touch the empty view.
		if (old != null) old.unregisterAdapterDataObserver(mObserver);
		super.setAdapter(adapter);
		if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
		checkEmpty();
	}

	public void setEmptyView(TextView emptyView) {
		mEmptyView = emptyView;
		checkEmpty();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		checkEmpty();
	}

	private void checkEmpty() {
		// Nothing happens until both the empty view and an adapter are set. A hidden list leaves
		// the shared empty view as it is, so the visible sibling decides.
		if (mEmptyView == null || getAdapter() == null || getVisibility() != VISIBLE) return;
		mEmptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
	}
}
