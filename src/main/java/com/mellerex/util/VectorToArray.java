/*
 * Copies a Vector's elements, in index order, into a new array of the same length, as Objects or
 * cast to Strings; an empty Vector gives an empty array.
 */
package com.mellerex.util;

import java.util.Vector;

public class VectorToArray
{
    public static Object[] createObjectArray(Vector v)
    {
	Object[] o = new Object[v.size()];

	for(int i = 0; i < v.size(); i++)
	{
	    o[i] = v.elementAt(i);
	}
	return o;
    }


    public static String[] createStringArray(Vector v)
    {
	String[] s = new String[v.size()];

	for(int i = 0; i < v.size(); i++)
	{
	    // A non-String element throws ClassCastException, as in EnumerationToArray.
	    s[i] = (String) v.elementAt(i);
	}
	return s;
    }

}
