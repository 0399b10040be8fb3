package com.mirabex.swingcalendar;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * A dialog containing a calendar, allowing users to browse it and select a date.
 * 
 */
public class SwingCalendarDlg extends JDialog
{
  /**
   * Stays null unless OK is pressed, so a caller can tell a cancel or window close from a chosen
   * date.
   */
  private Date selectedDate = null;

  BorderLayout borderLayout1 = new BorderLayout();

  SwingCalendarPanel calPanel = null;

  BorderLayout borderLayout2 = new BorderLayout();

  JButton btnOK = new JButton();

  JButton btnCancel = new JButton();

  /**
   * Creates a new SwingCalendarDlg with its parent component and this dialog's title, modality, and actual date
   */
  public SwingCalendarDlg(Frame frame, String title, boolean modal, int month,
      int date, int year)
  {
    // The modal argument is overridden below by setModal(true), so the dialog always blocks.
    super(frame, title, modal);
    try
    {
      // The month is zero-based, as in Calendar.MONTH (0 is January), and is used as an index into
      // the month list.
      calPanel = new SwingCalendarPanel(month, date, year);
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      setModal(true);
      jbInit();
      this.pack();
    }
    catch (Exception ex)
    {
      // Errors are only printed, so a failed build still leaves a dialog that can be shown.
      ex.printStackTrace();
    }
  }

  /**
   * Creates a new SwingCalendarDlg with its parent component and this dialog's title, modality, and actual date
   */
  public SwingCalendarDlg(Dialog dialog, String title, boolean modal, int month,
      int date, int year)
  {
    super(dialog, title, modal);
    try
    {
      calPanel = new SwingCalendarPanel(month, date, year);
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      setModal(true);
      jbInit();
      this.pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  private SwingCalendarDlg()
  {
    this(new Frame(), "CalendarDlg", false, 1, 1, 2005);
  }

  private void jbInit() throws Exception
  {
    // The panel uses absolute positions, so its preferred size is what lets pack() give the dialog
    // a usable size.
    calPanel.setMinimumSize(new Dimension(274, 242));
    calPanel.setPreferredSize(new Dimension(274, 242));
    getContentPane().setLayout(borderLayout2);
    setResizable(false);

    btnCancel.setBounds(new Rectangle(131, 195, 80, 24));
    btnCancel.setText("Cancel");
    btnCancel
        .addActionListener(new CalendarDlg_btnCancel_actionAdapter(this));
    btnOK.addActionListener(new CalendarDlg_btnOK_actionAdapter(this));
    
    getContentPane().add(calPanel, BorderLayout.CENTER);
    // The buttons go onto the panel itself, which has a null layout, so their bounds below set
    // where they appear.
    calPanel.add(btnOK);
    calPanel.add(btnCancel);
    
    btnOK.setBounds(new Rectangle(64, 195, 61, 24));
    btnOK.setText("OK");
  }

  /**
   * Gets the date selected in this calendar dialog.
   */
  public Date getSelectedDate()
  {
    return selectedDate;
  }

  public void btnOK_actionPerformed(ActionEvent e)
  {
    // GregorianCalendar takes a zero-based month, which matches getMonth(). The time is midnight
    // in the default time zone.
    selectedDate = new GregorianCalendar(calPanel.getYear(), calPanel
        .getMonth(), calPanel.getDate()).getTime();
    this.dispose();
  }

  public void btnCancel_actionPerformed(ActionEvent e)
  {
    this.dispose();
  }
}
