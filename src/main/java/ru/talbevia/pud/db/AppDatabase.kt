/*
 * Declares the database as an abstract RoomDatabase whose five abstract methods each return one
 * DAO. AppDatabase_Impl overrides them with lazily built DAO instances bound to itself.
 */
package ru.talbevia.pud.db

import androidx.room.RoomDatabase
import ru.talbevia.pud.db.dao.CardDao
import ru.talbevia.pud.db.dao.ContactDao
import ru.talbevia.pud.db.dao.ExtendedAttributeDao
import ru.talbevia.pud.db.dao.ShopDao
import ru.talbevia.pud.db.dao.UserDao

abstract class AppDatabase : RoomDatabase() {

	abstract fun cardDao(): CardDao

	abstract fun userDao(): UserDao

	abstract fun contactDao(): ContactDao

	abstract fun extendedAttributeDao(): ExtendedAttributeDao

	abstract fun shopDao(): ShopDao

	companion object {

		val VERSION: KotlinVersion = KotlinVersion(1, 2, 10)
	}

}
