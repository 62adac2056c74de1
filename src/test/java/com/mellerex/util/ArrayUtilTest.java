/*
 * Checks ArrayUtil's conversions from a Vector or its Enumeration to Object and String arrays, and
 * from an array back to a Vector or an Enumeration. Also checks the ClassCastException when a
 * String array is built from a Vector holding a non-String.
 */
package com.mellerex.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class ArrayUtilTest {
    /**
     * The Vector constructor copies the list from Arrays.asList, so each call gives a fresh Vector
     * that can be changed freely.
     */
    private static Vector<Object> vectorOf(Object... items) {
        return new Vector<>(Arrays.asList(items));
    }

    @Test
    void convertsBetweenArraysVectorsAndEnumerations() {
        Vector<Object> v = vectorOf("a", "b", "c");

        assertArrayEquals(new Object[] {"a", "b", "c"}, ArrayUtil.createObjectArray(v));
        assertArrayEquals(new String[] {"a", "b", "c"}, ArrayUtil.createStringArray(v));
        // Comparing with a fresh, equal Vector shows that the two conversions above left v's
        // contents unchanged.
        assertEquals(vectorOf("a", "b", "c"), v);
        // Each elements() call starts a new Enumeration at the first element, so the conversions
        // don't consume each other's elements.
        assertArrayEquals(new Object[] {"a", "b", "c"}, ArrayUtil.createObjectArray(v.elements()));
        assertArrayEquals(new String[] {"a", "b", "c"}, ArrayUtil.createStringArray(v.elements()));

        assertEquals(v, ArrayUtil.createVector(new Object[] {"a", "b", "c"}));
        // createEnumeration is called on an instance, unlike the static calls above.
        Enumeration e = new ArrayUtil().createEnumeration(new Object[] {"a", "b"});
        assertEquals("a", e.nextElement());
        assertEquals("b", e.nextElement());
        assertFalse(e.hasMoreElements());
    }

    @Test
    void nonStringElementMakesCreateStringArrayThrow() {
        Vector<Object> v = vectorOf("a", 1);

        // The second element is an Integer, and both overloads throw on it.
        assertThrows(ClassCastException.class, () -> ArrayUtil.createStringArray(v));
        assertThrows(ClassCastException.class, () -> ArrayUtil.createStringArray(v.elements()));
    }
}
