// Stand-in for the Naver map SDK's MapView: keeps state, draws nothing real.
package com.naver.maps.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.naver.maps.map.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat view holding one NaverMap. Inflated from XML. getMapAsync hands the map over later on the
 * main thread, never inside the call: once onCreate has been called and the view is attached to a
 * window, each pending callback is posted once. Nothing is delivered after onDestroy.
 */
public class MapView extends FrameLayout {
	private final NaverMap naverMap = new NaverMap();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<OnMapReadyCallback> pending = new ArrayList<>();
	private boolean created;
	private boolean destroyed;

	public MapView(Context context) {
		this(context, null);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getBackground() == null) setBackgroundColor(0xFFE6E8DC);
	}

	public void onCreate(Bundle savedInstanceState) {
		created = true;
		deliverIfReady();
	}

	public void getMapAsync(OnMapReadyCallback callback) {
		pending.add(callback);
		deliverIfReady();
	}

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onLowMemory() {
	}

	public void onDestroy() {
		destroyed = true;
		pending.clear();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		deliverIfReady();
	}

	/** Test hook: the overlays on this view's map. */
	public List<Overlay> getOverlays() {
		return naverMap.getOverlays();
	}

	private void deliverIfReady() {
		if (!created || destroyed || !isAttachedToWindow() || pending.isEmpty()) return;
		final List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
		pending.clear();
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (destroyed) return;
				for (OnMapReadyCallback callback : callbacks) {
					callback.onMapReady(naverMap);
				}
			}
		});
	}
}
