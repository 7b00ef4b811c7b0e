/*
 * Every field is public text with no accessors. amount, applyDate and payDate need parsing before
 * any sum or date formatting, and all fields start null.
 */
package com.valdato.moduleuser.entity;

import java.io.Serializable;

/**
 * One withdrawal: state "1" paid out, "2" in progress, "3" failed (failReason); payChannel "2"
 * Alipay, else WeChat; amount in yuan; applyDate and payDate are epoch millis as text.
 */
public class DepositRecord implements Serializable {
    public String amount;
    public String state;
    public String payChannel;
    public String account;
    public String applyDate;
    public String payDate;
    public String paymentOrder;
    public String failReason;
}
