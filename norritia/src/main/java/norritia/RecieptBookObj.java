/*
 * Holds four public raw lists, each null until a caller assigns it.
 */
package norritia;

import java.util.List;

public class RecieptBookObj {

	public List Reciept_book_type=null;
	public List Reciept_book_tag=null;
	public List Reciept_instruction=null;
	public List Reciept_auto=null;

}
