/*
 * Room database holding only the cart_items table at schema version 1, exposing its DAO through
 * cartItemDao.
 */
package com.rensalia.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.rensalia.local.dao.CartItemDao
import com.rensalia.local.entity.CartItemEntity

@Database(entities = [CartItemEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cartItemDao(): CartItemDao
}
