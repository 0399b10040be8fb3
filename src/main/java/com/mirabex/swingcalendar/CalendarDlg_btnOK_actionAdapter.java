/*
 * Forwards the OK button's action events to the dialog's OK handler, which records the chosen date
 * and closes it.
 */
package com.mirabex.swingcalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CalendarDlg_btnOK_actionAdapter implements ActionListener
{
  private SwingCalendarDlg adaptee;

  CalendarDlg_btnOK_actionAdapter(SwingCalendarDlg adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnOK_actionPerformed(e);
  }
}
