/*
 * Package-private holder of one student's attendance lists and totals; lists start null and counts
 * start at zero.
 */
package norritia;

import java.util.List;

class RollObj {

	
	
	public   List  att_subids_lst=null;
	public List  attendend_class_lst=null;
	public List  engaged_classes_lst=null;
	public int  total_attended=0;
	public int total_engaged=0;
	public  String  studid="";
}
