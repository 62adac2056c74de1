/*
 * A ListSelectionListener whose valueChanged does nothing; subclasses override it to handle
 * selection changes.
 */
package com.mellerex.event;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListSelectionAdapter implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {}
}
