/*
 * Finds the running process's name, using the platform call on API 28 and later and otherwise
 * reading /proc for the current pid.
 */
package com.zennolor.twosteps.utils

import android.app.Application
import android.os.Build
import android.os.Process
import android.os.StrictMode
import java.io.BufferedReader
import java.io.FileReader

object Primaree {

    @JvmStatic
    fun getCurrentProcessFullName(): String? {
            if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName()
            val pid = Process.myPid()
            return readProcessName(pid)
        }

    private fun readProcessName(pid: Int): String? {
        if (pid <= 0) return null
        return runCatching {
            // Disk reads are relaxed only while the file is opened, then the previous policy is
            // restored.
            val policy = StrictMode.allowThreadDiskReads()
            val reader = try {
                BufferedReader(
                    FileReader("/proc/$pid/cmdline")
                )
            } finally {
                StrictMode.setThreadPolicy(policy)
            }
            // cmdline ends in NUL bytes, which the trim removes since they sort below space; a
            // missing line or any I/O error makes the result null.
            val name = reader.readLine().trim { it <= ' ' }
            runCatching { reader.close() }
            name
        }.getOrNull()
    }
}
