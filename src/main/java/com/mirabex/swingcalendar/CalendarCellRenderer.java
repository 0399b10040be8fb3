/*
 * Draws each calendar cell as centered text: light grey when selected, white otherwise, and always
 * black text, reusing this one label for every cell.
 */
package com.mirabex.swingcalendar;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

class CalendarCellRenderer extends DefaultTableCellRenderer
{
  public CalendarCellRenderer()
  {
    super();
    this.setHorizontalAlignment(SwingConstants.CENTER);
  }

  public Component getTableCellRendererComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus, int row,
                                                 int column)
  {
    if (isSelected)
      setBackground(Color.LIGHT_GRAY);
    else
      setBackground(Color.WHITE);
    setForeground(Color.BLACK);
    // The cast expects cell values to be strings or null, and empty day cells hold null.
    this.setText((String) value);
    return this;
  }

}
