/*
 * Converts between arrays, Vectors and Enumerations: the array builders pass work to
 * EnumerationToArray and VectorToArray, while createVector copies an array in order and
 * createEnumeration walks that copy through EnumList.
 */
package com.mellerex.util;

import java.util.Enumeration;
import java.util.Vector;

public class ArrayUtil
{
  public ArrayUtil()
  {
  }

  public static Object[] createObjectArray(Enumeration e)
  {
    return EnumerationToArray.createObjectArray(e);
  }

  public static Object[] createObjectArray(Vector v)
  {
    return VectorToArray.createObjectArray(v);
  }

    public static String[] createStringArray(Enumeration e)
    {
	return EnumerationToArray.createStringArray(e);
    }

    public static String[] createStringArray(Vector v)
    {
	return VectorToArray.createStringArray(v);
    }

    public static Vector createVector(Object[] o)
    {
	Vector v = new Vector();
	for(int i = 0; i < o.length; i++)
	    v.addElement(o[i]);
	return v;
    }

    /**
     * An instance method because EnumList is an inner class and needs an enclosing ArrayUtil.
     */
    public Enumeration createEnumeration(Object[] o)
    {
	return new EnumList(createVector(o));
    }

    class EnumList implements Enumeration
    {
	private Vector list;
	private int index;

	EnumList(Vector v)
	{
	    // Starting before slot 0 makes the first nextElement return element 0; calling it after
	    // the last element makes elementAt throw.
	    index = -1;
	    list = v;
	}
	public boolean hasMoreElements()
	{
	    if(index < list.size() - 1)
		return true;
	    return false;
	}
	public Object nextElement()
	{
	    index++;
	    return list.elementAt(index);
	}
    }
}
