/*
 * Drives a profile and settings screen. onCreateView inflates the binding, and onViewCreated fills
 * the user id label, wires each row's click to a handler method and restores a switch state from
 * MMKV storage. A profile request through UserCase starts at the beginning of onViewCreated. Its
 * result flows into handleUserMessage, which stores the user id, overwrites the label and fills
 * the QQ code LiveData that copyQqCode reads. The agreement and about rows start activities with
 * decoded extras, the switch persists its state and logs analytics, and the confirm row opens a
 * dialog whose confirm button shows a timed loading spinner.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import clipboard.ClipboardUtils
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.business.profile.ProfileRepository
import com.bradero.qlgq.databinding.FragmentThirdBinding
import com.bradero.qlgq.entity.UserMessage
import com.bradero.qlgq.helper.RetrofitHelper
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView
import common.Analytics
import common.LoadingDialogs
import dialog.ConfirmDialogs
import kotlin.random.Random
import app.helper.RequestSigner
import codec.StringDecoder
import domain.UserCase

class ThirdFragment : Fragment() {
    /**
     * Assigned in onCreateView, so every handler that touches it, including handleUserMessage,
     * needs the view to have been created first.
     */
    lateinit var binding: FragmentThirdBinding
    /**
     * Starts as an empty string, so copyQqCode has a value to copy before the profile reply
     * arrives; only handleUserMessage replaces it.
     */
    private val mutableQqCode = MutableLiveData<String>().apply { value = "" }
    val qqCode: LiveData<String>
        get() = mutableQqCode
    /**
     * Written by postError when the profile request fails.
     */
    private val errorData = MutableLiveData<Exception>()
    private val repository by lazy {
        ProfileRepository.Share.repository
    }

    private val userMessageCase by lazy {
        UserCase(repository)
    }

    fun openAgreementUrl(view: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The second extra carries a signed query built from the API base URL plus a decoded path,
        // while openAgreementFile and openAboutUs pass RequestSigner.getFileQuery() instead.
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            RequestSigner.buildQuery("${RetrofitHelper.apiUrl}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
        )
        startActivity(intent)
    }

    fun openAgreementFile(view: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getFileQuery())
        startActivity(intent)
    }

    fun copyQqCode(view: View) {
        // Copies whatever qqCode holds at tap time, which stays the initial empty value until
        // handleUserMessage has run.
        ClipboardUtils.copy(qqCode.value)
        Analytics.logCopyEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun openAboutUs(view: View) {
        val intent = Intent(activity, AboutUsActivity::class.java)
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RequestSigner.getFileQuery())
        startActivity(intent)
    }

    fun toggleSwitch(view: SuperTextView) {
        // Flips the switch from its current state; persisting and logging happen in
        // onSwitchChanged, the listener attached in onViewCreated.
        view.setSwitchIsChecked(!view.switchIsChecked, false)
    }

    fun onSwitchChanged(button: CompoundButton, value: Boolean) {
        // Persists the new state under a decoded key, then logs one of two events depending on
        // whether the switch was turned on or off.
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), value)
        if (value) {
            Analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            Analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun showConfirmDialog(view: View) {
        ConfirmDialogs.getInstance().show(
            context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            { dialog, which ->
                onConfirmClicked(dialog, which)
            },
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            { dialog, which ->
                onCancelClicked(dialog, which)
            }
        )
    }

    /**
     * The dialog is dismissed before the spinner appears, so only the spinner stays on screen;
     * confirming does nothing else here.
     */
    fun onConfirmClicked(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
        showLoading()
    }

    fun onCancelClicked(dialog: DialogInterface, whichButton: Int) {
        dialog.dismiss()
    }

    private fun loadUserMessage() {
        userMessageCase(Unit) {
            // A failure goes to postError and a successful UserMessage goes to handleUserMessage.
            it.fold(::postError, ::handleUserMessage)
        }
    }

    fun showLoading() {
        // Null when the fragment has no context; then nothing is shown, and the delayed dismiss
        // below does nothing.
        var waitDialog = context?.let {
            LoadingDialogs.create(it).apply {
                updateMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        waitDialog?.show() //正式显示出来

        // Closes the spinner 1500 ms later on the main thread, using the dialog reference captured
        // here.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissLoading(waitDialog)
        }, 1500)
    }

    fun dismissLoading(waitDialog: MiniLoadingDialog?) {
        waitDialog?.let {
            // Dismiss and recycle happen only while the dialog is still showing, so a dialog that
            // is already closed is left alone.
            if (it.isShowing) {
                it.dismiss()
                it.recycle()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThirdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the profile request; its reply later overwrites the user id label that is set
        // just below.
        loadUserMessage()

        val storedValue = CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // With no stored string the default empty value comes back, and a random placeholder is
        // shown instead. Because the upper bound of nextInt is exclusive, nextInt(1000000,
        // 10000000) gives values from 1000000 to 9999999, always seven digits.
        if (storedValue == "") {
            val rand: Int = Random.nextInt(1000000, 10000000)
            binding.userIdText.text = "$rand"
        } else {
            binding.userIdText.text = storedValue
        }

        binding.agreementUrlItem.setOnClickListener {
            openAgreementUrl(it)
        }

        binding.agreementFileItem.setOnClickListener {
            openAgreementFile(it)
        }

        binding.copyQqItem.setOnClickListener {
            copyQqCode(it)
        }

        binding.labelText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.aboutUsItem.setOnClickListener {
            openAboutUs(it)
        }

        binding.switchItem.setOnSuperTextViewClickListener {
            toggleSwitch(it)
        }
        // The stored state is applied before the change listener is attached, so restoring it does
        // not persist the value again or log an analytics event.
        val switchChecked = CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        binding.switchItem.setSwitchIsChecked(switchChecked)
        binding.switchItem.setSwitchCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }

        binding.confirmItem.setOnClickListener {
            showConfirmDialog(it)
        }
    }


    private fun postError(err: Exception) {
        errorData.value = err
    }

    @SuppressLint("")
    private fun handleUserMessage(data: UserMessage) {
        // Each field is applied only when it is non-null: the user id is stored as an Int and
        // shown with a decoded prefix, and the QQ code replaces the LiveData value that copyQqCode
        // reads.
        data.userData?.let { userData ->
            userData.userId?.let {
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.toInt())
            }
            userData.userId?.let { binding.userIdText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it }
            userData.qQCode?.let {
                mutableQqCode.value = userData.qQCode
            }
        }
    }
}
