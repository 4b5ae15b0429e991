/*
 * Sends a fragment's navigation request to the action that matches the runtime type of a direction
 * object. The actions are graph moves, deep links, browser tabs, external apps, settings screens,
 * back-stack pops, dialogs, and location or GPS requests. Web links first look for a package that
 * offers a Custom Tabs service. If none exists, a web direction falls back to a graph destination.
 * Route directions offer a geo intent through a chooser and fall back to a maps URL.
 */
package com.priletro.presentation.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.priletro.presentation.R
import com.priletro.presentation.permissions.PermissionManagerImpl
import com.priletro.stat.tag.fd.FdItineraryDisplay
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A null direction does nothing. The callback is used only by the LocationActivation and TurnOnGPS
 * branches. An unknown type throws inside the try, so it ends as a logged warning rather than a
 * crash.
 */
fun Fragment.navigate(direction: Any?, callback: (Boolean) -> Unit = { }) {
    if (direction == null) return
    try {
        val navController = findNavController()
        when (direction) {
            is NavDirections -> navController.safeNavigate(direction)
            is PairNavDirections -> navController.navigateTo(direction)
            is Int -> navController.navigate(getString(direction).toUri())
            is Deeplink -> {
                // The graph is checked before navigating, because NavController.navigate(Uri)
                // throws when no destination matches the link.
                if (navController.graph.hasDeepLink(direction.link)) {
                    navController.navigate(direction.link)
                } else {
                    Timber.w("Deeplink ${direction.link} is not valid.")
                }
            }
            is DeeplinkNewStack ->{
                // Handled exactly like Deeplink: same check, same navigate call.
                if (navController.graph.hasDeepLink(direction.link)) {
                    navController.navigate(direction.link)
                } else {
                    Timber.w("Deeplink ${direction.link} is not valid.")
                }
            }
            is String -> toCustomTabsIntent(direction)
            is WebIntentNavDirections -> openWebIntent(direction)
            is OpenMailApp -> openMailApp()

            is OpenSystemSettings -> openSystemSettings()
            is DialogFragment -> direction.show(parentFragmentManager, direction::class.java.simpleName)
            is FinishActivity -> activity?.finish()
            is OpenNotificationSettings -> {
                // Finish is requested first, and the notification settings intent is then started
                // from the same activity.
                if (direction.mustFinishActivity) {
                    activity?.finish()
                }
                openNotificationSettings()
            }
            is Intent -> try {
                activity?.let {
                    ContextCompat.startActivity(it, direction, null)
                }
            } catch (e: ActivityNotFoundException) {
                Timber.w("No activity found to handle intent $direction")
            }
            is RouteParams -> startRouteActivity(direction)
            is PopBackStackInclusive -> {
                navController.popBackStack(direction.destinationId, direction.inclusive)
            }
            is PopBackStack -> if(!navController.popBackStack()) {
                activity?.finish()
            }
            is Back -> goBack()
            is SendPicture -> tempSendPicture()
            is LocationActivation -> {
                // If this fragment is not a PermissionManagerProvider, permissionManager is null and
                // the callback is never invoked.
                val permissionManager = (this as? PermissionManagerProvider)?.permissionManager

                // Launched in GlobalScope, so the request is not tied to this fragment's
                // lifecycle. The callback receives the outcome from requestLocation.
                GlobalScope.launch {
                  permissionManager?.requestLocation(callback )
                }
            }

            is TurnOnGPS -> turnGpsOn(callback)
            else -> throw Exception("The Fragment $this try to navigate to an unknown destination: $direction")
        }
    } catch (e: Exception) {
        Timber.w(e, "Seems that the direction [$direction] is not well formed")
    }
}


/**
 * Get the deeplink URI from the arguments of the fragment
 */
val Fragment.deeplinkUri: Uri?
    get() {
        // Prefers the intent that Navigation stores in the arguments under KEY_DEEP_LINK_INTENT,
        // and otherwise uses the activity's intent. API 33 and above need the typed getParcelable
        // overload.
        val intent = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(NavController.KEY_DEEP_LINK_INTENT, Intent::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(NavController.KEY_DEEP_LINK_INTENT)
            }
        } ?: activity?.intent
        return intent?.data
    }

/**
 * Initialise permission manager.
 */
fun initPermissionManager(permissionManager: PermissionManagerImpl? = null) {
    // Does nothing when no manager is passed.
    permissionManager?.init()
}

/**
 * Uses the first pair whose first element equals the current destination id. For example, with
 * pairs (A, toX) and (B, toY) and current destination B, it navigates with toY. If nothing
 * matches, no navigation happens.
 */
private fun NavController.navigateTo(directions: PairNavDirections) {
    directions.listDirections.firstOrNull { it.first == currentDestination?.id }?.let {
        safeNavigate(it.second)
    }
}

fun Fragment.tempSendPicture() {
    // requireView throws when the fragment has no view. Through navigate, that exception is caught
    // and logged.
    Snackbar.make(requireView().rootView, "En attendant le dépôt photo", Snackbar.LENGTH_LONG)
            .show()
}

fun Fragment.openNotificationSettings() {
    // The package extra scopes the notification settings screen to this app.
    val intent = Intent().apply {
        action = "android.settings.APP_NOTIFICATION_SETTINGS"
        putExtra(Settings.EXTRA_APP_PACKAGE, this@openNotificationSettings.context?.packageName)
    }
    try {
        activity?.let {
            ContextCompat.startActivity(it, intent, null)
        }
    } catch (e: ActivityNotFoundException) {
        Timber.w("No activity found to handle intent $intent")
    }
}

