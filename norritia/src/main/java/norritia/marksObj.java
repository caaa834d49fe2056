/*
 * Public holder of four raw lists of student ids, marks and subject ids.
 */
package norritia;

import java.util.List;

public class marksObj {

	public List studid=null;
	public List tot_marks=null;
	public List obtain_marks=null;
	public List subid=null;
	
	
}
