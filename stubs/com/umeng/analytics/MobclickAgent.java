package com.umeng.analytics;

/**
 * Stands in for UMeng's MobclickAgent (the statistics service is not rebuilt): the page collection
 * mode is accepted and nothing is collected.
 */
public final class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
