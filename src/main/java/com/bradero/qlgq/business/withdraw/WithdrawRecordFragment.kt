/*
 * Shows the user's withdrawal records in a vertical list, with an empty view and pull-to-refresh.
 * onInit sets up the title bar and an adapter that reads the fragment's own records list,
 * subscribes to the view model's records, then asks the view model to load them. Each
 * pull-to-refresh repeats that load. The observer uses the refresh layout's current state to
 * decide whether to append the new results or replace the whole list. Amounts arrive in cents and
 * are shown in yuan.
 */
package com.bradero.qlgq.business.withdraw

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bradero.qlgq.R
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.bradero.qlgq.databinding.FragmentWithdrawRecordBinding
import com.bradero.qlgq.entity.WithdrawRecord
import com.scwang.smart.refresh.layout.constant.RefreshState

import analytics.AnalyticsTracker

import java.math.RoundingMode
import java.text.DecimalFormat

import codec.StringDecoder

class WithdrawRecordFragment: VMFragment<FragmentWithdrawRecordBinding, WithdrawViewModel>() {
    private val decimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply { roundingMode = RoundingMode.HALF_DOWN }

    /**
     * Assigned in onInit before observeRecords runs, so the observer's notify calls always find an
     * adapter.
     */
    lateinit var adapter: BaseAdapter<WithdrawRecord>

    /**
     * The same list instance is given to the adapter through setData, so every change to it must
     * be followed by a matching notify call.
     */
    private val records = mutableListOf<WithdrawRecord>()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_record

    override fun getViewModelClass(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun onInit() {
        AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getBinding().run {
            titleBar.tvTitle.text = getString(R.string.withdraw_record)
            // The fragment is the click listener; onClick sends the back icon's id to goBack.
            titleBar.ivBack.setOnClickListener(this@WithdrawRecordFragment)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter<WithdrawRecord>(R.layout.item_record).apply {
                setData(records)
                onBind { holder, any ->
                    bindRecord(holder, any)
                }
            }
            recyclerView.adapter = adapter

            // 刷新
            refreshLayout.setOnRefreshListener {
                getViewModel().loadRecords()
            }
            // Only pull-to-refresh starts reloads here; paging is turned off.
            refreshLayout.setEnableLoadMore(false)
        }

        observeRecords()

        getViewModel().loadRecords()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Any of these ids closes the screen.
            R.id.tv_record, R.id.iv_back, R.id.iv_close -> {
                goBack()
            }
        }
    }

    override fun bindViewModel() {
        getBinding().setViewModel(getViewModel())
    }

    fun bindRecord(holder: BaseAdapter.BaseViewHolder<WithdrawRecord>, record: WithdrawRecord) {
        val title = holder.getView(R.id.tv_title) as TextView?
        val time = holder.getView(R.id.tv_time) as TextView?
        val number = holder.getView(R.id.tv_amount) as TextView?
        record.amount?.let {
            // Amount is in cents and the division is done in float; for example 1250 becomes 12.5
            // before the view model's formatter adds its formatting and a "+" is put in front.
            val yuan = it.toInt() / 100f
            number?.text = "+" + getViewModel().formatter.format(yuan)
        }
        record.createTime?.let {
            try {
                // Keeps only the text before the first space, such as the date part of "D T"; if
                // there is no space, the whole string is kept.
                time?.text = it.split(' ')[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun observeRecords() {
        getViewModel().records.observe(this) { withdrawRecords ->
            when(getBinding().refreshLayout.getState()) {
                // While loading more, new items are appended and only the inserted range is
                // notified; for example, 10 existing rows plus 5 new rows gives an insert at
                // position 10 with count 5. An empty result leaves the list unchanged, but the
                // indicator is still finished, with 100 passed as the delay.
                RefreshState.Loading -> {
                    if(withdrawRecords.isNotEmpty()) {
                        val oldSize = records.size
                        records.addAll(withdrawRecords)
                        adapter.notifyItemRangeInserted(oldSize, withdrawRecords.size)
                    }
                    getBinding().refreshLayout.finishLoadMore(100)
                }
                else -> {
                    // In every other state the list is replaced outright, and the empty view is
                    // shown only when no records came back.
                    if(withdrawRecords.isEmpty()) {
                        getBinding().emptyView.visibility = View.VISIBLE
                        records.clear()
                        adapter.notifyDataSetChanged()
                    }else {
                        // INVISIBLE hides the empty view but keeps the space it takes in the
                        // layout.
                        getBinding().emptyView.visibility = View.INVISIBLE
                        records.clear()
                        records.addAll(withdrawRecords)
                        adapter.notifyDataSetChanged()
                    }
                    // The first load from onInit runs without a refresh gesture, so the refresh is
                    // finished only when the layout is really refreshing.
                    if(getBinding().refreshLayout.getState() == RefreshState.Refreshing) {
                        getBinding().refreshLayout.finishRefresh(100)
                    }
                }
            }
        }
    }
}
