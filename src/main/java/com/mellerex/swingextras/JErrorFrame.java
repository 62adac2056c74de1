/*
 * Shows an error window that blocks its parent: each constructor disables the parent component,
 * loads the window icon and calls setup, which builds the message, the Close/Ignore/Details
 * buttons and a stack-trace panel, then shows the frame centred on screen. actionPerformed handles
 * the buttons: Ignore re-enables the parent and disposes the frame, Close re-enables it and ends
 * the process with status 1, and Details attaches or removes the trace panel, resizing the frame
 * by that panel's preferred height. The window's close box also re-enables the parent and disposes
 * the frame, and a focus listener pulls the frame back to the front whenever it loses focus.
 */
package com.mellerex.swingextras;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

public class JErrorFrame extends JFrame implements ActionListener{
	/**
	 * The component disabled while this frame is open; the close box, Ignore and Close each enable
	 * it again.
	 */
	Component parent;
	
	/**
	 * Stack-trace panel built in setup but attached to the content pane only while Details is
	 * selected.
	 */
	private JPanel errorPane;
	/**
	 * ignore stays null when the frame is fatal, so there is no Ignore button for actionPerformed
	 * to match.
	 */
	private JButton close, ignore;
	private JToggleButton details;
	
	/**
	 * When true, setup leaves out the Ignore button, so the button row offers no way to continue.
	 */
	private boolean fatal;

	/**
	 * Takes the error text ready-made; c must not be null, as setEnabled is called on it before
	 * anything else.
	 */
	public JErrorFrame(String title, String e, Component c, boolean fatal){
		super(title);

		parent = c;
		parent.setEnabled(false);
		
		this.fatal = fatal;

		// getImage with a String reads a file path resolved against the working directory;
		// waitForAll blocks until that image has loaded or failed, so the icon is ready before
		// setIconImage.
		Image icon = getToolkit().getImage("images/icon.gif");
		MediaTracker tracker = new MediaTracker(this);

		tracker.addImage(icon, 0);

		try{
			tracker.waitForAll();
		}catch(InterruptedException ie){
			ie.printStackTrace();
		}

		setIconImage(icon);

		icon = null;
		
		// setup also makes the frame visible, so the listeners below are added to a frame already
		// on screen.
		setup(e);
		
		addWindowListener( new WindowAdapter(){
			public void windowClosing( WindowEvent we){
				((JErrorFrame)we.getSource()).parent.setEnabled(true);
				((JErrorFrame)we.getSource()).dispose();
			}
		});
		
		// keep the error frame in front while it is open
		addFocusListener( new FocusListener(){
			public void focusGained( FocusEvent e){
			}
			
			public void focusLost( FocusEvent e){
				((JErrorFrame)e.getSource()).requestFocus();
				((JErrorFrame)e.getSource()).toFront();
			}
		});
		
		// If the frame is hidden, it asks for focus and comes to the front again.
		addComponentListener( new ComponentAdapter(){
			public void componentHidden( ComponentEvent ce){
				((JErrorFrame)ce.getSource()).requestFocus();
				((JErrorFrame)ce.getSource()).toFront();
			}
		});
		
		toFront();
	}
	
	/**
	 * Same as the String constructor, but the text shown is the exception's full stack trace.
	 */
	public JErrorFrame(String title, Exception e, Component c, boolean fatal){
		super(title);

		parent = c;
		parent.setEnabled(false);
		
		this.fatal = fatal;
		
		Image icon = getToolkit().getImage("images/icon.gif");
		MediaTracker tracker = new MediaTracker(this);

		tracker.addImage(icon, 0);

		try{
			tracker.waitForAll();
		}catch(InterruptedException ie){
			ie.printStackTrace();
		}

		setIconImage(icon);

		icon = null;
		
		String err = null;
		
		// The trace is printed into a StringWriter to get it as one string; if that or setup
		// throws, the error is printed and the parent enabled again so it is not left disabled.
		try{
			StringWriter sw = new StringWriter();

			e.printStackTrace(new PrintWriter(sw));

			err = sw.toString();
			
			setup(err);
		}catch(Exception ex){
			ex.printStackTrace();
			
			c.setEnabled(true);
		}
		
		addWindowListener( new WindowAdapter(){
			public void windowClosing( WindowEvent we){
				((JErrorFrame)we.getSource()).parent.setEnabled(true);
				((JErrorFrame)we.getSource()).dispose();
			}
		});
		
		addFocusListener( new FocusListener(){
			public void focusGained( FocusEvent e){
			}
			
			public void focusLost( FocusEvent e){
				((JErrorFrame)e.getSource()).requestFocus();
				((JErrorFrame)e.getSource()).toFront();
			}
		});

		toFront();
	}

