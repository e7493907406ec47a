package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for HMS Scan Kit's ScanUtil (not served). startScan opens the stand-in scanning screen
 * (ScanKitActivity) for a result; buildBitmap draws a real QR code through ZXing.
 */
public class ScanUtil {

    private ScanUtil() {
    }

    /** Starts ScanKitActivity for requestCode; its result comes back to activity.onActivityResult. */
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    }

    /** A QR code of content, width x height pixels or more; only HmsScan.QRCODE_SCAN_TYPE is drawn. */
    public static Bitmap buildBitmap(String content, int type, int width, int height,
            HmsBuildBitmapOption options) throws WriterException {
        if (content == null || content.isEmpty()) {
            throw new WriterException("content is empty");
        }
        if (type != HmsScan.QRCODE_SCAN_TYPE) {
            throw new WriterException("unsupported code type: " + type);
        }
        if (width <= 0 || height <= 0) {
            throw new WriterException("size must be positive: " + width + "x" + height);
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (com.google.zxing.WriterException | IllegalArgumentException e) {
            throw new WriterException(e.getMessage());
        }
        // ZXing widens the matrix when the code needs more pixels than asked for.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }
}
