/*
 * A text field that takes only numbers, with the document chosen by type: INTEGER keeps digits,
 * DECIMAL keeps digits and one point with an optional limit on places, and CURRENCY keeps digits
 * and one point with at most two places. The field caches intValue and floatValue, refreshed by
 * parsing the text on key release, focus loss and Enter, and set directly by the setValue
 * overloads; getFloat and getInteger return these caches. Each document filters the inserted text,
 * then colours the field red when a cached value is negative.
 */
package com.mellerex.swingextras;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class JNumericField extends JTextField implements ActionListener
{
	public static final int INTEGER 	= 0;
	public static final int DECIMAL 	= 1;
	public static final int CURRENCY 	= 2;

	private int decimals;
	/**
	 * Cached values; a failed parse leaves them as they were, so after "2.5" floatValue becomes
	 * 2.5 while intValue keeps its old value.
	 */
	int intValue;
	float floatValue;

	public JNumericField()
	{
		this( 10, DECIMAL);
	}

	public JNumericField(int columns)
	{
		this( columns, DECIMAL);
	}

	/**
	 * A type other than the three constants keeps the document from createDefaultModel, which is
	 * the integer one.
	 */
	public JNumericField(int columns, int type)
	{
		super(columns);

		if(type == INTEGER)
		{
			setDocument(new DefaultNumericDocument(this));
		}
		else if(type == DECIMAL)
		{
			setDocument(new DecimalNumericDocument(this));
		}
		else if(type == CURRENCY)
		{
			setDocument(new CurrencyNumericDocument(this));
		}

		addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent e)
			{
			try
			{
				// Float is parsed first, so it updates even when the Integer parse then fails;
				// empty text fails both and changes neither.
				floatValue = (new Float( getText())).floatValue();
				intValue = (new Integer( getText())).intValue();
			}
			catch(Exception ex)
			{
			}
			}
		});

		addActionListener(this);

		addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				// Selecting all on focus lets typing replace the whole value.
				selectAll();
			}

			public void focusLost(FocusEvent e)
			{
			try
			{
				floatValue = (new Float( getText())).floatValue();
				intValue = (new Integer( getText())).intValue();
			}
			catch(Exception ex)
			{
			}
			}
		});
	}

	/**
	 * Puts in a new, empty document, so the text is cleared and any decimal limit is lost; the
	 * cached values stay.
	 */
	public void setType(int type)
	{
		if(type == INTEGER)
		{
			setDocument(new DefaultNumericDocument(this));
		}
		else if(type == DECIMAL)
		{
			setDocument(new DecimalNumericDocument(this));
		}
		else if(type == CURRENCY)
		{
			setDocument(new CurrencyNumericDocument(this));
		}
	}

	/**
	 * Only a DecimalNumericDocument has a limit; for other types the cast throws and the exception
	 * is swallowed, so the call does nothing.
	 */
	public void setDecimalsAllowed(int d)
	{
		try
		{
			((DecimalNumericDocument)getDocument()).setDecimalsAllowed(d);
		}
		catch(Exception e)
		{
		}
	}

	public float getFloat()
	{
		return floatValue;
	}

	public int getInteger()
	{
		return intValue;
	}

	/**
	 * Text such as "2.5" sets intValue to 2, as setValue(float) does. An INTEGER field shows "2".
	 */
	public void setValue(String f)
	{
		// A string that is not a number throws NumberFormatException here, before the text
		// changes.
		floatValue = (new Float(f)).floatValue();
		intValue = (new Float(f)).intValue();

		setText(getDocument() instanceof DefaultNumericDocument ? new Integer(intValue).toString() : f);
	}

	public void setValue(float f)
	{
		floatValue = f;
		// Float.intValue truncates toward zero, so 2.9 gives 2; for the text, 1.5E10f prints as
		// "1.5E10", which BigDecimal turns into "15000000000".
		intValue = (new Float(f)).intValue();

		// Plain digits, with no exponent; an INTEGER field shows intValue, as it keeps no point.
		setText(getDocument() instanceof DefaultNumericDocument ? new Integer(intValue).toString()
			: new BigDecimal(new Float(f).toString()).toPlainString());
	}

	public void setValue(int i)
	{
		intValue = i;
		floatValue = (new Integer(i)).floatValue();

		// The text is always a whole number, even in a DECIMAL or CURRENCY field.
		setText(new Integer(i).toString());
	}

	/**
	 * JTextField's constructor calls this, so each field starts with the integer document until
	 * the type chosen in the constructor replaces it.
	 */
	protected Document createDefaultModel()
	{
		return new DefaultNumericDocument(this);
	}

        /**
         * Enter commits the text to the caches and moves focus to the next component.
         */
        public void actionPerformed(ActionEvent e)
        {
	try
	{
		floatValue = (new Float( getText())).floatValue();
		intValue = (new Integer( getText())).intValue();
	}
	catch(Exception ex)
	{
	}

		transferFocus();
        }

	/**
	 * Keeps only the digits of each insertion, so "1a2-3" is stored as "123" and a minus sign can
	 * never be entered.
	 */
	static class DefaultNumericDocument extends PlainDocument
	{
		private final JNumericField numericField;

		DefaultNumericDocument( JNumericField numericField)
		{
			this.numericField = numericField;
		}

		public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException
		{
			if( str == null)
			{
				return;
			}

			char[] source = str.toCharArray();
			String assembled = "";

			int i;

			for( i = 0; i < source.length; i++)
			{
				if( Character.isDigit(source[i]))
				{
					assembled += source[i];
				}
			}

			super.insertString(offset, assembled, a);

			// The colour comes from the cached values, not from the text just inserted, so it
			// reflects the last parse or setValue.
			if( numericField.getFloat() < 0
				|| numericField.getInteger() < 0)
			{
				numericField.setForeground( Color.RED);
			}
			else
			{
				numericField.setForeground( Color.BLACK);
			}
		}
	}

	/**
	 * Allows digits and a single point; after setDecimalsAllowed, digits inserted after the point
	 * are capped at decimalsAllowed places.
	 */
	static class DecimalNumericDocument extends PlainDocument
	{
		/**
		 * Decimal state carried between insertions; insertString recomputes it from the text
		 * first, because removing text does not update it.
		 */
		private boolean constrained;
		private int decimalsAllowed;
		private boolean decimalFound;
		private int decimalsFound;

		private final JNumericField numericField;

		DecimalNumericDocument( JNumericField numericField)
		{
			this.numericField = numericField;

			constrained = false;
			decimalsAllowed = 0;
			decimalFound = false;
			decimalsFound = 0;
		}

		public void setDecimalsAllowed(int d)
		{
			constrained = true;

			decimalsAllowed = d;
		}

		public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException
		{
			if( str == null)
			{
				return;
			}

			// recount the decimal state from the current text
			if(	decimalFound
				&& (getText( 0, getLength()).indexOf(".") < 0) )
			{
				decimalFound = false;
				decimalsFound = 0;
			}
			else if(getText( 0, getLength()).indexOf(".") > -1)
			{
				decimalFound = true;
				// Places after the point: for "12.3" the point is at index 2 of 4 characters, so 4
				// - 2 - 1 = 1.
				decimalsFound = getLength() - getText( 0, getLength()).indexOf(".") - 1;
			}
			
			char[] source = str.toCharArray();
			String assembled = "";

			int i;
			
			for( i = 0; i < source.length; i++)
			{
				if( source[i] == '.')
				{
					// A second point, whether already in the text or earlier in the same
					// insertion, is dropped.
					if(!decimalFound)
					{
						decimalFound = true;
						
						assembled += source[i];
					}
				}
				else
				if( Character.isDigit(source[i]))
				{
					if(constrained)
					{
						// Digits inserted before the point are not limited.
						if(decimalFound && offset > getText( 0, getLength()).indexOf("."))
						{
							// With decimalsAllowed 2 and text "12.3", typing "45" at the end
							// accepts 4 (count 1 to 2) and drops 5.
							if(decimalsFound  < decimalsAllowed)
							{
								assembled += source[i];
								
								decimalsFound++;
							}
						}
						else
						{
							assembled += source[i];
						}
					}
					else
					{
						assembled += source[i];
					}
				}
			}

			super.insertString(offset, assembled, a);

			if( numericField.getFloat() < 0
				|| numericField.getInteger() < 0)
			{
				numericField.setForeground( Color.RED);
			}
			else
			{
				numericField.setForeground( Color.BLACK);
			}
		}
	}

	/**
	 * The same filter as the decimal document, with the limit always on and fixed at two places.
	 */
	static class CurrencyNumericDocument extends PlainDocument
	{
		private boolean decimalFound;
		private int decimals;

		private final JNumericField numericField;

		CurrencyNumericDocument( JNumericField numericField)
		{
			this.numericField = numericField;

			decimalFound = false;
			decimals = 0;
		}

		public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException
		{
			if( str == null)
			{
				return;
			}

			// recount the decimal state from the current text
			if(	decimalFound
				&& (getText( 0, getLength()).indexOf(".") < 0) )
			{
				decimalFound = false;
				decimals = 0;
			}
			else if(getText( 0, getLength()).indexOf(".") > -1)
			{
				decimalFound = true;
				decimals = getLength() - getText( 0, getLength()).indexOf(".") - 1;
			}
			
			char[] source = str.toCharArray();
			String assembled = "";

			int i;
			
			for( i = 0; i < source.length; i++)
			{
				if( source[i] == '.')
				{
					if(!decimalFound)
					{
						decimalFound = true;
						
						assembled += source[i];
					}
				}
				else
				if( Character.isDigit(source[i]))
				{
					// When the existing text has no point, indexOf gives -1, so once a point is
					// accepted in this insertion every later digit counts as a place: "1.234" into
					// an empty field keeps "1.23".
					if(decimalFound && offset > getText( 0, getLength()).indexOf("."))
					{
						if(decimals  < 2)
						{
							assembled += source[i];
							
							decimals++;
						}
					}
					else
					{
						assembled += source[i];
					}
				}
			}

			super.insertString(offset, assembled, a);

			if( numericField.getFloat() < 0
				|| numericField.getInteger() < 0)
			{
				numericField.setForeground( Color.RED);
			}
			else
			{
				numericField.setForeground( Color.BLACK);
			}
		}
	}
}
