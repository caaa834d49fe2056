package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import norritia.TGAdminLib;

/**
 * Full-screen frame whose working state lives in the parallel lists below and in the text of
 * jButton3. The handlers read and rewrite both, so a list only describes the wing, room and date
 * that were selected when it was filled.
 */
public class NewHostelTakeAttendence extends javax.swing.JFrame {

    /**
     * Shared library handle copied from the login dashboard when the frame is built. Every query
     * on this frame writes admin.glbObj.tlvStr2 and reads admin.glbObj.genMap and
     * admin.log.error_code, and the next query overwrites all three.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Filled by get_hostels from the center's room table. room_lst, capacity_lst, remark_lst,
     * hrid_lst and room_hwid_lst are parallel, so index i in each describes the same room, and
     * room_hwid_lst names the wing that room belongs to.
     */
    public List room_lst = null;
    public List capacity_lst = null;
    public List remark_lst = null;
    public List hrid_lst = null;
    /**
     * Room ids of the wing chosen in jComboBox5, in the same order as the rooms listed in
     * jComboBox7. Combo index n maps to element n-1, because the combo starts with a Select entry.
     */
    public List loaded_roomids = null;
    public List room_hwid_lst = null;
    /**
     * Wing ids and names from get_hostels, parallel to each other and to the wing entries of
     * jComboBox5 and jComboBox6, which sit one position later because of the leading Select item.
     * With wings [A, B], combo indices 1 and 2 stand for list indices 0 and 1.
     */
    public List hwid_lst = null;
    public List wingname_lst = null;
    public List att_usrid_lst = null;
    public List att_studid_lst = null;
    public List att_usrname_lst = null;
    public List att_contactno_lst = null;
    public List att_fname_lst = null;
    /**
     * Active-student roster for the chosen wing or room, filled when jButton3 shows LOAD STUDENTS
     * or VIEW STUDENTS. The lists are parallel and sorted by user name. Table rows added by LOAD
     * STUDENTS and by the unfiltered view follow the same order, so table row i is roster entry i.
     * act_roomid_lst is refreshed only in wingwise mode.
     */
    public List act_stud_usrid = null;
    public List act_stud_instid = null;
    public List act_stud_studid = null;
    public List act_roomid_lst = null;
    public List act_stud_isrname_lst = null;
    public List act_contactno_lst = null;
    public List act_fname_lst = null;
    /**
     * Saved attendance records for the selected date, filled by the VIEW STUDENTS branch of
     * jButton3. The name, contact and father-name lists are filled only when the present or absent
     * filter is ticked. att_hsaid_lst holds the record ids used when a single record is updated.
     */
    public List att_stud_usrid_lst = null;
    public List att_hsaid_lst = null;
    public List att_stud_usrname = null;
    public List att_stud_status_lst = null;
    public List att_stud_remark_lst = null;
    public List att_contact_no = null;
    public List att_fathername = null;
    /**
     * Report grouping for a single wing, keyed by the id in the sixth report column and rebuilt
     * for each report. Because it is a HashMap, its groups come out in hash order rather than by
     * name.
     */
    HashMap<String, hostAttObject> Roomwise_MAP = new HashMap<>();
    /**
     * Report grouping for All and All Consolidated, keyed by wing id. Each value carries its own
     * Roomwise_MAP of counts per room or per institution.
     */
    HashMap<String, hostelwingwiseobj> Wingwise_MAP = new HashMap<>();
    public List Date_Lst=null;
    /**
     * Record id (hsaid) of the attendance row last clicked in the table. jButton6 and jButton8
     * update that record, so a row must be clicked before either button is used.
     */
    public String att_auto_cur="";

