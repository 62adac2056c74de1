/*
 * Checks that a DayButton shows its day as its text, reports that day to each registered listener
 * on every click, and stops telling a listener once it is removed.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DayButtonTest {
    @Test
    void clickTellsEachListenerTheDay() {
        List<Integer> first = new ArrayList<>();
        List<Integer> second = new ArrayList<>();
        // The listener is kept in a variable so the same instance can be removed later; a second
        // method reference would be a different object.
        DaySelectionListener removed = second::add;

        DayButton button = new DayButton(7);
        button.addDaySelectionListener(first::add);
        button.addDaySelectionListener(removed);
        button.doClick();
        button.removeDaySelectionListener(removed);
        button.doClick();

        assertEquals("7", button.getText());
        assertEquals(List.of(7, 7), first);
        assertEquals(List.of(7), second);
    }
}
