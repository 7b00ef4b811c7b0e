/*
 * Gives the raw resources beep and keep their own int ids.
 */
package com.valdato.modulecoupon;

public final class R$raw {
    public static final int beep = 2131755008;
    public static final int keep = 2131755009;
}
