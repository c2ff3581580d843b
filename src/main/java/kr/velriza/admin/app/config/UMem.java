/*
 * UMem keeps the app-wide in-memory state for the logged-in admin: server addresses, organization
 * ids, the session id, notices, ads, call counts, the merchant and driver chat lists and
 * observable events. Read markers for notices and chats are loaded from JSON strings with the
 * set…(String) methods and written back to UPref as JSON each time an add…Read method records a
 * read. The "new message" checks compare each chat partner's last server message time with the
 * stored read time and skip anything older than the 6 AM cutoff from checkTimeforNewIcon. Getters
 * return the live lists, so changes a caller makes to them change this shared state.
 */
package kr.velriza.admin.app.config;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.utils.SingleLiveEvent;
import kr.velriza.lib.app.network.data.MqttCall;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.message.Notice;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.PairInteger;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

public enum UMem {
    /**
     * Inst is the only constant, so every caller reaches the same state through UMem.Inst.
     */
    Inst;

    private static final String TAG = UMem.class.getSimpleName();

    /**
     * Both addresses stay null until a setter is called and live only in memory.
     */
    private String apiServer, mqttServer;

    public String getApiServer() {
        return apiServer;
    }

    public void setApiServer(String apiServer) {
        this.apiServer = apiServer;
    }

    public String getMqttServer() {
        return mqttServer;
    }

    public void setMqttServer(String mqttServer) {
        this.mqttServer = mqttServer;
    }

    /**
     * 로그인 유저의 소속사Id
     **/
    private Long bhfId;
    public Long getBhfId() {
        return bhfId;
    }

    public void setBhfId(Long bhfId) {
        this.bhfId = bhfId;
    }

    /**
     * 로그인 유저의 계열사Id
     **/
    private Long ecllId;

    public Long getEcllId() {
        return ecllId;
    }

    public void setEcllId(Long ecllId) {
        this.ecllId = ecllId;
    }

    /**
     * 로그인 유저의 지사Id
     **/
    private Long brffcId;

    public Long getBrffcId() {
        return brffcId;
    }

    public void setBrffcId(Long brffcId) {
        this.brffcId = brffcId;
    }

    /**
     * Used to serialize the read-marker lists in the add…Read methods; the JSON parsers in the
     * set…(String) methods create their own Gson instead.
     */
    private Gson gson = new Gson();

    // getter
    public Gson getGson() {
        return gson;
    }

    // setter
    public void setGson(Gson gson) {
        this.gson = gson;
    }

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * These events are public fields that observers subscribe to directly; this class never posts
     * to them.
     */
    public SingleLiveEvent<Bundle> drverLocationChange = new SingleLiveEvent<>();
    public SingleLiveEvent<MqttCall> dmLogin = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showGpsList = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gpsGridCnt = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> mapKakaoFlag = new SingleLiveEvent<>();

    private PairInteger accmlBlce = new PairInteger();

    public PairInteger getAccmlBlce() {
        return accmlBlce;
    }

    public void setAccmlBlce(PairInteger accmlBlce) {
        this.accmlBlce = accmlBlce;
    }


    /**
     * Ids of notices the user has opened, kept in insertion order and persisted under NOTICE_READ.
     */
    private List<Long> mNoticeRead = new ArrayList<>();
    private List<Notice> mNoticeList = new ArrayList<>();
    private List<Adv> mAdvertisList = new ArrayList<>();

    public List<Long> getNoticeRead() {
        return mNoticeRead;
    }

    /**
     * Null or empty json leaves the current list untouched; otherwise the parsed list replaces it
     * completely.
     */
    public void setNoticeRead(String json) {
        if (UString.isEmpty(json))
            return;
        Type listType = new TypeToken<List<Long>>() {}.getType();
        mNoticeRead = new Gson().fromJson(json, listType);
    }

    public void setNoticeRead(List<Long> mNoticeRead) {
        this.mNoticeRead = mNoticeRead;
    }

