package com.bradero.qlgq.business.videogroup

import analytics.AnalyticsTracker
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.BaseFragment
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.view.gone
import com.dreamlin.extension.view.visible
import com.dreamlin.utils.SpanUtils
import com.bradero.qlgq.R
import com.bradero.qlgq.business.withdraw.WithdrawRecordFragment
import com.bradero.qlgq.common.extension.formatRatio
import com.bradero.qlgq.databinding.FragmentFakeWithdrawBinding
import codec.StringDecoder

class FakeWithdrawFragment : BaseFragment<FragmentFakeWithdrawBinding>() {

    companion object {
        @JvmField
        val ARG_NUMBERS = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }

    private val numbers = mutableListOf<Int>()

    init {
        Color.parseColor(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    private var selectedPosition = RecyclerView.NO_POSITION
    lateinit var adapter: BaseAdapter<Int>

    override fun onInit() {

        AnalyticsTracker.reportSingle(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        getBinding().apply {

            // Comma-separated amounts passed in by the caller; unparsable entries become 0
            val numbersString = arguments?.getString(ARG_NUMBERS, "")
            numbersString?.split(',')?.forEach {
                numbers.add(it.toIntOrNull() ?: 0)
            }

            cbButtonClose.setOnClickListener(this@FakeWithdrawFragment)
            itemDel.setOnClickListener(this@FakeWithdrawFragment)
            txtWithdrawRecord.setOnClickListener(this@FakeWithdrawFragment)
            btnWechatWithdraw.setOnClickListener(this@FakeWithdrawFragment)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = BaseAdapter(R.layout.item_view_withdraw_fake)
            adapter.setData(numbers)
            adapter.setItemBind(::bindItem)
            recyclerView.adapter = adapter
            recyclerView.scrollToPosition(numbers.size - 1)

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    hideIcon()
                }
            })

        }

        afterInit()

    }

    override fun onResume() {
        super.onResume()
    }

    private fun bindItem(holder: BaseAdapter.BaseViewHolder<Int>, data: Int) {
        (holder.itemView as? RelativeLayout)?.apply {
            setOnClickListener(this@FakeWithdrawFragment)
        }
        val textTitle = holder.getView(R.id.item_txt_title) as TextView
        val textTips = holder.getView(R.id.item_txt_tips) as TextView
        val textAmount = holder.getView(R.id.item_txt_amount) as TextView
        val titleSpan = SpanUtils.with(textTitle)
        titleSpan.append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).setFontSize(26, true)
            .append(data.formatRatio()).setFontSize(40, true)
            .create()
        val tipsSpan = SpanUtils.with(textTips)
        tipsSpan.append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).setForegroundColor(Color.BLACK)
            .create()

        val amountSpan = SpanUtils.with(textAmount)
        amountSpan.append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).append(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).setForegroundColor(Color.BLACK)
            .create()
        // Long press remembers the row and shows the delete icon at its height
        holder.itemView.setOnLongClickListener {
            selectedPosition = holder.layoutPosition
            animateFrom(it)
            true
        }
    }

    private fun saveNumbers() {
        var str = ""
        numbers.forEach {
            str += "$it,"
        }
        if (str.endsWith(',')) {
            str = str.substring(0, str.length - 1)
        }
        CoreMMKV.mmkv.encode(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), str
        )
    }

    private fun animateFrom(from: View) {
        val position = IntArray(2)
        from.getLocationOnScreen(position)
        getBinding().itemDel.translationY = position[1].toFloat()
        getBinding().itemDel.scaleX = 0.2f
        getBinding().itemDel.scaleY = 0.2f
        getBinding().itemDel.alpha = 0.3f
        getBinding().itemDel.animate().scaleX(1f).scaleY(1f).alpha(1f)
            .withStartAction { makeIconVisible() }.start()
    }

    private fun makeIconVisible() {
        getBinding().itemDel.visible()
    }

    override fun click(view: View) {
        super.click(view)
        when (view.id) {
            R.id.btn_wechat_withdraw -> {
                popBack()
            }
            R.id.cb_button_close -> {
                popBack()
            }
            R.id.txt_withdraw_record -> {
                navigateFragment(WithdrawRecordFragment::class.java.name, { WithdrawRecordFragment() })
            }
            R.id.item_del -> {
                if (selectedPosition in numbers.indices) {
                    numbers.removeAt(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
                saveNumbers()
                selectedPosition = RecyclerView.NO_POSITION
            }
            R.id.rl_root -> {
                hideIcon()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_fake_withdraw


    private fun hideIcon() {
        if (getBinding().itemDel.visibility == View.GONE) {
            return
        }
        getBinding().itemDel.animate().scaleX(0.2f).scaleY(0.2f).alpha(0.3f)
            .withEndAction { makeIconGone() }.start()
    }

    private fun makeIconGone() {
        getBinding().itemDel.gone()
    }

    fun afterInit(){

    }

}
