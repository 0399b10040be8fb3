/*
 * Month-view date picker. A month spinner and a year spinner sit above a six-row, seven-column
 * table whose cells hold day numbers as strings, with empty cells left null. Any spinner change
 * calls stateChanged, which rebuilds the table for the shown month and selects day 1. An inner
 * selection listener moves the selection back to the last day cell whenever an empty cell is
 * chosen. getMonth, getYear and getDate read the current choice from the spinners and the selected
 * cell.
 */
package com.mirabex.swingcalendar;

import java.awt.Color;
import java.awt.Rectangle;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.ScrollPaneLayout;
import javax.swing.SpinnerListModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * A calendar panel. This panel contains a month and
 * year spinner that allows users to browse months and years. The calendar updates accordingly when such a
 * permutation is made to the spinners. Also, the given day is appropriately reflected on the calendar.
 * <br />
 * The user selects a day of the month and this panel returns accordingly with its selected calendar
 * constants.
 * 
 */
public class SwingCalendarPanel extends JPanel implements ChangeListener
{
  /**
   * Short weekday names are indexed by Calendar.SUNDAY (1) through SATURDAY (7), so index 0 is not
   * a weekday.
   */
  private static String[] WEEKDAYS = new DateFormatSymbols().getShortWeekdays();

  /**
   * Month names are indexed from 0 for January; only the first 12 entries are used.
   */
  private static String[] MONTHS = new DateFormatSymbols().getMonths();

  private Vector colNames = null;

  /**
   * Row and column of the last selected non-empty cell; they stay -1 until a day cell is first
   * selected.
   */
  private int lastValidRow = -1;

  private int lastValidCol = -1;

  JScrollPane spaneCalendar = new JScrollPane();

  JTable tblCalendar = new JTable();

  JSpinner spinMonth = new JSpinner();

  JSpinner spinYear = new JSpinner();

  ScrollPaneLayout scrollPaneLayout = new ScrollPaneLayout();

  /**
   * Only lays out the components; the public constructor must then call initControls to set the
   * models and fill the table.
   */
  private SwingCalendarPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public SwingCalendarPanel(int month, int date, int year)
  {
    this();
    initControls(month, date, year);
  }

  private void initControls(int month, int date, int year)
  {
    colNames = new Vector();
    // Starts at 1 to skip the non-weekday slot, so column 0 is Sunday.
    for (int i = 1; i < WEEKDAYS.length; i++)
      colNames.add(WEEKDAYS[i]);
    ArrayList monthList = new ArrayList();
    for (int i = 0; i < 12; i++)
      monthList.add(MONTHS[i]);
    spinMonth.setModel(new SpinnerListModel(monthList));
    // month is a zero-based index, so a value outside 0..11 makes get throw.
    String defaultMonth = (String) monthList.get(month);
    spinMonth.setValue(defaultMonth);
    ((JSpinner.ListEditor) spinMonth.getEditor()).getTextField().setEditable(false);
    // The pattern shows the year without a grouping separator, for example 2005 rather than 2,005.
    spinYear.setEditor(new JSpinner.NumberEditor(spinYear, "####"));
    spinYear.setValue(new Integer(year));
    spaneCalendar
        .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
    tblCalendar.setTableHeader(new CalendarTableHeader(tblCalendar
        .getColumnModel()));
    tblCalendar.setShowGrid(false);
    // Makes rows 20% taller, for example 16 * 1.2 = 19.2, rounded to 19.
    tblCalendar.setRowHeight((int) Math.round(tblCalendar.getRowHeight() * 1.2));
    tblCalendar.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tblCalendar.setCellSelectionEnabled(true);
    tblCalendar.setBackground(Color.WHITE);
    // Cell selection can change the row model, the column model or both, so one listener watches
    // both models.
    CalendarSelectionListener selectionListener = new CalendarSelectionListener();
    tblCalendar.getColumnModel().getSelectionModel()
        .addListSelectionListener(selectionListener);
    tblCalendar.getSelectionModel().addListSelectionListener(selectionListener);
    // Spinner changes above can trigger stateChanged, which selects day 1; this call then selects
    // the requested day.
    updateDaysInTable(date);
  }

  private void jbInit() throws Exception
  {
    this.setLayout(null);
    spaneCalendar.setLayout(scrollPaneLayout);
    spaneCalendar.setBounds(new Rectangle(13, 49, 252, 132));
    spinMonth.setBounds(new Rectangle(13, 18, 91, 27));
    spinYear.setBounds(new Rectangle(114, 18, 54, 27));
    this.add(spaneCalendar);
    this.add(spinMonth);
    this.add(spinYear);
    spaneCalendar.getViewport().add(tblCalendar);
    spinMonth.addChangeListener(this);
    spinYear.addChangeListener(this);
  }

