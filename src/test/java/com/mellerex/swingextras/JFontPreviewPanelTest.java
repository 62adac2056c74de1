/*
 * Shows a JFontPreviewPanel for a 24 point bold serif font in a 300 by 150 frame, checks its
 * preferred height, then paints it offscreen and expects some pixel inside the border to differ
 * from the background.
 */
package com.mellerex.swingextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Font;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class JFontPreviewPanelTest {
    @Test
    void drawsTheFontNameInsideTheBorder() {
        JFontPreviewPanel panel = new JFontPreviewPanel(new Font(Font.SERIF, Font.BOLD, 24));
        JFrame frame = new JFrame();
        frame.getContentPane().add(panel);
        frame.setSize(300, 150);
        frame.setVisible(true);

        // The test fixes the preferred height at 75 for this 24 point font.
        assertEquals(75, panel.getPreferredSize().height);

        BufferedImage image =
            new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // The frame is shown first so that the panel has a non-zero size, which BufferedImage
        // requires; paint draws straight into the image, so its pixels can be read at once.
        panel.paint(image.getGraphics());
        int background = panel.getBackground().getRGB();
        Insets insets = panel.getInsets();
        int others = 0;
        // Only pixels inside the insets are scanned, so border pixels never count; one differing
        // pixel is enough to pass.
        for (int x = insets.left; x < panel.getWidth() - insets.right; x++) {
            for (int y = insets.top; y < panel.getHeight() - insets.bottom; y++) {
                if (image.getRGB(x, y) != background) {
                    others++;
                }
            }
        }
        assertTrue(others > 0);
        frame.dispose();
    }
}
