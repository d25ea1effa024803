package m1

// Joins for the obfuscated androidx.sqlite names in the compiled-form DAO code.

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

typealias c_2 = SQLiteConnection

typealias f_2 = SQLiteStatement

fun SQLiteConnection.K0(sql: String): SQLiteStatement = prepare(sql)

/** bindLong, with the value before the index. */
fun SQLiteStatement.f(value: Long, index: Int) = bindLong(index, value)

/** bindLong of an Int column. */
fun SQLiteStatement.f(value: Int, index: Int) = bindLong(index, value.toLong())

fun SQLiteStatement.f0(index: Int, value: String) = bindText(index, value)

fun SQLiteStatement.k0(index: Int, value: Double) = bindDouble(index, value)

fun SQLiteStatement.z0(): Boolean = step()

fun SQLiteStatement.u(index: Int): String = getText(index)
