/*
 * A button labelled with its day number. On each click it calls daySelected with that number on
 * every registered DaySelectionListener, in the order they were added. It registers itself as its
 * own ActionListener. The listener Vector is created only on the first add, so clicks or removals
 * before then do nothing.
 */
package com.mellerex.swingextras;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;

class DayButton extends JButton implements ActionListener {
    private int day;
    private Vector listeners;

    public DayButton(int day) {
        super(new Integer(day).toString());
        this.day = day;
        addActionListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                DaySelectionListener listener = (DaySelectionListener)listeners.elementAt(i);
                listener.daySelected(day);
            }
        }
    }

    public void addDaySelectionListener(DaySelectionListener dsl) {
        if (listeners == null) {
            listeners = new Vector(1,1);
        }
        listeners.addElement(dsl);
    }

    public void removeDaySelectionListener(DaySelectionListener dsl) {
        if (listeners != null) {
            listeners.removeElement(dsl);
        }
    }

    public void removeAllListeners() {
        listeners = new Vector(1,1); /* replace it with a fresh one */
    }
}
