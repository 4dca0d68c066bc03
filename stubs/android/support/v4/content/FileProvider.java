// Stand-in for the support FileProvider: serves files under the roots named in the provider's FILE_PROVIDER_PATHS xml as content Uris.
package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

/**
 * Lacks the static getUriForFile of the support class, and it has no attachInfo check, where the
 * support class throws SecurityException when the provider is exported or does not grant Uri
 * permissions.
 */
public class FileProvider extends ContentProvider {
    /**
     * Parses the meta-data xml again on every call, where the support class caches one strategy
     * per authority.
     */
    public static PathStrategy getPathStrategy(Context context, String authority) {
        try {
            return parsePathStrategy(context, authority);
        } catch (IOException | org.xmlpull.v1.XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
    }

    private static PathStrategy parsePathStrategy(Context context, String authority) throws IOException, org.xmlpull.v1.XmlPullParserException {
        SimplePathStrategy s = new SimplePathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
        if (in == null) throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
            if (type != XmlPullParser.START_TAG) continue;
            File root = null;
            switch (in.getName()) {
                case "root-path": root = new File("/"); break;
                case "files-path": root = context.getFilesDir(); break;
                case "cache-path": root = context.getCacheDir(); break;
                case "external-path": root = Environment.getExternalStorageDirectory(); break;
                case "external-files-path": root = context.getExternalFilesDir(null); break;
                case "external-cache-path": root = context.getExternalCacheDir(); break;
            }
            if (root == null) continue;
            String path = in.getAttributeValue(null, "path");
            s.addRoot(in.getAttributeValue(null, "name"), path == null ? root : new File(root, path));
        }
        return s;
    }

    public interface PathStrategy {
    }

    public static class SimplePathStrategy implements PathStrategy {
        public String mAuthority;
        public HashMap<String, File> mRoots = new HashMap<>();

        SimplePathStrategy(String authority) {
            mAuthority = authority;
        }

        void addRoot(String name, File root) throws IOException {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("Name must not be empty");
            mRoots.put(name, root.getCanonicalFile());
        }

        File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = mRoots.get(Uri.decode(path.substring(1, split)));
            if (root == null) throw new IllegalArgumentException("Unable to find configured root for " + uri);
            try {
                File file = new File(root, Uri.decode(path.substring(split + 1))).getCanonicalFile();
                if (!file.getPath().startsWith(root.getPath())) throw new SecurityException("Resolved path jumped beyond configured root");
                return file;
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + uri);
            }
        }
    }

    private SimplePathStrategy strategyFor(Uri uri) {
        return (SimplePathStrategy) getPathStrategy(getContext(), uri.getAuthority());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategyFor(uri).getFileForUri(uri);
        if (projection == null) projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor c = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int k = 0; k < projection.length; k++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[k])) row[k] = file.getName();
            else if (OpenableColumns.SIZE.equals(projection[k])) row[k] = file.length();
        }
        c.addRow(row);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        String name = strategyFor(uri).getFileForUri(uri).getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
        return mime != null ? mime : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return strategyFor(uri).getFileForUri(uri).delete() ? 1 : 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(strategyFor(uri).getFileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }
}
