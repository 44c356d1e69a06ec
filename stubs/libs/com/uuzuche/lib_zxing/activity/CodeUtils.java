// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CodeUtils): scan-fragment set-up and the
// scan result callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public final class CodeUtils {
    /** Argument key under which setFragmentArgs stores the fragment's layout. */
    static final String LAYOUT_ID = "layout_id";

    private CodeUtils() {
    }

    /** Makes captureFragment show layoutId as its scan screen. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** Flashlight on/off: the camera is the device's and is not opened here, so nothing to light. */
    public static void isLightEnable(boolean isEnable) {
    }

    /** How a scan ends: the decoded text with the frame it came from, or a failure. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
