package com.huawei.hms.ml.scan;

/**
 * Stands in for HMS Scan Kit's code-image options (not served). The app sets none, so the image
 * is drawn with the defaults: black modules on white.
 */
public class HmsBuildBitmapOption {

    private HmsBuildBitmapOption() {
    }

    public static class Creator {
        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption();
        }
    }
}
