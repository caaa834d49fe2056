/*
 * Shows one stock item for editing: the category choices and the item's details fill the upper
 * form, and its purchases fill the table. Selecting a table row copies that purchase into the
 * fields below. Each of the three buttons writes through the shared TGAdminLib and then calls
 * changed(). That method reports a failure through failed(), or else sets the reload flag and
 * reloads the table. The table rows and the five list fields come from the same query and are
 * matched by index, so a selected row number reads them directly.
 */
package ralvelin;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import com.toedter.calendar.JDateChooser;

import norritia.TGAdminLib;

/**
 * Edits the item glbObj.itmid of the stock screen: its details, and its purchases with their
 * per-unit detail rows. Every change sets glbObj.reload_items, so the stock screen asks for a
 * reload.
 */
public class EditItemPurchaseIssue_Non_Consume extends JFrame {

    /**
     * This is the dashboard's shared instance, so its glbObj supplies the item, institution and
     * prev values used in the queries, and log.error_code is read right after each call.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private final JTextField jTextField1 = new JTextField();
    private final JComboBox<String> jComboBox1 = new JComboBox<>();
    private final JTextField jTextField2 = new JTextField();
    /**
     * Sellable is stored as "0" or "1"; load_item selects whichever value the item has.
     */
    private final JComboBox<String> jComboBox2 = new JComboBox<>(new String[]{"0", "1"});
    private final JButton jButton1 = new JButton("Update Item Details");
    /**
     * The cells are read-only; changes go through the fields below the table.
     */
    private final JTable jTable1 = new JTable(new DefaultTableModel(new String[]{"Date", "Bill No", "Vendor", "Quantity", "Rate"}, 0) {
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    });
    private final JDateChooser jDateChooser1 = new JDateChooser();
    private final JTextField jTextField3 = new JTextField();
    private final JTextField jTextField4 = new JTextField();
    private final JTextField jTextField5 = new JTextField();
    private final JButton jButton2 = new JButton("Update Purchase");
    private final JButton jButton3 = new JButton("Delete Purchase");
    /**
     * Used both to read dates from the table and to format the chosen date for writing, so only
     * yyyy-MM-dd dates can be shown in the chooser.
     */
    private final SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * These lists run parallel to the table rows and are replaced by the new genMap lists on each
     * load_purchases.
     */
    private List id_lst = null;
    private List date_lst = null;
    private List billno_lst = null;
    private List vendor_lst = null;
    private List price_lst = null;

    public EditItemPurchaseIssue_Non_Consume() {
        super("Edit Item Details/Purchases");
        JPanel item = new JPanel(new GridLayout(0, 2, 5, 5));
        add_row(item, "Item Name:", jTextField1);
        add_row(item, "Category:", jComboBox1);
        add_row(item, "Unit:", jTextField2);
        add_row(item, "Sellable:", jComboBox2);
        item.add(jButton1);
        JPanel purchase = new JPanel(new GridLayout(0, 2, 5, 5));
        add_row(purchase, "Purchase Date:", jDateChooser1);
        add_row(purchase, "Bill Number:", jTextField3);
        add_row(purchase, "Vendor Name:", jTextField4);
        add_row(purchase, "Rate:", jTextField5);
        purchase.add(jButton2);
        purchase.add(jButton3);
        add(item, BorderLayout.NORTH);
        add(new JScrollPane(jTable1), BorderLayout.CENTER);
        add(purchase, BorderLayout.SOUTH);
        jButton1.addActionListener(e -> update_item());
        jButton2.addActionListener(e -> update_purchase());
        jButton3.addActionListener(e -> delete_purchase());
        // This fires on every selection change, including when setRowCount(0) clears the table on
        // a reload, which is why show_purchase returns when no row is selected.
        jTable1.getSelectionModel().addListSelectionListener(e -> show_purchase());
        // The categories are loaded before the item, so the item's category can be selected from
        // them.
        load_item();
        load_purchases();
        pack();
        setLocationRelativeTo(null);
    }

    private void add_row(JPanel panel, String label, JComponent field) {
        panel.add(new JLabel(label));
        panel.add(field);
    }