fun Fragment.startRouteActivity(params: RouteParams) {
    val geoDirection = params.destination
    val startLocation = params.startLocation

    // For a destination of 48.85, 2.35 this builds "geo:48.85,2.35?q=48.85,2.35".
    var shareIntent: Intent = Intent(
            Intent.ACTION_VIEW,
            "geo:${geoDirection.latitude},${geoDirection.longitude}?q=${geoDirection.latitude},${geoDirection.longitude}".toUri()
    )

    // A null chooser means no usable handler was found. The fallback uses a maps URL with saddr
    // when a start location is known, and a google.navigation URI otherwise.
    shareIntent = filterGpsCandidates(shareIntent) ?: Intent(
            Intent.ACTION_VIEW,
            if (startLocation != null)
                "http://maps.google.com/maps?saddr=${startLocation.latitude},${startLocation.longitude}&daddr=${geoDirection.latitude},${geoDirection.longitude}".toUri()
            else
                "google.navigation:q=${geoDirection.latitude},${geoDirection.longitude}".toUri()
    )

    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Not wrapped in a try. If no app handles the intent, the exception propagates and the
    // statistics tag below is not sent.
    startActivity(shareIntent)
    FdItineraryDisplay.send()
}

private fun Fragment.filterGpsCandidates(shareIntent: Intent): Intent? {
    val includes: ArrayList<ComponentName> = arrayListOf()
    val excludes: ArrayList<ComponentName> = arrayListOf()
    val title = getString(R.string.choose_app)
    // queryIntentActivities is called with flags 0 and lists every activity that resolves the geo
    // intent.
    context?.packageManager?.queryIntentActivities(
            shareIntent,
            0
    )?.let { listGps ->
        if (listGps.isNotEmpty()) {
            listGps.forEach {
                val packageName = it.activityInfo.packageName
                val component = ComponentName(packageName, it.activityInfo.name)

                // The match ignores case, so a package such as "com.example.ZoomMaps" goes to
                // excludes.
                if (packageName.lowercase().contains("zoom")) {
                    excludes.add(component)
                } else {
                    includes.add(component)
                }

            }

        }
    }
    // Null here means every handler was excluded or none exists, and the caller falls back.
    if (includes.isEmpty()) return null
    // The chooser hides the excluded components; the rest remain selectable.
    return Intent.createChooser(shareIntent, title)
            .putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludes.toTypedArray())
}


fun Fragment.goBack() {
    // Going through the dispatcher lets registered back callbacks handle the press before the
    // default behaviour.
    activity?.onBackPressedDispatcher?.onBackPressed()
}


fun Fragment.toCustomTabsIntent(url: String) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    // When no Custom Tabs provider exists, the URL is not opened at all.
    val packageName = supportedCustomTabsPackageName(url)
    if (packageName != null) {
        Timber.d("CustomTabs default packageName = $packageName")
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.let {
            customTabsIntent.launchUrl(it, url.toUri())
        }
    }
}

fun Fragment.openWebIntent(webIntentDirection: WebIntentNavDirections) {
    val builder = CustomTabsIntent.Builder()
    val customTabsIntent = builder.build()
    // The pair holds the URL first and the fallback graph direction second.
    val url = webIntentDirection.directions.first

    val packageName = supportedCustomTabsPackageName(url)
    if (packageName != null) {
        Timber.d("CustomTabs default packageName = $packageName")
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.let {
            customTabsIntent.launchUrl(it, url.toUri())
        }
    } else {
        Timber.d("CustomTabs none chrome service available")
        // Used when no browser offers Custom Tabs, so the app shows the page through its own
        // destination.
        findNavController().safeNavigate(webIntentDirection.directions.second)
    }
}

fun Fragment.openMailApp() {
    // The selector opens the main activity of the default email app.
    val intent = Intent
            .makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    startActivity(intent)
}

fun Fragment.openSystemSettings() {
    context?.also { ctx ->
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // A "package:" URI points the app details screen at this app.
            data = Uri.parse("package:${ctx.packageName}")
        }

        ctx.startActivity(intent)
    }
}

/**
 * Returns the first package able to open the url that also provides a Custom Tabs service.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Fragment.supportedCustomTabsPackageName(url: String): String? {
    val pm: PackageManager? = context?.packageManager
    val allBrowserServices: ArrayList<String> = arrayListOf()
    val browserServiceIntent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // For each activity that can open the URL, the code checks whether the same package also
    // resolves a Custom Tabs connection service. Matching packages are collected in PackageManager
    // order, and a package may appear more than once.
    pm?.queryIntentActivities(browserServiceIntent, 0).apply {
        this?.let { list ->
            if (list.isNotEmpty()) {
                list.forEach {

                    val pkgName: String = it.activityInfo.packageName

                    val serviceIntent: Intent = Intent()
                    serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
                    serviceIntent.setPackage(pkgName)
                    if (pm?.resolveService(serviceIntent, 0) != null) {
                        allBrowserServices.add(pkgName)
                    }

                }
            }
        }
    }


    // Returns the first collected package.
    return if (allBrowserServices.isEmpty().not()) {
        allBrowserServices.first()
    } else {
        null
    }
}

fun Fragment.turnGpsOn(callBack: (Boolean) -> Unit) {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    this.activity?.let {
        // lateinit lets the result callback refer to the launcher it is being registered with.
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Registering with an explicit key on the activity registry does not depend on the
        // lifecycle state.
        launcher = it.activityResultRegistry.register(
                "turn_gps_on",
                ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher.unregister()
            // The callback is given true whatever the result code, and the result itself is not
            // read.
            callBack(true)
        }
        launcher.launch(intent)
    }
}
