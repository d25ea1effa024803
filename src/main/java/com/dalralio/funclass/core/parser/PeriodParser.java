/*
 * Reads class-period ranges from free text and single values from JSON objects. parsePeriods tries
 * three regex forms in a fixed order: a run of numbers before the period marker, a bracketed pair
 * after the week marker, then one number between the prefix and period markers. It returns the
 * first (start, count) whose periods lie within 1 to 20, and otherwise builds the pair from the
 * caller's defaults. getInt and getString return null for an absent key instead of throwing.
 */
package com.dalralio.funclass.core.parser;

import java.util.List;

import kotlin.L_2;
import kotlin.Y_2;
import kotlin.collections.a0_2;
import kotlin.sequences.l0_2;
import kotlin.text.w_2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.x_2;

@L_2
public final class PeriodParser {

    /**
     * Created once when the class loads, from ParserLambda(1) through x_2.a, and shared by all
     * callers.
     */
    public static final kotlinx.serialization.json.Json json = x_2.a(new ParserLambda(1));

    public PeriodParser() {
        super();
    }

    /**
     * Yields null when the key is absent, when conversion throws SerializationException, or when
     * the long falls outside int range. So 3000000000 gives null rather than a wrapped negative
     * int.
     */
    public static final Integer getInt(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        Integer result = null;
        if (element != null) {
            JsonPrimitive primitive = kotlinx.serialization.json.o_2.g(element);
            Long value = null;
            try {
                value = kotlinx.serialization.json.o_2.h(primitive);
            } catch (kotlinx.serialization.SerializationException e) {
                // not a number: treated as missing
            }
            if (value != null) {
                long longValue = value;
                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                    result = (int) longValue;
                }
            }
        }
        return result;
    }

    /**
     * Null only for an absent key; otherwise the element's primitive is read through o_2.d.
     */
    public static final String getString(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        return element != null ? kotlinx.serialization.json.o_2.d(kotlinx.serialization.json.o_2.g(element)) : null;
    }

    /**
     * Returns the first period and the number of periods found in the text, or the given defaults.
     */
    public static final Y_2<Integer, Integer> parsePeriods(String text, int defaultStart, int defaultCount) {
        // range or list of periods followed by the period marker
        kotlin.text.r_2 rangeMatch = new w_2("(\\d+(?:\\s*[-~\u81f3,\u3001]\\s*\\d+)+)\\s*\u8282").b(text);
        // Group 1 holds the whole run, such as 3-4 or 1,3,5. Its digit runs are collected into a
        // list, and start and end are taken from that list through a0_2.x and a0_2.E.
        if (rangeMatch != null) {
            kotlin.sequences.t_2 numberMatches = w_2.c(new w_2("\\d+"), (CharSequence) rangeMatch.a().get(1));
            ParserLambda toNumber = new ParserLambda(2);
            List numbers = kotlin.sequences.w_2.l(new l0_2<>(numberMatches, toNumber));
            if (numbers.size() >= 2) {
                int start = ((Number) a0_2.x(numbers)).intValue();
                int end = ((Number) a0_2.E(numbers)).intValue();
                // An end below start is raised to start, so the count becomes 1.
                if (end < start) {
                    end = start;
                }
                // Only periods 1 through 20 pass; start 3 with end 4 returns (3, 2). If a match
                // fails this test, the code moves on to the next pattern instead of returning the
                // defaults.
                if (1 <= start && start < 21 && start <= end && end < 21) {
                    Integer first = start;
                    Integer count = end - start + 1;
                    return new Y_2<>(first, count);
                }
            }
        }
        // bracketed range after the week marker
        kotlin.text.r_2 bracketMatch = new w_2("\u5468\\s*[\\[(\uff08\u3010]\\s*(\\d+)\\s*[-~\u81f3,]\\s*(\\d+)\\s*[\\])\uff09\u3011]")
                .b(text);
        // A bracketed 5-6 after the week marker gives start 5, end 6, and returns (5, 2).
        if (bracketMatch != null) {
            int start = Integer.parseInt((String) bracketMatch.a().get(1));
            int end = Integer.parseInt((String) bracketMatch.a().get(2));
            if (end < start) {
                end = start;
            }
            if (1 <= start && start < 21 && start <= end && end < 21) {
                Integer first = start;
                Integer count = end - start + 1;
                return new Y_2<>(first, count);
            }
        }
        // a single period
        kotlin.text.r_2 singleMatch = new w_2("\u7b2c\\s*(\\d+)\\s*\u8282").b(text);
        // A single period in 1..20 returns a count of 1; for example, 7 gives (7, 1).
        if (singleMatch != null) {
            int start = Integer.parseInt((String) singleMatch.a().get(1));
            if (1 <= start && start < 21) {
                Integer first = start;
                Integer count = 1;
                return new Y_2<>(first, count);
            }
        }
        // defaultStart is returned without a range check, while a count of zero or less becomes 1.
        // Defaults of (1, 0) therefore give (1, 1).
        Integer first = defaultStart;
        Integer count = defaultCount < 1 ? 1 : defaultCount;
        return new Y_2<>(first, count);
    }
}