    /**
     * Linear scan with equals, so a null noticeId never matches and returns false.
     */
    public boolean checkNoticeRead(Long noticeId) {
        for (Long id : mNoticeRead) {
            if (id.equals(noticeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Duplicates return before anything is written, so preferences change only on a new id; for
     * example with [3, 5] stored, adding 5 does nothing, while adding 7 saves "[3,5,7]".
     */
    public void addNoticeRead(Context context, Long noticeId) {
        for (Long id : mNoticeRead) {
            if (id.equals(noticeId)) {
                return;
            }
        }
        mNoticeRead.add(noticeId);
        String json = gson.toJson(mNoticeRead);
        UPref.setString(context, UPref.StringKey.NOTICE_READ, json);
    }

    public List<Notice> getNoticeList() {
        return mNoticeList;
    }

    public void setNoticeList(List<Notice> mNoticeList) {
        this.mNoticeList = mNoticeList;
    }

    /**
     * Merges by notice id: only notices whose id is not present yet are appended, and an existing
     * entry is kept as is even if the incoming copy differs.
     */
    public void updateNoticeList(List<Notice> noticeList) {
        if (noticeList == null)
            return;
        // The list can be null after logout, so it is recreated here before the merge.
        if (mNoticeList == null)
            mNoticeList = new ArrayList<>();
        for (Notice noticeNew : noticeList) {
            boolean exist = false;
            for (Notice noticeCur : mNoticeList) {
                if (noticeCur.getNoticeId().equals(noticeNew.getNoticeId())) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                mNoticeList.add(noticeNew);
            }
        }
    }

    public List<Adv> getAdvertisList() {
        return mAdvertisList;
    }

    public void setAdvertisList(List<Adv> mAdvertisList) {
        this.mAdvertisList = mAdvertisList;
    }

    /**
     * Pairs of delivery status code (number1) and its call count (number2).
     */
    private List<PairInteger> mCallCounts = new ArrayList<>();

    public List<PairInteger> getCallCounts() {
        return mCallCounts;
    }

    /**
     * Returns number2 of the first pair whose status equals dlvrSttus, or 0 when none matches.
     */
    public int getCallCount(int dlvrSttus) {
        for (PairInteger callCount : mCallCounts) {
            if (callCount.getNumber1() == dlvrSttus)
                return callCount.getNumber2();
        }
        return 0;
    }

    public void setCallCounts(List<PairInteger> mCallCounts) {
        this.mCallCounts = mCallCounts;
    }

    /**
     * Upsert keyed on number1: with [(1,4)], adding (1,6) overwrites it to (1,6), while (2,3) is
     * appended as the caller's own object. Pairs with either number null are ignored.
     */
    public void addCallCounts(PairInteger pairInteger) {
        if (pairInteger == null || pairInteger.getNumber1() == null || pairInteger.getNumber2() == null)
            return;
        if (mCallCounts == null)
            mCallCounts = new ArrayList<>();
        boolean bFound = false;
        for (PairInteger pair : mCallCounts) {
            if (pairInteger.getNumber1().equals(pair.getNumber1())) {
                bFound = true;
                pair.setNumber2(pairInteger.getNumber2());
                break;
            }
        }
        if (!bFound) {
            mCallCounts.add(pairInteger);
        }
    }

    // 가맹점 채팅 MSG 공유
    private List<Mrhst> mShopMsgRead = new ArrayList<>();
    /**
     * mShopMsgRead holds, per merchant id, the latest message time the user has seen;
     * mShopMsgServer is the merchant list from the server with its last message time, login flag
     * and call counts.
     */
    private List<Mrhst> mShopMsgServer = new ArrayList<>();

    /**
     * Same loading rule as setNoticeRead: empty json keeps the current markers, anything else
     * replaces them.
     */
    public void setShopMsgReadTime(String json) {
        if (UString.isEmpty(json))
            return;
        Type listType = new TypeToken<List<Mrhst>>() {}.getType();
        mShopMsgRead = new Gson().fromJson(json, listType);
    }

    /**
     * Returns true at the first merchant whose last message is after the cutoff and whose read
     * marker is missing, has no time or is older; for example server time 1000 with read time 900
     * gives true, while read time 1000 does not.
     */
    public boolean checkShopMsgNew() {
        // 가맹점 채팅방 유저 리스트 체크하여 MSG 확인
        if (mShopMsgServer != null) {
            for (Mrhst shopServer : mShopMsgServer) {
                if (shopServer.getLastMessageDt() == null || checkTimeforNewIcon(shopServer.getLastMessageDt())) // lastMessageDt가 없거나, 기준시간 이전인 경우 체크 제외
                    continue;
                boolean bFound = false;
                for (Mrhst shopRead : mShopMsgRead) {
                    if (shopRead.getMrhstId().equals(shopServer.getMrhstId())) {
                        bFound = true;
                        if (shopRead.getLastMessageDt() == null || shopRead.getLastMessageDt().compareTo(shopServer.getLastMessageDt()) < 0)
                            return true;
                        break;
                    }
                }
                if (!bFound)
                    return true;
            }
        }
        return false;
    }

    // 가맹점별 채팅 MSG 확인
    public boolean checkShopMsgRead(Long mrhstId, Long dt) {
        if (dt == null)
            return false;
        if (checkTimeforNewIcon(dt)) // new 아이콘 확인 시간 (오전 6시) 이전인 경우 무조건 new 아이콘 제외
            return false;
        for (Mrhst shop : mShopMsgRead) {
            if (shop.getMrhstId().equals(mrhstId))
                return shop.getLastMessageDt().compareTo(dt) < 0;
        }
        return true;
    }

    /**
     * The stored read time becomes the larger of dt and the merchant's server last message time,
     * so viewing a chat also covers messages the server already reported. Server time 1200 with dt
     * 1000 stores 1200.
     */
    public void addShopMsgRead(Context context, Long mrhstId, Long dt) {
        if (dt == null)
            return;
        if (mShopMsgRead == null)
            mShopMsgRead = new ArrayList<>();
        Mrhst shopRead = null;
        if (mShopMsgRead != null) {
            for (Mrhst shop : mShopMsgRead) {
                if (shop.getMrhstId().equals(mrhstId)) {
                    shopRead = shop;
                    break;
                }
            }
        }
        Mrhst shopServer = null;
        if (mShopMsgServer != null) {
            for (Mrhst shop : mShopMsgServer) {
                if (shop.getMrhstId().equals(mrhstId)) {
                    shopServer = shop;
                    break;
                }
            }
        }

        // A new marker is created only if the merchant is in the server list; otherwise nothing is
        // added, but the list is still saved below.
        if (shopRead == null) {
            for (Mrhst shop : mShopMsgServer) {
                if (shop.getMrhstId().equals(mrhstId)) {
                    Mrhst shopNew = new Mrhst();
                    shopNew.setMrhstId(shop.getMrhstId());
                    if (shop.getLastMessageDt() != null) {
                        long lastDt = Math.max(shop.getLastMessageDt(), dt);
                        shopNew.setLastMessageDt(lastDt);
                    } else
                        shopNew.setLastMessageDt(dt);
                    mShopMsgRead.add(shopNew);
                    break;
                }
            }
        } else {
            // An existing marker is updated only while the merchant is still in the server list.
            if (shopServer != null) {
                if (shopServer.getLastMessageDt() != null) {
                    long lastDt = Math.max(shopServer.getLastMessageDt(), dt);
                    shopRead.setLastMessageDt(lastDt);
                } else
                    shopRead.setLastMessageDt(dt);
            }
        }
        // The whole marker list is rewritten to preferences on each call, including calls that
        // changed nothing.
        String json = gson.toJson(mShopMsgRead);
        UPref.setString(context, UPref.StringKey.SHOP_MSG, json);
    }

    /**
     * Only moves the merchant's last message time forward: with 500 stored, dt 400 is ignored and
     * 600 replaces it. Unknown merchant ids are ignored.
     */
    public void addShopMsgRecv(Long mrhstId, Long dt) {
        if (dt == null)
            return;
        for (Mrhst shop : mShopMsgServer) {
            if (shop.getMrhstId().equals(mrhstId)) {
                if (shop.getLastMessageDt() == null || shop.getLastMessageDt().compareTo(dt) < 0)
                    shop.setLastMessageDt(dt);
                break;
            }
        }
    }

    /**
     * Replaces the reference; the caller's list becomes the shared merchant list.
     */
    public void setShopUsers(List<Mrhst> mrhstUsers) {
        mShopMsgServer = mrhstUsers;
    }

    /**
     * Replaces the entry with the same merchant id in place, keeping its position, or appends when
     * there is none.
     */
    public void updateShopUser(Mrhst mrhst) {
        boolean bFound = false;
        for (int idx = 0; idx < mShopMsgServer.size(); idx++) {
            if (mShopMsgServer.get(idx).getMrhstId().equals(mrhst.getMrhstId())) {
                bFound = true;
                mShopMsgServer.set(idx, mrhst);
                break;
            }
        }
        if (!bFound) {
            mShopMsgServer.add(mrhst);
        }
    }

    public List<Mrhst> getShopList() {
        return mShopMsgServer;
    }

    /**
     * Only the first merchant with the given id is updated.
     */
    public void setShopLogin(Long mrhstId, boolean login) {
        for (Mrhst shop : mShopMsgServer) {
            if (shop.getMrhstId().equals(mrhstId)) {
                shop.setLogin(login);
                break;
            }
        }
    }

    /**
     * Status 운행 adds one running call; 완료 moves one call from running to complete; other statuses
     * change nothing. No floor is applied to the running count.
     */
    public void setShopCallCnt(Call newCall) {
        for (Mrhst shop : mShopMsgServer) {
            if (shop.getMrhstId().equals(newCall.getMrhstId())) {
                if (newCall.getDlvrSttus() == DLVR_STTUS.운행.getCode()) { // 운행 +1
                    shop.setRunningCallCount(shop.getRunningCallCount() + 1);
                } else if (newCall.getDlvrSttus() == DLVR_STTUS.완료.getCode()) { // 완료 -> 운행 -1, 완료 +1
                    shop.setRunningCallCount(shop.getRunningCallCount() - 1);
                    shop.setCompleteCallCount(shop.getCompleteCallCount() + 1);
                }
                break;
            }
        }
    }

    /**
     * number1 counts merchants whose useSe is YES and number2 counts those that are also logged
     * in; for example three merchants, two with YES and one of these logged in, give (2, 1).
     */
    public PairInteger getShopLogin() {
        PairInteger pairInteger = new PairInteger(0, 0);
        if (mShopMsgServer != null) {
            for (Mrhst shop : mShopMsgServer) {
                if (shop.getUseSe() == USE_SE.YES.getCode()) {
                    pairInteger.setNumber1(pairInteger.getNumber1() + 1);
                    if (shop.getLogin())
                        pairInteger.setNumber2(pairInteger.getNumber2() + 1);
                }
            }
        }

        return pairInteger;
    }


    // 배달기사 채팅 MSG 공유
    private List<Driver> mDriverMsgRead = new ArrayList<>();
    /**
     * Driver counterparts of the merchant lists: mDriverMsgRead holds per-driver read times,
     * mDriverUsers the server driver list.
     */
    private List<Driver> mDriverUsers = new ArrayList<>();

    /**
     * Empty json keeps the current driver markers; otherwise they are replaced.
     */
    public void setDriverMsgReadTime(String json) {
        if (UString.isEmpty(json))
            return;
        Type listType = new TypeToken<List<Driver>>() {}.getType();
        mDriverMsgRead = new Gson().fromJson(json, listType);
    }

    /**
     * Same scan as checkShopMsgNew, except that a driver marker whose time is null is not treated
     * as new.
     */
    public boolean checkDriverMsgNew() {
        // 배달기사 채팅방 유저 리스트 체크하여 MSG 확인
        if (mDriverUsers != null) {
            for (Driver driverServer : mDriverUsers) {
                if (driverServer.getLastMessageDt() == null || checkTimeforNewIcon(driverServer.getLastMessageDt())) // lastMessageDt가 없거나, 기준시간 이전인 경우 체크 제외
                    continue;
                boolean bFound = false;
                for (Driver driverRead : mDriverMsgRead) {
                    if (driverRead.getDrverId().equals(driverServer.getDrverId())) {
                        bFound = true;
                        if (driverRead.getLastMessageDt() != null && driverRead.getLastMessageDt().compareTo(driverServer.getLastMessageDt()) < 0)
                            return true;
                        break;
                    }
                }
                if (!bFound)
                    return true;
            }
        }
        return false;
    }

    // 배달기사별 채팅 MSG 확인
    public boolean checkDriverMsgRead(String id, Long dt) {
        if (dt == null)
            return false;
        if (checkTimeforNewIcon(dt)) // new 아이콘 확인 시간 (오전 6시) 이전인 경우 무조건 new 아이콘 제외
            return false;
        for (Driver driver : mDriverMsgRead) {
            if (driver.getDrverId().equals(id))
                return driver.getLastMessageDt().compareTo(dt) < 0;
        }
        return true;
    }

    /**
     * The stored read time is the maximum of dt and the driver's server last message time, and the
     * markers are saved under DRIVER_MSG on every call.
     */
    public void addDriverMsgRead(Context context, String id, Long dt) {
        if (dt == null)
            return;
        if (mDriverMsgRead == null)
            mDriverMsgRead = new ArrayList<>();
        Driver driverRead = null;
        for (Driver driver : mDriverMsgRead) {
            if (driver.getDrverId().equals(id)) {
                driverRead = driver;
                break;
            }
        }
        Driver driverServer = null;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(id)) {
                driverServer = driver;
                break;
            }
        }

        // A marker is created only for a driver in the server list; an existing marker is updated
        // only if that driver is still listed.
        if (driverRead == null) {
            for (Driver driver : mDriverUsers) {
                if (driver.getDrverId().equals(id)) {
                    Driver driverNew = new Driver();
                    driverNew.setDrverId(driver.getDrverId());
                    if (driver.getLastMessageDt() != null) {
                        long lastDt = Math.max(driver.getLastMessageDt(), dt);
                        driverNew.setLastMessageDt(lastDt);
                    } else
                        driverNew.setLastMessageDt(dt);
                    mDriverMsgRead.add(driverNew);
                    break;
                }
            }
        } else {
            if (driverServer != null) {
                if (driverServer.getLastMessageDt() != null) {
                    long lastDt = Math.max(driverServer.getLastMessageDt(), dt);
                    driverRead.setLastMessageDt(lastDt);
                } else
                    driverRead.setLastMessageDt(dt);
            }
        }
        String json = gson.toJson(mDriverMsgRead);
        UPref.setString(context, UPref.StringKey.DRIVER_MSG, json);
    }

    /**
     * Advances the driver's last message time only when dt is later; drivers not in the list are
     * ignored.
     */
    public void addDriverMsgRecv(String id, Long dt) {
        if (dt == null)
            return;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(id)) {
                if (driver.getLastMessageDt() == null || driver.getLastMessageDt().compareTo(dt) < 0)
                    driver.setLastMessageDt(dt);
                break;
            }
        }
    }

