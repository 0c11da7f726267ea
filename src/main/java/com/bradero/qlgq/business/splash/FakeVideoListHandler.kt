/*
 * Takes the first entry of a fetched fake video list as the current video and passes it to
 * VideoCacheManager.
 */
package com.bradero.qlgq.business.splash

import com.bradero.qlgq.business.market.DataSet
import com.bradero.qlgq.business.market.video.VideoCacheManager
import com.bradero.qlgq.entity.FakeVideoList

object FakeVideoListHandler : (FakeVideoList) -> Unit {
    override fun invoke(fakeVideoList: FakeVideoList) {
        // An empty list changes nothing.
        if (fakeVideoList.list.isNotEmpty()) {
            DataSet.currentVideo = fakeVideoList.list.first()
            VideoCacheManager.resolveUrl(fakeVideoList.list.first())
        }
    }
}
