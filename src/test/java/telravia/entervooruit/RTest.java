/*
 * Checks the generated resource table by reflection. Each listed R nested class is read into a map
 * from field name to int value. One test checks the bit layout and uniqueness of every id. The
 * other checks that the MapAttrs styleable array and its index constants line up with R.attr.
 */
package telravia.entervooruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    private static final Class<?>[] TYPES = {
        R.anim.class, R.attr.class, R.color.class, R.drawable.class, R.id.class, R.layout.class, R.string.class
    };

    /**
     * Only plain int fields are kept, so int[] fields such as MapAttrs are skipped; getInt(null)
     * reads the static value.
     */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : type.getFields()) {
            if (field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    @Test
    public void everyIdIsPackageThenOneTypeBytePerClassAndUnique() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : TYPES) {
            Map<String, Integer> ids = ids(type);
            assertFalse(type.getSimpleName() + " has no ids", ids.isEmpty());
            // Bits 16 to 23 of whichever id comes first become the class's type byte, so
            // 0x7f040001 gives 0x04; the loop below requires every other id to match it, so the
            // choice of id does not matter.
            int typeByte = ids.values().iterator().next() >>> 16 & 0xff;
            // Set.add returns false on a repeat, so two classes sharing a type byte fail here.
            assertTrue(type.getSimpleName() + " shares type byte " + typeByte, typeBytes.add(typeByte));
            for (Map.Entry<String, Integer> entry : ids.entrySet()) {
                String name = type.getSimpleName() + "." + entry.getKey();
                int id = entry.getValue();
                // The unsigned shift keeps the top byte as 127 rather than a negative number.
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, id >>> 16 & 0xff);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }

    @Test
    public void mapAttrsHoldsTheAttrIdsAndEachIndexSelectsItsAttr() throws IllegalAccessException {
        Map<String, Integer> attrs = ids(R.attr.class);
        Set<Integer> table = new HashSet<>();
        for (int id : R.styleable.MapAttrs) {
            table.add(id);
        }
        // Equal sizes mean the array has no duplicate ids.
        assertEquals(R.styleable.MapAttrs.length, table.size());
        assertEquals(new HashSet<>(attrs.values()), table);
        Map<String, Integer> indices = ids(R.styleable.class);
        assertEquals(attrs.size(), indices.size());
        for (Map.Entry<String, Integer> entry : indices.entrySet()) {
            // Removing the prefix turns MapAttrs_cameraZoom into cameraZoom, the matching R.attr
            // field name.
            String attr = entry.getKey().substring("MapAttrs_".length());
            assertEquals(entry.getKey(), attrs.get(attr), (Integer) R.styleable.MapAttrs[entry.getValue()]);
        }
    }
}
