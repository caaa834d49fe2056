/*
 * Public holder of y-key and y-value lists plus a total string.
 */
package norritia;

import java.util.List;

public class graph_YKey_Vals {
	
	public List yKeyList=null;
	public List yValueList=null;
	public String total="";

}
