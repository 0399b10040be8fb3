/*
 * Calendar table header that always reports reordering as disallowed, so weekday columns cannot be
 * dragged into another order.
 */
package com.mirabex.swingcalendar;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

class CalendarTableHeader extends JTableHeader
{
  public CalendarTableHeader()
  {
    super();
  }

  public CalendarTableHeader(TableColumnModel columnModel)
  {
    super(columnModel);
  }

  public boolean getReorderingAllowed()
  {
    return false;
  }

}
