/*
 * Forwards the Cancel button's action events to the dialog's cancel handler, which closes the
 * dialog without storing a date.
 */
package com.mirabex.swingcalendar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CalendarDlg_btnCancel_actionAdapter implements ActionListener
{
  private SwingCalendarDlg adaptee;

  CalendarDlg_btnCancel_actionAdapter(SwingCalendarDlg adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e)
  {
    adaptee.btnCancel_actionPerformed(e);
  }
}
