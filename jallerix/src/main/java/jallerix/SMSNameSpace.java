/*
 * Plain data holder of public String fields with a no-argument constructor and no behaviour;
 * callers read and assign the fields directly.
 */
package jallerix;

public class SMSNameSpace
{
    public SMSNameSpace(){}
    
    /**
     * Every field starts as an empty string rather than null, so reading one that was never set
     * gives "" rather than a null reference.
     */
    public String stud_name = "";
    public String amount = "";
    public String stud_fees = "";
    public String dt_before = "";
    public String dt_after = "";
    public String stud_class = "";
    public String stud_instname = "";
    public String stud_subject = "";
    public String stud_marks = "";
    public String sub1="";
    public String sub2="";
    public String sub3="";
    public String sub4="";
    public String sub5="";
    public String sub6="";
    public String day = "";
    public String dt = "";
}
