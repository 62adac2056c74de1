/*
 * An ActionListener whose actionPerformed does nothing; subclasses override it to react.
 */
package com.mellerex.event;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ActionAdapter implements ActionListener {
    public void actionPerformed(ActionEvent ae) {
    }
}
