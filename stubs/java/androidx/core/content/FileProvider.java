// Stand-in for the support library's FileProvider: content Uris for files in the app's cache, opened for readers.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {

    /** content://authority/path, the path taken relative to the app's cache folder. */
    public static Uri a(Context context, String authority, File file) {
        try {
            String cache = context.getCacheDir().getCanonicalPath() + File.separator;
            String path = file.getCanonicalPath();
            if (!path.startsWith(cache)) {
                throw new IllegalArgumentException("Not in the cache folder: " + file);
            }
            // The whole path below the cache folder becomes the Uri path, where the library maps
            // files through the path names set in its configuration.
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(path.substring(cache.length()), "/")).build();
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private File fileOf(Uri uri) {
        return new File(getContext().getCacheDir(), uri.getPath());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // mode is ignored and the file always opens read-only, unlike the library, which honours
        // the requested mode.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The library's query returns the file's name and size, its insert and update throw, and
        // its delete removes the file; here they do nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
