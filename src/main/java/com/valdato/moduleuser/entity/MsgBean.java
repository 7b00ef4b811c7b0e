/*
 * Public text fields with no accessors, so remindValue's minutes need a parse before any
 * arithmetic.
 */
package com.valdato.moduleuser.entity;

/**
 * A charge-reminder subscription: noticeType "1" end of charge, "2" remaining time (remindValue
 * minutes before the end); uuid identifies it for closing and changing.
 */
public class MsgBean {
    public String noticeType;
    public String uuid;
    public String remindValue;
}
