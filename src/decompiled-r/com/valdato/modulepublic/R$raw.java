/*
 * Raw resource IDs; type byte 0x10, unlike the mipmap 0x0e.
 */
package com.valdato.modulepublic;

public final class R$raw {
  public static final int beep = 0x7f100000;

  public static final int keep = 0x7f100001;
}
