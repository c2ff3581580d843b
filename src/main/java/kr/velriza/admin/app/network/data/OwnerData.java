/*
 * Extends HeirarchyNode with the names and ids of three levels (center, branch office and branch)
 * and a selection flag. It only stores these values and returns them.
 */
package kr.velriza.admin.app.network.data;

import kr.lantevo.lib.api.resp.etc.HeirarchyNode;

public class OwnerData extends HeirarchyNode {

    String ecllNm;    // 센터
    String brffcNm;    // 지사
    String bhfNm;      // 지점

    /**
     * Each id pairs with the name field of the same prefix. Nothing here keeps a pair consistent.
     */
    String ecllId;
    String brffcId;
    String bhfId;

    /**
     * Starts false and changes only through setSelect.
     */
    boolean isSelect = false;

    public String getEcllNm() {
        return ecllNm;
    }

    public void setEcllNm(String ecllNm) {
        this.ecllNm = ecllNm;
    }

    public String getBrffcNm() {
        return brffcNm;
    }

    public void setBrffcNm(String brffcNm) {
        this.brffcNm = brffcNm;
    }

    public String getBhfNm() {
        return bhfNm;
    }

    public void setBhfNm(String bhfNm) {
        this.bhfNm = bhfNm;
    }

    public String getEcllId() {
        return ecllId;
    }

    public void setEcllId(String ecllId) {
        this.ecllId = ecllId;
    }

    public String getBrffcId() {
        return brffcId;
    }

    public void setBrffcId(String brffcId) {
        this.brffcId = brffcId;
    }

    public String getBhfId() {
        return bhfId;
    }

    public void setBhfId(String bhfId) {
        this.bhfId = bhfId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
