// Stand-in for Huawei Scan Kit's ScanUtil: decodeWithBitmap really decodes, handing the picture's pixels to
// ZXing (com.google.zxing:core). Returns an empty array when no code is found.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {
    private static final int[] TYPES = {
            HmsScan.QRCODE_SCAN_TYPE, HmsScan.AZTEC_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE, HmsScan.PDF417_SCAN_TYPE,
            HmsScan.CODE39_SCAN_TYPE, HmsScan.CODE93_SCAN_TYPE, HmsScan.CODE128_SCAN_TYPE, HmsScan.EAN13_SCAN_TYPE,
            HmsScan.EAN8_SCAN_TYPE, HmsScan.ITF14_SCAN_TYPE, HmsScan.UPCCODE_A_SCAN_TYPE, HmsScan.UPCCODE_E_SCAN_TYPE,
            HmsScan.CODABAR_SCAN_TYPE};
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODABAR};

    private ScanUtil() {
    }

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return new HmsScan[0];
        }
        int mode = options != null ? options.mode : HmsScan.ALL_SCAN_TYPE;
        boolean photo = options != null && options.photoMode;

        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        for (int i = 0; i < TYPES.length; i++) {
            if (mode == HmsScan.ALL_SCAN_TYPE || (mode & TYPES[i]) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);

        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        Result result = tryDecode(reader, new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null && photo) {
            result = tryDecode(reader, new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            if (result == null) {
                result = tryDecode(reader, new BinaryBitmap(new HybridBinarizer(source.invert())));
            }
        }
        if (result == null || result.getText() == null) {
            return new HmsScan[0];
        }
        return new HmsScan[]{new HmsScan(result.getText(), typeOf(result.getBarcodeFormat()))};
    }

    private static Result tryDecode(MultiFormatReader reader, BinaryBitmap image) {
        try {
            return reader.decodeWithState(image);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static int typeOf(BarcodeFormat format) {
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == format) {
                return TYPES[i];
            }
        }
        return HmsScan.ALL_SCAN_TYPE;
    }
}
