package com.mellerex.swingextras;

/**
 * Told by a DayButton, once per click, which day was clicked.
 */
public interface DaySelectionListener {
    public void daySelected(int day);
}
