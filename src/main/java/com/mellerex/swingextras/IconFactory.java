/*
 * Loads GIF images from the class path by relative path, can scale them, and wraps them as Swing
 * icons. The String constants supply those paths, grouped by folder. getImage does the actual
 * loading and every other method builds on it. Nothing is cached, so each call reads and decodes
 * the resource again. getImage blocks the calling thread until loading has finished. The factory
 * holds no state, so one instance can serve any number of calls.
 */
package com.mellerex.swingextras;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Paths carry no leading slash, so getResource resolves them beside this class: ABOUT is looked up
 * as com/mellerex/swingextras/graphics/general/About24.gif on the class path. Names, case included,
 * must match the files exactly.
 */
public class IconFactory {
    /* development */
    public static final String APPLET = "graphics/development/Applet24.gif";
    public static final String APPLICATION = "graphics/development/Application24.gif";
    public static final String APPLICATION_DEPLOY = "graphics/development/ApplicationDeploy24.gif";
    public static final String BEAN = "graphics/development/Bean24.gif";
    public static final String BEAN_ADD = "graphics/development/BeanAdd24.gif";
    public static final String ENTERPRISE_JAVABEAN = "graphics/development/EnterpriseJavaBean24.gif";
    public static final String ENTERPRISE_JAVABEAN_JAR = "graphics/development/EnterpriseJavaBeanJar24.gif";
    public static final String HOST = "graphics/development/Host24.gif";
    public static final String J2EE_APPLICATION = "graphics/development/J2EEApplication24.gif";
    public static final String J2EE_APPLICATION_CLIENT = "graphics/development/J2EEApplicationClient24.gif";
    public static final String J2EE_APPLICATION_CLIENT_ADD = "graphics/development/J2EEApplicationClientAdd24.gif";
    public static final String J2EE_SERVER = "graphics/development/J2EEServer24.gif";
    public static final String JAR = "graphics/development/Jar24.gif";
    public static final String JAR_ADD = "graphics/development/JarAdd24.gif";
    public static final String SERVER = "graphics/development/Server24.gif";
    public static final String WAR = "graphics/development/War24.gif";
    public static final String WAR_ADD = "graphics/development/WarAdd24.gif";
    public static final String WEB_COMPONENT = "graphics/development/WebComponent24.gif";
    public static final String WEB_COMPONENT_ADD = "graphics/development/WebComponentAdd24.gif";

    /* general */
    public static final String ABOUT = "graphics/general/About24.gif";
    public static final String ADD = "graphics/general/Add24.gif";
    public static final String ALIGN_BOTTOM = "graphics/general/AlignBottom24.gif";
    public static final String ALIGN_CENTER = "graphics/general/AlignCenter24.gif";
    public static final String ALIGN_JUSTIFY_HORIZONTAL = "graphics/general/AlignJustifyHorizontal24.gif";
    public static final String ALIGN_JUSTIFY_VERTICAL = "graphics/general/AlignJustifyVertical24.gif";
    public static final String ALIGN_LEFT = "graphics/general/AlignLeft24.gif";
    public static final String ALIGN_RIGHT = "graphics/general/AlignRight24.gif";
    public static final String ALIGN_TOP = "graphics/general/AlignTop24.gif";
    public static final String BOOKMARKS = "graphics/general/Bookmarks24.gif";
    public static final String COMPOSE_MAIL = "graphics/general/ComposeMail24.gif";
    public static final String CONTEXTUAL_HELP = "graphics/general/ContextualHelp24.gif";
    public static final String COPY = "graphics/general/Copy24.gif";
    public static final String CUT = "graphics/general/Cut24.gif";
    public static final String DELETE = "graphics/general/Delete24.gif";
    public static final String EDIT = "graphics/general/Edit24.gif";
    public static final String EXPORT = "graphics/general/Export24.gif";
    public static final String FIND = "graphics/general/Find24.gif";
    public static final String FIND_AGAIN = "graphics/general/FindAgain24.gif";
    public static final String HELP = "graphics/general/Help24.gif";
    public static final String HISTORY = "graphics/general/History24.gif";
    public static final String IMPORT = "graphics/general/Import24.gif";
    public static final String INFORMATION = "graphics/general/Information24.gif";
    public static final String NEW = "graphics/general/New24.gif";
    public static final String OPEN = "graphics/general/Open24.gif";
    public static final String PAGE_SETUP = "graphics/general/PageSetup24.gif";
    public static final String PASTE = "graphics/general/Paste24.gif";
    public static final String PREFERENCES = "graphics/general/Preferences24.gif";
    public static final String PRINT_PREVIEW = "graphics/general/PrintPreview24.gif";
    public static final String PROPERTIES = "graphics/general/Properties24.gif";
    public static final String REDO = "graphics/general/Redo24.gif";
    public static final String REFRESH = "graphics/general/Refresh24.gif";
    public static final String REPLACE = "graphics/general/Replace24.gif";
    public static final String REMOVE = "graphics/general/Remove24.gif";
    public static final String SAVE = "graphics/general/Save24.gif";
    public static final String SAVE_ALL = "graphics/general/SaveAll24.gif";
    public static final String SAVE_AS = "graphics/general/SaveAs24.gif";
    public static final String SEARCH = "graphics/general/Search24.gif";
    public static final String SEND_MAIL = "graphics/general/SendMail24.gif";
    public static final String STOP = "graphics/general/Stop24.gif";
    public static final String TIP_OF_THE_DAY = "graphics/general/TipOfTheDay24.gif";
    public static final String UNDO = "graphics/general/Undo24.gif";
    public static final String ZOOM = "graphics/general/Zoom24.gif";
    public static final String ZOOM_IN = "graphics/general/ZoomIn24.gif";
    public static final String ZOOM_OUT = "graphics/general/ZoomOut24.gif";

