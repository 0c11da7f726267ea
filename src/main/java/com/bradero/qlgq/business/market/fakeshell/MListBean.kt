/*
 * One list entry parsed by Gson from the asset JSON; the fragments pass title and detail on tap,
 * and @Parcelize generates its Parcelable code.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class MListBean(
    val id: Int,
    val image: String,
    val title: String,
    val detail: String,
    val cot: String
): BaseBean(), Parcelable, Serializable
