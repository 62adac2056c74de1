/*
 * Checks that an LAFMenu built for a frame holds one item per installed look and feel, in
 * UIManager's order and named the same, and that clicking the Nimbus item installs Nimbus and
 * re-skins a button already in the frame; afterwards Metal is set back so later tests start from
 * it.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LAFMenuTest {
    @AfterEach
    void restoreLookAndFeel() throws Exception {
        UIManager.setLookAndFeel(new MetalLookAndFeel());
    }

    @Test
    void choosingAnItemSwitchesTheParentsLookAndFeel() {
        JFrame frame = new JFrame();
        JButton button = new JButton("b");
        frame.getContentPane().add(button);
        UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();

        LAFMenu menu = new LAFMenu(frame);

        assertEquals(installed.length, menu.getItemCount());
        for (int i = 0; i < installed.length; i++) {
            JMenuItem item = menu.getItem(i);
            assertEquals(installed[i].getName(), item.getText());
            if (installed[i].getName().equals("Nimbus")) {
                item.doClick();
            }
        }
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        // A Synth-package UI delegate proves the existing button was updated, not just the
        // UIManager default.
        assertTrue(button.getUI().getClass().getName().startsWith("javax.swing.plaf.synth."));
        frame.dispose();
    }
}
