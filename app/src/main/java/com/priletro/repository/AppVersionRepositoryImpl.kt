package com.priletro.repository

import android.content.Context
import android.content.pm.PackageManager
import com.priletro.domain.resources.repository.AppVersionRepository

class AppVersionRepositoryImpl(private val context: Context) : AppVersionRepository {

    override fun isNewInstall(): Boolean {
        return try {
            val packageManager = context.packageManager
            val info = packageManager.getPackageInfo(context.packageName, 0)
            // The two times are equal only while the app has never been updated.
            info.firstInstallTime == info.lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Any lookup failure is treated as a new install.
            true // If we can't find out, assume it's a fresh install
        }
    }

    override fun isVersionAtLeast(minVersion: String): Boolean {
        // A missing versionName falls back to "1.0.0".
        val version = getVersionName() ?: "1.0.0"

        val partCount = maxOf(version.split(".").size, minVersion.split(".").size)
        val currentVersionCode = versionToLong(version + ".0".repeat(partCount - version.split(".").size))
        val minVersionCode = versionToLong(minVersion + ".0".repeat(partCount - minVersion.split(".").size))

        return currentVersionCode >= minVersionCode
    }

    private fun getVersionName(): String? {
        return try {
            val packageManager = context.packageManager
            val info = packageManager.getPackageInfo(context.packageName, 0)
            info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Folds the parts in base 100, so "2.3.1" gives (2*100+3)*100+1 = 20301; a non-numeric part
     * throws NumberFormatException.
     */
    private fun versionToLong(version: String): Long {
        return version
            .split(".")
            .map { it.toLong() }
            .reduce { acc, part ->
                acc * 100 + part
            }
    }
}
