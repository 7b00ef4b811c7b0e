/*
 * Holds a single int identifier, for the raw resource named beep.
 */
package com.valdato.modulecommon;

public final class R$raw {
    public static final int beep = 2131755008;
}
