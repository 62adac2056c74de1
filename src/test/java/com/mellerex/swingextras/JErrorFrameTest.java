/*
 * Exercises JErrorFrame in both modes: a non-fatal frame, where Details toggles a stack-trace area
 * and resizes the frame and Ignore re-enables the disabled parent and disposes the frame; and a
 * fatal frame, which has no Ignore button. A recursive finder locates components by type and, for
 * buttons, by text.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class JErrorFrameTest {
    /**
     * Depth-first search that returns the first match or null. The text is read through an
     * AbstractButton cast, so a non-null text may only be passed with button types.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)
                && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    void detailsToggleAndIgnoreReenablesParent() throws Exception {
        // waitForIdle blocks until the event queue is drained, so each check sees the full effect
        // of the click before it.
        Robot robot = new Robot();
        JFrame parent = new JFrame();
        parent.setVisible(true);

        JErrorFrame frame = new JErrorFrame("Error", new Exception("boom"), parent, false);
        robot.waitForIdle();

        // Opening the error frame disables its parent until Ignore is clicked.
        assertFalse(parent.isEnabled());
        assertTrue(frame.isShowing());
        int height = frame.getHeight();
        // Found once by its "<<Details" label and reused for both clicks.
        AbstractButton details = find(frame.getContentPane(), AbstractButton.class, "<<Details");

        details.doClick();
        robot.waitForIdle();
        JTextArea trace = find(frame.getContentPane(), JTextArea.class, null);
        assertTrue(trace.getText().startsWith("java.lang.Exception: boom"));
        // For a JTextArea in a JScrollPane, the parent is the viewport and the grandparent is the
        // scroll pane, so the third level is the container holding the scroll pane. The frame is
        // expected to grow by exactly that container's preferred height.
        assertEquals(height + trace.getParent().getParent().getParent().getPreferredSize().height,
            frame.getHeight());

        details.doClick();
        robot.waitForIdle();
        // The second click removes the trace area from the tree altogether, and the frame's height
        // returns exactly to its first value.
        assertNull(find(frame.getContentPane(), JTextArea.class, null));
        assertEquals(height, frame.getHeight());

        find(frame.getContentPane(), AbstractButton.class, "Ignore").doClick();
        assertTrue(parent.isEnabled());
        assertFalse(frame.isDisplayable());
        parent.dispose();
    }

    @Test
    void fatalErrorHasNoIgnoreButton() {
        JFrame parent = new JFrame();

        // This constructor takes a message string instead of a Throwable.
        JErrorFrame frame = new JErrorFrame("Fatal", "disk full", parent, true);

        assertFalse(parent.isEnabled());
        assertTrue(frame.isShowing());
        assertNull(find(frame.getContentPane(), AbstractButton.class, "Ignore"));
        frame.dispose();
    }
}
