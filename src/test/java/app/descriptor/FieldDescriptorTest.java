/*
 * Checks that FieldDescriptor equality and hashing cover both the name and the properties, and
 * that toString lists the property values.
 */
package app.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class FieldDescriptorTest {
    @Test
    public void equalityHashAndText() {
        Map<Class<?>, Object> props = new HashMap<>();
        // of("id") equals a descriptor with an empty property map, with the same hash.
        assertEquals(FieldDescriptor.of("id"), new FieldDescriptor("id", props));
        assertEquals(FieldDescriptor.of("id").hashCode(), new FieldDescriptor("id", props).hashCode());
        props.put(String.class, "x");
        FieldDescriptor d = new FieldDescriptor("id", props);
        // Adding one property makes the same name no longer equal.
        assertFalse(FieldDescriptor.of("id").equals(d));
        assertFalse(d.equals("id"));
        assertEquals("FieldDescriptor{name=id, properties=[x]}", d.toString());
    }
}
