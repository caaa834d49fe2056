package ralvelin;

import java.util.ArrayList;
import java.util.List;

/**
 * One room's attendance of a day in the hostel reports.
 */
public class hostAttObject {

    public List present_students = new ArrayList();
    public List leave_students = new ArrayList();
    public List leave_students_class = new ArrayList();
    public String present_count = "0";
    public String leave_count = "0";
    public String Sports_count = "0";
    public String sick_count = "0";
}
