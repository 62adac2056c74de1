/*
 * A titled panel that previews a font by drawing that font's own name. setFont stores the font and
 * repaints; paintComponent renders the name into an offscreen image, at the left and vertically
 * centred, then copies the image to the screen.
 */
package com.mellerex.swingextras;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JFontPreviewPanel extends JPanel
{
	private Font font;

	public JFontPreviewPanel(Font f)
	{
		super();

		setFont(f);

		setBorder( new TitledBorder( new EtchedBorder(), "Preview"));
	}

	/**
	 * Overrides JComponent.setFont to keep the font in this class's own field, which
	 * paintComponent reads.
	 */
	public void setFont(Font f)
	{
		font = f;

		repaint();
	}

	/**
	 * Paints the content and then the border, without painting children.
	 */
	public void update(Graphics g)
	{
                paintComponent(g);
                paintBorder(g);
	}

	public void paintComponent(Graphics g)
	{
		// A new offscreen image the size of the panel is made on each paint.
		Image i = createImage(getSize().width, getSize().height);

		Graphics g2d = i.getGraphics();

		g2d.setFont(font);

		Rectangle2D rect = font.getStringBounds(font.getFontName(), 0, font.getFontName().length(),
			new FontRenderContext(null, true, false));

		// The bounds height is truncated to whole pixels; the baseline then sits at (height - h)/2
		// + h, so a 75-pixel panel with h of 15 puts it at 45.
		int h = new Double(rect.getHeight()).intValue();

		// draw the font name vertically centred
		g2d.drawString(font.getFontName(), 5, (getSize().height - h) /2 + h);
		
		g.drawImage( i, 0, 0, this);
	}

	/**
	 * Keeps the current width and asks for a fixed 75-pixel height; getMinimumSize returns the
	 * same.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension( getSize().width, 75);
	}

	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
}
