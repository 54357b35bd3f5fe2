/*
 * Reads package info afresh on every property access, so each read makes a package manager call.
 * The channel is fixed, and the id is the package name.
 */
package unnamed

import androidx.core.content.pm.PackageInfoCompat
import com.jallenia.power.App

/**
 * The app's channel, id and version, the version as the manifest gives it.
 */
object AppInfo {
    private val packageInfo
        get() = App.instance.packageManager.getPackageInfo(App.instance.packageName, 0)

    /**
     * A manifest without versionName gives null, which orEmpty turns into an empty string.
     */
    val versionName: String
        get() = packageInfo.versionName.orEmpty()

    val versionCode: Long
        get() = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun getChannel() = "official"

    fun getAppId(): String = App.instance.packageName
}

/** The client id the tools module reports: the app's package name. */
fun getAppClient(packageName: String) = packageName
