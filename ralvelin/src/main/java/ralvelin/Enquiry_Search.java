/*
 * Swing screen for admission enquiries of one sub-unit, academic year and class. It lists
 * enquiries from tenquirytbl, opens Enquiry_Form to add or edit one, deletes one, turns one into a
 * student account, and moves enquiries to and from .xls files. Selection cascades through combo
 * handlers and programmatic button clicks: the main unit fills the sub-unit combo, a sub-unit
 * loads academic years, a year loads classes, and a class loads the enquiry table. Queries go
 * through the shared admin object, with results returned as genMap lists keyed "1", "2", ... in
 * select-column order and the outcome in admin.log.error_code. The frame's enquiry lists are
 * parallel and indexed by table row, and the clicked row's values are copied into admin.glbObj
 * fields that the admission and edit steps read.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import jxl.write.WriteException;

import norritia.TGAdminLib;

public class Enquiry_Search extends javax.swing.JFrame {

   /**
    * Shared library object taken from New_Login_TGDashboard when the frame is built. Its glbObj
    * fields carry selections and query results between handlers: tlvStr2 holds the SQL for
    * get_generic_ex, genMap returns the columns, and log.error_code reports each call's outcome,
    * which the handlers examine right after the call.
    */
   public  TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Read by add_into_table_2. class_wise_search makes it show each row's own section,
     * sec_wise_search shows the shared admin.glbObj.secid_search, and with both false it adds no
     * rows.
     */
    public boolean class_wise_search=false;
    public boolean sec_wise_search=false;
    private HtmlEditorKitTest htmlPane;
    /**
     * Parallel column lists of the last enquiry query, one entry per enquiry. Index i of each list
     * belongs to table row i, because add_into_table_3 adds rows in list order and no sorter is
     * set on jTable1. The click, edit and delete handlers therefore use the selected row index
     * directly as the list index.
     */
    List enquirydate_list = null;
    List stud_name_list = null;
    List dob_list = null;
    List gender_list = null;
    List studqualification_lst = null;
    List father_name_list = null;
    List fcontact_list = null;
    List foccu_list = null;
    List mother_name_list = null;
    List mcontact_list = null;
    List moccu_list = null;
    List caste_lst = null;
    List religion_lst = null;
    List category_lst = null;
    List address_lst = null;
    List pincode_lst = null;
    List prevsch_list = null;
    List prevclspassed_list = null;
    List percentage_lst = null;
    List howadmps_list = null;
    List ref_name_list = null;
    /**
     * Enquiry keys from select column 23. The selected row's entry identifies the record that
     * delete and edit act on and, through admin.glbObj.enquiry_id_cur, the one Confirm Admission
     * updates.
     */
    List enquiryid_lst = null;
    List adm_dt_lst = null;
    List studmobno_lst = null;
    List status_list = null;
    //Non Academic Institutes LISTS
    public List linked_instid_lst = null;
    /**
     * Sub-unit lists taken from the LinkedUnitsObj of the chosen main unit. Entry i matches item i
     * + 1 of jComboBox9, because item 0 is the Select placeholder.
     */
    public List linked_instname_lst = null;
    public List linked_inst_cid_lst = null;
    public  List mapped_head_lst = null;
    public List mapped_colum_lst = null;
    public  List mapped_htype_lst = null;
    /**
     * Database date pattern. The Excel import formats parsed DOB and enquiry dates with it, so a
     * cell read as dd-MM-yyyy is written as yyyy-MM-dd.
     */
    public DateFormat myformat = new SimpleDateFormat("yyyy-MM-dd");
    
    
    /**
     * Builds the form, sizes it to the screen and then restores the unit, year and class context
     * held in admin.glbObj. The restore works because initComponents has already attached the
     * listeners, so each programmatic selection below runs its handler.
     */
    public Enquiry_Search() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays out components at their preferred sizes first. The explicit screen size and
        // MAXIMIZED_BOTH then enlarge the frame, and jScrollPane2 supplies scrollbars when the
        // 1360x720 panel does not fit.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set in initComponents, so the title-bar close button does
        // nothing and leaving goes through the back-arrow handler.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Edit, Add FollowUp and Confirm Admission start disabled. Load Students turns on the
        // first two, and choosing a year whose status is 2 turns on Confirm Admission.
        jButton5.setEnabled(false);
        jButton7.setEnabled(false);
        jButton13.setEnabled(false);
        admin.glbObj.oby_rollno = false;
        admin.glbObj.oby_aplha = false;
        //search
        jTextField1.setEnabled(false);
        // Name search starts disabled; jCheckBox3 switches between it and Load Students.
        jButton1.setEnabled(false);
        admin.glbObj.manage_detaine_classes = false;
        admin.glbObj.latest_detained_classes = false;
        admin.glbObj.stud_control_panel = true;
        admin.glbObj.visible = true;
        
        // Emptying the cached class ids keeps ids from an earlier screen out of this form's class
        // lookups until jButton6 loads fresh ones.
        if (admin.glbObj.acdm_yr_classid_lst != null) {
            admin.glbObj.acdm_yr_classid_lst.clear();
        }
        // The main unit combo is rebuilt as Select followed by one name per non-academic
        // institute, so item x + 1 corresponds to list index x.
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");
        //NON ACademic institutes
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox10.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        if (admin.glbObj.non_academic_instid_lst != null) {
            // The index is offset by one for the Select item: monther_unit_ind 0 selects item 1,
            // the first main unit. Selecting fires jComboBox10ActionPerformed, which fills
            // jComboBox9 and linked_instid_lst before the check below reads them. The combo is
            // locked in both branches, so the main unit cannot be changed here.
            jComboBox10.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
            jComboBox10.setEnabled(false);
        } else {
            jComboBox10.setSelectedIndex(0);
            jComboBox10.setEnabled(false);
        }
        // With exactly one linked sub-unit, that unit is chosen and locked. Selecting index 1 runs
        // jComboBox9ActionPerformed, which stores inst_combo and loads the academic years.
        if (linked_instid_lst != null) {
            if (linked_instid_lst.size() == 1) {
                jComboBox9.setSelectedIndex(1);
                jComboBox9.setEnabled(false);
            } else {
                
                jComboBox9.setSelectedIndex(0);
            }
        } else {
            jComboBox9.setSelectedIndex(0);
        }
        // inst_combo and year_combo hold the sub-unit and year indexes remembered from the last
        // visit, with -1 meaning none. Reselecting the sub-unit fires its handler and reloads the
        // years.
        if(admin.glbObj.inst_combo!=-1){
            jComboBox9.setSelectedIndex(admin.glbObj.inst_combo);
            
        }
        // Reloads the year list explicitly, which may auto-select the latest batch and load its
        // classes. It then reselects the remembered year, whose handler enables or disables
        // Confirm Admission and loads that year's classes. The saved index points to the right
        // year only if the batch list has kept the same order.
        if(admin.glbObj.year_combo!=-1 && admin.glbObj.inst_combo!=-1){
            jButton17.doClick();
            jComboBox5.setSelectedIndex(admin.glbObj.year_combo);
        }
    }
    
    /**
     * Generated layout: absolute-positioned widgets on jPanel1 inside a scroll pane, each control
     * wired to its handler method below. The table models are declared here with fixed column
     * names that add_into_table_3 fills in order.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jButton9 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton7 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jButton13 = new javax.swing.JButton();
        jLabel59 = new javax.swing.JLabel();
        jComboBox10 = new javax.swing.JComboBox<>();
        jLabel60 = new javax.swing.JLabel();
        jComboBox9 = new javax.swing.JComboBox<>();
        jPanel2 = new javax.swing.JPanel();
        jButton17 = new javax.swing.JButton();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jButton14 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jButton16 = new javax.swing.JButton();
        jCheckBox3 = new javax.swing.JCheckBox();
        jTextField1 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jCheckBox1 = new javax.swing.JCheckBox();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel34 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jLabel2 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();

        // Overridden in the constructor after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jScrollPane2.setPreferredSize(new java.awt.Dimension(1360, 720));

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(27, 27));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jButton9.setFont(new java.awt.Font("Lato", 1, 16)); // NOI18N
        jButton9.setText("Load Students");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 220, 160, 30));

        jTable1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr.No.", "Name", "Contact No", "Father Name", "Father Contact", "Mother name", "Enquiry Date", "Gender", "Adm Date "
            }
        ) {
            // All nine columns are read-only, so a table click only selects a row and never edits
            // the underlying lists.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.setRowHeight(22);
        jTable1.setRowMargin(2);
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);
        // The Sr.No. column is kept narrow and capped at 80 pixels; the other columns share the
        // remaining width.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(50);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(50);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(80);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 1040, 360));

        jButton5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton5.setText("Edit Information");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 220, 160, 30));

        jButton2.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton2.setText("New Enquiry");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 220, 120, 30));

        jButton7.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton7.setText("Add FollowUp");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 640, 140, 30));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Admission Date:");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, 110, 30));

        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jDateChooser2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 270, 150, 30));

        jButton13.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton13.setText("Confirm Admission");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 270, 160, 30));

        jLabel59.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Main Unit:");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 20, 70, 30));

        jComboBox10.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox10.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, 510, 30));

        jLabel60.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("Sub Unit:");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 20, 60, 30));

        jComboBox9.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox9ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 20, 560, 30));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton17.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton17.setText("Load Academic Years");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, 170, 30));

        jComboBox5.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 20, 160, 30));

        jButton6.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton6.setText("Load Classes");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 20, 130, 30));

        jComboBox4.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 20, 170, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 820, 70));

        jButton14.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton14.setText("Import  Excel");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 270, 120, 30));

        jButton15.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton15.setText("Create Excel");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 270, 160, 30));

        jButton16.setText("Delete Enquiry");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 680, 120, 30));

        jCheckBox3.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox3.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox3.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox3.setText("By Name");
        jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox3ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 170, -1, 30));

        jTextField1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jTextField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField1ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 170, 570, 30));

        jButton1.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jButton1.setText("Search");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 170, 120, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        jCheckBox1.setText("Confirmed Admission");
        // When checked, Load Students lists confirmed enquiries (status 1); when unchecked, it
        // lists open ones (status 0). The name search does not look at this box.
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 220, 170, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "FollowUp Date", "Description"
            }
        ));
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 310, 270, 140));

        jLabel34.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("Follow-up details -");
        jPanel1.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 280, 190, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 520, 270, 110));

        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jDateChooser3.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1190, 460, 140, 30));

        jLabel2.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Follow Date -");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 460, 110, 30));

        jLabel35.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(255, 255, 255));
        jLabel35.setText("Description :");
        jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 490, 120, 30));

        jScrollPane2.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>                        

    /**
     * The label disables itself first, so a second click while the next screen is opening returns
     * at once. Feature and panel globals are cleared before acadmic_feature_form is built, and
     * this frame is only hidden, not disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
if(jLabel1.isEnabled()==false)  return;
        jLabel1.setEnabled(false);
        admin.glbObj.from_feature = "";
        admin.glbObj.stud_control_panel=false;
        admin.glbObj.frm_feature = "";
        admin.glbObj.panel="";
        acadmic_feature_form  obj = new acadmic_feature_form();
        obj.setVisible(true);
  
        this.setVisible(false);
      
    }                                    

    /**
     * Loads enquiries for the selected year and class into jTable1. Both combos must be past the
     * Select item. The class index maps to the cached class lists with an offset of one, one of
     * two queries runs depending on jCheckBox1, and the result columns are copied into the field
     * lists before the table is rebuilt.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        if (jComboBox4.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
                
            int ind = jComboBox5.getSelectedIndex();
            int class_ind = jComboBox4.getSelectedIndex();
            // Example: class_ind 3 is the third class, read from index 2 of acdm_yr_classid_lst
            // and acdm_year_atttype_lst, which jButton6 filled in the same order as the combo
            // items.
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            // Class type 0 matches the ctype='0' filter that jButton6 uses when it loads the
            // classes.
            admin.glbObj.class_type_cur="0";
            admin.glbObj.ctrl_class_type_cur="0";
        }
        // The two queries differ only in the status filter. Both sort by student name, so the
        // Sr.No. column follows alphabetical order.
        if(jCheckBox1.isSelected()){
            admin.glbObj.tlvStr2 = "select enquirydate, studname, studmobno, dob, gender, studqualifi, fname, fmobno, foccu, mname, mmobno, moccu, caste, religion,"
                    + " paddress, pincode, prevschool, clspassed, percentage, howadmps, howdescrpt, admdt, enquiryid, status, category from trueguide.tenquirytbl where instid='" + admin.glbObj.instid + "' " +
                    "and batchid='" + admin.glbObj.selected_batchid + "' and classid='" + admin.glbObj.classid_search + "' and tenquirytbl.status='1' order by studname asc";
            admin.get_generic_ex("");
        }else{
            admin.glbObj.tlvStr2 = "select enquirydate, studname, studmobno, dob, gender, studqualifi, fname, fmobno, foccu, mname, mmobno, moccu, caste, religion,"
                    + " paddress, pincode, prevschool, clspassed, percentage, howadmps, howdescrpt, admdt, enquiryid, status, category from trueguide.tenquirytbl where instid='" + admin.glbObj.instid + "' " +
                    "and batchid='" + admin.glbObj.selected_batchid + "' and classid='" + admin.glbObj.classid_search + "' and tenquirytbl.status='0' order by studname asc";
        admin.get_generic_ex("");
        }
        // genMap keys are the 1-based positions of the select columns: key 1 is enquirydate, key 2
        // studname, and so on up to key 25 category. Changing the select list means renumbering
        // these keys, and the lists must keep equal lengths for the per-row lookups in the other
        // handlers.
        enquirydate_list = (List) admin.glbObj.genMap.get("1");
        stud_name_list = (List) admin.glbObj.genMap.get("2");
        studmobno_lst = (List) admin.glbObj.genMap.get("3");
        dob_list = (List) admin.glbObj.genMap.get("4");
        gender_list = (List) admin.glbObj.genMap.get("5");
        studqualification_lst = (List) admin.glbObj.genMap.get("6");
        father_name_list = (List) admin.glbObj.genMap.get("7");
        fcontact_list = (List) admin.glbObj.genMap.get("8");
        foccu_list = (List) admin.glbObj.genMap.get("9");
        mother_name_list = (List) admin.glbObj.genMap.get("10");
        mcontact_list = (List) admin.glbObj.genMap.get("11");
        moccu_list = (List) admin.glbObj.genMap.get("12");
        caste_lst = (List) admin.glbObj.genMap.get("13");
        religion_lst = (List) admin.glbObj.genMap.get("14");
        address_lst = (List) admin.glbObj.genMap.get("15");
        pincode_lst = (List) admin.glbObj.genMap.get("16");
        prevsch_list = (List) admin.glbObj.genMap.get("17");
        prevclspassed_list = (List) admin.glbObj.genMap.get("18");
        percentage_lst = (List) admin.glbObj.genMap.get("19");
        howadmps_list = (List) admin.glbObj.genMap.get("20");
        // Key 21 is the howdescrpt column, so ref_name_list holds the how-description text.
        // Likewise pincode (key 16) later feeds area_id_cur.
        ref_name_list = (List) admin.glbObj.genMap.get("21");
        adm_dt_lst = (List) admin.glbObj.genMap.get("22");
        enquiryid_lst = (List) admin.glbObj.genMap.get("23");
        status_list = (List) admin.glbObj.genMap.get("24");
        category_lst = (List) admin.glbObj.genMap.get("25");
        // The lists are taken from genMap before error_code is examined. On code 101 or 2 the
        // method returns. Code 2 (no rows) also empties the table, so rows from the previous load
        // are not left on screen next to the new lists.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        // Edit and Add FollowUp become usable only after a load reaches this point; the name
        // search path does not enable them.
        jButton5.setEnabled(true);
        jButton7.setEnabled(true);
        add_into_table_3();
    }                                        

    /**
     * Clears jTable1 and adds one row per enquiry id with Sr.No. i + 1; a null id list leaves the
     * table empty. Example: three ids give rows numbered 1, 2, 3 whose row indexes 0, 1, 2 equal
     * the list indexes, which the row-based handlers rely on.
     */
    public void add_into_table_3() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; enquiryid_lst != null && i < enquiryid_lst.size(); i++) {
            
            model.addRow(new Object[]{i + 1, stud_name_list.get(i).toString(), studmobno_lst.get(i).toString(),
                father_name_list.get(i).toString(), fcontact_list.get(i).toString(), mother_name_list.get(i).toString(),
                enquirydate_list.get(i).toString(), gender_list.get(i).toString(),adm_dt_lst.get(i).toString()
            });
        }
    }

    /**
     * Copies every column of the clicked enquiry into admin.glbObj. Confirm Admission reads these
     * globals rather than the row, so the values it uses are those of the last clicked row. Some
     * targets carry a different meaning: studqualifi goes to stud_remark, pincode to area_id_cur
     * and the how-description to ref_name.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int ind = jTable1.getSelectedRow();
        admin.glbObj.enquiry_id_cur = enquiryid_lst.get(ind).toString();
        admin.glbObj.firstname = stud_name_list.get(ind).toString();
        admin.glbObj.studmonno = studmobno_lst.get(ind).toString();
        admin.glbObj.birth_date = dob_list.get(ind).toString();
        admin.glbObj.gender = gender_list.get(ind).toString();
        admin.glbObj.stud_remark = studqualification_lst.get(ind).toString();
        admin.glbObj.fathername = father_name_list.get(ind).toString();
        admin.glbObj.father_phoneno = fcontact_list.get(ind).toString();
        admin.glbObj.father_occu = foccu_list.get(ind).toString();
        admin.glbObj.mothername = mother_name_list.get(ind).toString();
        admin.glbObj.mother_phoneno = mcontact_list.get(ind).toString();
        admin.glbObj.mother_occu = moccu_list.get(ind).toString();
        admin.glbObj.caste = caste_lst.get(ind).toString();
        admin.glbObj.religion = religion_lst.get(ind).toString();
        admin.glbObj.category_cur = category_lst.get(ind).toString();
        admin.glbObj.stud_address = address_lst.get(ind).toString();
        admin.glbObj.area_id_cur = pincode_lst.get(ind).toString();
        admin.glbObj.prev_school = prevsch_list.get(ind).toString();
        admin.glbObj.prev_class = prevclspassed_list.get(ind).toString();
        admin.glbObj.perc_cep = percentage_lst.get(ind).toString();
        admin.glbObj.howyouknow = howadmps_list.get(ind).toString();
        admin.glbObj.ref_name = ref_name_list.get(ind).toString();
        admin.glbObj.adm_date = adm_dt_lst.get(ind).toString();
        admin.glbObj.date_cur = enquirydate_list.get(ind).toString();
        admin.glbObj.status = status_list.get(ind).toString();
 
    }                                    

    /**
     * Opens Enquiry_Form in edit mode for the selected row. The mode is set to edit first and the
     * institute's distinct previous-school names are fetched once and cached in prevschool_lst.
     * The selected row is then copied into the same globals as jTable1MouseClicked before the form
     * is built.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.enquiry = "edit";
        // Loaded only while prevschool_lst is null, so later opens and the Excel import's school
        // check reuse the same list. A null result leaves it null, and the query repeats next
        // time.
        if(admin.glbObj.prevschool_lst == null){
            admin.glbObj.tlvStr2 = "select distinct prevschool from trueguide.tstudinfotbl where instid='" + admin.glbObj.instid + "' order by prevschool";
            admin.get_generic_ex("");
            admin.glbObj.prevschool_lst = (List) admin.glbObj.genMap.get("1");
        }
        int ind = jTable1.getSelectedRow();
        if (ind < 0) {
            JOptionPane.showMessageDialog(null, " Please select student from below table");
            return;
        }
        admin.glbObj.enquiry_id_cur = enquiryid_lst.get(ind).toString();
        admin.glbObj.firstname = stud_name_list.get(ind).toString();
        admin.glbObj.studmonno = studmobno_lst.get(ind).toString();
        admin.glbObj.birth_date = dob_list.get(ind).toString();
        admin.glbObj.gender = gender_list.get(ind).toString();
        admin.glbObj.stud_remark = studqualification_lst.get(ind).toString();
        admin.glbObj.fathername = father_name_list.get(ind).toString();
        admin.glbObj.father_phoneno = fcontact_list.get(ind).toString();
        admin.glbObj.father_occu = foccu_list.get(ind).toString();
        admin.glbObj.mothername = mother_name_list.get(ind).toString();
        admin.glbObj.mother_phoneno = mcontact_list.get(ind).toString();
        admin.glbObj.mother_occu = moccu_list.get(ind).toString();
        admin.glbObj.caste = caste_lst.get(ind).toString();
        admin.glbObj.religion = religion_lst.get(ind).toString();
        admin.glbObj.category_cur = category_lst.get(ind).toString();
        admin.glbObj.stud_address = address_lst.get(ind).toString();
        admin.glbObj.area_id_cur = pincode_lst.get(ind).toString();
        admin.glbObj.prev_school = prevsch_list.get(ind).toString();
        admin.glbObj.prev_class = prevclspassed_list.get(ind).toString();
        admin.glbObj.perc_cep = percentage_lst.get(ind).toString();
        admin.glbObj.howyouknow = howadmps_list.get(ind).toString();
        admin.glbObj.ref_name = ref_name_list.get(ind).toString();
        admin.glbObj.adm_date = adm_dt_lst.get(ind).toString();
        admin.glbObj.date_cur = enquirydate_list.get(ind).toString();
        admin.glbObj.status = status_list.get(ind).toString();
        // The globals are assigned above, so this row's values are in place when the form is
        // constructed.
        Enquiry_Form obj = new Enquiry_Form();
        obj.setVisible(true);
    
       
    }                                        

    /**
     * Opens Enquiry_Form for a new enquiry. A year is required but a class is not: with no class
     * chosen, classid_search becomes NA and classname_search keeps its earlier value.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        if (jComboBox5.getSelectedIndex() > 0) {
            int ind = jComboBox5.getSelectedIndex();
        int class_ind = jComboBox4.getSelectedIndex();
        
        // Index 0 is Select, and -1 means the class combo is empty.
        if(class_ind ==0  || class_ind ==-1)
            admin.glbObj.classid_search ="NA";
        
        else{
                admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
         admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
        }
            // An empty mode string marks a new enquiry, as opposed to edit. The same prevschool
            // cache as Edit is loaded if absent.
            admin.glbObj.enquiry = "";
            if(admin.glbObj.prevschool_lst == null){
                admin.glbObj.tlvStr2 = "select distinct prevschool from trueguide.tstudinfotbl where instid='" + admin.glbObj.instid + "' order by prevschool";
                admin.get_generic_ex("");
                admin.glbObj.prevschool_lst = (List) admin.glbObj.genMap.get("1");
            }
            Enquiry_Form obj = new Enquiry_Form();
        obj.setVisible(true);
        }
    }                                        

    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        JOptionPane.showMessageDialog(null, "You will get this soon");
    }                                        

    /**
     * Turns the clicked enquiry into an admitted student, or only updates its admission date if it
     * is already confirmed. The row selection is checked, but the student data comes from the
     * globals filled by jTable1MouseClicked. Creation is three inserts in order (user, student,
     * student info), each later one removing the earlier rows if it fails, and the enquiry is
     * marked status 1 at the end.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, " Please select student from below table");
            return;
        }
        String q = "";
        Date admdate = null;
        admdate = (Date) jDateChooser2.getDate();
        if(admdate==null){
            JOptionPane.showMessageDialog(null, " Please select the admission date");
            return;
            
        }
        // The chooser displays dd-MM-yyyy, but the value sent to the database is formatted as
        // yyyy-MM-dd.
        DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
        String adm_dt = tdf.format(admdate);
        // The login needs at least one usable number. A student number that is NA, or shorter than
        // 10 characters after trimming, requires a father number that is neither. Example: a
        // student NA with a 9-character father number is rejected, while a 10-character student
        // number passes without looking at the father. The mother number is not part of this
        // check.
        if(admin.glbObj.studmonno.trim().equalsIgnoreCase("NA") || admin.glbObj.studmonno.trim().length()<10) {
            if(admin.glbObj.father_phoneno.trim().equalsIgnoreCase("NA") || admin.glbObj.father_phoneno.trim().length()<10){
                JOptionPane.showMessageDialog(null, "Sorry student cannot be created, father and student contact no is invalid");
                return;
            }
        }
        // Status 1 means the enquiry was already admitted, so only admdt changes and no user or
        // student rows are created.
        if(admin.glbObj.status.equalsIgnoreCase("1")){
            
             q="update trueguide.tenquirytbl set admdt='" +adm_dt+ "' where enquiryid='"+admin.glbObj.enquiry_id_cur+"'";
             admin.non_select(q);
            if(admin.log.error_code != 0){
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
             JOptionPane.showMessageDialog(null, "Enquiry admission date updated successfully.");
             jButton9.doClick();
             return;
        }else{
        admin.glbObj.add_user_username =admin.glbObj.firstname;
        // The login contact falls back in order. It takes the father's number when the student's
        // is NA, then the mother's when both the student's and father's are NA, and otherwise the
        // student's own. Example: student NA, father NA and mother with a number gives the
        // mother's number. These tests compare the untrimmed values.
        if(admin.glbObj.studmonno.equalsIgnoreCase("NA")&& !admin.glbObj.father_phoneno.equalsIgnoreCase("NA")){
            admin.glbObj.add_user_contactno = admin.glbObj.father_phoneno;
        }else if(admin.glbObj.studmonno.equalsIgnoreCase("NA") && !admin.glbObj.mother_phoneno.equalsIgnoreCase("NA")){
            admin.glbObj.add_user_contactno = admin.glbObj.mother_phoneno;
        }else{
            admin.glbObj.add_user_contactno = admin.glbObj.studmonno;
        }
        admin.glbObj.add_user_dob = admin.glbObj.birth_date;
        // The chosen contact number serves as the new user's login id, password and contactno.
        admin.glbObj.add_user_loginid = admin.glbObj.add_user_contactno;
        admin.glbObj.add_user_password = admin.glbObj.add_user_contactno;
        admin.glbObj.add_user_address = admin.glbObj.stud_address;
        admin.glbObj.add_user_mother_name = admin.glbObj.mothername;
        admin.glbObj.add_user_father_name = admin.glbObj.fathername;
        admin.glbObj.father_contact_cur=admin.glbObj.father_phoneno;
        admin.glbObj.mother_contact_cur=admin.glbObj.mother_phoneno;
        admin.glbObj.new_student_edit=false;
        // User insert, with every text value passed through sqlText so embedded quotes are
        // doubled. The student's qualification is stored in experience1 and the pincode in
        // pincode. The returning clause makes non_select hand back the new usrid.
        q = "insert into trueguide.tusertbl (usrname, mobno, password, phint, status, contactno, dl, pan, adhar, street, dob, mothername, admno, stsno, usnno, fathername, fcontact, mcontact, gender, experience1, caste, religion, pincode) "
                + "values ('" + sqlText(admin.glbObj.add_user_username) + "','" + sqlText(admin.glbObj.add_user_loginid) + "','" + sqlText(admin.glbObj.add_user_password) + "','NA','1','" + sqlText(admin.glbObj.add_user_contactno) + "','NA','NA','NA','" + sqlText(admin.glbObj.add_user_address) + "','" + sqlText(admin.glbObj.add_user_dob) + "', '" + sqlText(admin.glbObj.add_user_mother_name) + "','NA','NA','NA','" + sqlText(admin.glbObj.add_user_father_name) + "','" + sqlText(admin.glbObj.father_contact_cur) + "','" + sqlText(admin.glbObj.mother_contact_cur) + "', '"+sqlText(admin.glbObj.gender)+"', '" + sqlText(admin.glbObj.stud_remark) + "', '"+sqlText(admin.glbObj.caste)+"', '"+sqlText(admin.glbObj.religion)+"' , '"+sqlText(admin.glbObj.area_id_cur)+"') returning usrid";
        String ret_usrid = admin.non_select(q);
        // Error code 9 is reported as an existing user with that number. Nothing has been written
        // to the student tables at this point.
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Sorry This student(user) already exist, if you want try again with another no.");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            return;
        }
         // The new usrid is stored in both stud_usrid and ctrl_userid. The inserts and cleanup
         // deletes that follow key on stud_usrid.
         admin.glbObj.stud_usrid = admin.glbObj.ctrl_userid = ret_usrid;
        // Student row for the current institute, batch and classid_search. Section and roll number
        // are NA, status is 1, ctype 0 and admstat 1, with the chosen admission date. The batch
        // name fills both year and batch.
        q = "insert into trueguide.tstudenttbl(usrid,classid,secdesc,rollno,status,batchid,instid,year,batch,ctype,remark,advpay,admstat,afps,admdate) values "
                    + "('"+admin.glbObj.stud_usrid+"','"+admin.glbObj.classid_search+"','NA','NA','1','"+admin.glbObj.selected_batchid+"','"+admin.glbObj.instid+"','"+admin.glbObj.selected_batchname+"','"+admin.glbObj.selected_batchname+"','0','NA','0','1','0','"+adm_dt+"')";
        admin.non_select(q);
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
            // Removes the user row just inserted, so a failed student insert leaves no user
            // without a student record.
            admin.non_select("delete from trueguide.tusertbl where usrid=?", admin.glbObj.stud_usrid);
            return;
        }
        // Student info row with the admission date as doa and the quote-doubled previous school.
        String qry = "insert into trueguide.tstudinfotbl (usrid,instid,doa,prevschool) values('"+admin.glbObj.stud_usrid+"','"+admin.glbObj.instid+"', '"+adm_dt+"', '" + sqlText(admin.glbObj.prev_school) + "')";
            admin.non_select(qry);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                // Cleanup runs child first: the student row is deleted before the user row.
                admin.non_select("delete from trueguide.tstudenttbl where usrid=?", admin.glbObj.stud_usrid);
                admin.non_select("delete from trueguide.tusertbl where usrid=?", admin.glbObj.stud_usrid);
                return;
            }
            // Marking status 1 moves the enquiry from the default list (status 0) to the Confirmed
            // Admission list. The click on Load Students then refreshes the table with the current
            // checkbox filter.
            q="update trueguide.tenquirytbl set status='1', admdt='" +adm_dt+ "' where enquiryid='"+admin.glbObj.enquiry_id_cur+"'";
             admin.non_select(q);
            if(admin.log.error_code != 0){
                JOptionPane.showMessageDialog(null, "Error Code: " + admin.log.error_code);
                return;
            }
             JOptionPane.showMessageDialog(null, "Enquiry coverted to admission successfully");
             jButton9.doClick();
             return;
        }
       
    }                                        

    /**
     * Main unit selection. Index 0 resets the sub-unit combo to Select. A real unit looks up its
     * LinkedUnitsObj under the key instid-prev_cur and fills jComboBox9 with the linked names in
     * list order.
     */
    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {                                            
        int ind = jComboBox10.getSelectedIndex();
        if (ind == 0) {
            admin.glbObj.non_acm_inst_combo = 0;
            jComboBox9.removeAllItems();
            jComboBox9.addItem("Select");
        }
        if (ind > 0) {
            String non_acm_instid = admin.glbObj.non_academic_instid_lst.get(ind - 1).toString();
            // Example: main unit id 12 with prev_cur 0 reads the map entry 12-0.
            LinkedUnitsObj obj = (LinkedUnitsObj) admin.glbObj.non_academic_unit_to_inst_details_map.get(non_acm_instid + "-" + admin.glbObj.prev_cur);
            if (obj != null) {
                linked_instid_lst = obj.LinkedInstid;
                linked_instname_lst = obj.LinkedInstNames;
                linked_inst_cid_lst = obj.LinkedInstCid;
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                for (int x = 0; x < linked_instid_lst.size(); x++) {
                    jComboBox9.addItem(linked_instname_lst.get(x).toString());
                }
            } else {
                // With no linked-unit entry, only Select remains and the id and name lists become
                // null, so the constructor falls back to index 0 for the sub-unit.
                jComboBox9.removeAllItems();
                jComboBox9.addItem("Select");
                linked_instid_lst = null;
                linked_instname_lst = null;
            }
        }
    }                                           

    /**
     * Sub-unit selection clears the table, remembers the index in inst_combo for the next visit
     * and loads the years through jButton17.
     */
    private void jComboBox9ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox9.getSelectedIndex();
        if (ind > 0) {
            admin.glbObj.inst_combo=ind;
            jButton17.doClick();
        }
        // The second clear runs after the year and class loading set off by that click, so the
        // table is empty when the handler ends.
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }                                          

    /**
     * Loads academic years for the chosen sub-unit. It records the main unit id, then sets instid,
     * the linked cid and both name fields from the sub-unit lists at index minus one, and queries
     * the batches ordered by srno descending.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int non_acm_ind = jComboBox10.getSelectedIndex();
        if (non_acm_ind == 0  ||  non_acm_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE MAIN UNIT");
            return;
        }
        admin.glbObj.non_academic_instid_cur = admin.glbObj.non_academic_instid_lst.get(non_acm_ind - 1).toString();

        int inst_ind = jComboBox9.getSelectedIndex();
        if (inst_ind == 0  ||  inst_ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE SUB UNIT");
            return;
        }
        // Sub-unit item 2 reads list index 1. These globals define the institute for every later
        // query on this screen.
        admin.glbObj.instid = linked_instid_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_inst_cid_cur = linked_inst_cid_lst.get(inst_ind - 1).toString();
        admin.glbObj.inst_name = linked_instname_lst.get(inst_ind - 1).toString();
        admin.glbObj.linked_instname = linked_instname_lst.get(inst_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select batchid,status,year,prev,next from trueguide.tbatchtbl where instid=" + admin.glbObj.instid + " order by srno desc ";
        
        admin.get_generic_ex("");
        // Code 101 is shown as no connection, and code 2 as no batches with the year combo reset
        // to Select. Any other nonzero code is shown as a raw error.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "NO INTERNET CONNECTION");
            return;
        }
        if (admin.log.error_code == 2) {
            jComboBox5.removeAllItems();
            jComboBox5.addItem("Select");
            JOptionPane.showMessageDialog(null, "NO ACADEMIC YEARS FOUND");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE:" + admin.log.error_code);
            return;
        }
        // Five parallel batch lists in select order: batchid, status, year, prev and next. Item i
        // + 1 of jComboBox5 corresponds to index i.
        admin.glbObj.batchid_lst = (List) admin.glbObj.genMap.get("1");
        admin.glbObj.status_lst = (List) admin.glbObj.genMap.get("2");
        admin.glbObj.btc_year_lst = (List) admin.glbObj.genMap.get("3");
        admin.glbObj.prevbatch_lst = (List) admin.glbObj.genMap.get("4");
        admin.glbObj.next_batchid_lst = (List) admin.glbObj.genMap.get("5");

        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");

        for (int i = 0; i < admin.glbObj.batchid_lst.size(); i++) {

            // Labels are chosen in priority order. prev equal to 1 marks a data-entry batch;
            // otherwise status 2 marks the latest batch, which is also selected and so runs
            // jComboBox5ActionPerformed. Example: statuses 1, 2, 1 with prev 0 give Select, Y0, Y1
            // - LATEST BATCH (selected at index 2), Y2. A batch with prev 1 gets the data-entry
            // label even when its status is 2, and it is not auto-selected.
            if (admin.glbObj.prevbatch_lst.get(i).toString().equals("1")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- DATA ENTRY");

            } else if (admin.glbObj.status_lst.get(i).toString().equals("2")) {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString() + "- LATEST BATCH");
                jComboBox5.setSelectedIndex(i + 1);
            } else {
                jComboBox5.addItem(admin.glbObj.btc_year_lst.get(i).toString());
            }

        }
    }                                         

    /**
     * Year selection clears the table, enables Confirm Admission only when the batch status is 2,
     * stores the index in year_combo and loads the classes. Index 0 or -1 only clears the table.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox5.getSelectedIndex();
        if (ind > 0) {
            if(admin.glbObj.status_lst.get(ind - 1).toString().equalsIgnoreCase("2")){
                jButton13.setEnabled(true);
            } else {
                jButton13.setEnabled(false);
            }admin.glbObj.year_combo=ind;
            jButton6.doClick();
        }
    }                                          

    /**
     * Loads classes of type 0 for instid and the selected batch. It also sets selected_batchid,
     * batch_cur and selected_batchname, which the enquiry queries, the admission inserts and the
     * import all use.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
       
    int ind = jComboBox5.getSelectedIndex();
    if (ind == 0 || ind == -1) {
        JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
        return;
    }
    // Example: year item 1 is batch index 0, the first row of the srno-descending list.
    admin.glbObj.selected_batchid = admin.glbObj.batchid_lst.get(ind - 1).toString();
    admin.glbObj.batch_cur = admin.glbObj.btc_year_lst.get(ind - 1).toString();
  admin.glbObj.selected_batchname=admin.glbObj.batch_cur;
    // Six class columns come back in genMap keys 1 to 6, in select order, and are stored as
    // parallel lists ordered by class id.
    admin.glbObj.tlvStr2 = "select batchid,classname,tinstclasstbl.classid,atttype, batch,ctype  from trueguide.pclasstbl,trueguide.tinstclasstbl where pclasstbl.classid=tinstclasstbl.classid and instid='" + admin.glbObj.instid + "' and batchid='" + admin.glbObj.selected_batchid + "' and ctype='0' order by pclasstbl.classid";
    admin.get_generic_ex("");
    admin.glbObj.acdm_yr_batchid_lst = (List) admin.glbObj.genMap.get("1");
    admin.glbObj.acdm_yr_classname_lst = (List) admin.glbObj.genMap.get("2");
    admin.glbObj.acdm_yr_classid_lst = (List) admin.glbObj.genMap.get("3");
    admin.glbObj.acdm_year_atttype_lst = (List) admin.glbObj.genMap.get("4");
    admin.glbObj.acdm_year_batch_lst = (List) admin.glbObj.genMap.get("5");
    admin.glbObj.acdm_yr_ctype_lst = (List) admin.glbObj.genMap.get("6");
    // Code 2 resets the class combo and leaves in place the lists just assigned from genMap.
    if (admin.log.error_code == 2) {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");
        JOptionPane.showMessageDialog(null, "SORRY NO CLASS FOUND");
        return;
    }
    if (admin.log.error_code != 0) {
        JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
        return;
    }
    // Item i + 1 of jComboBox4 is class i; Load Students, Search and New Enquiry undo this offset
    // with class_ind - 1.
    jComboBox4.removeAllItems();
    jComboBox4.addItem("Select");
    for (int i = 0; admin.glbObj.acdm_yr_classid_lst != null && i < admin.glbObj.acdm_yr_classid_lst.size(); i++) {
        jComboBox4.addItem(admin.glbObj.acdm_yr_classname_lst.get(i).toString());
    }
    }                                        

    /**
     * Choosing a class clears the table and, for a real class, clicks Load Students so the list
     * follows the selection. In By Name mode that button is disabled, so the click does nothing
     * and the table stays empty.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        int ind = jComboBox4.getSelectedIndex();
        if (ind > 0) {
            jButton9.doClick();
        }
    }                                          

    /**
     * Writes an empty .xls template for the import. Year and class must be chosen, and the class
     * name seeds the default file name. The header names are the ones jButton14 looks up with
     * getListByName, so a rename must be made in both handlers.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0  || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        int indd = jComboBox4.getSelectedIndex();
        if (indd == 0  || indd == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        JFileChooser fileChooser = new JFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);

        fileChooser.setSelectedFile(new File(jComboBox4.getSelectedItem().toString() + "_students_enquiry_details.xls"));
        int result = fileChooser.showSaveDialog(this);
        // Only an explicit cancel stops here; the chosen path is used as returned, with no
        // extension added.
        if (result == JFileChooser.CANCEL_OPTION) {
            return;
        }
        String excelfile_tosave = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_tosave=====" + excelfile_tosave);
        String[] hdr = null;

        // 21 header names whose numeric and letter prefixes give each column a distinct, ordered
        // name, from 1_ in hdr[0] to 9m_ in hdr[20].
        hdr = new String[21];
        hdr[0] = "1_studentname";
        hdr[1] = "2_dob";
        hdr[2] = "3_gender";
        hdr[3] = "4_studentcontact";
        hdr[4] = "5_fathername";
        hdr[5] = "6_fathercontact";
        hdr[6] = "7_fatheroccup";
        hdr[7] = "8_mothername";
        hdr[8] = "9a_mothercontact";
        hdr[9] = "9b_motheroccup";
        hdr[10] = "9c_enquirydate";
        hdr[11] = "9d_address";
        hdr[12] = "9e_pincode";
        hdr[13] = "9f_religion";
        hdr[14] = "9g_caste";
        hdr[15] = "9h_category";
        hdr[16] = "9i_previousschool";
        hdr[17] = "9j_prevEducation";
        hdr[18] = "9k_prevPercentage";
        hdr[19] = "9l_howcometoknowaboutschool";
        hdr[20] = "9m_howdescription";
   
        // createExcelHeader turns the names into the column map that exportToExcel writes. IO and
        // jxl write failures are both logged and shown, and the success message appears only when
        // neither occurs.
        Map<String, List> createExcelHeader = admin.excel.createExcelHeader(hdr);
        try {
            admin.excel.exportToExcel(excelfile_tosave, createExcelHeader);
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet not created: " + ex.getMessage());
            return;
        } catch (WriteException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Excel Sheet not created: " + ex.getMessage());
            return;
        }
        hdr = null;
        JOptionPane.showMessageDialog(null, "Excel Sheet created successfully!!!");
    }                                         

    /**
     * Imports enquiries from an .xls file in the template layout. It reads each named column,
     * validates every row and stops at the first bad cell, reporting its spreadsheet row. It then
     * writes one insert per row to upload.txt, sends that file through upload_and_exec2 and opens
     * the returned file in Notepad. Nothing is uploaded unless every row passes.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int ind = jComboBox5.getSelectedIndex();
        if (ind == 0 || ind == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR");
            return;
        }
        int indd = jComboBox4.getSelectedIndex();
        if (indd == 0 || indd == -1) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        JFileChooser fileChooser = new JFileChooser();
        javax.swing.filechooser.FileNameExtensionFilter filter = new javax.swing.filechooser.FileNameExtensionFilter("Excel File Templates of TrueGuide", "xls", "Excels");
        fileChooser.setFileFilter(filter);
        // The save dialog is used to pick the source file; only an explicit cancel stops the
        // import.
        int result = fileChooser.showSaveDialog(this);
        if (result == JFileChooser.CANCEL_OPTION) {
            return;
        }
        String excelfile_path = fileChooser.getSelectedFile().getAbsolutePath();
        admin.log.println("excelfile_path=======" + excelfile_path);
        List sname_lst = null;
        List contact_lst = null;
        List gender_lst = null;
        List fathername_lst = null;
        List fcontact_lst = null;
        List father_occu_lst = null;
        List mothername_lst = null;
        List mcontact_lst = null;
        List mother_occu_lst = null;
        List address_lst = null;
        List pincode_lst = null;
        List religion_lst = null;
        List caste_lst = null;
        List category_lst = null;
        
        List prevSchool_lst = null;
        List prevEducation_lst = null;
        List prevPrecentage_lst = null;
        List howComeToKnow_lst = null;
        List howDescription_lst = null;
        List dob_lst = new ArrayList();
        List enquiry_date_lst = new ArrayList();
        // Each list comes from getListByName using the header text that jButton15 writes.
        Map<String, List> readExcelMap = admin.excel.readExcel(excelfile_path);
        sname_lst = admin.excel.getListByName(readExcelMap, "1_studentname");
        dob_lst = admin.excel.getListByName(readExcelMap, "2_dob");
        gender_lst = admin.excel.getListByName(readExcelMap, "3_gender");
        contact_lst = admin.excel.getListByName(readExcelMap, "4_studentcontact");
        fathername_lst = admin.excel.getListByName(readExcelMap, "5_fathername");
        fcontact_lst = admin.excel.getListByName(readExcelMap, "6_fathercontact");
        father_occu_lst = admin.excel.getListByName(readExcelMap, "7_fatheroccup");
        mothername_lst = admin.excel.getListByName(readExcelMap, "8_mothername");
        mcontact_lst = admin.excel.getListByName(readExcelMap, "9a_mothercontact");
        mother_occu_lst = admin.excel.getListByName(readExcelMap, "9b_motheroccup");
        enquiry_date_lst = admin.excel.getListByName(readExcelMap, "9c_enquirydate");
        address_lst = admin.excel.getListByName(readExcelMap, "9d_address");
        pincode_lst = admin.excel.getListByName(readExcelMap, "9e_pincode");
        religion_lst = admin.excel.getListByName(readExcelMap, "9f_religion");
        caste_lst = admin.excel.getListByName(readExcelMap, "9g_caste");
        category_lst = admin.excel.getListByName(readExcelMap, "9h_category");
        prevSchool_lst = admin.excel.getListByName(readExcelMap, "9i_previousschool");
        prevEducation_lst = admin.excel.getListByName(readExcelMap, "9j_prevEducation");
        prevPrecentage_lst = admin.excel.getListByName(readExcelMap, "9k_prevPercentage");
        howComeToKnow_lst = admin.excel.getListByName(readExcelMap, "9l_howcometoknowaboutschool");
        howDescription_lst = admin.excel.getListByName(readExcelMap, "9m_howdescription");
        // A null list for any of the 21 columns aborts the import before any row is checked.
        if (sname_lst == null || dob_lst == null || enquiry_date_lst == null || contact_lst == null || gender_lst == null
                || fathername_lst == null || fcontact_lst == null || father_occu_lst == null
                || mothername_lst == null  || mcontact_lst == null || mother_occu_lst == null || address_lst == null
                || pincode_lst == null || religion_lst == null || caste_lst == null 
                || category_lst == null || prevSchool_lst == null ||  prevEducation_lst == null ||
                prevPrecentage_lst == null || howComeToKnow_lst == null || howDescription_lst == null) {
            JOptionPane.showMessageDialog(null, "Complete Empty column detected, make sure no empty column and row present during excel import");
            return;
        }

        // Sizes are compared pairwise along the chain from student name to how-description, so one
        // differing length among these columns stops the import.
        if (sname_lst.size() != contact_lst.size()
                || contact_lst.size() != gender_lst.size() || gender_lst.size() != fathername_lst.size() || fathername_lst.size() != fcontact_lst.size() || fcontact_lst.size() != father_occu_lst.size()
               || father_occu_lst.size() != mothername_lst.size() || mothername_lst.size() != mcontact_lst.size()  || mcontact_lst.size() != mother_occu_lst.size()
                || mother_occu_lst.size() != address_lst.size() || address_lst.size() != pincode_lst.size() || pincode_lst.size() != religion_lst.size()
                || religion_lst.size() != caste_lst.size() || caste_lst.size() != category_lst.size() || category_lst.size() != prevSchool_lst.size() || prevSchool_lst.size() != prevEducation_lst.size()
                || prevEducation_lst.size() != prevPrecentage_lst.size() || prevPrecentage_lst.size() != howComeToKnow_lst.size() || howComeToKnow_lst.size() != howDescription_lst.size()) {
            JOptionPane.showMessageDialog(null, "Sorry Inequal Columns");
            return;
        }
        int line = 0;
        // Per-row validation. Values are trimmed, mostly passed through clean_string, and checked
        // for emptiness, forbidden characters, length or membership in reference lists. Messages
        // give row x + 2 because sheet row 1 holds the headers, so list index 0 is sheet row 2.
        for (int x = 0; x < sname_lst.size(); x++) {
            // Names are uppercased and stripped of control and out-of-range characters before the
            // emptiness test, so a cell holding only tabs counts as empty.
            String sname = sname_lst.get(x).toString().trim().toUpperCase();
            sname = clean_string(sname);
            if (sname.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty student name not allowed, check row===" + (x + 2) + " and column === 1 ");
                return;
            }
             // The DOB is only checked for emptiness and forbidden symbols here. Its format is
             // tested later by parsing, where a failure writes NA instead of stopping the import.
             String dob_cur = dob_lst.get(x).toString().trim();
            if (dob_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty DOB not allowed, enter default 'NA' or in format 'DD-MM-YYYY' check row===" + (x + 2) + " and column === 2 ");
                return;
            }
            if (dob_cur.contains("_") || dob_cur.contains("&") || dob_cur.contains(".") || dob_cur.contains("@") ||dob_cur.contains("#")
                        || dob_cur.contains("?") || dob_cur.contains("'") || dob_cur.contains("$") || dob_cur.contains("+")
                        || dob_cur.contains("=") || dob_cur.contains(",") || dob_cur.contains("\\.")) {
                    JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?,'._+=) allowed in DOB, check row no: " + (x + 2) + " and column === 2 ");
                    return;
                }
                // Gender must be NA, MALE, FEMALE or OTHER, in any case. The value written later
                // is the raw cell uppercased.
                String gender_cur = gender_lst.get(x).toString().toUpperCase().trim();
                gender_cur = clean_string(gender_cur);
                if (!gender_cur.equalsIgnoreCase("NA")){
                    if (!gender_cur.equalsIgnoreCase("MALE") && !gender_cur.equalsIgnoreCase("FEMALE") && !gender_cur.equalsIgnoreCase("OTHER")) {
                        JOptionPane.showMessageDialog(null, "Invalid gender at row " + (x + 2) + " Please mention gender as MALE/FEMALE/OTHER");
                        return;
                }
            }
            // The student contact is mandatory, must be free of the listed symbols, and must keep
            // at least 10 characters after clean_string. Only its length is measured, so letters
            // are not rejected here.
            String contactno = contact_lst.get(x).toString().trim();
            contactno = clean_string(contactno);
            if (contactno.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty student contact not Allowed. check row no: " + (x + 2) + " and column === 6");
                return;
            }
            if (contactno.contains("_") || contactno.contains("&") || contactno.contains(".") || contactno.contains("@") || contactno.contains("#")
                    || contactno.contains("?") || contactno.contains("'") || contactno.contains("$") || contactno.contains("+")
                    || contactno.contains("=") || contactno.contains("\\.")) {
                JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?'.,+=_) allowed in Contact No, check row no: " + (x + 2) + " and column === 6");
                return;
            }
            if (contactno.length() < 10) {
                JOptionPane.showMessageDialog(null, "Student Contact no. cannot be less than 10 digits, check row no: " + (x + 2) + " and column === 6");
                return;
            }
            String fname = fathername_lst.get(x).toString().trim();
            fname = clean_string(fname);
            if (fname.length() == 0) {
                JOptionPane.showMessageDialog(null, "Father name empty not allowed, enter deafult 'NA', check row===" + (x + 2) + " and column === 4");
                return;
            }
            // Parent numbers may be NA; anything else must be non-empty and at least 10 characters
            // long. Example: an empty cell is not NA, so it fails the empty check with a request
            // to enter NA.
            String fcontact_cur = fcontact_lst.get(x).toString().trim();
            fcontact_cur = clean_string(fcontact_cur);
            if (!fcontact_cur.equalsIgnoreCase("NA")){
                if (fcontact_cur.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Empty father contact no. not allowed, enter deafult 'NA'. Check row no: " + (x + 2) + " and column === 11");
                    return;
                }
                if (fcontact_cur.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Father Contact no. can not be less than 10 digits, check row no: " + (x + 2) + " and column === 11");
                    return;
                }
            }
            
            String father_occu = father_occu_lst.get(x).toString().trim();
            father_occu = clean_string(father_occu);
            if (father_occu.length() == 0) {
                JOptionPane.showMessageDialog(null, "Father occupation empty not allowed, enter deafult 'NA', check row===" + (x + 2) + " and column === 4");
                return;
            }
            String mname = mothername_lst.get(x).toString().trim();
            mname = clean_string(mname);
            if (mname.length() == 0) {
                JOptionPane.showMessageDialog(null, "Mother name should not allowed empty, enter default 'NA'. check row===" + (x + 2) + " and column === 3 ");
                return;
            }
            String mcontact_cur = mcontact_lst.get(x).toString().trim();
            mcontact_cur = clean_string(mcontact_cur);
            if (!mcontact_cur.equalsIgnoreCase("NA")){
                if (mcontact_cur.length() == 0) {
                    JOptionPane.showMessageDialog(null, "Empty mother contact is not allowed, enter default 'NA', check row no: " + (x + 2) + " and column === 12");
                    return;
                }
                if (mcontact_cur.length() < 10) {
                    JOptionPane.showMessageDialog(null, "Mother contact no. cannot be less than 10 digits, check row no: " + (x + 2) + " and column === 12");
                    return;
                }
            }
            String mother_occu = mother_occu_lst.get(x).toString().trim();
            mother_occu = clean_string(mother_occu);
            if (mother_occu.length() == 0) {
                JOptionPane.showMessageDialog(null, "Mother occupation empty not allowed, enter deafult 'NA', check row===" + (x + 2) + " and column === 4");
                return;
            }
             // Enquiry dates get the same emptiness and symbol checks as DOB, and the same
             // parse-or-NA treatment when written.
             String enquiry_date_cur = enquiry_date_lst.get(x).toString().trim();
            if (enquiry_date_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty Enquiry date not allowed, enter default 'NA' or in format 'DD-MM-YYYY' check row===" + (x + 2) + " and column === 2 ");
                return;
            }
            if (enquiry_date_cur.contains("_") || enquiry_date_cur.contains("&") || enquiry_date_cur.contains(".") || enquiry_date_cur.contains("@")
                        || enquiry_date_cur.contains("?") || enquiry_date_cur.contains("'") || enquiry_date_cur.contains("$") || enquiry_date_cur.contains("+")
                        || enquiry_date_cur.contains("=") || enquiry_date_cur.contains(",") || enquiry_date_cur.contains("\\.")) {
                    JOptionPane.showMessageDialog(null, "Sorry no special characters (&@#$?,'._+=) allowed in ENquiry date, check row no: " + (x + 2) + " and column === 2 ");
                    return;
                }
            String address_cur = address_lst.get(x).toString().trim();
            address_cur = clean_string(address_cur);
            if (address_cur.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty address is not allowed, enter deafult 'NA'. check row no: " + (x + 2) + " and column === 10");
                return;
            }
            String pincode = pincode_lst.get(x).toString().trim();
            pincode = clean_string(pincode);
            if (pincode.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty pincode is not allowed, enter deafult 'NA'. check row no: " + (x + 2) + " and column === 10");
                return;
            }
            // Religion, caste, category and previous school are checked against reference lists
            // only when those lists are loaded, and NA bypasses the check. The value is uppercased
            // and cleaned, so an empty cell becomes an empty string that indexOf cannot find,
            // which is why the messages ask for NA.
            String religion_cur = religion_lst.get(x).toString().toUpperCase().trim();
            religion_cur = clean_string(religion_cur);
            if (!religion_cur.equalsIgnoreCase("NA") && admin.glbObj.preligion_lst != null) {
                int rel_ind = admin.glbObj.preligion_lst.indexOf(religion_cur);
                if (rel_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Religion should not be Empty, Enter 'NA' if not exist also Check if Invalid religion at row: " + (x + 2) + " Make sure its one of " + admin.glbObj.preligion_lst);
                    return;
                }
                
            }
            String caste_cur = caste_lst.get(x).toString().toUpperCase().trim();
            caste_cur = clean_string(caste_cur);
            if (!caste_cur.equalsIgnoreCase("NA") && admin.glbObj.pcaste_lst != null) {
                int caste_ind = admin.glbObj.pcaste_lst.indexOf(caste_cur);
                if (caste_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Invalid Caste at row " + (x + 2) + " Make sure its one of the prepopulated caste report also check it don't has to be Empty, Enter 'NA' if not exist");
                    return;
                }
            }
            // Category also drops spaces before the lookup, so A B is compared as AB.
            String cat_cur = category_lst.get(x).toString().toUpperCase().trim().replace(" ", "");
            cat_cur = clean_string(cat_cur);
            if (!cat_cur.equalsIgnoreCase("NA") && admin.glbObj.pcategory_lst != null) {
                int cat_ind = admin.glbObj.pcategory_lst.indexOf(cat_cur);
                if (cat_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Category should not be Empty, Enter 'NA' if not exist also Check if Invalid category at row " + (x + 2) + " Make sure its one of " + admin.glbObj.pcategory_lst);
                    return;
                }
            }
            // prevschool_lst is the cache built by Edit or New Enquiry. Until one of those runs it
            // is null, and any school name is accepted.
            String prev_school = prevSchool_lst.get(x).toString().toUpperCase().trim();
            prev_school = clean_string(prev_school);
            if (!prev_school.equalsIgnoreCase("NA") && admin.glbObj.prevschool_lst != null) {
                int prev_ind = admin.glbObj.prevschool_lst.indexOf(prev_school);
                if (prev_ind == -1) {
                    JOptionPane.showMessageDialog(null, "Previous school should not be Empty, Enter 'NA' if not exist also Check if school name at row " + (x + 2) + " Make sure its one of " + admin.glbObj.prevschool_lst);
                    return;
                }
            }
            String prevEducation = prevEducation_lst.get(x).toString().trim();
            prevEducation = clean_string(prevEducation);
            if (prevEducation.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty previous education is not allowed, enter deafult 'NA'. check row no: " + (x + 2) + " and column === 10");
                return;
            }
            String prevPercentage = prevPrecentage_lst.get(x).toString().trim();
            prevPercentage = clean_string(prevPercentage);
            if (prevPercentage.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty previous percentage is not allowed, enter deafult 'NA'. check row no: " + (x + 2) + " and column === 10");
                return;
            }
            String howComeToKnow = howComeToKnow_lst.get(x).toString().trim();
            howComeToKnow = clean_string(howComeToKnow);
             if (howComeToKnow.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty how come to know about school column is not allowed, enter deafult 'NA' or select from "
                        + "Hoardings, Newspaper, TV advertise, Reference\n, Online Informative Website check row no: " + (x + 2) + " and column === 10");
                return;
            }
            String howDescription = howDescription_lst.get(x).toString().trim();
            howDescription = clean_string(howDescription);
            if (howDescription.length() == 0) {
                JOptionPane.showMessageDialog(null, "Empty how to know description is not allowed, enter deafult 'NA'. check row no: " + (x + 2) + " and column === 10");
                return;
            }

           
        }
        // The name is relative, so the file is created in the process's working directory; an
        // existing copy is deleted before writing.
        String fileUpload = "upload.txt";
        OutputStream os = null;
        File f = null;
        try {
            f = new File(fileUpload);
            if (f.exists()) {
                f.delete();
            }
            os = new FileOutputStream(f);
            for (int i = 0; i < sname_lst.size(); i++) {
                
                // Name, contact, parent and occupation text, address and pincode go through
                // replaceSpecial, which removes quotes among other symbols. Gender, religion,
                // caste, category and the previous-education fields go through sqlText, which
                // doubles quotes instead.
                String stud_name = replaceSpecial(sname_lst.get(i).toString().toUpperCase());
                String stud_dob = "NA";
                try{
                    Object dob_cell = dob_lst.get(i);
                    // A cell may arrive as a Date or as text. Text is parsed as dd-MM-yyyy, and
                    // both forms are written with myformat. Any exception, including one from a
                    // text NA, leaves the value NA.
                    Date stud_dob_dt = dob_cell instanceof Date ? (Date) dob_cell : new SimpleDateFormat("dd-MM-yyyy").parse(dob_cell.toString().trim());
                     stud_dob = myformat.format(stud_dob_dt);
                } catch(Exception e){
                    
                }
               
                String gender = gender_lst.get(i).toString().toUpperCase();
                String contact_no = replaceSpecial(contact_lst.get(i).toString().trim().replace(" ", ""));
                String father_name = replaceSpecial(fathername_lst.get(i).toString().toUpperCase());
                String father_contact = replaceSpecial(fcontact_lst.get(i).toString().trim().replace(" ", ""));
                String father_occup = replaceSpecial(father_occu_lst.get(i).toString().trim());
                String mother_name = replaceSpecial(mothername_lst.get(i).toString().toUpperCase());
                String mother_contact = replaceSpecial( mcontact_lst.get(i).toString().trim().replace(" ", ""));
                String mother_occup = replaceSpecial(mother_occu_lst.get(i).toString().trim());
                 String enquiry_date = "NA";
                try{
                    Object enquiry_cell = enquiry_date_lst.get(i);
                    Date enquiry_dt = enquiry_cell instanceof Date ? (Date) enquiry_cell : new SimpleDateFormat("dd-MM-yyyy").parse(enquiry_cell.toString().trim());
                     enquiry_date = myformat.format(enquiry_dt);
                } catch(Exception e){
                    
                }
               
                String address = replaceSpecial(address_lst.get(i).toString());
                String pincode = replaceSpecial(pincode_lst.get(i).toString());
                String rel_cur = religion_lst.get(i).toString().toUpperCase().trim();
                
                // When a reference list is absent, the column is written as NA, since it was not
                // validated above.
                if (admin.glbObj.preligion_lst == null) {
                    rel_cur = "NA";
                }
                String caste_cur = caste_lst.get(i).toString().toUpperCase().trim();
               
                if (admin.glbObj.pcaste_lst == null) {
                    caste_cur = "NA";
                }
                String cat_cur = category_lst.get(i).toString().toUpperCase().trim();
                if (admin.glbObj.pcategory_lst == null) {
                    cat_cur = "NA";
                }
                gender = sqlText(gender);
                rel_cur = sqlText(rel_cur);
                caste_cur = sqlText(caste_cur);
                cat_cur = sqlText(cat_cur);
                String prev_school = sqlText(prevSchool_lst.get(i).toString().toUpperCase());
                String prev_educat= sqlText(prevEducation_lst.get(i).toString().toUpperCase());
                String prev_percentage= sqlText(prevPrecentage_lst.get(i).toString().toUpperCase());
                String howComeToKnow= sqlText(howComeToKnow_lst.get(i).toString().toUpperCase());
                String howDescrpt = sqlText(howDescription_lst.get(i).toString().toUpperCase());
                // One insert per row for the current instid, classid_search and selected_batchid,
                // with status 0 so the new enquiries appear under Load Students with Confirmed
                // Admission unchecked. classid_search holds whatever Load Students, Search or New
                // Enquiry last set; it is not read from the class combo here. Each statement ends
                // with CRLF, giving one statement per line of the upload file.
                String q = "insert into trueguide.tenquirytbl (instid, classid, batchid, studname," +
                        "studmobno, dob, gender, caste, religion, category, fname, fmobno, foccu,"
                        + " mname, mmobno, moccu, prevschool, clspassed, percentage, howadmps, status, "
                        + "enquirydate, howdescrpt, paddress, pincode ) values('" + admin.glbObj.instid + "', '" + admin.glbObj.classid_search + "',"
                        + " '" + admin.glbObj.selected_batchid + "', '" +stud_name+ "', '"+contact_no+"', '"+stud_dob+"', '"+gender+"',"
                                +" '"+caste_cur+"', '"+rel_cur+"', '"+cat_cur+"', '"+father_name+"', '"+father_contact+"', '"+father_occup+"', '"+mother_name+"', '"+mother_contact+"',"
                                + " '"+mother_occup+"','"+prev_school+"', '"+prev_educat+"', '"+prev_percentage+"', '"+howComeToKnow+"', '0', "
                                        + " '"+enquiry_date+"', '"+howDescrpt+"', '"+address+"', '"+pincode+"')\r\n";
                // The bytes are UTF-8, and the finally block closes the stream on both success and
                // failure.
                os.write(q.getBytes(StandardCharsets.UTF_8));
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Upload file not written: " + ex.getMessage());
            return;
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(null, "Upload file not written: " + ex.getMessage());
            return;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // An empty file means the sheet had no data rows, so nothing is uploaded.
        if (f.length() == 0) {
            JOptionPane.showMessageDialog(null, "No Data Found");
            return;
        }
        // The file is sent for execution and a result file comes back; error_code is checked
        // before that file is opened.
        File upload_and_exec = admin.upload_and_exec2(fileUpload);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please check the Internet Connection...");
            return;
        }
        // Codes 0 and 8 both count as a completed upload. 101 is a connection problem, and any
        // other code is reported as a sheet format error.
        if (admin.log.error_code != 0 && admin.log.error_code != 8) {
             line=0;
             String msg = "Excel Sheet format Error ";
            JOptionPane.showMessageDialog(null, msg);
            return;
        }
        try {
            // Opens the returned file in Notepad for the user to read; a launch failure is only
            // logged.
            Runtime.getRuntime().exec("notepad.exe " + upload_and_exec.getAbsolutePath());
        } catch (IOException ex) {
            Logger.getLogger(Enquiry_Search.class.getName()).log(Level.SEVERE, null, ex);
        }

        JOptionPane.showMessageDialog(null, " Excel Sheet Imported Successfully... ");
    }                                         

    /**
     * Deletes the selected row's enquiry by its id and reloads the list through Load Students. In
     * By Name mode that button is disabled, so the click does not reload.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {                                          
        int row = jTable1.getSelectedRow();
        if (row==-1){
            JOptionPane.showMessageDialog(null, "Please select the row");
            return;
        }
         String enqid_cur =enquiryid_lst.get(row).toString();
         String q= "delete from trueguide.tenquirytbl where  enquiryid='" +enqid_cur+"'";
         admin.non_select(q);
         if(admin.log.error_code!=0){
             JOptionPane.showMessageDialog(null, "ErrorCode"+admin.log.error_code);
             return;
         }
         JOptionPane.showMessageDialog(null, "Enquiry deleted successfully");
         jButton9.doClick();
        
    }                                         

    /**
     * Name search within the selected year and class. Unlike Load Students it has no status
     * filter, so open and confirmed enquiries both appear when the text matches anywhere in the
     * name. Results go into the same field lists and table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        admin.glbObj.search_pattern = jTextField1.getText().toString();
        if (admin.glbObj.search_pattern.trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Please enter the student name!!!");
            return;
        }
        if (jComboBox5.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE YEAR OR BATCH");
            return;
        }
        if (jComboBox4.getSelectedIndex() <= 0) {
            JOptionPane.showMessageDialog(null, "PLEASE SELECT THE CLASS");
            return;
        }
        if (jComboBox5.getSelectedIndex() > 0 && jComboBox4.getSelectedIndex() > 0) {
                
            int ind = jComboBox5.getSelectedIndex();
            int class_ind = jComboBox4.getSelectedIndex();
            admin.glbObj.classid_search = admin.glbObj.acdm_yr_classid_lst.get(class_ind - 1).toString();
            admin.glbObj.classname_ctrlpnl=admin.glbObj.classname_search = jComboBox4.getSelectedItem().toString();
            admin.glbObj.atttype = admin.glbObj.acdm_year_atttype_lst.get(class_ind - 1).toString();
            admin.glbObj.class_type_cur="0";
            admin.glbObj.ctrl_class_type_cur="0";
        }
        // single quotes in the typed name are doubled so they stay inside the SQL literal
        admin.glbObj.tlvStr2 = "select enquirydate, studname, studmobno, dob, gender, studqualifi, fname, fmobno, foccu, mname, mmobno, moccu, caste, religion,"
                    + " paddress, pincode, prevschool, clspassed, percentage, howadmps, howdescrpt, admdt, enquiryid, status, category from trueguide.tenquirytbl where instid='" + admin.glbObj.instid + "' " +
                "and batchid='" + admin.glbObj.selected_batchid + "' and classid='" + admin.glbObj.classid_search + "' and studname like '%" + admin.glbObj.search_pattern.replace("'", "''") + "%' order by studname asc";
        // Reads the same 25 keys as Load Students, since the select list is identical.
        admin.get_generic_ex("");
        enquirydate_list = (List) admin.glbObj.genMap.get("1");
        stud_name_list = (List) admin.glbObj.genMap.get("2");
        studmobno_lst = (List) admin.glbObj.genMap.get("3");
        dob_list = (List) admin.glbObj.genMap.get("4");
        gender_list = (List) admin.glbObj.genMap.get("5");
        studqualification_lst = (List) admin.glbObj.genMap.get("6");
        father_name_list = (List) admin.glbObj.genMap.get("7");
        fcontact_list = (List) admin.glbObj.genMap.get("8");
        foccu_list = (List) admin.glbObj.genMap.get("9");
        mother_name_list = (List) admin.glbObj.genMap.get("10");
        mcontact_list = (List) admin.glbObj.genMap.get("11");
        moccu_list = (List) admin.glbObj.genMap.get("12");
        caste_lst = (List) admin.glbObj.genMap.get("13");
        religion_lst = (List) admin.glbObj.genMap.get("14");
        address_lst = (List) admin.glbObj.genMap.get("15");
        pincode_lst = (List) admin.glbObj.genMap.get("16");
        prevsch_list = (List) admin.glbObj.genMap.get("17");
        prevclspassed_list = (List) admin.glbObj.genMap.get("18");
        percentage_lst = (List) admin.glbObj.genMap.get("19");
        howadmps_list = (List) admin.glbObj.genMap.get("20");
        ref_name_list = (List) admin.glbObj.genMap.get("21");
        adm_dt_lst = (List) admin.glbObj.genMap.get("22");
        enquiryid_lst = (List) admin.glbObj.genMap.get("23");
        status_list = (List) admin.glbObj.genMap.get("24");
        category_lst = (List) admin.glbObj.genMap.get("25");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "Please Check the Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            JOptionPane.showMessageDialog(null, "No Data Found!!!");
            return;
        }
        // Edit and Add FollowUp are not enabled here; they stay as the last Load Students left
        // them.
        add_into_table_3();
       
        
    }                                        

    private void jTextField1ActionPerformed(java.awt.event.ActionEvent evt) {                                            

    }                                           

    /**
     * Switches between two exclusive modes. With By Name checked, the text field and Search are
     * enabled and Load Students is disabled; unchecked, the reverse. A disabled button ignores
     * doClick, so class selection, delete and confirm do not reload the table while name mode is
     * on.
     */
    private void jCheckBox3ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox3.isSelected()) {

            jTextField1.setEnabled(true);
            jButton1.setEnabled(true);
            jButton9.setEnabled(false);

        }
        if (jCheckBox3.isSelected() == false) {

            jTextField1.setEnabled(false);
            jButton1.setEnabled(false);
            jButton9.setEnabled(true);
        }
    }    

    /**
     * Fills jTable1 from the student lists in admin.glbObj instead of the enquiry lists. Status
     * codes become labels: 1 Active, 0 InActive, -1 Blocked, 2 Demoted, 3 Promoted, 4 Readmission,
     * 5 Passed, 6 Failed, 7 Enrolled. adm_status 1 reads Confirmed, and anything else Not
     * Confirmed.
     */
    public void add_into_table_2() {

        // A null studids_lst returns before the table is cleared, keeping the rows already shown.
        if (admin.glbObj.studids_lst == null) {
            return;
        }
        admin.glbObj.total_students = admin.glbObj.studids_lst.size();
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        for (int i = 0; i < admin.glbObj.stud_userids_lst.size(); i++) {

            if (admin.glbObj.stud_status_lst.get(i).toString().equals("1")) {
                status = "Active";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("0")) {
                status = "InActive";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("-1")) {
                status = "Blocked";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("2")) {
                status = "Demoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("3")) {
                status = "Promoted";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("4")) {
                status = "Readmission";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("5")) {
                status = "Passed";
            } else if (admin.glbObj.stud_status_lst.get(i).toString().equals("6")) {
                status = "Failed";
            }else if (admin.glbObj.stud_status_lst.get(i).toString().equals("7")) {
                status = "Enrolled";
            }

            String admission_status = admin.glbObj.adm_status.get(i).toString();

            if (admission_status.equals("1")) {
                admission_status = "Confirmed";
            } else {
                admission_status = "Not Confirmed";
            }
            // The two modes build the same 14 values and differ only in the section column: the
            // per-row section from stud_secdesc_classwise_lst, or the single secid_search.
            if (class_wise_search) {
                String reason = "";

                if (admin.glbObj.reason_lst.get(i).toString().equals("None") || admin.glbObj.reason_lst.get(i).toString().equals("null")) {
                    reason = "";
                } else {
                    reason = "(" + admin.glbObj.reason_lst.get(i).toString() + ")";
                }
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(), admin.glbObj.contact_no_lst.get(i).toString(), admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(), admin.glbObj.father_contact.get(i).toString(), admin.glbObj.mother_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.stud_secdesc_classwise_lst.get(i).toString(),
                    admin.glbObj.remarks_lst.get(i).toString(), admission_status, status});
            } else if (sec_wise_search) {
                String reason = "";

                if (admin.glbObj.reason_lst.get(i).toString().equals("None") || admin.glbObj.reason_lst.get(i).toString().equals("null")) {
                    reason = "";
                } else {
                    reason = "(" + admin.glbObj.reason_lst.get(i).toString() + ")";
                }
                model.addRow(new Object[]{admin.glbObj.username_lst.get(i).toString(), admin.glbObj.dob_lst.get(i).toString(), admin.glbObj.contact_no_lst.get(i).toString(), admin.glbObj.father_name_lst.get(i).toString(),
                    admin.glbObj.mother_name_lst.get(i).toString(), admin.glbObj.father_contact.get(i).toString(), admin.glbObj.mother_contact.get(i).toString(), admin.glbObj.stud_rollno_lst.get(i).toString(),
                    admin.glbObj.stud_usn_no_lst.get(i).toString(), admin.glbObj.classname_search, admin.glbObj.secid_search,
                    admin.glbObj.remarks_lst.get(i).toString(), admission_status, status});
            } 
        }

    }

    /**
     * Fills jTable1 from the search_stud_* lists. A null usrid list shows a prompt and returns
     * after the table has been cleared. Status 0 and 1 read Not Confirmed and Confirmed, other
     * values pass through unchanged, and a reason other than None or null is appended in
     * parentheses: status 1 with reason X shows Confirmed(X).
     */
    public void add_into_search_table() {
        DefaultTableModel model = null;
        model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String status = "";
        String ctype = "";
        if (admin.glbObj.search_stud_usrid_lst == null) {
            JOptionPane.showConfirmDialog(null, "Please load student first..");
            return;
        }
        for (int i = 0; i < admin.glbObj.search_stud_usrid_lst.size(); i++) {

            status = admin.glbObj.search_stud_status_lst.get(i).toString();
            if (status.equals("0")) {
                status = "Not Confirmed";
            }
            if (status.equals("1")) {
                status = "Confirmed";
            }

            String reason = "";

            if (admin.glbObj.search_stud_reason_lst.get(i).toString().equals("None") || admin.glbObj.search_stud_reason_lst.get(i).toString().equals("null")) {
                reason = "";
            } else {
                reason = "(" + admin.glbObj.search_stud_reason_lst.get(i).toString() + ")";
            }
           
            model.addRow(new Object[]{admin.glbObj.search_stud_usrname_lst.get(i).toString(), admin.glbObj.search_stud_dob_lst.get(i).toString(), admin.glbObj.search_stud_admno_lst.get(i).toString(),
                admin.glbObj.search_stud_stsno_lst.get(i).toString(), admin.glbObj.search_stud_mothername_lst.get(i).toString(), admin.glbObj.search_stud_adhar_lst.get(i).toString(),
                admin.glbObj.search_stud_contact_lst.get(i).toString(), admin.glbObj.classname_ctrlpnl, admin.glbObj.search_stud_secdesc_lst.get(i).toString(),
                admin.glbObj.search_stud_rollno_lst.get(i).toString(), status + reason, admin.glbObj.search_stud_batch_lst.get(i).toString(), admin.glbObj.search_stud_psngyear_lst.get(i).toString(),
                admin.glbObj.search_stud_remark_lst.get(i).toString()
            });
        }

    }                                

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
     * Set the Nimbus look and feel
         */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /*
     * If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus when it is installed; any failure is logged and the default look and
            // feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Enquiry_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Enquiry_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Enquiry_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Enquiry_Search.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /*
     * Create and display the form
         */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the Swing event thread.
            public void run() {
                new Enquiry_Search().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton9;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox3;
    /**
     * jComboBox10 (main unit), jComboBox9 (sub-unit), jComboBox5 (academic year) and jComboBox4
     * (class) form the selection chain. Each list-backed combo has Select at index 0, so combo
     * index n maps to list index n - 1.
     */
    private javax.swing.JComboBox jComboBox10;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    // End of variables declaration                   
public String replaceSpecial(String input) {
        // Deletes underscore, ampersand, caret, single quote, equals, at, question mark, dollar
        // and plus signs and keeps every other character. Example: AB_C'D becomes ABCD.
        input = input.replace("_", "");
        input = input.replace("&", "");
        input = input.replace("^", "");
        input = input.replace("'", "");
        input = input.replace("=", "");
        input = input.replace("@", "");
        input = input.replace("?", "");
        input = input.replace("$", "");
        input = input.replace("+", "");
        return input;
    }
/**
 * Doubles single quotes for SQL string literals, so ab'c becomes ab''c. A null input returns null,
 * which string concatenation then writes as the text null.
 */
private String sqlText(String value) {
        if (value == null) {
            return null;
        }
        return value.replace("'", "''");
    }
/**
 * Keeps only characters with codes 32 to 123: space, digits, letters and most ASCII punctuation
 * pass, while tabs, newlines, the characters | } ~ and all non-ASCII characters are dropped.
 * Example: A\tB becomes AB.
 */
private String clean_string(String sname) {
        int ln = sname.length();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ln; i++) {
            char charAt = sname.charAt(i);
            if (charAt < 32 || charAt > 123) {
                 continue;
            }
            builder.append(charAt);
        }
        return builder.toString();
    }
}
