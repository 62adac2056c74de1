/*
 * A JButton whose border is painted only while the mouse pointer is over it; each constructor
 * passes its arguments to JButton and then installs the hover listener.
 */
package com.mellerex.swingextras;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;

public class JFlatButton extends JButton
{
	public JFlatButton()
	{
		super();

		addBorderListener();
	}

	public JFlatButton(Action a)
	{
		super(a);

		addBorderListener();
	}

	public JFlatButton(Icon i)
	{
		super(i);

		addBorderListener();
	}

	public JFlatButton(String s)
	{
		super(s);

		addBorderListener();
	}

	public JFlatButton(String s, Icon i)
	{
		super(s, i);

		addBorderListener();
	}

	/**
	 * Starts with the border hidden; the listener takes the button from the event source, not from
	 * a stored reference.
	 */
	private void addBorderListener()
	{
		setBorderPainted(false);
		
		// show the border only while the mouse is over the button
		addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent me){
				((JButton)me.getSource()).setBorderPainted(true);
			}
	
			public void mouseExited(MouseEvent me){
				((JButton)me.getSource()).setBorderPainted(false);
			}
		});
	}
}