    /**
     * Builds the form and sizes it to the screen, turns off the window close action, sets today's
     * date and installs the reset listener, then loads the center name. If the center query
     * reports error 2, it returns before get_hostels, which leaves the wing combos holding only
     * their Select entry.
     */
    public NewHostelTakeAttendence() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        // pack runs before setSize so that the layout is computed first; the frame is then
        // stretched to the full screen and maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        // This replaces the EXIT_ON_CLOSE set inside initComponents because it runs afterwards, so
        // the back arrow label is the way to leave the frame.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // The present and absent filters, the status label and the main action button stay
        // inactive until a wing or room has been checked for saved attendance.
        jCheckBox7.setEnabled(false);
        jCheckBox6.setEnabled(false);
        jLabel64.setText("-");
        jButton3.setText("-");
        jButton3.setEnabled(false);
        Date dateee = new Date();
        // The date is set before the listener is attached, so this first value does not trigger
        // the reset below.
        jDateChooser6.setDate(dateee);
        // Any property change on the date editor clears the table, unticks and disables both
        // status filters, clears both mode boxes, returns both combos to Select and parks jButton3
        // at '-'. The user must then choose mode, wing and room again for the new date.
        jDateChooser6.getDateEditor().addPropertyChangeListener(
                new java.beans.PropertyChangeListener() {
                    @Override
                    public void propertyChange(java.beans.PropertyChangeEvent e) {
                        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                        while (model.getRowCount() > 0) {
                            model.removeRow(0);
                        }
                        // Each filter box is enabled, unticked and disabled again. This leaves it
                        // cleared and unavailable until an unfiltered view turns it back on.
                        jCheckBox7.setEnabled(true);
                        jCheckBox7.setSelected(false);
                        jCheckBox7.setEnabled(false);
                        jCheckBox6.setEnabled(true);
                        jCheckBox6.setSelected(false);
                        jCheckBox6.setEnabled(false);
                        jLabel64.setText("-");

                        // The mode boxes are left enabled and unticked, which undoes the disabling
                        // that jCheckBox1 and jCheckBox2 apply to each other.
                        jCheckBox1.setEnabled(true);
                        jCheckBox1.setSelected(false);
                        jCheckBox2.setEnabled(true);
                        jCheckBox2.setSelected(false);

                        jComboBox7.setEnabled(false);
                        // Returning the wing combo to Select means any run of its handler stops at
                        // the index check, after clearing the table and label.
                        jComboBox5.setSelectedIndex(0);
                        jComboBox7.setSelectedIndex(0);
                        jButton3.setText("-");
                        jButton3.setEnabled(false);

                        if ("date".equals(e.getPropertyName())) {
                            Date d = (Date) e.getNewValue();
                            if (d == null) {
                                return;
                            }
                        }
                    }
                });
        // Looks up the name of the center whose id is admin.glbObj.cid; the first row of the first
        // column is shown in jLabel58.
        admin.glbObj.tlvStr2 = "select cetername from trueguide.tcentertbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        // Error 2 is treated as no matching center, and the constructor stops before wings and
        // rooms are loaded.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Sorry you are not binded to any central unit please contact Acme Systems");
            return;
        }
        String centername = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
        jLabel58.setText(centername);
        get_hostels();
    }

    /**
     * Loads the center's wings into jComboBox5 (attendance) and jComboBox6 (reports), then loads
     * every room of the center into the parallel room lists; add_into_room_table filters those
     * rooms by wing later. The wing lists are copied out of genMap before error_code is checked,
     * and on any error the method stops before the room query.
     */
    public void get_hostels() {
        admin.glbObj.tlvStr2 = "select hwid,wingname from trueguide.thostelwingtbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        hwid_lst = (List) admin.glbObj.genMap.get("1");
        wingname_lst = (List) admin.glbObj.genMap.get("2");
        // Error 2 is read as an empty wing table for this center.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Wings Found Please Create");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        // The second query replaces genMap, which is why the wing lists were copied out first.
        // Columns 1 to 5 land in room_lst, capacity_lst, remark_lst, hrid_lst and room_hwid_lst.
        admin.glbObj.tlvStr2 = "select room,capacity,remark,hrid,hwid from trueguide.thostelwingroomtbl where cid='" + admin.glbObj.cid + "'";
        admin.get_generic_ex("");
        room_lst = (List) admin.glbObj.genMap.get("1");
        capacity_lst = (List) admin.glbObj.genMap.get("2");
        remark_lst = (List) admin.glbObj.genMap.get("3");
        hrid_lst = (List) admin.glbObj.genMap.get("4");
        room_hwid_lst = (List) admin.glbObj.genMap.get("5");
        jComboBox5.removeAllItems();
        jComboBox5.addItem("Select");
        // Both combos receive the wings in hwid_lst order, so combo index minus one finds the wing
        // id. With two wings, jComboBox6 ends up as Select, wing 1, wing 2, All, All Consolidated.
        for (int i = 0; hwid_lst != null && i < hwid_lst.size(); i++) {
            jComboBox5.addItem(wingname_lst.get(i).toString());
            jComboBox6.addItem(wingname_lst.get(i).toString());
        }
        // The two aggregate entries sit after the last wing, so their indices point past the end
        // of hwid_lst. The report handlers compare the item text before they index the list.
        jComboBox6.addItem("All");
        jComboBox6.addItem("All Consolidated");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel58 = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jPanel5 = new javax.swing.JPanel();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jLabel57 = new javax.swing.JLabel();
        jComboBox3 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        jLabel68 = new javax.swing.JLabel();
        jButton8 = new javax.swing.JButton();
        jLabel63 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jLabel64 = new javax.swing.JLabel();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel66 = new javax.swing.JLabel();
        jDateChooser6 = new com.toedter.calendar.JDateChooser();
        jLabel65 = new javax.swing.JLabel();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jButton6 = new javax.swing.JButton();
        jLabel67 = new javax.swing.JLabel();
        jCheckBox6 = new javax.swing.JCheckBox();
        jCheckBox7 = new javax.swing.JCheckBox();
        jPanel6 = new javax.swing.JPanel();
        jLabel71 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jComboBox6 = new javax.swing.JComboBox<>();
        jLabel69 = new javax.swing.JLabel();
        jComboBox2 = new javax.swing.JComboBox<>();
        jButton1 = new javax.swing.JButton();
        jCheckBox8 = new javax.swing.JCheckBox();
        jCheckBox9 = new javax.swing.JCheckBox();

        // The constructor replaces this with DO_NOTHING_ON_CLOSE after this method returns.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(102, 102, 102));
        jPanel1.setMinimumSize(new java.awt.Dimension(1360, 720));
        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 720));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 60));

        jLabel58.setFont(new java.awt.Font("Lato", 1, 14)); // NOI18N
        jLabel58.setForeground(new java.awt.Color(255, 255, 255));
        jLabel58.setText("Central Unit:");
        jPanel1.add(jLabel58, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 20, 510, 30));
        jPanel1.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 70, 1360, 10));

        jPanel5.setBackground(new java.awt.Color(102, 102, 102));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Six columns in the order used by every addRow call in this class: serial number, name,
        // contact, father name, status and remark.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                    
                },
                new String [] {
                    "Srno", "Student Name", "Contact ", "Father Name", "Status", "Remark"
                }
        ) {
            // Every cell is read-only. The table is used for row selection, which TAKE ATTENDANCE
            // reads as the absent list and the click handler reads to pick a saved record.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        // Key presses go to jTable3KeyPressed, which drops the selection while records are being
        // viewed.
        jTable3.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTable3KeyPressed(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel5.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 130, 560, 490));

        jLabel57.setFont(new java.awt.Font("Lato", 0, 16)); // NOI18N
        jLabel57.setForeground(new java.awt.Color(255, 255, 255));
        jLabel57.setText("Attendance:");
        jPanel5.add(jLabel57, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 110, 30));
        jPanel5.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 180, 160, 30));

        // jButton3 starts as '-'. The combo handlers rename it LOAD STUDENTS or VIEW STUDENTS, its
        // own handler renames it TAKE ATTENDANCE, and the text decides which branch of the handler
        // runs.
        jButton3.setText("-");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 90, 140, 30));

        jButton5.setText("Update Remark");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 220, 160, 30));

        jLabel68.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel68.setForeground(new java.awt.Color(255, 255, 255));
        jLabel68.setText("Remark:");
        jPanel5.add(jLabel68, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 180, 60, 30));

        jButton8.setText("Mark Present");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 300, 160, 30));

        jLabel63.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel63.setForeground(new java.awt.Color(255, 255, 255));
        jLabel63.setText("Total Students:");
        jPanel5.add(jLabel63, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 200, 30));

        // Starts with a single Select entry, so index 0 is a placeholder and real wings start at
        // index 1.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox5ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 50, 240, 30));

        jLabel64.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel64.setForeground(new java.awt.Color(255, 255, 255));
        jLabel64.setText("-");
        jPanel5.add(jLabel64, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 90, 230, 30));

        // Room combo, also led by Select; its later entries match loaded_roomids by position.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 50, 300, 30));

        jLabel66.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel66.setForeground(new java.awt.Color(255, 255, 255));
        jLabel66.setText("Please Select the Date:");
        jPanel5.add(jLabel66, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 10, 140, 30));

        // Display format only; the handlers work from the Date object and format it themselves
        // where they need text.
        jDateChooser6.setDateFormatString("dd-MM-yyyy");
        jPanel5.add(jDateChooser6, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 10, 160, 30));

        jLabel65.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel65.setForeground(new java.awt.Color(255, 255, 255));
        jLabel65.setText("Rooms/Dormitories:");
        jPanel5.add(jLabel65, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 50, 120, 30));

        jCheckBox1.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox1.setForeground(new java.awt.Color(255, 255, 255));
        // Room-wise mode: attendance is loaded, taken and counted for one room of the chosen wing.
        jCheckBox1.setText("Room/Dormitory wise");
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 10, 130, 30));

        jCheckBox2.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox2.setForeground(new java.awt.Color(255, 255, 255));
        // Wingwise mode: attendance covers every active student of the chosen wing, each under
        // their own room.
        jCheckBox2.setText("Wingwise");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 80, 30));

        jButton6.setText("Mark Absent ");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 260, 160, 30));

        jLabel67.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel67.setForeground(new java.awt.Color(255, 255, 255));
        jLabel67.setText("Hostel Wings:");
        jPanel5.add(jLabel67, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 90, 30));

        jCheckBox6.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox6.setForeground(new java.awt.Color(255, 255, 255));
        // Present filter for the view; only status 1 records are listed while it is ticked.
        jCheckBox6.setText("PRESENT");
        jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox6ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 90, -1, 30));

        jCheckBox7.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox7.setForeground(new java.awt.Color(255, 255, 255));
        // Absent filter for the view; only status 0 records are listed while it is ticked.
        jCheckBox7.setText("ABSENT");
        jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox7ActionPerformed(evt);
            }
        });
        jPanel5.add(jCheckBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 91, -1, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 80, 810, 640));

        jPanel6.setBackground(new java.awt.Color(102, 102, 102));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel71.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel71.setForeground(new java.awt.Color(255, 255, 255));
        jLabel71.setText("Please Select the Date:");
        jPanel6.add(jLabel71, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 130, 140, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("REPORTS");
        jPanel6.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 20, -1, -1));
        jPanel6.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 38, 500, -1));

        // Report wing selector. After the wings it ends with All, which gives one table per wing,
        // and All Consolidated, which gives one line per wing.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 80, 240, 30));

        jLabel69.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jLabel69.setForeground(new java.awt.Color(255, 255, 255));
        jLabel69.setText("Hostel Wings:");
        jPanel6.add(jLabel69, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 80, 90, 30));
        jPanel6.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 130, 190, 30));

        jButton1.setText("Genereate Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 260, 190, 30));

        jCheckBox8.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox8.setForeground(new java.awt.Color(255, 255, 255));
        // Institution-wise report: records are grouped by institution instead of by room.
        jCheckBox8.setText("Show Institution wise Report");
        jPanel6.add(jCheckBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 220, 180, 30));

        jCheckBox9.setBackground(new java.awt.Color(102, 102, 102));
        jCheckBox9.setForeground(new java.awt.Color(255, 255, 255));
        // Dormitory-wise report: records are grouped by room.
        jCheckBox9.setText("Show Dormitory wise Report");
        jPanel6.add(jCheckBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 180, 180, 30));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(850, 80, 500, 640));

        jScrollPane1.setViewportView(jPanel1);

        // The whole panel sits in a scroll pane, so the fixed 1360 by 720 absolute layout can
        // still be reached on a smaller screen.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane1))
        );

        pack();
    }

    /**
     * Back arrow. It is refused while admin.glbObj.form_open is set. Otherwise the label is
     * disabled first so a second click is ignored, hostel_feature_form is shown, and this frame is
     * hidden rather than disposed.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {                                     
        if (admin.glbObj.form_open) {
            JOptionPane.showMessageDialog(null, "Please close opened Form first.");
            return;
        }
        if (!jLabel1.isEnabled()) {
            return;
        }
        jLabel1.setEnabled(false);
        hostel_feature_form obj = new hostel_feature_form();
        obj.setVisible(true);
        this.setVisible(false);
    }                                    

    /**
     * Main action button, run once per click and branching on its own text. LOAD STUDENTS fetches
     * the roster and fills the table with NA rows. TAKE ATTENDANCE inserts one record for each
     * roster student. VIEW STUDENTS fetches the roster again plus the saved records and shows
     * them. After a successful insert the button clicks itself, so the day just saved is shown in
     * view mode.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        Date dt = jDateChooser6.getDate();
        if (dt == null) {
            JOptionPane.showMessageDialog(null, "Please Selecr the attendence date");
            return;

        }
        // Each mode box disables the other when ticked, so at most one of these flags ends up
        // true.
        boolean wing_wise = false;
        boolean room_wise = false;
        String hwid_cur = "";
        String roomid_cur = "";
        // Index n maps to hwid_lst element n-1. In this mode the wing handler enables the button
        // only after counting records for a wing above index 0.
        if (jCheckBox2.isSelected()) {
            wing_wise = true;
            room_wise = false;
            int ind = jComboBox5.getSelectedIndex();
            hwid_cur = hwid_lst.get(ind - 1).toString();
        }
        // Room-wise mode checks both combos here and stops with a message if either is still on
        // Select or is empty (-1).
        if (jCheckBox1.isSelected()) {
            wing_wise = false;
            room_wise = true;
            int ind1 = jComboBox5.getSelectedIndex();
            if (ind1 == 0 || ind1 == -1) {
                JOptionPane.showMessageDialog(null, "Please Select the wing");
                return;
            } else {
                hwid_cur = hwid_lst.get(ind1 - 1).toString();
            }

            int ind = jComboBox7.getSelectedIndex();
            if (ind == 0 || ind == -1) {
                JOptionPane.showMessageDialog(null, "Please Select the room");
                return;
            }
            // Room index n maps to loaded_roomids element n-1, which add_into_room_table fills for
            // the current wing.
            roomid_cur = loaded_roomids.get(ind - 1).toString();
        }
        String btn_txt = jButton3.getText().toString();
        System.out.println("btn_txt==" + btn_txt);
        // Both LOAD and VIEW read the active roster again, so the view can lay saved records over
        // the current list of students.
        if (btn_txt.equalsIgnoreCase("LOAD STUDENTS") || btn_txt.equalsIgnoreCase("VIEW STUDENTS")) {
            if (wing_wise) {
                // The wingwise roster also returns each student's roomid, which TAKE ATTENDANCE
                // writes as the room of that student's record. group by collapses duplicate join
                // rows, and order by usrname fixes the row order.
                admin.glbObj.tlvStr2 = "select tstudenttbl.usrid,usrname,contactno,fathername,roomid,studid,instid from trueguide.tstudenttbl,trueguide.tusertbl where "
                        + " tstudenttbl.status='1' and hostid='" + hwid_cur + "' and tstudenttbl.usrid=tusertbl.usrid group by tstudenttbl.usrid,usrname,contactno,fathername,roomid,studid,instid order by usrname";
            }
            if (room_wise) {
                // The room-wise roster leaves out roomid because the room is fixed, so studid and
                // instid move to columns 5 and 6.
                admin.glbObj.tlvStr2 = "select tstudenttbl.usrid,usrname,contactno,fathername,studid,instid from trueguide.tstudenttbl,trueguide.tusertbl where "
                        + " tstudenttbl.status='1' and roomid='" + roomid_cur + "' and hostid='" + hwid_cur + "' and tstudenttbl.usrid=tusertbl.usrid group by tstudenttbl.usrid,usrname,contactno,fathername,studid,instid order by usrname";
            }
            admin.get_generic_ex("");
            act_stud_usrid = (List) admin.glbObj.genMap.get("1");
            act_stud_isrname_lst = (List) admin.glbObj.genMap.get("2");
            act_contactno_lst = (List) admin.glbObj.genMap.get("3");
            act_fname_lst = (List) admin.glbObj.genMap.get("4");
            // Column positions differ between the two roster queries, hence the separate mappings
            // for each mode.
            if (wing_wise) {
                act_roomid_lst = (List) admin.glbObj.genMap.get("5");
                act_stud_studid = (List) admin.glbObj.genMap.get("6");
                act_stud_instid = (List) admin.glbObj.genMap.get("7");
            }
            if (room_wise) {
                act_stud_studid = (List) admin.glbObj.genMap.get("5");
                act_stud_instid = (List) admin.glbObj.genMap.get("6");
            }
            // Error 2 means the roster is empty; the table is cleared and the button text stays as
            // it was.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "No Students Found");
                return;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }

            // Only LOAD fills the table here; VIEW continues below with the saved records.
            if (btn_txt.equalsIgnoreCase("LOAD STUDENTS")) {
                DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                // Rows are added in roster order with NA status and remark, so table row i is
                // roster entry i when attendance is taken.
                for (int i = 0; act_stud_usrid != null && i < act_stud_usrid.size(); i++) {
                    model.addRow(new Object[]{i + 1, act_stud_isrname_lst.get(i).toString(), act_contactno_lst.get(i).toString(), act_fname_lst.get(i).toString(), "NA", "NA"});
                }
                if (act_stud_usrid != null) {
                    jLabel63.setText("Total Students:" + act_stud_usrid.size() + "");
                } else {
                    jLabel63.setText("Total Students:0");
                }
                // The next click on this button runs the TAKE ATTENDANCE branch.
                jButton3.setText("TAKE ATTENDANCE");
            }

        }
        // Picks one of three queries by filter. The absent box gives status 0 records joined with
        // user details, and the present box gives status 1 records. With neither box ticked, the
        // query returns every record for the date without user details, and these are then matched
        // against the roster.
        if (btn_txt.equalsIgnoreCase("VIEW STUDENTS")) {
            if (wing_wise) {
                if (jCheckBox7.isSelected()) {
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid from trueguide.thostelstudattendencetbl,trueguide.tusertbl where  "
                            + "hwid='" + hwid_cur + "' and dt='" + dt + "' and thostelstudattendencetbl.usrid=tusertbl.usrid and thostelstudattendencetbl.status='0'  group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid order by usrname";

                } else if (jCheckBox6.isSelected()) {
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid from trueguide.thostelstudattendencetbl,trueguide.tusertbl where  "
                            + "hwid='" + hwid_cur + "' and dt='" + dt + "' and thostelstudattendencetbl.usrid=tusertbl.usrid and thostelstudattendencetbl.status='1'  group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid order by usrname";

                } else {
                    // The unfiltered query returns only usrid, status, remark and hsaid; names,
                    // contacts and father names come from the roster instead.
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,hsaid from trueguide.thostelstudattendencetbl where  "
                            + "hwid='" + hwid_cur + "' and dt='" + dt + "' group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,hsaid";

                }
            }
            if (room_wise) {
                if (jCheckBox7.isSelected()) {
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid from trueguide.thostelstudattendencetbl,trueguide.tusertbl where  "
                            + "hwid='" + hwid_cur + "' and hrid='" + roomid_cur + "' and dt='" + dt + "' and thostelstudattendencetbl.usrid=tusertbl.usrid and thostelstudattendencetbl.status='0'  group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid order by usrname";

                } else if (jCheckBox6.isSelected()) {
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid from trueguide.thostelstudattendencetbl,trueguide.tusertbl where  "
                            + "hwid='" + hwid_cur + "' and hrid='" + roomid_cur + "' and dt='" + dt + "' and thostelstudattendencetbl.usrid=tusertbl.usrid and thostelstudattendencetbl.status='1'  group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,usrname,contactno,fathername,hsaid order by usrname";

                } else {
                    // The room-wise variants add the room condition on hrid to the same three
                    // shapes.
                    admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,hsaid from trueguide.thostelstudattendencetbl where  "
                            + "hwid='" + hwid_cur + "' and hrid='" + roomid_cur + "' and dt='" + dt + "' group by thostelstudattendencetbl.usrid,thostelstudattendencetbl.status,remark,hsaid";

                }
            }
            admin.get_generic_ex("");
            // Filtered queries return seven columns with hsaid last, while the unfiltered one
            // returns four, so hsaid is column 4 there.
            if (jCheckBox7.isSelected() || jCheckBox6.isSelected()) {
                att_stud_usrid_lst = (List) admin.glbObj.genMap.get("1");
                att_stud_status_lst = (List) admin.glbObj.genMap.get("2");
                att_stud_remark_lst = (List) admin.glbObj.genMap.get("3");
                att_stud_usrname = (List) admin.glbObj.genMap.get("4");
                att_contact_no = (List) admin.glbObj.genMap.get("5");
                att_fathername = (List) admin.glbObj.genMap.get("6");
                att_hsaid_lst = (List) admin.glbObj.genMap.get("7");

            } else {
                att_stud_usrid_lst = (List) admin.glbObj.genMap.get("1");
                att_stud_status_lst = (List) admin.glbObj.genMap.get("2");
                att_stud_remark_lst = (List) admin.glbObj.genMap.get("3");
                att_hsaid_lst = (List) admin.glbObj.genMap.get("4");

            }
            // Error 2 here means no saved records for the selection, and the table is cleared.
            if (admin.log.error_code == 2) {
                DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
                while (model.getRowCount() > 0) {
                    model.removeRow(0);
                }
                JOptionPane.showMessageDialog(null, "No Students Found: FATAL");
                return;
            }

            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            String status = "NA";
            String remark = "NA";

            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            // Unfiltered view: each roster student is looked up in the saved records by usrid. A
            // match shows ABSENT for status 0 or PRESENT for status 1, along with its remark, and
            // a student with no saved record shows NA. For a roster [u1, u2] with one saved record
            // for u2 at status 0, row 1 shows NA and row 2 shows ABSENT.
            if (!jCheckBox7.isSelected() && !jCheckBox6.isSelected()) {

                for (int i = 0; act_stud_usrid != null && i < act_stud_usrid.size(); i++) {
                    String itr_usrid = act_stud_usrid.get(i).toString();
                    status = "NA";
                    remark = "NA";
                    if (att_stud_usrid_lst != null) {
                        int ind = att_stud_usrid_lst.indexOf(itr_usrid);
                        if (ind > -1) {
                            status = att_stud_status_lst.get(ind).toString();
                            remark = att_stud_remark_lst.get(ind).toString();
                            if (status.equalsIgnoreCase("0")) {
                                status = "ABSENT";
                            }
                            if (status.equalsIgnoreCase("1")) {
                                status = "PRESENT";
                            }
                        }
                    }
                    model.addRow(new Object[]{i + 1, act_stud_isrname_lst.get(i).toString(), act_contactno_lst.get(i).toString(), act_fname_lst.get(i).toString(), status, remark});
                }
                // The status filters become usable only after an unfiltered view has been shown.
                jCheckBox7.setEnabled(true);
                jCheckBox6.setEnabled(true);
            }
            // Filtered view: rows come straight from the saved records, so table row i is record
            // i, which the click handler relies on.
            if (jCheckBox7.isSelected() || jCheckBox6.isSelected()) {
                for (int i = 0; att_stud_usrid_lst != null && i < att_stud_usrid_lst.size(); i++) {
                    String usrname_cur = att_stud_usrname.get(i).toString();
                    String stat_cur = att_stud_status_lst.get(i).toString();
                    String remark_cur = att_stud_remark_lst.get(i).toString();
                    String contact_no = att_contact_no.get(i).toString();
                    String fname = att_fathername.get(i).toString();
                    if (stat_cur.equalsIgnoreCase("0")) {
                        stat_cur = "ABSENT";
                    }
                    if (stat_cur.equalsIgnoreCase("1")) {
                        stat_cur = "PRESENT";
                    }
                    model.addRow(new Object[]{i + 1, usrname_cur, contact_no, fname, stat_cur, remark_cur});
                }
            }
            // The total counts the roster, not the rows left after filtering.
            if (act_stud_usrid != null) {
                jLabel63.setText("Total Students:" + act_stud_usrid.size() + "");
            } else {
                jLabel63.setText("Total Students:0");
            }
            // The remark and mark buttons are turned on; the click handler then narrows them to
            // the action that fits the clicked record.
            jButton5.setEnabled(true);
            jButton6.setEnabled(true);
            jButton8.setEnabled(true);
        }
        // Writes the day's attendance for the whole roster in one insert. Table row i is roster
        // entry i because LOAD STUDENTS added rows in roster order, so the selected row indices
        // pick out the absent students directly.
        if (btn_txt.equalsIgnoreCase("TAKE ATTENDANCE")) {
            // rows selected in the table are recorded as absent, all others as present
            int r[] = jTable3.getSelectedRows();
            boolean abscent = false;
            // The stored dt is the chosen date as yyyy-MM-dd, and the same text ends the key.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String att_dt = dateFormat.format(dt);
            String query = "insert into trueguide.thostelstudattendencetbl(hwid,hrid,studid,usrid,instid,dt,status,remark,key,maininstid) values ";
            String vals = "";
            // Each roster student produces one tuple, present or absent, so the insert covers
            // every student in the loaded roster.
            for (int i = 0; act_stud_usrid != null && i < act_stud_usrid.size(); i++) {
                String usrid = act_stud_usrid.get(i).toString();
                String usrname = act_stud_isrname_lst.get(i).toString();
                usrid = act_stud_usrid.get(i).toString();
                String instid = act_stud_instid.get(i).toString();
                String studid = act_stud_studid.get(i).toString();
                // In wingwise mode each student's own room from the roster is used; in room-wise
                // mode roomid_cur stays the selected room.
                if (wing_wise) {
                    roomid_cur = act_roomid_lst.get(i).toString();
                }
                // The key joins wing, room, student and date with slashes. For wing 3, room 12 and
                // student 45 it is 3/12/45/ followed by the formatted date.
                String key = hwid_cur + "/" + roomid_cur + "/" + studid + "/" + att_dt;
                abscent = false;
                // Linear scan of the selected indices; with n students and m selected rows this
                // takes n times m comparisons.
                for (int j = 0; j < r.length; j++) {
                    if (i == r[j]) {
                        abscent = true;
                    }
                }
                // Absent rows get status 0 and the others status 1. Both get remark NA and the
                // main institution id from admin.glbObj.non_academic_instid_cur.
                if (abscent) {
                    System.out.println("ABSENT=====" + usrname);
                    // The first tuple has no leading comma and later ones do, which gives values
                    // (..),(..),(..).
                    if (vals.length() == 0) {
                        vals = vals + "('" + hwid_cur + "','" + roomid_cur + "','" + studid + "','" + usrid + "','" + instid + "','" + att_dt + "','0','NA','" + key + "','" + admin.glbObj.non_academic_instid_cur + "')";
                    } else {
                        vals = vals + ",('" + hwid_cur + "','" + roomid_cur + "','" + studid + "','" + usrid + "','" + instid + "','" + att_dt + "','0','NA','" + key + "','" + admin.glbObj.non_academic_instid_cur + "')";
                    }
                } else {
                    System.out.println("PRESENT=====" + usrname);
                    if (vals.length() == 0) {
                        vals = vals + "('" + hwid_cur + "','" + roomid_cur + "','" + studid + "','" + usrid + "','" + instid + "','" + att_dt + "','1','NA','" + key + "','" + admin.glbObj.non_academic_instid_cur + "')";
                    } else {
                        vals = vals + ",('" + hwid_cur + "','" + roomid_cur + "','" + studid + "','" + usrid + "','" + instid + "','" + att_dt + "','1','NA','" + key + "','" + admin.glbObj.non_academic_instid_cur + "')";
                    }
                }
            }
            // An empty roster leaves vals empty, and the method stops before any insert.
            if (vals.length() == 0) {
                JOptionPane.showMessageDialog(null, "FATAL");
                return;
            }
            // One statement carries all tuples and is run by admin.non_select.
            admin.non_select(query + vals);
            if (admin.log.error_code != 0) {
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            } else {
                // Selecting the current wing or room again re-runs that combo's handler. The
                // handler recounts the saved records, finds the new rows and sets jButton3 to VIEW
                // STUDENTS before the click below.
                if (wing_wise) {
                    int wing_ind = jComboBox5.getSelectedIndex();
                    jComboBox5.setSelectedIndex(wing_ind);
                }
                if (room_wise) {
                    int room_ind = jComboBox7.getSelectedIndex();
                    jComboBox7.setSelectedIndex(room_ind);
                }
                // Runs this handler again under its new text to show what was just saved.
                jButton3.doClick();
            }
        }
    }                                        

    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        
    }                                        

    /**
     * Sets the record held in att_auto_cur to status 1 through mark_absent_present.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        mark_absent_present(att_auto_cur,"1");
    }                                        

    /**
     * A wing was chosen. The handler resets the filters, table and status label, then requires a
     * mode and a date. In room-wise mode it only refills the room combo. In wingwise mode it
     * counts saved records for the wing and date, then sets jButton3 to LOAD STUDENTS when there
     * are none or to VIEW STUDENTS otherwise.
     */
    private void jComboBox5ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jCheckBox7.setEnabled(true);
        jCheckBox7.setSelected(false);
        jCheckBox7.setEnabled(false);
        jCheckBox6.setEnabled(true);
        jCheckBox6.setSelected(false);
        jCheckBox6.setEnabled(false);
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jLabel64.setText("-");
        int ind = jComboBox5.getSelectedIndex();
        // Index 0 is Select and -1 occurs while the combo is being emptied; both stop here after
        // the reset.
        if (ind <= 0) {
            return;
        }
        if (ind > 0) {
            if (!jCheckBox2.isSelected() && !jCheckBox1.isSelected()) {
                // Going back to Select means any handler run caused by it stops at the index check
                // above.
                jComboBox5.setSelectedIndex(0);
                JOptionPane.showMessageDialog(null, "Please Select the type of attendence");
                return;
            }
            Date dt = jDateChooser6.getDate();
            if (dt == null) {
                JOptionPane.showMessageDialog(null, "Please Selecr the attendence date");
                return;
            }
            String hwid_cur = hwid_lst.get(ind - 1).toString();
            String wingname_cur = wingname_lst.get(ind - 1).toString();

            if (jCheckBox1.isSelected()) {
                // Room-wise mode leaves the count to the room combo handler, which runs once a
                // room is picked.
                add_into_room_table(hwid_cur);
            }

            String cnt="0";
            if (jCheckBox2.isSelected()) {
                // Number of saved records for the wing and date; 0 means attendance has not been
                // taken yet.
                admin.glbObj.tlvStr2 = "select count(*) from trueguide.thostelstudattendencetbl where hwid='" + hwid_cur + "' and dt='" + dt + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                // count(*) arrives as the first row of column 1.
                cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                if (cnt.equalsIgnoreCase("0")) {
                    jLabel64.setText("ATTENDENCE NOT TAKEN");
                    jButton3.setText("LOAD STUDENTS");
                    // With nothing saved there is no record to change, so the remark and mark
                    // buttons are disabled.
                    jButton5.setEnabled(false);
                    jButton6.setEnabled(false);
                    jButton8.setEnabled(false);

                } else {
                    jLabel64.setText("ATTENDENCE TAKEN");
                    jButton3.setText("VIEW STUDENTS");
                }
                jButton3.setEnabled(true);

            }

        }
    }                                          
    /**
     * Refills jComboBox7 and loaded_roomids with the rooms whose room_hwid_lst entry equals
     * hwid_cur, keeping both in the same order. With rooms R1 in wing 3, R2 in wing 5 and R3 in
     * wing 3, and hwid_cur 3, the combo holds Select, R1, R3 and loaded_roomids holds their two
     * hrids.
     */
    public void add_into_room_table(String hwid_cur) {
        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");
        // The list object is reused and cleared when it already exists, so earlier references to
        // it see the new contents.
        if (loaded_roomids != null) {
            loaded_roomids.clear();
        } else {
            loaded_roomids = new ArrayList();
        }
        for (int i = 0; room_hwid_lst != null && i < room_hwid_lst.size(); i++) {
            String room_hwid_itr = room_hwid_lst.get(i).toString();
            if (room_hwid_itr.equalsIgnoreCase(hwid_cur)) {
                jComboBox7.addItem(room_lst.get(i).toString());
                loaded_roomids.add(hrid_lst.get(i).toString());
            }
        }
    }
    /**
     * A room was chosen. Like the wing handler, it resets the filters, table and label. Then, in
     * room-wise mode, it counts saved records for the wing, room and date and sets jButton3 to
     * LOAD STUDENTS or VIEW STUDENTS.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jCheckBox7.setEnabled(true);
        jCheckBox7.setSelected(false);
        jCheckBox7.setEnabled(false);
        jCheckBox6.setEnabled(true);
        jCheckBox6.setSelected(false);
        jCheckBox6.setEnabled(false);
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        jLabel64.setText("-");
        int ind = jComboBox7.getSelectedIndex();
        // Select or an emptied combo stops after the reset; this also covers any run triggered
        // while add_into_room_table rebuilds the list.
        if (ind <= 0) {
            return;
        }
        if (jCheckBox1.isSelected()) {
            if (!jCheckBox2.isSelected() && !jCheckBox1.isSelected()) {
                jComboBox7.setSelectedIndex(0);
                JOptionPane.showMessageDialog(null, "Please Select the type of attendence");
                return;
            }
            Date dt = jDateChooser6.getDate();
            if (dt == null) {
                JOptionPane.showMessageDialog(null, "Please Select the attendence date");
                return;
            }
            String hwid_cur = "";
            String wingname_cur = "";
            ind = jComboBox7.getSelectedIndex();
            if (ind > 0) {
                // The wing must still be chosen, because the count query filters on both the wing
                // id and the room id.
                int ind1 = jComboBox5.getSelectedIndex();
                if (ind1 == 0 || ind1 == -1) {
                    JOptionPane.showMessageDialog(null, "Please Select the wing");
                    return;
                } else {
                    hwid_cur = hwid_lst.get(ind1 - 1).toString();
                     wingname_cur = wingname_lst.get(ind1 - 1).toString();

                }
                String roomid_cur = loaded_roomids.get(ind - 1).toString();
                // Number of saved records for this room on the chosen date.
                admin.glbObj.tlvStr2 = "select count(*) from trueguide.thostelstudattendencetbl where hwid='" + hwid_cur + "' and hrid='" + roomid_cur + "' and dt='" + dt + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
                String cnt = ((ArrayList) admin.glbObj.genMap.get("1")).get(0).toString();
                if (cnt.equalsIgnoreCase("0")) {
                    jLabel64.setText("ATTENDENCE NOT TAKEN");
                    jButton3.setText("LOAD STUDENTS");
                    jButton5.setEnabled(false);
                    jButton6.setEnabled(false);
                    jButton8.setEnabled(false);

                } else {
                    jLabel64.setText("ATTENDENCE TAKEN");
                    jButton3.setText("VIEW STUDENTS");
                }
                jButton3.setEnabled(true);
            }

        }
    }                                          

    /**
     * Toggles room-wise mode. Ticking it unticks and disables the wingwise box, enables the room
     * combo and resets the wing. Unticking it re-enables wingwise, returns the room combo to
     * Select and disables it. Either way the table is cleared, and jButton3 goes back to '-' until
     * a new selection has been counted.
     */
    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox1.isSelected()) {
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jLabel64.setText("-");
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jCheckBox2.setEnabled(false);
            jComboBox7.setEnabled(true);
            jButton3.setText("-");
            jButton3.setEnabled(false);
            jComboBox5.setSelectedIndex(0);
        } else {
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jLabel64.setText("-");
            jCheckBox2.setEnabled(true);
            jCheckBox2.setSelected(false);
            jComboBox7.setSelectedIndex(0);
            jComboBox7.setEnabled(false);
            jButton3.setText("-");
            jButton3.setEnabled(false);
            jComboBox5.setSelectedIndex(0);
        }

    }                                          

    /**
     * Toggles wingwise mode, mirroring jCheckBox1ActionPerformed. Ticking it unticks and disables
     * room-wise mode and the room combo. Unticking it re-enables room-wise mode and the room
     * combo. Both paths clear the table and reset the wing, room and main button.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        if (jCheckBox2.isSelected()) {
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jLabel64.setText("-");
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jCheckBox1.setEnabled(false);
            jComboBox7.setEnabled(false);
            jComboBox5.setSelectedIndex(0);
            jComboBox7.setSelectedIndex(0);
            jButton3.setText("-");
            jButton3.setEnabled(false);

        } else {
            DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            jLabel64.setText("-");
            jCheckBox1.setEnabled(true);
            jCheckBox1.setSelected(false);
            jComboBox7.setSelectedIndex(0);
            jComboBox7.setEnabled(true);
            jComboBox5.setSelectedIndex(0);
            jComboBox7.setSelectedIndex(0);
            jButton3.setText("-");
            jButton3.setEnabled(false);
        }
    }                                          

    /**
     * Sets the record held in att_auto_cur to status 0 through mark_absent_present.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        mark_absent_present(att_auto_cur,"0");
    }    public void mark_absent_present(String auto,String stat){
                 // Updates the status of the one record whose hsaid equals auto, then clicks
                 // jButton3 so the table reloads under the button's current text.
                 String query = "update trueguide.thostelstudattendencetbl set status='"+stat+"' where hsaid='"+auto+"'";
                    admin.non_select(query);
                    // On error the message is shown and the table is left as it was.
                    if(admin.log.error_code !=0){
                         JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                        return;
                    }
                    jButton3.doClick();
    }    
    /**
     * Absent filter: unticks the present filter so only one filter applies, and clears the table
     * so the next VIEW STUDENTS click reloads under the new filter.
     */
    private void jCheckBox7ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jCheckBox6.setSelected(false);
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }                                          

    /**
     * Present filter: unticks the absent filter and clears the table, mirroring
     * jCheckBox7ActionPerformed.
     */
    private void jCheckBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        jCheckBox7.setSelected(false);
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
    }                                          

    /**
     * In view mode, finds the saved record behind the clicked row and stores its hsaid in
     * att_auto_cur. It then enables only the actions that can change that record: a status 0
     * record enables Mark Present, and a status 1 record enables Mark Absent, Update Remark and
     * the remark combo.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {                                     
        int r = jTable3.getSelectedRow();
        String btn_txt = jButton3.getText().toString();
        if (btn_txt.equalsIgnoreCase("VIEW STUDENTS")) {
            // With a filter on, row r is record r of the saved lists.
            if (jCheckBox7.isSelected() || jCheckBox6.isSelected()) {
                String stat = att_stud_status_lst.get(r).toString();
                att_auto_cur= att_hsaid_lst.get(r).toString();
                if (stat.equalsIgnoreCase("0")) {
                    System.out.println("stat+++" + stat);
                    jButton6.setEnabled(false);
                    jButton5.setEnabled(false);
                    jComboBox3.setEnabled(false);
                    jButton8.setEnabled(true);
                }
                if (stat.equalsIgnoreCase("1")) {
                    System.out.println("stat***" + stat);
                    jButton6.setEnabled(true);
                    jButton5.setEnabled(true);
                    jComboBox3.setEnabled(true);
                    jButton8.setEnabled(false);
                }
            }
            // Without a filter, row r is roster entry r, whose usrid is looked up in the saved
            // records. A student with no saved record leaves att_auto_cur and the buttons as they
            // were.
            if (!jCheckBox7.isSelected() && !jCheckBox6.isSelected()) {
                String usrid = act_stud_usrid.get(r).toString();
                    int ind = att_stud_usrid_lst.indexOf(usrid);
                    if (ind > -1) {
                        String status = att_stud_status_lst.get(ind).toString();
                        att_auto_cur= att_hsaid_lst.get(ind).toString();
                        if (status.equalsIgnoreCase("0")) {
                            jButton6.setEnabled(false);
                            jButton5.setEnabled(false);
                            jComboBox3.setEnabled(false);
                            jButton8.setEnabled(true);
                        }
                        if (status.equalsIgnoreCase("1")) {
                            jButton6.setEnabled(true);
                            jButton5.setEnabled(true);
                            jComboBox3.setEnabled(true);
                            jButton8.setEnabled(false);
                        }
                    }
                
            }
        }

    }                                    

    /**
     * Any key press in view mode clears the selection and disables the remark and mark actions.
     * They stay disabled until a row is clicked again or the view reloads.
     */
    private void jTable3KeyPressed(java.awt.event.KeyEvent evt) {                                   
        String btn_txt = jButton3.getText().toString();
        if (btn_txt.equalsIgnoreCase("VIEW STUDENTS")) {
            jTable3.clearSelection();
            jComboBox3.setEnabled(false);
            jButton5.setEnabled(false);
            jButton6.setEnabled(false);
            jButton8.setEnabled(false);

        }
    }                                  

    /**
     * A report wing was chosen. The handler fills jComboBox2 with the distinct attendance dates,
     * newest first, either for that wing or, for All and All Consolidated, for the whole main
     * institution. Choosing Select clears the dates and disables the report button.
     */
    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {                                           
        int ind = jComboBox6.getSelectedIndex();
        if (ind <= 0) {
            jComboBox2.removeAllItems();
            jButton1.setEnabled(false);
        } else {
            jButton1.setEnabled(true);
            String hwid_cur = "";
            String tup = jComboBox6.getSelectedItem().toString();
            // Only a real wing is looked up in hwid_lst, since the aggregate entries lie past its
            // end.
            if (!tup.equalsIgnoreCase("All") && !tup.equalsIgnoreCase("All Consolidated")) {
                hwid_cur = hwid_lst.get(ind - 1).toString();
            }
            if (!tup.equalsIgnoreCase("All") && !tup.equalsIgnoreCase("All Consolidated")) {
                admin.glbObj.tlvStr2 = "select distinct(dt) from trueguide.thostelstudattendencetbl where hwid='" + hwid_cur + "' order by dt desc";
            } else {
                admin.glbObj.tlvStr2 = "select distinct(dt) from trueguide.thostelstudattendencetbl where maininstid='" + admin.glbObj.non_academic_instid_cur + "' order by dt desc";
            }
            admin.get_generic_ex("");
            if (admin.log.error_code != 0) {
                jComboBox2.removeAllItems();
                jButton1.setEnabled(false);
                JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                return;
            }
            // Dates are listed as the database returns them, and the report query later uses the
            // chosen one unchanged.
            List dts_lst = (List) admin.glbObj.genMap.get("1");
            jComboBox2.removeAllItems();
            jComboBox2.addItem("Select");
            for (int i = 0; dts_lst != null && i < dts_lst.size(); i++) {
                jComboBox2.addItem(dts_lst.get(i).toString());
            }
        }
    }                                          

    /**
     * Builds the HTML report for the chosen date. A single wing gives a table with one line per
     * room or institution, plus leave lists. All gives one such table per wing. All Consolidated
     * gives one line per wing with grand totals. admin.create_report_new writes the file under
     * ./Hostel/, and the path is then passed to HtmlEditorKitTest.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int wind = jComboBox6.getSelectedIndex();
        if (wind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select a wing");
            return;
        }
        int ind = jComboBox2.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select the attendence date");
            return;
        }
        String stringDate = jComboBox2.getSelectedItem().toString();
        // One of the two grouping boxes must be ticked. If both are ticked, the institution query
        // runs second and its results replace the room results.
        if(jCheckBox9.isSelected()==false && jCheckBox8.isSelected()==false){
             JOptionPane.showMessageDialog(null, "Please Select An Option");
            return;
        }
        // These locals shadow the fields of the same names, which is why the wing id below is read
        // through this.hwid_lst.
        List status_lst = null;
        List remark_lst = null;
        List usrid_lst = null;
        List usrname_lst = null;
        List classname_lst = null;
        List instid_lst = null;
        List hwid_lst = null;
        List hrid_lst = null;
        List wingname_lst = null;
        List room_lst = null;
        List dt_lst = null;
        List cid_lst = null;
        List hsaid_lst=null;

        String itm = jComboBox6.getSelectedItem().toString();
        if (!itm.equalsIgnoreCase("All Consolidated") && !itm.equalsIgnoreCase("All")) {
            // this.hwid_lst is the wing list from get_hostels; the local hwid_lst is still null at
            // this point.
            String hwid_cur = this.hwid_lst.get(wind - 1).toString();
            
           
            if (jCheckBox9.isSelected()) {
                // Dormitory query: column 6 is the record's hrid, column 7 the room name from the
                // room table and column 8 the hsaid.
                admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,usrname,classname,thostelstudattendencetbl.status,thostelstudattendencetbl.remark,thostelstudattendencetbl.hrid,room,hsaid  from trueguide.pclasstbl,trueguide.tstudenttbl,trueguide.tusertbl,trueguide.thostelstudattendencetbl,trueguide.thostelwingroomtbl where thostelwingroomtbl.hrid=thostelstudattendencetbl.hrid and thostelstudattendencetbl.studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid and thostelstudattendencetbl.usrid=tusertbl.usrid and dt='" + stringDate + "' and thostelstudattendencetbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and thostelstudattendencetbl.hwid='"+hwid_cur+"' order by usrname";
                admin.get_generic_ex("");
                // Error 101 is reported as no connection and error 2 as no data for that date; any
                // other non-zero code is shown as it is.
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
               
                usrid_lst = (List) admin.glbObj.genMap.get("1");
                usrname_lst = (List) admin.glbObj.genMap.get("2");
                classname_lst = (List) admin.glbObj.genMap.get("3");
                status_lst = (List) admin.glbObj.genMap.get("4");
                remark_lst = (List) admin.glbObj.genMap.get("5");
                hrid_lst = (List) admin.glbObj.genMap.get("6");
                room_lst = (List) admin.glbObj.genMap.get("7");
                hsaid_lst = (List) admin.glbObj.genMap.get("8");

            }
            if (jCheckBox8.isSelected()) {
                // The institution query puts instid in column 6 and instname in column 7. Stored
                // in hrid_lst and room_lst, they make the grouping below group by institution and
                // label each group with the institution's name.
                admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,usrname,classname,thostelstudattendencetbl.status,thostelstudattendencetbl.remark,thostelstudattendencetbl.instid,instname,hsaid from trueguide.pclasstbl,trueguide.tstudenttbl,trueguide.tusertbl,trueguide.thostelstudattendencetbl,trueguide.pinsttbl where pinsttbl.instid=thostelstudattendencetbl.instid and thostelstudattendencetbl.studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid and thostelstudattendencetbl.usrid=tusertbl.usrid and dt='" + stringDate + "' and thostelstudattendencetbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "' and thostelstudattendencetbl.hwid='"+hwid_cur+"' order by usrname";
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
               
                usrid_lst = (List) admin.glbObj.genMap.get("1");
                usrname_lst = (List) admin.glbObj.genMap.get("2");
                classname_lst = (List) admin.glbObj.genMap.get("3");
                status_lst = (List) admin.glbObj.genMap.get("4");
                remark_lst = (List) admin.glbObj.genMap.get("5");
                hrid_lst = (List) admin.glbObj.genMap.get("6");
                room_lst = (List) admin.glbObj.genMap.get("7");
                hsaid_lst = (List) admin.glbObj.genMap.get("8");

            }
            
            // Groups the rows by the column 6 id. For status 1 the user name goes into
            // present_students; for status 0 it goes into leave_students, with the class name in
            // leave_students_class. Sports and sick counts are fixed at 0.
            Roomwise_MAP.clear();
            for (int l = 0; l < hrid_lst.size(); l++) {
                int count1 = 0;
                int count2 = 0;
                String roomid = hrid_lst.get(l).toString();
                // The first row for an id creates its hostAttObject; later rows with the same id
                // reuse it through the map.
                hostAttObject get = Roomwise_MAP.get(roomid);
                if (get == null) {
                    get = new hostAttObject();
                }
                if (status_lst.get(l).toString().equalsIgnoreCase("1")) {
                    count1++;
                    get.present_students.add(usrname_lst.get(l).toString());
                    get.present_count = "" + count1;
                }
                if (status_lst.get(l).toString().equalsIgnoreCase("0")) {
                    count2++;
                    get.leave_students.add(usrname_lst.get(l).toString());
                    get.leave_students_class.add(classname_lst.get(l).toString());
                    get.leave_count = "" + count2;
                }
                get.Sports_count = "0";
                get.sick_count = "0";
                Roomwise_MAP.put(roomid, get);
            }

            String tableStr = "<br><br><center><b><h1>Dormitory wise  Attendance Report </b></h1></center>";
            tableStr += "<br><table align=\"center\"  style=\"width:75%\"><tr><td>Date : " + stringDate + " </td></tr></table>"
                    + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                    + "<tr>\n<th>SL NO</th>\n<th>Dormitories/Rooms</th>\n<th>Present</th>\n<th>Leave</th>\n<th>Sports</th>\n<th>Sick</th>\n<th>Total</th>\n<th>Remark</th>\n</tr>";
            int c = 0;
            int tpc = 0;
            int tlc = 0;
            int tspc = 0;
            int tsic = 0;
            int ttotal = 0;
            // One line per group. Present and leave are the list sizes, and total is their sum
            // plus the two zero counts, so 18 present and 2 on leave give 20. The running sums
            // prefixed with t feed the Total line.
            for (Map.Entry<String, hostAttObject> et : Roomwise_MAP.entrySet()) {
                String roomid = et.getKey();
                hostAttObject getobjj = et.getValue();
                String Room = "";
                String Wing = "";
                // The group's name comes from the first query row that carries this id.
                int index = hrid_lst.indexOf(roomid);
                Room = room_lst.get(index).toString();
                c++;
                int pc = 0;
                int lc = 0;
                int spc = 0;
                int sic = 0;
                int total = 0;
                pc = getobjj.present_students.size();
                lc = getobjj.leave_students.size();
                spc = Integer.parseInt(getobjj.Sports_count);
                sic = Integer.parseInt(getobjj.sick_count);
                total = pc + lc + spc + sic;
                tpc = tpc + pc;
                tlc = tlc + lc;
                tspc = tspc + spc;
                tsic = tsic + sic;
                ttotal = ttotal + total;
                tableStr += "<tr><td>" + c + "</td><td>" + Room + "</td><td>" + getobjj.present_students.size() + "</td><td>" + getobjj.leave_students.size() + "</td>"
                + "<td>" + getobjj.Sports_count + "</td><td>" + getobjj.sick_count + "</td><td>" + total + "</td><td>NA</td></tr>";
            }
            tableStr += "<tr><td colspan=\"2\"> Total </td><td>" + tpc + "</td><td>" + tlc + "</td>"
                    + "<td>" + tspc + "</td><td>" + tsic + "</td><td>" + ttotal + "</td><td>NA</td></tr>"
                    + "</table>";
            tableStr += "<br><table align=\"center\"  style=\"width:75%\"><tr><td>Leave Student List</td></tr></table>"
                    + "<table align=\"center\"  style=\"width:75%\" border=\"1\">\n";
            int cnt=0;
            // leave lists are laid out two rooms per row
            for (Map.Entry<String, hostAttObject> et1 : Roomwise_MAP.entrySet()) {
                cnt++;
                String roomid = et1.getKey();
                hostAttObject getobjj = et1.getValue();
                String Room = "";
                String Wing = "";
                int index = hrid_lst.indexOf(roomid);
                Room = room_lst.get(index).toString();
                // Odd positions open a table row and the next even position closes it. With groups
                // A, B and C, A and B share the first row and C opens the second.
                if(cnt%2==1){
                    tableStr+="<tr><td>";
                    tableStr+="<table align=\"center\"  style=\"width:100%\">\n"
                    + "<tr><th colspan=\"2\">Dormitorie/Room Name : " + Room + " </th></tr>\n"
                    + "<tr>\n<th> </th>\n<th> </th>\n</tr>";
                    int c1 = 0;
                    int c2 = 0;
                    // Each leave entry prints as name (class), numbered from 1. leave_students and
                    // leave_students_class are filled together, so their indices match.
                    for (int i = 0; i < getobjj.leave_students.size(); i++) {
                        c1++;
                        tableStr += "<tr><td>" + c1 + "</td><td>" + getobjj.leave_students.get(i).toString()
                                + " (" + getobjj.leave_students_class.get(i).toString() + ")</td></tr>";
                    }
                    tableStr += "</table></td>";
                }else{
                    tableStr+="<td>";
                    tableStr+="<table align=\"center\"  style=\"width:100%\">\n"
                    + "<tr><th colspan=\"2\">Dormitorie/Room Name : " + Room + " </th></tr>\n"
                    + "<tr>\n<th> </th>\n<th> </th>\n</tr>";
                    int c1 = 0;
                    int c2 = 0;
                    for (int i = 0; i < getobjj.leave_students.size(); i++) {
                        c1++;
                        tableStr += "<tr><td>" + c1 + "</td><td>" + getobjj.leave_students.get(i).toString()
                                + " (" + getobjj.leave_students_class.get(i).toString() + ")</td></tr>";
                    }
                    tableStr += "</table></td></tr>";
                }
            }

            tableStr += "</table>"
                    + "<br><br><br><br><br><br><table align=\"center\"  style=\"width:75%\" >\n"
                    + "<tr><td>Warden's Sign </td><td align = right>Principal's Sign </td></tr>"
                    + "</table>";
            // The file name is fixed, so each dormitory or institution report replaces the
            // previous one.
            String fileName = "Hostel_room_wise_attendence_rep.html";
            admin.glbObj.filepath = "./Hostel/";
            admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
            System.out.println("tableStr===" + tableStr);
            admin.create_report_new(tableStr);
            try {
                // Only the constructor of HtmlEditorKitTest is called, with the report path.
                HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
            } catch (URISyntaxException exm) {
                Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(Level.SEVERE, null, exm);
            }
        }
        // All and All Consolidated read every record of the main institution for the date, grouped
        // first by wing and then by room or institution.
        if (itm.equalsIgnoreCase("All Consolidated") || itm.equalsIgnoreCase("All")) {
            if (jCheckBox9.isSelected()) {
                // Dormitory variant: columns 7 to 10 are hwid, hrid, wingname and room.
                admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,usrname,classname,thostelstudattendencetbl.status,thostelstudattendencetbl.remark,thostelstudattendencetbl.instid,thostelstudattendencetbl.hwid,thostelstudattendencetbl.hrid,wingname,room from trueguide.pclasstbl,trueguide.tstudenttbl,trueguide.tusertbl,trueguide.thostelstudattendencetbl,trueguide.thostelwingtbl,trueguide.thostelwingroomtbl where thostelwingroomtbl.hrid=thostelstudattendencetbl.hrid and thostelwingtbl.hwid=thostelstudattendencetbl.hwid and thostelstudattendencetbl.studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid and thostelstudattendencetbl.usrid=tusertbl.usrid and dt='" + stringDate + "' and thostelstudattendencetbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
               
                usrid_lst = (List) admin.glbObj.genMap.get("1");
                usrname_lst = (List) admin.glbObj.genMap.get("2");
                classname_lst = (List) admin.glbObj.genMap.get("3");
                status_lst = (List) admin.glbObj.genMap.get("4");
                remark_lst = (List) admin.glbObj.genMap.get("5");
                instid_lst = (List) admin.glbObj.genMap.get("6");
                hwid_lst = (List) admin.glbObj.genMap.get("7");
                hrid_lst = (List) admin.glbObj.genMap.get("8");
                wingname_lst = (List) admin.glbObj.genMap.get("9");
                room_lst = (List) admin.glbObj.genMap.get("10");
            }
            if (jCheckBox8.isSelected()) {
                // Institution variant: column 8 repeats instid and column 10 is instname. Stored
                // in hrid_lst and room_lst, they make the inner grouping run by institution within
                // each wing.
                admin.glbObj.tlvStr2 = "select thostelstudattendencetbl.usrid,usrname,classname,thostelstudattendencetbl.status,thostelstudattendencetbl.remark,thostelstudattendencetbl.instid,thostelstudattendencetbl.hwid,thostelstudattendencetbl.instid,wingname,instname from trueguide.pclasstbl,trueguide.tstudenttbl,trueguide.tusertbl,trueguide.thostelstudattendencetbl,trueguide.thostelwingtbl,trueguide.pinsttbl where pinsttbl.instid=thostelstudattendencetbl.instid and thostelwingtbl.hwid=thostelstudattendencetbl.hwid and thostelstudattendencetbl.studid=tstudenttbl.studid and tstudenttbl.classid=pclasstbl.classid and thostelstudattendencetbl.usrid=tusertbl.usrid and dt='" + stringDate + "' and thostelstudattendencetbl.maininstid='" + admin.glbObj.non_academic_instid_cur + "'";
                admin.get_generic_ex("");
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection");
                    return;
                }
                if (admin.log.error_code == 2) {
                    JOptionPane.showMessageDialog(null, "No Data Found");
                    return;
                }
                if (admin.log.error_code != 0) {
                    JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
                    return;
                }
               
                usrid_lst = (List) admin.glbObj.genMap.get("1");
                usrname_lst = (List) admin.glbObj.genMap.get("2");
                classname_lst = (List) admin.glbObj.genMap.get("3");
                status_lst = (List) admin.glbObj.genMap.get("4");
                remark_lst = (List) admin.glbObj.genMap.get("5");
                instid_lst = (List) admin.glbObj.genMap.get("6");
                hwid_lst = (List) admin.glbObj.genMap.get("7");
                hrid_lst = (List) admin.glbObj.genMap.get("8");
                wingname_lst = (List) admin.glbObj.genMap.get("9");
                room_lst = (List) admin.glbObj.genMap.get("10");
            }
            
            int wtpc = 0;
            int wtlc = 0;
            int wtspc = 0;
            int wtsic = 0;
            int wttotal = 0;
            int slno = 0;
            // Builds a two-level map: wing id to hostelwingwiseobj, then room or institution id to
            // hostAttObject. Each name is added to the present list or the leave list according to
            // its status.
            Wingwise_MAP.clear();
            int count1 = 0;
            int count2 = 0;
            for (int l = 0; l < hwid_lst.size(); l++) {
                String wingid = hwid_lst.get(l).toString();
                String roomid = hrid_lst.get(l).toString();
                hostelwingwiseobj get = Wingwise_MAP.get(wingid);
                if (get == null) {
                    get = new hostelwingwiseobj();
                }
                // The inner map belongs to the wing object, so the same id under two wings forms
                // two separate groups.
                hostAttObject get1 = get.Roomwise_MAP.get(roomid);
                if (get1 == null) {
                    get1 = new hostAttObject();
                }
                if (status_lst.get(l).toString().equalsIgnoreCase("1")) {
                    count1++;
                    get1.present_students.add(usrname_lst.get(l).toString());
                    get1.present_count = "" + count1;
                }
                if (status_lst.get(l).toString().equalsIgnoreCase("0")) {
                    count2++;
                    get1.leave_students.add(usrname_lst.get(l).toString());
                    get1.leave_count = "" + count2;
                }
                get1.Sports_count = "0";
                get1.sick_count = "0";
                get.Roomwise_MAP.put(roomid, get1);
                Wingwise_MAP.put(wingid, get);
            }
            // All: one bordered table per wing, with a line for each room or institution and a
            // Total line for that wing.
            if (itm.equalsIgnoreCase("All")) {
                String tableStr = "<br><br><center><b><h1>All Wingwise   Attendance Report </b></h1></center>";
                tableStr += "<br><table align=\"center\"  style=\"width:75%\"><tr><td>Date : " + stringDate + " </td></tr></table>";
                for (Map.Entry<String, hostelwingwiseobj> et1 : Wingwise_MAP.entrySet()) {
                    wtpc = 0;
                    wtlc = 0;
                    wtspc = 0;
                    wtsic = 0;
                    wttotal = 0;
                    slno = 0;
                    slno++;
                    String wid = et1.getKey();
                    hostelwingwiseobj getobj = et1.getValue();
                    String Wing = "";
                    // The wing name is read from the first query row that has this wing id.
                    int index = hwid_lst.indexOf(wid);
                    Wing = wingname_lst.get(index).toString();
                    tableStr += "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                            + "<tr><th colspan=\"8\">Wing Name : " + Wing + " </th></tr>\n"
                            + "<tr><th>Sl No</th><th>Dormitory / Room Name</th><th>Present Students</th><th>Leave Students</th><th>Sports Students</th><th>Sick Students</th><th>Total Students</th><th>Remark</th>";
                    int c1 = 0;
                    int tpc = 0;
                    int tlc = 0;
                    int tspc = 0;
                    int tsic = 0;
                    int ttotal = 0;
                    for (Map.Entry<String, hostAttObject> et : getobj.Roomwise_MAP.entrySet()) {
                        String roomid = et.getKey();
                        hostAttObject getobjj = et.getValue();
                        String Room = "";
                        int index1 = hrid_lst.indexOf(roomid);
                        Room = room_lst.get(index1).toString();
                        c1++;
                        int pc = 0;
                        int lc = 0;
                        int spc = 0;
                        int sic = 0;
                        int total = 0;
                        pc = getobjj.present_students.size();
                        lc = getobjj.leave_students.size();
                        spc = Integer.parseInt(getobjj.Sports_count);
                        sic = Integer.parseInt(getobjj.sick_count);
                        total = pc + lc + spc + sic;
                        tpc = tpc + pc;
                        tlc = tlc + lc;
                        tspc = tspc + spc;
                        tsic = tsic + sic;
                        ttotal = ttotal + total;
                        tableStr += "<tr><td>" + c1 + "</td><td>" + Room + "</td><td>" + getobjj.present_students.size() + "</td><td>" + getobjj.leave_students.size() + "</td>"
                                + "<td>" + getobjj.Sports_count + "</td><td>" + getobjj.sick_count + "</td><td>" + total + "</td><td>NA</td></tr>";
                    }
                    tableStr += "<tr><td colspan=\"2\"> Total </td><td>" + tpc + "</td><td>" + tlc + "</td>"
                            + "<td>" + tspc + "</td><td>" + tsic + "</td><td>" + ttotal + "</td><td>NA</td></tr>"
                            + "</table>";
                }
                tableStr += "<br><br><br><br><br><br><table align=\"center\"  style=\"width:75%\" >\n"
                        + "<tr><td>Warden's Sign </td><td align = right>Principal's Sign </td></tr>"
                        + "</table>";
                // Both All variants write to this one file name, so each replaces the other.
                String fileName = "Hostel_wing_wise_attendence_rep.html";
                admin.glbObj.filepath = "./Hostel/";
                admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
                System.out.println("tableStr===" + tableStr);
                admin.create_report_new(tableStr);
                try {
                    HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException exm) {
                    Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(Level.SEVERE, null, exm);
                }

            }
            // All Consolidated: room totals are summed into one line per wing, and the sums
            // prefixed with w, taken across wings, give the final Total line. Wing A with rooms of
            // 10 and 12 students and wing B with 8 give lines of 22 and 8 and a total of 30.
            if (itm.equalsIgnoreCase("All Consolidated")) {
                System.out.println("Wingwise_MAP----" + Wingwise_MAP);
                String tableStr = "<br><br><center><b><h1>All Wingwise   Attendance Report </b></h1></center>";
                tableStr += "<br><table align=\"center\"  style=\"width:75%\"><tr><td>Date : " + stringDate + " </td></tr></table>"
                        + "<br><table align=\"center\"  style=\"width:75%\" border=\"1\">\n"
                        + "<tr><th>Sl No</th><th>Wing Name Name</th><th>Present Students</th><th>Leave Students</th><th>Sports Students</th><th>Sick Students</th><th>Total Students</th><th>Remark</th>";
                for (Map.Entry<String, hostelwingwiseobj> et1 : Wingwise_MAP.entrySet()) {
                    // slno starts at 0 here because only the All branch changes it, so the wings
                    // are numbered 1, 2 and onwards.
                    slno++;
                    String wid = et1.getKey();
                    hostelwingwiseobj getobj = et1.getValue();
                    String Wing = "";
                    int index = hwid_lst.indexOf(wid);
                    Wing = wingname_lst.get(index).toString();

                    int c1 = 0;
                    int tpc = 0;
                    int tlc = 0;
                    int tspc = 0;
                    int tsic = 0;
                    int ttotal = 0;
                    for (Map.Entry<String, hostAttObject> et : getobj.Roomwise_MAP.entrySet()) {
                        String roomid = et.getKey();
                        hostAttObject getobjj = et.getValue();
                        String Room = "";
                        int index1 = hrid_lst.indexOf(roomid);
                        Room = room_lst.get(index1).toString();
                        c1++;
                        int pc = 0;
                        int lc = 0;
                        int spc = 0;
                        int sic = 0;
                        int total = 0;
                        pc = getobjj.present_students.size();
                        lc = getobjj.leave_students.size();
                        spc = Integer.parseInt(getobjj.Sports_count);
                        sic = Integer.parseInt(getobjj.sick_count);
                        total = pc + lc + spc + sic;
                        tpc = tpc + pc;
                        tlc = tlc + lc;
                        tspc = tspc + spc;
                        tsic = tsic + sic;
                        ttotal = ttotal + total;

                    }
                    // Each wing's totals are added to the grand totals once its rooms have been
                    // summed.
                    wtpc = tpc + wtpc;
                    wtlc = tlc + wtlc;
                    wtspc = tspc + wtspc;
                    wtsic = tsic + wtsic;
                    wttotal = ttotal + wttotal;
                    tableStr += "<tr><td> " + slno + " </td><td>" + Wing + "</td><td>" + tpc + "</td><td>" + tlc + "</td>"
                            + "<td>" + tspc + "</td><td>" + tsic + "</td><td>" + ttotal + "</td><td>NA</td></tr>";
                }
                tableStr += "<tr><td colspan=\"2\"> Total </td><td>" + wtpc + "</td><td>" + wtlc + "</td>"
                        + "<td>" + wtspc + "</td><td>" + wtsic + "</td><td>" + wttotal + "</td><td>NA</td></tr>"
                        + "</table>";
                tableStr += "<br><br><br><br><br><br><table align=\"center\"  style=\"width:75%\" >\n"
                        + "<tr><td>Warden's Sign </td><td align = right>Principal's Sign </td></tr>"
                        + "</table>";
                String fileName = "Hostel_wing_wise_attendence_rep.html";
                admin.glbObj.filepath = "./Hostel/";
                admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
                System.out.println("tableStr===" + tableStr);
                admin.create_report_new(tableStr);
                try {
                    HtmlEditorKitTest obj = new HtmlEditorKitTest(admin.glbObj.htmlPath);
                } catch (URISyntaxException exm) {
                    Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(Level.SEVERE, null, exm);
                }

            }

        }

    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Uses Nimbus when it is installed; any failure is logged and the default look and
            // feel stays in place.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(NewHostelTakeAttendence.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // The frame is created on the event dispatch thread. Its field initializer and
                // constructor read New_Login_TGDashboard.admin, so that must be set up before this
                // runs.
                new NewHostelTakeAttendence().setVisible(true);
            }
        });
    }

    // Variables declaration
    private javax.swing.JButton jButton1;
    /**
     * Text-driven main button: '-' (disabled), LOAD STUDENTS, TAKE ATTENDANCE or VIEW STUDENTS.
     */
    private javax.swing.JButton jButton3;
    /**
     * Update Remark: the click handler enables it for status 1 records and disables it for status
     * 0 records.
     */
    private javax.swing.JButton jButton5;
    /**
     * Mark Absent, which acts on the record held in att_auto_cur.
     */
    private javax.swing.JButton jButton6;
    /**
     * Mark Present, which acts on the record held in att_auto_cur.
     */
    private javax.swing.JButton jButton8;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox6;
    private javax.swing.JCheckBox jCheckBox7;
    private javax.swing.JCheckBox jCheckBox8;
    private javax.swing.JCheckBox jCheckBox9;
    /**
     * Report dates, filled by jComboBox6ActionPerformed and led by Select.
     */
    private javax.swing.JComboBox<String> jComboBox2;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox jComboBox5;
    private javax.swing.JComboBox jComboBox6;
    private javax.swing.JComboBox jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser6;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel58;
    /**
     * Shows Total Students with the size of the loaded roster.
     */
    private javax.swing.JLabel jLabel63;
    /**
     * Shows whether attendance was taken for the current selection, or '-' after a reset.
     */
    private javax.swing.JLabel jLabel64;
    private javax.swing.JLabel jLabel65;
    private javax.swing.JLabel jLabel66;
    private javax.swing.JLabel jLabel67;
    private javax.swing.JLabel jLabel68;
    private javax.swing.JLabel jLabel69;
    private javax.swing.JLabel jLabel71;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Attendance table; its row order follows either the roster or the filtered records, depending
     * on which view filled it.
     */
    private javax.swing.JTable jTable3;
    // End of variables declaration
}
