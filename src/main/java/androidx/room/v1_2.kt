/*
 * Passes sql and a u1_2 with selector 0 to connection.c.
 */
package androidx.room

public object v1_2 {
    @JvmStatic
    public suspend fun a(connection: q0_2, sql: String) {
        connection.c(sql, u1_2(0))
    }
}
