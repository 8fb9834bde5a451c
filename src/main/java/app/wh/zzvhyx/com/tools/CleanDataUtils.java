package app.wh.zzvhyx.com.tools;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        // Bytes of both directories are summed first, then formatted once by MCUtils.getFileSize.
        return MCUtils.getFileSize(FileUtils.getLength(context.getCacheDir()) + FileUtils.getLength(context.getExternalCacheDir()));
    }

    /** Deletes what the directories hold; the directories themselves stay. */
    public static void clearAllCache(Context context) {
        // The photo picker writes its files into the internal cache, so clearing also removes
        // pending photos.
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
