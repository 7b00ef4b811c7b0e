/*
 * Integer IDs for three XML resources; 2132017153 is skipped, so the values are not contiguous.
 */
package com.valdato.modulecommon;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int newfile_paths = 2132017154;
    public static final int provider_paths = 2132017155;
}