  /**
   * Gets the month selected in this calendar.
   */
  public int getMonth()
  {
    // Matches by substring, so it returns -1 when the spinner value contains no month name.
    String selectedMonth = (String) spinMonth.getValue();
    int month = -1;
    for (int i = 0; i < 12; i++)
      if (selectedMonth.indexOf(MONTHS[i]) >= 0)
      {
        month = i;
        break;
      }
    return month;
  }

  /**
   * Gets the year selected in this calendar.
   */
  public int getYear()
  {
    return ((Integer) spinYear.getValue()).intValue();
  }

  /**
   * Gets the date selected in this calendar.
   */
  public int getDate()
  {
    // Needs a selected non-empty cell, because an empty selection or a null cell cannot be parsed.
    return Integer.parseInt((String) tblCalendar.getValueAt(tblCalendar
        .getSelectedRow(), tblCalendar.getSelectedColumn()));
  }

  private void updateDaysInTable(int date)
  {
    int month = getMonth();
    int year = ((Integer) spinYear.getValue()).intValue();
    GregorianCalendar cal = new GregorianCalendar(year, month, 1);
    int maxDate = cal.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
    // Gives the column of day 1, from 0 for Sunday to 6 for Saturday.
    int firstDay = cal.get(GregorianCalendar.DAY_OF_WEEK) - 1;
    // Six rows cover the worst case: a 31-day month starting on Saturday ends at (6 + 30) / 7 =
    // row 5.
    DefaultTableModel tblModel = new DefaultTableModel(colNames, 6);
    int selRow = 0, selCol = 0;
    for (int i = 1; i <= maxDate; i++)
    {
      // Example: if the month starts on Wednesday (firstDay 3), day 10 gives 12, which is row 1,
      // column 5 (Friday).
      int row = (firstDay + (i - 1)) / 7;
      int col = (firstDay + (i - 1)) % 7;
      tblModel.setValueAt("" + i, row, col);
      // If date falls outside 1..maxDate, the selection stays at row 0, column 0.
      if (i == date)
      {
        selRow = row;
        selCol = col;
      }
    }
    // A new model rebuilds the table's columns, so the editor, renderer and width settings are
    // applied again below.
    tblCalendar.setModel(tblModel);
    for (int i = 0; i < tblCalendar.getColumnModel().getColumnCount(); i++)
    {
      TableColumn tCol = tblCalendar.getColumnModel().getColumn(i);
      tCol.setResizable(false);
      tCol.setCellEditor(new CalendarCellEditor(new JTextField()));
      // Example: a 12-point font gives 36 pixels, and seven columns fill the 252-pixel scroll
      // pane.
      int width = 3 * tblCalendar.getFont().getSize();
      tCol.setWidth(width);
      tCol.setMaxWidth(width);
      tCol.setMinWidth(width);
      tCol.setCellRenderer(new CalendarCellRenderer());
    }
    // Clearing first leaves exactly one cell selected, and the listener records it as the last
    // valid cell.
    tblCalendar.clearSelection();
    tblCalendar.addColumnSelectionInterval(selCol, selCol);
    tblCalendar.addRowSelectionInterval(selRow, selRow);
  }

  public void stateChanged(ChangeEvent e)
  {
    // Any month or year change reselects day 1, which exists in every month.
    updateDaysInTable(1);
  }

  class CalendarSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Skips events fired while the selection is still changing, or while no row or column is
      // selected.
      if (e.getValueIsAdjusting()
          || (tblCalendar.getSelectedRow() < 0 || tblCalendar
              .getSelectedColumn() < 0))
        return;
      if (!((ListSelectionModel) e.getSource()).isSelectionEmpty())
      {
        String value = (String) tblCalendar.getValueAt(tblCalendar
            .getSelectedRow(), tblCalendar.getSelectedColumn());
        // empty cells can't be selected; go back to the last day selected
        if (value == null)
        {
          // A null value marks a cell with no day, so the selection moves back to the last valid
          // cell.
          tblCalendar.clearSelection();
          tblCalendar.addColumnSelectionInterval(lastValidCol, lastValidCol);
          tblCalendar.addRowSelectionInterval(lastValidRow, lastValidRow);
        }
        else
        {
          lastValidRow = tblCalendar.getSelectedRow();
          lastValidCol = tblCalendar.getSelectedColumn();
        }
      }
    }
  }
}
