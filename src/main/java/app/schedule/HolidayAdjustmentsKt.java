/*
 * Builds HolidayAdjustment values for the OFF and SHIFT types, each with both leading long fields
 * zero, the given id and a trailing true.
 */
package app.schedule;

import com.dalralio.funclass.core.model.HolidayAdjustType;
import com.dalralio.funclass.core.model.HolidayAdjustment;

import kotlin.Metadata;

@Metadata
public final class HolidayAdjustmentsKt {

    /**
     * OFF passes "" where the SHIFT builder passes fromDate, and defaults the mask to 17.
     */
    public static final HolidayAdjustment createOffAdjustment(String id, String date) {
        int defaultMask = 17;
        return new HolidayAdjustment(0L, 0L, id, HolidayAdjustType.OFF, "", date, true);
    }

    /**
     * SHIFT passes fromDate and toDate into the two date slots, in that order.
     */
    public static final HolidayAdjustment createShiftAdjustment(String id, String fromDate, String toDate) {
        int defaultMask = 1;
        return new HolidayAdjustment(0L, 0L, id, HolidayAdjustType.SHIFT, fromDate, toDate, true);
    }
}
