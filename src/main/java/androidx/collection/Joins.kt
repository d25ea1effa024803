package androidx.collection

// Joins for the obfuscated LongSparseArray names in the compiled-form DAO code.

typealias X_2<E> = LongSparseArray<E>

/** The default-arguments constructor call `X_2(null)`. */
@Suppress("UNUSED_PARAMETER")
fun <E> X_2(marker: Nothing?): LongSparseArray<E> = LongSparseArray()

fun <E> LongSparseArray<E>.k(): Int = size()

fun <E> LongSparseArray<E>.g(index: Int): Long = keyAt(index)

fun <E> LongSparseArray<E>.e(key: Long): E? = get(key)

fun <E> LongSparseArray<E>.c(key: Long): Boolean = containsKey(key)

fun <E> LongSparseArray<E>.h(key: Long, value: E) = put(key, value)
