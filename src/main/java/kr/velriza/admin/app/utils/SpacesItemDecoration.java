package kr.velriza.admin.app.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing around the items of a grid: space pixels on every side of each item.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	private final int mSpace;

	public SpacesItemDecoration(int space) {
		mSpace = space;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		outRect.left = mSpace;
		outRect.right = mSpace;
		outRect.top = mSpace;
		outRect.bottom = mSpace;
	}
}
