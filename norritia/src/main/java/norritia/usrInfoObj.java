/*
 * Public holder of a student's personal, family and exam details, mostly as strings.
 */
package norritia;

public class usrInfoObj {

	public String studentName;
	public String ParentName;
	public String gender;
	public String Cast;
	public String subCast;
	public String Category;
	public String AnnualIncome;
	public String GuradianProfession;
	public String lastPassingExamMarks;
	public String examname="";
	/**
	 * Only total_marks and obtained_marks are numeric; the total is an int while the obtained
	 * value is a float.
	 */
	public int total_marks;
	public float  obtained_marks;
	
	
	/**
	 * The empty constructor leaves every field at its Java default except examname and rte, which
	 * start empty.
	 */
	public usrInfoObj(){
		
		
	}
	

	/**
	 * genericObj is typed Object, so readers must cast it to whatever type a caller stored.
	 */
	public Object genericObj;
	public String mname;
	public String caste;
	public String subcaste;
	public String religion;
	public String mothertongue;
	public String maritalstat;
	public String mannulicm;
	public String gannulicm;
	public String rte="";
	public String fannualincm;
	public String fathername;
	public String mothername;
	public String uid;
	public String studid;
	public String studno;
	
	
	
	
	
}
