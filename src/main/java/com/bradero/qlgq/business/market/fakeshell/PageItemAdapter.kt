/*
 * Binds a list of MListBean items to linear_item rows: the image is loaded with Glide, title and
 * cot fill two text views, and a click on either the title or the image reports the row position
 * to one listener. Both setters return the adapter so calls can be chained. setItems only stores
 * the list and notifies nothing, so rows change only when the caller notifies the adapter or the
 * adapter is attached.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bradero.qlgq.R

class PageItemAdapter(private val context: Context) :
    RecyclerView.Adapter<PageItemAdapter.LinearViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This stays null until setItems is called. getItemCount dereferences it with !!, so a list
     * must be set before the RecyclerView asks for the count, or a NullPointerException is thrown.
     */
    private var items: List<MListBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MListBean>?): PageItemAdapter {
        this.items = items
        return this
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?): PageItemAdapter {
        this.onItemClickListener = onItemClickListener
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinearViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.linear_item, parent, false)
        return LinearViewHolder(view)
    }

    /**
     * Listeners are reattached on every bind, so each one carries the position from that row's
     * latest binding.
     */
    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        Glide.with(context).load(items?.get(position)?.image.toString()).into(holder.imageView)
        holder.titleView.text = items?.get(position)?.title
        holder.contentView.text = items?.get(position)?.cot
        holder.titleView.setOnClickListener {
            onTitleClick(
                this,
                position,
                it
            )
        }
        holder.imageView.setOnClickListener {
            onImageClick(
                this,
                position,
                it
            )
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, and a null list throws.
        return items!!.size
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    /**
     * The three views are found once per holder and reused across binds. The !! assumes
     * linear_item contains all three ids.
     */
    class LinearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_view)!!
        val imageView: ImageView = itemView.findViewById(R.id.image_view)!!
        val contentView: TextView = itemView.findViewById(R.id.content_view)!!
    }

    companion object {
        /**
         * Title and image clicks lead to the same callback. Both do nothing when no listener has
         * been set.
         */
        private fun onTitleClick(adapter: PageItemAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.onClick(position)
        }

        private fun onImageClick(adapter: PageItemAdapter, position: Int, view: View) {
            adapter.onItemClickListener?.onClick(position)
        }
    }
}
