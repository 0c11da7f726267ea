/*
 * Shows one WebFragment built from the intent extras on a fresh start. It finishes as soon as the
 * fragment back stack count reaches zero.
 */
package com.bradero.qlgq.common.component

import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity

/**
 * 以 Activity 打开的网页，参数同 WebFragment
 */
class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) finish()
        }
        if (savedInstanceState == null) {
            navigateFragment(WebFragment::class.java.name, { WebFragment() }, intent.extras)
        }
    }
}
