// Stand-in for the maker's base library (com.dreamlin data_core): a stored entity, its JSON under a key.
package com.dreamlin.data_core.database.entity

class AppEntities(val name: String, val entity: String?)
