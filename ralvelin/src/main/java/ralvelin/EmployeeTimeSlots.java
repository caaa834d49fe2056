/*
 * Manages work time slots for the institution currently bound in admin.glbObj and assigns staff to
 * them, in a maximized Swing window. get_tags loads every slot into parallel public lists and
 * rebuilds both slot combo boxes and the slot summary table, with slot i at combo index i+1 behind
 * a leading "Select" entry. Choosing a slot in jComboBox2 lists its staff through
 * load_tagged_employees, which also fills tag_usrid_lst so that jButton6 can map selected jTable1
 * rows back to user ids. The create, delete and grace-update handlers write through admin and then
 * call get_tags to rebuild every list and view. Each database call is followed by a check of
 * admin.log.error_code, and any nonzero code left after the handler's own resets is shown in a
 * dialog.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import norritia.TGAdminLib;

public class EmployeeTimeSlots extends javax.swing.JFrame {

    /**
     * Shared admin object read from the dashboard's static field when the frame is built. Every
     * query in this class runs through it, and its glbObj supplies the current institution id and
     * name.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Slot ids (estid) in estid order. Index i here matches index i+1 in both combo boxes and row
     * i of jTable2. It stays null until get_tags has read it.
     */
    public List tag_lst = null;
    /**
     * Names of the staff tagged with the slot chosen in jComboBox2. It runs parallel to
     * tag_usrid_lst and to the rows of jTable1.
     */
    public List tag_usrname_lst = null;
    /**
     * User ids in the same order as the rows of jTable1, so jButton6 turns selected row indices
     * into ids through this list. load_tagged_employees sets it to null when the lookup returns
     * code 2.
     */
    public List tag_usrid_lst = null;
    /**
     * In times as stored, parallel to tag_lst.
     */
    public List inttime_lst = null;
    /**
     * Out times as stored, parallel to tag_lst.
     */
    public List outtime_lst = null;

    /**
     * Full-day grace minutes for each slot, where "-1" means no grace was set.
     */
    public List graceinmntsfullday_lst = null;
    /**
     * Half-day grace minutes for each slot, also "-1" when unset.
     */
    public List graceinmntshalfday_lst = null;
    /**
     * Stored hours for each slot, shown in jLabel20 and in the Hrs column of jTable2.
     */
    public List hrs_lst = null;

    /**
     * get_tags runs after initComponents because it fills the combo boxes and tables created
     * there. It also sets jLabel3 to the bound institution's name.
     */
    public EmployeeTimeSlots() {
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();
        this.pack();
        this.setSize(dim.width ,dim.height);
        this.setExtendedState(MAXIMIZED_BOTH);
        
        // Replaces the EXIT_ON_CLOSE set inside initComponents, so the window's close button does
        // nothing. The back-arrow label hides the frame instead.
        this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        // Rebuilding jComboBox2 inside get_tags fires its action listener, which takes the index 0
        // or -1 branch and loads staff whose slot is "-1".
        get_tags();   
        jLabel3.setText(admin.glbObj.emp_bind_non_academic_instname_cur );
    }
    
     /**
      * Reloads all slots and rebuilds jComboBox1, jComboBox2 and jTable2 from them. The create,
      * delete and grace handlers call it after each write. The lists are reassigned before the
      * combos are rebuilt, so the combo listeners that fire while items are added index fresh
      * data.
      */
     public void get_tags()
    {
        // Ordering by estid keeps list order and combo order stable from one refresh to the next.
        admin.glbObj.tlvStr2  = "select estid,intime,outtime,graceinmntshalfday,graceinmntsfullday,hrs from trueguide.tempslottimetbl "                                                                       +
                                "where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' "                                                      +
                                "order by estid"; 
         // Runs the statement held in tlvStr2. The columns are then read from genMap under the
         // keys "1" to "6", in the same order as the select list.
         admin.get_generic_ex("");
        
        // Code 2 is cleared so it is not reported. The lists are then read from genMap as usual,
        // and both loops below guard against tag_lst being null.
        if(admin.log.error_code==2)
            admin.log.error_code = 0;
            
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
            return;
        }
        // These six lists are index-aligned: entry i in each one describes the same slot.
        tag_lst = (List)admin.glbObj.genMap.get("1");
        inttime_lst = (List)admin.glbObj.genMap.get("2");
        outtime_lst = (List)admin.glbObj.genMap.get("3");
        
        graceinmntshalfday_lst = (List)admin.glbObj.genMap.get("4");
        graceinmntsfullday_lst = (List)admin.glbObj.genMap.get("5");
        hrs_lst = (List)admin.glbObj.genMap.get("6");
        
        
        // Both combos start with "Select" at index 0, so every handler subtracts one to reach the
        // lists. Only jComboBox2 also gets a trailing "Add New", whose index is one past the last
        // slot, so handlers test its text before indexing.
        jComboBox2.removeAllItems();
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        jComboBox2.addItem("Select");
        for(int i=0;tag_lst !=null && i < tag_lst.size() ; ++i)
        {
            // Each label reads "intime TO outtime". jButton1 builds the same form when it checks
            // for duplicate slots.
            jComboBox2.addItem(inttime_lst.get(i).toString()+" TO "+outtime_lst.get(i).toString());
            jComboBox1.addItem(inttime_lst.get(i).toString()+" TO "+outtime_lst.get(i).toString());
                    
        }
        jComboBox2.addItem("Add New");
        // Selecting index 0 fires the jComboBox2 listener, which disables the create and grace
        // fields.
        jComboBox2.setSelectedIndex(0);
        DefaultTableModel model        = (DefaultTableModel)jTable2.getModel();
        // Removes every old row before the refill, so jTable2 holds exactly one row per slot.
        while(model.getRowCount() > 0)
        model.removeRow(0);
        
        String full_day_grace = "";
        String half_day_grace = "";
        for(int i=0;tag_lst !=null && i < tag_lst.size() ; ++i)
        {
            full_day_grace = graceinmntsfullday_lst.get(i).toString();
            half_day_grace = graceinmntshalfday_lst.get(i).toString();
            // A stored "-1" is shown as "-" in both grace columns.
            if(full_day_grace.equalsIgnoreCase("-1"))
                full_day_grace = "-";
             if(half_day_grace.equalsIgnoreCase("-1"))
                half_day_grace = "-";
            model.addRow(new Object[]{inttime_lst.get(i).toString()+" TO "+outtime_lst.get(i).toString(),
                hrs_lst.get(i).toString(),full_day_grace,half_day_grace                                                   
                    
                    
    });
    
        }
        
    }

    
    
    
    
    

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        jButton6 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jComboBox2 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jTextField6 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();

        // The constructor overrides this with DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(1020, 730));

        jPanel1.setPreferredSize(new java.awt.Dimension(1360, 760));

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setMinimumSize(new java.awt.Dimension(1020, 730));
        jPanel2.setPreferredSize(new java.awt.Dimension(1360, 760));
        // AbsoluteLayout places every component at the fixed coordinates given in its constraints.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel18.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel18MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 60, 49));

        jPanel3.setBackground(new java.awt.Color(102, 102, 102));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Staff table with columns serial number, name and slot text. All three columns are
        // read-only.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sr No", "Staff Name", "Slot"
            }
        ) {
            // One flag per column, indexed by column number.
            boolean[] canEdit = new boolean [] {
                false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane3.setViewportView(jTable1);

        jPanel3.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 600, 550));

        jPanel2.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 150, 660, 600));

        jLabel3.setFont(new java.awt.Font("Segoe UI", 1, 16)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("--");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 10, 830, 30));

        jButton6.setText("ASSIGN SLOT");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 330, 180, 30));

        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("-");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 240, 90, 30));

        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 200, 180, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, 40, 30));

        jButton1.setText("CREATE SLOT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 110, 160, 30));

        jComboBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(80, 50, 180, 30));

        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Minutes");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 110, 50, 30));

        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Hrs.");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 50, 40, 30));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 110, 40, 30));

        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("In Time");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 90, 40, 20));

        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Out Time");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 90, 50, 20));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 110, 40, 30));

        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("  :");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 110, 20, 30));

        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 110, 40, 30));

        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("TIME SLOTS:");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 50, 80, 30));

        jButton2.setText("DELETE SLOT");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 50, 110, 30));

        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Enter  a Slot:");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 110, 70, 30));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 110, 80, 30));

        jLabel11.setForeground(new java.awt.Color(255, 255, 255));
        jLabel11.setText("Grace:");
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(340, 110, 40, 30));

        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Grace:");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 50, 40, 30));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 50, 60, 30));

        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Minutes");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 50, 50, 30));

        jButton3.setText("Update Grace");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(670, 50, 100, 30));

        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("ASSIGNMENT SLOT:");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 160, 140, 30));

        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Grace Full Day:");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 240, 120, 30));

        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("-");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(840, 280, 90, 30));

        jLabel17.setForeground(new java.awt.Color(255, 255, 255));
        jLabel17.setText("Grace Half Day:");
        jPanel2.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 280, 120, 30));

        jLabel19.setForeground(new java.awt.Color(255, 255, 255));
        jLabel19.setText("  :");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 110, 20, 30));

        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("-");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 50, 80, 30));

        // Slot summary table filled by get_tags. Only the third column, Full Day Grace, accepts
        // edits.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Slot", "Hrs", "Full Day Grace", "Half Day Grace"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, true, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jScrollPane2.setViewportView(jTable2);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 440, 560, 310));

        // jPanel2 scrolls inside jScrollPane1, so the fixed layout stays reachable on screens
        // smaller than its preferred size.
        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1288, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 776, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1288, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 776, Short.MAX_VALUE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Back arrow handler. It disables itself first, so a click that arrives after the first one
     * returns at once. The frame is only hidden, not disposed.
     */
    private void jLabel18MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel18MouseClicked
        if(!jLabel18.isEnabled())
            return;
        jLabel18.setEnabled(false);
      this.setVisible(false);
    }//GEN-LAST:event_jLabel18MouseClicked

    /**
     * Writes the slot chosen in jComboBox1 into the slot column of every selected staff row. If
     * "Select" is chosen, "-1" is written, which clears the assignment. Rows map through
     * tag_usrid_lst from the last load_tagged_employees call. The first failed update stops the
     * loop, and updates already made stay in place. For example, jComboBox1 index 3 assigns
     * tag_lst.get(2).
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        int main_ind = jComboBox2.getSelectedIndex();
        int rows[] = jTable1.getSelectedRows();
        if(rows.length == 0)
        {
            JOptionPane.showMessageDialog(null,"Please Select Staff From Table");
            return;
        }
        String tag = "-1";
        int ind = jComboBox1.getSelectedIndex();
        // ind-1 skips the "Select" entry at index 0.
        if(ind > 0)
            tag = tag_lst.get(ind-1).toString();
        
        // When tag_usrid_lst is null, nothing is updated and no message appears.
        for(int i=0;tag_usrid_lst !=null && i < rows.length; ++i)
        {
            String usrid_cur = tag_usrid_lst.get(rows[i]).toString();
            String query = "update trueguide.tteachertbl "
                    + "set slot='"+tag+"' "
                    + "where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' "
                    + "and usrid='"+usrid_cur+"'";
            admin.non_select(query);
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
                return;
            }
        }
        // Setting the same index again still fires the combo's action listener. That reloads
        // jTable1, so staff moved to another slot drop out of the list.
        jComboBox2.setSelectedIndex(main_ind);
    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Switches the form between three states. Index 0 or -1, which covers "Select" and the rebuild
     * in get_tags, lists unassigned staff and locks all editing. "Add New" opens the create fields
     * and empties jTable1. A real slot opens grace editing, shows its hours and full-day grace,
     * and lists its staff.
     */
    private void jComboBox2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox2ActionPerformed
        int ind = jComboBox2.getSelectedIndex();
        if(ind <= 0)
        {
            load_tagged_employees("-1");
            jTextField2.setEnabled(false);
            jTextField4.setEnabled(false);
            jButton1.setEnabled(false);
            jTextField5.setEnabled(false);
            jTextField6.setEnabled(false);
            jTextField3.setEnabled(false);
            jButton3.setEnabled(false);
            jTextField1.setEnabled(false);
            jLabel20.setText("-");
            return;
            
        }
        String tag = jComboBox2.getSelectedItem().toString();
        // Tested before any list lookup, because index minus one for "Add New" equals
        // tag_lst.size() and lies past the end of the list.
        if(tag.equalsIgnoreCase("Add New"))
        {
           jLabel20.setText("-");
           jTextField1.setEnabled(true);
           jTextField1.setEnabled(true);
            jTextField3.setEnabled(false);
            jButton3.setEnabled(false);
            DefaultTableModel model        = (DefaultTableModel)jTable1.getModel();
            while(model.getRowCount() > 0)
            model.removeRow(0);
            
            jTextField6.setEnabled(false);
            jButton1.setEnabled(true);
            jTextField2.setEnabled(true);
            jTextField4.setEnabled(true);
            jButton1.setEnabled(true);
            jTextField5.setEnabled(true);
            jTextField6.setEnabled(true);
            return;
        }
        jTextField6.setEnabled(false);
        jTextField1.setEnabled(false);
        jTextField2.setEnabled(false);
        jTextField4.setEnabled(false);
        jButton1.setEnabled(false);
        jTextField5.setEnabled(false);
        jButton1.setEnabled(false);
         jTextField3.setEnabled(true);
            jButton3.setEnabled(true);
        // Maps the combo index to the list index by skipping "Select".
        tag = tag_lst.get(ind-1).toString();
         String hrs = hrs_lst.get(ind-1).toString();
         String graceinmntsfullday_cur = graceinmntsfullday_lst.get(ind-1).toString();
         // "-1" is shown as an empty field. A blank field is turned back into "-1" when jButton3
         // saves it.
         if(graceinmntsfullday_cur.equalsIgnoreCase("-1"))
             graceinmntsfullday_cur = "";
         jTextField3.setText(graceinmntsfullday_cur);
         
         
         jLabel20.setText(hrs);
        load_tagged_employees(tag);
        
    }//GEN-LAST:event_jComboBox2ActionPerformed
    /**
     * Lists active staff (status '1') of the current institution whose slot equals tag, ordered by
     * name. It fills both tag lists and jTable1. When tag is "-1", the slot column shows "NA".
     * Otherwise it shows the slot's "in TO out" text, found by locating tag in tag_lst.
     */
    public void load_tagged_employees(String tag)
    {
        admin.glbObj.tlvStr2  = "select usrname,tteachertbl.usrid from trueguide.tusertbl,trueguide.tteachertbl "
                + "where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' "                                                      + 
                                "and tteachertbl.usrid=tusertbl.usrid and tteachertbl.status='1' "
                + "and slot='"+tag+"' "
                + "order by usrname ASC"; 
         admin.get_generic_ex("");
        
        // On code 2, both lists are nulled and jTable1 is emptied, so jButton6 finds no ids to
        // update.
        if(admin.log.error_code==2)
        {
            tag_usrname_lst = null;
            tag_usrid_lst = null;
             DefaultTableModel model        = (DefaultTableModel)jTable1.getModel();
            while(model.getRowCount() > 0)
            model.removeRow(0);
            JOptionPane.showMessageDialog(null,"Staff not found");
            return;
        }
            
        
        // Column 1 is usrname and column 2 is usrid, matching the select list.
        tag_usrname_lst = (List)admin.glbObj.genMap.get("1");
        tag_usrid_lst = (List)admin.glbObj.genMap.get("2");
       
        
        DefaultTableModel model        = (DefaultTableModel)jTable1.getModel();
        while(model.getRowCount() > 0)
            model.removeRow(0);
        
        String tag_str = "NA";
        int tind = -1;
        // indexOf compares with equals, so tag must equal an element of tag_lst. On a miss,
        // "Fatal" is shown and jTable1 stays empty.
        if(tag_lst != null && !tag.equalsIgnoreCase("-1"))
        {
            tind = tag_lst.indexOf(tag);
            if(tind == -1)
            {
                JOptionPane.showMessageDialog(null,"Fatal");
                return;
            }
            String intime = inttime_lst.get(tind).toString();
            String outtime = outtime_lst.get(tind).toString();
            tag_str = intime+" TO "+outtime;
        }
        // Serial numbers start at 1. Every row shows the same slot text, since all listed staff
        // share one slot.
        for(int i=0;tag_usrid_lst !=null && i < tag_usrid_lst.size() ; ++i)
            model.addRow(new Object[]{i+1,tag_usrname_lst.get(i).toString(),tag_str});
    }

    /**
     * Creates a slot from four fields: in-hour jTextField4, in-minute jTextField2, out-hour
     * jTextField5 and out-minute jTextField6. Each must be non-blank and an integer in range. The
     * handler then rejects duplicates and slots that end before they start, works out the hours
     * and grace, inserts the row and refreshes. Each failed check shows a message and returns
     * before anything is written.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
        String inttime_1 = jTextField4.getText().trim().toString();
        if(inttime_1.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid In Time");
            return;
        }
        
        try {
            Integer.parseInt(inttime_1);
        } catch (NumberFormatException e) {
              JOptionPane.showMessageDialog(null,"Only Integers Allowed");
            return ;
        }
        
        // Hours allow 0 to 24 and the minute fields 0 to 59.
        if(Integer.parseInt(inttime_1) > 24 || Integer.parseInt(inttime_1) < 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid In Time");
            return;
        }
        
        
        
        
         
        // In-minute field. It must be an integer from 0 to 59.
        String inttime_2 = jTextField2.getText().trim().toString();
        if(inttime_2.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid In Time");
            return;
        }
        
        try {
            Integer.parseInt(inttime_2);
        } catch (NumberFormatException e) {
              JOptionPane.showMessageDialog(null,"Only Integers Allowed");
            return ;
        }
        
        if(Integer.parseInt(inttime_2) > 59 || Integer.parseInt(inttime_2) < 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid In Time");
            return;
        }
        
        
        
        
        
        
         // Out-hour field. It follows the same 0 to 24 rule as the in-hour field.
         String outtime_1 = jTextField5.getText().trim().toString();
        if(outtime_1.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid Out Time");
            return;
        }
        
        try {
            Integer.parseInt(outtime_1);
        } catch (NumberFormatException e) {
              JOptionPane.showMessageDialog(null,"Only Integers Allowed");
            return ;
        }
        
        if(Integer.parseInt(outtime_1) > 24 || Integer.parseInt(outtime_1) < 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid Out Time");
            return;
        }
        
        
        
        
        
        
         
        // Out-minute field. It must be an integer from 0 to 59.
        String outtime_2 = jTextField6.getText().trim().toString();
        if(outtime_2.trim().length() == 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid Out Time");
            return;
        }
        
        try {
            Integer.parseInt(outtime_2);
        } catch (NumberFormatException e) {
              JOptionPane.showMessageDialog(null,"Only Integers Allowed");
            return ;
        }
        
        if(Integer.parseInt(outtime_2) > 59 || Integer.parseInt(outtime_2) < 0)
        {
            JOptionPane.showMessageDialog(null,"Invalid Out Time");
            return;
        }
        
        
        
        
         // Built from the text as typed. For example, 9, 30, 17 and 0 give "9:30 TO 17:0". The
         // duplicate test is a text match, so "9:5" and "09:05" count as different slots.
         String slot =  inttime_1+":"+inttime_2+" TO "+outtime_1+":"+outtime_2;
        
         for(int i=0;tag_lst != null && i < tag_lst.size(); ++i)
         {
             String itr_slot = inttime_lst.get(i).toString()+" TO "+outtime_lst.get(i).toString();
             if(slot.equalsIgnoreCase(itr_slot))
             {
                 JOptionPane.showMessageDialog(null,"Duplicate Slot not Allowed");
                 return;
             }
         }
        
        
        
        String intime = inttime_1+":"+inttime_2;
       
        String outtime = outtime_1+":"+outtime_2;
       
        
         
        // Both times are parsed on today's date with "yyyy-MM-dd HH:mm" so they can be compared as
        // epoch milliseconds. SimpleDateFormat is lenient by default, so hour 24 rolls over to the
        // next day's midnight.
        Date tdate = null;
              tdate     = new Date();
            DateFormat tdf = new SimpleDateFormat("yyyy-MM-dd");
            String tnewDateString = tdf.format(tdate);

            long intimeepoch = 0;
            try {
                intimeepoch = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tnewDateString+" "+intime).getTime();
            } catch (ParseException ex) {
                Logger.getLogger(EmployeeTimeSlots.class.getName()).log(Level.SEVERE, null, ex);
                JOptionPane.showMessageDialog(null,"Invalid intime date format");
                return;
            }
            
          long outtimeepoch = 0;
            try {
                outtimeepoch = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(tnewDateString+" "+outtime).getTime();
            } catch (ParseException ex) {
                Logger.getLogger(EmployeeTimeSlots.class.getName()).log(Level.SEVERE, null, ex);
                 JOptionPane.showMessageDialog(null,"Invalid outtime date format");
                return;
            }
          
            // Equal times pass this check and give a slot of 0 hours.
            if(intimeepoch > outtimeepoch)
            {
                JOptionPane.showMessageDialog(null, "Invalid slot");
                return;
            }
            String full_day_grace = "";
            String half_day_grace = "";
            // A blank grace becomes "-1". Any other text must parse as an integer.
            full_day_grace = jTextField1.getText().toString();
            if(full_day_grace.length() == 0)
                full_day_grace = "-1";
            
            try {
                Integer.parseInt(full_day_grace);
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null,"Grace must be an integer value");
                return;
            }
            
            // A blank full-day grace is stored as "-1", and the half-day grace follows it as "-1".
            // Otherwise half-day is half the full-day value rounded up, as a double string: 15
            // gives "8.0" and 10 gives "5.0".
            if(full_day_grace.equalsIgnoreCase("-1"))
                half_day_grace = "-1";
            else
                half_day_grace = Math.ceil(Integer.parseInt(full_day_grace) * 0.5)+"";
    
            
            // 3.6E06F is the number of milliseconds in an hour. For 9:30 to 17:0, the difference
            // is 27,000,000 ms, giving 7.5 hours, stored as "7.5". Exactly 8 hours is stored as
            // "8.0".
            long diff = outtimeepoch - intimeepoch;
            float hours = diff / 3.6E06F;
            System.out.println("hours==="+hours);
            
    // Values are quoted strings joined from the validated fields. estid is not part of the insert.
    String query = "insert into trueguide.tempslottimetbl(instid,intime,outtime,hrs,graceinmntshalfday,graceinmntsfullday) "
            + "values('"+admin.glbObj.emp_bind_non_academic_instid_cur+"','"+intime+"','"+outtime+"','"+hours+"','"+half_day_grace+"','"+full_day_grace+"')";
        admin.non_select(query);
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
            return;
        }
           // The entry fields are cleared only after a successful insert, so a failed insert
           // leaves the input for another try.
           jTextField2.setText("");
           jTextField4.setText("");
           jTextField1.setText("");
           jTextField5.setText("");
           jTextField6.setText("");
        
        // Reloads the lists so the new slot appears in both combos and in jTable2.
        get_tags();
        // get_tags has already selected index 0; this fires the listener once more, locking the
        // create fields again.
        jComboBox2.setSelectedIndex(0);
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Shows the chosen assignment slot's full-day and half-day grace in jLabel4 and jLabel16, or
     * "-" when the value is "-1". Index 0, and -1 while get_tags empties the combo, resets both
     * labels.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
         int ind = jComboBox1.getSelectedIndex();
         if(ind <= 0)
         {
             jLabel4.setText("-");
             jLabel16.setText("-");
             return;
         }
         
         String graceinmntsfullday_cur = graceinmntsfullday_lst.get(ind-1).toString();
         String graceinmntshalfday_cur = graceinmntshalfday_lst.get(ind-1).toString();
         if(graceinmntsfullday_cur.equalsIgnoreCase("-1"))
            jLabel4.setText("-");
         else
            jLabel4.setText(graceinmntsfullday_cur+" Minutes");
         
         if(graceinmntshalfday_cur.equalsIgnoreCase("-1"))
             jLabel16.setText("-");
         else
            jLabel16.setText(graceinmntshalfday_cur+" Minutes");
         
         
    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * Deletes the slot chosen in jComboBox2 after a yes/no confirmation. It refuses when any
     * tstudfeestranstbl row uses the slot as slotid. Otherwise it deletes the slot row and then
     * resets every staff member on that slot to "-1". If the reset fails, the slot row is already
     * gone and get_tags is not called.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
            int dialogButton = JOptionPane.YES_NO_OPTION;
            int dialogResult = JOptionPane.showConfirmDialog (this, "Do you really want to delete slot, All staff will be deallocated from this slot","ATTENDECE DELETE",dialogButton);
            
            // Any other answer, including closing the dialog, cancels the delete.
            if(dialogResult == JOptionPane.YES_OPTION)
            {
               
            }else
            {
                return;
            }
        int ind = jComboBox2.getSelectedIndex();
        if(ind <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please Select slot to delete");
            return;
        }
       
        if(jComboBox2.getSelectedItem().toString().equalsIgnoreCase("Add New"))
        {
            JOptionPane.showMessageDialog(null, "Not Allowed");
            return;
        }
        
         String tagid = tag_lst.get(ind-1).toString();
         // Cleared before the count query, so an older code cannot decide the checks below.
         admin.log.error_code = 0;
         
           String count = "0";
            admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where slotid='"+tagid+"'";
            admin.get_generic_ex("");
            // The count is read from the first row of column 1 only when the query returns 0.
            if(admin.log.error_code==0)
            {
               count = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
            }
            
            // Code 2 is treated as a count of "0", which lets the delete go ahead.
            if(admin.log.error_code==2)
            {
                admin.log.error_code = 0;
                count = "0";
            }
           
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
            
            // The count is compared as text, so any value other than "0" blocks the delete.
            if(!count.equalsIgnoreCase("0"))
            {
                JOptionPane.showMessageDialog(null, "Sorry this slot cannot be deleted as the salary is being calculated on this slot");
                return;
            }
         
         
            
         
         String query = "delete from trueguide.tempslottimetbl "
                 + "where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' "
                 + "and estid='"+tagid+"'";
         admin.non_select(query);
         
         if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
            return;
        }
         query = "update trueguide.tteachertbl set slot='-1' where instid='"+admin.glbObj.emp_bind_non_academic_instid_cur+"' "
                 + "and slot='"+tagid+"'";
         admin.non_select(query);
         
           // Code 9 from the staff reset is cleared, so that result still counts as success.
           if(admin.log.error_code==9)
            admin.log.error_code = 0;
            
        if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
            return;
        }
        
        
        // The refresh reselects index 0, so the jComboBox2 listener lists unassigned staff, which
        // now include those freed from this slot.
        get_tags();
        
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Replaces the full-day and half-day grace of the slot chosen in jComboBox2, using
     * jTextField3. It runs the same tstudfeestranstbl check as the delete and refuses when any row
     * uses the slot. The update matches on estid alone.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        
        int ind = jComboBox2.getSelectedIndex();
        if(ind <= 0)
        {
            JOptionPane.showMessageDialog(null, "Please select the slot");
            return;
        }
       String itm = jComboBox2.getSelectedItem().toString();
       if(itm.equalsIgnoreCase("Add New"))
       {
           JOptionPane.showMessageDialog(null, "NOt Allowed");
           return;
       }
       
       
          String full_day_grace = "";
            String half_day_grace = "";
            full_day_grace = jTextField3.getText().toString();
            if(full_day_grace.length() == 0)
                full_day_grace = "-1";
            
            try {
                Integer.parseInt(full_day_grace);
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null,"Grace must be an integer value");
                return;
            }
            
            // Same "-1" rule and rounding as slot creation, but the half is cast to int here: 15
            // gives "8" and 10 gives "5".
            if(full_day_grace.equalsIgnoreCase("-1"))
                half_day_grace = "-1";
            else
                half_day_grace = ((int)Math.ceil(Integer.parseInt(full_day_grace) * 0.5))+"";
       
       
       
       
       // ind-1 skips "Select". "Add New" was already rejected above, so this index is in range.
       String id = tag_lst.get(ind-1).toString();
       
       String count = "0";
       admin.glbObj.tlvStr2 = "select count(*) from trueguide.tstudfeestranstbl where slotid='"+id+"'";
            admin.get_generic_ex("");
            if(admin.log.error_code==0)
            {
               count = ((ArrayList)admin.glbObj.genMap.get("1")).get(0).toString();
            }
            
            if(admin.log.error_code==2)
            {
                admin.log.error_code = 0;
                count = "0";
            }
           
            if(admin.log.error_code!=0)
            {
                JOptionPane.showMessageDialog(null, "ErrorCode:"+admin.log.error_code);
                return;
            }
            
            if(!count.equalsIgnoreCase("0"))
            {
                JOptionPane.showMessageDialog(null, "Sorry Grace hours cannot be changed as salary is being calculated through this slot");
                return;
            }
       
       
       String query = "update trueguide.tempslottimetbl set graceinmntshalfday='"+half_day_grace+"',graceinmntsfullday='"+full_day_grace+"' where estid='"+id+"'";
       admin.non_select(query);
       if(admin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null,"ErrorCode:" +  admin.log.error_code);
            return;
        }
        // The refresh reselects index 0, which disables jTextField3 and this button until a slot
        // is chosen again.
        get_tags() ;  
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Pressing Enter in the out-minute field runs this empty handler, so it has no effect.
     */
    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField6ActionPerformed
    }
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        try {
            // Switches to Nimbus when it is installed. Any failure is logged, and the default look
            // and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(EmployeeTimeSlots.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(EmployeeTimeSlots.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(EmployeeTimeSlots.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(EmployeeTimeSlots.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // admin is read from the dashboard's static field when the frame is built, and
                // get_tags uses it at once, so that field must already be set.
                new EmployeeTimeSlots().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    /**
     * DELETE SLOT button.
     */
    private javax.swing.JButton jButton2;
    /**
     * Update Grace button, enabled only while a real slot is selected.
     */
    private javax.swing.JButton jButton3;
    /**
     * ASSIGN SLOT button.
     */
    private javax.swing.JButton jButton6;
    /**
     * Assignment target list. It has "Select" plus one entry per slot and no "Add New".
     */
    private javax.swing.JComboBox jComboBox1;
    /**
     * Main slot list. It has "Select", one entry per slot, and "Add New" last.
     */
    private javax.swing.JComboBox jComboBox2;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    /**
     * Half-day grace of the assignment slot.
     */
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    /**
     * Back-arrow label that hides the frame.
     */
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    /**
     * Hours of the slot selected in jComboBox2.
     */
    private javax.swing.JLabel jLabel20;
    /**
     * Institution name shown across the top.
     */
    private javax.swing.JLabel jLabel3;
    /**
     * Full-day grace of the assignment slot.
     */
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    /**
     * Staff table whose rows line up with tag_usrid_lst.
     */
    private javax.swing.JTable jTable1;
    /**
     * Slot summary table rebuilt by get_tags.
     */
    private javax.swing.JTable jTable2;
    /**
     * Full-day grace for a new slot; blank means none.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * In-minute field for a new slot.
     */
    private javax.swing.JTextField jTextField2;
    /**
     * Full-day grace field for the selected slot.
     */
    private javax.swing.JTextField jTextField3;
    /**
     * In-hour field for a new slot.
     */
    private javax.swing.JTextField jTextField4;
    /**
     * Out-hour field for a new slot.
     */
    private javax.swing.JTextField jTextField5;
    /**
     * Out-minute field for a new slot.
     */
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
