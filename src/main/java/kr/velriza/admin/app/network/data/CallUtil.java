/*
 * Builds a new Driver or Mrhst from the driver and Mrhst fields stored flat inside a Call, so code
 * that wants those types can be fed from a call record.
 */
package kr.velriza.admin.app.network.data;

import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Coord;

public class CallUtil {

    public static Driver getDriverFromCall(Call call) {
        Driver driver = new Driver();
        driver.setDrverId(call.getDriverId());
        driver.setDrverNm(call.getDriverNm());
        driver.setMobilePhone(call.getDriverTelno());
        driver.setRunningCallCount(call.getDriverCallCount());
        driver.setCoord(call.getDriverCoord());
        return driver;
    }

    public static Mrhst getMrhstFromCall(Call call) {
        Mrhst mrhst = new Mrhst();
        mrhst.setMrhstId(call.getMrhstId());
        mrhst.setMrhstNm(call.getMrhstNm());
        // Phone and region come from the call's start point fields.
        mrhst.setTelno(call.getStrtpntTelno());
        mrhst.setCtprvn(call.getStartCtprvn());
        mrhst.setRunningCallCount(call.getMrhstCallCount());
        // A coord is set only when both la and lo are present. Otherwise the new Mrhst keeps its
        // default coord.
        if (call.getStrtpntLa() != null && call.getStrtpntLo() != null) {
            Coord coord = new Coord();
            coord.setLa(call.getStrtpntLa());
            coord.setLo(call.getStrtpntLo());
            mrhst.setCoord(coord);
        }
        mrhst.setAccmlBlceAt(call.getMrhstAccmlBlceAt());
        return mrhst;
    }

}
