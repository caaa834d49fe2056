/*
 * Package-private holder of cashbook earning and spending totals, balances and lists.
 */
package norritia;

import java.util.List;

class CashbookObj{
	

float earning=0;
float  spending=0;
int openingbalance=0;
int closingbalance=0;
List earn=null;
List spend=null;
String earn_cid="";
String spend_cid=""; 

}
