/*
 * Shows a paged list of FirstFriend entries in a RecyclerView wrapped in a smart refresh layout,
 * backed by FriendsViewModel. setupViews wires up the title bar, the list adapter and the refresh
 * and load-more listeners, then observes the view model's friends LiveData and requests the first
 * page. Each emitted page goes through updateFriendList, which appends it while the layout is
 * loading more and otherwise replaces the whole list. The fragment's friends list is the data
 * handed to the adapter, so it is changed in place and then followed by the matching notify call.
 */
package com.bradero.qlgq.business.invite

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import codec.StringDecoder
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.glide.GlideApp
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.AlienScreeUtils
import com.dreamlin.extension.toast
import com.dreamlin.utils.TimeUtils
import com.dreamlin.widget.ItemDecoration
import com.dreamlin.widget.radius.RadiusImageView
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.FragmentFriendsBinding
import com.bradero.qlgq.entity.FirstFriend
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.RoundingMode
import java.text.DecimalFormat

class FriendsFragment : VMFragment<FragmentFriendsBinding, FriendsViewModel>() {
    companion object {
        val ARG_TITLE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Chooses between appending and replacing from the refresh layout's current state, not
         * from the page number. While loading more, a page of 4 arriving onto 10 shown rows is
         * added and announced as notifyItemRangeInserted(10, 4). In any other state the list is
         * cleared, refilled and fully redrawn. An empty load-more page only closes the footer and
         * leaves the empty view as it was.
         */
        fun updateFriendList(friendsFragment: FriendsFragment, list: List<FirstFriend>) {
            when (friendsFragment.getBinding().refreshLayout.state) {

                //Loading
                RefreshState.Loading -> {

                    //更新数据
                    if (list.isNotEmpty()) {
                        friendsFragment.friends.apply {
                            val originalSize = size
                            addAll(list)
                            friendsFragment.adapter.notifyItemRangeInserted(originalSize,list.size)
                        }
                    }

                    //关闭刷新UI
                    friendsFragment.getBinding().refreshLayout.finishLoadMore(100)
                }
                else -> {
                    //更新UI
                    if (list.isEmpty()) friendsFragment.getBinding().emptyView.visibility = View.VISIBLE else friendsFragment.getBinding().emptyView.visibility = View.INVISIBLE
                    //更新数据
                    friendsFragment.friends.clear()
                    friendsFragment.friends.addAll(list)
                    friendsFragment.adapter.notifyDataSetChanged()
                    // The first load from setupViews runs without a pull gesture, so the refresh
                    // header is only closed when the layout is actually in its refreshing state.
                    if (friendsFragment.getBinding().refreshLayout.state == RefreshState.Refreshing) {
                        friendsFragment.getBinding().refreshLayout.finishRefresh(100)
                    }
                }
            }

        }
    }

    /**
     * Formats tributeValue for each row, and HALF_DOWN rounds exact ties toward zero.
     */
    private val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .apply {
            roundingMode = RoundingMode.HALF_DOWN
        }
    private lateinit var adapter: BaseAdapter<FirstFriend>
    private val activeColor = -16777216
    private val pendingColor = -16777216
    /**
     * This list is passed to the adapter's setData, and updateFriendList changes this same
     * instance before each notify call.
     */
    private val friends = mutableListOf<FirstFriend>()


    override fun getLayoutId() = R.layout.fragment_friends

    override fun getViewModelClass() = FriendsViewModel::class.java

    override fun bindViewModel() {
        getBinding().setViewModel(getViewModel())
    }

    override fun onViewClicked(view: View) {
        super.onViewClicked(view)
        when (view.id) {
            R.id.imgBtnBack0,
            R.id.img_back, R.id.iv_back -> {
                navigateBack()
            }
            else -> {}
        }
    }

    override fun setupViews() {

        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Moves the back button below the status bar by using the status bar height as its top
        // margin.
        activity?.let { activity ->
            val params = getBinding().titleBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = with(AlienScreeUtils) {
                activity.getStatusBarHeight()
            }
            getBinding().titleBar.ivBack.layoutParams = params
        }

        getBinding().titleBar.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        getBinding().titleBar.ivBack.setOnClickListener(this)
        // The headline is only overwritten when the caller passed a string under ARG_TITLE.
        arguments?.getString(FriendsFragment.ARG_TITLE)?.let {
            getBinding().tvHeadline.text = it
        }
        getBinding().recyclerView.apply {

            ItemDecoration().apply {
                decorate(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }.also {
                addItemDecoration(it)
            }

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@FriendsFragment.context)

            this@FriendsFragment.adapter = BaseAdapter<FirstFriend>(R.layout.item_company_first_friend)
                .also { baseAdapter ->
                    baseAdapter.setData(friends)
                    baseAdapter.setOnBind(::bindFriend)
                }
            adapter = this@FriendsFragment.adapter
        }

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                getViewModel().reloadFriends()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                // The view model sets hasMore to true when the last page came back shorter than
                // the page size, so true here means the end was reached. The user then gets a
                // toast and the footer is closed, and no further request is made.
                if (getViewModel().hasMore.value == true) { //没有更多数据
                    toast(R.string.common_no_more)
                    refreshLayout.finishLoadMore(100)
                } else
                    getViewModel().loadNextPage()
            }
        })

        // The observer is registered before the first request so that the initial page reaches
        // updateFriendList. At that point the layout is not loading more, so the update replaces
        // the list and sets the empty view.
        observeFriends()
        getViewModel().reloadFriends()
    }

    fun bindFriend(holder: BaseAdapter.BaseViewHolder<FirstFriend>, item: FirstFriend) {
        val avatarView = holder.getView(R.id.iv_firend) as RadiusImageView?
        val statusView = holder.getView(R.id.tv_firend_status) as TextView?
        val nameView = holder.getView(R.id.tv_firend_name) as TextView?
        avatarView?.also {
            GlideApp.with(this).load(item.prenticeImg).placeholder(R.mipmap.img_head_default).into(it)
        }

        // The time row is only set when formatTime returns a non-null value; otherwise this call
        // leaves that text alone.
        TimeUtils
            .formatTime(item.createTime, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.let { createTime ->
                holder.setText(R.id.tv_friend_time, createTime)
            }

        // A null name shows as empty. A name longer than five characters is cut to its first five
        // and gets a suffix appended, so a seven-character name keeps only characters 0 to 4.
        var nameStr = item.prenticeName ?: ""
        if (nameStr.length > 5) {
            nameStr = nameStr.substring(0, 5)
            nameStr += StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        nameView?.text = nameStr

        // A status of 0 picks the first label and pendingColor, and every other value picks the
        // second label and activeColor.
        statusView?.text = if (item.status == 0) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        statusView?.setTextColor(if (item.status == 0) pendingColor else activeColor)
        holder.setText(R.id.tv_friend_worth, decimalFormat.format(item.tributeValue) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun observeFriends() {
        getViewModel().friends.observe(this) { newFriends ->
            updateFriendList(this, newFriends)
        }
    }


}
