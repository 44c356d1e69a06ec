/*
 * Downloads a new apk and hands it to the system installer. updateApk checks the url, shows a
 * progress dialog and runs download on a new thread, posting each progress value through a
 * main-looper Handler. On success the dialog closes and install fires ACTION_VIEW with the uri
 * from getApkUri; on an IOException the partial file is deleted and a toast is shown. Each
 * download is written to the same update.apk path and overwrites the previous one.
 */
package com.talmefen.merchants.mode.downapk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.talmefen.merchants.mode.base.BaseApi;
import com.talmefen.merchants.mode.utils.Debug;
import com.talmefen.merchants.mode.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 *@类 说明：下载并安装新版本apk
 * updateApk downloads the apk on a background thread, shows the progress in a dialog on the
 * calling screen, then starts the system installer with ACTION_VIEW on the saved file.
 */
public class InstallUtils {
    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private InstallUtils() {
    }

    /**
     * @param activity 发起下载的界面，进度框显示在这里
     * @param url      apk下载地址；不含http的相对路径按图片根地址补全
     */
    public static void updateApk(final Activity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            Tools.ShowInfo("下载地址为空");
            return;
        }
        // This is a substring test, not a scheme check: "uploads/app.apk" has no "http", so it
        // becomes the image base url plus that path.
        final String apkUrl = url.contains("http") ? url : BaseApi.getBaseImageUrl() + url;
        final Context context = activity.getApplicationContext();
        // Progress updates and the final step are both posted here because the dialog may only be
        // touched on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());

        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载新版本");
        progressDialog.setMax(100);
        // The user cannot close the dialog, so it stays up until dismiss runs after either success
        // or failure.
        progressDialog.setCancelable(false);
        progressDialog.show();

        new Thread(() -> {
            File apkFile = getApkFile(context);
            try {
                download(apkUrl, apkFile, progress -> handler.post(() -> progressDialog.setProgress(progress)));
                handler.post(() -> {
                    dismiss(activity, progressDialog);
                    install(activity, apkFile);
                });
            } catch (IOException e) {
                // Deletes the partly written file so that no broken apk is left at the update
                // path.
                apkFile.delete();
                Debug.logE("InstallUtils", "下载失败：" + e.getMessage());
                handler.post(() -> {
                    dismiss(activity, progressDialog);
                    Tools.ShowInfo("下载失败");
                });
            }
        }).start();
    }

    private interface ProgressListener {
        void onProgress(int progress);
    }

    //下载到文件，按百分比回报进度（长度未知时只在结束时报100）
    private static void download(String url, File file, ProgressListener listener) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length; the per-chunk reports are then
            // skipped and only the final 100 is sent.
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // The math is done in long, so large files don't overflow; 4096 of 8192
                        // bytes gives 50. A report goes out only when the percentage changes.
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(progress);
                        }
                    }
                }
            }
            listener.onProgress(100);
        }
    }

    //保存位置：应用自己的下载目录
    private static File getApkFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The mkdirs result is not checked; if the folder is missing, FileOutputStream throws and
        // the download takes the failure path.
        dir.mkdirs();
        return new File(dir, "update.apk");
    }

    //打开系统安装界面
    private static void install(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getApkUri(activity, apkFile), APK_MIME_TYPE);
        // The read-uri grant lets the installer open the content uri that the FileProvider
        // returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            // No installer, or (Android 7+) a file uri refused because no FileProvider is declared.
            Debug.logE("InstallUtils", "无法安装：" + e.getMessage());
            Tools.ShowInfo("无法打开安装程序");
        }
    }

    /**
     * From Android 7 a file:// uri may not leave the app, so the file goes through the FileProvider
     * "<package>.fileprovider" when the manifest declares one; otherwise a file uri is used.
     */
    private static Uri getApkUri(Context context, File apkFile) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            } catch (RuntimeException e) {
                Debug.logE("InstallUtils", "FileProvider不可用：" + e.getMessage());
            }
        }
        return Uri.fromFile(apkFile);
    }

    private static void dismiss(Activity activity, ProgressDialog dialog) {
        // Skips dismissing when the screen is finishing, because the dialog's window belongs to
        // that activity.
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
