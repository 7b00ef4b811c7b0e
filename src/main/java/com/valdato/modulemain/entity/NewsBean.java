/*
 * Plain holder for one message record: numeric type, display and sort values, creator and modifier
 * names, text, a title, an image address, and start, end, creation and modification times stored
 * as long values. Each field is public and also has a getter and setter that read or write it
 * directly, with no checks or conversion. Unlike NewPilelistBean, it implements neither
 * Serializable nor Parcelable, so it cannot be put into a Bundle as it stands.
 */
package com.valdato.modulemain.entity;

public class NewsBean {

    public int advType;
    /**
     * Typed as Object, so it can hold any value, including null. getCorpId returns it unchanged,
     * and callers must check the runtime type before casting.
     */
    public Object corpId;
    /**
     * A long that stays 0 unless set. Nothing in this class turns it or the other long times into
     * dates.
     */
    public long createTime;
    public String creator;
    public String creatorName;
    public long endDate;
    public String imageUrl;
    public String intro;
    /**
     * An int flag whose values are not checked here. An unset field reads as 0, the same as an
     * explicit 0.
     */
    public int isShow;
    public int messageType;
    public String modifierName;
    public long modifyTime;
    /**
     * pageNo, pageSize and showDate are Object here, while StartAdvBean keeps pageNo and pageSize
     * as int. Code that moves values between the two must convert them.
     */
    public Object pageNo;
    public Object pageSize;
    public Object showDate;
    public String skipType;
    /**
     * Stored as given. This class does no ordering of its own by this value.
     */
    public int sort;
    public long startDate;
    public String text;
    public String titleName;
    public String uuid;

    public int getAdvType() {
        return advType;
    }

    public Object getCorpId() {
        return corpId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getModifierName() {
        return modifierName;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public Object getShowDate() {
        return showDate;
    }

    public String getSkipType() {
        return skipType;
    }

    public int getSort() {
        return sort;
    }

    public long getStartDate() {
        return startDate;
    }

    public String getText() {
        return text;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAdvType(int advType) {
        this.advType = advType;
    }

    public void setCorpId(Object corpId) {
        this.corpId = corpId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setShowDate(Object showDate) {
        this.showDate = showDate;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
