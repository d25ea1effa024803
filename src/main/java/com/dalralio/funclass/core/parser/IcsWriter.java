/*
 * Writes iCalendar event text into a StringBuilder that the caller owns. writeEvent appends one
 * VEVENT block, with optional LOCATION, DESCRIPTION and VALARM parts, and passes every free-text
 * value through escape. No VCALENDAR wrapper lines are written here, so they must come from the
 * caller.
 */
package com.dalralio.funclass.core.parser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.L_2;
import kotlin.text.E_2;

@L_2
public final class IcsWriter {
    /**
     * Floating local time: the digits, a literal T, then the time, with no zone suffix. writeEvent
     * uses this for both DTSTART and DTEND.
     */
    public static final DateTimeFormatter LOCAL_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss");
    /**
     * The Z is quoted literal text, so the formatter does no UTC conversion and only appends the
     * letter. The value passed in must already be in UTC.
     */
    public static final DateTimeFormatter UTC_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");

    /**
     * Appends a VEVENT block; a negative alarm offset writes no VALARM.
     */
    public static void writeEvent(StringBuilder builder, String uid, String timestamp, LocalDateTime start,
            LocalDateTime end, String summary, String location, String description, int alarmMinutes) {
        // Every property line ends in CRLF, the line break iCalendar requires. BEGIN must come
        // first and END last, with any VALARM nested between them.
        builder.append("BEGIN:VEVENT");
        builder.append("\r\n");
        builder.append("UID:" + uid);
        builder.append("\r\n");
        // The timestamp is appended exactly as given, so the caller must supply it already in
        // iCalendar form.
        builder.append("DTSTAMP:".concat(timestamp));
        builder.append("\r\n");
        DateTimeFormatter format = LOCAL_FORMAT;
        builder.append("DTSTART:" + start.format(format));
        builder.append("\r\n");
        builder.append("DTEND:" + end.format(format));
        builder.append("\r\n");
        builder.append("SUMMARY:".concat(escape(summary)));
        builder.append("\r\n");
        if (!E_2.w(location)) {
            builder.append("LOCATION:".concat(escape(location)));
            builder.append("\r\n");
        }
        if (!E_2.w(description)) {
            builder.append("DESCRIPTION:".concat(escape(description)));
            builder.append("\r\n");
        }
        // Zero still writes an alarm (TRIGGER:-PT0M, at the start). A value of 15 gives
        // TRIGGER:-PT15M, fifteen minutes before DTSTART.
        if (alarmMinutes >= 0) {
            builder.append("BEGIN:VALARM");
            builder.append("\r\n");
            builder.append("ACTION:DISPLAY");
            builder.append("\r\n");
            builder.append("DESCRIPTION:".concat(escape(summary)));
            builder.append("\r\n");
            builder.append("TRIGGER:-PT" + alarmMinutes + "M");
            builder.append("\r\n");
            builder.append("END:VALARM");
            builder.append("\r\n");
        }
        builder.append("END:VEVENT");
        builder.append("\r\n");
    }

    // Escapes backslashes, separators and line breaks for iCalendar text values.
    public static String escape(String text) {
        // Backslash is handled first so that backslashes added for later characters are not
        // doubled. CRLF is handled before a lone LF, so one CRLF becomes a single \n. For example,
        // a;b,c becomes a\;b\,c.
        return E_2.J(E_2.J(E_2.J(E_2.J(E_2.J(text, "\\", "\\\\"), ";", "\\;"), ",", "\\,"), "\r\n", "\\n"), "\n", "\\n");
    }
}
