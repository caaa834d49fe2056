/*
 * Manages paper case files for one main unit in a full-screen Swing window. The window has a file
 * register in jTable3, the movement records of each file in jTable4, and side panels for
 * categories (jTable2) and case workers (jTable1). Every load, add, update and delete finds the
 * unit's instid from the disabled jComboBox2, builds an SQL string, runs it through admin and then
 * branches on admin.log.error_code. Loads copy the column lists that admin leaves in glbObj.genMap
 * into fields whose index i matches table row i, so row-click and update handlers only work after
 * the matching load. Adding a record marks the file's active record inactive and links the new
 * record to it through previd.
 */
package ralvelin;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import norritia.TGAdminLib;

/**
 * Each list field assigned in this class holds one database column; lists filled by the same load
 * share indexes, and index i is row i of the table that load fills.
 */
public class Record_Management extends javax.swing.JFrame {

    /**
     * Copied once, when the frame is built, from the static field on New_Login_TGDashboard. Every
     * query and all shared state in glbObj go through this object, so that field must already be
     * set before the constructor runs, or the first glbObj access fails.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    private HtmlEditorKitTest htmlPane;
    /**
     * Columns of trecordtbl for the file selected in jTable3, filled by jButton15 in select order;
     * index i is row i of jTable4, newest record first. jButton20 also tests rid_LST for null
     * before it looks up the active record.
     */
    List rid_LST = null;
    List caseworker_LST = null;
    List fileloc_LST = null;
    List workstat_LST = null;
    List date_LST = null;
    List epoch_LST = null;
    List stat_LST = null;
    List previd_LST = null;

    public List ind_exp_lst = null;
    public List acadmic_exp_lst = null;
    public List empcode_lst = null;
    public List password_lst = null;
    public List loginId_lst = null;
    public List contact_lst = null;
    public List dob_lst = null;
    public List age_lst = null;
    public List gender_lst = null;
    public List spousename_lst = null;
    public List address_lst = null;
    public List maritalstat_lst = null;
    public List loginid_lst = null;
    public List passwd_lst = null;
    public List staff_type_lst = null;
    public List classteacher_lst = null;
    public List jdate_lst = null;
    public List emp_cat_lst = null;
    public List noesi_lst = null;
    public List newbasicda_lst = null;
    public List nostdbasicda_lst = null;
    public List religion_lst = null;
    public List category_lst = null;
    public List bgroup_lst = null;
    public List exit_dt_lst = null;
    public List dept_lst = null;
    public List bank_lst = null;
    public List bankactno_lst = null;
    public List acadmic_exp_lst1 = null;
    public List ind_exp_lst1 = null;
    public List pan_lst1 = null;
    public List dl_lst1 = null;
    public List adhar_lst1 = null;
    public List employment_type_lst = null;
    public List exit_reason_lst = null;
    public List caste_lst = null;
    public List this_exp_lst = null;
    public List add_qual_lst = null;
    public List nconf_lst = null;
    public List inconf_lst = null;
    public List npaper_lst = null;
    public List intpaper_lst = null;
    public List active_memeber_lst = null;
    public List passion_mem_lst = null;
    public List awards_lst = null;
    public List grossalary_lst = null;
    public List incrementamt_lst = null;
    public List grosafterincrement_lst = null;
    public List incrementpercent_lst = null;
    public List phy_handi_lst = null;
    public List pan_lst = null;
    public List dl_lst = null;
    public List adhar_lst = null;
    public List usrid_lst = null;
    public List teacherid_lst = null;
    public List usrname_lst = null;
    public List post_lst = null;
    public List uanno_lst = null;
    public List esnno_lst = null;
    public List qual_lst = null;
    public List qual_lst2 = null;
    public List exp_lst = null;
    public List exp_years_lst = null;
    public List desig_lst = null;
    public List netexm_lst = null;
    public List fdp_lst = null;
    public List stat_lst = null;
    public List batchid_lst = null;
    public List year_lst = null;
    public List status_lst = null;
    public List linked_inst_cid_lst = null;
    public List linked_instid_lst = null;
    public List linked_instname_lst = null;
    public List ctc_usrid_lst = null;
    public List ctc_ctc_lst = null;
    /**
     * The moment the frame object is created; the constructor turns it into Sys_Date, yyyy-MM-dd
     * text, and SysDate, that same day at local midnight.
     */
    Date Sys_date = new Date();
    Date SysDate = null;
    Date curDate = null;
    String Sys_Date = "";
    /**
     * Category ids and names from casecattbl, filled by jButton16; index i is row i of jTable2,
     * and jButton17 reads catid_lst at the selected row.
     */
    List catid_lst = null;
    List catname_lst = null;
    /**
     * Case worker ids, names and designations from caseworkertbl, filled by jButton18; index i is
     * row i of jTable1, and jButton10 reads cw_id_lst at the selected row.
     */
    List cw_id_lst = null;
    List cw_name_lst = null;
    List cw_desig_lst = null;
    /**
     * Shared yyyy-MM-dd pattern. It is the text form of dates that this class writes into filters
     * and reads back from date_Lst and date_LST; the date choosers only display dd-MM-yyyy.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by get_edit_permission: true when no tstaffdetailsupdate row exists for the unit, false
     * when allowedit is "1", and otherwise left at this initial false.
     */
    boolean allow_edit_to_staff = false;
    String auth_pw = null;
    boolean auto_HR_detect = false;

