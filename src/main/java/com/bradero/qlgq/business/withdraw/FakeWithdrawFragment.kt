/*
 * Shows a scrolling list with one row for each comma-separated value passed in the fragment's
 * arguments, and handles clicks that close the page or open WithdrawRecordFragment. onInit parses
 * the argument into ids, binds that list to a BaseAdapter whose rows are filled by bindItem,
 * scrolls to the last row and then calls loadData.
 */
package com.bradero.qlgq.business.withdraw

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.common.extension.formatRatio
import com.bradero.qlgq.databinding.FragmentFakeWithdrawBinding
import codec.StringDecoder

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object {
        // Argument key for the comma-separated list of values shown in the list
        @JvmField
        val ARG_IDS = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    private val ids: MutableList<Int> = mutableListOf()
    lateinit var adapter: BaseAdapter<Int>

    init {
        // The parsed color is not kept
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_withdraw
    }

    override fun onInit() {
        AnalyticsTracker.reportOncePerLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        requireBinding().run {
            arguments?.getString(ARG_IDS, "")?.split(',')?.forEach {
                // Entries that are not integers become 0, so "1,x,3" gives 1, 0, 3; an empty
                // argument still splits into one entry and yields a single row of 0.
                ids.add(it.toIntOrNull() ?: 0)
            }
            // The fragment is its own listener, so taps on this view reach click below.
            tvAction.setOnClickListener(this@FakeWithdrawFragment)
            rvListRecords.setHasFixedSize(true)
            rvListRecords.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter<Int>(R.layout.item_simple_info).apply {
                // The adapter reads the same ids list that was just filled, so parsing must finish
                // before this call.
                bindData(ids)
                onBindViewHolder(this@FakeWithdrawFragment::bindItem)
            }
            rvListRecords.adapter = adapter
            // Opens the list at its newest row rather than the top.
            rvListRecords.scrollToPosition(ids.size - 1)

            loadData()
        }

    }

    private fun bindItem(holder: BaseAdapter.BaseViewHolder<Int>, position: Int) {
        val info = holder.getView<TextView>(R.id.tv_info)
        val date = holder.getView<TextView>(R.id.tv_date)
        val time = holder.getView<TextView>(R.id.tv_time)
        SpanUtils.with(info).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setFontSize(26, true)
            // The text is built from the row position, not the stored id; the third row formats 2.
            append(formatRatio(position))
            setFontSize(40, true)
            create()
        }
        SpanUtils.with(date).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.BLACK)
            create()
        }
        SpanUtils.with(time).apply {
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            setForegroundColor(Color.BLACK)
            create()
        }
    }

    private fun loadData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            // Any of these three views closes this page.
            R.id.goToWithdrawTipBtn, R.id.iv_reward_video, R.id.tv_action -> {
                popBack()
            }
            R.id.clickViewRecords -> {
                // The class name serves as the tag for the fragment that is started.
                startFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
            }
        }
    }

}
