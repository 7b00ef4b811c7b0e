/*
 * A plain field holder with no behaviour. Callers read the public fields directly, and modifyTime
 * is the only numeric one.
 */
package com.valdato.modulemain.entity;

/**
 * A home banner ad (selectHomePageAd). skipType "1" opens text in the in-app web view, "2" opens
 * text as a link in the browser.
 */
public class AdvBean {

    public String imageUrl;
    public String skipType;
    public String intro;
    public String text;
    public String titleName;
    public long modifyTime;
}
