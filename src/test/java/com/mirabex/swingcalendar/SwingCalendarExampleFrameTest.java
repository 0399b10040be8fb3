/*
 * Drives the example frame end to end. Its Calendar button opens the date dialog, and a helper
 * thread presses OK or Cancel there. The frame's printed line is captured from standard output and
 * compared for today and for null.
 */
package com.mirabex.swingcalendar;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SwingCalendarExampleFrameTest
{
  @Test(timeout = 30000)
  public void calendarButtonOpensDialogAtTodayAndPrintsTheChoice() throws Exception
  {
    Calendar now = new GregorianCalendar();
    // Rebuilding from year, month and day drops the time of day, so the expected text shows
    // midnight.
    Calendar today = new GregorianCalendar(now.get(Calendar.YEAR),
        now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    assertEquals("The date selected is '" + today.getTime() + "'", pressInDialog(true));
    assertEquals("The date selected is 'null'", pressInDialog(false));
  }

  /**
   * Clicks the frame's Calendar button on the event thread, presses OK or Cancel in the dialog it
   * opens from a second thread, and returns what the frame printed.
   */
  private static String pressInDialog(final boolean ok) throws Exception
  {
    final SwingCalendarExampleFrame[] frame = new SwingCalendarExampleFrame[1];
    SwingUtilities.invokeAndWait(() -> frame[0] = new SwingCalendarExampleFrame());
    // The Calendar click runs on the event thread, so the dialog is pressed from this thread,
    // which polls every 50 ms until a showing dialog appears.
    Thread presser = new Thread(() ->
    {
      try
      {
        while (true)
        {
          for (Window window : Window.getWindows())
            if (window instanceof SwingCalendarDlg && window.isShowing())
            {
              SwingCalendarDlg dlg = (SwingCalendarDlg) window;
              SwingUtilities.invokeAndWait(() -> (ok ? dlg.btnOK : dlg.btnCancel).doClick());
              return;
            }
          Thread.sleep(50);
        }
      }
      catch (Exception ex)
      {
        // An exception thrown here ends only the helper thread, and join still returns.
        throw new IllegalStateException(ex);
      }
    });
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    // Autoflush sends each println straight into the buffer.
    System.setOut(new PrintStream(printed, true));
    try
    {
      presser.start();
      SwingUtilities.invokeAndWait(() -> frame[0].btnCalendar.doClick());
      presser.join();
    }
    finally
    {
      // Restoring in finally keeps a failed click from leaving output redirected.
      System.setOut(stdout);
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
    return printed.toString().trim();
  }
}
