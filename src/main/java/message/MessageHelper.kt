/*
 * post goes through postValue, so any thread may call it; observers only get the read-only
 * messageLive view.
 */
package message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// A page-to-page message: the last message posted, for whoever observes it.
object MessageHelper {
    private val message = MutableLiveData<String>()
    val messageLive: LiveData<String> get() = message

    fun post(text: String) = message.postValue(text)
}
