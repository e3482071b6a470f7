/*
 * Builds a QR code bitmap with ZXing and can stamp a logo in its centre. createQRCode encodes the
 * text straight to the wanted size and copies the bit matrix into a black-and-white ARGB pixel
 * array. It then hands the bitmap to addLogo when a logo is given. Both methods return null on
 * failure instead of throwing.
 */
package com.ixvoro.dduser.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：二维码生成方法
 */
public class EncodingUtils {
    /**
     * 根据二维码格式生成二维码内容
     *
     * @param qrCodeUrl 二维码内容
     * @param widthAndHeight 二维码的宽
     * @param widthAndHeight2 二维码的高
     * @param logoBitmap logo
     * @return 二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap createQRCode(String qrCodeUrl, int widthAndHeight, int widthAndHeight2, Bitmap logoBitmap) {
        try {
            if (qrCodeUrl == null || "".equals(qrCodeUrl)) {
                return null;
            }

            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符编码
            // H is ZXing's highest error-correction level; it adds the most redundancy, so more of
            // the code can be covered, as the logo covers the centre, and still be read.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(qrCodeUrl,
                    BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight2, hints);
            int width = widthAndHeight;
            int height = widthAndHeight2;
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Row-major layout: pixel (x, y) sits at y * width + x, so x=3, y=2 in a
                        // 100-wide image is index 203, which matches setPixels with a stride of
                        // width.
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            if (logoBitmap != null) {
                bitmap = addLogo(bitmap, logoBitmap);
            }

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // Reached only when ZXing reports an encoding error; other exceptions are not caught here.
        return null;
    }

    /**
     * 在二维码中间添加logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if (qrBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return qrBitmap;
        }

        int qrBitmapWidth = qrBitmap.getWidth();
        int qrBitmapHeight = qrBitmap.getHeight();
        int logoBitmapWidth = logoBitmap.getWidth();
        int logoBitmapHeight = logoBitmap.getHeight();
        // A zero-size QR bitmap yields null, while a zero-size logo leaves the code untouched.
        if (qrBitmapWidth == 0 || qrBitmapHeight == 0) {
            return null;
        }
        if (logoBitmapWidth == 0 || logoBitmapHeight == 0) {
            return qrBitmap;
        }

        // Scale factor that makes the drawn logo one fifth of the QR width; height uses the same
        // factor, so the logo keeps its aspect ratio. For a 500-wide QR and a 200-wide logo it is
        // 500/5/200 = 0.5.
        float scaleFactor = qrBitmapWidth * 1.0f / 5 / logoBitmapWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrBitmapWidth, qrBitmapHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrBitmap, 0, 0, null);
            // Scaling about the bitmap centre and then drawing the logo at its centred offset
            // keeps it centred: with the numbers above it is drawn at 150..350 and lands at
            // 200..300, which is 100 pixels wide.
            canvas.scale(scaleFactor, scaleFactor, qrBitmapWidth / 2, qrBitmapHeight / 2);
            canvas.drawBitmap(logoBitmap, (qrBitmapWidth - logoBitmapWidth) / 2, (qrBitmapHeight - logoBitmapHeight) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

        return bitmap;
    }
}
