/*
 * Drives three HRMS screens through the Gui helpers and checks each outcome both in the widgets
 * and in the database rows. The first test queues device enrolment commands for two staff members.
 * It expects the HTML report to list them only after BiometricDevice.acknowledge turns their
 * PENDING commands to SUCCESS. The second test creates a time slot, after an out-of-range time and
 * a duplicate are refused, then assigns it to staff, changes its grace and deletes it. The third
 * keeps categories, case workers, files and their records in Record Management, where adding a
 * newer record completes the older one.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

import stubs.BiometricDevice;

/**
 * Each test opens its screen from the HRMS menu, and rows() results are compared as strings whose
 * columns are joined with '|' in select order.
 */
class HrmsTest extends Gui {

    @Test
    void staff_added_into_a_device_are_reported_once_the_device_acknowledges() throws Exception {
        Biometric_Settings bs = open("HRMS", "Biometric Settings", Biometric_Settings.class);
        press(bs, "jButton3");
        // With no device chosen, Add Staff is expected to stop at this prompt.
        said("Please Select the liked device");

        // jButton10 loads the staff table, which lists the three names in alphabetical order.
        press(bs, "jButton10");
        JTable staff = get(bs, "jTable2");
        assertEquals(List.of("ANITA DESAI", "RAVI KULKARNI", "SUNIL PATIL"), column(staff, 0));
        choose(bs, "jComboBox1", 1);
        said("No data");
        // Rows 0 through 1 are selected, so only Anita and Ravi get commands and Sunil is left
        // out.
        select(staff, 0, 1);
        press(bs, "jButton3");
        // A command's title is 'ADD USER ' followed by the employee code, which is what the join
        // matches on; codes 1 and 2 with serial SN1001 come from the device chosen at index 1.
        assertEquals(List.of("ANITA DESAI|1|SN1001|PENDING", "RAVI KULKARNI|2|SN1001|PENDING"),
                rows("select employeename, employeecode, serialnumber, devicecommands.status from employees, devicecommands"
                        + " where title='ADD USER '||employeecode order by employeename"));
        // jTable1 lists the queued commands, with the name in column 0 and the status in column 1.
        assertEquals(List.of("ANITA DESAI", "RAVI KULKARNI"), column(get(bs, "jTable1"), 0));
        assertEquals(List.of("PENDING", "PENDING"), column(get(bs, "jTable1"), 1));

        // an added staff member is skipped, and the staff table names the device
        press(bs, "jButton10");
        // After the reload, column 4 shows GATE for the two enrolled staff and is blank for Sunil.
        assertEquals(List.of("GATE", "GATE", ""), column(staff, 4));
        select(staff, 0);
        // Adding Anita again is skipped, so the employees table still holds 2 rows.
        press(bs, "jButton3");
        assertEquals(List.of("2"), rows("select count(*) from employees"));

        // jButton1 writes the report to this file, and the file is read back after each press.
        Path report = Path.of("Faculty_reports./BiometricEmpnameEmpCodeCode.html");
        press(bs, "jButton1");
        // While the commands are still PENDING, the report leaves Anita out.
        assertTrue(!Files.readString(report).contains("ANITA DESAI"));
        BiometricDevice.acknowledge("SN1001");
        // The device is chosen again after the acknowledgement so that the next report reads the
        // updated statuses.
        choose(bs, "jComboBox1", 1);
        press(bs, "jButton1");
        String html = Files.readString(report);
        // Each report row puts the employee code cell before the name; the whole html is passed as
        // the failure message.
        assertTrue(html.contains("<td>1</td><td>ANITA DESAI</td>") && html.contains("<td>2</td><td>RAVI KULKARNI</td>"), html);
    }

