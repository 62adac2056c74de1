/*
 * A menu listing every installed Swing look and feel; choosing an item switches to it by class
 * name and refreshes the whole component tree under the parent given to the menu. The private add
 * overload hands each item that parent.
 */
package com.mellerex.swingextras;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import com.mellerex.event.ActionAdapter;

public class LAFMenu extends JMenu
{
	private Component parent;

	public LAFMenu(Component parent)
	{
		super("L&F");

		this.parent = parent;

		addItems();
	}

	public LAFMenu(String s, Component parent)
	{
		super(s);

		this.parent = parent;

		addItems();
	}

	/**
	 * Being more specific than JMenu.add(JMenuItem), this overload is the one addItems calls, so
	 * each item gets the parent as it is added.
	 */
	private LAFMenuItem add(LAFMenuItem mi)
	{
		super.add(mi);

		mi.setParent(parent);

		return mi;
	}

	private void addItems()
	{
		UIManager.LookAndFeelInfo lafi[];

		lafi = UIManager.getInstalledLookAndFeels();

		for( int i = 0; i < lafi.length; i++)
		{
			add( new LAFMenuItem( this, lafi[i].getName(), lafi[i].getClassName()));
		}
	}
	
	static class LAFMenuItem extends JMenuItem
	{
		String lookAndFeelName;
		Component parent;
		
		private final LAFMenu menu;

		LAFMenuItem( LAFMenu menu, String s, String lafName)
		{
			super( s);

			this.menu = menu;

			lookAndFeelName = lafName;

			addActionListener( new ActionAdapter(){
				public void actionPerformed(ActionEvent e){
					try{
						// If the class cannot be loaded or set, the exception is swallowed and
						// nothing changes; otherwise updateComponentTreeUI reapplies the UI
						// delegates to every component under parent so the switch shows at once.
						UIManager.setLookAndFeel(lookAndFeelName);
						SwingUtilities.updateComponentTreeUI(parent);
						parent.repaint();
					}catch(Exception ex){
					}
				}
			});
		}

		/**
		 * The listener reads parent only when clicked, so it must be set before the item is used.
		 */
		protected void setParent( Component parent)
		{
			this.parent = parent;
		}
	}
}