	/**
	 * pack sizes the frame before the trace panel exists, so the first size covers only the image,
	 * the message and the buttons.
	 */
	private void setup( String err){
		JPanel texts = new JPanel(new BorderLayout());
		JPanel labels = new JPanel(new GridLayout(5,1));

		labels.add(new JLabel("An error has occurred in this application.", SwingConstants.LEFT));
		labels.add(new JLabel(" "));
		labels.add(new JLabel("You may elect to continue by pressing the", SwingConstants.LEFT));
		labels.add(new JLabel("'Ignore' button or close the application", SwingConstants.LEFT));
		labels.add(new JLabel("immediately by pressing the 'Close' button.", SwingConstants.LEFT));

		texts.add("Center", labels);

		JPanel buttons = new JPanel(new FlowLayout());
		
		// buttons.add returns the component it added, hence the cast back to JButton.
		close = (JButton)buttons.add(new JButton("Close"));

		close.addActionListener(this);
		close.setToolTipText("Close application now");
		
		if(!fatal){
			ignore = (JButton)buttons.add( new JButton("Ignore"));

			ignore.addActionListener(this);
			ignore.setToolTipText("Ignore the error and continue");
		}
		
		// A toggle button, so actionPerformed can read isSelected to tell showing from hiding.
		details = (JToggleButton)buttons.add( new JToggleButton("<<Details"));

		details.addActionListener(this);
		details.setToolTipText("Show error details");

		texts.add("South", buttons);
		getContentPane().setLayout(new BorderLayout());
		
		Image icon = getToolkit().getImage("images/error.jpg");
		MediaTracker tracker = new MediaTracker(this);

		tracker.addImage(icon, 0);

		try{
			tracker.waitForAll();
		}catch(InterruptedException ie){
			ie.printStackTrace();
		}

		getContentPane().add("West", new JLabel(new ImageIcon(icon)));

		icon = null;
		
		getContentPane().add("Center", texts);

		pack();

		// Centres the frame: a 1920x1080 screen and a 400x200 frame give a location of (760, 440).
		Dimension dim = getToolkit().getScreenSize();
		setLocation((dim.getSize().width - getSize().width) / 2,
			(dim.getSize().height - getSize().height) /2);

		setVisible(true);
		// The trace panel is built after the frame is shown and is not added here; actionPerformed
		// attaches it.
		errorPane = new JPanel(new BorderLayout());
		JTextArea exception = new JTextArea();

		exception.setRows(5);
		exception.setText(err);
		// Without wrapping, each stack frame stays on one line.
		exception.setLineWrap(false);
		
		JScrollPane scroll = new JScrollPane(exception);
		
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		errorPane.add("Center", scroll);
		errorPane.setSize(getSize().width, errorPane.getPreferredSize().height);
	}
	
	/**
	 * Events are matched by source; when ignore is null it simply never matches.
	 */
	public void actionPerformed(ActionEvent e){
		if (e.getSource() == ignore) {
			parent.setEnabled(true);
			dispose();
		}

		if (e.getSource() == close) {
			parent.setEnabled(true);
			// Ends the whole JVM with status 1 right after re-enabling the parent.
			System.exit(1);
		}

		if (e.getSource() == details) {
			// isSelected already holds the new state after the click: unselected means the panel
			// was showing and is removed, shrinking the frame by its preferred height; selected
			// adds it at the bottom and grows the frame by the same amount.
			if(!details.isSelected()){
				getContentPane().remove(errorPane);
				setSize(getSize().width, getSize().height - errorPane.getPreferredSize().height);
				setVisible(true);
			}else{
				getContentPane().add("South", errorPane);
				setSize(getSize().width, getSize().height + errorPane.getPreferredSize().height);
				setVisible(true);
			}
		}
	}
}
