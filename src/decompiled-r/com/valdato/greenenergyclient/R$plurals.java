/*
 * Holds one plural-string resource identifier as a compile-time int constant.
 */
package com.valdato.greenenergyclient;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689472;

    public R$plurals() {
    }
}
