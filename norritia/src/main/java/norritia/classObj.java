/*
 * Package-private holder of seventeen raw lists about classes, batches and academic years; each
 * list starts null.
 */
package norritia;

import java.util.List;

class classObj {
	/**
	 * Raw List types carry no element type, so callers must cast each element they read.
	 */
	public List  acdm_yr_batchid_lst=null;
	public List  batch_classname_lst=null;
	public List  classname_lst=null;
	public List  acdm_yr_classname_lst=null;
	public List  instclassid_lst=null;
	public List  acdm_yr_classid_lst=null;
	/**
	 * classid_lst1 and class_id_lst are separate fields; assigning one does not fill the other.
	 */
	public List  classid_lst1=null;
	public List  class_id_lst=null;
	public List  acdm_year_atttype_lst=null;
	public List  batch_batch_lst=null;
	public List  acdm_yr_ctype_lst=null;
	public List  instbatch_batchname_lst=null;
	public List  acdm_year_instbatchid_lst=null;
	public List  batch_acdtfrom_lst=null;
	public List  batch_acdttill_lst=null;
	public List  acdm_year_instbatch_lst=null;
	public List  batch_class_intake_lst=null;
	
	

}
