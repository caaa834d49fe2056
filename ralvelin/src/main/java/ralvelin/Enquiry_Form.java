/*
 * Builds one text field per COLUMNS entry, labelled by the matching LABELS entry, plus pickers for
 * birth date, gender, previous school, enquiry date and, in one case, the class. Save writes all
 * of it as one tenquirytbl row. COLUMNS, LABELS, the edit branch's values array and the fields are
 * matched by index, so a new column must go at the same position in each. save() adds values in
 * the same order as its column list, binds them as parameters, and closes the window only when the
 * write succeeded.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import com.toedter.calendar.JDateChooser;

import norritia.TGAdminLib;

/**
 * An admission enquiry, opened by Enquiry_Search: glbObj.enquiry "edit" shows the clicked
 * enquiry and updates it, "" starts empty and adds one for the chosen institution, year and class.
 * Fields left empty are stored as 'NA'.
 */
public class Enquiry_Form extends JFrame {

    /**
     * The shared instance; the search screen leaves the enquiry to edit and the chosen
     * institution, batch and class in its glbObj.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * The order matters: save binds field i to column i, and the edit branch fills field i from
     * values[i].
     */
    private static final String[] COLUMNS = {"studname", "studmobno", "studqualifi", "fname", "fmobno", "foccu", "mname", "mmobno", "moccu",
        "caste", "religion", "category", "paddress", "pincode", "clspassed", "percentage", "howadmps", "howdescrpt"};
    private static final String[] LABELS = {"Student Name:", "Student Contact:", "Qualification:", "Father Name:", "Father Contact:", "Father Occupation:",
        "Mother Name:", "Mother Contact:", "Mother Occupation:", "Caste:", "Religion:", "Category:", "Address:", "Pincode:", "Class Passed:",
        "Percentage:", "How Came To Know:", "Description:"};
    private final JTextField[] fields = new JTextField[COLUMNS.length];
    private final JDateChooser jDateChooser1 = new JDateChooser();
    private final JDateChooser jDateChooser2 = new JDateChooser();
    private final JComboBox<String> jComboBox1 = new JComboBox<>(new String[]{"NA", "MALE", "FEMALE", "OTHER"});
    private final JComboBox<String> jComboBox2 = new JComboBox<>();
    private final JComboBox<String> jComboBox3 = new JComboBox<>();
    private final JButton jButton1 = new JButton("Save");
    private final SimpleDateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Fixed when the form is built, so changing glbObj.enquiry afterwards does not switch an open
     * form.
     */
    private final boolean edit;