    @Test
    void a_slot_is_created_assigned_given_grace_and_deleted() throws Exception {
        EmployeeTimeSlots ets = open("HRMS", "Employee Time Slots", EmployeeTimeSlots.class);
        JComboBox<?> slots = get(ets, "jComboBox2");
        // The last entry of jComboBox2 is chosen before the in, out and grace times are typed and
        // jButton1 saves them.
        choose(ets, "jComboBox2", slots.getItemCount() - 1);
        // An in-hour of 25 is expected to be refused; after that only the hour is retyped as 9 and
        // the other fields are kept.
        type(ets, "jTextField4", "25");
        type(ets, "jTextField2", "0");
        type(ets, "jTextField5", "17");
        type(ets, "jTextField6", "30");
        type(ets, "jTextField1", "15");
        press(ets, "jButton1");
        said("Invalid In Time");
        type(ets, "jTextField4", "9");
        press(ets, "jButton1");
        // Times are stored as hour:minute without padding, so 9 and 0 give "9:0". hrs is 17:30
        // minus 9:00, which is 8.5, and the full-day grace is the 15 typed into jTextField1.
        assertEquals(List.of("9:0|17:30|8.5|8.0|15"), rows("select intime, outtime, hrs, graceinmntshalfday, graceinmntsfullday from trueguide.tempslottimetbl"));
        assertEquals(List.of("9:0 TO 17:30"), column(get(ets, "jTable2"), 0));

        choose(ets, "jComboBox2", slots.getItemCount() - 1);
        for (String[] f : new String[][]{{"jTextField4", "9"}, {"jTextField2", "0"}, {"jTextField5", "17"}, {"jTextField6", "30"}}) {
            type(ets, f[0], f[1]);
        }
        // Entering the same 9:0 to 17:30 times again is refused as a duplicate.
        press(ets, "jButton1");
        said("Duplicate Slot not Allowed");

        choose(ets, "jComboBox2", 0);
        // The first two staff rows get the slot at index 1 of jComboBox1 when jButton6 is pressed.
        select(get(ets, "jTable1"), 0, 1);
        choose(ets, "jComboBox1", 1);
        press(ets, "jButton6");
        // Choosing entry 1 of jComboBox2 reloads jTable1, where column 2 shows each member's slot
        // text.
        choose(ets, "jComboBox2", 1);
        assertEquals(List.of("ANITA DESAI", "RAVI KULKARNI"), column(get(ets, "jTable1"), 1));
        assertEquals(List.of("9:0 TO 17:30", "9:0 TO 17:30"), column(get(ets, "jTable1"), 2));

        type(ets, "jTextField3", "20");
        press(ets, "jButton3");
        // After 20 is typed and jButton3 pressed, the full-day grace is 20 and the half-day grace
        // is 10, half of it.
        assertEquals(List.of("10|20"), rows("select graceinmntshalfday, graceinmntsfullday from trueguide.tempslottimetbl"));

        choose(ets, "jComboBox2", 1);
        // jButton2 deletes the chosen slot; its row goes away and every teacher's slot is reset to
        // -1, so all three staff are listed again.
        press(ets, "jButton2");
        assertEquals(List.of(), rows("select * from trueguide.tempslottimetbl"));
        // The slot values are joined into one string so that all three are compared in usrid
        // order.
        assertEquals(List.of("-1|-1|-1"), List.of(String.join("|", rows("select slot from trueguide.tteachertbl order by usrid"))));
        assertEquals(List.of("ANITA DESAI", "RAVI KULKARNI", "SUNIL PATIL"), column(get(ets, "jTable1"), 1));
    }

