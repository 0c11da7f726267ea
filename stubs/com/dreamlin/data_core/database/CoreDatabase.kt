// Stand-in for the maker's base library (com.dreamlin data_core): a small SQLite store of entities by key.
package com.dreamlin.data_core.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dreamlin.data_core.database.entity.AppEntities

class CoreDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "core_database.db", null, 1) {

    private val dao = EntitiesDao(this)

    fun entitiesDao() = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE app_entities (name TEXT PRIMARY KEY NOT NULL, entity TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private lateinit var instance: CoreDatabase

        fun init(context: Context) {
            instance = CoreDatabase(context.applicationContext)
        }

        fun getDatabase(): CoreDatabase = instance

        val database: CoreDatabase
            @JvmName("database") get() = instance
    }
}

class EntitiesDao(private val helper: SQLiteOpenHelper) {

    fun query(name: String): AppEntities? =
        helper.readableDatabase.rawQuery("SELECT entity FROM app_entities WHERE name = ?", arrayOf(name)).use {
            if (it.moveToFirst()) AppEntities(name, it.getString(0)) else null
        }

    fun insert(entity: AppEntities) {
        helper.writableDatabase.insertOrThrow("app_entities", null, values(entity))
    }

    fun update(entity: AppEntities) {
        helper.writableDatabase.update("app_entities", values(entity), "name = ?", arrayOf(entity.name))
    }

    fun delete(name: String) {
        helper.writableDatabase.delete("app_entities", "name = ?", arrayOf(name))
    }

    private fun values(entity: AppEntities) = ContentValues().apply {
        put("name", entity.name)
        put("entity", entity.entity)
    }
}
