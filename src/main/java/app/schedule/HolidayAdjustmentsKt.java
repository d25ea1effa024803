package app.schedule;

import com.dalralio.funclass.core.model.HolidayAdjustType;
import com.dalralio.funclass.core.model.HolidayAdjustment;

import kotlin.Metadata;

@Metadata
public final class HolidayAdjustmentsKt {

    /**
     * OFF passes null where the SHIFT builder passes fromDate, and defaults the mask to 17.
     */
    public static final HolidayAdjustment createOffAdjustment(String id, String date) {
        int defaultMask = 17;
        return new HolidayAdjustment(id, HolidayAdjustType.OFF, null, date, true, defaultMask);
    }

    /**
     * SHIFT adjustments default the mask to 1.
     */
    public static final HolidayAdjustment createShiftAdjustment(String id, String fromDate, String toDate) {
        int defaultMask = 1;
        return new HolidayAdjustment(id, HolidayAdjustType.SHIFT, fromDate, toDate, true, defaultMask);
    }
}
