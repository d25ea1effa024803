package androidx.room

// Joins for the obfuscated androidx.room names in the compiled-form DAO code.

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias H0_2 = RoomDatabase

typealias a1_2 = RoomOpenDelegateMarker

typealias p_2 = Dao

/** EntityInsertAdapter: b = createQuery, a = bind, d = insertAndReturnId. */
abstract class B_2<T> : EntityInsertAdapter<T>() {
    abstract fun b(): String

    abstract fun a(statement: SQLiteStatement, entity: T)

    final override fun createQuery(): String = b()

    final override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)

    fun d(connection: SQLiteConnection, entity: T): Long = insertAndReturnId(connection, entity)
}

/** EntityDeleteOrUpdateAdapter: b = createQuery, a = bind, c = handle. */
abstract class z_2<T> : EntityDeleteOrUpdateAdapter<T>() {
    abstract fun b(): String

    abstract fun a(statement: SQLiteStatement, entity: T)

    final override fun createQuery(): String = b()

    final override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)

    fun c(connection: SQLiteConnection, entity: T): Int = handle(connection, entity)
}

/** The lazy-list item lambdas call the merged lambda class's invoke as n. */
fun u1_2.n(p1: Any?): Any? = invoke(p1)

/** The widget screen's opacity slider callback: sets the float state it captures. */
fun i_2(kind: Int, state: androidx.compose.runtime.MutableFloatState): (Float) -> Unit = { state.floatValue = it }

/** A merged no-argument lambda class: d picks the body, e is what it captured. */
class m1_2(@JvmField val d: Int, @JvmField val e: Any?) : () -> Any? {
    override fun invoke(): Any? = when (d) {
        5 -> (e as androidx.compose.foundation.pager.PagerState).currentPage
        else -> (e as (Any?, Any?) -> Any?)(1, 1)
    }
}
