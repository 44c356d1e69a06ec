// Stand-in for PictureSelector v2 (com.luck.picture.lib): entry point of the image picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Gallery and camera are the device's: openGallery / openCamera start the system picker or camera
 * for a result, and obtainMultipleResult turns that result into local files. Content the picker
 * returns as content:// is copied into the app's cache, so every path is a readable file.
 */
public final class PictureSelector {
    /** Extra under which a camera app returns its photo when no output file was given. */
    private static final String EXTRA_CAMERA_BITMAP = "data";

    /** Application context of the last create(), used to copy picked content into the cache. */
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The result comes back to activity.onActivityResult. */
    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity, null);
    }

    /** The result comes back to fragment.onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Picks from the system gallery (with the camera offered too when isCamera is set). */
    public PictureSelectionModel openGallery(int mimeType) {
        // The media kind is ignored; forResult always asks the picker for images.
        return new PictureSelectionModel(this, false);
    }

    /** Takes a photo with the system camera. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    void startForResult(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The picked or photographed items of a result intent: every Uri in its clip data, else its
     * data Uri, else the photo a camera put under "data". Never null; empty when nothing usable.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            String path = toLocalPath(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        if (result.isEmpty()) {
            Bundle extras = data.getExtras();
            Object photo = extras == null ? null : extras.get(EXTRA_CAMERA_BITMAP);
            if (photo instanceof Bitmap) {
                String path = saveBitmap((Bitmap) photo);
                if (path != null) {
                    result.add(new LocalMedia(path));
                }
            }
        }
        return result;
    }

    private static String toLocalPath(Uri uri, int index) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme) || appContext == null) {
            return uri.getPath();
        }
        String mime = appContext.getContentResolver().getType(uri);
        String ext = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File out = cacheFile(index, ext == null ? ".jpg" : "." + ext);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static String saveBitmap(Bitmap bitmap) {
        if (appContext == null) {
            return null;
        }
        File out = cacheFile(0, ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private static File cacheFile(int index, String suffix) {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + index + suffix);
    }
}
