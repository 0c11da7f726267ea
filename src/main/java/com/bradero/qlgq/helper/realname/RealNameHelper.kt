/*
 * Decides which real-name verification or age-tip screen to show, and checks adult age from a
 * birthday string. queryNeedRealName builds a parameter map, mostly from shared header values, and
 * runs the lazily created use case on the activity's lifecycle scope. The result's flags then pick
 * at most one screen. adultCheck pulls a yyyyMMdd date out of the birthday and passes it to
 * isAdult, which stores its answer in App.agreed. It then may show a tip screen depending on the
 * current hour.
 */
package com.bradero.qlgq.helper.realname

import androidx.lifecycle.lifecycleScope
import app.usecase.RealNameUseCase
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.application.App
import com.bradero.qlgq.business.realname.RealNameFinishTips
import com.bradero.qlgq.business.realname.RealNameMinorTips
import com.bradero.qlgq.business.realname.RealNameTips
import com.bradero.qlgq.common.repository.CommonRepository
import tracking.EventTracker
import codec.StringDecoder
import java.util.Calendar

object RealNameHelper {

    /**
     * Kotlin's default lazy builds the use case once, on the first getQueryCase call, and later
     * calls reuse that instance.
     */
    private val queryCase: Lazy<RealNameUseCase> = lazy {
        RealNameUseCase(CommonRepository.Share.repository)
    }

    fun getQueryCase(): RealNameUseCase {
        return queryCase.value
    }

    /**外出打开实名认证页面*/
    fun openRealname(activity: NoBindActivity) {
        activity.navigateFragment(RealNameMinorTips::class.java.name) {
            RealNameMinorTips()
        }
    }

    fun queryNeedRealName(activity: NoBindActivity) {
        // The first entry's value is a decoded string; every other value is a lookup in the shared
        // header map and may be null, which the String? value type allows.
        getQueryCase().invoke(hashMapOf<String, String?>().apply {
            put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                com.dreamlin.data_core.interceptor.Common.headers[StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )])
        }, activity.lifecycleScope) {
            // Failures go straight to the activity's handleFailure; the tracking event fires only
            // on success.
            it.fold(activity::handleFailure) { r ->
                EventTracker.itemEvent()
                // The checks run in priority order, so a result with isShow set never reaches the
                // age or channel branches. adultSymbol must be exactly false, so a null value
                // skips that branch.
                if (r.isShow) {
                    openRealname(activity)
                } else if (r.adultSymbol == false) {
                    activity.navigateFragment(RealNameTips::class.java.name) {
                        RealNameTips(
                            tips = StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                } else if (r.isChannelMatch) {
                    // The stored boolean defaults to false, and it is set to true right after the
                    // screen opens. The finish tips therefore appear only once while that stored
                    // value persists.
                    if (CoreMMKV.mmkv.decodeBool(StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false).not()
                    ) {
                        activity.navigateFragment(RealNameFinishTips::class.java.name) {
                            RealNameFinishTips()
                        }
                        CoreMMKV.mmkv.encode(StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), true)
                    }
                }
            }
        }
    }

    fun adultCheck(birthday: String, activity: NoBindActivity): Boolean {
        // For 15 characters, six characters from index 6 are appended to a decoded prefix. For 18
        // characters, the eight characters at indices 6–13 are taken as is. Any other length
        // yields only a decoded value, which isAdult rejects unless it is exactly eight characters
        // long.
        val result: String = when (birthday.length) {
            15 -> {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + birthday.substring(6, 12)
            }
            18 -> {
                birthday.substring(6, 14)
            }
            else -> {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }
        }

        // App.agreed is overwritten on every call, even when the method returns false without
        // showing anything.
        App.agreed = isAdult(result)
        if (!App.agreed) {
            // When the user is not an adult, a tip screen is shown during any hour other than 20.
            // For example, a call at 14:30 sees hour 14, shows the tips and returns true.
            if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] != 20) {
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(
                        tips = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                return true
            }
            // During hour 20, the tips are shown only if RealNameTips.isEnabled() returns false;
            // otherwise control falls through to return false.
            if (!RealNameTips.isEnabled()) {
                activity.navigateFragment(RealNameTips::class.java.name) {
                    RealNameTips(
                        tips = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                return true
            }
        }
        // False means no screen was opened, either because the user is an adult or because the
        // hour-20 check let them through.
        return false
    }

    /**
     * 计算当前时间前18年日期是否大于輸入时间，是，成年
     * 是否成年，大于等于18周岁为true
     * @param dateTime：yyyyMMdd
     * **/
    fun isAdult(dateTime: String): Boolean {
        var result = false
        if (dateTime.length != 8) return result // 输入格式错误
        try {
            val birthYear = dateTime.substring(0, 4).toInt()
            val birthMonth = dateTime.substring(4, 6).toInt()
            val birthDay = dateTime.substring(6).toInt()

            //用户输入日期（Calendar 的月份从0开始）
            val calendarAdultInput = Calendar.getInstance().also {
                // set() changes only year, month and day, so this calendar keeps the current time
                // of day. A lenient Calendar rolls an out-of-range month or day over instead of
                // throwing.
                it.set(birthYear, birthMonth - 1, birthDay)
            }

            //前18年于当前年数
            val calendarAdultNow = Calendar.getInstance().also {
                // This calendar is created after the input one, so on the exact 18th birthday its
                // time is slightly later. before() is then false and the method returns true.
                it.add(Calendar.YEAR, -18)
            }

            /**如果前18年时间不早于用户输入时间，认为成年*/
            return calendarAdultNow.before(calendarAdultInput).not()
        } catch (e: Exception) {
            // Non-numeric parts make toInt throw a NumberFormatException, which ends here and
            // yields false.
            e.printStackTrace()
            return result
        }
    }

}
