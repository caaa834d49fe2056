/*
 * Exercises the cash and bank book and the hostel attendance screens on seeded fee receipts and
 * hostel students. The checks cover table columns, database rows and the HTML reports the screens
 * write under FeeReport and Hostel. dates sets the book's range; text and contains read a report
 * and check for HTML fragments in it. The hostel tests first take attendance through the screen
 * and then report on the rows it saved.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

class FinanceHostelTest extends Gui {

    /**
     * Both choosers take yyyy-MM-dd text; the table then shows days as dd-MM-yyyy.
     */
    static void dates(CashBankBook cbb, String from, String till) throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        JDateChooser d1 = get(cbb, "jDateChooser1");
        JDateChooser d2 = get(cbb, "jDateChooser2");
        edt(() -> {
            d1.setDate(f.parse(from));
            d2.setDate(f.parse(till));
        });
    }

    static String text(String file) throws Exception {
        return Files.readString(Path.of(file));
    }

    /**
     * On failure the message carries the whole text, so a missing fragment can be spotted.
     */
    static void contains(String text, String... parts) {
        for (String part : parts) {
            assertTrue(text.contains(part), "no " + part + " in " + text);
        }
    }

    @Test
    void the_fee_book_loads_by_sub_unit_date_and_mode() throws Exception {
        CashBankBook cbb = open("FINANCE", "Cash/Bank Book", CashBankBook.class);
        JTable table = get(cbb, "jTable1");
        dates(cbb, "2026-12-01", "2026-12-31");
        press(cbb, "jButton1");
        // The three December receipts come from the seed data. Column 8 holds cash amounts and
        // column 9 bank amounts, with "-" in the other; column 7 reads bank/mode/reference for
        // bank receipts.
        assertEquals(List.of("01-12-2026", "02-12-2026", "03-12-2026"), column(table, 1));
        assertEquals(List.of("101", "102", "M-7*"), column(table, 2));
        assertEquals(List.of("ARJUN RAO", "KIRAN JOSHI", "ARJUN RAO"), column(table, 3));
        assertEquals(List.of("Cash", "STATE BANK/Cheque/123456", "CITY BANK/Online/TX789"), column(table, 7));
        assertEquals(List.of("1500.00", "-", "-"), column(table, 8));
        assertEquals(List.of("-", "2000.00", "500.00"), column(table, 9));
        assertEquals(List.of("Cr.", "Cr.", "Cr."), column(table, 11));

        // jComboBox1 index 1 narrows the book to receipt 101. Index 2 together with the single day
        // 2026-12-02 gives 102, so the sub unit and date filters apply together.
        choose(cbb, "jComboBox1", 1);
        press(cbb, "jButton1");
        assertEquals(List.of("101"), column(table, 2));
        choose(cbb, "jComboBox1", 2);
        dates(cbb, "2026-12-02", "2026-12-02");
        press(cbb, "jButton1");
        assertEquals(List.of("102"), column(table, 2));

        // all sub units of the main unit
        choose(cbb, "jComboBox9", 0);
        choose(cbb, "jComboBox1", 0);
        dates(cbb, "2026-12-01", "2026-12-31");
        press(cbb, "jButton1");
        assertEquals(List.of("101", "102", "M-7*"), column(table, 2));

        // A start date after the end date is refused.
        dates(cbb, "2026-12-31", "2026-12-01");
        press(cbb, "jButton1");
        said("Please Select the correct date range");
    }

    @Test
    void the_fee_book_reports_its_rows_and_totals_and_headwise() throws Exception {
        CashBankBook cbb = open("FINANCE", "Cash/Bank Book", CashBankBook.class);
        dates(cbb, "2026-12-01", "2026-12-31");
        press(cbb, "jButton1");
        // jButton2 writes the report from the rows jButton1 loaded. The totals are 1500 cash, 2000
        // + 500 = 2500 bank and 4000 in all.
        press(cbb, "jButton2");
        contains(text("FeeReport/Cash_Bank_Book.html"), "SUNRISE EDUCATION SOCIETY", "SUNRISE HIGH SCHOOL",
                "<td>KIRAN JOSHI</td><td>VIJAY JOSHI</td><td>ADM-2</td>",
                "<th align=\"center\">1500</th><th align=\"center\">2500</th><th align=\"center\">4000</th>");

        AbstractButton headwise = get(cbb, "jCheckBox1");
        // setSelected changes the box without firing an action event; the choice is read when
        // jButton2 runs.
        edt(() -> headwise.setSelected(true));
        press(cbb, "jButton2");
        String html = text("FeeReport/Cash_Bank_Book.html");
        contains(html, "Students Fee Transaction Report (Headwise)", "SUNRISE EDUCATION SOCIETY", "<th colspan=\"2\">Distributions</th>", "M-7*");
        // The order of the head columns is not fixed, so either order is accepted. The 1500
        // receipt splits into 1000 tuition and 500 book, and the 2000 one is all tuition.
        boolean tuition_first = html.indexOf("<th>TUITION FEE</th>") < html.indexOf("<th>BOOK FEE</th>");
        contains(html, tuition_first ? "<td align=\"center\">1500</td><th>1000</th><th>500</th>" : "<td align=\"center\">1500</td><th>500</th><th>1000</th>",
                tuition_first ? "<td align=\"center\">2000</td><th>2000</th><th>-</th>" : "<td align=\"center\">2000</td><th>-</th><th>2000</th>");
    }

    @Test
    void wing_wise_attendance_is_taken_viewed_and_changed() throws Exception {
        NewHostelTakeAttendence ha = open("HOSTEL", "Hostel Attendance", NewHostelTakeAttendence.class);
        choose(ha, "jComboBox5", 1);
        // A wing chosen before the attendance type is refused, and it is chosen again once
        // jCheckBox2 is set.
        said("Please Select the type of attendence");
        press(ha, "jCheckBox2");
        choose(ha, "jComboBox5", 1);
        AbstractButton take = get(ha, "jButton3");
        assertEquals("LOAD STUDENTS", take.getText());
        // The first press loads the wing's students; the second saves, with the selected rows
        // marked absent. Status is 0 for ARJUN, the selected row, and 1 for the others.
        press(ha, "jButton3");
        JTable table = get(ha, "jTable3");
        assertEquals(List.of("ARJUN RAO", "KIRAN JOSHI", "ROHAN MEHTA"), column(table, 1));
        select(table, 0);
        press(ha, "jButton3");
        assertEquals(List.of("ARJUN RAO|0|1", "KIRAN JOSHI|1|1", "ROHAN MEHTA|1|2"),
                rows("select usrname, a.status, hrid from trueguide.thostelstudattendencetbl a, trueguide.tusertbl u where a.usrid=u.usrid and dt=current_date order by usrname"));
        // the key names the day alone, whatever the time of day the attendance is taken at
        assertEquals(List.of(new SimpleDateFormat("yyyy-MM-dd").format(new Date())), rows("select distinct split_part(key, '/', 4) from trueguide.thostelstudattendencetbl"));
        // After saving, the same button reads VIEW STUDENTS and lists the day's saved statuses.
        assertEquals("VIEW STUDENTS", take.getText());
        assertEquals(List.of("ABSENT", "PRESENT", "PRESENT"), column(table, 4));

        // jButton8 on ARJUN marks him present and jButton6 on KIRAN marks him absent.
        select(table, 0);
        press(ha, "jButton8");
        select(table, 1);
        press(ha, "jButton6");
        assertEquals(List.of("PRESENT", "ABSENT", "PRESENT"), column(table, 4));
        // jCheckBox7 limits the view to absent students.
        press(ha, "jCheckBox7");
        press(ha, "jButton3");
        assertEquals(List.of("KIRAN JOSHI"), column(table, 1));
    }

    @Test
    void room_wise_attendance_and_its_reports() throws Exception {
        NewHostelTakeAttendence ha = open("HOSTEL", "Hostel Attendance", NewHostelTakeAttendence.class);
        press(ha, "jCheckBox1");
        JTable table = get(ha, "jTable3");
        // Each entry is {wing index, room index, row to mark absent}, with -1 meaning none. In
        // each room the first press loads it and the second saves it, so only KIRAN, row 1 of wing
        // 1 room 1, ends up absent.
        int[][] wing_room_absent = {{1, 1, 1}, {1, 2, -1}, {2, 1, -1}};
        for (int[] w : wing_room_absent) {
            choose(ha, "jComboBox5", w[0]);
            choose(ha, "jComboBox7", w[1]);
            press(ha, "jButton3");
            if (w[2] >= 0) {
                select(table, w[2]);
            }
            press(ha, "jButton3");
        }
        assertEquals(List.of("ARJUN RAO|1|1", "KIRAN JOSHI|0|1", "MEERA NAIR|1|3", "ROHAN MEHTA|1|2"),
                rows("select usrname, a.status, hrid from trueguide.thostelstudattendencetbl a, trueguide.tusertbl u where a.usrid=u.usrid order by usrname"));

        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // A report type in jComboBox6 fills jComboBox2 with saved days, today's first after index
        // 0.
        choose(ha, "jComboBox6", 1);
        assertEquals(today, ((JComboBox<?>) get(ha, "jComboBox2")).getItemAt(1));
        choose(ha, "jComboBox2", 1);
        press(ha, "jButton1");
        said("Please Select An Option");
        // jCheckBox9 gives rooms of wing 1. B-101 has 1 present and 1 absent, B-102 has 1 present
        // and 0 absent, and the total row reads 2 present, 1 absent, two zero counts and 3 in all,
        // with absentees named by class.
        press(ha, "jCheckBox9");
        press(ha, "jButton1");
        contains(text("Hostel/Hostel_room_wise_attendence_rep.html"), "<td>B-101</td><td>1</td><td>1</td>", "<td>B-102</td><td>1</td><td>0</td>",
                "<td colspan=\"2\"> Total </td><td>2</td><td>1</td><td>0</td><td>0</td><td>3</td>", "KIRAN JOSHI (1ST STD)");
        press(ha, "jCheckBox9");
        // With jCheckBox8 instead, the rows are per institution: 2 present and 1 absent.
        press(ha, "jCheckBox8");
        press(ha, "jButton1");
        contains(text("Hostel/Hostel_room_wise_attendence_rep.html"), "<td>SUNRISE HIGH SCHOOL</td><td>2</td><td>1</td>");

        // Type 3 reports each wing under its own heading: BOYS WING 2 and 1, GIRLS WING 1 and 0.
        choose(ha, "jComboBox6", 3);
        choose(ha, "jComboBox2", 1);
        press(ha, "jButton1");
        contains(text("Hostel/Hostel_wing_wise_attendence_rep.html"), "Wing Name : BOYS WING", "Wing Name : GIRLS WING",
                "<td>SUNRISE HIGH SCHOOL</td><td>2</td><td>1</td>", "<td>SUNRISE HIGH SCHOOL</td><td>1</td><td>0</td>");
        press(ha, "jCheckBox8");
        press(ha, "jCheckBox9");
        // Type 4 with neither box checked gives one row per wing and totals of 3 present and 1
        // absent.
        choose(ha, "jComboBox6", 4);
        choose(ha, "jComboBox2", 1);
        press(ha, "jButton1");
        contains(text("Hostel/Hostel_wing_wise_attendence_rep.html"), "<td>BOYS WING</td><td>2</td><td>1</td>", "<td>GIRLS WING</td><td>1</td><td>0</td>",
                "<td colspan=\"2\"> Total </td><td>3</td><td>1</td>");
    }
}
