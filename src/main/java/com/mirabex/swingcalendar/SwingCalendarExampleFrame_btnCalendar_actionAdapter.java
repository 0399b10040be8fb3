/*
 * Forwards the Calendar button's action events to the example frame, whose handler opens the date
 * dialog and prints the result.
 */
package com.mirabex.swingcalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SwingCalendarExampleFrame_btnCalendar_actionAdapter implements
    ActionListener
{
  private SwingCalendarExampleFrame adaptee;

  SwingCalendarExampleFrame_btnCalendar_actionAdapter(
      SwingCalendarExampleFrame adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnCalendar_actionPerformed(e);
  }
}
