/*
 * INVENTORY module menu, opening the same screen class as MESS; the two are told apart by
 * glbObj.prev_cur.
 */
package ralvelin;

public class inventory_feature_form extends module_feature_form {

    public inventory_feature_form() {
        super("INVENTORY");
        add_screen("Inventory Item Stock", Mess_Item_Stock_Non_Consumable::new);
    }
}
