/*
 * Plain holder for one record shaped much like NewsBean. It carries numeric type, display and sort
 * values, text, a title, an image address and creator and modifier details. It also has paging,
 * ordering, keyword, tag, limit and time fields. Every field is public and has a getter and setter
 * that pass the value straight through, with no checks or conversion. Many fields are typed
 * Object, so their runtime type is whatever was stored and must be checked before casting.
 */
package com.valdato.modulemain.entity;

public class StartAdvBean {

    public int advType;
    /**
     * As in NewsBean, this is Object, and getCorpId returns whatever was stored, possibly null.
     */
    public Object corpId;
    public long createTime;
    public String creator;
    public String creatorName;
    /**
     * endLimit, endTime, startLimit and startTime are all Object. NewsBean, by contrast, uses long
     * for its start and end dates, while nothing here fixes their type.
     */
    public Object endLimit;
    public Object endTime;
    public String imageUrl;
    public int isShow;
    /**
     * keyWord, orderBy and tag are Object as well, so any value, including null, can be stored and
     * returned.
     */
    public Object keyWord;
    public int messageType;
    public String modifierName;
    public long modifyTime;
    public Object orderBy;
    /**
     * pageNo and pageSize are int here and default to 0 when unset, whereas NewsBean keeps them as
     * Object.
     */
    public int pageNo;
    public int pageSize;
    public String skipType;
    /**
     * sordType is a String separate from the int sort below. Nothing here links the two or applies
     * either as an ordering.
     */
    public String sordType;
    public int sort;
    public Object startLimit;
    public Object startTime;
    public Object tag;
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

    public Object getEndLimit() {
        return endLimit;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public Object getKeyWord() {
        return keyWord;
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

    public Object getOrderBy() {
        return orderBy;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSkipType() {
        return skipType;
    }

    public String getSordType() {
        return sordType;
    }

    public int getSort() {
        return sort;
    }

    public Object getStartLimit() {
        return startLimit;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getTag() {
        return tag;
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

    public void setEndLimit(Object endLimit) {
        this.endLimit = endLimit;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setKeyWord(Object keyWord) {
        this.keyWord = keyWord;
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

    public void setOrderBy(Object orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Accepts any int, including zero or negative values. No range is enforced here.
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setSordType(String sordType) {
        this.sordType = sordType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartLimit(Object startLimit) {
        this.startLimit = startLimit;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setTag(Object tag) {
        this.tag = tag;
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
