package m1

import androidx.sqlite.driver.AndroidSQLiteDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SqliteJoinsTest {
    @Test
    fun fTakesTheValueBeforeTheIndex() {
        val connection: c_2 = AndroidSQLiteConnectionFor(":memory:")
        connection.K0("CREATE TABLE t (id INTEGER, name TEXT)").use { it.z0() }
        connection.K0("INSERT INTO t VALUES (?, ?)").use {
            it.f(42L, 1)
            it.f0(2, "课表")
            it.z0()
        }
        connection.K0("SELECT id, name FROM t").use {
            assertTrue(it.z0())
            assertEquals(42L, it.getLong(0))
            assertEquals("课表", it.u(1))
            assertFalse(it.z0())
        }
        connection.close()
    }

    @Suppress("TestFunctionName")
    private fun AndroidSQLiteConnectionFor(name: String) = AndroidSQLiteDriver().open(name)
}
