// Stand-in for the maker's base library (com.dreamlin.base): the Application that gives the app context.
package com.dreamlin.base.ui

import android.app.Application
import android.content.Context

open class BaseApplication : Application() {
    init {
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication

        @JvmStatic
        fun context(): Context = instance

        @JvmStatic
        fun getContext(): Context = instance

        @JvmStatic
        fun appContext(): Context = instance
    }
}
