/*
 * Checks JFileFilter's description format, case-sensitive matching on the extensions it was given,
 * and the switch that decides whether directories pass.
 */
package com.mellerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class JFileFilterTest {
    @Test
    void filtersByExtensionAndDirectories() {
        JFileFilter filter = new JFileFilter("Text", "txt");
        filter.addExtension("log");

        // Extensions appear in the order added, comma-separated in parentheses after the name; a
        // filter with no extensions shows "()".
        assertEquals("Text(txt,log)", filter.getDescription());
        assertEquals("Folders()", new JFileFilter("Folders").getDescription());
        assertTrue(filter.accept(new File("a.txt")));
        assertTrue(filter.accept(new File("b.log")));
        assertFalse(filter.accept(new File("a.TXT")));
        // "a.TXT" fails because matching is case-sensitive, and "a.txt.bak" fails because its name
        // does not end in an accepted extension.
        assertFalse(filter.accept(new File("a.txt.bak")));

        File directory = new File(".");
        // Directories pass by default, whatever their name, until acceptDirectories(false) is
        // called.
        assertTrue(filter.accept(directory));
        filter.acceptDirectories(false);
        assertFalse(filter.accept(directory));
    }
}
