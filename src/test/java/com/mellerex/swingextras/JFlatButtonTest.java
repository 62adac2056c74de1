/*
 * Checks that a JFlatButton paints no border until the mouse enters it and hides the border again
 * when the mouse leaves.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;

class JFlatButtonTest {
    @Test
    void borderShowsOnlyWhileMouseIsOver() {
        JFlatButton button = new JFlatButton("Flat");
        assertFalse(button.isBorderPainted());

        // dispatchEvent hands the synthetic event straight to the button's mouse handling, so no
        // visible window is needed.
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_ENTERED, 0, 0, 1, 1, 0, false));
        assertTrue(button.isBorderPainted());

        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_EXITED, 0, 0, 1, 1, 0, false));
        assertFalse(button.isBorderPainted());
    }
}
