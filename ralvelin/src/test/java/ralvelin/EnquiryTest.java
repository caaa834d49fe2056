/*
 * Exercises the admission enquiry screen end to end through the Gui helpers, starting from the
 * seeded database each test. The tests cover adding, listing, editing and searching enquiries,
 * converting one to an admission, deleting one, and the Excel template and import. Every check
 * reads either the screen's table, the messages the dialogs showed, or the database rows behind
 * them. start and enquiry are the shared steps: start opens the screen with a class chosen, and
 * enquiry fills and saves the enquiry form.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

class EnquiryTest extends Gui {

    static Enquiry_Search start() throws Exception {
        Enquiry_Search es = open("ACADEMIC", "Admission Enquiries", Enquiry_Search.class);
        JComboBox<?> classes = get(es, "jComboBox4");
        // Choosing class index 1 is the state every assertion below assumes; on the seed data it
        // shows the "No Data Found!!!" message checked first.
        edt(() -> classes.setSelectedIndex(1));
        return es;
    }

    /** Opens the enquiry form with the button, sets its fields in order (null keeps one), saves. */
    static Enquiry_Form enquiry(Enquiry_Search es, String button, String... values) throws Exception {
        // jButton2 opens a blank form and jButton5 opens the selected row's enquiry; window waits
        // until the form is showing.
        press(es, button);
        Enquiry_Form form = window(Enquiry_Form.class);
        JTextField[] fields = get(form, "fields");
        // Values are matched to the form's fields by position, and null skips a field so an edit
        // keeps the loaded text. For example, (null, null, null, "RAMESH K VERMA") changes only
        // fields[3]; any fields past the values are left alone.
        edt(() -> {
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    fields[i].setText(values[i]);
                }
            }
        });
        // The form is returned so a caller can close one that refused to save.
        press(form, "jButton1");
        return form;
    }

    @Test
    void enquiries_are_added_listed_edited_and_searched() throws Exception {
        Enquiry_Search es = start();
        assertEquals("2026-27- LATEST BATCH", ((JComboBox<?>) get(es, "jComboBox5")).getSelectedItem());
        assertEquals(3, ((JComboBox<?>) get(es, "jComboBox4")).getItemCount());
        said("No Data Found!!!");

        // A form with no name is refused and stays open. It is disposed so that the next window
        // lookup finds the new form, not this one.
        Enquiry_Form empty = enquiry(es, "jButton2");
        said("Please Enter Student Name");
        edt(empty::dispose);
        // The fourth value is the father's name, as the query on fname below shows; fields left
        // unset are stored as NA.
        enquiry(es, "jButton2", "ASHA VERMA", "9833300001", "", "RAMESH VERMA", "9833300011");
        enquiry(es, "jButton2", "NIKHIL SHARMA", "9833300002");
        said("Enquiry Saved Successfully");
        // jButton9 reloads the list.
        press(es, "jButton9");
        JTable table = get(es, "jTable1");
        assertEquals(List.of("ASHA VERMA", "NIKHIL SHARMA"), column(table, 1));
        assertEquals(List.of("ASHA VERMA|NA|NA|1|1|2|0"),
                rows("select studname, studqualifi, dob, classid, batchid, instid, status from trueguide.tenquirytbl where fname='RAMESH VERMA'"));
        // The expected message starts with a space, and said matches it exactly.
        press(es, "jButton5");
        said(" Please select student from below table");

        // Row 0 is ASHA VERMA, so the edit form opens on her enquiry.
        select(table, 0);
        enquiry(es, "jButton5", null, null, null, "RAMESH K VERMA");
        press(es, "jButton9");
        // Column 3 shows the father's name, which is NA for NIKHIL SHARMA.
        assertEquals(List.of("RAMESH K VERMA", "NA"), column(table, 3));

        // jCheckBox3 switches jButton1 to a name search, so the pattern "NIK" keeps only NIKHIL
        // SHARMA.
        press(es, "jCheckBox3");
        JTextField pattern = get(es, "jTextField1");
        edt(() -> pattern.setText("NIK"));
        press(es, "jButton1");
        assertEquals(List.of("NIKHIL SHARMA"), column(table, 1));
    }

    @Test
    void a_confirmed_enquiry_becomes_a_student_and_a_deleted_one_is_gone() throws Exception {
        // a student without phone or father's name: the father's phone becomes the login
        rows("insert into trueguide.tenquirytbl (instid, classid, batchid, studname, studmobno, dob, gender, fname, fmobno, mname, mmobno, prevschool, paddress, enquirydate, status) values "
                + "(2, 1, 1, 'ANIL DEV', 'NA', '2019-05-01', 'MALE', 'NA', '9833300021', 'SITA DEV', '9833300031', 'NA', 'PUNE', '2026-12-01', '0'), "
                + "(2, 1, 1, 'BINA DEV', '9833300002', 'NA', 'FEMALE', 'NA', 'NA', 'NA', 'NA', 'NA', 'NA', '2026-12-01', '0') returning 1");
        Enquiry_Search es = start();
        JTable table = get(es, "jTable1");
        select(table, 0);
        JDateChooser admission = get(es, "jDateChooser2");
        edt(() -> admission.setDate(new Date()));
        // a failed admission leaves no user behind, so it can be tried again
        execute("alter table trueguide.tstudinfotbl add constraint closed check (false) not valid");
        press(es, "jButton13");
        said("Error Code: 1");
        assertEquals(List.of("4"), rows("select count(*) from trueguide.tusertbl u, trueguide.tstudenttbl s where u.usrid=s.usrid"));
        assertEquals(List.of(), rows("select usrid from trueguide.tusertbl where usrname='ANIL DEV'"));
        execute("alter table trueguide.tstudinfotbl drop constraint closed");
        // The same press succeeds once the check is dropped, so a failed conversion can be
        // retried.
        press(es, "jButton13");
        said("Enquiry coverted to admission successfully");
        // ANIL has no phone of his own, so both mobno and contactno take the father's number.
        assertEquals(List.of("ANIL DEV|9833300021|9833300021|SITA DEV"), rows("select usrname, mobno, contactno, mothername from trueguide.tusertbl where usrname='ANIL DEV'"));
        assertEquals(List.of("1|1|2|2026-27|1"), rows("select classid, batchid, s.instid, year, admstat from trueguide.tstudenttbl s, trueguide.tusertbl u where s.usrid=u.usrid and usrname='ANIL DEV'"));
        assertEquals(List.of("1"), rows("select count(*) from trueguide.tstudinfotbl i, trueguide.tusertbl u where i.usrid=u.usrid and usrname='ANIL DEV'"));
        // The converted enquiry leaves the default list. jCheckBox1 shows converted ones instead,
        // and their column 8 is filled; the second press of jCheckBox1 switches back.
        assertEquals(List.of("BINA DEV"), column(table, 1));
        press(es, "jCheckBox1");
        press(es, "jButton9");
        assertEquals(List.of("ANIL DEV"), column(table, 1));
        assertFalse(column(table, 8).get(0).equals("NA"));

        press(es, "jCheckBox1");
        press(es, "jButton9");
        select(table, 0);
        // Row 0 is BINA DEV here, so only ANIL's converted enquiry remains in the table.
        press(es, "jButton16");
        said("Enquiry deleted successfully");
        assertEquals(List.of("ANIL DEV"), rows("select studname from trueguide.tenquirytbl"));
    }

    @Test
    void an_excel_template_is_created_and_a_filled_one_imported() throws Exception {
        // This gives seeded student 4 a previous school; the import later accepts "St Mary School"
        // and stores it in upper case.
        rows("update trueguide.tstudinfotbl set prevschool='ST MARY SCHOOL' where usrid=4 returning 1");
        Enquiry_Search es = start();
        // the enquiry form loads the schools that the import checks against
        press(es, "jButton2");
        edt(window(Enquiry_Form.class)::dispose);
        File template = new File("enquiry_template.xls").getAbsoluteFile();
        files.add(template);
        // The template file is queued for jButton15's save chooser, then queued again for
        // jButton14's open chooser. Importing the empty template gives "No Data Found".
        press(es, "jButton15");
        said("Excel Sheet created successfully!!!");
        files.add(template);
        press(es, "jButton14");
        said("No Data Found");

        // The columns are keyed by their headers, such as "1_studentname", with one list per
        // column.
        Map<String, List> columns = New_Login_TGDashboard.admin.excel.readExcel(template.getPath());
        assertEquals(21, columns.size());
        // Each column gets two NA rows first, so both new rows have every column before single
        // cells are set.
        for (List column : columns.values()) {
            column.add("NA");
            column.add("NA");
        }
        columns.get("1_studentname").set(0, "René Dsouza");
        columns.get("1_studentname").set(1, "Tara Iyer");
        columns.get("4_studentcontact").set(0, "9844400001");
        columns.get("4_studentcontact").set(1, "9844400002");
        columns.get("2_dob").set(0, "17-12-2010");
        columns.get("9i_previousschool").set(0, "St Mary School");
        // "BOY" at list index 1 is reported as row 3: the header is sheet row 1, index 0 is row 2
        // and index 1 is row 3.
        columns.get("3_gender").set(1, "BOY");
        File filled = new File("enquiry_filled.xls").getAbsoluteFile();
        New_Login_TGDashboard.admin.excel.exportToExcel(filled.getPath(), columns);
        files.add(filled);
        press(es, "jButton14");
        said("Invalid gender at row 3 Please mention gender as MALE/FEMALE/OTHER");
        // A single bad row stops the whole import, so the valid first row is not saved either.
        assertEquals(List.of("0"), rows("select count(*) from trueguide.tenquirytbl"));

        columns.get("3_gender").set(1, "FEMALE");
        New_Login_TGDashboard.admin.excel.exportToExcel(filled.getPath(), columns);
        files.add(filled);
        press(es, "jButton14");
        said(" Excel Sheet Imported Successfully... ");
        press(es, "jButton9");
        // Names are upper-cased, accents included, and "17-12-2010" is stored as 2010-12-17.
        assertEquals(List.of("RENÉ DSOUZA", "TARA IYER"), column(get(es, "jTable1"), 1));
        assertEquals(List.of("RENÉ DSOUZA|2010-12-17|ST MARY SCHOOL", "TARA IYER|NA|NA"), rows("select studname, dob, prevschool from trueguide.tenquirytbl order by studname"));
    }
}
