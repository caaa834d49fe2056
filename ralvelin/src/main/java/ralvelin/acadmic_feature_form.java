/*
 * ACADEMIC module menu; its only screen is the admission enquiry search.
 */
package ralvelin;

public class acadmic_feature_form extends module_feature_form {

    public acadmic_feature_form() {
        super("ACADEMIC");
        add_screen("Admission Enquiries", Enquiry_Search::new);
    }
}
