/*
 * Drains an Enumeration into a Vector, then copies it in order into an Object or String array of
 * exactly that size.
 */
package com.mellerex.util;

import java.util.Enumeration;
import java.util.Vector;

public class EnumerationToArray
{
    public EnumerationToArray()
    {

    }

    public static Object[] createObjectArray(Enumeration e)
    {
	Vector v = new Vector();

	while(e.hasMoreElements())
	    v.addElement(e.nextElement());

	Object[] o = new Object[v.size()];

	for(int i = 0; i < v.size(); i++)
	{
	    o[i] = v.elementAt(i);
	}
	return o;
    }


    public static String[] createStringArray(Enumeration e)
    {
	Vector v = new Vector();

	while(e.hasMoreElements())
	    v.addElement(e.nextElement());

	String[] s = new String[v.size()];

	for(int i = 0; i < v.size(); i++)
	{
	    // Any element that is not a String makes this cast throw ClassCastException, after the
	    // enumeration has already been consumed.
	    s[i] = (String) v.elementAt(i);
	}
	return s;
    }

}
