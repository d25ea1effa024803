package androidx.room.coroutines

// Joins for the obfuscated androidx.room.coroutines names in the compiled-form DAO code.

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

typealias q_2<T> = Flow<T>

object r_2 {
    @JvmStatic
    fun <R> a(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(db, inTransaction, tableNames, block)
}
