/*
 * Mutable pair of a long time and a float dataPoint, with value-based equals, hashCode and
 * toString.
 */
package datapoints;

import androidx.compose.runtime.internal.O_2;

import app.colorprovider.ComposeHelpers;

import kotlin.L_2;

@L_2
@O_2
public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, time 1 and dataPoint 0.0f give 31 * 1 + 0 = 31. Both fields are mutable, so
        // changing them after insertion into a hash set changes the hash.
        return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return ComposeHelpers.appendFloatChar(sb, this.dataPoint, ')');
    }
}
