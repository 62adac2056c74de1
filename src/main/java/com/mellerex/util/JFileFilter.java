/*
 * Swing file-chooser filter that accepts files whose names end in a dot plus any registered
 * extension, and accepts directories unless turned off; its description lists the extensions in
 * parentheses.
 */
package com.mellerex.util;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

public class JFileFilter extends FileFilter
{
    private Vector extensions;
    private String description;
    /**
     * Defaults to true; only the three-argument constructor or acceptDirectories changes it.
     */
    private boolean acceptDirectories = true;

    public JFileFilter()
    {
	extensions = new Vector();
    }

    public JFileFilter(String des)
    {
	this();
	description = des;
    }

    public JFileFilter(String des, String ext)
    {
	this(des);
	addExtension(ext);
    }

    public JFileFilter(String des, String ext, boolean acceptDir)
    {
	this(des, ext);
	acceptDirectories = acceptDir;
    }

    public void acceptDirectories(boolean bool)
    {
	acceptDirectories = bool;
    }

    public void setDescription(String des)
    {
	description = des;
    }

    public void addExtension(String ext)
    {
	extensions.addElement(ext);
    }

    public String getDescription()
    {
	// Example: description "Images" with jpg and png gives "Images(jpg,png)"; with no extensions
	// it gives "Images()".
	String retval = description + "(";
	for(int i = 0; i < extensions.size()-1; i++)
	    retval += (extensions.elementAt(i).toString() + ",");
	retval += ((extensions.isEmpty() ? "" : extensions.elementAt(extensions.size()-1).toString()) + ")");
	return retval;
    }

    public boolean accept(File file)
    {
	if(file.isDirectory())
	{
		if(acceptDirectories)
		    return true;
		else
		    return false;

	}
	else
	{
	    String path = file.getName();
	    for(int i = 0; i < extensions.size(); i++)
	    {
		// Matching is case-sensitive, so "a.JPG" fails extension "jpg"; an empty extension matches
		// any name ending in a dot.
		String type = "." + ((String) extensions.elementAt(i));
		if(path.endsWith(type))
		    return true;
	    }
	    return false;
	}
    }

    public String toString()
    {
	return getDescription();
    }
}
