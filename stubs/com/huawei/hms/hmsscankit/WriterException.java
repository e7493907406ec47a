package com.huawei.hms.hmsscankit;

/**
 * Stands in for HMS Scan Kit's WriterException (not served): ScanUtil.buildBitmap could not draw
 * the code (empty content, a size that is not positive, an unsupported type, or too much content).
 */
public class WriterException extends Exception {

    public WriterException(String message) {
        super(message);
    }
}
