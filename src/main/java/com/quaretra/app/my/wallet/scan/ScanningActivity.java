/*
 * Any view click opens the system picker for an image. The picked image is read as a stream,
 * decoded to a bitmap and handed to QrCode.decode. Decoded text goes back to the caller as
 * EXTRA_RESULT with RESULT_OK, and the screen closes. If the stream cannot be read, the image
 * cannot be decoded, or it holds no QR code, a notice appears and the screen stays open for
 * another pick.
 */
package com.quaretra.app.my.wallet.scan;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityScanningBinding;

import java.io.IOException;
import java.io.InputStream;

/**
 * Scanning: picks a photo through the system picker and reads the QR code in it; its text goes
 * back to the caller as EXTRA_RESULT.
 */
public class ScanningActivity extends Activity implements ScanningContract.View {
    public static final String EXTRA_RESULT = "result";
    static final int REQUEST_PHOTO = 1;

    ActivityScanningBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanning);
        binding.setView(this);
    }

    @Override
    public void onViewClick(int code) {
        // The code is ignored, so every click starts the picker.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back with a result other than RESULT_OK or with no data, and it
        // is dropped without a notice.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap photo = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // an unreadable photo shows no code
        }
        // photo stays null when opening the stream throws or BitmapFactory cannot decode it. Both
        // cases end in the same no-code notice as an image without a QR code.
        String text = photo == null ? null : QrCode.decode(photo);
        if (text == null) {
            Toast.makeText(this, R.string.wallet_no_qr_code, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        finish();
    }
}
