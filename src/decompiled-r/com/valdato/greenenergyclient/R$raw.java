/*
 * Holds two raw resource identifiers, the consecutive values 2131755008 and 2131755009.
 */
package com.valdato.greenenergyclient;

public final class R$raw {
    public static final int beep = 2131755008;
    public static final int keep = 2131755009;

    public R$raw() {
    }
}
