/*
 * Builds one demo window that uses the library's widgets: a look-and-feel menu bar, three flat
 * buttons that open a text-file chooser, an intro dialog and an error frame, a currency field, and
 * a font preview filling the rest.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import com.mellerex.swingextras.IconFactory;
import com.mellerex.swingextras.IntroDialog;
import com.mellerex.swingextras.JErrorFrame;
import com.mellerex.swingextras.JFlatButton;
import com.mellerex.swingextras.JFontPreviewPanel;
import com.mellerex.swingextras.JNumericField;
import com.mellerex.swingextras.LAFMenu;
import com.mellerex.util.JFileFilter;

/**
 * What a caller of this library writes. From the project's root, after the build:
 * java -cp target/classes examples/Example.java
 */
public class Example {
    public static void main(String[] args) throws Exception {
        JFrame frame = new JFrame("Example");
        IconFactory icons = new IconFactory();
        // The image is fetched once here and reused by every click on About, each of which opens a
        // new IntroDialog.
        Image about = icons.getImage(IconFactory.ABOUT);

        JMenuBar bar = new JMenuBar();
        bar.add(new LAFMenu(frame));
        frame.setJMenuBar(bar);

        JFlatButton open = new JFlatButton("Open", icons.getIcon(IconFactory.OPEN));
        open.addActionListener(e -> {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new JFileFilter("Text", "txt"));
            chooser.showOpenDialog(frame);
        });
        JFlatButton intro = new JFlatButton("About", icons.getIcon(IconFactory.INFORMATION));
        intro.addActionListener(e -> new IntroDialog(frame, "About", about));
        JFlatButton fail = new JFlatButton("Fail", icons.getIcon(IconFactory.STOP));
        fail.addActionListener(e -> {
            try {
                // Parsing "twelve" always throws, so each click ends in the catch below.
                Integer.parseInt("twelve");
            } catch (NumberFormatException ex) {
                // Passing false, as in JErrorFrameTest, gives the error frame an Ignore button;
                // true would leave it out.
                new JErrorFrame("Error", ex, frame, false);
            }
        });

        JPanel buttons = new JPanel(new FlowLayout());
        buttons.add(open);
        buttons.add(intro);
        buttons.add(fail);
        buttons.add(new JNumericField(8, JNumericField.CURRENCY));

        // The content pane's default BorderLayout takes the string as its position.
        frame.getContentPane().add("North", buttons);
        Font font = new Font(Font.SERIF, Font.PLAIN, 24);
        frame.getContentPane().add("Center", new JFontPreviewPanel(font));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // All components are added before pack() so that the window is sized to their preferred
        // sizes before it is shown.
        frame.pack();
        frame.setVisible(true);
    }
}
