/*
 * MESS module menu; its only screen is Mess_Item_Stock_Non_Consumable.
 */
package ralvelin;

public class mess_feature_form extends module_feature_form {

    public mess_feature_form() {
        super("MESS");
        add_screen("Mess Item Stock", Mess_Item_Stock_Non_Consumable::new);
    }
}
