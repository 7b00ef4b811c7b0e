/*
 * Names two further int identifiers, beep and keep, with consecutive values.
 */
package com.valdato.moduleuser;

public final class R$raw {
    public static final int beep = 2131755008;
    public static final int keep = 2131755009;
}
