/*
 * Lists the student fee transactions of one main unit, and optionally one linked sub unit, within
 * a date range, and exports them as an HTML report. The constructor fills the main-unit combo from
 * global lists and selects the mother unit; that selection fires the main-unit handler, which
 * fills the sub-unit combo before the constructor decides which sub unit to select. Load builds
 * one SQL string in admin.glbObj.tlvStr2, runs it, copies genMap's column lists into this frame's
 * parallel list fields, and add_into_table turns those lists into table rows. Report either runs
 * its own wider fee query plus a distribution query for the headwise layout, or prints the lists
 * already held. admin is the object held by New_Login_TGDashboard.admin rather than a private
 * copy, so ids, header details and file paths written to admin.glbObj here stay there after this
 * frame is hidden.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import norritia.TGAdminLib;

/**
 * This frame is the fee transaction screen for one main unit and an optional sub unit over a date
 * range. Load fills jTable1, and Report writes ./FeeReport/Cash_Bank_Book.html and opens it.
 */
public class CashBankBook extends javax.swing.JFrame {
    /**
     * Every query goes the same way: set tlvStr2, call get_generic_ex, then check log.error_code
     * and read columns from genMap.
     */
    public TGAdminLib admin=New_Login_TGDashboard.admin;
    
    /**
     * These lists are filled by jComboBox10ActionPerformed and run parallel by position.
     * jComboBox9 index minus 1 indexes them, because "Select" takes index 0.
     */
    public List linked_instid_lst=null;
    /**
     * Display names in the same order as the ids. They become the items of jComboBox9 after
     * "Select", and the chosen one is stored as glbObj.inst_name for the report title.
     */
    public List linked_instname_lst=null;
    /**
     * The chosen entry becomes glbObj.cid. A cid of "-1" makes both report headers leave out the
     * society name line.
     */
    public List linked_inst_cid_lst=null;
    public List linked_inst_stud_view_lst=null;
    
    /**
     * These are the rows of the headwise distribution query. The same index means the same row.
     */
    public List dist_transid_lst=null;
    /**
     * The distinct values of this list become the distribution column headings of the headwise
     * report, and each value is also compared against those headings when the cells are filled.
     */
    public List dist_particular_lst=null;
    /**
     * These amounts are printed as stored into the distribution cells. They are never parsed, so
     * they do not add to the totals row.
     */
    public List dist_amount_lst=null;
    
    /**
     * Each entry is a manual receipt number, and "NA" means none. A manual number is shown with a
     * trailing "*" in place of the system receipt number.
     */
    public List icm_manual_rcptno_lst=null;
    
    /**
     * Only the headwise Report fills this list, from key "16". Each fee row's sftransid is
     * compared with dist_transid_lst to find that row's distribution amounts. Load does not assign
     * it, so after a Load it still holds the values of any earlier headwise Report.
     */
    public List sftransid_lst=null;
    
    /**
     * These lists are the columns of the last fee query, parallel by index. Each must be at least
     * as long as transdate_lst.
     */
    public List checkno_lst=null;
    public List checkdate_lst=null;
    /**
     * The number after "DD" in the On Account text, as in "bank/DD/ddno", for rows whose mode is
     * DD.
     */
    public List ddno_lst=null;
    public List dddate_lst=null;
    /**
     * The number used in the On Account text for any non-cash mode other than Cheque and DD.
     */
    public List transno_lst=null;
    /**
     * Its size sets the row count in the table and in both reports. While it is null, all three
     * loops run zero times, so nothing is shown and the report totals stay 0.
     */
    public List transdate_lst=null;
    /**
     * A mode equal to "Cash" in any letter case puts the amount in the cash column. Every other
     * value, "CONCESSION" included if it ever appears, goes to the bank column.
     */
    public List mode_lst=null;
    /**
     * The first part of the On Account text for non-cash rows, before the mode and its number.
     */
    public List bankname_lst=null;
    /**
     * Stored as "1" or "0" and shown as "Cr." or "Dr.". Any other value is shown unchanged.
     */
    public List enttype_lst=null;
    /**
     * Each value must parse as a number. add_into_table reads it with Float.parseFloat and both
     * reports with Double.parseDouble, and it is also printed as the Total Amount cell.
     */
    public List feespaid_lst=null;
    /**
     * The table and the headwise report replace this with the manual number when there is one. The
     * plain report prints it as stored.
     */
    public List rcptno_lst=null;
    /**
     * Shown as Student/Payer, and the first sort key when the sort check box is set.
     */
    public List name_lst=null;
    /**
     * Shown in the table and the plain report only. The headwise layout has no admission column.
     */
    public List admsnno_lst=null;
    /**
     * Shown as Class. It is the second sort key when the sort check box is set.
     */
    public List secdesc_lst=null;
    /**
     * Shown in the table and the plain report, but not in the headwise report.
     */
    public List fthrname_lst=null;
    
    /**
     * input matches the stored transdate format and output is the display format. For example,
     * "2023-04-05" shows as "05-04-2023".
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The date choosers use the same dd-MM-yyyy pattern, so table dates and chooser dates look
     * alike.
     */
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * dff always keeps two decimals, so 1500 becomes "1500.00".
     */
    DecimalFormat dff = new DecimalFormat("0.00");
    /**
     * Adding "Select" to the empty combo selects it and fires its handler. That handler resets the
     * sub-unit combo before the main unit is chosen.
     */
    public CashBankBook() {
        // initComponents has to run first. It creates every component and attaches the listeners
        // that the selections below rely on to fill the sub-unit combo.
        initComponents();
        
        
        
        
        
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();        
    Dimension dim = toolkit.getScreenSize();
    // pack lays the frame out at its preferred size first. The frame is then stretched to the
    // whole screen and maximised, and on a screen smaller than jPanel2's 1364x720 preferred size
    // jScrollPane4 shows scroll bars instead of shrinking the layout.
    pack();
    setSize(dim.width, dim.height);
    setExtendedState(MAXIMIZED_BOTH);
    
    // This runs after initComponents, so it replaces the EXIT_ON_CLOSE set there. Closing the
    // window does nothing, and the back arrow is the way out.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    setLocationRelativeTo(null);
    // The window is shown at this point, so the combo filling below happens on an already visible
    // frame, on the same thread that is running the constructor.
    setVisible(true);
    // Fee type is held at index 0, STUDENT FEE. Index 1 leads only to "Feature under Progress".
    jComboBox2.setEnabled(false);
          //SETTING UP MAIN UNITS.....
          jComboBox10.removeAllItems();
          // Every "index - 1" lookup in this class depends on "Select" staying at index 0 of this
          // combo.
          jComboBox10.addItem("Select");
          // Only the id list is checked for null, but the names come from
          // non_academic_inst_name_lst at the same index. That list must be at least as long as
          // the id list, or get(x) throws.
          if(admin.glbObj.non_academic_instid_lst!=null)
          {
           for(int x=0;x<admin.glbObj.non_academic_instid_lst.size();x++)
           {
              jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
           }    
          }
          
          //SELECT THE MOTHER UNIT........
          if(admin.glbObj.non_academic_instid_lst!=null)
          {
             // The +1 skips the "Select" entry. Changing the selection fires
             // jComboBox10ActionPerformed, which fills jComboBox9 and sets linked_instid_lst
             // before the checks below read them.
             jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind+1);
             // Locking the combo fixes the main unit to the mother unit for the life of this
             // frame. The handlers still read its index on every press.
             jComboBox10.setEnabled(false);
          }
          else
          {
            // With no unit list only "Select" exists. Load and the headwise Report then stop with
            // "PLEASE SELECT THE MAIN UNIT".
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
          }
          //AUTOMATICALLY SELECT SUBUNIT IF ONLY ONE.....
          if(linked_instid_lst!=null)
          {
             // One sub unit is chosen and locked. With several, the user chooses, and leaving
             // "Select" means all sub units together in Load and the headwise Report.
             if(linked_instid_lst.size()==1)
             {
               // Index 1 is the only sub unit. Selecting it fires jComboBox9ActionPerformed, which
               // stores the index in inst_combo.
               jComboBox9.setSelectedIndex(1);  
               jComboBox9.setEnabled(false);
             }
             else
             {
                 jComboBox9.setSelectedIndex(0);  
             }
          }
          else
          {
            // With no linked list, "Select" is the only item. A later Load or headwise Report then
            // stops with "NO Subunits Found", because "Select" asks for all sub units and there
            // are none.
            jComboBox9.setSelectedIndex(0);  
          }
          
