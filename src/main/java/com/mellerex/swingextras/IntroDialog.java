/*
 * Builds a dialog with an image in the centre and an Okay button below, centres it on the screen,
 * and shows it from the constructor. Both the button and the window's close box dispose of it.
 */
package com.mellerex.swingextras;

import com.mellerex.event.ActionAdapter;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class IntroDialog extends JDialog {
    private JButton okay;

    public IntroDialog(JFrame frame, String title, Image image) {
        super(frame, title);

        ImagePanel ip = new ImagePanel(image);
        getContentPane().add("Center", ip);

        JPanel panel = new JPanel(new FlowLayout());
        okay = (JButton)panel.add(new JButton("Okay"));
        okay.addActionListener(
            new ActionAdapter() {
                public void actionPerformed(ActionEvent ae) {
                    dispose();
                }
            }
        );
        getContentPane().add("South", panel);

        // pack runs first so that getSize returns the real dialog size used for centring.
        pack();
        Toolkit tk = getToolkit();
        Dimension d = tk.getScreenSize();
        // Offsets the dialog by half the leftover space on each axis; a 1280 by 1024 screen and a
        // 400 by 300 dialog give (440, 362).
        setLocation((d.getSize().width - getSize().width) / 2,
                    (d.getSize().height - getSize().height) / 2);

        show();

        addWindowListener(
            new WindowAdapter() {
                public void windowClosing(WindowEvent we) {
                    dispose();
                }
            }
        );
    }
}
