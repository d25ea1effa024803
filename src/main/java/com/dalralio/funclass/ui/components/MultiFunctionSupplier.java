/*
 * Bundles five unrelated zero-argument actions in one class; the constructor fixes classId, and c
 * runs the matching branch with first and second cast to the types that branch needs. A wrong
 * pairing of classId and argument types shows up only when c is called, as a ClassCastException.
 * Branches 0 and 1 write to a callback or a state and return Q0_2.a; branches 2 to 4 return a
 * computed value.
 */
package com.dalralio.funclass.ui.components;

import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableLongState;

import com.dalralio.funclass.core.model.ScheduleTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Q0_2;
import kotlin.collections.I0_2;
import kotlin.collections.a0_2;
import kotlin.text.w_2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.K_2;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.Q_2;

// Several merged lambdas; classId selects which one runs.
public final class MultiFunctionSupplier implements b3.a_2 {
    public final int classId;
    public final Object first;
    public final Object second;

    public MultiFunctionSupplier(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c() {
        switch (this.classId) {
            case 0:
                Object[] copyOf = Arrays.copyOf(new Object[]{((TimePickerState) this.first).getHour(), ((TimePickerState) this.first).getMinute()}, 2);
                // With hour 9 and minute 5 this yields "09:05"; values of 100 or more keep all
                // their digits, since %02d only pads.
                String str = String.format("%02d:%02d", copyOf);
                ((b3.l_2) this.second).n(str);
                return Q0_2.a;
            case 1:
                ((MutableLongState) this.second).setLongValue(((ScheduleTable) this.first).getId());
                return Q0_2.a;
            case 2:
                // Returns whatever w_2.b gives for the CharSequence in second.
                return ((w_2) this.first).b((CharSequence) this.second);
            case 3:
                K_2 enumSerializer = (K_2) this.first;
                Enum[] values = enumSerializer.a;
                // The descriptor is named by the string in second and sized by the number of enum
                // constants; a three-constant enum gives three elements.
                PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor((String) this.second, values.length);
                for (Enum value : values) {
                    // Elements are added in the order of the array and marked as not optional.
                    enumDescriptor.addElement(value.name(), false);
                }
                return enumDescriptor;
            default:
                // Any classId from 4 upward, and any negative one, reaches this branch.
                Map map = new LinkedHashMap<>();
                Json json = (Json) this.second;
                JsonConfiguration configuration = json.getConfiguration();
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                // Q_2.f runs on the descriptor before any element is examined.
                Q_2.f(descriptor, json);
                int elementCount = descriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNames) {
                            arrayList.add(next);
                        }
                    }
                    // Only a non-null result from a0_2.U on the collected JsonNames annotations
                    // contributes names; null leaves that element out of the map.
                    JsonNames namesAnnotation = (JsonNames) a0_2.U(arrayList);
                    if (namesAnnotation != null) {
                        for (String name : namesAnnotation.names()) {
                            // If two elements list the same name, the later index replaces the
                            // earlier one while the key keeps its first position in the
                            // LinkedHashMap.
                            map.put(name, Integer.valueOf(i));
                        }
                    }
                }
                // When no element has names, the result of I0_2.b() is returned instead of the
                // empty map.
                return map.isEmpty() ? I0_2.b() : map;
        }
    }
}
