// Stand-in for com.theartofdev.edmodo.cropper.CropImage (Android-Image-Cropper, not served here): activity().start()
// starts the cropper's activity for a result; that activity is not part of this build, so while the app declares no
// such activity start() throws ActivityNotFoundException, as Android does.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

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
            ComponentName cropper = new ComponentName(activity, "com.theartofdev.edmodo.cropper.CropImageActivity");
            try {
                activity.getPackageManager().getActivityInfo(cropper, 0);
            } catch (PackageManager.NameNotFoundException e) {
                throw new ActivityNotFoundException("Unable to find explicit activity class " + cropper.flattenToShortString());
            }
            activity.startActivityForResult(new Intent().setComponent(cropper), REQUEST_CODE);
        }
    }
}