    @Test
    void categories_case_workers_files_and_records_are_kept() throws Exception {
        Record_Management rm = open("HRMS", "Record Management", Record_Management.class);
        // With no file selected, each of the three buttons gives the same prompt, and messages
        // collects all three in order.
        for (String file_button : new String[]{"jButton1", "jButton15", "jButton20"}) {
            press(rm, file_button);
        }
        assertEquals(List.of("Please Select the File", "Please Select the File", "Please Select the File"), messages);
        type(rm, "jTextField7", "LEGAL");
        press(rm, "jButton12");
        said("New Category Added Sucessfully");
        press(rm, "jButton12");
        said("Duplicate Entry Not Allowed");
        // Selecting the category row and pressing jButton17 renames it in place, so the table
        // still has one row.
        select(get(rm, "jTable2"), 0);
        type(rm, "jTextField7", "LEGAL CASES");
        press(rm, "jButton17");
        assertEquals(List.of("LEGAL CASES"), column(get(rm, "jTable2"), 1));

        type(rm, "jTextField8", "MR SHAH");
        type(rm, "jTextField9", "CLERK");
        // jButton19 adds a case worker, and jButton10 then changes the designation of the selected
        // row.
        press(rm, "jButton19");
        select(get(rm, "jTable1"), 0);
        type(rm, "jTextField9", "HEAD CLERK");
        press(rm, "jButton10");
        assertEquals(List.of("MR SHAH"), column(get(rm, "jTable1"), 1));
        assertEquals(List.of("HEAD CLERK"), column(get(rm, "jTable1"), 2));

        JDateChooser filedate = get(rm, "jDateChooser3");
        // The date is set on the Swing event thread, as the helpers do for all widget changes.
        edt(() -> filedate.setDate(new Date()));
        type(rm, "jTextField3", "F-1");
        type(rm, "jTextField2", "MR RAO");
        press(rm, "jButton14");
        // Without a file name the save is refused; the loop then saves two files that share the
        // number, date and owner.
        said("Please Enter File Name");
        for (String name : new String[]{"LAND DEED", "TENDER"}) {
            type(rm, "jTextField1", name);
            press(rm, "jButton14");
        }
        select(get(rm, "jTable3"), 0);
        // A blank name with jButton13 lists every file, and "TENDER" narrows the list to one;
        // column 3 holds the file name.
        type(rm, "jTextField1", "");
        press(rm, "jButton13");
        assertEquals(List.of("LAND DEED", "TENDER"), column(get(rm, "jTable3"), 3));
        type(rm, "jTextField1", "TENDER");
        press(rm, "jButton13");
        JTable files = get(rm, "jTable3");
        assertEquals(List.of("TENDER"), column(files, 3));
        select(files, 0);
        type(rm, "jTextField1", "TENDER 2026");
        press(rm, "jButton1");
        // The selected row's name is updated; ordering by fileid shows TENDER 2026 kept its id of
        // 2.
        assertEquals(List.of("LAND DEED", "TENDER 2026"), rows("select filename from trueguide.tfiletbl order by fileid"));

        // records of the file TENDER 2026: a newer one closes the older as Completed
        select(files, 0);
        // Row 0 of the filtered table is TENDER 2026, so both records are stored under fileid 2.
        JDateChooser recdate = get(rm, "jDateChooser2");
        edt(() -> recdate.setDate(new Date()));
        type(rm, "jTextField6", "SHELF 1");
        choose(rm, "jComboBox1", 1);
        press(rm, "jButton20");
        type(rm, "jTextField6", "SHELF 2");
        press(rm, "jButton20");
        // Saving the SHELF 2 record sets the older one to Completed with stat 0, and the new one
        // is In Progress with stat 1.
        assertEquals(List.of("MR SHAH|SHELF 1|Completed|0", "MR SHAH|SHELF 2|In Progress|1"),
                rows("select caseworker, fileloc, workstat, stat from trueguide.trecordtbl where fileid=2 order by rid"));
        JTable records = get(rm, "jTable4");
        // Record rows are found by their location text rather than by a fixed index, so the
        // table's order is not relied on.
        int newer = column(records, 3).indexOf("SHELF 2");
        select(records, newer);
        // Entry 3 of jComboBox1 sets the newer record's work status to Held through jButton3.
        choose(rm, "jComboBox1", 3);
        press(rm, "jButton3");
        assertEquals(List.of("Held"), rows("select workstat from trueguide.trecordtbl where fileloc='SHELF 2'"));
        select(records, column(records, 3).indexOf("SHELF 1"));
        press(rm, "jButton2");
        // jButton2 deletes the selected older record, leaving only SHELF 2 in the table.
        assertEquals(List.of("SHELF 2"), column(records, 3));
    }
}
