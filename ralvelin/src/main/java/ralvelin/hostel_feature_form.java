/*
 * HOSTEL module menu; its only screen is hostel attendance.
 */
package ralvelin;

public class hostel_feature_form extends module_feature_form {

    public hostel_feature_form() {
        super("HOSTEL");
        add_screen("Hostel Attendance", NewHostelTakeAttendence::new);
    }
}
