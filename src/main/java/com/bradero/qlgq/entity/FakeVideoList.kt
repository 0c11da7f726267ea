/*
 * Holds a video list with its text, type and day-count defaults.
 */
package com.bradero.qlgq.entity

data class FakeVideoList(
        var list: List<SimpleVideoBean> = emptyList(),
        var dsp: String = "",
        var videoType: Int = 1,
        var recentDayNum: Int = 7
)
