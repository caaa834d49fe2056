/*
 * HRMS module menu offering three screens: biometric settings, employee time slots and record
 * management, each built anew on every press.
 */
package ralvelin;

public class hrms_feature_form extends module_feature_form {

    public hrms_feature_form() {
        super("HRMS");
        add_screen("Biometric Settings", Biometric_Settings::new);
        add_screen("Employee Time Slots", EmployeeTimeSlots::new);
        add_screen("Record Management", Record_Management::new);
    }
}
