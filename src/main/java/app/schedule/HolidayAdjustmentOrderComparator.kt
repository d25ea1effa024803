/*
 * Orders holiday adjustments by table id.
 */
package app.schedule

import com.dalralio.funclass.core.model.HolidayAdjustment
import java.util.Comparator

// Descending order.
class HolidayAdjustmentOrderComparator : Comparator<HolidayAdjustment> {
    /**
     * Swapping b and a reverses the natural order, so table id 7 sorts before 3.
     */
    override fun compare(a: HolidayAdjustment, b: HolidayAdjustment): Int = compareValues(b.tableId, a.tableId)
}
