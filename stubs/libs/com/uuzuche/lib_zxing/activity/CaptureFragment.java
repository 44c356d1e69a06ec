// Stand-in for lib_zxing (com.uuzuche.lib_zxing.activity.CaptureFragment): the scan screen.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Shows the layout given through CodeUtils.setFragmentArgs. The camera is the device's and is not
 * opened here; a camera frame handed to decode(Bitmap) is read with zxing and the outcome goes to
 * the AnalyzeCallback.
 */
public class CaptureFragment extends Fragment {
    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID, 0);
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        // With no layout id this stub shows an empty frame, unlike lib_zxing, which falls back to
        // its own built-in scan layout.
        return new FrameLayout(inflater.getContext());
    }

    /**
     * Decodes one frame: any code zxing reads (QR and the other formats MultiFormatReader knows)
     * is reported with onAnalyzeSuccess(frame, text), a frame without one with onAnalyzeFailed.
     */
    public void decode(Bitmap frame) {
        String text = null;
        if (frame != null) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] pixels = new int[width * height];
            frame.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                Result result = new MultiFormatReader().decode(
                        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
                text = result.getText();
            } catch (Exception e) {
                text = null;
            }
        }
        if (analyzeCallback == null) {
            return;
        }
        if (text != null) {
            analyzeCallback.onAnalyzeSuccess(frame, text);
        } else {
            analyzeCallback.onAnalyzeFailed();
        }
    }
}
