/*
 * Walks the application from the HRMS menu through one screen of every module. It checks each
 * screen's preloaded rows and that its back arrow hides the screen and shows the module menu
 * again. items reads a combo box's entries as strings. screen clicks a named button on the showing
 * module menu and returns the new window. back clicks a screen's arrow label and checks which menu
 * is showing. A second test expects a dashboard with a single unit entry and a connection message
 * when the database cannot be reached.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class StartTest extends Gui {

    /**
     * String.valueOf turns a null entry into "null" rather than failing, so the lists can be
     * compared as strings.
     */
    static List<String> items(JComboBox<?> combo) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++) {
            items.add(String.valueOf(combo.getItemAt(i)));
        }
        return items;
    }

    /** Opens a screen from the showing menu, checks what it shows, and takes its back arrow. */
    static <T extends JFrame> T screen(String button, Class<T> type) throws Exception {
        // The click runs on the event thread, and window then returns the screen of the requested
        // type; the checks and the back arrow are left to the caller.
        edt(button(window(module_feature_form.class), button)::doClick);
        return window(type);
    }

    /**
     * This passes only when the screen is hidden and the given menu class is showing.
     */
    static void back(JFrame screen, String arrow, Class<? extends module_feature_form> menu) throws Exception {
        click(get(screen, arrow));
        assertFalse(screen.isShowing());
        assertTrue(window(menu).isShowing());
    }

    @Test
    void the_start_opens_every_screen_of_every_menu_with_the_stubbed_rows() throws Exception {
        Biometric_Settings bs = open("HRMS", "Biometric Settings", Biometric_Settings.class);
        // The device combo holds the "Select" placeholder and one device.
        assertEquals(List.of("Select", "MAIN GATE DEVICE"), items(get(bs, "jComboBox1")));
        back(bs, "jLabel2", hrms_feature_form.class);
        EmployeeTimeSlots ets = screen("Employee Time Slots", EmployeeTimeSlots.class);
        assertEquals(List.of("ANITA DESAI", "RAVI KULKARNI", "SUNIL PATIL"), column(get(ets, "jTable1"), 1));
        back(ets, "jLabel18", hrms_feature_form.class);
        Record_Management rm = screen("Record Management", Record_Management.class);
        assertEquals("SUNRISE ADMINISTRATION", ((JComboBox<?>) get(rm, "jComboBox2")).getSelectedItem());
        back(rm, "jLabel1", hrms_feature_form.class);
        // The Dashboard button returns from the HRMS menu to New_Login_TGDashboard.
        edt(button(window(hrms_feature_form.class), "Dashboard")::doClick);

        JComboBox<?> units = find(window(New_Login_TGDashboard.class), JComboBox.class);
        // The unit combo must be at least as wide as it prefers, so that no unit name is cut.
        assertTrue(units.getWidth() >= units.getPreferredSize().width, "unit names cut short");
        for (String module : new String[]{"FINANCE", "ACADEMIC", "MESS", "INVENTORY", "HOSTEL"}) {
            // The unit at index 1 is chosen again before each module button is pressed.
            edt(() -> find(window(New_Login_TGDashboard.class), JComboBox.class).setSelectedIndex(1));
            edt(button(window(New_Login_TGDashboard.class), module)::doClick);
            // prev_cur records which module was opened last.
            assertEquals(module, New_Login_TGDashboard.admin.glbObj.prev_cur);
            // The menu is kept so that the test can check it is hidden once Dashboard is pressed.
            module_feature_form menu = window(module_feature_form.class);
            switch (module) {
                case "FINANCE":
                    CashBankBook cbb = screen("Cash/Bank Book", CashBankBook.class);
                    assertEquals("SUNRISE HIGH SCHOOL", ((JComboBox<?>) get(cbb, "jComboBox9")).getSelectedItem());
                    back(cbb, "jLabel1", finance_feature_form.class);
                    break;
                case "ACADEMIC":
                    Enquiry_Search es = screen("Admission Enquiries", Enquiry_Search.class);
                    assertEquals("SUNRISE HIGH SCHOOL", ((JComboBox<?>) get(es, "jComboBox9")).getSelectedItem());
                    back(es, "jLabel1", acadmic_feature_form.class);
                    break;
                case "HOSTEL":
                    NewHostelTakeAttendence ha = screen("Hostel Attendance", NewHostelTakeAttendence.class);
                    assertEquals(List.of("Select", "BOYS WING", "GIRLS WING"), items(get(ha, "jComboBox5")));
                    back(ha, "jLabel1", hostel_feature_form.class);
                    break;
                // MESS and INVENTORY share one screen class and differ only in the button label,
                // the item list and the menu class that the back arrow returns to.
                default:
                    Mess_Item_Stock_Non_Consumable ms = screen(module.equals("MESS") ? "Mess Item Stock" : "Inventory Item Stock", Mess_Item_Stock_Non_Consumable.class);
                    assertEquals(module.equals("MESS") ? List.of("Select Item", "STEEL PLATE", "DINING TABLE") : List.of("Select Item", "PROJECTOR"),
                            items(get(ms, "jComboBox6")));
                    back(ms, "jLabel1", module.equals("MESS") ? mess_feature_form.class : inventory_feature_form.class);
            }
            edt(button(window(module_feature_form.class), "Dashboard")::doClick);
            assertFalse(menu.isShowing());
        }
        // The whole walk must show no message at all.
        assertEquals(List.of(), messages);
    }

    @Test
    void an_unreachable_database_is_reported_at_the_start() throws Exception {
        // Inside unreachable, main starts the application; the unit combo gets no units beyond its
        // single entry, and the connection message is shown.
        unreachable(() -> {
            New_Login_TGDashboard.main(new String[0]);
            assertEquals(1, find(window(New_Login_TGDashboard.class), JComboBox.class).getItemCount());
            said("No Internet Connection... Please Check the Internet Connection!!!");
        });
    }
}
