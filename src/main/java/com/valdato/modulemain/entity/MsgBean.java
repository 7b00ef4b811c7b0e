/*
 * A plain holder with public fields and no behaviour. createTime is the only numeric field.
 */
package com.valdato.modulemain.entity;

/**
 * A notice of the home ticker and the message list (selectNews); text is the HTML the web view
 * shows.
 */
public class MsgBean {

    public String intro;
    public String uuid;
    public String text;
    public String titleName;
    public long createTime;
}
