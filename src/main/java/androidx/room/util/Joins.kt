package androidx.room.util

// Joins for the obfuscated androidx.room.util names in the compiled-form DAO code.

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

object I_2 {
    @JvmStatic
    fun c(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    @JvmStatic
    fun a(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)
}

object O_2 {
    /** appendPlaceholders, with the count first. */
    @JvmStatic
    fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}

object d_2 {
    suspend fun <R> d(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> c(db: RoomDatabase, block: suspend () -> R): R = performInTransactionSuspending(db, block)
}

object D_2 {
    /** recursiveFetchLongSparseArray for a relation collection (every caller loads lists). */
    @JvmStatic
    fun <V> b(map: LongSparseArray<V>, fetch: (LongSparseArray<V>) -> Any?) =
        recursiveFetchLongSparseArray(map, true) { fetch(it) }
}
