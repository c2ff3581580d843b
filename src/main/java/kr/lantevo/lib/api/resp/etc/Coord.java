/*
 * Holds a latitude and longitude pair as boxed Doubles with setters, so the app can build or
 * adjust a position itself. Either value can be null until it is set.
 */
package kr.lantevo.lib.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * A position: latitude and longitude.
 */
public class Coord implements Serializable {
	private static final long serialVersionUID = -6297446043164427921L;

	@Description("위도")
	private Double la;

	@Description("경도")
	private Double lo;

	public Double getLa() {
		return la;
	}

	public void setLa(Double la) {
		this.la = la;
	}

	public Double getLo() {
		return lo;
	}

	public void setLo(Double lo) {
		this.lo = lo;
	}
}
