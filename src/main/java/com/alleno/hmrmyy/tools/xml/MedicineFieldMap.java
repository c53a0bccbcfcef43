/*
 * Turns a Medicine into a name-to-value map by reading its String fields through reflection, so
 * code can look up a field by its name.
 */
package com.alleno.hmrmyy.tools.xml;

import com.alleno.hmrmyy.tools.medicineprice.model.Medicine;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * A medicine's fields as a map from field name (e.g. "gg") to its value.
 */
public class MedicineFieldMap {
    public static Map<String, String> toMap(Medicine medicine) {
        Map<String, String> map = new HashMap<>();
        // getDeclaredFields returns only Medicine's own fields, not inherited ones. Fields of any
        // other type, such as int or nested objects, are skipped, and their names never appear as
        // keys.
        for (Field field : Medicine.class.getDeclaredFields()) {
            if (field.getType() != String.class) {
                continue;
            }
            // Needed because the fields may be private; without it, get would throw
            // IllegalAccessException.
            field.setAccessible(true);
            try {
                // A field whose value is null is still stored, with a null value. A null medicine
                // makes field.get throw NullPointerException for instance fields, and that
                // exception is not caught here.
                map.put(field.getName(), (String) field.get(medicine));
            } catch (IllegalAccessException e) {
                // Only prints the error; the field is left out and the remaining fields are still
                // read.
                e.printStackTrace();
            }
        }
        return map;
    }
}
