/*
 * Integer IDs for two raw resources, beep and keep, from 0x7F100000.
 */
package com.valdato.modulescan;

public final class R$raw {
    public static final int beep = 2131755008;
    public static final int keep = 2131755009;
}
