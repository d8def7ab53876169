/*
 * Downloads one file per intent and then asks another app to view it. onHandleIntent picks the URL
 * and a file name, download streams the response into cache/download, and open wraps the file in a
 * content URI for an ACTION_VIEW activity. A failed download returns before open is reached. All
 * failures end in a toast posted to the main looper rather than in an exception. IntentService
 * handles intents one at a time on its own worker thread, which is why the blocking OkHttp call is
 * allowed here.
 */
package com.elvotec.androidcar.service;

import android.app.IntentService;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the file at extra "url" on a worker thread into the app's cache (cache/download/,
 * named by extra "file_preview" or else by the last part of the URL), then asks the system to
 * open it with the MIME type of its extension. The file is shared through the FileProvider
 * "<package>.fileprovider".
 */
public class UpdateVersionService extends IntentService {

    /**
     * One client per service instance, reused by every download the instance handles.
     */
    private final OkHttpClient client = new OkHttpClient();

    public UpdateVersionService() {
        super("UpdateVersionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A missing intent or url ends the work with no toast.
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String name = intent.getStringExtra("file_preview");
        if (TextUtils.isEmpty(name)) {
            // getLastPathSegment ignores the query, so ".../files/manual.pdf?x=1" gives
            // "manual.pdf".
            name = Uri.parse(url).getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            name = "download";
        }
        File dir = new File(getCacheDir(), "download");
        // getName keeps only the last path part, so "a/../b.apk" is written as "b.apk" directly
        // inside dir.
        File file = new File(dir, new File(name).getName());
        try {
            download(url, dir, file);
        } catch (IOException e) {
            toast("文件下载失败");
            return;
        }
        open(file);
    }

    private void download(String url, File dir, File file) throws IOException {
        // mkdirs also returns false when the directory already exists, so exists() must be checked
        // first.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path, including the throws below.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx status counts as a failure. The message (e.g. "HTTP 404") is not shown,
            // because the caller replaces it with a generic toast.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // FileOutputStream truncates an existing file, so downloading the same name again
            // replaces the old copy.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the body. Only n bytes are written because the
                // last chunk is usually shorter than 8192.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }

    private void open(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        // Lower-cased so that "PDF" and "pdf" resolve to the same MIME type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        if (type == null) {
            type = "*/*";
        }
        // The authority must match a FileProvider declared with a path that covers cache/download.
        // Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(uri, type);
        // NEW_TASK is required to start an activity from a Service context. The read grant lets
        // the viewer open the content URI.
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            toast("没有可以打开该文件的应用");
        }
    }

    private void toast(final String message) {
        // onHandleIntent runs on a worker thread, so the Toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The application context is used because the service stops itself once its queue
                // is empty, which can happen before this runnable runs.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
