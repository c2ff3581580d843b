/*
 * Renders map marker images off-screen. createMarkerBitmap inflates the marker layout and sets the
 * name text. It then picks a balloon background from MARKER_BALLON and an icon from MARKER_SHOP,
 * MARKER_HOME or MARKER_DRIVER by markerKind, indexing both by the same status. getBitmapFromView
 * measures, lays out and draws the detached view onto a new ARGB_8888 bitmap. Measure and layout
 * must come before draw, or the view would have no size to draw into.
 */
package kr.velriza.admin.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.type.MARKER_DRIVER;
import kr.velriza.lib.app.type.MARKER_HOME;
import kr.velriza.lib.app.type.MARKER_SHOP;

public class AmMapUtils {
	
	/**
	 * 마커 말풍선 스타일 Type
	 */
	public enum MARKER_BALLON {
		STTUS_7010(R.drawable.map_ballon_red)
		,STTUS_7020(R.drawable.map_ballon_green)
		,STTUS_7030(R.drawable.map_ballon_blue)
		;
		
		private int rscId;
		
		private MARKER_BALLON(int resourceId) {
			this.rscId = resourceId;
		}
		
		public int getResource() {
			return rscId;
		}
	}
	
	/**
	 * 지도 마커 만들기
	 * @param context
	 * @param sName			가맹점명
	 * @param markerKind	0:가맹점, 1:고객, 2:기사
	 * @param status		각 markerKind별 셋팅된 status 값 (0-base)
	 */
	public static Bitmap createMarkerBitmap(Context context, String sName, int markerKind, int status, boolean scale) {
		Bitmap bitmap = null;
		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the view stays detached and its root layout params are not
		// applied; its size comes only from the measure pass in getBitmapFromView.
		View vMarker = inflater.inflate(R.layout.v_map_marker, null);
		LinearLayout ly = (LinearLayout)vMarker.findViewById(R.id.layout_marker);
		TextView txt = (TextView)vMarker.findViewById(R.id.txt_marker);
		ImageView img = (ImageView)vMarker.findViewById(R.id.img_marker);

		txt.setText(sName);
		// The same status indexes MARKER_BALLON and the chosen icon enum; MARKER_BALLON has three
		// constants, so any status outside 0 to 2 makes values() throw
		// ArrayIndexOutOfBoundsException.
		ly.setBackgroundResource(MARKER_BALLON.values()[status].getResource());

		// Any markerKind other than 0 or 1 falls to the last branch; for example, 5 selects a
		// MARKER_DRIVER icon.
		if(markerKind==0) {
			img.setBackgroundResource(MARKER_SHOP.values()[status].getResource());
		} else if(markerKind==1) {
			img.setBackgroundResource(MARKER_HOME.values()[status].getResource());
		} else {
			img.setBackgroundResource(MARKER_DRIVER.values()[status].getResource());
		}
		
		bitmap = getBitmapFromView(vMarker, scale);
		
		return bitmap;
	}
	
	/**
	 * Each branch measures the view afresh at its unconstrained size, draws it onto a bitmap of
	 * exactly that size, and returns the result of createScaledBitmap at the same dimensions.
	 */
	private static Bitmap getBitmapFromView(View view, boolean scale){
		Bitmap bitmap = null;
		
		if (view.getMeasuredHeight() <= 0) {
			// UNSPECIFIED with size 0 lets the view report its natural content size; layout then
			// uses that measured size so the children have positions before draw.
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
			
			// The scaled target equals the source width and height; the source is recycled
			// afterwards, so only the returned bitmap should be used.
			Bitmap scaledBitmap  = Bitmap.createScaledBitmap(bitmap, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
			bitmap.recycle();
			return scaledBitmap;

		} else {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);			
			
			Bitmap scaledBitmap  = Bitmap.createScaledBitmap(bitmap, view.getMeasuredWidth(), view.getMeasuredHeight(), true);
			bitmap.recycle();
			return scaledBitmap;
			
		}
	}
	
}
