/*
 * Lists license entries from a JSON asset in a one-column RecyclerView and opens
 * MineAgreementActivity with the tapped entry's title and detail. onCreateView fills the lateinit
 * binding, and onViewCreated must follow it. onViewCreated sets the title, calls loadItems, and
 * attaches the layout manager, the FeatureDecoration spacing and a PageItemAdapter whose click
 * listener builds the intent.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.bradero.qlgq.R
import com.bradero.qlgq.application.App
import com.bradero.qlgq.databinding.FragmentForthBinding
import com.google.gson.reflect.TypeToken
import codec.StringDecoder
import java.nio.charset.Charset

class ForthFragment: Fragment() {

    // Carries the generic list type for Gson
    class MListTypeToken : TypeToken<List<MListBean>>()

    /**
     * Loads the full asset in one read into a byte buffer, decodes it with the charset whose name
     * comes from StringDecoder, and deserializes it into MListBean objects through the token's
     * generic type.
     */
    fun loadItems(): List<MListBean> {
        App.instance.assets.apply {
            val str = open(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val buffer = ByteArray(str.available())
            str.read(buffer)
            str.close()
            var json = String(buffer, Charset.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return Gson().fromJson(json, MListTypeToken().type)
        }
    }
    /**
     * Reads before onCreateView assigns it throw UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentForthBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForthBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Leaves a 10 px gap on three sides and 20 px below each row, so consecutive rows are 30 px
     * apart vertically.
     */
    class FeatureDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.set(10, 10, 10, 20)
        }
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        // The licenses string resource plus a decoded suffix forms the heading.
        binding.titleBar.title.text = resources.getString(R.string.strMainStringMyLicenses) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val items = loadItems()

        binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(FeatureDecoration())

        // A null context leaves the RecyclerView without an adapter.
        binding.recyclerView.adapter = context?.run {
            PageItemAdapter(this).apply {
                setItems(items)
                setOnItemClickListener(object: PageItemAdapter.OnItemClickListener {
                    // The tapped position maps straight into items, so items[pos] is the entry
                    // shown in that row; its detail is surrounded by two decoded strings in the
                    // second extra.
                    override fun onClick(pos: Int) {
                        startActivity(Intent(getActivity(), MineAgreementActivity::class.java).apply {
                            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), items[pos].title)
                            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + items[pos].detail + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        })
                    }

                })
            }
        }
    }

}
