/*
 * Demo window with one button that opens a date dialog set to today and prints the chosen date.
 * The button's adapter calls btnCalendar_actionPerformed, which reads today's month, day and year,
 * builds the dialog, and waits in show until the dialog is disposed before reading its selection.
 */
package com.mirabex.swingcalendar;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class SwingCalendarExampleFrame extends JFrame
{
  JPanel contentPane;

  JButton btnCalendar = new JButton();

  /**Construct the frame*/
  public SwingCalendarExampleFrame()
  {
    try
    {
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      jbInit();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  /**Component initialization*/
  private void jbInit() throws Exception
  {
    contentPane = (JPanel) this.getContentPane();
    // With no layout manager, the button's fixed bounds decide where it sits.
    contentPane.setLayout(null);
    this.setSize(new Dimension(400, 300));
    this.setTitle("Swing Calendar Example");
    btnCalendar.setBounds(new Rectangle(147, 123, 94, 30));
    btnCalendar.setToolTipText("");
    btnCalendar.setText("Calendar");
    btnCalendar.addActionListener(new SwingCalendarExampleFrame_btnCalendar_actionAdapter(this));
    contentPane.add(btnCalendar);
  }

  public void btnCalendar_actionPerformed(ActionEvent e)
  {
    GregorianCalendar now = new GregorianCalendar();
    now.setTime(new Date());
    // Calendar.MONTH is zero-based, which matches the index the panel uses into its month list.
    int month = now.get(Calendar.MONTH);
    int date = now.get(Calendar.DAY_OF_MONTH);
    int year = now.get(Calendar.YEAR);
    SwingCalendarDlg dlg = new SwingCalendarDlg(this, "Choose Date", true, month,
        date, year);
    // The dialog sets itself modal, so show returns only after OK, Cancel or closing disposes it.
    dlg.show();
    // Prints null unless OK was pressed, because only the OK handler stores a date.
    System.out.println("The date selected is '" + dlg.getSelectedDate() + "'");
  }

  /**Main method*/
  public static void main(String[] args)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        try
        {
          UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
        SwingCalendarExampleFrame mainFrame = new SwingCalendarExampleFrame();
        mainFrame.setVisible(true);
      }
    });
  }
}
