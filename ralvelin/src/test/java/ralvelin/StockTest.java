/*
 * Exercises the non-consumable item stock screen of the MESS module. It covers purchase checks,
 * item totals, edits to single units, the QR code page, name search, and the editor window that
 * renames items and changes or deletes purchases. purchase fills in one purchase for a chosen item
 * row and saves it with jButton4. start_with_two_purchases builds the shared data: three steel
 * plates at 20 and one dining table at 500. One test also opens the screen while the database is
 * unreachable and then opens it again normally.
 */
package ralvelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import com.toedter.calendar.JDateChooser;

class StockTest extends Gui {

    /**
     * The row, today's date and the last vendor entry are set in one event-thread task. That last
     * entry is "Add Other Vendor" in the list checked below, so jTextField7 supplies the name,
     * which is stored upper-cased as RAJ TRADERS.
     */
    static void purchase(Mess_Item_Stock_Non_Consumable ms, int row, String bill, String qty, String rate) throws Exception {
        JTable items = get(ms, "jTable2");
        JDateChooser date = get(ms, "jDateChooser1");
        JComboBox<?> vendors = get(ms, "jComboBox1");
        edt(() -> {
            items.setRowSelectionInterval(row, row);
            date.setDate(new Date());
            vendors.setSelectedIndex(vendors.getItemCount() - 1);
        });
        type(ms, "jTextField7", "raj traders");
        type(ms, "jTextField4", bill);
        type(ms, "jTextField2", qty);
        type(ms, "jTextField3", rate);
        press(ms, "jButton4");
    }

    static Mess_Item_Stock_Non_Consumable start_with_two_purchases() throws Exception {
        Mess_Item_Stock_Non_Consumable ms = open("MESS", "Mess Item Stock", Mess_Item_Stock_Non_Consumable.class);
        // The category combo holds a placeholder, the two categories and "All Categories".
        assertEquals(List.of("Select Category", "FURNITURE", "UTENSILS", "All Categories"), StartTest.items(get(ms, "jComboBox7")));
        // jButton3 loads the item table so that its rows can be chosen.
        press(ms, "jButton3");
        purchase(ms, 0, "", "3", "20");
        said("Please Enter billno");
        purchase(ms, 0, "B-1", "3", "20");
        purchase(ms, 1, "B-2", "1", "500");
        said("Stock Inserted");
        return ms;
    }

    @Test
    void a_wrong_quantity_or_price_stores_nothing_and_a_failed_vendor_load_does_not_block_the_screen() throws Exception {
        Mess_Item_Stock_Non_Consumable ms = open("MESS", "Mess Item Stock", Mess_Item_Stock_Non_Consumable.class);
        press(ms, "jButton3");
        // A quantity of 2.5 and a price of "20/-" are both refused, and the count of 0 shows that
        // nothing was stored.
        purchase(ms, 0, "B-1", "2.5", "20");
        said("Please Enter Valid Quantity");
        purchase(ms, 0, "B-1", "2", "20/-");
        said("Please Enter Valid Price");
        assertEquals(List.of("0"), rows("select count(*) from trueguide.tmessitemtranstbl"));

        // the screen opened while the database is unreachable loads no vendors; it opens again once it is back
        StartTest.back(ms, "jLabel1", mess_feature_form.class);
        unreachable(() -> StartTest.screen("Mess Item Stock", Mess_Item_Stock_Non_Consumable.class));
        said("No Internet Connection!!!");
        StartTest.back(window(Mess_Item_Stock_Non_Consumable.class), "jLabel1", mess_feature_form.class);
        ms = StartTest.screen("Mess Item Stock", Mess_Item_Stock_Non_Consumable.class);
        // No purchase was saved in this test, so the vendor list holds only its two fixed entries.
        assertEquals(List.of("Select Vendor", "Add Other Vendor"), StartTest.items(get(ms, "jComboBox1")));
    }

