// Stand-in for the maker's base library (com.dreamlin data_core): base class of the app's entities.
package com.dreamlin.data_core.model

open class BaseBean