          // -1 means no sub unit has been remembered. Any other value is the index last stored by
          // jComboBox9ActionPerformed, and it overrides the single-sub-unit choice above. It must
          // be below jComboBox9's item count, or setSelectedIndex throws IllegalArgumentException.
          if(admin.glbObj.inst_combo!=-1)
          {
              // As long as admin.glbObj is the same object, a new CashBankBook picks up the
              // sub-unit index remembered by an earlier one.
              jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
          }
          
         // Both bounds default to today.
         Date date = new Date();
         jDateChooser1.setDate(date);
         jDateChooser2.setDate(date);
        
    }

    
   /**
    * This reads the from/till dates and year of the main unit's batch with status '2', taking the
    * first row only. It then narrows the choosers to the earliest and latest finance transaction
    * dates when both exist.
    */
   public void get_year_and_date_bounds()
   {
      // getSelectedIndex returns -1 when the combo has no selection, and 0 for the "Select" entry.
      int non_acm_ind=jComboBox10.getSelectedIndex();
      // -1 means nothing is selected and 0 means "Select".
      if(non_acm_ind!=0&&non_acm_ind!=-1)
      {
            // This stores the current main unit id in glbObj. Every query below and the report
            // logo path read that field.
            admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
            // The single batch row with status '2' for this unit supplies frmdt, tlldt and year,
            // under genMap keys "1", "2" and "3".
            admin.glbObj.tlvStr2="select frmdt,tlldt,year from trueguide.tbatchtbl where status='2' and instid='"+admin.glbObj.non_academic_instid_cur+"'";
            // get_generic_ex runs whatever SQL is in tlvStr2 and leaves its results in genMap,
            // keyed by 1-based column position, with the outcome in log.error_code. Every call in
            // this class passes "".
            admin.get_generic_ex("");
            String frm_dt_cur="";String till_dt_cur="";
            String year="";
            // On any query error, the choosers are cleared and disabled before returning.
            if(admin.log.error_code!=0)
                    {
                        jDateChooser1.setDate(null);
                        jDateChooser1.setEnabled(false);
                        jDateChooser2.setDate(null);
                        jDateChooser2.setEnabled(false);
                        // Only the code number is shown. On this path the Load button keeps
                        // whatever enabled state it already had.
                        JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                      return;  
                   }
                  else{
                     // The genMap values are cast to ArrayList and read at index 0. A column list
                     // that came back empty would make get(0) throw IndexOutOfBoundsException.
                     frm_dt_cur=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
                     till_dt_cur=((ArrayList)admin.glbObj.genMap.get("2")).get(0).toString();
                     year=((ArrayList)admin.glbObj.genMap.get("3")).get(0).toString(); 
                     // jLabel8, at the left of the fee-type combo, now shows the year text in
                     // place of its initial "-".
                     jLabel8.setText(year);
                     // "NA" or "None" in either bound means the year's dates are not set. Both
                     // choosers and Load are disabled until they are.
                     if(frm_dt_cur.equalsIgnoreCase("NA")||frm_dt_cur.equalsIgnoreCase("None")||till_dt_cur.equalsIgnoreCase("NA")||till_dt_cur.equalsIgnoreCase("None"))
                     {
                         // Only Load is disabled. Report stays enabled, and its plain path prints
                         // whatever lists are already held.
                         jButton1.setEnabled(false);
                        jDateChooser1.setDate(null);
                        jDateChooser1.setEnabled(false);
                        jDateChooser2.setDate(null);
                        jDateChooser2.setEnabled(false);
                        JOptionPane.showMessageDialog(null,"Please Update date settings for the year:"+year);
                     }
                     else{
                         // VALID ......
                         jButton1.setEnabled(true);
                         Date transaction_date=null;
                     if(!frm_dt_cur.equalsIgnoreCase("NA")&&!frm_dt_cur.equalsIgnoreCase("None"))
                     {
                          try
                            {
                            // SimpleDateFormat is lenient by default, so an out-of-range field
                            // rolls over rather than failing. For example, "2023-13-01" parses as
                            // 1 January 2024.
                            transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(frm_dt_cur);
                            }
                            catch (ParseException ex) 
                            {
                               // This return comes after Load was enabled, so Load stays enabled
                               // and the choosers keep the values they had.
                               JOptionPane.showMessageDialog(null,"Invalid Date Format");
                                return;
                            }
                          // The from chooser is set to the start of the year.
                          jDateChooser1.setDate(transaction_date);
                     }
                     
                     if(!till_dt_cur.equalsIgnoreCase("NA")&&!till_dt_cur.equalsIgnoreCase("None"))
                     {
                          try
                            {
                            transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(till_dt_cur);
                            }
                            catch (ParseException ex) 
                            {
                               JOptionPane.showMessageDialog(null,"Invalid Date Format");
                                return;
                            }
                          // The till chooser is set to the end of the year. The min/max step below
                          // may replace both bounds.
                          jDateChooser2.setDate(transaction_date);
                     }
                     
                     // The code is cleared so a leftover value does not affect the min/max
                     // queries.
                     admin.log.error_code=0;
                     //GETTING MIN TRANSACTION DATE AND MAX TRANSACTION DATE
                             String min_dt_str="";String max_dt_str="";
                             // These min/max queries use only the prev, enttype and payroll
                             // filters of the report queries, without lentry, oentry or the mode
                             // filters.
                             admin.glbObj.tlvStr2="select min(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and prev='FINANCE' and enttype<='1' and payroll='-1'";
                             admin.get_generic_ex("");
                             if(admin.log.error_code==0)
                             {  
                                 min_dt_str=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
                             } 
                             // Any nonzero code, 2 included, is cleared. The bound string then
                             // stays empty and the year bounds set above are kept.
                             if(admin.log.error_code==2)
                            { admin.log.error_code=0; }
                            if(admin.log.error_code!=0)
                            { admin.log.error_code=0; }
                             
                             admin.log.error_code=0;
                             admin.glbObj.tlvStr2="select max(transdate) from trueguide.tstudfeestranstbl where nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and prev='FINANCE' and enttype<='1' and payroll='-1'";
                             admin.get_generic_ex("");
                             if(admin.log.error_code==0)
                             {  
                                 max_dt_str=((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
                             } 
                             
                             if(admin.log.error_code==2)
                            { admin.log.error_code=0; }
                            if(admin.log.error_code!=0)
                            { admin.log.error_code=0; }
                             
                             // The transaction dates replace the year bounds only when both min
                             // and max came back. A single result changes nothing.
                             if(min_dt_str.length()>0&&max_dt_str.length()>0){
                                           try
                                          {
                                          transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(min_dt_str);
                                          }
                                          catch (ParseException ex) 
                                          {
                                             JOptionPane.showMessageDialog(null,"Invalid Date Format");
                                              return;
                                          }
                                        jDateChooser1.setDate(transaction_date);
                                        
                                                                    
                                                        try
                                                          {
                                                          transaction_date=new SimpleDateFormat("yyyy-MM-dd").parse(max_dt_str);
                                                          }
                                                          catch (ParseException ex) 
                                                          {
                                                             JOptionPane.showMessageDialog(null,"Invalid Date Format");
                                                              return;
                                                          }
                                                        jDateChooser2.setDate(transaction_date);
                                   }
                         }
                     }
              }
          
          
          
       else {JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");}
   }
    
    

    
    
    
    /**
     * Creates every component and places it at fixed pixel positions inside jPanel2, which sits in
     * jScrollPane4, so on a smaller window the layout scrolls rather than reflowing. Each listener
     * attached here only forwards its event to the matching handler method below.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jComboBox2 = new javax.swing.JComboBox<>();
        jCheckBox1 = new javax.swing.JCheckBox();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jCheckBox2 = new javax.swing.JCheckBox();

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 100, Short.MAX_VALUE)
        );

        // The constructor later replaces this close operation.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The grey background is repeated on both check boxes, so they blend into the panel.
        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        // This preferred size is what jScrollPane4 compares against its viewport to decide when to
        // show scroll bars.
        jPanel2.setPreferredSize(new java.awt.Dimension(1364, 720));
        // AbsoluteLayout constraints are x, y, width, height. A width or height of -1 means
        // preferred size.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(240, 240, 240));
        jLabel18.setText("STUDENTS FEE TRANSACTION REPORT");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 510, 30));
        // The separator spans the full panel width just under the title. A height of -1 takes the
        // separator's preferred height.
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 1360, -1));

        // The image must be on the classpath. A null resource URL makes the ImageIcon constructor
        // throw.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The back arrow is a JLabel with a mouse listener rather than a button, so it has no
        // keyboard focus and reacts to a click with any mouse button.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, -1));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel2.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 80, 30));

        // The model starts with only "Select". The constructor clears it and adds the real main
        // units.
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 510, 30));

        jLabel60.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel2.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 60, 70, 30));

        // Only the main-unit handler adds items to this combo. While it is empty its index is -1,
        // which every check here treats like "Select".
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 60, 620, 30));

        jButton1.setText("Load");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 110, 110, 30));

        // The choosers show dd-MM-yyyy. The handlers reformat the chosen dates to yyyy-MM-dd
        // before putting them into SQL.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 110, 130, 30));

        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 110, 130, 30));

        // The model has fourteen columns, and add_into_table supplies twelve values per row, so
        // the last two cells of each row stay empty.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr. No.", "Date", "Rec. No.", "Student/Payer", "Father Name", "Admission No.", "Class", "On Account", "Cash Amount", "Bank Amount", "Total Amount", "Enttype", "Reconcln. status", "Recocln. Remark"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class
            };
            // All cells are read-only.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false, false, false, false, false, false
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 160, 1350, 610));

        jButton2.setText("Report");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 110, 90, 30));

        // Indexes 0, 1 and 2 are payment_mode_ind in both handlers. "Bank" means any mode other
        // than 'Cash'.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "All", "Cash", "Bank" }));
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 110, 140, 30));

        // Index 0 makes student_fee true in both handlers, and index 1 makes it false.
        jComboBox2.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "STUDENT FEE", "OTHER INCOME/EXPENSES" }));
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 130, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // Only Report reads this check box. Load ignores it.
        jCheckBox1.setText("Headwise");
        jPanel2.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1180, 110, 80, 30));

        jLabel8.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        // Shows "-" until get_year_and_date_bounds writes the year here.
        jLabel8.setText("-");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 120, 30));

        jLabel9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("From Date:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 110, 80, 30));

        jLabel10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Till Date:");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 110, 60, 30));

        jLabel11.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Mode:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 60, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        // The HTML text lets the label wrap onto two lines inside its 120x30 box.
        jCheckBox2.setText("<html>Sort by Name<br>Date and section</html>");
        // The box's state is read only when Load or the headwise Report builds its order by
        // clause, so toggling it takes effect on the next press.
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 110, 120, 30));

        // jPanel2 becomes the scroll pane's view, and the group layout below makes the scroll pane
        // fill the content pane.
        jScrollPane4.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1364, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 720, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * This window is hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        
        // A new finance_feature_form is created on every click rather than one being reused.
        finance_feature_form obj=new finance_feature_form();
        obj.setVisible(true);
        this.setVisible(false);   
        
    }                                    
        
    
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        
        // During removeAllItems the index can be -1, which matches neither branch, so nothing
        // happens then.
        int ind=jComboBox10.getSelectedIndex();
        if(ind==0)
        { 
            admin.glbObj.non_acm_inst_combo=0;
            // Clearing and refilling jComboBox9 fires its handler, which empties the table.
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if(ind>0)
        { 
            // ind - 1 maps the combo index back into the id list, so this list must be in the same
            // order as the names the constructor added.
            String non_acm_instid=admin.glbObj.non_academic_instid_lst.get(ind-1).toString();
            // Linked units are looked up by the key instid + "-" + prev_cur. For example, id 12
            // with prev_cur P gives "12-P".
            LinkedUnitsObj obj=(LinkedUnitsObj)admin.glbObj.non_academic_unit_to_inst_details_map.get((non_acm_instid+"-"+admin.glbObj.prev_cur));
            // null means the map has no entry for this key. The sub-unit combo then holds only
            // "Select".
            if(obj!=null)
            { 
            // These fields are assigned the LinkedUnitsObj's own list objects. Changes made
            // through either reference are seen by both.
            linked_instid_lst = obj.LinkedInstid; // FOR INST IDS.............
            linked_instname_lst = obj.LinkedInstNames; // FOR INST NAME
            linked_inst_cid_lst = obj.LinkedInstCid;
            linked_inst_stud_view_lst = obj.LinkedInstStudView;
           jComboBox9.removeAllItems();
           jComboBox9.addItem("Select");
           // Names are read at the id list's index, so linked_instname_lst must be at least as
           // long as linked_instid_lst.
           for(int x=0;x<linked_instid_lst.size();x++)
           {
             jComboBox9.addItem(linked_instname_lst.get(x).toString());    
           }
            }
            else
            {
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                 // With the id list null, choosing "Select" makes Load and the headwise Report
                 // stop with "NO Subunits Found".
                 linked_instid_lst = null; // FOR INST IDS.............
                linked_instname_lst = null; // FOR INST NAME
            }
        } 
        
    }                                           

    /**
     * Only a real sub unit (index > 0) is remembered in inst_combo, and "Select" leaves it
     * unchanged. The table is always cleared, because its rows belong to the earlier choice.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
    // Index -1 occurs while removeAllItems empties the combo. That neither stores a value nor
    // skips the table clearing below.
    int ind=jComboBox9.getSelectedIndex();
    if(ind>0)
    {admin.glbObj.inst_combo=ind;}
    
    DefaultTableModel model=null;
    model=(DefaultTableModel)jTable1.getModel();
    while(model.getRowCount()>0){model.removeRow(0);}
    
    

        
        
        
    }                                          

    /**
     * Load builds one of six queries, one sub unit or all of them times All/Cash/Bank. Every query
     * excludes CONCESSION and joins tstudinfotbl on both instid and usrid, so only fee rows with a
     * matching student record appear.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
        
        int non_acm_ind=jComboBox10.getSelectedIndex();
        if(non_acm_ind!=0&&non_acm_ind!=-1)
        {
            ///////SETTING THE NON ACADEMNIC INSTITUTE ID.........  
            admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
            
            // student_fee starts true, so any index other than 1 keeps the student-fee path.
            boolean student_fee=true;
            int fee_type=jComboBox2.getSelectedIndex();
            if(fee_type==0)
             { student_fee=true;}
            if(fee_type==1)
            { student_fee=false; }
        
        // The sub-unit filter is ORed into one bracket. With main unit 3 and sub units 5 and 7 it
        // becomes " and ((nonacademicinstid='3' and tstudfeestranstbl.instid='5') or
        // (nonacademicinstid='3' and tstudfeestranstbl.instid='7'))".
        String condition=" and (";
        // by_all_subunits becomes true only when "Select" is the sub unit and the fee type is
        // student fee. It chooses the three queries that use condition in place of a single
        // instid.
        boolean by_all_subunits=false;
              int inst_ind=jComboBox9.getSelectedIndex();
              // This stores instid, cid and inst_name globally. The report header reads them
              // later.
              if(inst_ind!=0&&inst_ind!=-1)
               {
                   //GET THE INSTID AND CID...
                 admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString(); 
                 // The cid and inst_name stored here stay in glbObj after this method returns, and
                 // the report header reads them later.
                 admin.glbObj.cid=linked_inst_cid_lst.get(inst_ind-1).toString();
                 admin.glbObj.inst_name= linked_instname_lst.get(inst_ind-1).toString();
               }
               else
               {
                   
                   //GET ALL INSTITUTEID
                   if(student_fee)
                   {
                      by_all_subunits=true;
                     // An empty sub-unit list would leave condition as an unclosed " and (", so
                     // this stops first.
                     if(linked_instid_lst==null||linked_instid_lst.size()<=0)
                     {JOptionPane.showMessageDialog(null,"NO Subunits Found");return;}
                     // Each sub unit adds one bracketed term, and the terms after the first are
                     // joined with " or ". With one sub unit the outer bracket holds a single
                     // term.
                     for(int n=0;n<linked_instid_lst.size();n++)
                     {
                       String instid_cur=linked_instid_lst.get(n).toString();
                       if(n==0)
                       {  condition+="(nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";  }
                       else
                       {  condition+=" or (nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";  }        
                     }
                     condition+=")";
                   }        
                  
               } 
          // Dates are sent as yyyy-MM-dd, and both bounds are inclusive.
          DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        // getDate returns null when a chooser is empty, for example after get_year_and_date_bounds
        // cleared it. That leads to the "correct date range" message at the end of this method.
        Date frm_dt=jDateChooser1.getDate();
        Date till_dt=jDateChooser2.getDate();
        if(frm_dt!=null&&till_dt!=null){
          // before() is strict, so a one-day range with equal dates is allowed.
          if(till_dt.before(frm_dt))
          {
              JOptionPane.showMessageDialog(null,"Please Select the correct date range");
              return;
          }
          // For example, a chooser showing 05-04-2023 becomes '2023-04-05' in the SQL text.
          String frm_dt_str=tdf.format(frm_dt);
          String till_dt_str=tdf.format(till_dt);
          int payment_mode_ind=jComboBox1.getSelectedIndex();
        String order_by_str="";
        // The sort option only changes this order by clause, and both handlers apply it the same
        // way.
        if(jCheckBox2.isSelected()){order_by_str=" order by name,secdesc,transdate";}
        else{order_by_str=" order by transdate,rcptno";}
        
        // With student_fee false no query runs, and the else branch shows "Feature under
        // Progress".
        if(student_fee)
        {
          
            // The single-sub-unit queries filter on glbObj.instid and the current main unit
            // directly.
            if(!by_all_subunits){
            if(payment_mode_ind==0)
            {
                // All six fee queries share the same fixed filters on lentry, oentry, enttype,
                // payroll and CONCESSION, plus the date range. Only the unit filter and the mode
                // clause differ between them.
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"'"+order_by_str;    
            }
            if(payment_mode_ind==1)
            {
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode='Cash'"+order_by_str; 
            }
            if(payment_mode_ind==2)
            {
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode!='Cash'"+order_by_str;
            }
            }
            else
            {
                if(payment_mode_ind==0)
                {
                    // This query has no instid or nonacademicinstid test of its own. condition
                    // supplies both the main-unit and sub-unit filters.
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' "+condition+""+order_by_str; 
                }
                if(payment_mode_ind==1)
                {
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode='Cash' "+condition+""+order_by_str; 
                }
                if(payment_mode_ind==2)
                {
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode!='Cash' "+condition+""+order_by_str; 
                }
            }
            
             // The three if blocks above test separate indexes, so exactly one query string is set
             // for indexes 0 to 2.
             admin.get_generic_ex("");
            // The table is cleared on failure so rows from an earlier Load do not remain.
            if(admin.log.error_code!=0)
            {
                       DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                       while(model.getRowCount()>0){model.removeRow(0);}
                       JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                       return;
            }
            
             if(admin.log.error_code!=0)
             {
                 JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                 return;
              }
            
                 // genMap keys are the 1-based positions of the select columns, so "1" is
                 // transdate and "16" is manualrcptno here. Changing the select list means
                 // renumbering every get below.
                 transdate_lst=(List)admin.glbObj.genMap.get("1");
                 mode_lst=(List)admin.glbObj.genMap.get("2");
                 bankname_lst=(List)admin.glbObj.genMap.get("3");
                 enttype_lst=(List)admin.glbObj.genMap.get("4");
                 feespaid_lst=(List)admin.glbObj.genMap.get("5");
                 rcptno_lst=(List)admin.glbObj.genMap.get("6");
                 name_lst=(List)admin.glbObj.genMap.get("7");
                 admsnno_lst=(List)admin.glbObj.genMap.get("8");
                 secdesc_lst=(List)admin.glbObj.genMap.get("9");
                 fthrname_lst=(List)admin.glbObj.genMap.get("10");
                 transno_lst=(List)admin.glbObj.genMap.get("11");
                 checkno_lst=(List)admin.glbObj.genMap.get("12");
                 checkdate_lst=(List)admin.glbObj.genMap.get("13");
                 ddno_lst=(List)admin.glbObj.genMap.get("14");
                 dddate_lst=(List)admin.glbObj.genMap.get("15");
                 
                 
                 icm_manual_rcptno_lst=(List)admin.glbObj.genMap.get("16");
                
                 // add_into_table reads the list fields just assigned and replaces every row in
                 // the table.
                 add_into_table();
                 
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Feature under Progress");
            return;
        }
      }
          else
        {
            // An empty chooser gives the same message as a reversed range.
            JOptionPane.showMessageDialog(null,"Please Select the correct date range");
            return;
        }
        }
        else{JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");}
        
        
    }                                        

    /**
     * Headwise Report needs jCheckBox1 and STUDENT FEE. It runs its own fee query plus a
     * distribution query and adds one column per particular. Otherwise, the else branch prints the
     * loaded lists.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        // The headwise path needs both the check box and the STUDENT FEE type. In every other case
        // the plain path below runs, whatever the check box shows.
        if(jCheckBox1.isSelected()&&jComboBox2.getSelectedIndex()==0)
        {
        int non_acm_ind=jComboBox10.getSelectedIndex();
        if(non_acm_ind!=0&&non_acm_ind!=-1)
        {
            // This sets the same global main-unit id as Load does, before any query is built.
            admin.glbObj.non_academic_instid_cur=admin.glbObj.non_academic_instid_lst.get(non_acm_ind-1).toString();
            
            boolean student_fee=true;
            int fee_type=jComboBox2.getSelectedIndex();
            if(fee_type==0)
             { student_fee=true;}
            if(fee_type==1)
            { student_fee=false; }
        
        boolean by_all_subunits=false;   
        // condition2 is built the same way as condition, but qualified with
        // tinstincmliabilitytbl.instid for the distribution query.
        String condition=" and (";
        String condition2=" and (";
              int inst_ind=jComboBox9.getSelectedIndex();
              if(inst_ind!=0&&inst_ind!=-1)
               {
                   //GET THE INSTID AND CID...
                 admin.glbObj.instid=linked_instid_lst.get(inst_ind-1).toString(); 
                 admin.glbObj.cid=linked_inst_cid_lst.get(inst_ind-1).toString();
                 admin.glbObj.inst_name= linked_instname_lst.get(inst_ind-1).toString();
               }
               else
               {
                   //GET ALL INSTITUTEID
                   if(student_fee)
                   {
                     by_all_subunits=true;
                     if(linked_instid_lst==null||linked_instid_lst.size()<=0)
                     {JOptionPane.showMessageDialog(null,"NO Subunits Found");return;}
                     for(int n=0;n<linked_instid_lst.size();n++)
                     {
                       String instid_cur=linked_instid_lst.get(n).toString();
                       if(n==0)
                       {  condition+="(nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')";  
                          // For example, main unit 3 and sub unit 5 give "(nonacademicinstid='3'
                          // and tinstincmliabilitytbl.instid='5')" here, and the same pair
                          // qualified with tstudfeestranstbl in condition.
                          condition2+="(nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";  
                       }
                       else
                       {  condition+=" or (nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tstudfeestranstbl.instid='"+instid_cur+"')"; 
                          condition2+=" or (nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and tinstincmliabilitytbl.instid='"+instid_cur+"')";  
                       }      
                     }
                     condition+=")";  
                     condition2+=")";
                   }        
                  
               }   
           
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        Date frm_dt=jDateChooser1.getDate();
        Date till_dt=jDateChooser2.getDate();
        if(frm_dt!=null&&till_dt!=null){
          if(till_dt.before(frm_dt))
          {
              JOptionPane.showMessageDialog(null,"Please Select the correct date range");
              return;
          }
          String frm_dt_str=tdf.format(frm_dt);
          String till_dt_str=tdf.format(till_dt);
          int payment_mode_ind=jComboBox1.getSelectedIndex();
        String order_by_str="";
        if(jCheckBox2.isSelected()){order_by_str=" order by name,secdesc,transdate";}
        else{order_by_str=" order by transdate,rcptno";}
        
        // student_fee is true on this path, since the outer test required fee-type index 0.
        if(student_fee)
        {
          if(!by_all_subunits){
             if(payment_mode_ind==0)
            {
                // These six queries match Load's apart from the extra sftransid column, so for the
                // same choices both buttons list the same fee rows.
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"'"+order_by_str;    
            }
            if(payment_mode_ind==1)
            {
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode='Cash'"+order_by_str; 
            }
            if(payment_mode_ind==2)
            {
                admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where tstudfeestranstbl.instid='"+admin.glbObj.instid+"' and lentry='1'  and enttype<='1' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode!='Cash'"+order_by_str;
            }
          }
           else
            {
                if(payment_mode_ind==0)
                {
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' "+condition+""+order_by_str; 
                }
                if(payment_mode_ind==1)
                {
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode='Cash' "+condition+""+order_by_str; 
                }
                if(payment_mode_ind==2)
                {
                    admin.glbObj.tlvStr2="select transdate,mode,tstudfeestranstbl.bankname,enttype,feespaid,rcptno,name,admsnno,secdesc,fthrname,transno,checkno,checkdate,ddno,dddate,sftransid,manualrcptno from trueguide.tstudfeestranstbl,trueguide.tstudinfotbl where lentry='1'  and enttype<='1'  and oentry='0' and tstudfeestranstbl.instid=tstudinfotbl.instid and tstudfeestranstbl.usrid=tstudinfotbl.usrid  and payroll='-1' and mode!='CONCESSION' and transdate>='"+frm_dt_str +"' and transdate<='"+till_dt_str+"' and mode!='Cash' "+condition+""+order_by_str; 
                }
            }
            
             // The query result is read only after error_code has been checked, as in Load.
             admin.get_generic_ex("");
            if(admin.log.error_code!=0)
            {
                       DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
                       while(model.getRowCount()>0){model.removeRow(0);}
                       JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                       return;
            }
            
             if(admin.log.error_code!=0)
             {
                 JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                 return;
              }
            
                 // Report overwrites the same list fields that Load fills, but it does not refresh
                 // the table. The lists and the visible rows can differ until the next Load.
                 transdate_lst=(List)admin.glbObj.genMap.get("1");
                 mode_lst=(List)admin.glbObj.genMap.get("2");
                 bankname_lst=(List)admin.glbObj.genMap.get("3");
                 enttype_lst=(List)admin.glbObj.genMap.get("4");
                 feespaid_lst=(List)admin.glbObj.genMap.get("5");
                 rcptno_lst=(List)admin.glbObj.genMap.get("6");
                 name_lst=(List)admin.glbObj.genMap.get("7");
                 admsnno_lst=(List)admin.glbObj.genMap.get("8");
                 secdesc_lst=(List)admin.glbObj.genMap.get("9");
                 fthrname_lst=(List)admin.glbObj.genMap.get("10");
                 transno_lst=(List)admin.glbObj.genMap.get("11");
                 checkno_lst=(List)admin.glbObj.genMap.get("12");
                 checkdate_lst=(List)admin.glbObj.genMap.get("13");
                 ddno_lst=(List)admin.glbObj.genMap.get("14");
                 dddate_lst=(List)admin.glbObj.genMap.get("15");
                 // The Report query adds sftransid at position 16, so manualrcptno moves to key
                 // "17". In the Load query it is "16".
                 sftransid_lst=(List)admin.glbObj.genMap.get("16");
                 icm_manual_rcptno_lst=(List)admin.glbObj.genMap.get("17");
                 // Writes the whole cheque-number list to standard output.
                 System.out.println("checkno_lst====***"+checkno_lst);
                 
            ///HEADWISE DISTRIBUTION............ 
                 if(student_fee)
                 {
                   
                             // The distribution rows use the same date range (on dt) and mode
                             // filter as the fee rows. Any row with no matching fee row is never
                             // printed.
                             if(!by_all_subunits){
                               // For a single sub unit, the distribution rows are filtered by
                               // instid and the main unit id directly.
                               if(payment_mode_ind==0)
                              {
                                   // The distribution queries have no lentry or enttype filter.
                                   // Rows are tied to fee rows only through transid when the table
                                   // is built.
                                   admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.instid+"' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0'  and payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"'";    
                              }
                              if(payment_mode_ind==1)
                              {
                                  admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.instid+"'  and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0' and payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"' and mode='Cash'"; 
                              }
                              if(payment_mode_ind==2)
                              {
                                  admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where instid='"+admin.glbObj.instid+"' and nonacademicinstid='"+admin.glbObj.non_academic_instid_cur+"' and oentry='0'  and  payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"' and mode!='Cash'"; 
                              }
                            }
                             else
                              {
                                  if(payment_mode_ind==0)
                                  {
                                      // condition2 supplies both the main-unit and sub-unit
                                      // filters for the all-sub-units distribution queries.
                                      admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where    oentry='0'   and payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"' "+condition2; 
                                  }
                                  if(payment_mode_ind==1)
                                  {
                                      admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where  oentry='0' and  payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"' and mode='Cash' "+condition2; 
                                  }
                                  if(payment_mode_ind==2)
                                  {
                                      admin.glbObj.tlvStr2="select transid,particular,amount from trueguide.tinstincmliabilitytbl where oentry='0' and payroll='-1' and mode!='CONCESSION' and dt>='"+frm_dt_str +"' and dt<='"+till_dt_str+"' and mode!='Cash' "+condition2; 
                                  }
                              }
                         admin.get_generic_ex("");
                          // Code 2 is let through here, as it is in the date-bounds queries, while
                          // the fee query above stops on any nonzero code.
                          if(admin.log.error_code==2){admin.log.error_code=0;}  
                               if(admin.log.error_code!=0)
                               {
                                   JOptionPane.showMessageDialog(null,"ErrorCode:"+admin.log.error_code);
                                   return;
                                }
                               // Keys "1" to "3" are transid, particular and amount, in
                               // select-list order.
                               dist_transid_lst=(List)admin.glbObj.genMap.get("1");
                               dist_particular_lst=(List)admin.glbObj.genMap.get("2");
                               dist_amount_lst=(List)admin.glbObj.genMap.get("3");
                   // Distinct particulars become the distribution columns. HashSet iteration order
                   // is unspecified, so column order can differ between runs. The headings and
                   // each row's cells both walk particulars_lst, so they stay aligned.
                   HashSet<String> hset=new HashSet<String>(dist_particular_lst);
                   // For example, particulars Tuition, Bus and Tuition give two columns, Tuition
                   // and Bus, in whatever order the HashSet yields them.
                   ArrayList<String> particulars_lst=new ArrayList<String>(hset);
                   
            // With one sub unit, the header details come from get_socity_header_details. For all
            // sub units, get_header_2 reads them from the main unit's pinsttbl row.
            if(!by_all_subunits){
            // With one sub unit the header comes from get_socity_header_details. Otherwise
            // get_header_2 fills the same glbObj fields from pinsttbl.
            admin.get_socity_header_details();  
            }
            else
            {get_header_2();}
            // The report is one HTML string. It holds a three-cell header table (society logo,
            // titles, institute logo) followed by the data table.
            String tableStr ="<html><body>";
                                                tableStr+="<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
                                                // Logo paths use backslashes under the working
                                                // directory, so they resolve as Windows file paths
                                                // in the img src.
                                                String socicon_path=getCwd()+"\\images\\soclogo\\logo.png";
                                               
                                                // The alt text is what a browser shows when no logo
                                                // file exists at that path.
                                                tableStr+="<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
                                                
                                                // The middle cell stacks the society name, the unit
                                                // name and the report title, each centred.
                                                tableStr += "<td align=\"center\">";
                                                 // A cid of "-1" leaves out the society name line.
                                                 if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
                                                {
                                                tableStr += "<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";
                                                }
                                              
                                              // The title names the chosen sub unit, or the main
                                              // unit's combo text when "Select" is chosen.
                                              if(jComboBox9.getSelectedIndex()>0)
                                              {  
                                               tableStr += "<center><p><span style=\"font-size:18px;\"><b>"+admin.glbObj.inst_name+"</b></span></p></center>";
                                              }
                                               else
                                              { 
                                               tableStr += "<center><p><span style=\"font-size:18px;\"><b>"+jComboBox10.getSelectedItem().toString()+"</b></span></p></center>"; 
                                              }
                                              // Header dates use dd-MM-yyyy, for example
                                              // 05-04-2023.
                                              DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
                                              
                                                tableStr +="<center><p><span style=\"font-size:16px;\">Students Fee Transaction Report (Headwise) From "+df3.format(frm_dt)+" To "+df3.format(till_dt)+"</span></p></center>";
                                                tableStr +="</td>";
                                                
                                                
                                                String insticon_path="";
                                                // The institute logo comes from a folder named by
                                                // the sub unit's instid, or by the main unit's id
                                                // when no sub unit is chosen.
                                                if(jComboBox9.getSelectedIndex()>0)
                                                insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.instid+"\\logo.png";
                                                else
                                                insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.non_academic_instid_cur+"\\logo.png";
                                                
                                                tableStr +="<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
                                                tableStr +="</tr></tbody></table>";
                                                tableStr += "<br>"; 
                                                // The data table has a visible border and a fixed
                                                // 1000 px width, centred.
                                                tableStr +="<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:16px; border-collapse:collapse;\"><tbody>";
                                                // The nine fixed columns span both header rows.
                                                // "Distributions" spans one column per particular,
                                                // and the second row names them.
                                                tableStr+="<tr><th rowspan=\"2\">Sr. No.</th><th rowspan=\"2\">Date</th><th rowspan=\"2\">Rec.No.</th><th rowspan=\"2\">Student Name</th><th rowspan=\"2\">Class</th><th rowspan=\"2\">On Account</th><th rowspan=\"2\">Cash Amount</th><th rowspan=\"2\">Bank Amount</th><th rowspan=\"2\">Total Amount</th><th colspan=\""+particulars_lst.size()+"\">Distributions</th></tr><tr>";
                                                 for(int z=0;z<particulars_lst.size();z++)
                                                 {
                                                  tableStr+="<th>"+particulars_lst.get(z).toString()+"</th>";  
                                                 }
                                                tableStr+="</tr>";
                                                  // The sums cover the fee rows printed. Distribution
                                                  // amounts are not totalled.
                                                  double cash_amount=0; double bank_amount=0; double total_amount=0;
            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-mm-dd");
            SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
         // Because the null test sits in the loop condition, a null list yields zero rows without
         // a separate check.
         for (int i = 0; transdate_lst != null && i < transdate_lst.size(); i++) 
        {
        // sftransid_lst comes from the same query as transdate_lst, so the two are the same length
        // here.
        String sftransid_cur = sftransid_lst.get(i).toString();
        String mode_str = mode_lst.get(i).toString();
        // "-" marks the column that does not apply to this row, and the totals skip "-" cells.
        String cash_amnt = "-", bank_amnt = "-";
        String enttype = enttype_lst.get(i).toString();
        // A non-cash mode is shown as bankname/mode/number. The number is checkno for Cheque, ddno
        // for DD and transno otherwise, so a cheque gives "bank/Cheque/123456". The amount goes to
        // the bank column.
        if (!mode_str.equalsIgnoreCase("Cash")) {
            // For example, a cheque gives "bankname/Cheque/checkno", a DD gives
            // "bankname/DD/ddno", and any other non-cash mode gives "bankname/mode/transno".
            mode_str =bankname_lst.get(i).toString()+ "/" + mode_lst.get(i).toString();
            if(mode_lst.get(i).toString().equalsIgnoreCase("Cheque"))
            {mode_str+="/"+checkno_lst.get(i).toString();}    
            else if(mode_lst.get(i).toString().equalsIgnoreCase("DD"))
            { mode_str+="/"+ddno_lst.get(i).toString();}
            else
            {mode_str+="/"+transno_lst.get(i).toString();}
            bank_amnt = feespaid_lst.get(i).toString();
        } else {
            cash_amnt = feespaid_lst.get(i).toString();
        }

        // Only "1" and "0" are mapped. Any other enttype is shown as stored.
        if (enttype.equalsIgnoreCase("1")) {
            // Only the exact texts "1" and "0" are mapped. Any other value is left as stored.
            enttype = "Cr.";
        }
        if (enttype.equalsIgnoreCase("0")) {
            enttype = "Dr.";
        }
        Date date = null;
        boolean except=false;
        try {
            // One unparsable date stops the whole report with a message, and no file is written.
            date = dateFormat1.parse(transdate_lst.get(i).toString());
        } catch (ParseException ex) {
          except=true;
            Logger.getLogger(CashBankBook.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(except)
        {
           JOptionPane.showMessageDialog(null, "Unknow Date format");
           // Returning here drops all the HTML built so far, and no file is written.
           return;
        }
        String rcpt_no=rcptno_lst.get(i).toString();
            String manual_rcpt_no=icm_manual_rcptno_lst.get(i).toString();
            if(!manual_rcpt_no.equalsIgnoreCase("NA"))
            { rcpt_no=manual_rcpt_no+"*";}
            String trans_dt=fdate.format(date);
                                                // Nine fixed cells per row line up with the nine
                                                // rowspan headings. Father Name, Adm.No. and Entry
                                                // Type are left out of the headwise layout.
                                                tableStr+="<tr><td  align=\"center\">"+(i+1)+"</td><td style=\"white-space: nowrap;\">"+trans_dt+"</td><td align=\"center\">"+rcpt_no+"</td><td>"+name_lst.get(i).toString()+"</td><td>"+secdesc_lst.get(i).toString()+"</td><td>"+mode_str+"</td><td align=\"center\">"+cash_amnt+"</td><td align=\"center\">"+bank_amnt+"</td><td align=\"center\">"+feespaid_lst.get(i).toString()+"</td>";
                                               // For each heading every distribution row is
                                               // scanned. For example, 5 headings and 200
                                               // distribution rows mean 1000 comparisons for each
                                               // fee row.
                                               for(int z=0;z<particulars_lst.size();z++)
                                                 {
                                                  String itr_particulars_cur=particulars_lst.get(z).toString();
                                                  boolean matched=false;
                                                  for(int s=0;s<dist_transid_lst.size();s++)
                                                   {
                                                    String dist_transid_cur=dist_transid_lst.get(s).toString();
                                                    String dist_particular_cur=dist_particular_lst.get(s).toString();
                                                    // A distribution row belongs to a fee row when its
                                                    // transid equals the fee row's sftransid and its
                                                    // particular equals the column's heading. Both
                                                    // comparisons ignore case.
                                                    if(dist_transid_cur.equalsIgnoreCase(sftransid_cur)&&dist_particular_cur.equalsIgnoreCase(itr_particulars_cur))
                                                    {
                                                      matched=true;  
                                                      tableStr+="<th>"+dist_amount_lst.get(s).toString()+"</th>"; 
                                                    }
                                                   }
                                                    if(!matched)
                                                    {  tableStr+="<th>-</th>";   }
                                                }
                                                tableStr+="</tr>";
                                                tableStr+="</tr>";
                                              // Totals are summed as double, so feespaid must parse
                                              // as a number, or parseDouble throws
                                              // NumberFormatException.
                                              if(!cash_amnt.equalsIgnoreCase("-"))
                                              {  cash_amount=cash_amount+Double.parseDouble(cash_amnt);  }
                                              if(!bank_amnt.equalsIgnoreCase("-"))
                                              {  bank_amount=bank_amount+Double.parseDouble(bank_amnt);  }
                                              // The total adds every row's feespaid. When all
                                              // amounts parse, it equals cash plus bank, so cash
                                              // 1500 and bank 2000.5 give 3500.5.
                                              total_amount=total_amount+Double.parseDouble(feespaid_lst.get(i).toString());
                                              
        }
         
        // "#.##" drops trailing zeros, so 1500.5 prints as "1500.5" and 1500 as "1500".
        DecimalFormat df = new DecimalFormat("#.##");  
                                                // "Total" and five empty cells fill the first six
                                                // columns, which puts the sums under Cash, Bank and
                                                // Total Amount.
                                                tableStr+="<tr><th align=\"center\">Total</th><td></td><td></td><td></td><td></td><td></td><th align=\"center\">"+df.format(cash_amount)+"</th><th align=\"center\">"+df.format(bank_amount)+"</th><th align=\"center\">"+df.format(total_amount)+"</th></tr>";

                                                tableStr+="</tbody></table>";
                                                tableStr+="</body></html>"; 
                                              // The file name is fixed and relative to the working
                                              // directory, so each report replaces the last one.
                                              String fileName = "Cash_Bank_Book.html";
        // htmlPath is set in glbObj before create_report_new runs, and the viewer below opens that
        // same path.
        admin.glbObj.filepath="./FeeReport/"; 
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        // create_report_new receives only the HTML text. The target path is not passed as an
        // argument.
        admin.create_report_new(tableStr);
        try {
            // The HtmlEditorKitTest instance is not kept. Only URISyntaxException, which its
            // constructor declares, is caught and logged.
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } 
        catch (URISyntaxException exm) {
            Logger.getLogger(CashBankBook.class.getName()).log(Level.SEVERE, null, exm);
        }
                 } }
        else
        {
            JOptionPane.showMessageDialog(null,"Feature under Progress");
            return;
        }
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Please Select the correct date range");
            return;
        }
            }
            else{JOptionPane.showMessageDialog(null,"PLEASE SELECT THE MAIN UNIT");}
        }//HEADWISE CHEKC BOX CONDITION......
        else
        {
             // This path runs no query of its own. It prints whatever the transaction lists hold
             // from the last Load or headwise Report. If nothing has been loaded, transdate_lst is
             // null, the loop is skipped, and the report holds only headers and zero totals.
             DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        // This path does not check the main-unit combo. The header uses whatever ids the last
        // Load, Report or bounds call left in glbObj.
        Date frm_dt=jDateChooser1.getDate();
        Date till_dt=jDateChooser2.getDate();
        if(frm_dt!=null&&till_dt!=null){
          if(till_dt.before(frm_dt))
          {
              JOptionPane.showMessageDialog(null,"Please Select the correct date range");
              return;
          }
          String frm_dt_str=tdf.format(frm_dt);
          String till_dt_str=tdf.format(till_dt);
          boolean student_fee=true;
            int fee_type=jComboBox2.getSelectedIndex();
            if(fee_type==0)
             { student_fee=true;}
            if(fee_type==1)
            { student_fee=false; }
        
        boolean by_all_subunits=false;
              int inst_ind=jComboBox9.getSelectedIndex();
              // With no sub unit selected, a student-fee report uses the main unit's header.
              if(inst_ind==0||inst_ind==-1)
               {  
                   ///NO SUBUNIT SELECTED....REPORT FOR THE MAIN UNIT.......
                   
                   if(student_fee)
                   {
                     // Here by_all_subunits only chooses where the header details come from. No
                     // query is built on this path.
                     by_all_subunits=true;
                   }        
                  
               }  
              if(!by_all_subunits){
              // With a sub unit chosen, or with a fee type other than student fee, the header
              // details come from get_socity_header_details.
              admin.get_socity_header_details();  
              }
              else
              {get_header_2();}
        String tableStr ="<html><body>";
                                                tableStr+="<table border=\"0\" align=\"center\"; style=\"width: 1000px; border-collapse:collapse;\"><tbody><tr>";
                                                String socicon_path=getCwd()+"\\images\\soclogo\\logo.png";
                                               
                                                tableStr+="<td align=\"left\"><img  src=\""+socicon_path+"\" alt=\"Upload Society Logo\" style=\"width:100px; height:100px;\"></td>";
                                                
                                                tableStr += "<td align=\"center\">";
                                                 if(!admin.glbObj.cid.equalsIgnoreCase("-1"))
                                                {
                                                tableStr += "<center><p><span style=\"font-size:14px;\"><b>"+admin.glbObj.socity_name+"</b></span></p></center>";
                                                }
                                              
                                              if(jComboBox9.getSelectedIndex()>0)
                                              {  
                                               tableStr += "<center><p><span style=\"font-size:18px;\"><b>"+admin.glbObj.inst_name+"</b></span></p></center>";
                                              }
                                               else
                                              { 
                                               tableStr += "<center><p><span style=\"font-size:18px;\"><b>"+jComboBox10.getSelectedItem().toString()+"</b></span></p></center>"; 
                                              }
                                              DateFormat df3 = new SimpleDateFormat("dd-MM-yyyy");
                                                
                                                // The title shows the choosers' current dates. The
                                                // rows are those of the last query, whatever range
                                                // it used.
                                                tableStr +="<center><p><span style=\"font-size:16px;\">Students Fee Transaction Report From "+df3.format(frm_dt)+" To "+df3.format(till_dt)+"</span></p></center>";
                                                tableStr +="</td>";
                                                
                                                
                                                String insticon_path="";
                                                if(jComboBox9.getSelectedIndex()>0)
                                                insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.instid+"\\logo.png";
                                                else
                                                insticon_path=getCwd()+"\\images\\logo\\"+admin.glbObj.non_academic_instid_cur+"\\logo.png";
                                                
                                                tableStr +="<td align=\"right\"><img src=\""+insticon_path+"\"  alt=\"Upload Institute Logo\" style=\"width:100px; height:100px;\"></td>";
                                                tableStr +="</tr></tbody></table>";
                                                tableStr += "<br>"; 
                                                tableStr +="<table border=\"1\" align=\"center\" style=\"width: 1000px; font-family: lato; font-size:16px; border-collapse:collapse;\"><tbody>";
                                                // Twelve headings match the twelve cells of each row
                                                // below. Unlike the table, there are no
                                                // reconciliation columns.
                                                tableStr+="<tr><th>Sr. No.</th><th>Date</th><th>Rec.No.</th><th>Student Name</th><th>Father Name</th><th>Adm.No.</th><th>Class</th><th>On Account</th><th>Cash Amount</th><th>Bank Amount</th><th>Total Amount</th><th>Entry Type</th></tr>";
                                                  double cash_amount=0; double bank_amount=0; double total_amount=0;
            DateFormat dateFormat1 = new SimpleDateFormat("yyyy-mm-dd");
            SimpleDateFormat fdate = new SimpleDateFormat("dd-mm-yyyy");
         for (int i = 0; transdate_lst != null && i < transdate_lst.size(); i++) 
        {
        String mode_str = mode_lst.get(i).toString();
        String cash_amnt = "-", bank_amnt = "-";
        String enttype = enttype_lst.get(i).toString();
        if (!mode_str.equalsIgnoreCase("Cash")) {
            mode_str =bankname_lst.get(i).toString()+ "/" + mode_lst.get(i).toString();
            if(mode_lst.get(i).toString().equalsIgnoreCase("Cheque"))
            {mode_str+="/"+checkno_lst.get(i).toString();}    
            else if(mode_lst.get(i).toString().equalsIgnoreCase("DD"))
            { mode_str+="/"+ddno_lst.get(i).toString();}
            else
            {mode_str+="/"+transno_lst.get(i).toString();}
            bank_amnt = feespaid_lst.get(i).toString();
        } else {
            cash_amnt = feespaid_lst.get(i).toString();
        }

        if (enttype.equalsIgnoreCase("1")) {
            enttype = "Cr.";
        }
        if (enttype.equalsIgnoreCase("0")) {
            enttype = "Dr.";
        }
        Date date = null;
        boolean except=false;
        try {
            date = dateFormat1.parse(transdate_lst.get(i).toString());
        } catch (ParseException ex) {
          except=true;
            Logger.getLogger(CashBankBook.class.getName()).log(Level.SEVERE, null, ex);
        }
        if(except)
        {
           JOptionPane.showMessageDialog(null, "Unknow Date format");
           return;
        }
            String trans_dt=fdate.format(date);
                                                // The receipt number is printed as stored in
                                                // rcptno_lst. This path does not substitute the
                                                // manual number.
                                                tableStr+="<tr><td  align=\"center\">"+(i+1)+"</td><td style=\"white-space: nowrap;\">"+trans_dt+"</td><td align=\"center\">"+rcptno_lst.get(i).toString()+"</td><td>"+name_lst.get(i).toString()+"</td><td>"+fthrname_lst.get(i).toString()+"</td><td>"+admsnno_lst.get(i).toString()+"</td><td>"+secdesc_lst.get(i).toString()+"</td><td>"+mode_str+"</td><td align=\"center\">"+cash_amnt+"</td><td align=\"center\">"+bank_amnt+"</td><td align=\"center\">"+feespaid_lst.get(i).toString()+"</td><td>"+enttype+"</td></tr>";
                                              if(!cash_amnt.equalsIgnoreCase("-"))
                                              {  cash_amount=cash_amount+Double.parseDouble(cash_amnt);  }
                                              if(!bank_amnt.equalsIgnoreCase("-"))
                                              {  bank_amount=bank_amount+Double.parseDouble(bank_amnt);  }
                                              // Each row adds its feespaid to the total, the same
                                              // way as in the headwise path.
                                              total_amount=total_amount+Double.parseDouble(feespaid_lst.get(i).toString());
                                              
        }
         
        DecimalFormat df = new DecimalFormat("#.##");  
                                                // "Total" and seven empty cells fill the first eight
                                                // columns, and the trailing empty cell sits under
                                                // Entry Type.
                                                tableStr+="<tr><th align=\"center\">Total</th><td></td><td></td><td></td><td></td><td></td><td></td><td></td><th align=\"center\">"+df.format(cash_amount)+"</th><th align=\"center\">"+df.format(bank_amount)+"</th><th align=\"center\">"+df.format(total_amount)+"</th><td></td></tr>";

                                                tableStr+="</tbody></table>";
                                                tableStr+="</body></html>"; 
                                              String fileName = "Cash_Bank_Book.html";
        admin.glbObj.filepath="./FeeReport/"; 
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        // This writes to the same fixed path as the headwise report, so whichever report ran last
        // is the one on disk.
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } 
        catch (URISyntaxException exm) {
            Logger.getLogger(CashBankBook.class.getName()).log(Level.SEVERE, null, exm);
        }
        }
        else
        {
            JOptionPane.showMessageDialog(null,"Please Select the correct date range");
            return;
        }
        }
        
    }                                        

    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        
        
        
    }                                          

    /**
     * This returns the absolute working directory with "." removed, e.g. "/home/u/app/." becomes
     * "/home/u/app".
     */
    String getCwd()
    {
        return Paths.get(".").toAbsolutePath().normalize().toString();
    }

    /**
     * This takes the first pinsttbl row of the current main unit into the global header fields.
     * genMap keys follow the select column order.
     */
    public void get_header_2()
  {
    // The header details are read from pinsttbl using the main unit's id. The ten columns map to
    // genMap keys "1" to "10" in select order.
    admin.glbObj.tlvStr2="select societyname,address,email,contact,stream, dise, regno, website, affiliatedto, area from trueguide.pinsttbl where instid='" + this.admin.glbObj.non_academic_instid_cur + "'";
    admin.get_generic_ex("");

    // socity_name is the bold society line in the report header, shown unless cid is "-1".
    admin.glbObj.socity_name = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();

    admin.glbObj.inst_address = ((ArrayList) admin.glbObj.genMap.get("2")).get(0).toString();
    // Column 3, the email, goes to inst_email_and_website, while column 8, the website, goes to
    // inst_website.
    admin.glbObj.inst_email_and_website = ((ArrayList) admin.glbObj.genMap.get("3")).get(0).toString();
    admin.glbObj.inst_contact = ((ArrayList) admin.glbObj.genMap.get("4")).get(0).toString();
    admin.glbObj.inst_stream = ((ArrayList) admin.glbObj.genMap.get("5")).get(0).toString();
    admin.glbObj.inst_dise = ((ArrayList) admin.glbObj.genMap.get("6")).get(0).toString();
    admin.glbObj.inst_regno = ((ArrayList) admin.glbObj.genMap.get("7")).get(0).toString();
    admin.glbObj.inst_website = ((ArrayList) admin.glbObj.genMap.get("8")).get(0).toString();
    admin.glbObj.inst_affiliationTo = ((ArrayList) admin.glbObj.genMap.get("9")).get(0).toString();
    // The area column is stored as inst_Place.
    admin.glbObj.inst_Place = ((ArrayList) admin.glbObj.genMap.get("10")).get(0).toString();
  
    
     
  }
   
    /**
     * This rebuilds jTable1 from the loaded lists, with amounts formatted to two decimals. On a
     * date parse error it stops, and rows added before it stay in the table.
     */
    public void add_into_table()
    {
        
          // All existing rows are removed first, so the table reflects only the current lists.
          DefaultTableModel model=(DefaultTableModel)jTable1.getModel();
          while(model.getRowCount()>0){model.removeRow(0);}
          for (int i = 0; transdate_lst != null && i < transdate_lst.size(); i++) 
          {
        String mode_str = mode_lst.get(i).toString();
        String cash_amnt = "-", bank_amnt = "-";
        String enttype = enttype_lst.get(i).toString();
        if (!mode_str.equalsIgnoreCase("Cash")) {
            mode_str =bankname_lst.get(i).toString()+ "/" + mode_lst.get(i).toString();
            if(mode_lst.get(i).toString().equalsIgnoreCase("Cheque"))
            {mode_str+="/"+checkno_lst.get(i).toString();}    
            else if(mode_lst.get(i).toString().equalsIgnoreCase("DD"))
            { mode_str+="/"+ddno_lst.get(i).toString();}
            else
            {mode_str+="/"+transno_lst.get(i).toString();}
            bank_amnt = feespaid_lst.get(i).toString();
        } else {
            cash_amnt = feespaid_lst.get(i).toString();
        }

        if (enttype.equalsIgnoreCase("1")) {
            enttype = "Cr.";
        }
        if (enttype.equalsIgnoreCase("0")) {
            enttype = "Dr.";
        }
        Date dateValue=null;
          try {
          dateValue = input.parse(transdate_lst.get(i).toString());
        } 
        catch (ParseException ex) {
            JOptionPane.showMessageDialog(null, "Invalid date format");
                                              Logger.getLogger(CashBankBook.class.getName()).log(Level.SEVERE, null, ex);
                                              return;
                                              }
            String transdate = output.format(dateValue);
            // Cash and bank amounts go through Float, so "1500" shows as "1500.00" and "99.5" as
            // "99.50". A float holds about seven significant digits, so 123456789.12 shows as
            // "123456792.00".
            if(!cash_amnt.equalsIgnoreCase("-"))
                                              {  cash_amnt=dff.format(Float.parseFloat(cash_amnt)); }
                                              if(!bank_amnt.equalsIgnoreCase("-"))
                                              { bank_amnt=dff.format(Float.parseFloat(bank_amnt)); }
            // The system receipt number is the default. A manual number other than "NA" replaces
            // it.
            String rcpt_no=rcptno_lst.get(i).toString();
            String manual_rcpt_no=icm_manual_rcptno_lst.get(i).toString();
            if(!manual_rcpt_no.equalsIgnoreCase("NA"))
            { rcpt_no=manual_rcpt_no+"*";}
            
          // Twelve values fill Sr. No. through Enttype. The two reconciliation columns are left
          // null.
          model.addRow(new Object[]{i+1,transdate,rcpt_no,name_lst.get(i).toString(),fthrname_lst.get(i).toString(),admsnno_lst.get(i).toString(),secdesc_lst.get(i).toString(),mode_str,cash_amnt,bank_amnt,dff.format(Float.parseFloat(feespaid_lst.get(i).toString())),enttype});
        }
   
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
       
        // Look-and-feel setup runs before any component exists, so the frame is built in the
        // chosen style.
        try {
            // Nimbus is used only if it is installed. Otherwise the default look and feel stays,
            // and failures are only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(CashBankBook.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CashBankBook.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CashBankBook.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CashBankBook.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
       
        // The frame is built on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Opening the frame from main still reads New_Login_TGDashboard.admin. If that
                // field is null, the constructor's first use of admin.glbObj throws
                // NullPointerException.
                new CashBankBook().setVisible(true);
            }
        });
    }
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * The headwise-report switch, read only by Report.
     */
    private javax.swing.JCheckBox jCheckBox1;
    /**
     * The sort switch between name/section/date order and date/receipt order.
     */
    private javax.swing.JCheckBox jCheckBox2;
    /**
     * The payment mode: All, Cash or Bank.
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * The main unit, locked by the constructor.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox jComboBox2;
    /**
     * The sub unit, where "Select" means all sub units.
     */
    private javax.swing.JComboBox jComboBox9;
    /**
     * The from date, inclusive.
     */
    private com.toedter.calendar.JDateChooser jDateChooser1;
    /**
     * The till date, inclusive.
     */
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    /**
     * Shows the academic year text set by get_year_and_date_bounds.
     */
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTable jTable1;
    // End of variables declaration                   
}
