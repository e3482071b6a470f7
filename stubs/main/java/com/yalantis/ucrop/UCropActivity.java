// Stand-in for uCrop (com.yalantis.ucrop): decodes the input image, cuts the centre to the asked aspect ratio,
// writes it as JPEG to the output file Uri and returns it with RESULT_OK.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UCropActivity extends Activity {

    public static final int SCALE = 1;
    public static final int ROTATE = 2;
    public static final int ALL = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT);
        try {
            crop(input, output, intent.getFloatExtra(UCrop.EXTRA_RATIO_X, 0), intent.getFloatExtra(UCrop.EXTRA_RATIO_Y, 0));
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            Log.w("UCropActivity", "crop failed: " + input, e);
            // Failure returns RESULT_CANCELED with no error extra. uCrop instead returns
            // UCrop.RESULT_ERROR with the Throwable under UCrop.EXTRA_ERROR.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Uri input, Uri output, float ratioX, float ratioY) throws IOException {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("not an image: " + input);
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int cw = w;
        int ch = h;
        if (ratioX > 0 && ratioY > 0) {
            if (w * ratioY > h * ratioX) {
                cw = Math.max(1, Math.round(h * ratioX / ratioY));
            } else {
                ch = Math.max(1, Math.round(w * ratioY / ratioX));
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("cannot write " + output);
            }
        }
    }
}