    @Test
    void items_are_purchased_listed_by_unit_updated_searched_and_coded() throws Exception {
        Mess_Item_Stock_Non_Consumable ms = start_with_two_purchases();
        JTable items = get(ms, "jTable2");
        assertEquals(List.of("STEEL PLATE", "DINING TABLE"), column(items, 1));
        assertEquals(List.of("3", "1"), column(items, 3));
        // Column 6 is quantity times rate: 3 × 20 = 60.0 and 1 × 500 = 500.0.
        assertEquals(List.of("60.0", "500.0"), column(items, 6));
        assertEquals(List.of("1|3|20|RAJ TRADERS|MESS", "2|1|500|RAJ TRADERS|MESS"),
                rows("select itemid, qty, price, vendor, prev from trueguide.tmessitemtranstbl order by id"));
        // One detail row is stored per unit bought, so purchase 1 has 3 rows and purchase 2 has 1.
        assertEquals(List.of("1|1|3", "2|2|1"), rows("select id, itemid, count(*) from trueguide.tmessitemdetailstbl group by id, itemid order by id"));

        select(items, 0);
        JTable stock = get(ms, "jTable1");
        // Selecting an item lists its units in jTable1, one row per unit.
        assertEquals(List.of("STEEL PLATE", "STEEL PLATE", "STEEL PLATE"), column(stock, 2));
        select(stock, 0);
        type(ms, "jTextField5", "store room");
        JComboBox<?> condition = get(ms, "jComboBox3");
        JComboBox<?> status = get(ms, "jComboBox5");
        // Index 2 of the condition and status combos saves damage 1 and deadstock 1 for the
        // selected unit, and its location is stored upper-cased.
        edt(() -> {
            condition.setSelectedIndex(2);
            status.setSelectedIndex(2);
        });
        press(ms, "jButton6");
        assertEquals(List.of("STORE ROOM|1|1|1"), rows("select location, damage, deadstock, avlstat from trueguide.tmessitemdetailstbl where avlstat='1'"));
        // Only the edited unit shows Damaged Condition.
        assertEquals(List.of("Good Condition", "Good Condition", "Damaged Condition"), column(stock, 5));

        click(get(ms, "jLabel2"));
        String html = Files.readString(Path.of("QRCODE./QR_Codes.html"));
        // Clicking jLabel2 writes one barcode image per unit of the selected item; the number of
        // split pieces minus one counts the matches, which is 3.
        assertEquals(3, html.split("<img id='barcode'").length - 1);

        press(ms, "jButton3");
        // After the reload, columns 4 and 5 count the one changed steel plate and zero for the
        // table.
        assertEquals(List.of("1", "0"), column(items, 4));
        assertEquals(List.of("1", "0"), column(items, 5));

        JTextField search = get(ms, "jTextField8");
        edt(() -> search.setText("din"));
        // Setting the text alone does not search, so a key event is sent; the combo then holds its
        // placeholder and the one match.
        key(search, KeyEvent.VK_N);
        JComboBox<?> names = get(ms, "jComboBox6");
        assertEquals(2, names.getItemCount());
        assertEquals("DINING TABLE", names.getItemAt(1));
    }

    @Test
    void the_editor_changes_an_item_and_its_purchases_and_the_stock_screen_reloads() throws Exception {
        Mess_Item_Stock_Non_Consumable ms = start_with_two_purchases();
        JTable items = get(ms, "jTable2");
        select(items, 0);
        // jButton1 opens the editor for the selected item.
        press(ms, "jButton1");
        EditItemPurchaseIssue_Non_Consume editor = window(EditItemPurchaseIssue_Non_Consume.class);
        type(editor, "jTextField1", "steel thali");
        press(editor, "jButton1");
        said("Item Details Updated");
        select(get(editor, "jTable1"), 0);
        // A blank rate is refused with this prompt.
        type(editor, "jTextField5", "");
        press(editor, "jButton2");
        said("Please Enter Date, Bill Number, Vendor and Rate");
        type(editor, "jTextField5", "25");
        press(editor, "jButton2");
        // The new rate of 25 applies to the purchase and to all three of its unit rows.
        assertEquals(List.of("25|3"), rows("select distinct price, (select count(*) from trueguide.tmessitemdetailstbl where price='25') from trueguide.tmessitemtranstbl where itemid=1"));
        // The editor is disposed before it is opened again for the second item.
        edt(editor::dispose);

        select(items, 1);
        press(ms, "jButton1");
        editor = window(EditItemPurchaseIssue_Non_Consume.class);
        select(get(editor, "jTable1"), 0);
        press(editor, "jButton3");
        said("Purchase Deleted");
        // Deleting the dining table's only purchase removes both its purchase row and its unit
        // row.
        assertEquals(List.of("0|0"), rows("select (select count(*) from trueguide.tmessitemtranstbl where itemid=2), (select count(*) from trueguide.tmessitemdetailstbl where itemid=2)"));

        purchase(ms, 0, "B-3", "1", "30");
        // Purchasing before the reload is refused with this prompt, so the steel item still has
        // three units: 3 × 25 = 75.0.
        said("Please Reload the items after edit");
        press(ms, "jButton3");
        List<String> names = column(items, 1);
        List<String> totals = column(items, 6);
        assertEquals("75.0", totals.get(names.indexOf("STEEL THALI")));
        assertEquals("0.0", totals.get(names.indexOf("DINING TABLE")));
        // The placeholder is skipped and the names are sorted, so the combo's order is not relied
        // on.
        assertEquals(List.of("DINING TABLE", "STEEL THALI"), StartTest.items(get(ms, "jComboBox6")).stream().skip(1).sorted().toList());
        select(items, names.indexOf("STEEL THALI"));
        assertEquals(List.of("STEEL THALI", "STEEL THALI", "STEEL THALI"), column(get(ms, "jTable1"), 2));
        JTextField search = get(ms, "jTextField8");
        edt(() -> search.setText("thali"));
        key(search, KeyEvent.VK_I);
        // The search matches only the renamed item.
        assertEquals(List.of("Select Item", "STEEL THALI"), StartTest.items(get(ms, "jComboBox6")));
    }
}
