/*
 * Offers one-call reporting helpers that start the Sensors Data SDK and emit fixed-shape analytics
 * events. Each reporter builds a TrackEvent with a decoded event name and decoded property keys,
 * fills it with the caller's values and calls send, which hands the work to TrackEvent's
 * permission-gated tracking path. The two init methods configure and start the SDK before sending
 * their first record. reportPermissionStatus goes through EventTracker instead of TrackEvent.
 * reportedLabels is the only shared state, and it is used to suppress repeated labels.
 */
package analytics

import android.content.Context
import com.coohua.adsdkgroup.mid.req.QuanxianTypeEnums
import com.hjq.permissions.XXPermissions
import com.bradero.qlgq.application.App
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import reporting.Report
import codec.StringDecoder
import tracking.EventTracker

/**
 * 数据埋点工具类
 *
 * 基于神策数据(Sensors Data) SDK，用于记录关键业务行为、权限状态等数据。
 */
object AnalyticsTracker {


    /**
     * Holds the labels already sent through reportOncePerLaunch. The set lives in memory for the
     * process lifetime, is never cleared here, and accepts null as one distinct entry.
     */
    private val reportedLabels = mutableSetOf<String?>()

    /**
     * The arguments map by position onto reportTriple, so event becomes its first property value
     * rather than the event name, which stays the decoded constant.
     */
    fun send(event: String?, key: String?, value: String?) = reportTriple(event, key, value)

    /**
     * Uses the literal key "data". A null data leaves that key out, because JSONObject.put with a
     * null value removes the mapping.
     */
    fun trackEvent(event: String?, data: String?) = TrackEvent.create(event).putString("data", data).send()

    /**
     * Set.add returns false for a label seen before, so calling with "a" twice sends one event; a
     * second null is dropped the same way.
     */
    fun reportOncePerLaunch(label: String?) {
        if (reportedLabels.add(label)) reportSingle(label)
    }

    fun initAndReport(title: String?) {
        // Chooses the configuration string by ProConfigs.isTestEnv and starts the SDK with logging
        // off. Only then is the titled event queued, because tracking later looks up
        // SensorsDataAPI.sharedInstance.
        val options = SAConfigOptions(if (ProConfigs.isTestEnv) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        })
        options.enableLog(false)
        SensorsDataAPI.startWithConfigOptions(App.instance.applicationContext, options)
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title).send()
    }

    /**
     * For each (permission, type) pair, asks XXPermissions whether the permission is granted and
     * reports the result with its enum type through EventTracker, one call per pair.
     */
    fun reportPermissionStatus(cxt: Context) {
        val permAnylysisList: List<Pair<String, QuanxianTypeEnums>> = listOf(
        )
        for (pair in permAnylysisList) {
            val permitted = XXPermissions.isGranted(cxt, pair.first)
            EventTracker.trackPermission(
                pair.second,
                permitted,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Sends two fixed decoded string properties alongside the two counts and the extra string;
     * both counts are stored as JSON ints.
     */
    fun reportWithCounts(streaminglists: Int, fdDownloadCount: Int, stringExtra: String) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), streaminglists)
            .putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fdDownloadCount)
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stringExtra)
            .send()
    }

    fun reportSingle(label: String?) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), label).send()
    }

    fun reportTwoFields(agentVersion: String?, msg: String?) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), agentVersion)
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
            .send()
    }

    fun reportTriple(deltaTime: String?, taskType: String?, msg: String?) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deltaTime)
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), taskType)
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
            .send()
    }

    /**
     * putObject is used because the flag is a Boolean, so it is stored as a JSON boolean rather
     * than as text; a fixed decoded string property is sent with it.
     */
    fun reportBoolean(isEnabled: Boolean) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf())).putObject(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), isEnabled
        ).putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ).send()
    }

    fun reportKeyValue(loginType: String?, channelId: String?) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), loginType)
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), channelId)
            .send()
    }

    /**
     * The three Long values are stored unchanged as JSON numbers, with no conversion and no
     * ordering between them enforced.
     */
    fun reportTimestamps(hideTs: Long, visibleTs: Long, clipTs: Long) {
        TrackEvent.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hideTs)
            .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), visibleTs)
            .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), clipTs)
            .send()
    }

    /**
     * Unlike initAndReport, this uses one decoded configuration whatever the environment. It calls
     * PermissionsHelper.reportDeviceInfo after the start and submits through Report rather than
     * TrackEvent.
     */
    fun initSdkAndReport(sdkVersion: String?, publicKey: String?, pinCode: String?) {
        val options = SAConfigOptions(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        options.enableLog(false) // Disable SDK logging
        SensorsDataAPI.startWithConfigOptions(
            App.instance.applicationContext,
            options
        )
        PermissionsHelper.reportDeviceInfo()
        val report = Report.create(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The value joins sdkVersion, a decoded middle string and publicKey. Kotlin's nullable
        // string plus renders a null sdkVersion as "null", so null and "k" yield "null", then the
        // middle string, then "k".
        report.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            sdkVersion + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + publicKey
        )
        report.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pinCode)
        report.submit()
    }
}
