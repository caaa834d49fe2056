/*
 * Tests TGAdminLib and excelObj against a live PostgreSQL database found through the db.url,
 * db.user and db.password properties. Before every test a fresh tglib_test table is made holding A
 * (note x) and B (note NULL). The tests check the per-column lists from get_generic_ex, the code
 * each call leaves in log.error_code, values bound as parameters, the upload result file, Excel
 * templates read back, and report writing.
 */
package norritia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.write.DateTime;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TGAdminLibTest {

    /**
     * JUnit makes a new test instance for each test method, so glbObj and log start fresh in each
     * test.
     */
    TGAdminLib admin = new TGAdminLib();

    @BeforeEach
    void table() {
        // The two joined statements drop and recreate the table, so the serial restarts and A and
        // B get ids 1 and 2 in every test.
        admin.non_select("drop table if exists tglib_test; create table tglib_test (id serial primary key, name text unique, note text)");
        // Only the setup's first call is checked; with no database this fails before any test body
        // runs.
        assertEquals(0, admin.log.error_code);
        // B's note is SQL NULL, which get_generic_ex turns into "None".
        admin.non_select("insert into tglib_test (name, note) values ('A', 'x'), ('B', null)");
    }

    /**
     * Reads from the latest genMap; get_generic_ex replaces the map on each call, so use this
     * after the query it belongs to.
     */
    List<String> column(String key) {
        return admin.glbObj.genMap.get(key);
    }

    @Test
    void a_select_gives_new_string_lists_per_column_with_null_as_None() {
        // The keys follow the SELECT's column order, not the table's: name is "1", note "2" and id
        // "3".
        admin.glbObj.tlvStr2 = "select name, note, id from tglib_test order by name";
        admin.get_generic_ex("");
        assertEquals(0, admin.log.error_code);
        List<String> names = column("1");
        assertEquals(List.of("A", "B"), names);
        assertEquals(List.of("x", "None"), column("2"));
        // The integer ids come back as text through getString.
        assertEquals(List.of("1", "2"), column("3"));

        // A second run must put fresh lists in genMap, so a list kept from an earlier query is not
        // changed underneath its holder.
        admin.get_generic_ex("");
        assertNotSame(names, column("1"));
    }

    @Test
    void no_rows_gives_code_2_and_empty_lists_and_values_go_as_parameters() {
        // Set to 0 first so that the 2 below can only come from this query.
        admin.log.error_code = 0;
        admin.glbObj.tlvStr2 = "select name, note from tglib_test where name=?";
        // The quoted value is bound as one parameter, so it matches no name instead of changing
        // the WHERE clause; the lists still exist but stay empty, because they are created before
        // any row is read.
        admin.get_generic_ex("", "A' or ''='");
        assertEquals(2, admin.log.error_code);
        assertEquals(List.of(), column("1"));
        assertEquals(List.of(), column("2"));

        // The same SQL with a real name finds one row and gives 0.
        admin.get_generic_ex("", "B");
        assertEquals(0, admin.log.error_code);
    }

    @Test
    void non_select_returns_what_returning_names_runs_two_statements_and_a_duplicate_gives_9() {
        // "returning id" makes execute() yield a result set; C is the third row, so its id is 3.
        String id = admin.non_select("insert into tglib_test (name) values (?) returning id", "C");
        assertEquals("3", id);
        // Without "returning" there is no first result set, so "" comes back; the select below
        // shows that both updates ran.
        assertEquals("", admin.non_select("update tglib_test set note='y' where name='A'; update tglib_test set note='z' where name='B'"));
        admin.glbObj.tlvStr2 = "select note from tglib_test where name in ('A', 'B') order by name";
        admin.get_generic_ex("");
        assertEquals(List.of("y", "z"), column("1"));

        // A second A breaks the unique constraint (SQLState 23505), which fail() maps to 9.
        admin.non_select("insert into tglib_test (name) values ('A')");
        assertEquals(9, admin.log.error_code);
        // An unknown column gives another SQLState, so fail() falls through to 1.
        admin.non_select("insert into tglib_test (nosuchcolumn) values ('A')");
        assertEquals(1, admin.log.error_code);
    }

    @Test
    void an_unreachable_database_gives_101() {
        // Kept so that the finally block can restore it and later tests still reach the real
        // database.
        String url = System.getProperty("db.url");
        // Nothing listens on port 1; the test expects the refused connection to give a 08
        // SQLState, which fail() maps to 101.
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/none");
        try {
            admin.glbObj.tlvStr2 = "select 1";
            admin.get_generic_ex("");
            assertEquals(101, admin.log.error_code);
            admin.non_select("delete from tglib_test");
            assertEquals(101, admin.log.error_code);
        } finally {
            // With no earlier value the property is cleared, so connect() goes back to its default
            // URL.
            if (url == null) {
                System.clearProperty("db.url");
            } else {
                System.setProperty("db.url", url);
            }
        }
    }

    @Test
    void an_upload_runs_its_good_lines_and_names_the_bad_one(@TempDir Path dir) throws Exception {
        Path upload = dir.resolve("upload.txt");
        Files.write(upload, ("insert into tglib_test (name) values ('RENÉ') \r\n"
                + "insert into tglib_test (name) values ('A') \r\n"
                + "insert into tglib_test (name) values ('D') \r\n").getBytes(StandardCharsets.UTF_8));
        File result = admin.upload_and_exec2(upload.toString());
        assertEquals(8, admin.log.error_code);
        List<String> lines = Files.readAllLines(result.toPath());
        assertEquals("1: OK", lines.get(0));
        // The line itself is passed as the assertion message, to show the database text when the
        // check fails.
        assertTrue(lines.get(1).startsWith("2: ") && lines.get(1).contains("duplicate key"), lines.get(1));
        assertEquals("3: OK", lines.get(2));
        admin.glbObj.tlvStr2 = "select name from tglib_test order by id";
        admin.get_generic_ex("");
        // Ordered by id, the uploaded rows follow A and B in file order, and RENÉ comes back
        // unchanged.
        assertEquals(List.of("A", "B", "RENÉ", "D"), column("1"));

        // A file with only good lines gives 0; the same upload path is reused, so its result file
        // is overwritten.
        Files.write(upload, "insert into tglib_test (name) values ('E') \r\n".getBytes(StandardCharsets.UTF_8));
        admin.upload_and_exec2(upload.toString());
        assertEquals(0, admin.log.error_code);
    }

    @Test
    void an_excel_template_reads_back_its_headers_and_cells(@TempDir Path dir) throws Exception {
        String template = dir.resolve("template.xls").toString();
        // The headers are given out of order; the TreeMap in createExcelHeader sorts them, so
        // 1_studentname becomes the first column.
        Map<String, List> header = admin.excel.createExcelHeader(new String[]{"2_dob", "1_studentname"});
        admin.excel.exportToExcel(template, header);
        Map<String, List> read = admin.excel.readExcel(template);
        // readExcel's LinkedHashMap keeps the sheet's column order.
        assertEquals(List.of("1_studentname", "2_dob"), List.copyOf(read.keySet()));
        // A template has no data rows, so each list is empty, while a header missing from the
        // sheet gives null.
        assertEquals(List.of(), admin.excel.getListByName(read, "1_studentname"));
        assertNull(admin.excel.getListByName(read, "3_gender"));

        // Overwrites the template with one data row, a text cell and a date cell, to check the
        // types of the values readExcel returns.
        WritableWorkbook book = Workbook.createWorkbook(new File(template));
        WritableSheet sheet = book.createSheet("Sheet1", 0);
        sheet.addCell(new Label(0, 0, "1_studentname"));
        sheet.addCell(new Label(1, 0, "2_dob"));
        sheet.addCell(new Label(0, 1, "ASHA"));
        sheet.addCell(new DateTime(1, 1, new Date(0)));
        book.write();
        book.close();
        read = admin.excel.readExcel(template);
        assertEquals(List.of("ASHA"), read.get("1_studentname"));
        // The DateTime cell comes back as a java.util.Date, not as its display text.
        assertInstanceOf(Date.class, read.get("2_dob").get(0));
    }

    @Test
    void a_report_lands_at_htmlPath(@TempDir Path dir) throws Exception {
        // This folder does not exist yet, so the write only succeeds because create_report_new
        // first creates the folders in filepath.
        admin.glbObj.filepath = dir + "/Faculty_reports./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + "r.html";
        admin.create_report_new("<html>R</html>");
        assertEquals("<html>R</html>", Files.readString(Path.of(admin.glbObj.htmlPath)));
    }
}