    public List<Driver> getDriverList() {
        return mDriverUsers;
    }

    /**
     * Replaces the reference to the shared driver list.
     */
    public void setmDriverUsers(List<Driver> driverUsers) {
        mDriverUsers = driverUsers;
    }

    /**
     * Replaces the driver with the same id in place, or appends it.
     */
    public void updateDriverUser(Driver driver) {
        boolean bFound = false;
        for (int idx = 0; idx < mDriverUsers.size(); idx++) {
            if (mDriverUsers.get(idx).getDrverId().equals(driver.getDrverId())) {
                bFound = true;
                mDriverUsers.set(idx, driver);
                break;
            }
        }
        if (!bFound) {
            mDriverUsers.add(driver);
        }
    }

    // 진행중인 콜 개수 업데이트
    public void updateDriverRunningCallCnt(String driverId, Integer callCnt) {
        for (int idx = 0; idx < mDriverUsers.size(); idx++) {
            if (mDriverUsers.get(idx).getDrverId().equals(driverId)) {
                mDriverUsers.get(idx).setRunningCallCount(callCnt);
            }
        }
    }

    // 진행중인 콜 개수 업데이트
    public void updateShopRunningCallCnt(Long mrhstId, Integer callCnt) {
        for (int idx = 0; idx < mShopMsgServer.size(); idx++) {
            if (mShopMsgServer.get(idx).getMrhstId().equals(mrhstId)) {
                mShopMsgServer.get(idx).setRunningCallCount(callCnt);
            }
        }
    }

