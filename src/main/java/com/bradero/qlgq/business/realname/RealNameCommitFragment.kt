/*
 * Collects a name and an ID number, checks them locally, and posts them as a JSON body through a
 * use case; the click handler drives the whole flow. Before sending, it runs an adult check
 * against the host activity, and it runs the same check again when a reply arrives. A successful
 * reply waits two seconds, reports 0 through the callback and pops the fragment; any other reply
 * starts a 20-second countdown on the submit label. onInit loads two asset word lists off the main
 * thread, and a watcher on the name field clears any input that contains a banned word.
 */
package com.bradero.qlgq.business.realname

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.device.IdCardValidator
import app.usecase.PostBodyUseCase
import format.TimeFormatter
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.extension.showMessage
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.common.repository.CommonRepository
import com.bradero.qlgq.config.ProConfigs
import com.bradero.qlgq.databinding.RealNameVerifiedBinding
import com.bradero.qlgq.global.GlobalInstance
import com.bradero.qlgq.helper.realname.RealNameHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import codec.StringDecoder
import java.io.IOException

class RealNameCommitFragment @JvmOverloads constructor(private val callback: DCall<Int>? = null) :
    VMFragment<RealNameVerifiedBinding, RealNameViewModel>() {


    /**
     * Counts 20000 ms down in 1000 ms ticks. Each tick rewrites the label with the formatted
     * remaining time, and onFinish makes the label selected and clickable again. A null view turns
     * both callbacks into no-ops.
     */
    class CodeCountDownTimer(private val view: TextView?) : CountDownTimer(20000, 1000) {
        override fun onFinish() {
            if (view != null) {
                view.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                view.isSelected = true
                view.isClickable = true
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            val text = TimeFormatter.format(millisUntilFinished)
            view?.text = text + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancels any running timer before creating a new one, so two timers never write to the same
     * label at once.
     */
    private fun startCountdown(view: TextView?) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownTimer = CodeCountDownTimer(view)
        countDownTimer?.start()
    }


    /**
     * Built lazily, on the first submit that passes local validation.
     */
    private val idCardCase: PostBodyUseCase by lazy {
        PostBodyUseCase(CommonRepository.Share.instance.repository)
    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_verified
    }

    override fun getViewModelClass(): Class<RealNameViewModel> {
        return RealNameViewModel::class.java
    }

    override fun initView() {

    }

    /**
     * Only the title text view acts as the submit button. An empty name, or a number rejected by
     * IdCardValidator, shows a toast and returns with the button still clickable.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.title_text) {
            getBinding().run {
                val id = nameInput.text.trim().toString()
                val idNumber = idInput.text.trim().toString()
                if (id.isEmpty()) {
                    Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                } else if (!IdCardValidator.isValid(idNumber)) {
                    Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                // Disabled before the request so repeated taps can't send duplicate requests. It
                // becomes clickable again on failure or when the countdown finishes.
                getBinding().titleText.isClickable = false

                val noBindActivity =
                    requireActivity() as? NoBindActivity ?: return

                // A true result ends the flow here, and no request is sent.
                if (RealNameHelper.adultCheck(idNumber, noBindActivity)) {
                    return
                }

                // Four fields go into the body: the trimmed name, the ID number, the global token
                // and the channel id. GsonHelper then serializes them to JSON.
                val map = hashMapOf<String, Any>().apply {
                    this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = id
                    this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = idNumber
                    this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = GlobalInstance.token
                    this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ProConfigs.channelId
                }

                val requestBody = RequestBody.create(
                    MediaType.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    GsonHelper.toJson(map)
                )

                idCardCase.invoke(requestBody, lifecycleScope) {
                    it.fold({ e ->
                        handleFailure(e)
                        getBinding().titleText.isClickable = true
                    }) { data ->
                        data.message?.let { showMessage(it) }
                        AnalyticsTracker.reportTwoFields(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )

                        // The fragment may have detached while the request ran. The safe cast then
                        // ends this branch instead of throwing.
                        val noBind = activity as? NoBindActivity ?: return@fold Unit

                        if (RealNameHelper.adultCheck(idNumber, noBind)) {
                            return@fold Unit
                        }

                        // A null success flag counts as a failure and leads to the countdown
                        // branch.
                        if (data.success == true) {
                            // The 2000 ms delay gives the message time to show before the fragment
                            // leaves. Because the job runs in the fragment's lifecycleScope, it is
                            // cancelled if the fragment is destroyed first.
                            lifecycleScope.launch {
                                delay(2000)
                                callback?.back(0)
                                popBack()
                            }
                        } else {
                            startCountdown(getBinding().titleText)
                        }
                    }
                }
            }
        }
    }

    var wordList: List<String>? = null
    var bannedWords: List<String>? = null

    /**
     * Returns true when any non-empty entry occurs as a substring of the input. For example, the
     * entries "ab" and "" with the input "xabx" give true. A null list, before loading or after
     * onDestroyView, gives false.
     */
    fun containsBannedWord(word: CharSequence): Boolean {
        return bannedWords?.any { word.contains(it) && it != "" } ?: false
    }

    override fun onInit() {
        // Load the word lists from the assets off the main thread.
        context?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val ms = System.currentTimeMillis()
                    val open = it.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val bytes = open.readBytes()
                    open.close()
                    val openW = it.assets.open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val bytesW = openW.readBytes()
                    // Removes \r so that files with CRLF line endings split into clean lines.
                    wordList = bytesW.decodeToString().replace("\r", "").split("\n")
                    openW.close()

                    // The file is comma-separated. Sorting shortest first means containsBannedWord
                    // tests short entries first.
                    bannedWords = bytes.decodeToString().split(',').sortedBy {
                        it.length
                    }
                    // Prints how many milliseconds both asset reads took.
                    println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - ms))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        getBinding().titleText.setOnClickListener(this)

        getBinding().nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The setText("") below fires this watcher again. The empty check at the top returns
            // early, so the clearing doesn't loop.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    return
                }

                if (containsBannedWord(s)) {
                    Toast.instance.showObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    getBinding().nameInput.setText("")
                }
            }

        })
    }

    /**
     * The timer is cancelled so it can't write to the destroyed view. Dropping the list makes
     * later checks return false.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        bannedWords = null
        super.onDestroyView()
    }

    /**
     * Always consumes the back press and navigates to RealNameMinorTips instead of doing the
     * default back navigation.
     */
    override fun onBackPressed(): Boolean {
        navigateTo(RealNameMinorTips::class.java.name, { RealNameMinorTips() })
        return true
    }
}
