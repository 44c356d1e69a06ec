/*
 * Both save paths end in saved, which queues the file for the media scanner and shows its absolute
 * path in a toast. saveImage downloads on a new thread over HttpURLConnection with 30 s timeouts
 * and names the file by the url's suffix. saveBitmapAsImage compresses to JPEG at quality 100 on
 * the calling thread. Each save gets a fresh IMG_ plus milliseconds name, so a failed save deletes
 * only its own file.
 */
package com.talmefen.merchants.mode.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 *@类 说明：文件工具类
 * Images are saved in the app's own Pictures folder (no storage permission needed) and handed to
 * the media scanner; the result is shown as a toast.
 */
public class MyFileUtil {

    //保存网络图片：后台下载原文件后保存
    public static void saveImage(final String url, final Activity activity) {
        final Context context = activity.getApplicationContext();
        new Thread(() -> {
            HttpURLConnection connection = null;
            // Only the path is chosen here; the file comes into being when the output stream
            // opens, so the catch's delete is harmless when nothing was written.
            File file = newImageFile(context, getExtension(url));
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(30 * 1000);
                connection.setReadTimeout(30 * 1000);
                // Any status other than 200, such as 404 or 304, goes to the catch and ends with
                // the failure toast.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                saved(context, file);
            } catch (IOException e) {
                file.delete();
                Debug.logE("MyFileUtil", "图片下载失败：" + e.getMessage());
                Tools.ShowInfo("保存失败");
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    //保存位图为jpg图片
    public static void saveBitmapAsImage(Bitmap bitmap, Activity activity) {
        Context context = activity.getApplicationContext();
        File file = newImageFile(context, ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress reports failure by returning false instead of throwing, so that is turned
            // into an IOException to share the cleanup path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
        } catch (IOException e) {
            file.delete();
            Debug.logE("MyFileUtil", "图片保存失败：" + e.getMessage());
            Tools.ShowInfo("保存失败");
            return;
        }
        saved(context, file);
    }

    private static void saved(Context context, File file) {
        // With null mime types and a null callback, the scanner works out the type itself and
        // reports no completion.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        Tools.ShowInfo("图片已保存至" + file.getAbsolutePath());
    }

    private static File newImageFile(Context context, String extension) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + extension);
    }

    //取链接中的图片后缀，没有则按jpg
    private static String getExtension(String url) {
        // Cuts off the query string so that a dot inside the parameters is not taken as the
        // suffix.
        String path = url.split("\\?")[0];
        int dot = path.lastIndexOf('.');
        // A suffix counts only after the last slash and at most 5 chars long with its dot:
        // "a/b.png?x=1" gives ".png", while "a/b.v1/c" and "a/b.backup" give ".jpg".
        if (dot > path.lastIndexOf('/') && path.length() - dot <= 5) {
            return path.substring(dot).toLowerCase();
        }
        return ".jpg";
    }
}
