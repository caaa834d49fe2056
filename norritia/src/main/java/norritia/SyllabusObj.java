/*
 * Package-private holder pairing a teacher and subject name with an index list and counts.
 */
package norritia;

import java.util.List;

class SyllabusObj {	
	
	public String teacherName;
	public String subname;
	public List  dist_subindxlst=null;
	public int tot_count;
	public int coverd_count;
	public int covered_count;
	
}
