/*
 * Wraps a text-field editor but refuses every edit request, so calendar day cells stay read-only
 * whatever event arrives.
 */
package com.mirabex.swingcalendar;

import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Makes sure the cells can't be edited
 * 
 */
class CalendarCellEditor extends DefaultCellEditor
{
  public CalendarCellEditor(JTextField textField)
  {
    super(textField);
  }

  public boolean isCellEditable(EventObject eo)
  {
    return false;
  }
}
