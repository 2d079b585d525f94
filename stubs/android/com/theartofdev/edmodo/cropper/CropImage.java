// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not served here): activity().start()
// starts the cropper's activity for a result; that activity is not part of this build, so where nothing handles the
// intent start() throws ActivityNotFoundException, as Android does.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

public final class CropImage {
    private static final int REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static final class ActivityBuilder {
        private ActivityBuilder() {
        }

        public void start(Activity activity) {
            Intent intent = new Intent().setClassName(activity, "com.theartofdev.edmodo.cropper.CropImageActivity");
            if (intent.resolveActivity(activity.getPackageManager()) == null)
                throw new ActivityNotFoundException("No activity handles " + intent);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
