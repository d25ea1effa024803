/*
 * Holds a week number with its list of ResolvedDaySchedule entries as a value type: equality and
 * hash both derive from the two fields.
 */
package app.schedule;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;

@Metadata
public final class ResolvedWeekSchedule {

    public final int weekNumber;

    public final ArrayList<ResolvedDaySchedule> days;

    /**
     * Stores the given list itself, so later changes to it show through getDays, equals and
     * hashCode; days must be non-null since both call it directly.
     */
    public ResolvedWeekSchedule(int weekNumber, ArrayList days) {
        this.weekNumber = weekNumber;
        this.days = days;
    }

    public final List<ResolvedDaySchedule> getDays() {
        return this.days;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedWeekSchedule)) return false;
        ResolvedWeekSchedule that = (ResolvedWeekSchedule) other;
        if (this.weekNumber != that.weekNumber) return false;
        return this.days.equals(that.days);
    }

    @Override
    public final int hashCode() {
        // Example: weekNumber 2 with an empty days list gives 2 * 31 + 1 = 63, since an empty
        // ArrayList hashes to 1.
        int result = Integer.hashCode(this.weekNumber);
        result = result * 31 + this.days.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ResolvedWeekSchedule(weekNumber=" + this.weekNumber + ", days=" + this.days + ")";
    }
}
