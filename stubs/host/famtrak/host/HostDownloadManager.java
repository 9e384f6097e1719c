/*
 * Host-side stand-in (tests and the start only, never src/main) for the system's download service.
 * Robolectric's DownloadManager shadow records requests and downloads nothing; this one also does
 * the download, as the service does: it fetches each enqueued request's URL on a thread of its
 * own, writes the body to the request's destination file, serves that file under the content URI
 * that DownloadManager.getUriForDownloadedFile hands out, marks the download successful (or
 * failed) and broadcasts DOWNLOAD_COMPLETE with the id to the app. remove() deletes the file.
 * Registered for every Robolectric run in src/test/resources/robolectric.properties.
 */
package famtrak.host;

import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

@Implements(DownloadManager.class)
public class HostDownloadManager extends ShadowDownloadManager {

    /** Where the download service serves finished downloads (DownloadManager's own URIs). */
    private static final Uri ALL_DOWNLOADS = Uri.parse("content://downloads/all_downloads");

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        Context context = RuntimeEnvironment.getApplication();
        new Thread(() -> download(context, id, Shadow.extract(request)), "download-" + id).start();
        return id;
    }

    @Implementation
    @Override
    protected int remove(long... ids) {
        for (long id : ids) {
            DownloadManager.Request request = getRequest(id);
            if (request != null) destination(Shadow.extract(request)).delete();
        }
        return super.remove(ids);
    }

    private static void download(Context context, long id, ShadowRequest request) {
        File file = destination(request);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            for (Pair<String, String> header : request.getRequestHeaders()) {
                connection.addRequestProperty(header.first, header.second);
            }
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode());
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                long size = in.transferTo(out);
                request.setTotalSize(size);
                request.setBytesSoFar(size);
            }
            Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(
                    ContentUris.withAppendedId(ALL_DOWNLOADS, id), () -> open(file));
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } catch (IOException e) {
            file.delete();
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(context.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    private static File destination(ShadowRequest request) {
        return new File(request.getDestination().getPath());
    }

    private static InputStream open(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }
}
