/*
 * Sets the layout, then, on a fresh start only, puts the home fragment from createDramaHome2 into
 * the container, passing this activity as the IDJXDramaUnlockListener. Both unlock hooks do
 * nothing. After recreation the fragment manager restores the fragment itself, and replacing it
 * again would rebuild it.
 */
package com.bradero.qlgq.business.drama

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.drama.DramaSdk
import com.bradero.qlgq.R
import com.bradero.qlgq.databinding.ActivityDramaBinding
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.dreamlin.base.ui.NoBindActivity

/** 短剧首页：短剧 SDK 的首页组件放进 container */
class DramaActivity : NoBindActivity(), IDJXDramaUnlockListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityDramaBinding>(this, R.layout.activity_drama)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.container, DramaSdk.createDramaHome2(null, this).fragment).commit()
    }

    // 解锁已由 UnlockListenerWrapper 确认
    override fun unlockFlowStart(drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, ext: Map<String, Any>?) = Unit

    override fun unlockFlowEnd(drama: DJXDrama, err: IDJXDramaUnlockListener.UnlockErrorStatus?, ext: Map<String, Any>?) = Unit
}
