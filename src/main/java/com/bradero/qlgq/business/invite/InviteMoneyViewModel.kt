/*
 * Backs an invite-friends screen by exposing read-only LiveData views over private MutableLiveData
 * fields, each seeded at construction from GlobalInstance, a resource string or a decoded string.
 * Three lazily built use cases, each run in viewModelScope, feed it. pullData fills the counts,
 * income and step conditions from InviteDataModel, listFriends fills up to three friend slots, and
 * getShareUrl sets the share link. Each callback folds its result, sending failures to
 * handleException; only the success branch writes values. The three loaders write separate fields,
 * so they can be called in any order.
 */
package com.bradero.qlgq.business.invite

import usecase.ShareCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.invite.FriendListUseCase
import app.invite.InviteDataUseCase
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.qlgq.R
import com.bradero.qlgq.business.profile.ProfileRepository
import com.bradero.qlgq.entity.InviteDataModel
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder
import java.math.RoundingMode
import java.text.DecimalFormat

class InviteMoneyViewModel : BaseViewModel() {

    /**
     * Each use case is built on its first call. dataCase and friendCase share the invite
     * repository, while shareUrlCase uses the profile repository.
     */
    private val dataCase by lazy { InviteDataUseCase(InviteRepository.Share.repository) }
    private val shareUrlCase by lazy { ShareCase(ProfileRepository.Share.repository) }
    private val friendCase by lazy { FriendListUseCase(InviteRepository.Share.repository) }

    /**
     * Formats income and the limit values. HALF_DOWN rounds an exact midpoint toward zero rather
     * than away from it.
     */
    val decimalFormat =DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply{ roundingMode=
        RoundingMode.HALF_DOWN }
    private val inviteData = MutableLiveData<InviteDataModel>()
    val inviteDataLive: LiveData<InviteDataModel> get() = inviteData
    /**
     * Built once from GlobalInstance.token when the view model is created, so a token that changes
     * later is not picked up here.
     */
    private val shareCode = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf())+GlobalInstance.token }
    val shareCodeLive: LiveData<String> get() = shareCode
    /**
     * If currentUser is null, both nickname and avatar start out null.
     */
    private val nickname = MutableLiveData<String>().apply { value = GlobalInstance.currentUser?.nickName }
    val nicknameLive: LiveData<String> get() = nickname
    private val validPrenticeDesc = MutableLiveData<String>()
    val validPrenticeDescLive: LiveData<String> get() = validPrenticeDesc
    private val avatarUrl = MutableLiveData<String>().apply { value = GlobalInstance.currentUser?.photoUrl }
    val avatarUrlLive: LiveData<String> get() = avatarUrl
    private val friend1Avatar = MutableLiveData<String>()
    val friend1AvatarLive: LiveData<String> get() = friend1Avatar
    private val friend2Avatar = MutableLiveData<String>()
    val friend2AvatarLive: LiveData<String> get() = friend2Avatar
    private val friend3Avatar = MutableLiveData<String>()
    val friend3AvatarLive: LiveData<String> get() = friend3Avatar
    private val friend1Name = MutableLiveData<String>()
    private val friend2Name = MutableLiveData<String>()

    private val shareUrl = MutableLiveData<String>()
    val shareUrlLive: LiveData<String> get() = shareUrl
    private val friendCount = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    val friendCountLive: LiveData<String> get() = friendCount
    private val friendCountLabel = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    val friendCountLabelLive: LiveData<String> get() = friendCountLabel
    private val income = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    /**
     * Shows 0 as the condition until pullData replaces it with validCondition.
     */
    private val stepOneCondition = MutableLiveData<String>().apply { value = getResourceString(R.string.step_one_condition, 0) }
    val stepOneConditionLive: LiveData<String> get() = stepOneCondition
    private val firstLimit = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val secondLimit = MutableLiveData<String>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val stepTwoCondition = MutableLiveData<String>().apply { value = getResourceString(R.string.step_two_condition, 0) }
    val stepTwoConditionLive: LiveData<String> get() = stepTwoCondition

    fun getShareUrl() {
        // A successful result with a null url is ignored, so any link set earlier is kept.
        shareUrlCase(Unit, viewModelScope) { it.fold(::handleException, {
            val url=it.url
            if(url!=null){
                shareUrl.value=it.url
            }

        }) }
    }

    fun listFriends() {
        // Three entries with the values 1, 3 and 2 under decoded keys, passed unchanged to
        // friendCase.
        val params = HashMap<String, Any>().apply {
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
        }
        friendCase(params, viewModelScope) {
            it.fold(::handleException) {
                // A null list changes nothing. Each size check fills one slot, so a list of two
                // fills slots one and two and leaves slot three at its previous value.
                it.friendList?.let { friends ->
                    if(friends.size>0){
                        friend1Avatar.value = friends[0].prenticeImg
                        friend1Name.value = friends[0].prenticeName
                    }

                    if(friends.size>1){
                        friend2Avatar.value = friends[1].prenticeImg
                        friend2Name.value = friends[1].prenticeName
                    }

                    if(friends.size>2){
                        friend3Avatar.value = friends[2].prenticeImg
                    }
                }
            }
        }

    }

    fun pullData() {
        dataCase(Unit, viewModelScope) {
            it.fold(::handleException) {
                inviteData.value = it
                validPrenticeDesc.value = it.validPrenticeDesc
                // The same count is written to friendCount and friendCountLabel, each behind its
                // own decoded prefix. Appending the empty string makes the result a String.
                friendCount.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())+it.friendCount + ""
                friendCountLabel.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())+it.friendCount + ""
                income.value = decimalFormat.format(it.income)
                // Both step texts are formatted with the same validCondition.
                stepOneCondition.value = getResourceString(R.string.step_one_condition, it.validCondition)
                stepTwoCondition.value = getResourceString(R.string.step_two_condition, it.validCondition)
                // The limits change only when newCoopConf is present. Each raw limit is divided by
                // 10000f before formatting, so 25000 becomes 2.5 before the pattern is applied.
                it.newCoopConf?.let {conf ->
                    firstLimit.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())+decimalFormat.format(conf.firstLimit /10000f) + ""
                    secondLimit.value = StringDecoder.decode(byteArrayOf(), byteArrayOf())+decimalFormat.format(conf.secondLimit /10000f) + ""
                }
            }
        }
    }
}