    /**
     * A null driver list makes this a no-op.
     */
    public void setDriverLogin(String drverId, boolean login) {
        if (mDriverUsers == null) return;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(drverId)) {
                driver.setLogin(login);
                break;
            }
        }
    }

    /**
     * number1 counts drivers whose workSe is 재직 and number2 counts those that are also logged in.
     */
    public PairInteger getDriverLogin() {
        PairInteger pairInteger = new PairInteger(0, 0);
        if (mDriverUsers != null) {
            for (Driver driver : mDriverUsers) {
                if (driver.getWorkSe() == WORK_SE.재직.getCode()) {
                    pairInteger.setNumber1(pairInteger.getNumber1() + 1);
                    if (driver.getLogin())
                        pairInteger.setNumber2(pairInteger.getNumber2() + 1);
                }
            }
        }
        return pairInteger;
    }

    /**
     * Mutates the driver's existing coord object in place, so anything holding that object sees
     * the new position.
     */
    public void setDriverPosition(String drverId, double la, double lo) {
        if (mDriverUsers == null) return;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(drverId)) {
                driver.getCoord().setLo(lo);
                driver.getCoord().setLa(la);
                break;
            }
        }
    }

    /**
     * Despite sharing the name with the coordinate overload, this one sets attendSe on the first
     * driver with the given id.
     */
    public void setDriverPosition(String drverId, Integer attendSe) {
        if (mDriverUsers == null) return;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(drverId)) {
                driver.setAttendSe(attendSe);
                break;
            }
        }
    }

    /**
     * Matches on the call's driver id and applies the same counting as setShopCallCnt: 운행 adds one
     * running call, 완료 moves one from running to complete.
     */
    public void setDriverCallCnt(Call newCall) {
        if (mDriverUsers == null) return;
        for (Driver driver : mDriverUsers) {
            if (driver.getDrverId().equals(newCall.getDriverId())) {
                if (newCall.getDlvrSttus() == DLVR_STTUS.운행.getCode()) { // 운행 +1
                    driver.setRunningCallCount(driver.getRunningCallCount() + 1);
                } else if (newCall.getDlvrSttus() == DLVR_STTUS.완료.getCode()) { // 완료 -> 운행 -1, 완료 +1
                    driver.setRunningCallCount(driver.getRunningCallCount() - 1);
                    driver.setCompleteCallCount(driver.getCompleteCallCount() + 1);
                }
                break;
            }
        }
    }

    public SingleLiveEvent<Integer> callSn = new SingleLiveEvent<>();
    public List<Integer> cancelCallSns = new ArrayList<>();
    public int notiId = 0;

    private Long latestMsgTime;
    public Long getLatestMsgTime() {
        return latestMsgTime;
    }

    public void setLatestMsgTime(Long latestMsgTime) {
        this.latestMsgTime = latestMsgTime;
    }

    /**
     * Blanks the session id and nulls the notice and ad lists; ids, read markers and chat lists
     * remain, and getNoticeList returns null until a list is set again.
     */
    public void logout() {
        setSessionId("");
        setNoticeList(null);
        setAdvertisList(null);
    }

    private OwnerData ownerData;

    public OwnerData getOwnerData() {
        return ownerData;
    }

    public void setOwnerData(OwnerData ownerData) {
        this.ownerData = ownerData;
    }

    // 실시간 지도상태
    private boolean isRealTimeMapUpdate = true;
    public boolean isRealTimeMapUpdate() {
        return isRealTimeMapUpdate;
    }

    public void setRealTimeMapUpdate(boolean realTimeMapUpdate) {
        isRealTimeMapUpdate = realTimeMapUpdate;
    }


    /**
     * Returns true when time, in epoch milliseconds, is before the most recent 6:00:00 local time.
     * At 04:30 Tuesday the cutoff is Monday 06:00, so a message from Monday 05:59 is true; at
     * 09:00 the cutoff is today's 06:00.
     */
    public boolean checkTimeforNewIcon(long time) {
        // Dropping milliseconds makes the cutoff land exactly on 06:00:00.000, because setSeconds
        // leaves milliseconds as they are.
        long nowTime = System.currentTimeMillis() / 1000 * 1000;
        Date today1 = new Date(nowTime);
        Date today2 = new Date(nowTime);

        // These Date setters work in the device's default time zone, so the cutoff is 6 AM local
        // time. If now is before 6 AM, the next step moves the cutoff back one day, and Date rolls
        // the first of a month back into the previous month.
        today2.setHours(6);
        today2.setMinutes(0);
        today2.setSeconds(0);

        // 기준시간이 현재 시간보다 크다면 하루 전
        if (today2.getTime() > today1.getTime())
            today2.setDate(today1.getDate() - 1);

        // Strictly less-than, so a message at exactly 06:00:00.000 is not excluded.
        return time < today2.getTime();
    }

}
