/*
 * Checks, on the event thread, that the modal date dialog returns the chosen day at midnight after
 * OK, and returns null and closes after Cancel, whether a frame or a dialog owns it.
 */
package com.mirabex.swingcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Frame;
import java.util.GregorianCalendar;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SwingCalendarDlgTest
{
  @Test
  public void okGivesTheChosenDayAtMidnightAndCancelLeavesNull() throws Exception
  {
    // The event-thread lambda cannot assign locals, so it stores the OK date, the Cancel date and
    // the Cancel dialog's displayable flag here.
    final Object[] results = new Object[3];
    SwingUtilities.invokeAndWait(() ->
    {
      SwingCalendarDlg frameOwned = new SwingCalendarDlg(new Frame(), "Choose Date", true, 1, 29, 2024);
      frameOwned.btnOK.doClick();
      results[0] = frameOwned.getSelectedDate();
      SwingCalendarDlg dialogOwned = new SwingCalendarDlg(new JDialog(), "Choose Date", true, 1, 29, 2024);
      dialogOwned.btnCancel.doClick();
      results[1] = dialogOwned.getSelectedDate();
      results[2] = dialogOwned.isDisplayable();
    });
    // A new GregorianCalendar from year, month and day has zeroed time fields.
    assertEquals(new GregorianCalendar(2024, 1, 29).getTime(), results[0]);
    assertNull(results[1]);
    assertFalse("Cancel closes the dialog", (Boolean) results[2]);
  }
}
