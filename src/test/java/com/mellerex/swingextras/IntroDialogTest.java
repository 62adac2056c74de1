/*
 * Builds a 120 by 80 PNG in memory, turns it into a Toolkit image, and checks that IntroDialog is
 * showing as soon as it is constructed, sizes its centre component to the image, and is disposed
 * by the first button in its south panel.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class IntroDialogTest {
    @Test
    void showsTheImageAndOkayClosesIt() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Only the image's size matters here, so its pixels are left at their initial values.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", png);
        // A Toolkit image arrives later, as one from Toolkit.getImage does.
        Image image = Toolkit.getDefaultToolkit().createImage(png.toByteArray());
        JFrame frame = new JFrame();

        // The test never calls setVisible, so the constructor itself must show the dialog.
        IntroDialog dialog = new IntroDialog(frame, "Intro", image);

        assertTrue(dialog.isShowing());
        BorderLayout layout = (BorderLayout) dialog.getContentPane().getLayout();
        // The centre size matches 120 by 80 only if the image's size was known before layout,
        // which is why an image that arrives later is used.
        assertEquals(new Dimension(120, 80),
            layout.getLayoutComponent(BorderLayout.CENTER).getSize());
        Container south = (Container) layout.getLayoutComponent(BorderLayout.SOUTH);
        ((JButton) south.getComponent(0)).doClick();
        // isDisplayable being false means the dialog was disposed, not merely hidden.
        assertFalse(dialog.isDisplayable());
        frame.dispose();
    }
}
