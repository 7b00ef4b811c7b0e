/*
 * Holds integer IDs for the two raw resources, beep and keep.
 */
package com.valdato.modulemain;

public final class R$raw {
  public static final int beep = 0x7f100000;
  public static final int keep = 0x7f100001;
}
