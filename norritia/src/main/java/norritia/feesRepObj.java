/*
 * Public fee-report row for one student, with per-key amount sums held in a map.
 */
package norritia;

import java.util.HashMap;
import java.util.Map;

public class feesRepObj {
	

	public String rollno;
	public String username;
	public String secdesc="";
	public String admno="";
	public String stud_contact="";
	public String grno;
	/**
	 * The map is created per instance, so each row starts with its own empty map.
	 */
	public Map<String,amntObj> amntMap=new HashMap<String,amntObj>();
	public String fcontact_cur="";
	public String mcontact_cur="";

}
