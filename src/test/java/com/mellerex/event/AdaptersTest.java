/*
 * Checks that ActionAdapter and ListSelectionAdapter can be registered as they are and do nothing,
 * and that an anonymous subclass hears only the event whose method it overrides.
 */
package com.mellerex.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

import org.junit.jupiter.api.Test;

class AdaptersTest {
    @Test
    void subclassesHearOnlyWhatTheyOverride() {
        List<String> heard = new ArrayList<>();

        JButton button = new JButton("b");
        button.addActionListener(new ActionAdapter());
        button.addActionListener(new ActionAdapter() {
            public void actionPerformed(ActionEvent ae) {
                heard.add("action");
            }
        });
        // doClick fires actionPerformed once, so "action" is recorded once; the plain adapter
        // registered first adds nothing.
        button.doClick();

        JList<String> list = new JList<>(new String[] {"x", "y"});
        list.addListSelectionListener(new ListSelectionAdapter());
        list.addListSelectionListener(new ListSelectionAdapter() {
            public void valueChanged(ListSelectionEvent lse) {
                heard.add("selection " + list.getSelectedValue());
            }
        });
        // Selecting index 1 makes getSelectedValue "y" inside the listener; the assertion expects
        // exactly one selection entry for this single change.
        list.setSelectedIndex(1);

        assertEquals(List.of("action", "selection y"), heard);
    }
}
