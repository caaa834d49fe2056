/*
 * FINANCE module menu; its only screen is the cash and bank book.
 */
package ralvelin;

public class finance_feature_form extends module_feature_form {

    public finance_feature_form() {
        super("FINANCE");
        add_screen("Cash/Bank Book", CashBankBook::new);
    }
}
