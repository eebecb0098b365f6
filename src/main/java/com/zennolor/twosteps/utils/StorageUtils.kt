/*
 * Picks a cache directory, trying the app's folder on mounted external storage first, then the
 * context's internal cache dir, then a fixed path under /data/data built from the package name.
 * Each step runs only when the one before yielded null, so the returned File is never null.
 */
package com.zennolor.twosteps.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.IOException

/**
 * Provides application storage paths
 */
object StorageUtils {
    private val TAG = "StorageUtils::"

    fun getCacheDirectory(context: Context): File {
        return getCacheDirectory(context, true)
    }

    private fun getCacheDirectory(context: Context, preferExternal: Boolean): File {
        var appCacheDir: File? = null
        var externalStorageState: String = ""
        try {
            // If this lookup throws, the state keeps its initial value and the external branch is
            // skipped.
            externalStorageState = Environment.getExternalStorageState()
        } catch (e: NullPointerException) {
        } catch (e: IncompatibleClassChangeError) {
        }
        if (preferExternal && Environment.MEDIA_MOUNTED == externalStorageState) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            val cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            Log.w(TAG, "Can't define system cache directory! '%s' will be used. " + cacheDirPath);
            appCacheDir = File(cacheDirPath);
        }
        return appCacheDir;
    }

    private fun getExternalCacheDir(context: Context): File? {
        // Builds <external storage>/Android/data/<package>/cache; the .nomedia marker is written
        // only when the folder is first created, and failing to write it is logged but not fatal.
        val dataDir = File(File(Environment.getExternalStorageDirectory(), "Android"), "data");
        val appCacheDir = File(File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Log.w(TAG, "Unable to create external cache directory");
                return null;
            }
            try {
                File(appCacheDir, ".nomedia").createNewFile();
            } catch (e: IOException) {
                Log.i(TAG, "Can't create \".nomedia\" file in application external cache directory");
            }
        }
        return appCacheDir;
    }
}
