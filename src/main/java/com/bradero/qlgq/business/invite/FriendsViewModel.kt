/*
 * Holds the paging state for the friend list and fetches pages through FriendListUseCase, passing
 * page, page size and type parameters. reloadFriends resets to page 1, and loadNextPage continues
 * from the stored page. Each successful response publishes the page's list, its size and an
 * end-of-list flag through LiveData for the fragment to observe.
 */
package com.bradero.qlgq.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import codec.StringDecoder
import com.dreamlin.base.vm.BaseViewModel
import com.dreamlin.data_core.exceptions.ClientException
import com.bradero.qlgq.R
import com.bradero.qlgq.entity.FirstFriend
import app.invite.FriendListUseCase

class FriendsViewModel : BaseViewModel() {

    /**
     * Holds the next page to request. It starts at 1, is reset by reloadFriends and is incremented
     * after every response that carries a non-null list.
     */
    private var page = 1

    // 返回数量不足一页时为 true
    private val hasMoreMutable = MutableLiveData<Boolean>().apply { value = false }
    val hasMore: LiveData<Boolean> = hasMoreMutable

    private val countMutable = MutableLiveData<Int>()
    val count: LiveData<Int> = countMutable

    private val friendsMutable = MutableLiveData<List<FirstFriend>>()
    private val friendsLiveData: LiveData<List<FirstFriend>> = friendsMutable
    val friends get() = friendsLiveData

    /**
     *  「徒弟UseCase」
     */
    val friendCase by lazy {
        FriendListUseCase(InviteRepository.Share.repository)
    }

    /**
     * 请求徒弟
     * @param page Int
     */
    fun requestFriends(page: Int = this.page, pageSize: Int = 10, type: Int = 2) {
        friendCase.invoke(
            hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to page,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageSize,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to type
            ),
            viewModelScope
        ) {
            // Failures go to handleError. A success with a null friendList changes no LiveData and
            // leaves page unchanged, so the same page is requested next. With pageSize 10, a reply
            // of 10 rows sets hasMore to false and advances page, while a reply of 3 rows sets it
            // to true.
            it.fold(::handleError) { model ->
                model.friendList?.also { friends ->
                    friendsMutable.value = friends
                    // count holds the size of the latest page only, not a running total.
                    countMutable.value = friends.size
                    hasMoreMutable.value = friends.size < pageSize
                    this.page++
                }
                model
            }
        }
    }

    /**
     * 请求徒弟数据
     */
    fun loadNextPage() {
        when (hasMore.value) {
            // A true value means the last page was short, so no request is made and the no-more
            // message is reported as a ClientException.
            true -> handleError(ClientException(4244, getString(R.string.common_no_more)))
            false -> requestFriends()
            null -> reloadFriends()
        }
    }

    /**
     * 重新加载
     */
    fun reloadFriends() {
        page = 1
        requestFriends()
    }

}
