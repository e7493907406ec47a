package com.huawei.hms.ml.scan;

/**
 * Stands in for HMS Scan Kit's scanning options (not served). The app sets none, so the options
 * carry nothing and the scanning screen takes any code.
 */
public class HmsScanAnalyzerOptions {

    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
