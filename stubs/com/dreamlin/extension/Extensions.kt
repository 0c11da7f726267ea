// Stand-in for the maker's base library (com.dreamlin extension): starting activities and toasts.
package com.dreamlin.extension

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.launchActivity(clazz: Class<*>, bundle: Bundle? = null) {
    startActivity(Intent(this, clazz).apply { bundle?.let { putExtras(it) } })
}

fun Fragment.showToast(message: CharSequence?) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showMessage(message: CharSequence?) = showToast(message)

fun Fragment.toast(resId: Int) = showToast(getString(resId))
