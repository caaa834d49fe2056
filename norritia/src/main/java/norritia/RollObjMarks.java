/*
 * Public holder of one student's marks for a subject, with every value kept as a string.
 */
package norritia;

public class RollObjMarks {

	
	public String subcat="";
	public String subcode="";
	/**
	 * Unlike subcat and subcode, these fields start null rather than empty.
	 */
	public String subjectname;
	public String uid;
	public String studid;
	public String stud_name;
	public String obtainedmarks;
	public String tot_marks;
	public String result_stat;
	public String all_ex_obt_map;
	public String all_ex_tot_map;

}
