/*
 * Carries a scanned pile and its guns between screens as one Serializable object, which the
 * injectors read back with getSerializableExtra("pilebean"). Every value is text, including
 * gunCount and outputModel, so any numeric check needs a parse first. The guns' isCheck flags
 * record which guns were chosen. Nothing here keeps gunCount equal to the size of gunlist.
 */
package com.valdato.modulescan.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A pile found by its scanned code: its operator (corpId, corpName), DC ("1") or AC output, and its
 * guns. Handed from screen to screen as the "pilebean" extra.
 */
public class ScanPileBean implements Serializable {

    private String uuid;
    private String name;
    private String corpId;
    private String corpName;
    private String gunCount;
    private String outputModel;
    /**
     * Java serialization writes this list as well, so the list and every element in it must be
     * serializable. GunlistBean implements Serializable for that reason, and a null list stays
     * null.
     */
    private List<GunlistBean> gunlist;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpName() {
        return corpName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getGunCount() {
        return gunCount;
    }

    public void setGunCount(String gunCount) {
        this.gunCount = gunCount;
    }

    public String getOutputModel() {
        return outputModel;
    }

    public void setOutputModel(String outputModel) {
        this.outputModel = outputModel;
    }

    public List<GunlistBean> getGunlist() {
        return gunlist;
    }

    public void setGunlist(List<GunlistBean> gunlist) {
        this.gunlist = gunlist;
    }

    /**
     * One gun of the pile: code is its label, sequence its place on the pile; isCheck marks the
     * guns chosen for the charge.
     */
    public static class GunlistBean implements Serializable {

        private String uuid;
        private String code;
        /**
         * sequence is text, so "10" sorts before "2" unless it is parsed first.
         */
        private String sequence;
        /**
         * Bean naming makes this property check, through isCheck() and setCheck(), and a new gun
         * starts unchosen.
         */
        private boolean isCheck;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
