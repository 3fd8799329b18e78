/*
 * Collects a real-name authentication. Codes 0 to 2 open the system content picker for an image,
 * using the code itself as request code, and onActivityResult stores the returned URI in the
 * matching photos slot and previews it. Code 3 toggles the verify question panel, 4 submits and 6
 * hides the keyboard. Submit sends the name, ID number and the three URIs as strings to the API,
 * and closes only on success.
 */
package com.quaretra.app.my.authentication;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.quaretra.app.App;
import com.quaretra.app.R;
import com.quaretra.app.databinding.ActivityAuthenticationBinding;
import com.quaretra.app.net.ApiException;

/**
 * Real-name authentication: name, ID number and three ID photos (front, back, in hand), each
 * picked through the system picker, are sent to the server.
 */
public class AuthenticationActivity extends Activity implements AuthenticationContract.View {
    ActivityAuthenticationBinding binding;
    /** The picked photos' URIs by code: 0 front, 1 back, 2 in hand. */
    final Uri[] photos = new Uri[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication);
        binding.setView(this);
    }

    @Override
    public void onViewClick(int code) {
        switch (code) {
            case 0:
            case 1:
            case 2:
                // The request code is the slot index 0 to 2, which onActivityResult uses directly
                // to index photos and both image arrays.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), code);
                break;
            case 3:
                binding.llVerifyQuestion.setVisibility(
                        binding.llVerifyQuestion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 4:
                submit();
                break;
            case 6:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                break;
        }
    }

    private void submit() {
        try {
            // The name and ID are sent as typed, untrimmed, and a photo never picked goes as null.
            App.get().getApi().authenticate(App.get().getUserInfo().getPhone(),
                    binding.etName.getText().toString(), binding.etId.getText().toString(),
                    text(photos[0]), text(photos[1]), text(photos[2]));
        } catch (ApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.profile_authentication_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Null for a slot never picked, otherwise the URI's string form.
     */
    private static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result leaves the slot and its preview unchanged.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Both arrays run front, back, in hand, matching the photos slots and the request codes.
        ImageView[] icons = {binding.ivPhoto1, binding.ivPhoto2, binding.ivPhoto3};
        ImageView[] images = {binding.ivPhotoFront, binding.ivPhotoBack, binding.ivPhoto};
        photos[requestCode] = data.getData();
        images[requestCode].setImageURI(data.getData());
        // Hides the slot's placeholder icon once its preview is shown.
        icons[requestCode].setVisibility(View.GONE);
    }
}