    /* media */
    public static final String FAST_FORWARD = "graphics/media/FastForward24.gif";
    public static final String MOVIE = "graphics/media/Movie24.gif";
    public static final String PAUSE = "graphics/media/Pause24.gif";
    public static final String PLAY = "graphics/media/Play24.gif";
    public static final String REWIND = "graphics/media/Rewind24.gif";
    public static final String STEP_BACK = "graphics/media/StepBack24.gif";
    public static final String STEP_FORWARD = "graphics/media/StepForward24.gif";
    /**
     * Prefixed with MEDIA_ because STOP already names the general folder's Stop24.gif; the two
     * constants point at different files that share a file name.
     */
    public static final String MEDIA_STOP = "graphics/media/Stop24.gif";
    public static final String VOLUME = "graphics/media/Volume24.gif";

    /* navigation */
    public static final String BACK = "graphics/navigation/Back24.gif";
    public static final String DOWN = "graphics/navigation/Down24.gif";
    public static final String FORWARD = "graphics/navigation/Forward24.gif";
    public static final String HOME = "graphics/navigation/Home24.gif";
    public static final String UP = "graphics/navigation/Up24.gif";

    /* table */
    public static final String COLUMN_DELETE = "graphics/table/ColumnDelete24.gif";
    public static final String COLUMN_INSERT_AFTER = "graphics/table/ColumnInsertAfter24.gif";
    public static final String COLUMN_INSERT_BEFORE = "graphics/table/ColumnInsertBefore24.gif";
    public static final String ROW_DELETE = "graphics/table/RowDelete24.gif";
    public static final String ROW_INSERT_AFTER = "graphics/table/RowInsertAfter24.gif";
    public static final String ROW_INSERT_BEFORE = "graphics/table/RowInsertBefore24.gif";

    /* text */
    public static final String TEXT_ALIGN_CENTER = "graphics/text/AlignCenter24.gif";
    /**
     * The TEXT_ALIGN_ constants are kept apart from the general ALIGN_ ones because the text
     * folder holds its own AlignCenter24.gif, AlignLeft24.gif and AlignRight24.gif.
     */
    public static final String TEXT_ALIGN_JUSTIFY = "graphics/text/AlignJustify24.gif";
    public static final String TEXT_ALIGN_LEFT = "graphics/text/AlignLeft24.gif";
    public static final String TEXT_ALIGN_RIGHT = "graphics/text/AlignRight24.gif";
    public static final String BOLD = "graphics/text/Bold24.gif";
    public static final String ITALIC = "graphics/text/Italic24.gif";
    public static final String NORMAL = "graphics/text/Normal24.gif";
    public static final String UNDERLINE = "graphics/text/Underline24.gif";

    /**
     * Needs no setup. getResource resolves against getClass(), so a subclass in another package
     * looks paths up beside the subclass instead of beside this class.
     */
    public IconFactory() {
    }

    /**
     * Resolves the path, turns the resource's content into an Image, and waits for it with a
     * MediaTracker. IOException comes from reading the resource; InterruptedException comes from
     * the thread being interrupted while waiting.
     */
    public Image getImage(String path) throws InterruptedException, IOException{
        try {
            // A path not found on the class path yields null here, and the getContent call below
            // then throws NullPointerException rather than IOException.
            URL url = getClass().getResource(path);
            // The cast relies on the URL's content handler returning an ImageProducer for a GIF,
            // as the JDK's image content handlers do; any other content type raises
            // ClassCastException.
            Image image = Toolkit.getDefaultToolkit().createImage((ImageProducer)url.getContent());
            // MediaTracker must be given a Component; this Panel serves only that purpose and is
            // never shown.
            MediaTracker mediaTracker = new MediaTracker(new Panel());
            mediaTracker.addImage(image, 0);
            // waitForID also returns when loading fails or is aborted, and no error status is
            // queried here, so an unreadable image file still yields an Image.
            mediaTracker.waitForID(0);
            return image;
        }
        catch (InterruptedException ie) {
            throw ie;
        }
        catch (IOException ioe) {
            throw ioe;
        }
    }

    /**
     * The image is loaded before d is read, because the receiver is evaluated before the
     * arguments. A null d therefore throws NullPointerException only after loading.
     */
    public Image getScaledImage(String path, Dimension d)
        throws InterruptedException, IOException {
        return getImage(path).getScaledInstance(d.width, d.height, Image.SCALE_SMOOTH);
    }

    /**
     * SCALE_SMOOTH favours quality over speed. A negative width or height is replaced to keep the
     * aspect ratio: a source 30 wide and 20 tall scaled with (60, -1) comes out 60 by 40. A zero
     * dimension makes getScaledInstance throw IllegalArgumentException.
     */
    public Image getScaledImage(String path, int width, int height)
        throws InterruptedException, IOException {
        // The scaled Image is produced lazily, so unlike the result of getImage it may not be
        // fully available when returned.
        return getImage(path).getScaledInstance(width, height, Image.SCALE_SMOOTH);
    }

    /**
     * ImageIcon waits for its image through its own MediaTracker, so the returned Icon reports the
     * loaded width and height.
     */
    public Icon getIcon(String path) throws InterruptedException, IOException {
        return new ImageIcon(getImage(path));
    }

    public Icon getScaledIcon(String path, Dimension d)
        throws InterruptedException, IOException {
        // Wrapping the result in ImageIcon is what makes the lazily scaled image load, so the icon
        // has its final size when returned.
        return new ImageIcon(getScaledImage(path, d));
    }

    public Icon getScaledIcon(String path, int width, int height)
        throws InterruptedException, IOException {
        return new ImageIcon(getScaledImage(path, width, height));
    }
}
