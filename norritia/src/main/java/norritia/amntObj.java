/*
 * Holds one profile's three sums as strings; feesRepObj keys these by string.
 */
package norritia;

public class amntObj {

	
	
	public  String profilename="";
	public  String demand_sum="";
	public String credit_sum="";
	public String debit_sum="";}