    /**
     * Columns of tfiletbl filled by jButton13 in select order; index i is row i of jTable3. The
     * file update, record load, record add and row-click handlers all read these lists at the
     * selected row.
     */
    List fileid_Lst = null;
    List filename_Lst = null;
    List fileno_Lst = null;
    List person_Lst = null;
    List category_Lst = null;
    List instid_Lst = null;
    List date_Lst = null;
    List Attid_lst = null;

    List Usrname_lst = null;
    List Userid_lst = null;

    List Stafftype_lst = null;
    List Present_lst = null;

    /**
     * Creates new form Record_Management
     */
    public Record_Management() {
        // Must come first, because every statement below touches components that initComponents
        // creates.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack lays the components out, then the window is sized to the whole screen and
        // maximised.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(JFrame.MAXIMIZED_BOTH);
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the title-bar close button does
        // nothing and the back-arrow label is the way out.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Category and case worker are not typed in: clicks on rows of jTable2, jTable1 and
        // jTable4 fill these two fields, which is why the add handlers ask the user to select
        // them.
        jTextField4.setEnabled(false);
        jTextField5.setEnabled(false);
        // Formatting and then parsing drops the time of day: a Sys_date at any hour gives Sys_Date
        // as that day's yyyy-MM-dd text and SysDate as that day at 00:00 local time. A
        // ParseException is only logged and leaves SysDate null.
        Sys_Date = simpleDateFormat.format(Sys_date);
        try {
            SysDate = simpleDateFormat.parse(Sys_Date);
        } catch (ParseException ex) {
            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
        }

        // Fills the shared post and department lists if they are still null; a failure shows a
        // dialog but does not stop construction.
        get_post_dept();
        // Sets up the layout every handler relies on. Index 0 is the "Select" placeholder and
        // index x+1 is the unit at index x of non_academic_instid_lst, so handlers look up instid
        // with selectedIndex - 1.
        jComboBox2.removeAllItems();
        jComboBox2.addItem("Select");
        // Names come from the parallel name list at the same index. With a null id list the combo
        // holds only "Select", and every handler then stops at its main-unit check.
        if (admin.glbObj.non_academic_instid_lst != null) {
            for (int x = 0; x < admin.glbObj.non_academic_instid_lst.size(); x++) {
                jComboBox2.addItem(admin.glbObj.non_academic_inst_name_lst.get(x).toString());
            }
        }
        // Resets the shared table index in glbObj so no row position chosen on another screen is
        // carried into this one.
        admin.glbObj.faculty_table_indx = -1;
        jTable1.clearSelection();
        // Selects the unit chosen elsewhere: monther_unit_ind 0 selects combo index 1, the first
        // unit, and -1 selects "Select". Disabling the combo then pins the frame to that unit for
        // its whole life.
        jComboBox2.setSelectedIndex(admin.glbObj.monther_unit_ind + 1);
        jComboBox2.setEnabled(false);
        // Runs after the selection above because it reads the combo to find instid; if "Select" is
        // chosen, it shows the main-unit dialog during construction.
        get_edit_permission();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel11 = new javax.swing.JPanel();
        jButton10 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel55 = new javax.swing.JLabel();
        jSeparator3 = new javax.swing.JSeparator();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jTextField8 = new javax.swing.JTextField();
        jLabel67 = new javax.swing.JLabel();
        jLabel68 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jSeparator1 = new javax.swing.JSeparator();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jLabel57 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel58 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel60 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel61 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel62 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel63 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel64 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton14 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel53 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jPanel12 = new javax.swing.JPanel();
        jButton12 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jLabel65 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jTextField7 = new javax.swing.JTextField();
        jLabel66 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();
        jButton17 = new javax.swing.JButton();
        jLabel56 = new javax.swing.JLabel();
        jButton15 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jSeparator4 = new javax.swing.JSeparator();
        jSeparator5 = new javax.swing.JSeparator();
        jSeparator6 = new javax.swing.JSeparator();
        jSeparator7 = new javax.swing.JSeparator();
        jDateChooser3 = new com.toedter.calendar.JDateChooser();
        jButton3 = new javax.swing.JButton();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE once this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        // Absolute layout: each component below is placed with fixed pixel coordinates and sizes
        // given in its AbsoluteConstraints, so positions do not follow the window size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back-arrow label serves as the navigation button; its click handler returns to the
        // previous screen.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 50, 40));

        jPanel11.setBackground(new java.awt.Color(102, 102, 102));
        jPanel11.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel11.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton10.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton10.setText("Update");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 70, 80, 30));

        jTable1.setBackground(new java.awt.Color(204, 204, 255));
        jTable1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Case worker table. Row i shows cw_name_lst and cw_desig_lst at index i, with a 1-based
        // serial number in column 0.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sl No", "Case Worker", "Designation"
                }
        ) {
            // Every cell is read-only, so edits go through the text fields and the Update button,
            // not the table.
            boolean[] canEdit = new boolean[]{
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        // Any key press while this table has focus blanks shared teacher fields in glbObj; see
        // jTable1KeyPressed.
        jTable1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable1KeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);
        // Column 0 holds only the serial number, so it is kept narrow: between 25 and 50 pixels,
        // preferring 40.
        if (jTable1.getColumnModel().getColumnCount() > 0) {
            jTable1.getColumnModel().getColumn(0).setMinWidth(25);
            jTable1.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable1.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel11.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 510, 230));

        jLabel55.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel55.setForeground(new java.awt.Color(255, 255, 255));
        jLabel55.setText("Case Workers");
        jPanel11.add(jLabel55, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 0, 100, 20));
        jPanel11.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 18, 530, 10));

        jButton18.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton18.setText("Load Case Workers");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 150, 30));

        jButton19.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton19.setText("Add");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel11.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 70, 70, 30));
        jPanel11.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 180, 30));

        jLabel67.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Case W Name :");
        jPanel11.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 90, 30));

        jLabel68.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Designation :");
        jPanel11.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, -1, 30));
        jPanel11.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 30, 140, 30));

        jPanel1.add(jPanel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 400, 530, 350));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 38, 1340, -1));

        jDateChooser2.setBackground(new java.awt.Color(0, 0, 51));
        // Record date chooser. It shows dd-MM-yyyy, but handlers convert its Date to yyyy-MM-dd
        // before use.
        jDateChooser2.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 150, 30));

        jLabel57.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Date :");
        jPanel1.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 40, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 90, 220, 30));

        jLabel58.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("File Name :");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 80, 30));

        jLabel59.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel59.setForeground(new java.awt.Color(255, 255, 255));
        jLabel59.setText("Person :");
        jPanel1.add(jLabel59, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 90, 30));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 50, 290, 30));

        jLabel60.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel60.setForeground(new java.awt.Color(255, 255, 255));
        jLabel60.setText("File No :");
        jPanel1.add(jLabel60, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 90, 80, 30));

        // Pressing Enter in the file-number field fires an empty handler, so Enter does not start
        // a search.
        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 90, 290, 30));

        jLabel61.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel61.setForeground(new java.awt.Color(255, 255, 255));
        jLabel61.setText("Category :");
        jPanel1.add(jLabel61, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 80, 30));
        jPanel1.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 130, 220, 30));

        jLabel62.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel62.setForeground(new java.awt.Color(255, 255, 255));
        jLabel62.setText("Case Worker :");
        jPanel1.add(jLabel62, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 400, 90, 30));
        jPanel1.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 400, 160, 30));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("File Location :");
        jPanel1.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 400, 100, 30));
        jPanel1.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 400, 200, 30));

        jLabel64.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("Work Status :");
        jPanel1.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 90, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton13.setText("Load Files");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 130, 90, 30));

        // File register. Its columns follow display order (date, file id, name, number, person,
        // category), not the select order used to fill the lists.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sl No", "Date", "File Id", "F Name", "F NO", "Person", "Category"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click fills the file form and also loads that file's records into jTable4.
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);
        if (jTable3.getColumnModel().getColumnCount() > 0) {
            jTable3.getColumnModel().getColumn(0).setMinWidth(20);
            jTable3.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable3.getColumnModel().getColumn(0).setMaxWidth(50);
            // Column 2 shows the fileid and is capped at 100 pixels.
            jTable3.getColumnModel().getColumn(2).setMinWidth(25);
            jTable3.getColumnModel().getColumn(2).setPreferredWidth(80);
            jTable3.getColumnModel().getColumn(2).setMaxWidth(100);
            jTable3.getColumnModel().getColumn(5).setHeaderValue("Person");
        }

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 720, 210));

        jButton14.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton14.setText("Add New File");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 130, 110, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton1.setText("Update File");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 130, -1, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        // Index 0, "Select Status", is a prompt that the record handlers reject with their ind <=
        // 0 check; the text of the chosen item is what gets stored in workstat.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Status", "In Progress", "Completed", "Held", "Cancelled", " "}));
        jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 440, 140, 30));

        jLabel53.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel53.setForeground(new java.awt.Color(255, 255, 255));
        jLabel53.setText("Main Unit:");
        jPanel1.add(jLabel53, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, 70, 40));

        // Fires on programmatic selection changes as well, such as the constructor's
        // setSelectedIndex, but the handler is empty.
        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(660, 10, 650, -1));

        jPanel12.setBackground(new java.awt.Color(102, 102, 102));
        jPanel12.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(0, 0, 0), new java.awt.Color(0, 0, 0), new java.awt.Color(204, 204, 204), new java.awt.Color(153, 153, 153)));
        jPanel12.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jButton12.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton12.setText("Add Category");
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 70, 130, 30));

        jTable2.setBackground(new java.awt.Color(204, 204, 255));
        jTable2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sl No", "CATEGORY"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        // A click copies the category into both the category panel and the file form.
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jTable2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable2KeyPressed(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);
        if (jTable2.getColumnModel().getColumnCount() > 0) {
            jTable2.getColumnModel().getColumn(0).setMinWidth(25);
            jTable2.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable2.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        jPanel12.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 510, 210));

        jLabel65.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Categories");
        jPanel12.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 0, 70, 20));
        jPanel12.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 22, 530, -1));
        jPanel12.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 30, 330, 30));

        jLabel66.setFont(new java.awt.Font("Times New Roman", 0, 16)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Category :");
        jPanel12.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 90, 30));

        jButton16.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton16.setText("Load Categories");
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 70, 130, 30));

        jButton17.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton17.setText("Update Categories");
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel12.add(jButton17, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 70, 140, 30));

        jPanel1.add(jPanel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 50, 530, 330));

        jLabel56.setFont(new java.awt.Font("Times New Roman", 1, 24)); // NOI18N
        jLabel56.setForeground(new java.awt.Color(255, 255, 255));
        jLabel56.setText("Record Management");
        jPanel1.add(jLabel56, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 0, 230, 40));

        jButton15.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton15.setText("Load Record");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 440, -1, 30));

        jButton20.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton20.setText("Add Record");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 440, -1, 30));

        jButton2.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton2.setText("Delete Record");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 440, 120, 30));

        // Movement records of the selected file, newest first; row i matches rid_LST and its
        // parallel lists at index i.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{

                },
                new String[]{
                    "Sl No", "Date", "Case W", "Location", "Status"
                }
        ) {
            boolean[] canEdit = new boolean[]{
                false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit[columnIndex];
            }
        });
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            // A click copies the record's date, case worker, location and status into the record
            // form for editing or reuse.
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);
        if (jTable4.getColumnModel().getColumnCount() > 0) {
            jTable4.getColumnModel().getColumn(0).setMinWidth(20);
            jTable4.getColumnModel().getColumn(0).setPreferredWidth(40);
            jTable4.getColumnModel().getColumn(0).setMaxWidth(50);
            jTable4.getColumnModel().getColumn(1).setMinWidth(25);
            jTable4.getColumnModel().getColumn(1).setPreferredWidth(80);
            jTable4.getColumnModel().getColumn(1).setMaxWidth(100);
        }

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 720, 260));
        jPanel1.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 390, 1340, -1));

        jSeparator5.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator5, new org.netbeans.lib.awtextra.AbsoluteConstraints(750, 40, 10, 720));
        jPanel1.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 760, 1340, -1));

        jSeparator7.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel1.add(jSeparator7, new org.netbeans.lib.awtextra.AbsoluteConstraints(1340, 40, 10, 720));

        // File date chooser. It is an optional search filter for jButton13 and the required date
        // for adding or updating a file.
        jDateChooser3.setBackground(new java.awt.Color(0, 0, 51));
        jDateChooser3.setDateFormatString("dd-MM-yyyy");
        jPanel1.add(jDateChooser3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 220, 30));

        jButton3.setText("Update Stat");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 440, 120, 30));

        // The fixed-size panel sits inside a scroll pane, so it can be scrolled when the screen is
        // smaller than the absolute layout.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1365, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 831, Short.MAX_VALUE)
                                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back navigation. The label is disabled before anything else, so a repeat click while it is
     * disabled returns at once. Only when glbObj.prev_cur equals "HRMS", ignoring case, does it
     * open hrms_feature_form and hide this frame.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseClicked
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        if (admin.glbObj.prev_cur.equalsIgnoreCase("HRMS")) {
            hrms_feature_form obj = new hrms_feature_form();
            obj.setVisible(true);
            this.setVisible(false);
        }
    }//GEN-LAST:event_jLabel1MouseClicked

    /**
     * The selection index is used directly as a list index, so cw_name_lst and cw_desig_lst must
     * come from the same load that filled jTable1.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            return;
        }
        // Fills the case worker panel for editing, and also the disabled case worker field
        // jTextField5 of the record form, which is how a new record gets its case worker.
        jTextField8.setText(cw_name_lst.get(row).toString());
        jTextField9.setText(cw_desig_lst.get(row).toString());
        jTextField5.setText(cw_name_lst.get(row).toString());
    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * A key press in the case worker table greys the selection highlight, blanks the shared
     * teacher control fields in glbObj, and resets faculty_table_indx to -1 as the constructor
     * does.
     */
    private void jTable1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable1KeyPressed
        jTable1.setSelectionBackground(Color.lightGray);
        admin.glbObj.teacherid_ctrlpnl = "";
        admin.glbObj.ctrl_teacher_userid = "";
        admin.glbObj.ctrl_teacher_user_name = "";
        admin.glbObj.ctrl_teacher_contact_no = "";
        admin.glbObj.cntrl_teacher_mobno = "";
        admin.glbObj.teacher_ctrl_pan = "";
        admin.glbObj.teacher_ctrl_dl = "";
        admin.glbObj.teacher_ctrl_adhar = "";
        admin.glbObj.teacher_ctrl_password = "";
        admin.glbObj.faculty_table_indx = -1;
    }//GEN-LAST:event_jTable1KeyPressed

    /**
     * Renames the selected case worker. The id comes from cw_id_lst at the selected row, while the
     * name and designation come from the text fields, which a row click pre-fills but the user may
     * then change.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        String cw = "";
        String desg = "";
        String q = "";
        String cwid = "";
        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Case Worker From Below Table");
            return;
        }
        cwid = cw_id_lst.get(row).toString();
        cw = jTextField8.getText().toString();
        if (cw.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Enter Case Worker Name");
            return;
        }
        desg = jTextField9.getText().toString();
        if (desg.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Enter Designation");
            return;
        }
        // escapeSql doubles single quotes in each value: a designation typed as Head's Clerk is
        // sent as 'Head''s Clerk', so the quote stays inside the literal.
        q = "update trueguide.caseworkertbl set name='" + escapeSql(cw) + "',desig='" + escapeSql(desg) + "' where id='" + escapeSql(cwid) + "'";
        // non_select runs a statement that returns no rows; the outcome is read afterwards only
        // from admin.log.error_code.
        admin.non_select(q);
        // Codes are checked from most to least specific: 101 is reported as no connection, 9 as a
        // duplicate, and any other nonzero code is shown raw.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        // Reached only with error_code 0. The doClick reloads jTable1 and the cw lists so they
        // match the database again.
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Case Worker Updated Sucessfully");
            jButton18.doClick();
        }
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
    }//GEN-LAST:event_jComboBox2ActionPerformed

    /**
     * Searches the unit's file register. The table is cleared first so that, after any failure or
     * empty result, no rows from an earlier search remain.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        // clear table 
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String fltr = "";
        // -1 means nothing is selected and 0 is the "Select" placeholder; either one stops the
        // search.
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        // The combo index is one ahead of the list index because of the placeholder; combo index 3
        // reads list index 2.
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        // Each non-empty form value adds one exact-match AND condition and each empty value adds
        // nothing, so a blank form lists every file of the unit.
        Date d1 = jDateChooser3.getDate();
        if (d1 == null) {
            fltr = "";
        } else {
            // Formatted with the shared yyyy-MM-dd pattern, the same form jButton14 stores, so a
            // file matches only on its exact stored day.
            fltr = " and date='" + simpleDateFormat.format(d1) + "'";
        }

        String filename = jTextField1.getText().toString();
        if (filename.isEmpty()) {
            fltr = fltr + "";
        } else {
            // Trace: with no date, file name "A1" and file number "7" filled, fltr becomes " and
            // filename='A1' and fileno='7'".
            fltr = fltr + " and filename='" + escapeSql(filename) + "'";
        }

        String fileno = jTextField3.getText().toString();
        if (fileno.isEmpty()) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and fileno='" + escapeSql(fileno) + "'";
        }

        String person = jTextField2.getText().toString();
        if (person.isEmpty()) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and person='" + escapeSql(person) + "'";
        }

        String category = jTextField4.getText().toString();
        if (category.isEmpty()) {
            fltr = fltr + "";
        } else {
            fltr = fltr + " and category='" + escapeSql(category) + "'";
        }

        // The select column order fixes the genMap keys read below: fileid is "1", filename "2",
        // and so on through date "7".
        admin.glbObj.tlvStr2 = " select fileid,filename,fileno,person,category,instid,date from trueguide.tfiletbl where instid='" + instid + "' " + fltr + "";
        // get_generic_ex runs the query held in tlvStr2; this code then reads the result columns
        // from genMap and the status from log.error_code.
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        // Code 2 is reported as no data, so an empty search ends here with the table already
        // cleared.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        // The lists are replaced, not merged, so they hold exactly the rows of this search.
        date_Lst = null;
        instid_Lst = null;
        category_Lst = null;
        person_Lst = null;
        fileno_Lst = null;
        filename_Lst = null;
        fileid_Lst = null;
        fileid_Lst = (List) admin.glbObj.genMap.get("1");
        filename_Lst = (List) admin.glbObj.genMap.get("2");
        fileno_Lst = (List) admin.glbObj.genMap.get("3");
        person_Lst = (List) admin.glbObj.genMap.get("4");
        category_Lst = (List) admin.glbObj.genMap.get("5");
        instid_Lst = (List) admin.glbObj.genMap.get("6");
        date_Lst = (List) admin.glbObj.genMap.get("7");

        // Row i takes index i of every list, keeping jTable3 rows aligned with fileid_Lst for the
        // handlers that read the selected row.
        for (int i = 0; i < fileid_Lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), date_Lst.get(i).toString(), fileid_Lst.get(i).toString(), filename_Lst.get(i).toString(), fileno_Lst.get(i).toString(), person_Lst.get(i).toString(), category_Lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Adds a file to the unit. Each field is required and checked in form order; the first missing
     * one stops the insert with its own message.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        String filename = "";
        String fileno = "";
        String person = "";
        String category = "";
        String instid = "";
        String date = "";

        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        Date d1 = null;
        // The file date comes from jDateChooser3 and is stored as yyyy-MM-dd text.
        d1 = jDateChooser3.getDate();
        if (d1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
        date = date_format.format(d1);

        filename = jTextField1.getText().toString();
        if (filename.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter File Name");
            return;
        }

        fileno = jTextField3.getText().toString();
        if (fileno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter File Number");
            return;
        }

        person = jTextField2.getText().toString();
        if (person.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Name Of Person");
            return;
        }

        // jTextField4 is disabled, so a category can only be filled in by clicking a jTable2 row.
        category = jTextField4.getText().toString();
        if (category.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Select Category");
            return;
        }

        // No fileid is given in the insert. The date text comes straight from the formatter, so it
        // is not passed through escapeSql.
        String q = "insert into trueguide.tfiletbl (filename,fileno,person,category,instid,date) values ('" + escapeSql(filename) + "','" + escapeSql(fileno) + "','" + escapeSql(person) + "','" + escapeSql(category) + "','" + escapeSql(instid) + "','" + date + "')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        // Unlike the category and case worker inserts, there is no separate message for code 9;
        // any nonzero code is shown raw.
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        // The reload reuses the form values as search filters, so it lists the new file together
        // with any files matching all the same fields.
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New File Added Sucessfully");
            jButton13.doClick();
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Rewrites the selected file. The fileid comes from the selected jTable3 row, and the new
     * values come from the form, which a jTable3 row click pre-fills.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        String fid = "";
        String Date = "";
        String stm = "";
        String etm = "";
        String mname = "";
        String activ = "";
        String disc = "";
        String note = "";
        String action = "";
        String adj = "";
        String nxt = "";
        String q = "";
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select the File");
            return;
        }
        fid = fileid_Lst.get(row).toString();

        String filename = "";
        String fileno = "";
        String person = "";
        String category = "";
        String instid = "";
        String date = "";

        // Same required-field checks and order as adding a file, but no main-unit check is made
        // here.
        Date d1 = null;
        d1 = jDateChooser3.getDate();
        if (d1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
        date = date_format.format(d1);

        filename = jTextField1.getText().toString();
        if (filename.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter File Name");
            return;
        }

        fileno = jTextField3.getText().toString();
        if (fileno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter File Number");
            return;
        }

        person = jTextField2.getText().toString();
        if (person.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Name Of Person");
            return;
        }

        category = jTextField4.getText().toString();
        if (category.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Select Category");
            return;
        }

        // instid is not in the SET list, so an update never moves a file to another unit.
        q = "update trueguide.tfiletbl set filename='" + escapeSql(filename) + "',fileno='" + escapeSql(fileno) + "',person='" + escapeSql(person) + "',category='" + escapeSql(category) + "',date='" + date + "' where fileid='" + escapeSql(fid) + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        JOptionPane.showMessageDialog(null, "File Data Updated Sucessfully ");
        // The reload filters by the edited values, so the updated file appears under its new
        // details.
        jButton13.doClick();
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Copies the clicked file into the form, then loads its records. The local curDate shadows the
     * field of the same name.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        Date curDate = null;
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            return;
        }
        try {
            // The stored yyyy-MM-dd text is parsed back into a Date for the chooser; on a
            // ParseException the error is logged and null goes to setDate.
            curDate = simpleDateFormat.parse(date_Lst.get(row).toString());
        } catch (ParseException ex) {
            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        jDateChooser3.setDate(curDate);

        jTextField1.setText(filename_Lst.get(row).toString());
        jTextField3.setText(fileno_Lst.get(row).toString());
        jTextField2.setText(person_Lst.get(row).toString());
        jTextField4.setText(category_Lst.get(row).toString());
        // Simulates pressing Load Record, so jTable4 and the record lists follow the most recent
        // file click.
        jButton15.doClick();
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Adds a category for the unit; only the name and instid are inserted.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        String cat = "";
        String q = "";

        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        cat = jTextField7.getText().toString();
        if (cat.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Category");
            return;
        }

        q = "insert into trueguide.casecattbl (cat,instid) values('" + escapeSql(cat) + "','" + escapeSql(instid) + "')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        // Code 9 is reported as a duplicate category.
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Category Added Sucessfully");
            // Reloads jTable2 so catid_lst lines up with its rows again.
            jButton16.doClick();
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Sets both the category panel's edit field and the disabled category field of the file form;
     * that second field gets its value only from here.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            return;
        }
        jTextField7.setText(catname_lst.get(row).toString());
        jTextField4.setText(catname_lst.get(row).toString());
    }//GEN-LAST:event_jTable2MouseClicked

    private void jTable2KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jTable2KeyPressed
    }//GEN-LAST:event_jTable2KeyPressed

    /**
     * Lists the unit's categories; the table is cleared first, so a failure leaves it empty.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        // clear table 
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        // Key "1" will hold id and "2" will hold cat, following this select order.
        admin.glbObj.tlvStr2 = "select id,cat from trueguide.casecattbl where instid='" + instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        catname_lst = null;
        catid_lst = null;

        catid_lst = (List) admin.glbObj.genMap.get("1");
        catname_lst = (List) admin.glbObj.genMap.get("2");
        // Row i shows catname_lst at index i, which jButton17 relies on when it picks catid at the
        // selected row.
        for (int i = 0; i < catid_lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), catname_lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Renames the selected category by id; the text field may hold a value typed after the row
     * click.
     */
    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        String cat = "";
        String q = "";
        String catid = "";
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Category From Below Table");
            return;
        }
        // The id is taken at the selected row, so catid_lst must come from the load that filled
        // jTable2.
        catid = catid_lst.get(row).toString();
        cat = jTextField7.getText().toString();
        if (cat.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Category");
            return;
        }
        // Both the new name and the id go through escapeSql before being pasted into the literals.
        q = "update trueguide.casecattbl set cat='" + escapeSql(cat) + "' where id='" + escapeSql(catid) + "'";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        // Code 9 is reported as a duplicate name.
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Category Updated Sucessfully");
            jButton16.doClick();
        }
    }//GEN-LAST:event_jButton17ActionPerformed

    /**
     * Lists the unit's case workers after clearing the table; id, name and desig arrive in genMap
     * under keys "1" to "3".
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        admin.glbObj.tlvStr2 = "select id,name,desig from trueguide.caseworkertbl where instid='" + instid + "'";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Data Found: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        cw_desig_lst = null;
        cw_name_lst = null;
        cw_id_lst = null;

        cw_id_lst = (List) admin.glbObj.genMap.get("1");
        cw_name_lst = (List) admin.glbObj.genMap.get("2");
        cw_desig_lst = (List) admin.glbObj.genMap.get("3");
        // Row i shows index i of the name and designation lists, keeping jTable1 aligned with
        // cw_id_lst.
        for (int i = 0; i < cw_id_lst.size(); i++) {
            model.addRow(new Object[]{(i + 1), cw_name_lst.get(i).toString(), cw_desig_lst.get(i).toString()});
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Adds a case worker to the unit from the two text fields; a code 9 failure is reported as a
     * duplicate.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        String cw = "";
        String desg = "";
        String q = "";
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        cw = jTextField8.getText().toString();
        if (cw.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Enter Case Worker Name");
            return;
        }
        desg = jTextField9.getText().toString();
        if (desg.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Enter Designation");
            return;
        }
        q = "insert into trueguide.caseworkertbl (name,desig,instid) values('" + escapeSql(cw) + "','" + escapeSql(desg) + "','" + escapeSql(instid) + "')";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Duplicate Entry Not Allowed");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Case Worker Added Sucessfully");
            // Reloads jTable1 so the new worker can be clicked and copied into the record form.
            jButton18.doClick();
        }
    }//GEN-LAST:event_jButton19ActionPerformed

    /**
     * Loads the movement records of the file selected in jTable3 for this unit, clearing jTable4
     * first.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        // clear table 
        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        String fid = "";
        String date = "";
        String cw = "";
        String f_loc = "";
        String work = "";
        String q = "";

        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select the File");
            return;
        }
        // The file selection is read before the unit check, so a missing file selection is
        // reported first.
        fid = fileid_Lst.get(row).toString();

        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        // Ordered by epoch descending, so row 0 of jTable4 is the most recently added record;
        // genMap keys "1" to "8" follow rid through previd.
        admin.glbObj.tlvStr2 = "select rid,caseworker,fileloc,workstat,date,epoch,stat,previd from trueguide.trecordtbl where fileid='" + fid + "' and instid='" + instid + "'  order by epoch desc";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        // Code 2 means the file has no records; the table stays empty and the record lists are not
        // reassigned on this path.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Record Not Found: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }

        previd_LST = null;
        stat_LST = null;
        epoch_LST = null;
        date_LST = null;
        workstat_LST = null;
        fileloc_LST = null;
        caseworker_LST = null;
        rid_LST = null;

        rid_LST = (List) admin.glbObj.genMap.get("1");
        caseworker_LST = (List) admin.glbObj.genMap.get("2");
        fileloc_LST = (List) admin.glbObj.genMap.get("3");
        workstat_LST = (List) admin.glbObj.genMap.get("4");
        date_LST = (List) admin.glbObj.genMap.get("5");
        epoch_LST = (List) admin.glbObj.genMap.get("6");
        stat_LST = (List) admin.glbObj.genMap.get("7");
        previd_LST = (List) admin.glbObj.genMap.get("8");

        // Only date, case worker, location and work status are shown; stat and previd stay in the
        // lists.
        for (int i = 0; i < rid_LST.size(); i++) {
            model.addRow(new Object[]{(i + 1), date_LST.get(i).toString(), caseworker_LST.get(i).toString(), fileloc_LST.get(i).toString(), workstat_LST.get(i).toString()});
        }
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Adds a movement record to the selected file and makes it the active one. previd starts at
     * "-1", the value stored for a record with no predecessor.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        String fid = "";
        String date = "";
        String cw = "";
        String f_loc = "";
        String work = "";
        String q = "";
        String previd = "-1";

        // A file must be selected in jTable3 first; its fid is used by both the active-record
        // lookup and the insert.
        int row = jTable3.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select the File");
            return;
        }
        fid = fileid_Lst.get(row).toString();

        // the currently active record of this file, if any, becomes the previous one
        if (rid_LST != null) {
            // Looks up the rid of the file's record whose stat is '1'; this lookup has no instid
            // condition.
            admin.glbObj.tlvStr2 = "select rid from trueguide.trecordtbl where stat='1' and fileid='" + fid + "' ";
            admin.get_generic_ex("");
            if (admin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
                return;
            }
            // Any code other than 101, including code 2 when no record is active, leaves previd at
            // "-1".
            if (admin.log.error_code != 0) {
                previd="-1";
            }
            if (admin.log.error_code == 0) {
                // If several rows are active, the first one returned is used.
                previd = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
            }
            
        }
        
        
        // The unit check comes after the lookup, so the lookup can already have run when this
        // check stops the handler.
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();

        Date d1 = null;
        // The record date comes from jDateChooser2, which is separate from the file date.
        d1 = jDateChooser2.getDate();
        if (d1 == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
        date = date_format.format(d1);

        // This field is disabled, so it holds whatever a jTable1 or jTable4 click last put there.
        cw = jTextField5.getText().toString();
        if (cw.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Select Case Worker From Side Table");
            return;
        }

        f_loc = jTextField6.getText().toString();
        if (f_loc.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Select File Location");
            return;
        }

        // ind <= 0 rejects both no selection (-1) and the placeholder (0).
        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Work Status");
            return;
        }
        work = jComboBox1.getSelectedItem().toString();

        Date currentDate = new Date();
        // Seconds since the epoch with milliseconds dropped: 5,432 ms gives 5. jButton15 orders
        // records by this value.
        long epoch = (currentDate.getTime() / 1000);


        // With no predecessor, a single insert stores previd '-1'. Otherwise the same string also
        // sets the predecessor to stat 0 and workstat Completed: if rid 12 is active, the new row
        // stores previd '12' and row 12 becomes inactive.
        if (previd.equalsIgnoreCase("-1")) {
            q =  "insert into trueguide.trecordtbl(caseworker,fileloc,workstat,date,epoch,stat,previd,instid,fileid) values('" + escapeSql(cw) + "','" + escapeSql(f_loc) + "','" + escapeSql(work) + "','" + date + "','" + epoch + "','1','" + escapeSql(previd) + "','" + escapeSql(instid) + "','" + escapeSql(fid) + "')";
        }else{
            q =  "insert into trueguide.trecordtbl(caseworker,fileloc,workstat,date,epoch,stat,previd,instid,fileid) values('" + escapeSql(cw) + "','" + escapeSql(f_loc) + "','" + escapeSql(work) + "','" + date + "','" + epoch + "','1','" + escapeSql(previd) + "','" + escapeSql(instid) + "','" + escapeSql(fid) + "'); update trueguide.trecordtbl set stat='0',workstat='Completed' where rid='"+escapeSql(previd)+"' ";
        }
        
        // Both statements go to non_select as one string, and its single error code is checked as
        // one result.
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
       
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "New Record Added Sucessfully");
            // Reloads jTable4 so the new record appears at the top, being the newest by epoch.
            jButton15.doClick();
        }

    }//GEN-LAST:event_jButton20ActionPerformed

    /**
     * Deletes the selected jTable4 row by rid and returns without a message if nothing is
     * selected. This statement changes no other row's stat or previd.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        String q = "";
        String rid = "";
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            return;
        }
        rid = rid_LST.get(row).toString();
        // rid is read from rid_LST at the selected row, so jTable4 must still match the last
        // record load.
        q = "delete from  trueguide.trecordtbl where rid='" + rid + "' ";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Record Deleted Sucessfully");
            jButton15.doClick();
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Copies the clicked record's date, case worker, location and work status into the record
     * form.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        Date curDate = null;
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            return;
        }
        try {
            curDate = simpleDateFormat.parse(date_LST.get(row).toString());
        } catch (ParseException ex) {
            Logger.getLogger(Record_Management.class.getName()).log(Level.SEVERE, null, ex);
        }
        // The date is parsed from yyyy-MM-dd text as in the file-row handler; on failure, null
        // goes to the chooser.
        jDateChooser2.setDate(curDate);
        jTextField5.setText(caseworker_LST.get(row).toString());
        jTextField6.setText(fileloc_LST.get(row).toString());
        // The combo is not editable, so a stored status that matches none of the items leaves the
        // selection unchanged.
        jComboBox1.setSelectedItem(workstat_LST.get(row).toString());
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * Changes only the workstat of the selected record, leaving stat and previd as they are; with
     * no row selected it returns silently.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String q = "";
        String rid = "";
        int row = jTable4.getSelectedRow();
        if (row < 0) {
            return;
        }
        rid = rid_LST.get(row).toString();

        int ind = jComboBox1.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Work Status");
            return;
        }
        // The chosen item's text, for example "Held", is written into workstat unchanged apart
        // from quote doubling.
        String ws = jComboBox1.getSelectedItem().toString();
        
        q = "update  trueguide.trecordtbl set workstat= '"+escapeSql(ws)+"' where rid='" + escapeSql(rid) + "' ";

        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ERROR CODE: " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Record Status Updated Sucessfully");
            jButton15.doClick();
        }

    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel when it is installed; any failure is logged and
            // the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Record_Management.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created on the event dispatch thread, as Swing's threading rule expects
            // for building components.
            public void run() {
                new Record_Management().setVisible(true);
            }
        });
    }

    /**
     * Loads staff post and department name lists into glbObj, each only while it is still null, so
     * they are fetched once per admin object. A failed query shows its code and returns, leaving
     * that list null for the next call to retry; a failed post query also skips the department
     * query.
     */
    public void get_post_dept() {
        if (admin.glbObj.ppost_lst == null) {
            admin.glbObj.tlvStr2 = "select postname from trueguide.tstaffposttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            admin.glbObj.ppost_lst = (List) admin.glbObj.genMap.get("1");
        }
        if (admin.glbObj.pdept_lst == null) {
            admin.glbObj.tlvStr2 = "select dpt from trueguide.tstaffdpttbl";
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            admin.glbObj.pdept_lst = (List) admin.glbObj.genMap.get("1");
        }
    }

    /**
     * Reads the unit's allowedit flag into allow_edit_to_staff. It needs a unit selected in
     * jComboBox2, which the constructor sets before calling it.
     */
    private void get_edit_permission() {
        int munit_ind = jComboBox2.getSelectedIndex();
        if (munit_ind == -1 || munit_ind == 0) {
            JOptionPane.showMessageDialog(null, "Please Select the Main unit");
            return;
        }
        String instid = admin.glbObj.non_academic_instid_lst.get(munit_ind - 1).toString();
        admin.glbObj.tlvStr2 = "select allowedit from trueguide.tstaffdetailsupdate where nainstid='" + instid + "'";
        admin.get_generic_ex("");
        // Code 2, meaning no row exists for this unit, sets allow_edit_to_staff to true.
        if (admin.log.error_code == 2) {
            allow_edit_to_staff = true;
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // Only the first row's value is read; "1" sets the flag to false and any other value
        // leaves it unchanged.
        String val = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        if (val.equalsIgnoreCase("1")) {
            allow_edit_to_staff = false;
        }
    }

    /**
     * Doubles each single quote so the value stays inside the quoted literal it is pasted into:
     * Ann's becomes Ann''s. A null is returned as null, which string concatenation then writes as
     * the text null.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Treats the local date-time as being in the JVM's default zone, moves it to the same instant
     * in UTC and returns only the time of day. For example, 10:00 in a default zone of UTC+05:30
     * gives 04:30, and any change of date is dropped.
     */
    public static LocalTime getCurrentUtcTime(LocalDateTime ldt) {
        ZonedDateTime ldtZoned = ldt.atZone(ZoneId.systemDefault());
        ZonedDateTime utcZoned = ldtZoned.withZoneSameInstant(ZoneId.of("UTC"));
        LocalTime lTime = utcZoned.toLocalTime();
        return lTime;
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * These component fields are assigned in initComponents before the constructor body uses them.
     */
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton3;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox jComboBox2;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private com.toedter.calendar.JDateChooser jDateChooser3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel53;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    private javax.swing.JLabel jLabel59;
    private javax.swing.JLabel jLabel60;
    private javax.swing.JLabel jLabel61;
    private javax.swing.JLabel jLabel62;
    private javax.swing.JLabel jLabel63;
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator5;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JSeparator jSeparator7;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration//GEN-END:variables
}
