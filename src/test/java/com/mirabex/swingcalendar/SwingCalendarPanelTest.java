package com.mirabex.swingcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JTable;

import org.junit.Test;

public class SwingCalendarPanelTest
{
  @Test
  public void spinnersRebuildTheGridForTheNewMonth()
  {
    SwingCalendarPanel panel = new SwingCalendarPanel(1, 10, 2024);
    assertEquals(new DateFormatSymbols().getShortWeekdays()[Calendar.SUNDAY],
        panel.tblCalendar.getColumnName(0));
    // February 2024 is a leap month that starts on a Thursday.
    assertMonthGrid(panel, 4, 29);
    assertSelected(panel, 1, 10, 2024);

    // February 2023 has 28 days from a Wednesday. Changing the year keeps the month and moves the
    // selection to the 1st.
    panel.spinYear.setValue(2023);
    assertMonthGrid(panel, 3, 28);
    assertSelected(panel, 1, 1, 2023);

    // 28 days is exactly four weeks, so March 2023 also starts in column 3.
    panel.spinMonth.setValue(panel.spinMonth.getNextValue());
    assertMonthGrid(panel, 3, 31);
    assertSelected(panel, 2, 1, 2023);
  }

  @Test
  public void onlyDaysCanBeSelectedAndNothingEditedOrReordered()
  {
    SwingCalendarPanel panel = new SwingCalendarPanel(1, 10, 2024);
    JTable table = panel.tblCalendar;
    // A click on the empty cell before the first Thursday goes back to the 10th.
    Rectangle empty = table.getCellRect(0, 0, false);
    for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
      table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(),
          InputEvent.BUTTON1_DOWN_MASK, empty.x + 2, empty.y + 2, 1, false, MouseEvent.BUTTON1));
    assertSelected(panel, 1, 10, 2024);

    assertFalse(table.editCellAt(1, 6));
    assertFalse(table.isEditing());
    assertFalse(table.getTableHeader().getReorderingAllowed());
  }

  /**
   * Checks every cell of the 6x7 grid: the days of the month from the given column of the first
   * row on, and empty cells around them.
   */
  private static void assertMonthGrid(SwingCalendarPanel panel, int firstColumn, int days)
  {
    // Six rows of seven fit any month: 31 days starting in column 6 end at cell 36.
    for (int cell = 0; cell < 42; cell++)
    {
      // With firstColumn 4, cell 4 holds "1" and cell 32 holds "29". Days are strings, and cells
      // outside the month hold null.
      int day = cell - firstColumn + 1;
      assertEquals("cell " + cell, day >= 1 && day <= days ? "" + day : null,
          panel.tblCalendar.getValueAt(cell / 7, cell % 7));
    }
  }

  private static void assertSelected(SwingCalendarPanel panel, int month, int date, int year)
  {
    assertEquals(month, panel.getMonth());
    assertEquals(date, panel.getDate());
    assertEquals(year, panel.getYear());
  }
}
