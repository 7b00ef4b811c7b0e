// Stand-in for Huawei Scan Kit's HmsScanAnalyzerOptions: which formats to look for and whether the input is a
// still photo (the stand-in then also tries a second binarizer and rotated images).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int mode;        // bit set of HmsScan.*_SCAN_TYPE; 0 = any format
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(int mode, boolean photoMode) {
        this.mode = mode;
        this.photoMode = photoMode;
    }

    public static class Creator {
        /**
         * No setter here changes mode, so it always stays ALL_SCAN_TYPE; Scan Kit's Creator
         * narrows it with setHmsScanTypes.
         */
        private int mode = HmsScan.ALL_SCAN_TYPE;
        private boolean photoMode;

        public Creator() {
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(mode, photoMode);
        }
    }
}
