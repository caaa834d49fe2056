/*
 * Builds the start window, which holds a combo box of main units and one button per module.
 * Picking a unit and pressing a module button stores that unit in the shared admin.glbObj and
 * opens the module's menu. load_units runs two queries through admin.get_generic_ex and reads each
 * result's columns back from glbObj.genMap, keyed "1", "2" and so on in select order. The first
 * query fills the combo and three parallel unit lists; the second groups the linked sub units.
 * Combo index 0 is the "Select" placeholder, so a unit's list position is its combo index minus
 * one.
 */
package ralvelin;

import java.awt.GridLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import norritia.TGAdminLib;

/**
 * The start: loads the main (non-academic) units and their linked sub units, and opens the menu
 * of a module for the unit the user picks.
 */
public class New_Login_TGDashboard extends JFrame {

    /**
     * Shared by every frame, since module_feature_form copies it when built, and it must be set
     * before any dashboard is constructed because load_units uses it straight away.
     */
    public static TGAdminLib admin;
    private final JComboBox<String> jComboBox1 = new JComboBox<>();

    public New_Login_TGDashboard() {
        super("Dashboard");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Zero rows with one column means each added component takes its own row, so the label,
        // the combo and the buttons stack in the order they are added.
        setLayout(new GridLayout(0, 1, 5, 5));
        add(new JLabel("Main Unit:"));
        add(jComboBox1);
        // Each supplier builds a fresh menu only when its button is pressed, so no module frame
        // exists until a unit has been picked.
        add_module("HRMS", hrms_feature_form::new);
        add_module("FINANCE", finance_feature_form::new);
        add_module("ACADEMIC", acadmic_feature_form::new);
        add_module("MESS", mess_feature_form::new);
        add_module("INVENTORY", inventory_feature_form::new);
        add_module("HOSTEL", hostel_feature_form::new);
        load_units();
        pack();
        setLocationRelativeTo(null);
    }

    private void add_module(String module, Supplier<JFrame> menu) {
        JButton button = new JButton(module);
        button.addActionListener(e -> open_module(menu));
        add(button);
    }

    private void load_units() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        // The query goes into glbObj.tlvStr2 ahead of the get_generic_ex call, and its rows are
        // read back from glbObj.genMap, so these three steps keep this order.
        admin.glbObj.tlvStr2 = "select instid,instname,cid from trueguide.pinsttbl where nonacademic=? order by instid";
        admin.get_generic_ex("", "1");
        // On 101 the combo keeps only "Select" and none of the unit lists or the link map are set.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection... Please Check the Internet Connection!!!");
            return;
        }
        // Both 0 and 2 go on to read genMap; any other code is shown as a number and ends the
        // load.
        if (admin.log.error_code != 0 && admin.log.error_code != 2) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The three lists share positions: entry i of each describes the unit shown at combo index
        // i + 1.
        admin.glbObj.non_academic_instid_lst = admin.glbObj.genMap.get("1");
        admin.glbObj.non_academic_inst_name_lst = admin.glbObj.genMap.get("2");
        admin.glbObj.non_academic_inst_cid_lst = admin.glbObj.genMap.get("3");
        for (Object name : admin.glbObj.non_academic_inst_name_lst) {
            jComboBox1.addItem(name.toString());
        }

        // the sub units linked to each main unit, per module
        admin.glbObj.tlvStr2 = "select nainstid,tnonacademiclinktbl.instid,prev,instname,cid,studview from trueguide.tnonacademiclinktbl,trueguide.pinsttbl "
                + "where pinsttbl.instid=tnonacademiclinktbl.instid order by tnonacademiclinktbl.instid";
        admin.get_generic_ex("");
        Map<String, List<String>> links = admin.glbObj.genMap;
        Map map = new HashMap();
        // The loop runs only while error_code is 0, so a failed second query leaves the map empty,
        // and it is still stored below. Each key joins column 1 (nainstid) and column 3 (prev)
        // with a dash, so nainstid "7" with prev "HOSTEL" gives "7-HOSTEL".
        for (int i = 0; admin.log.error_code == 0 && i < links.get("1").size(); i++) {
            // computeIfAbsent makes one LinkedUnitsObj per key. Later rows with the same key
            // append to its four lists, which stay aligned by position and follow the query's
            // instid order.
            LinkedUnitsObj obj = (LinkedUnitsObj) map.computeIfAbsent(links.get("1").get(i) + "-" + links.get("3").get(i), k -> new LinkedUnitsObj());
            obj.LinkedInstid.add(links.get("2").get(i));
            obj.LinkedInstNames.add(links.get("4").get(i));
            obj.LinkedInstCid.add(links.get("5").get(i));
            obj.LinkedInstStudView.add(links.get("6").get(i));
        }
        // The map is replaced on every load, including an empty one, so a dashboard reopened from
        // a menu rebuilds it.
        admin.glbObj.non_academic_unit_to_inst_details_map = map;
    }

    private void open_module(Supplier<JFrame> menu) {
        int ind = jComboBox1.getSelectedIndex();
        // This rejects both the "Select" placeholder at index 0 and -1, which means nothing is
        // selected.
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        // For example, the second real unit sits at combo index 2 and list position 1.
        admin.glbObj.monther_unit_ind = ind - 1;
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
        admin.glbObj.emp_bind_non_academic_instid_cur = admin.glbObj.non_academic_instid_cur;
        admin.glbObj.emp_bind_non_academic_instname_cur = admin.glbObj.non_academic_inst_name_lst.get(ind - 1).toString();
        admin.glbObj.cid = admin.glbObj.non_academic_inst_cid_lst.get(ind - 1).toString();
        // The menu is built only after glbObj holds the chosen unit. The dashboard then closes;
        // the menu's Dashboard button builds a new one, which reloads the units.
        menu.get().setVisible(true);
        dispose();
    }

    public static void main(String args[]) {
        // Each call creates a new TGAdminLib before the frame is queued on the event thread.
        admin = new TGAdminLib();
        java.awt.EventQueue.invokeLater(() -> new New_Login_TGDashboard().setVisible(true));
    }
}