    /**
     * Returns true, after telling the user, when the last call failed; 101 gets its own message.
     * Code 2 (no rows) counts as success, so callers that need a row must check for it themselves.
     */
    private boolean failed() {
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return true;
        }
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return true;
        }
        return false;
    }

    private void load_item() {
        // Only the current institution's categories with consumable '2' and the current prev are
        // offered.
        admin.glbObj.tlvStr2 = "select catname from trueguide.tmessitemcattbl where instid=? and consumable='2' and prev=? order by catname";
        admin.get_generic_ex("", admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur);
        if (failed()) {
            return;
        }
        for (Object cat : admin.glbObj.genMap.get("1")) {
            jComboBox1.addItem(cat.toString());
        }
        admin.glbObj.tlvStr2 = "select item,category,unit,sellable from trueguide.tmessitemtbl where itemid=?";
        admin.get_generic_ex("", admin.glbObj.itmid);
        // An unknown itemid (code 2) leaves the fields blank instead of reading row 0 of empty
        // lists.
        if (failed() || admin.log.error_code == 2) {
            return;
        }
        jTextField1.setText(admin.glbObj.genMap.get("1").get(0));
        // On this non-editable combo, a category that is not in the loaded list leaves the
        // selection unchanged.
        jComboBox1.setSelectedItem(admin.glbObj.genMap.get("2").get(0));
        jTextField2.setText(admin.glbObj.genMap.get("3").get(0));
        jComboBox2.setSelectedItem(admin.glbObj.genMap.get("4").get(0));
    }

    private void load_purchases() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        // The table is cleared first, so that a reload replaces the rows instead of adding to
        // them.
        model.setRowCount(0);
        // enttype '1' rows are the purchases; ordering by date and then id gives the rows and the
        // lists a fixed shared order.
        admin.glbObj.tlvStr2 = "select id,date,billno,vendor,qty,price from trueguide.tmessitemtranstbl where itemid=? and enttype='1' and instid=? and prev=? order by date,id";
        admin.get_generic_ex("", admin.glbObj.itmid, admin.glbObj.non_academic_instid_cur, admin.glbObj.prev_cur);
        if (failed()) {
            return;
        }
        id_lst = admin.glbObj.genMap.get("1");
        date_lst = admin.glbObj.genMap.get("2");
        billno_lst = admin.glbObj.genMap.get("3");
        vendor_lst = admin.glbObj.genMap.get("4");
        // Column "6" is the price; the quantity ("5") is only shown in the table and is not kept.
        price_lst = admin.glbObj.genMap.get("6");
        for (int i = 0; i < id_lst.size(); i++) {
            model.addRow(new Object[]{date_lst.get(i), billno_lst.get(i), vendor_lst.get(i), admin.glbObj.genMap.get("5").get(i), price_lst.get(i)});
        }
    }

    private void show_purchase() {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        try {
            // If the stored date is not yyyy-MM-dd, such as "None" for NULL, the chooser is
            // cleared.
            jDateChooser1.setDate(input.parse(date_lst.get(row).toString()));
        } catch (ParseException ex) {
            jDateChooser1.setDate(null);
        }
        jTextField3.setText(billno_lst.get(row).toString());
        jTextField4.setText(vendor_lst.get(row).toString());
        jTextField5.setText(price_lst.get(row).toString());
    }

    private void update_item() {
        // Item names are stored in upper case; the unit is kept as typed.
        String item = jTextField1.getText().trim().toUpperCase();
        String unit = jTextField2.getText().trim();
        // The index is -1 when no categories were loaded, and the update is refused.
        if (item.isEmpty() || unit.isEmpty() || jComboBox1.getSelectedIndex() < 0) {
            JOptionPane.showMessageDialog(null, "Please Enter Item Name, Category and Unit");
            return;
        }
        admin.non_select("update trueguide.tmessitemtbl set item=?,category=?,unit=?,sellable=? where itemid=?",
                item, jComboBox1.getSelectedItem(), unit, jComboBox2.getSelectedItem(), admin.glbObj.itmid);
        changed("Item Details Updated");
    }

    /**
     * The id of the purchase selected in the table, or null after asking for one.
     */
    private String selected_purchase() {
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Purchase From Above Table");
            return null;
        }
        // The row number indexes id_lst because the table's rows were added in the same order and
        // no sorter is set here.
        return id_lst.get(row).toString();
    }

    private void update_purchase() {
        String id = selected_purchase();
        if (id == null) {
            return;
        }
        Date date = jDateChooser1.getDate();
        String billno = jTextField3.getText().trim();
        String vendor = jTextField4.getText().trim().toUpperCase();
        String rate = jTextField5.getText().trim();
        // Rate must be digits with an optional decimal part, e.g. 12 or 12.50; "12." and "-1" are
        // refused.
        if (date == null || billno.isEmpty() || vendor.isEmpty() || !rate.matches("[0-9]+(\\.[0-9]+)?")) {
            JOptionPane.showMessageDialog(null, "Please Enter Date, Bill Number, Vendor and Rate");
            return;
        }
        // The per-unit detail rows share the purchase id and get the same date, vendor and rate
        // (not the bill number). They are only updated when the purchase update succeeded.
        admin.non_select("update trueguide.tmessitemtranstbl set date=?,billno=?,vendor=?,price=? where id=?", input.format(date), billno, vendor, rate, id);
        if (admin.log.error_code == 0) {
            admin.non_select("update trueguide.tmessitemdetailstbl set date=?,vendor=?,price=? where id=?", input.format(date), vendor, rate, id);
        }
        // changed() reads the code of the last call made, so a failure in either update is
        // reported.
        changed("Purchase Updated");
    }

    private void delete_purchase() {
        String id = selected_purchase();
        if (id == null) {
            return;
        }
        // Details are deleted first, and the purchase only if that worked. Deleting zero detail
        // rows still gives 0.
        admin.non_select("delete from trueguide.tmessitemdetailstbl where id=?", id);
        if (admin.log.error_code == 0) {
            admin.non_select("delete from trueguide.tmessitemtranstbl where id=?", id);
        }
        changed("Purchase Deleted");
    }

    /**
     * Must run right after the last write, since failed() reads whatever code that write left; the
     * reload flag is set only on success.
     */
    private void changed(String msg) {
        if (failed()) {
            return;
        }
        admin.glbObj.reload_items = true;
        JOptionPane.showMessageDialog(null, msg);
        // Reloading also replaces the lists, so row numbers keep matching ids after a delete.
        load_purchases();
    }
}
