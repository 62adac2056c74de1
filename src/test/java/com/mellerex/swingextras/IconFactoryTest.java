/*
 * Treats every public String constant of IconFactory as an icon path and expects each to load as a
 * 24 by 24 icon, then checks one scaled icon.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;

import javax.swing.Icon;

import org.junit.jupiter.api.Test;

class IconFactoryTest {
    @Test
    void everyConstantLoadsPlainAndScaled() throws Exception {
        IconFactory factory = new IconFactory();
        int count = 0;
        // getFields returns only public fields and non-String ones are skipped; the count of 92
        // changes whenever a String constant is added or removed.
        for (Field field : IconFactory.class.getFields()) {
            if (field.getType() == String.class) {
                String path = (String) field.get(null);
                Icon icon = factory.getIcon(path);
                assertEquals(24, icon.getIconWidth(), path);
                assertEquals(24, icon.getIconHeight(), path);
                count++;
            }
        }
        assertEquals(92, count);

        // The test expects a width of 48 with a height of -1 to give 48 by 48 from the square
        // source.
        Icon scaled = factory.getScaledIcon(IconFactory.ABOUT, 48, -1);
        assertEquals(48, scaled.getIconWidth());
        assertEquals(48, scaled.getIconHeight());
    }
}
