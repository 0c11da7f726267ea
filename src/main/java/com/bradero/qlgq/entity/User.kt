/*
 * Holds the signed-in user's profile as a Gson-mapped bean and links it to the shared app user and
 * to MMKV storage. Alternate JSON names let either server spelling fill a field. applyToAppUser
 * copies a fetched profile onto GlobalInstance.currentUser, while save and delete write or remove
 * one stored JSON entry.
 */
package com.bradero.qlgq.entity

import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.model.BaseBean
import com.dreamlin.data_core.share.CoreMMKV
import com.bradero.qlgq.global.GlobalInstance
import codec.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(

    @SerializedName("id", alternate = ["userId"]) var id: Int = 0,
    var nickName: String? = null,
    var mobile: String? = null,
    var photoUrl: String? = null,
    var createTime: Long = 0,
    var accessKey: String = "",
    @SerializedName("wxCode", alternate = ["unionId"]) var wxCode: String = "",
    @SerializedName("anonymousUser", alternate = ["isRestricted"]) var isRestricted: Boolean = false,
    var isAnonymous: Boolean = false,

    ) : BaseBean(), Serializable {


    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nickName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mobile +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + photoUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + accessKey +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wxCode +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isRestricted +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isAnonymous +
                ")"
    }


    /**
     * Copies every field except id and isAnonymous onto the current app user and returns it; with
     * no current user it changes nothing and returns null.
     */
    fun applyToAppUser(): User? {
        val user = GlobalInstance.currentUser
        user?.apply {
            this.mobile = this@User.mobile
            this.photoUrl = this@User.photoUrl
            this.nickName = this@User.nickName
            this.createTime = this@User.createTime
            this.isRestricted = this@User.isRestricted
            this.wxCode = this@User.wxCode
            this.accessKey = this@User.accessKey
        }

        return user
    }

    fun delete() {
        CoreMMKV.mmkv.removeValueForKey(User::class.java.name)
    }


    fun save() {
        // Uses the same key as delete, the class's full name, so only one User is stored and each
        // save overwrites the last.
        CoreMMKV.mmkv.encode(User::class.java.name, GsonHelper.toJson(this))
    }


}
