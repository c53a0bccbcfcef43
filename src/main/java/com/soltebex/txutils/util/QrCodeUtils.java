/*
 * Produces QR code and CODE_39 barcode bitmaps sized in dp and scaled by a quality factor. QR
 * codes come from CodeUtils.createImage. Barcodes are encoded by MultiFormatWriter into a
 * BitMatrix using the hints from createEncodeHints, then painted pixel by pixel in matrixToBitmap.
 * Empty content gives null from both paths, and so does a barcode encoding failure.
 */
package com.soltebex.txutils.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.soltebex.txutils.widget.CircleButton;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Hashtable;

/**
 * 二维码生成工具
 */
public class QrCodeUtils {

    private static Hashtable<EncodeHintType, Object> createEncodeHints() {
        // A new table is built for each call.
        Hashtable<EncodeHintType, Object> hintMap = new Hashtable<EncodeHintType, Object>();
        // 指定字符编码为“utf-8”
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 指定纠错等级为高级
        hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        return hintMap;
    }

    /**
     * The base size before scaling. A quality of 1.5 passes 180 to CircleButton.dpToPx.
     */
    private static final int QR_WIDTH = 120;
    private static final int QR_HEIGHT = 120;

    /**
     * 生成二维码
     *
     * @param context 上下文对象
     * @param content 二维码URL地址
     * @return Bitmap对象
     */
    public static Bitmap createQrCode(Context context, String content) {
        return createQrCodeScaled(context, content, 1.0f);
    }

    /**
     * 生成二维码
     *
     * @param context 上下文对象
     * @param content 二维码URL地址
     * @param quality 缩放比例  QR_WIDTH HEIGHT 为默认初始值
     */
    public static Bitmap createQrCodeScaled(Context context, String content, float quality) {
        if (content != null && content.length() > 0) {
            // Both sides become dpToPx(quality * 120), so the default quality of 1.0 asks for a
            // 120 dp square.
            Bitmap qrCodeBitmap = CodeUtils.createImage(content, CircleButton.dpToPx(context, quality * QR_WIDTH),
                    CircleButton.dpToPx(context, quality * QR_HEIGHT), null);
            return qrCodeBitmap;
        } else {
            return null;
        }
    }

    /**
     * 矩阵转为位图
     */
    private static Bitmap matrixToBitmap(BitMatrix matrix) {
        if (null != matrix) {
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // 用于设置图案的颜色
            final int BLACK = Color.BLACK;
            final int WHITE = Color.WHITE;
            // One int per pixel in row-major order: pixel (x, y) sits at y * width + x, so with
            // width 3 the pixel (1, 2) is at index 7.
            int[] pixelArray = new int[width * height]; // 通过像素数组生成bitmap
            // 逐个像素生成图片，两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixelArray[y * width + x] = BLACK;
                    } else {
                        pixelArray[y * width + x] = WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixelArray, 0, width, 0, 0, width, height);
            return bitmap;
        }
        return null;
    }

    /**
     * 生成条形码
     */
    public static Bitmap createBarcode(Context context, String content) {
        return createBarcodeScaled(context, content, 1.0f);
    }

    /**
     * 生成条形码
     * @param context 上下文对象
     * @param content 条形码内容
     * @param quality 缩放比例
     */
    public static Bitmap createBarcodeScaled(Context context, String content, float quality) {
        // TextUtils.isEmpty also covers null.
        if (TextUtils.isEmpty(content))
            return null;
        BitMatrix barcodeBitmap = null;
        try {
            // Width is twice the QR base and height a fixed 80 dp, both scaled by quality, so
            // quality 1.0 requests 240 by 80 dp.
            barcodeBitmap = new MultiFormatWriter().encode(content,
                    BarcodeFormat.CODE_39, CircleButton.dpToPx(context, quality * QR_WIDTH * 2),
                    CircleButton.dpToPx(context, 80.0f * quality), createEncodeHints());
        } catch (WriterException e) {
            // On failure barcodeBitmap stays null, so matrixToBitmap returns null.
            e.printStackTrace();
        }
        return matrixToBitmap(barcodeBitmap);
    }
}
