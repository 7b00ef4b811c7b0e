/*
 * Holds int identifiers of three XML resources, valued 0x7F140000, 0x7F140002 and 0x7F140003.
 */
package com.valdato.modulepush;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int newfile_paths = 2132017154;
    public static final int provider_paths = 2132017155;


    public R$xml() {
    }
}
