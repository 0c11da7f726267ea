/*
 * Drives start-up permission requests, device-info reporting and location. applyPermissions picks
 * a path from App.initialized, App.launched and a channel-matched PermissionConf. It requests
 * permissions through requestRuntimePermissions or requestConfiguredPermissions, then runs
 * applyGrantedPermissions and the caller's continuation. applyGrantedPermissions starts the
 * Sensors Data SDK once, starts LocationService with this object as its filter, and gathers phone
 * and storage info. fetchDeviceLocation resolves the area code once per process, and accept pushes
 * the city code and uploads location at most once per day. The flags cacheReady, sdkInitialized
 * and needSdkReset are shared across these calls.
 */
package com.bradero.qlgq.helper

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import areacode.LocationProvider
import codec.StringDecoder
import com.dreamlin.base.call.DCall
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.device.DeviceInfo
import com.hjq.permissions.XXPermissions
import com.bradero.qlgq.application.App
import com.bradero.qlgq.common.repository.MiddleRepository
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.entity.CityCode
import com.bradero.qlgq.entity.Permission
import com.bradero.qlgq.entity.PermissionConf
import com.bradero.qlgq.global.GlobalInstance
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.GlobalScope
import app.location.LocationService
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import permission.PermissionRequester
import permission.PermissionResult
import recovery.SdkReset
import report.DeviceReporter
import startup.SdkBootstrap
import app.helper.AppSupport
import app.usecase.BooleanMapUseCase
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object PermissionsHelper : LocationService.LocationFilter {


    /**
     * Set once fetchDeviceLocation has started its lookup. It is volatile so that the unlocked
     * fast-path read sees a write made under cacheLock on another thread.
     */
    @Volatile
    var cacheReady = false

    /**
     * Read before taking sdkLock and again inside it, so two callers cannot both start the SDK.
     */
    var sdkInitialized = false
    /**
     * Set when location fails or is unavailable. initSensorsData clears it and calls
     * SdkReset.reset() only after the SDK has started.
     */
    var needSdkReset = false

    /**
     * Serialises initSensorsData.
     */
    private val sdkLock = ReentrantLock()
    /**
     * Serialises the first location lookup in fetchDeviceLocation.
     */
    private val cacheLock = ReentrantLock()

    /**
     * Built on first use by uploadLbs, over the shared MiddleRepository instance.
     */
    val lbsCase: BooleanMapUseCase by lazy {
        BooleanMapUseCase(MiddleRepository.Share.instance)
    }

    /**
     * Sends tokens, channel, OS level, hardware id, brand and model, plus whatever area code is in
     * Common.headers at call time. A null auth token is sent as an empty string. A missing header
     * value becomes the text "null" through toString().
     */
    fun reportDeviceInfo() {
        DeviceReporter.getInstance().report(
            GlobalInstance.token,
            DeviceInfo.getChannel(),
            GlobalInstance.authToken
                ?: "",
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            Build.VERSION.SDK_INT.toString(),
            ProConfigs.channelId,
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString(),
            DeviceInfo.getHardwareId(),
            Build.BRAND,
            DeviceInfo.getModel(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            App.instance.applicationContext
        )
    }

    /**
     * Restores device id, mark and tag from CoreMMKV into DeviceInfo, and the cached area code
     * into Common.headers. Returns true when data is still missing, i.e. the device id or the area
     * code is null or empty. For example, a stored id with no stored area code gives true.
     */
    fun loadCachedDeviceInfo(): Boolean {
        DeviceInfo.setDeviceId(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null))
        DeviceInfo.setDeviceMark(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: "")
        DeviceInfo.setDeviceTag(CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: "")
        val areaCode = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = areaCode
        return DeviceInfo.getDeviceId().isNullOrEmpty() || areaCode.isNullOrEmpty()
    }

    /**
     * An uncached lookup: a disabled provider answers an empty string at once; otherwise
     * LocationCallback answers later. Nothing is written to storage, headers or params.
     */
    fun fetchLocationCode(context: Context?, call: DCall<String>?) {
        if (LocationProvider.isEnabled(context)) {
            LocationProvider.locate(context, LocationCallback(call))
        } else {
            call?.back("")
        }
    }

    /**
     * Resolves the area code at most once per process, using double-checked locking on cacheReady.
     * Later calls read the stored code, copy it into headers and params, answer at once and report
     * device info.
     */
    fun fetchDeviceLocation(context: Context? = null, call: DCall<String>? = null) {
        context?.let { DeviceInfo.init(it) }

        // Fast path without the lock, once a lookup has already been started.
        if (cacheReady) {
            val areaCode = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = areaCode
            Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = areaCode
            call?.back(areaCode)
            reportDeviceInfo()
            return
        }

        // Checked again under the lock: a thread that waited here while another started the lookup
        // must take the cached path, not start a second lookup.
        cacheLock.withLock {
            if (cacheReady) {
                val areaCode = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = areaCode
                Common.params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = areaCode
                call?.back(areaCode)
                reportDeviceInfo()
                return
            }
            // Basic device info is collected before the lookup starts.
            DeviceInfo.collectBasicInfo(App.instance)
            if (LocationProvider.isEnabled(context)) {
                LocationProvider.locate(context, CacheLocationCallback(call))
            } else {
                call?.back("")
                // Same reset request that CacheLocationCallback.onFailure makes.
                needSdkReset = true
            }
            // Set when the lookup is started, not when it answers. A call arriving before the
            // callback therefore reads whatever code is stored, possibly the "" default.
            cacheReady = true
        }
    }

    /**
     * Lists each of four permissions that is not granted or is denied (the first only below
     * Android 10), then requests them along one of two paths. An empty list runs function at once.
     * An exception while setting up the request also runs function, so start-up continues.
     */
    fun requestRuntimePermissions(context: Context, activity: FragmentActivity, function: () -> Unit) {
        val permissions = mutableListOf<String>()

        val requester = PermissionRequester(activity)

        // Below Android 10 (Q) this extra permission is checked; from Q onward it is skipped
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf())))) {

            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

            permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (permissions.isEmpty()) {
            function.invoke()
            return
        }

        val permissionsArray = permissions.toTypedArray()

        try {

            // The default path uses PermissionRequester's subscription. Compat channels and the
            // specific vendor go through XXPermissions and PermissionRequestCallback instead.
            if (!GlobalInstance.isCompatChannel && !GlobalInstance.isSpecificVendor) {

                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The result goes to onPermissionResult. An error is printed and function still
                // runs.
                requester.requestPermissions(*permissionsArray)
                    .subscribe(
                        { onPermissionResult(function, context, activity, it) },
                        { printUploadError(it); function.invoke() }
                    )

                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            } else {

                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Re-checks each listed permission with XXPermissions. If XXPermissions already
                // sees them all as granted, function runs without a dialog.
                val tempPermissions = mutableListOf<String>()
                for (temp in permissions) {
                    if (!XXPermissions.isGranted(activity, temp))
                        tempPermissions.add(temp)
                }

                if (tempPermissions.isNullOrEmpty()) {
                    AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    function.invoke()
                }else {
                    // PermissionRequestCallback handles the answer and may call this method again
                    // on a partial grant.
                    XXPermissions.with(context)
                        .permission(permissions)
                        .request(PermissionRequestCallback(context, activity, function))
                }

                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // Runs once either path has been set up, without waiting for the user's answer.
            AnalyticsTracker.reportPermissionStatus(context)

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            function.invoke()
        }
    }

    /**
     * The activity must be a non-null FragmentActivity, or the cast throws. After permissions are
     * handled, fetchDeviceLocation runs with it.
     */
    fun requestPermissions(activity: Activity?) {
        val host = activity as FragmentActivity
        applyPermissions(host, host) { fetchDeviceLocation(host) }
    }

    /**
     * There are three paths. Before App.initialized, the fixed runtime list is requested. After
     * that but before App.launched, nothing is requested. Otherwise a channel-matched
     * PermissionConf decides, and if none matches nothing is requested. In each path
     * applyGrantedPermissions runs just before function.
     */
    fun applyPermissions(context: Context, activity: FragmentActivity, function: () -> Unit) {

        if (!App.initialized) {
            requestRuntimePermissions(context, activity) {
                applyGrantedPermissions(activity)
                function.invoke()
            }
            return
        }
        if (!App.launched) {
            applyGrantedPermissions(activity)
            function.invoke()
            return
        }
        val commonConfig = GlobalInstance.commonConfig

        val permissionList = commonConfig?.permissions

        // First choice: an entry whose comma-split channel list contains the device channel
        // exactly. For example, "a,b" matches channel "b" but not "bb". compareVersion against the
        // entry's version must also not return -1.
        var permissionConf: PermissionConf? = permissionList?.find { it.channel.split(",").contains(DeviceInfo.getChannel()) && AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1 // 优先筛选出包含当前渠道号的权限
        }

        if (permissionConf == null) {
            // Second choice, tried only when no exact match was found: the entry's channel equals
            // one decoded name and the device channel starts with a decoded prefix.
            permissionConf = permissionList?.find { it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && DeviceInfo.getChannel().startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1 // 其次按渠道前缀匹配
            }
        }

        if (permissionConf == null) {
            // Last choice: an entry whose channel equals one decoded name, whatever the device
            // channel is.
            permissionConf = permissionList?.find { it.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && AppSupport.compareVersion(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.version) != -1 // 最后匹配指定渠道的配置
            }
        }

        permissionConf?.let {
            requestConfiguredPermissions(context, activity, it) {
                applyGrantedPermissions(activity)
                function.invoke()
            }
        } ?: run {
            applyGrantedPermissions(activity)
            function.invoke()
            return
        }

    }

    /**
     * Handles three groups (phone below Android 10, location, storage), each only if apply is set.
     * With force, a group is asked whenever its permission is missing or denied. Without force, it
     * is asked at most once per two days, whatever the grant state. It then requests everything
     * queued and hands the answer to onPermissionGroupResult.
     */
    fun requestConfiguredPermissions(
        context: Context,
        activity: FragmentActivity,
        permissionConf: PermissionConf,
        function: () -> Unit
    ) {

        val permissions = mutableListOf<String>()

        val requester = PermissionRequester(activity)

        // Maps each queued permission name to its config group, so that onPermissionGroupResult
        // can tell whether a refused name is forced.
        val requestedPermissions = hashMapOf<String, Permission>()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            permissionConf.phone.apply) {

            if (permissionConf.phone.force) {
                if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                    requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {

                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.phone
                }
            } else {
                // A missing timestamp reads as 0L, so the first check always passes.
                val lastRequestPhoneTime = CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
                // 2 * 24 * 3600 * 1000 = 172,800,000 ms, which is two days and fits in Int. For
                // example, asked at 10:00 on one day means eligible again from 10:00 two days
                // later.
                if (System.currentTimeMillis() - lastRequestPhoneTime >= 2 * 24 * 3600 * 1000) {
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.phone
                    // The stamp is written when the group is queued, before the user answers, so a
                    // dismissed dialog still starts the two-day wait.
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }

        if (permissionConf.location.apply) {
            if (permissionConf.location.force) {
                if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                    requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.location
                }
            } else {
                val lastRequestLocationTime = CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
                if (System.currentTimeMillis() - lastRequestLocationTime >= 2 * 24 * 3600 * 1000) {
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.location
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }

        if (permissionConf.storage.apply) {
            if (permissionConf.storage.force) {
                // The forced storage group checks two permissions separately, and queues only the
                // missing or denied ones.
                if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                    requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.storage
                }
                if (!requester.isGranted(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                    requester.isDenied(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.storage
                }
            } else {
                val lastRequestStorageTime = CoreMMKV.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
                if (System.currentTimeMillis() - lastRequestStorageTime >= 2 * 24 * 3600 * 1000) {
                    // The non-forced storage group queues both permissions together under one
                    // shared timestamp.
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.storage
                    permissions.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestedPermissions[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permissionConf.storage
                    CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                }
            }
        }

        // Nothing queued, for example all groups off or inside their two-day wait, runs function
        // at once.
        if (permissions.isEmpty()) {
            function.invoke()
            return
        }

        val permissionsArray = permissions.toTypedArray()

        try {
            requester.requestPermissions(*permissionsArray)
                .subscribe(
                    { onPermissionGroupResult(function, requestedPermissions, context, activity, permissionConf, it) },
                    { printLocationError(it) }
                )

            AnalyticsTracker.reportPermissionStatus(context)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
            function.invoke()
        }
    }

    /**
     * it.permissions is a comma-separated string, and each trimmed name is looked up in
     * requestedPermissions. If any refused name belongs to a forced group, either the whole
     * configured request repeats (when a rationale may be shown) or the app settings screen opens.
     * Refusals of only non-forced groups just run function.
     */
    private fun onPermissionGroupResult(
        function: () -> Unit,
        requestedPermissions: HashMap<String, Permission>,
        context: Context,
        activity: FragmentActivity,
        permissionConf: PermissionConf,
        it: PermissionResult
    ) {

        if (it.granted) {
            function.invoke()
        } else {
            if (it.shouldShowRationale) {
                // Repeating requestConfiguredPermissions re-reads the config. Non-forced groups
                // just stamped stay inside their two-day wait and are not asked again.
                if (it.permissions.split(",").any { requestedPermissions[it.trim()]?.force == true }) {
                    requestConfiguredPermissions(
                        context,
                        activity,
                        permissionConf,
                        function
                    )
                } else {
                    function.invoke()
                }
            } else {
                if (it.permissions.split(",").any { requestedPermissions[it.trim()]?.force == true }) {
                    // Opens a settings screen for this package, built from a decoded action and a
                    // decoded URI scheme.
                    val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    intent.data = Uri.fromParts(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.packageName, null)
                    // function is not called on this branch. Continuing depends on the activity's
                    // handling of request code 34.
                    activity.startActivityForResult(intent, 34)
                } else {
                    function.invoke()
                }
            }
        }
    }

    /**
     * Granted runs function. Refused while a rationale may be shown asks again through
     * requestRuntimePermissions, and this repeats each time the user refuses that way. A refusal
     * with no rationale allowed runs function.
     */
    private fun onPermissionResult(
        function: () -> Unit,
        context: Context,
        activity: FragmentActivity,
        it: PermissionResult
    ) {

        if (it.granted) {

            AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            function.invoke()

        } else {

            if (it.shouldShowRationale) {

                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                requestRuntimePermissions(context, activity, function)

            } else {
                AnalyticsTracker.send(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                function.invoke()

            }

        }

    }

    /**
     * Starts analytics before tracking the event. It then turns each held permission into its
     * effect: LocationService for one permission, phone info if either of two permissions is held,
     * and storage info for another.
     */
    fun applyGrantedPermissions(context: Context) {
        initSensorsData()
        AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            // The filter is registered between prepare and start, so accept is in place before
            // start is called.
            LocationService.prepare()
            LocationService.setLocationFilter(this)
            LocationService.start()
        }

        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            DeviceInfo.collectPhoneInfo(App.instance)
        }

        // Storage info is collected, then saved through DeviceInfo.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
            DeviceInfo.collectStorageInfo(App.instance)
            DeviceInfo.saveStorageInfo(App.instance)
        }
    }

    /**
     * Sends the code to the Cocos bridge as a CityCode. Null or non-numeric input becomes 0; for
     * example, "110105" gives 110105 and "abc" gives 0.
     */
    fun notifyCityCode(adCode: String?) {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .callback(CityCode(adCode?.toIntOrNull() ?: 0))
    }

    /**
     * Starts the Sensors Data SDK once, using double-checked locking on sdkInitialized. The server
     * address passed to SAConfigOptions depends on ProConfigs.isTestEnv. After the start it
     * reports App.initialized, runs any pending SdkReset, and starts SdkBootstrap.
     */
    fun initSensorsData() {

        if (sdkInitialized) return

        sdkLock.withLock {

            if (sdkInitialized) return

            val saConfigOptions = SAConfigOptions(
                if (ProConfigs.isTestEnv) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )

            saConfigOptions.enableLog(false)

            val application = App.instance

            SensorsDataAPI.startWithConfigOptions(application, saConfigOptions)

            // Set right after the SDK start, before the follow-up calls.
            sdkInitialized = true

            AnalyticsTracker.reportBoolean(App.initialized)

            // Consumes the reset request left by a failed or unavailable location lookup, so it
            // runs once per request.
            if (needSdkReset) {
                needSdkReset = false
                SdkReset.reset()
            }

            SdkBootstrap.start(application, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Sends the token, two fields fixed at 0.0, and country through street from
     * LocationService.locationRecord. If the record is null, those five entries are null values.
     * The call runs on GlobalScope; errors are printed and success is ignored.
     */
    fun uploadLbs() {

        val params = HashMap<String, Any?>().apply {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, GlobalInstance.token ?: "") }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, 0.0) }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, 0.0) }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, LocationService.locationRecord?.country) }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, LocationService.locationRecord?.province) }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, LocationService.locationRecord?.city) }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, LocationService.locationRecord?.district) }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { put(it, LocationService.locationRecord?.street) }
        }

        lbsCase.invoke(params, GlobalScope) { either ->
            either.fold({ e -> e.printStackTrace() }, { })
        }
    }

    private fun printUploadError(it: Throwable) {
        it.printStackTrace()
    }

    private fun printLocationError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Used as LocationService's filter; it returns true on every path shown and does its work as a
     * side effect. Without an auth token nothing else happens. Otherwise, once per day-of-year and
     * only when not denied, it does the work. For example, stored day 45 with today 45 skips;
     * today 46 uploads and stores 46.
     */
    override fun accept(
        lat: Double,
        lng: Double,
        address: String,
        denied: Boolean
    ): Boolean {

        // Locale.CHINA only sets the calendar conventions; the time zone stays the device default.
        val cal = Calendar.getInstance(Locale.CHINA)
        val today = cal[Calendar.DAY_OF_YEAR]

        val token = GlobalInstance.authToken
        if (token.isNullOrEmpty()) {
            return true
        }

        val lastUploadLocationDay = CoreMMKV.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        // 每天只上报一次
        if (today != lastUploadLocationDay && !denied) {
            // A null record or adcode skips the header and Cocos update, but not the steps after
            // it.
            LocationService.locationRecord?.adcode?.let {
                Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it
                notifyCityCode(it)
            }
            // The day is stored even when no adcode was available, so a null record still uses up
            // today's upload.
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), today)
            uploadLbs()
        }

        return true
    }

}
