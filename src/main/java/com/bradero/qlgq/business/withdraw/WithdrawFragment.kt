/*
 * Shows the user's coin balance and a three-column grid of products, lets the user pick one, and
 * asks the view model to withdraw it when the balance covers its gold price. Data arrives through
 * the view model's withdrawData, goes into handleData, which updates the balance and replaces the
 * product list, and the adapter draws each row through bindItem from that product's selected flag.
 * selectedIndex and the products' selected flags are kept in step by selectItem. loadData runs on
 * every resume, so coming back from the record screen refreshes the page.
 */
package com.bradero.qlgq.business.withdraw

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.PriceFormatter
import app.ui.ViewClickHelper
import analytics.AnalyticsTracker
import com.dreamlin.base.adapter.BaseAdapter
import com.dreamlin.base.ui.VMFragment
import com.dreamlin.common.ClickUtils
import com.dreamlin.utils.SpanUtils
import com.dreamlin.utils.Toast
import com.bradero.qlgq.R
import com.bradero.qlgq.common.extension.formatInt
import com.bradero.qlgq.databinding.FragmentWithdrawBinding
import com.bradero.qlgq.entity.Product
import com.bradero.qlgq.entity.WithdrawData
import codec.StringDecoder

class WithdrawFragment : VMFragment<FragmentWithdrawBinding, WithdrawViewModel>() {

	override fun getLayoutId() = R.layout.fragment_withdraw
	override fun getViewModelClass() = WithdrawViewModel::class.java
	override fun bindViewModel() = binding.setVm(viewModel)

	/**
	 * 当前金币额度
	 */
	private var balance = 0

	/**
	 * 商品列表
	 */
	val products = mutableListOf<Product>()
	/**
	 * Assigned in onInit before observeData starts, so handleData always finds it set.
	 */
	lateinit var adapter: BaseAdapter<Product>

	private val selectedTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
	private val normalTextColor = Color.parseColor(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
	/**
	 * 被选中的项
	 */
	var selectedIndex = -1

	override fun onResume() {
		super.onResume()
		viewModel.loadData()
	}

	override fun onInit() {
		AnalyticsTracker.reportSingle(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
		binding.titleBar.tvTitle.text = getString(R.string.title_withdraw)
		with(ViewClickHelper) {
			binding.titleBar.ivBack.setDebouncedClickListener { pop() }
		}

		// OR keeps the existing paint flags and only adds the underline.
		binding.tvRecord.paint.flags = binding.tvRecord.paint.flags or Paint.UNDERLINE_TEXT_FLAG
		binding.tvRecord.setOnClickListener(this)
		binding.tvWithdraw.setOnClickListener(this)

		val layoutManager = GridLayoutManager(context, 3)
		binding.rvProducts.layoutManager = layoutManager
		adapter = BaseAdapter<Product>(R.layout.item_withdraw).apply {
			setData(products)
			onBind { holder, item -> bindItem(holder, item) }
			onItemClick { position, view, item -> selectItem(position, view, item) }
		}
		binding.rvProducts.adapter = adapter

		observeData()
	}

	override fun onViewClick(v: View) {
		super.onViewClick(v)
		when (v.id) {
			R.id.ivBack, R.id.llBack -> pop()
			R.id.tvRecord, R.id.llRecord -> { // 查看提现记录。
				startFragment(WithdrawRecordFragment::class.java.name,
					{ WithdrawRecordFragment() }, null, false)
			}

			R.id.tvWithdraw -> {
				// With 4 products, an index of -1 or 4 shows the toast instead of purchasing.
				if (selectedIndex < 0 || selectedIndex > products.size - 1) {
					Toast.show(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
				} else {
					purchase(selectedIndex)
				}
			}
		}
	}

	/**
	 * 处理界面数据
	 * @param withdraw WithdrawData
	 */
	private fun handleData(withdraw: WithdrawData) {
		withdraw.amount?.let {
			balance = it.toInt()
			binding.tvBalance.text = PriceFormatter.styleUnitSuffix(PriceFormatter.formatLongWithSuffix(balance.toLong()), 16)
		}
		withdraw.itemList?.let {
			// A new list may differ from the old one, so the old index is dropped rather than left
			// pointing at another product.
			selectedIndex = -1
			products.clear()
			products.addAll(it)
			adapter.notifyDataSetChanged()
		}
	}

	/**
	 * 绑定商品数据
	 * @param holder BaseViewHolder<Product>
	 * @param item Product
	 */
	private fun bindItem(holder: BaseAdapter.BaseViewHolder<Product>, item: Product) {
		val tvGold = holder.getView<TextView>(R.id.tvGold)
		item.gold?.let {
			val gold = it.toInt()
			SpanUtils.with(tvGold).append(gold.formatInt()).append(StringDecoder.decode(byteArrayOf(),byteArrayOf())).create()
		}

		// 设置选中与非选中样式
		if (item.selected) {
			tvGold?.setBackgroundResource(R.mipmap.rectangle_stroke_withdraw)
			tvGold?.setTextColor(selectedTextColor)
		} else {
			tvGold?.setBackgroundResource(R.mipmap.rectangle_00000000_withdraw)
			tvGold?.setTextColor(normalTextColor)
		}
	}

	/**
	 * 监听数据变化
	 */
	private fun observeData() {
		viewModel.withdrawData.observe(this) { handleData(it) }
	}

	/**
	 * 用户点击其中的商品
	 *
	 * @param position 处于第几个
	 */
	private fun selectItem(position: Int, view: View, item: Product) {
		if (ClickUtils.isFastClick()) return
		// Tapping the already selected item, or an out-of-range position, does nothing.
		if (position < 0 || position > products.size - 1 || position == selectedIndex) return
		// With item 1 selected and item 3 tapped, item 1's flag is cleared and redrawn, item 3 is
		// set and redrawn, and selectedIndex becomes 3; only those two rows rebind.
		if (selectedIndex in 0..(products.size - 1)) {
			products[selectedIndex].selected = false
			adapter.notifyItemChanged(selectedIndex)
		}
		products[position].selected = true
		adapter.notifyItemChanged(position)

		selectedIndex = position
	}

	/**
	 * 购买
	 * @param position 选中了第几个商品
	 */
	private fun purchase(position: Int) {
		val price = products[position].gold
		// A product without gold does nothing, with no toast.
		price?.let {
			val purchasePrice = price.toInt()
			// With a balance of 500 and a price of 1000, the toast shows and no request is sent;
			// an equal balance goes through.
			if (balance < purchasePrice) {
				Toast.show(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
				return
			}
			viewModel.withdraw(products[position].id)
		}
	}

}