    public Enquiry_Form() {
        super("Admission Enquiry");
        edit = admin.glbObj.enquiry.equalsIgnoreCase("edit");
        JPanel panel = new JPanel(new GridLayout(0, 2, 5, 5));
        for (int i = 0; i < COLUMNS.length; i++) {
            fields[i] = new JTextField();
            add_row(panel, LABELS[i], fields[i]);
        }
        add_row(panel, "Date Of Birth:", jDateChooser1);
        add_row(panel, "Gender:", jComboBox1);
        add_row(panel, "Previous School:", jComboBox2);
        add_row(panel, "Enquiry Date:", jDateChooser2);
        // Editable, so a school not in prevschool_lst can be typed in; the empty first item means
        // none and is saved as NA.
        jComboBox2.setEditable(true);
        jComboBox2.addItem("");
        // A null list leaves only the empty item.
        for (int i = 0; admin.glbObj.prevschool_lst != null && i < admin.glbObj.prevschool_lst.size(); i++) {
            jComboBox2.addItem(admin.glbObj.prevschool_lst.get(i).toString());
        }
        // a new enquiry without a class chosen on the search screen picks one here
        if (!edit && admin.glbObj.classid_search.equalsIgnoreCase("NA")) {
            // The "Select" placeholder at index 0 shifts every class by one against
            // acdm_yr_classid_lst, which save undoes with ind - 1.
            jComboBox3.addItem("Select");
            // The loop is bounded by the id list but reads the name list, so the two must have the
            // same length and order.
            for (int i = 0; admin.glbObj.acdm_yr_classid_lst != null && i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
                jComboBox3.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
            }
            // Only added in this case, so jComboBox3 has items only for a new enquiry with
            // classid_search NA, and save relies on that.
            add_row(panel, "Class:", jComboBox3);
        }
        if (edit) {
            String[] values = {admin.glbObj.firstname, admin.glbObj.studmonno, admin.glbObj.stud_remark, admin.glbObj.fathername,
                admin.glbObj.father_phoneno, admin.glbObj.father_occu, admin.glbObj.mothername, admin.glbObj.mother_phoneno,
                admin.glbObj.mother_occu, admin.glbObj.caste, admin.glbObj.religion, admin.glbObj.category_cur, admin.glbObj.stud_address,
                admin.glbObj.area_id_cur, admin.glbObj.prev_class, admin.glbObj.perc_cep, admin.glbObj.howyouknow, admin.glbObj.ref_name};
            for (int i = 0; i < values.length; i++) {
                // A stored NA shows as an empty field and save turns an empty field back into NA,
                // so an unchanged edit writes the same values.
                fields[i].setText(values[i].equalsIgnoreCase("NA") ? "" : values[i]);
            }
            // A date that is not yyyy-MM-dd, such as NA, leaves the chooser empty.
            jDateChooser1.setDate(parse(admin.glbObj.birth_date));
            jDateChooser2.setDate(parse(admin.glbObj.date_cur));
            jComboBox1.setSelectedItem(admin.glbObj.gender);
            jComboBox2.setSelectedItem(admin.glbObj.prev_school.equalsIgnoreCase("NA") ? "" : admin.glbObj.prev_school);
        } else {
            // A new enquiry starts with today's date.
            jDateChooser2.setDate(new Date());
        }
        jButton1.addActionListener(e -> save());
        add(panel, BorderLayout.CENTER);
        add(jButton1, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
    }

    private void add_row(JPanel panel, String label, JComponent field) {
        panel.add(new JLabel(label));
        panel.add(field);
    }

    private Date parse(String date) {
        try {
            return myformat.parse(date);
        } catch (ParseException ex) {
            return null;
        }
    }

    private String text(String value) {
        // For example, null and "  " both give NA; other text is trimmed.
        return value == null || value.trim().isEmpty() ? "NA" : value.trim();
    }

    private void save() {
        if (fields[0].getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Student Name");
            return;
        }
        String classid = admin.glbObj.classid_search;
        // Items exist only when the class picker was added; otherwise the class from the search
        // screen is used.
        if (jComboBox3.getItemCount() > 0) {
            int ind = jComboBox3.getSelectedIndex();
            // Index 0 is "Select" and -1 means nothing is chosen; both are refused.
            if (ind <= 0) {
                JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
                return;
            }
            classid = admin.glbObj.acdm_yr_classid_lst.get(ind - 1).toString();
        }
        List<Object> values = new ArrayList<>();
        for (JTextField field : fields) {
            values.add(text(field.getText()));
        }
        values.add(jDateChooser1.getDate() == null ? "NA" : myformat.format(jDateChooser1.getDate()));
        // Never null: the gender combo is not editable and always has its four fixed items.
        values.add(jComboBox1.getSelectedItem().toString());
        // The cast holds because both the listed items and typed text are strings.
        values.add(text((String) jComboBox2.getSelectedItem()));
        values.add(jDateChooser2.getDate() == null ? "NA" : myformat.format(jDateChooser2.getDate()));
        // Names come in the order the values were added: the 18 text fields, then dob, gender,
        // prevschool and enquirydate.
        String columns = String.join(",", COLUMNS) + ",dob,gender,prevschool,enquirydate";
        if (edit) {
            values.add(admin.glbObj.enquiry_id_cur);
            // replace turns "a,b" into "a=?,b" and the appended "=?" closes the last name, giving
            // 22 assignments; the enquiry id is the 23rd value.
            admin.non_select("update trueguide.tenquirytbl set " + columns.replace(",", "=?,") + "=? where enquiryid=?", values.toArray());
        } else {
            values.add(admin.glbObj.instid);
            values.add(admin.glbObj.selected_batchid);
            values.add(classid);
            // values now has 25 entries (22 plus instid, batchid and classid), so "?," repeated 25
            // times gives one placeholder each. The trailing comma is followed by the literal '0'
            // for status, matching 26 columns.
            admin.non_select("insert into trueguide.tenquirytbl (" + columns + ",instid,batchid,classid,status) values ("
                    + "?,".repeat(values.size()) + "'0')", values.toArray());
        }
        // An unreachable database gets its own message, and the form stays open.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "Enquiry Saved Successfully");
        // The window closes only on success, so after an error the user can retry without
        // retyping.
        dispose();
    }
}
