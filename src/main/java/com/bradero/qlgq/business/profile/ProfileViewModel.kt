/*
 * Holds the profile screen's display text as LiveData and fills it from the server's user message.
 * loadUserMessage runs UserCase in viewModelScope. Its Either result goes either to handleFailure
 * or to applyUserMessage, which also copies the photo URL and anonymous flag onto the global
 * current user. The repository and use case are built lazily on the first load, so creating the
 * ViewModel sets up nothing for the network.
 */
package com.bradero.qlgq.business.profile

import domain.UserCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dreamlin.base.vm.BaseViewModel
import com.bradero.qlgq.entity.UserData
import com.bradero.qlgq.entity.UserMessage
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder

class ProfileViewModel : BaseViewModel() {

    /**
     * Each private MutableLiveData is exposed read-only through the LiveData below it, so only
     * this class writes the values.
     */
    private val photoUrlData = MutableLiveData<String>().apply { value = "" }
    val photoUrl : LiveData<String> = photoUrlData

    private val nickNameData = MutableLiveData<String>().apply { value = "" }
    val nickName : LiveData<String> = nickNameData

    private val userIdData = MutableLiveData<String>().apply {
        value = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    val userId : LiveData<String> = userIdData

    private val userGradeData = MutableLiveData<String>().apply {
        value = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    private val qqCodeData = MutableLiveData<String>().apply { value = "" }
    val qqCode : LiveData<String> = qqCodeData

    private val descriptionData = MutableLiveData<String>().apply {
        value = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    val description : LiveData<String> = descriptionData

    private val userDataLiveData = MutableLiveData<UserData>()

    private val repositoryLazy = lazy {
        ProfileRepository.Share.repository
    }

    private val repository: ProfileRepository
        get() = repositoryLazy.value

    private val userMessageCaseLazy = lazy {
        UserCase(repository)
    }

    private val userMessageCase: UserCase
        get() = userMessageCaseLazy.value

    fun loadUserMessage() {
        userMessageCase(Unit, viewModelScope) {
            // fold calls exactly one of the two handlers, depending on which side of the Either
            // came back.
            it.fold(::handleFailure, ::applyUserMessage)
        }
    }

    private fun applyUserMessage(userMessage: UserMessage) {

        // A null userData leaves every field at its previous value.
        userMessage.userData?.also { userData ->
            GlobalInstance.currentUser?.photoUrl = userData.photoUrl
            GlobalInstance.currentUser?.isAnonymous = userData.anonymousUser
            userDataLiveData.value = userData
            // A null photo URL keeps the old value instead of clearing it, and qQCode below works
            // the same way.
            userData.photoUrl?.also {
                photoUrlData.value = it
            }

            // Without a nickname, a label built from the user id is shown
            userData.nickName.also {
                if (it != null) {
                    nickNameData.value = it
                } else {
                    // If userId is also null, the string template appends the literal text null.
                    nickNameData.value = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) + "${userData.userId}"
                }
            }

            userData.userId?.also {
                // The id is shown as its toInt() value, appended after the decoded prefix.
                userIdData.value = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + "${it.toInt()}"
            }

            userData.userGrade?.also {
                userGradeData.value = StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + "${it.toInt()}"
            }

            userData.qQCode?.also {
                qqCodeData.value = it
            }
        }
    }
}
