/*
 * Runs a full-screen Swing window for non-consumable mess stock within the current institution and
 * "prev" scope. It lists items, purchases and per-unit detail records, records purchases, edits
 * single units and writes a QR-code HTML page. Each query follows one pattern on the shared admin
 * object: SQL goes into admin.glbObj.tlvStr2, get_generic_ex runs it, admin.log.error_code is
 * checked, and result columns are read from admin.glbObj.genMap under keys "1", "2", … as parallel
 * lists. Rows in jTable2 and jTable1 are built in the same order as those lists. A selected row
 * index is therefore used directly as a list index, so a list and its table must always be
 * refilled together.
 */
package ralvelin;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import norritia.TGAdminLib;

/**
 * Creating an instance is enough to display the window, because the constructor lays it out, sizes
 * it and makes it visible itself.
 */
public class Mess_Item_Stock_Non_Consumable extends javax.swing.JFrame {

    /**
     * Taken from a static field when the form is created, so this form shares glbObj state
     * (institution id, prev scope, vendor cache, reload flag) with the other forms. The
     * constructor dereferences admin.glbObj at once, so that field must already be set when this
     * form is built.
     */
    public TGAdminLib admin = New_Login_TGDashboard.admin;
    /**
     * Columns 1–5 of the item query in jButton3ActionPerformed, one entry per row of jTable2 in
     * the same order. jTable2 row N is therefore main_itemid_lst.get(N), and
     * jButton4ActionPerformed and jTable2MouseClicked rely on this.
     */
    public List main_itemid_lst = null;
    public List main_item_lst = null;
    public List main_category_lst = null;
    public List main_unit_lst = null;
    public List main_sellable_lst = null;

    /**
     * Results of the grouped transaction query, with one entry per item that has at least one
     * transaction. These positions differ from the main_* lists, so values are matched by indexOf
     * on the item id. sum_price_Lst holds the avg(price) column and sum_qty_Lst holds sum(qty).
     */
    public List itemid_Lst = null;
    public List item_Lst = null;
    public List ct_Lst = null;
    public List unit_Lst = null;
    public List sum_price_Lst = null;
    public List sum_qty_Lst = null;;

    public List os_rate_lst = null;
    public List os_itemid_lst = null;
    public List os_date_lst = null;
    public List os_enttype_lst = null;
    public List os_qty_lst = null;
    public List os_price_lst = null;
    public List os_instid_lst = null;
    public List os_billno_lst = null;
    public List os_vendor_lst = null;
    public List os_epoch_lst = null;
    public List os_osissue_lst = null;
    public List os_onissue_lst = null;

    public List ns_id_lst = null;
    public List ns_itemid_lst = null;
    public List ns_date_lst = null;
    public List ns_enttype_lst = null;
    public List ns_qty_lst = null;
    public List ns_price_lst = null;
    public List ns_instid_lst = null;
    public List ns_billno_lst = null;
    public List ns_vendor_lst = null;
    public List ns_epoch_lst = null;
    public List ns_osissue_lst = null;
    public List ns_onissue_lst = null;

    public List old_stk_itmid_lst = null;
    public List old_stk_avg_price_lst = null;

    /**
     * Columns 1–7 of the detail query in jButton5ActionPerformed, with one entry per row of
     * jTable1. jButton6ActionPerformed, jTable1MouseClicked and the QR builder index them by row
     * position. Null until a detail load succeeds, and the QR label checks for that null.
     */
    public List itmdet_detailid_lst = null;
    public List itmdet_itemid_lst = null;
    public List itmdet_item_lst = null;
    public List itmdet_location_lst = null;
    public List itmdet_damage_lst = null;
    public List itmdet_deadstock_lst = null;
    public List itmdet_vendor_lst = null;
    /**
     * Per-item counts of dead and damaged units from the detail table. They are looked up by item
     * id with indexOf, not by row.
     */
    public List dead_itemid_Lst = null;
    public List dead_qty_Lst = null;
    public List dmg_itemid_Lst = null;
    public List dmg_qty_Lst = null;
    /**
     * Eighth column of the detail query, giving the purchase date shown in the second column of
     * jTable1.
     */
    public List itmdet_date_lst = null;
    /**
     * Distinct purchase dates of the chosen item, newest first, used to fill jComboBox4 between
     * its "Select Date" and "All Dates" entries.
     */
    public List pDate_lst = null;
    /**
     * Ids and names of all non-consumable items, optionally limited to one category, filled by
     * load_allItems. They feed jComboBox6 and map an item name back to its id through the shared
     * position.
     */
    public List All_itemid_Lst = null;
    public List All_item_Lst = null;
    /**
     * Item names containing the search text, or null when nothing matches.
     */
    public List retLst = null;

    /**
     * Category ids and names from load_category, kept in the same order as jComboBox7 after its
     * first "Select Category" entry.
     */
    public List catid_lst = null;
    public List catname_lst = null;

    public String Itemid = "";
    /**
     * input turns the picked Date into year-month-day text, which is the form stored in the date
     * columns and the form the date combo shows.
     */
    SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat output = new SimpleDateFormat("dd-MM-yyyy");
    public Map<String, messInvtObj> MessInvtMap = new HashMap<>();

    /**
     * Filled together by get_QRCodeString, so index k gives both the QR payload and its caption.
     * They must stay the same length for get_html_code_regular.
     */
    private List itm_qr_lst = new ArrayList<>();
    private List item_name_LST = new ArrayList<>();
    /**
     * Raw text of the three QR sizing fields, read again on each get_html_code_regular call.
     */
    String qrheight = "";
    String qrwidth = "";
    String qrbrd = "";
    String columns = "";

    /**
     * Builds and shows the window, then fills the category, item and vendor combos from the
     * database or the shared cache.
     */
    public Mess_Item_Stock_Non_Consumable() {
        // initComponents must run first, because every component field is null until it does and
        // the later calls use them.
        initComponents();
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension dim = toolkit.getScreenSize();

        // pack gives a preferred layout first. The frame is then forced to the screen size and
        // also maximized.
        this.pack();
        this.setSize(dim.width, dim.height);
        this.setExtendedState(this.MAXIMIZED_BOTH);//0=NORMAL 1=MINIMIZED 6=Maximized
        // Overrides the EXIT_ON_CLOSE that initComponents sets, so the title-bar close button does
        // nothing. Leaving goes through the back-arrow label instead.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        this.setLocationRelativeTo(null);
        this.setVisible(true);

        // The vendor text field stays disabled until a vendor choice or a finished item load
        // enables it. The item-name field is only filled from the table.
        jTextField7.setEnabled(false);
        jTextField1.setEnabled(false);
        // load_category fills jComboBox7 while its selection stays at index 0, so
        // jComboBox7ItemStateChanged ignores those additions. load_allItems("") then lists every
        // item in jComboBox6.
        load_category();
        load_allItems("");

        // Queries vendors only when the cached list in glbObj is missing or empty. Otherwise the
        // combo is rebuilt from that cache.
        if (admin.glbObj.vendor_Name_lst_nonCons == null || admin.glbObj.vendor_Name_lst_nonCons.size() < 1) {
            vendor_combobox();
        } else {
            addinto_vend_combo();
        }

        // Global key dispatcher; reads the event but never consumes it
        KeyboardFocusManager manager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        manager.addKeyEventDispatcher(new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                if (e.getID() == KeyEvent.KEY_PRESSED) {
                    int key = e.getKeyCode();
                    String keyc = e.getKeyChar() + "";
                }
                return false;
            }
        });

    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel1 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel5 = new javax.swing.JLabel();
        jSeparator2 = new javax.swing.JSeparator();
        jSeparator3 = new javax.swing.JSeparator();
        jSeparator4 = new javax.swing.JSeparator();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jTextField4 = new javax.swing.JTextField();
        jLabel27 = new javax.swing.JLabel();
        jLabel29 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        jComboBox1 = new javax.swing.JComboBox<>();
        jTextField7 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel16 = new javax.swing.JLabel();
        jSeparator6 = new javax.swing.JSeparator();
        jTextField8 = new javax.swing.JTextField();
        jComboBox3 = new javax.swing.JComboBox<>();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton5 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jTextField5 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jComboBox4 = new javax.swing.JComboBox<>();
        jLabel15 = new javax.swing.JLabel();
        jComboBox5 = new javax.swing.JComboBox<>();
        jButton6 = new javax.swing.JButton();
        jComboBox6 = new javax.swing.JComboBox<>();
        jComboBox7 = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jLabel25 = new javax.swing.JLabel();
        jTextField9 = new javax.swing.JTextField();
        jLabel23 = new javax.swing.JLabel();
        jTextField10 = new javax.swing.JTextField();
        jLabel24 = new javax.swing.JLabel();
        jTextField11 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();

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

        // The constructor runs after this method and replaces this close operation with
        // DO_NOTHING_ON_CLOSE.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel2.setBackground(new java.awt.Color(102, 102, 102));
        jPanel2.setPreferredSize(new java.awt.Dimension(1364, 720));
        // AbsoluteLayout places every component at fixed pixel coordinates. jPanel2 sits inside
        // jScrollPane1, so its 1364x720 preferred size scrolls on a smaller screen.
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jPanel2.add(jSeparator1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 1460, -1));

        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow new.png"))); // NOI18N
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 50, 30));

        jLabel19.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(255, 255, 51));
        jLabel19.setText("Item Issue");
        jPanel2.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 360, 90, 30));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("Load Items");
        jButton3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 40, 80, 30));

        jDateChooser1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 153, 255), 1, true));
        jDateChooser1.setDateFormatString("dd-MM-yyyy");
        jDateChooser1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jDateChooser1MouseClicked(evt);
            }
        });
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 400, 170, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Item Name:");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 70, 30));
        jPanel2.add(jSeparator2, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 520, -1, -1));
        jPanel2.add(jSeparator3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 390, 1460, -1));

        jSeparator4.setOrientation(javax.swing.SwingConstants.VERTICAL);
        jPanel2.add(jSeparator4, new org.netbeans.lib.awtextra.AbsoluteConstraints(388, 390, -1, 420));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("Mess Item Stock Management (Non Consumable)");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 0, -1, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 20)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 51));
        jLabel21.setText("Purchase");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 360, -1, 30));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Select Date:");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 400, 80, 30));

        jTextField1.setEditable(false);
        jTextField1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 480, 150, 30));

        jTextField2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField2.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 560, 100, 30));

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("Quantity :");
        jPanel2.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 560, 60, 30));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Rate :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 600, 40, 30));

        jTextField3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 600, 100, 30));

        jTextField4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 520, 150, 30));

        jLabel27.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel27.setForeground(new java.awt.Color(255, 255, 255));
        jLabel27.setText("Selected Date");
        jPanel2.add(jLabel27, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 360, 410, 30));

        jLabel29.setFont(new java.awt.Font("Lato", 0, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("...");
        jPanel2.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 560, 40, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton4.setText("Purchase Item");
        jButton4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 600, 110, 30));

        jComboBox1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // addinto_vend_combo rebuilds this model as "Select Vendor", the cached vendor names, then
        // "Add Other Vendor". jComboBox1ActionPerformed tells these apart by their text.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Vendor"}));
        jComboBox1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 440, 150, 30));

        jTextField7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField7, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 440, 120, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Edit Item Details/Purchases/Issues");
        jButton1.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 40, 250, 30));

        jLabel16.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(255, 255, 255));
        jLabel16.setText("Vendor Name :");
        jPanel2.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 440, 90, 30));
        jPanel2.add(jSeparator6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 362, 1460, -1));

        jTextField8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField8.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jTextField8.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jTextField8KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                jTextField8KeyReleased(evt);
            }
        });
        jPanel2.add(jTextField8, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 40, 160, 30));

        jComboBox3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Index order matters. jButton6ActionPerformed maps index 1 to damage "0" and index 2 to
        // damage "1", and jTable1MouseClicked maps back the same way.
        jComboBox3.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Conditin", "Good Condition", "Damaged Condition"}));
        jComboBox3.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jPanel2.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 620, 130, 30));

        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "SL NO", "ITEM NAME", "CATEGORY", "QUANTITY", "DAMAGE COUNT", "DEAD COUNT", "TOTAL COST"
            }
        ) {
            // Only DAMAGE COUNT is editable. The handlers read column 1 (item name) and column 3
            // (quantity) of this table.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, true, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel2.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 1420, 280));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Sl No", "Purchase Date", "Item Name", "vendor", "Locaton", "Condition (Damage)", "Status (Dead Stock)"
            }
        ) {
            // Every detail cell is read-only. Changes go through jTextField5, jComboBox3 and
            // jComboBox5 and the "Update Item Details" button.
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel2.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 440, 1020, 170));

        jButton5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton5.setText("Load All Stock");
        jButton5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 400, 100, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Bill Number :");
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 520, 80, 30));

        jTextField5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jTextField5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 255, 102), 1, true));
        jPanel2.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 620, 150, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Item Location :");
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 620, 100, 30));

        jLabel14.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(255, 255, 255));
        jLabel14.setText("Item Condition :");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 620, 100, 30));

        jComboBox4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Rebuilt by Load_date_combobox as "Select Date", the purchase dates newest first, then
        // "All Dates". jButton5ActionPerformed rejects index 0 and treats "All Dates" as no date
        // filter.
        jComboBox4.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Date"}));
        jComboBox4.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 400, 180, 30));

        jLabel15.setFont(new java.awt.Font("Times New Roman", 1, 13)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(255, 255, 255));
        jLabel15.setText("Status :");
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(940, 620, 50, 30));

        jComboBox5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // jButton6ActionPerformed maps index 1 to deadstock "0" and index 2 to deadstock "1".
        // jTable1MouseClicked uses the reverse mapping.
        jComboBox5.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Status", "Active Stock", "Dead Stock"}));
        jComboBox5.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jPanel2.add(jComboBox5, new org.netbeans.lib.awtextra.AbsoluteConstraints(990, 620, 130, 30));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 16)); // NOI18N
        jButton6.setText("Update Item Details");
        jButton6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(1140, 620, 150, 30));

        jComboBox6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Item filter for jButton3ActionPerformed. It is filled by populate_combo or by the search
        // field with "Select Item" at index 0.
        jComboBox6.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Item"}));
        jComboBox6.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jComboBox6.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox6ItemStateChanged(evt);
            }
        });
        jComboBox6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox6MouseClicked(evt);
            }
        });
        jComboBox6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox6ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox6, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 40, 220, 30));

        jComboBox7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        // Category filter, filled by load_category with "Select Category" first and "All
        // Categories" last.
        jComboBox7.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"Select Item"}));
        jComboBox7.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(255, 153, 153), 1, true));
        jComboBox7.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jComboBox7ItemStateChanged(evt);
            }
        });
        jComboBox7.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                jComboBox7FocusGained(evt);
            }
        });
        jComboBox7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jComboBox7MouseClicked(evt);
            }
        });
        jPanel2.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 220, 30));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/qr_code_30px.png"))); // NOI18N
        jLabel2.setText(" Generat QR Codes");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel2MouseClicked(evt);
            }
        });
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(1240, 400, 170, 30));

        jLabel25.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel25.setForeground(new java.awt.Color(255, 255, 255));
        jLabel25.setText("QRCode Height * Width");
        jPanel2.add(jLabel25, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 400, -1, 30));

        // Height and width multipliers default to 1 and the column count defaults to 3.
        // get_html_code_regular reads them as numbers.
        jTextField9.setText("1");
        jPanel2.add(jTextField9, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 400, 30, 30));

        jLabel23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(255, 255, 255));
        jLabel23.setText(" *");
        jPanel2.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 400, 20, 30));

        jTextField10.setText("1");
        jPanel2.add(jTextField10, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 400, 30, 30));

        jLabel24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(255, 255, 255));
        jLabel24.setText("inches");
        jPanel2.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(960, 400, -1, 30));

        jTextField11.setText("3");
        jPanel2.add(jTextField11, new org.netbeans.lib.awtextra.AbsoluteConstraints(1150, 400, 30, 30));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Columns of QRCode");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(1020, 400, -1, 30));

        jScrollPane1.setViewportView(jPanel2);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1425, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING)
        );

        pack();
    }

    /**
     * Clears the shared reload flag, then opens the feature form named by glbObj.prev_cur and
     * hides this window. For a prev_cur other than "MESS" or "INVENTORY", no form opens and this
     * window stays visible.
     */
    private void jLabel1MouseClicked(java.awt.event.MouseEvent evt) {
        System.out.println("small change");
        admin.glbObj.reload_items = false;
        if (admin.glbObj.prev_cur.equalsIgnoreCase("MESS")) {
            mess_feature_form obj = new mess_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }
        if (admin.glbObj.prev_cur.equalsIgnoreCase("INVENTORY")) {
            inventory_feature_form obj = new inventory_feature_form();
            obj.setVisible(true);
            setVisible(false);
        }
    }

    /**
     * Rebuilds jTable2 from three or four queries. It reads the item master list, per-item average
     * price and total quantity from transactions, and per-item dead and damaged counts from the
     * detail rows. It also clears jTable1 and the purchase fields.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        String date = "";
        String itemid_condition = "";
        String itemid_condition1 = "";
        String cat = "";
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
        // When the shared reload flag is set, the item list and jComboBox6 are refreshed first,
        // limited to the chosen category or covering all items. The flag is then cleared so later
        // clicks skip this step.
        if (admin.glbObj.reload_items) {
            load_allItems(jComboBox7.getSelectedIndex() > 0 ? jComboBox7.getSelectedItem().toString() : "");
        }
        admin.glbObj.reload_items = false;
        // Removing row 0 repeatedly empties the model regardless of its size.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
        admin.glbObj.reload_items = false;
        while (model1.getRowCount() > 0) {
            model1.removeRow(0);
        }
        jLabel29.setText("...");
        jTextField1.setText("");

        // Index 0 is "Select Item" and -1 means nothing is chosen, so both give no item filter.
        int indexva = jComboBox6.getSelectedIndex();
        if ((indexva <= 0)) {
            itemid_condition = "";
            itemid_condition1 = "";
        } else {
            String itm = jComboBox6.getSelectedItem().toString();
            int index = All_item_Lst.indexOf(itm);
            // Two forms of the same filter are built. One is qualified with the item table for the
            // joined transaction query, and the other with the detail table for the dead and
            // damage queries. A chosen item id 12 gives " and tmessitemtbl.itemid= '12'".
            itemid_condition = " and tmessitemtbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
            itemid_condition1 = "and tmessitemdetailstbl.itemid= '" + All_itemid_Lst.get(index).toString() + "'";
        }

        // The category filter is applied only to the item master query. The later queries are
        // unfiltered by category, but only ids present in main_itemid_lst become rows, so extra
        // results are never shown.
        if (jComboBox7.getSelectedIndex() > 0) {
            if (jComboBox7.getSelectedItem().toString().equalsIgnoreCase("All Categories")) {
                cat = "";
            } else {
                cat = " and category='" + sqlText(jComboBox7.getSelectedItem().toString()) + "'";
            }
        }

        //Get all items from item tbl
        admin.log.error_code = 0;
        sum_qty_Lst = null;
        sum_price_Lst = null;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;
        // The filter strings are concatenated with leading spaces, so an empty filter leaves only
        // extra whitespace in the SQL.
        admin.glbObj.tlvStr2 = "select itemid,item,category,unit,sellable from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition + " " + cat + " and consumable='0' and prev='" + admin.glbObj.prev_cur + "'";
        admin.get_generic_ex("");
        // This method shows error code 101 as a lost connection and error code 2 as an empty
        // result. Any other non-zero code is shown raw and stops the load.
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // With no master items there is nothing to show, so the method stops here and leaves both
        // tables empty.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        main_sellable_lst = null;
        main_unit_lst = null;
        main_category_lst = null;
        main_item_lst = null;
        main_itemid_lst = null;
        main_itemid_lst = (List) admin.glbObj.genMap.get("1");
        main_item_lst = (List) admin.glbObj.genMap.get("2");
        main_category_lst = (List) admin.glbObj.genMap.get("3");
        main_unit_lst = (List) admin.glbObj.genMap.get("4");
        main_sellable_lst = (List) admin.glbObj.genMap.get("5");

        //Get all items from item tranx tbl
        admin.log.error_code = 0;
        sum_qty_Lst = null;
        sum_price_Lst = null;
        unit_Lst = null;
        ct_Lst = null;
        item_Lst = null;
        itemid_Lst = null;
        // Groups transactions by item and returns avg(price) as column 4 and sum(qty) as column 5.
        // Each is cast in SQL because both are stored as text.
        admin.glbObj.tlvStr2 = "select tmessitemtranstbl.itemid,item,category,avg(cast (price as float)) as cost,sum(cast(qty as integer))as qnt from trueguide.tmessitemtbl,trueguide.tmessitemtranstbl where tmessitemtranstbl.itemid=tmessitemtbl.itemid and consumable='0' " + itemid_condition + " and tmessitemtranstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemtranstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemtranstbl.prev=tmessitemtbl.prev group by tmessitemtranstbl.itemid,item,category";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // Items with no purchases yet are normal, so an empty result is turned into success. A
        // null itemid_Lst is then handled when the rows are built.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            itemid_Lst = (List) admin.glbObj.genMap.get("1");
            item_Lst = (List) admin.glbObj.genMap.get("2");
            ct_Lst = (List) admin.glbObj.genMap.get("3");
            sum_price_Lst = (List) admin.glbObj.genMap.get("4");
            sum_qty_Lst = (List) admin.glbObj.genMap.get("5");
        }

        //Get dead Stock
        admin.log.error_code = 0;
        dead_qty_Lst = null;
        dead_itemid_Lst = null;
        // Only rows with deadstock='1' are summed, so each sum equals the number of dead units of
        // that item.
        admin.glbObj.tlvStr2 = "select itemid,sum(deadstock) from trueguide.tmessitemdetailstbl where deadstock='1' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            dead_itemid_Lst = (List) admin.glbObj.genMap.get("1");
            dead_qty_Lst = (List) admin.glbObj.genMap.get("2");

        }
        //Get damage Stock
        admin.log.error_code = 0;
        dmg_qty_Lst = null;
        dmg_itemid_Lst = null;
        // Works like the dead-stock query: summing damage over rows flagged '1' gives the count of
        // damaged units per item.
        admin.glbObj.tlvStr2 = "select itemid,sum(damage) from trueguide.tmessitemdetailstbl where damage='1' and instid='" + admin.glbObj.non_academic_instid_cur + "' " + itemid_condition1 + " and prev='" + admin.glbObj.prev_cur + "' group by itemid order by itemid";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            dmg_itemid_Lst = (List) admin.glbObj.genMap.get("1");
            dmg_qty_Lst = (List) admin.glbObj.genMap.get("2");

        }

        String itemid = "";
        String price = "0";
        String qty = "0";
        String itemname = "";
        String category = "";
        String dmg_qty = "";
        String dead_qty = "";
        float total = 0f;

        // When no transaction list came back, every master item is shown with quantity 0 and
        // damage 0. The missing trailing cells are padded empty by DefaultTableModel.
        if (itemid_Lst == null) {
            for (int i = 0; (main_itemid_lst != null && i < main_itemid_lst.size()); i++) {
                model.addRow(new Object[]{i + 1, main_item_lst.get(i).toString(), main_category_lst.get(i).toString(), 0, 0});
            }
        } else {
            for (int i = 0; (main_itemid_lst != null && i < main_itemid_lst.size()); i++) {
                itemid = main_itemid_lst.get(i).toString();
                // Finds the item's transaction aggregate by id, because the two lists are in
                // different orders. An item without purchases gets quantity and price "0".
                int index = itemid_Lst.indexOf(itemid);
                if (index != -1) {
                    price = sum_price_Lst.get(index).toString();
                    qty = sum_qty_Lst.get(index).toString();
                    // TOTAL COST is total quantity times average purchase price. For example, qty
                    // "4" and price "12.5" give 50.0.
                    total = Float.parseFloat(qty) * Float.parseFloat(price);
                } else {
                    price = "0";
                    qty = "0";
                    total = 0f;
                }

                //put damage qty
                if (dmg_itemid_Lst != null) {
                    // An item missing from the damage list has no damaged units and shows 0. The
                    // dead-count lookup below works the same way.
                    int indx = dmg_itemid_Lst.indexOf(itemid);
                    if (indx != -1) {
                        dmg_qty = dmg_qty_Lst.get(indx).toString();
                    } else {
                        dmg_qty = "0";
                    }

                }

                //put dead qty
                if (dead_itemid_Lst != null) {
                    int indx1 = dead_itemid_Lst.indexOf(itemid);
                    if (indx1 != -1) {
                        dead_qty = dead_qty_Lst.get(indx1).toString();
                    } else {
                        dead_qty = "0";
                    }

                }

                // The row number and values come from master-list position i. This keeps jTable2
                // row i aligned with main_itemid_lst index i.
                model.addRow(new Object[]{i + 1, main_item_lst.get(i).toString(), main_category_lst.get(i).toString(), qty, dmg_qty, dead_qty, total});
            }
        }

        // Typing a vendor name becomes possible only after a successful load.
        jTextField7.setEnabled(true);
    }

    /**
     * Records a purchase of the selected jTable2 item. It inserts one transaction row, then one
     * detail row per unit that shares the transaction's returned id, and finally reloads the date
     * combo and the main table.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {

        // The date is checked first and also stored in glbObj.messdate before the other inputs are
        // validated.
        Date Date = jDateChooser1.getDate();
        if (Date == null) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }
        String date = input.format(Date);
        admin.glbObj.messdate = date;

        // While the shared reload flag is set, the main_* lists may be stale. A purchase is
        // refused until "Load Items" refreshes them, so the row index cannot point at a wrong item
        // id.
        if (admin.glbObj.reload_items) {
            JOptionPane.showMessageDialog(null, "Please Reload the items after edit");
            return;
        }

        String itmid = "";
        String vend = "";
        String billno = "";
        String qty = "";
        String rate = "";

        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        // The selected row index is used directly as a master-list index, which holds because
        // jTable2 rows are built in that order.
        itmid = main_itemid_lst.get(row).toString();

        // The vendor name is stored upper-cased, so the duplicate check against the vendor cache
        // below compares upper-cased names.
        vend = jTextField7.getText().toString().trim().toUpperCase();
        if (vend.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Vendor Shop Name");
            return;
        }

        billno = jTextField4.getText().toString();
        if (billno.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter billno");
            return;
        }

        qty = jTextField2.getText().toString();
        if (qty.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Quantity");
            return;
        }
        // Quantity must parse as an int and rate as a float. The original text is what gets
        // stored, with quotes doubled by sqlText.
        try {
            Integer.parseInt(qty);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Quantity");
            return;
        }

        rate = jTextField3.getText().toString();
        if (rate.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Price");
            return;
        }
        try {
            Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Price");
            return;
        }

        // enttype '1' marks this transaction as a purchase entry. "returning id" makes non_select
        // return the new transaction id, which each detail row stores in its id column.
        String q = "insert into trueguide.tmessitemtranstbl (itemid,date,enttype,qty,price,instid,billno,vendor,prev) values("
                + "'" + itmid + "',"
                + "'" + date + "',"
                + "'1',"
                + "'" + sqlText(qty) + "',"
                + "'" + sqlText(rate) + "',"
                + "'" + admin.glbObj.non_academic_instid_cur + "',"
                + "'" + sqlText(billno) + "',"
                + "'" + sqlText(vend) + "',"
                + "'" + admin.glbObj.prev_cur + "') returning id";
        // The returned id is used only after error_code is checked, because each detail row below
        // depends on it.
        String transid = admin.non_select(q);

        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        // When the cache list did not exist, it is created and the vendor combo is rebuilt. A new
        // name added to an existing list appears in the combo only on the next rebuild.
        if (admin.log.error_code == 0) {

            if (admin.glbObj.vendor_Name_lst_nonCons == null) {
                admin.glbObj.vendor_Name_lst_nonCons = new ArrayList<>();
                admin.glbObj.vendor_Name_lst_nonCons.add(vend);
                addinto_vend_combo();
            } else if (admin.glbObj.vendor_Name_lst_nonCons.indexOf(vend) == -1) {
                admin.glbObj.vendor_Name_lst_nonCons.add(vend);
            }

            // one detail row per purchased unit
            int qnt = Integer.parseInt(qty);
            // With qty "3", three detail rows are inserted, each with the same item, transaction
            // id, vendor, date and rate. A lost connection stops the loop partway.
            for (int i = 0; i < qnt; i++) {
                q = "insert into trueguide.tmessitemdetailstbl (itemid,id,vendor,instid,date,price,prev) values("
                        + "'" + itmid + "',"
                        + "'" + transid + "',"
                        + "'" + sqlText(vend) + "',"
                        + "'" + admin.glbObj.non_academic_instid_cur + "',"
                        + "'" + date + "',"
                        + "'" + sqlText(rate) + "',"
                        + "'" + admin.glbObj.prev_cur + "')";

                admin.non_select(q);
                if (admin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
                    return;
                }
            }
            JOptionPane.showMessageDialog(null, "Stock Inserted");

            // The dates come back newest first, so index 1 selects the date just purchased. The
            // doClick on jButton3 then rebuilds jTable2 and clears jTable1.
            Load_date_combobox(itmid);
            jComboBox4.setSelectedIndex(1);
            jButton3.doClick();

        }
    }

    private void jDateChooser1MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * Index 0 and the "Select Vendor" entry clear and lock the vendor field. "Add Other Vendor"
     * unlocks it for typing, and any cached vendor is copied in with the field locked.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
        int ind = jComboBox1.getSelectedIndex();
        if (ind > 0) {
            String item = jComboBox1.getSelectedItem().toString();
            if (item.equalsIgnoreCase("Select Vendor")) {
                jTextField7.setText("");
                jTextField7.setEnabled(false);
            } else if (item.equalsIgnoreCase("Add Other Vendor")) {
                jTextField7.setEnabled(true);
                jTextField7.setText("");
            } else {
                jTextField7.setEnabled(false);
                jTextField7.setText(item);
            }
        } else {
            jTextField7.setEnabled(false);
            jTextField7.setText("");
        }
    }

    /**
     * Opens the edit window for the selected item after passing its id through glbObj.itmid. That
     * window reads the id from there.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        int row = jTable2.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        // The row's values are read before the selection is cleared, using the row index already
        // saved.
        jTable2.clearSelection();
        String item_name = jTable2.getValueAt(row, 1).toString();
        // The name is looked up in the transaction list, not the master list, so only items with
        // at least one purchase can be edited. Any other item gets "Invalid item".
        int itmindx = item_Lst.indexOf(item_name);
        if (itmindx == -1) {
            JOptionPane.showMessageDialog(null, "Invalid  item");
            return;
        }

        admin.glbObj.itmid = itemid_Lst.get(itmindx).toString();
        EditItemPurchaseIssue_Non_Consume obj = new EditItemPurchaseIssue_Non_Consume();
        obj.setVisible(true);
    }

    /**
     * Fills jTable1 with the per-unit detail rows of the selected jTable2 item. The rows are
     * limited to the date chosen in jComboBox4, or all dates, and are sorted by location, then
     * vendor.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {
        String itmid = "";
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();
        admin.glbObj.reload_items = false;
        // jTable1 is emptied before validation, so a failed check still leaves it blank.
        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        int row1 = jTable2.getSelectedRow();
        if (row1 < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Main Table");
            return;
        }
        String itm = jTable2.getValueAt(row1, 1).toString();
        // The name shown in jTable2 is mapped to its id by the first matching position in the
        // all-items lists.
        int index = All_item_Lst.indexOf(itm);
        itmid = All_itemid_Lst.get(index).toString();

        admin.log.error_code = 0;
        itmdet_vendor_lst = null;
        itmdet_deadstock_lst = null;
        itmdet_damage_lst = null;
        itmdet_location_lst = null;
        itmdet_item_lst = null;
        itmdet_itemid_lst = null;
        itmdet_detailid_lst = null;

        // The itmdet_* lists were set to null above, so a rejected date leaves no stale detail ids
        // for the update or QR actions.
        int ind = jComboBox4.getSelectedIndex();
        if (ind <= 0) {
            JOptionPane.showMessageDialog(null, "Please Select Date");
            return;
        }

        // "All Dates" drops the date condition. Any other entry is used as the exact date text
        // stored in the detail rows.
        if (jComboBox4.getSelectedItem().toString().equalsIgnoreCase("All Dates")) {
            admin.glbObj.tlvStr2 = "select detailid,tmessitemdetailstbl.itemid,item,location,damage,deadstock,vendor,date from trueguide.tmessitemtbl,trueguide.tmessitemdetailstbl where tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemdetailstbl.itemid='" + itmid + "' and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.prev=tmessitemtbl.prev order by location,vendor";
        } else {
            admin.glbObj.tlvStr2 = "select detailid,tmessitemdetailstbl.itemid,item,location,damage,deadstock,vendor,date from trueguide.tmessitemtbl,trueguide.tmessitemdetailstbl where tmessitemdetailstbl.itemid=tmessitemtbl.itemid and tmessitemdetailstbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemdetailstbl.itemid='" + itmid + "' and date= '" + jComboBox4.getSelectedItem().toString() + "' and tmessitemdetailstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemdetailstbl.prev=tmessitemtbl.prev order by location,vendor";
        }
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // No detail rows means the item has no recorded purchase for that choice.
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Item Not Yet Purchased");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            itmdet_date_lst = null;
            itmdet_vendor_lst = null;
            itmdet_deadstock_lst = null;
            itmdet_damage_lst = null;
            itmdet_location_lst = null;
            itmdet_item_lst = null;
            itmdet_itemid_lst = null;
            itmdet_detailid_lst = null;
            itmdet_detailid_lst = (List) admin.glbObj.genMap.get("1");
            itmdet_itemid_lst = (List) admin.glbObj.genMap.get("2");
            itmdet_item_lst = (List) admin.glbObj.genMap.get("3");
            itmdet_location_lst = (List) admin.glbObj.genMap.get("4");
            itmdet_damage_lst = (List) admin.glbObj.genMap.get("5");
            itmdet_deadstock_lst = (List) admin.glbObj.genMap.get("6");
            itmdet_vendor_lst = (List) admin.glbObj.genMap.get("7");
            itmdet_date_lst = (List) admin.glbObj.genMap.get("8");

        }

        String cond = "NA";
        String Staus = "NA";
        // The flag columns are turned into labels: "1" becomes the damaged or dead label, "0"
        // becomes good or active, and any other value becomes NA.
        for (int i = 0; (itmdet_detailid_lst != null && i < itmdet_detailid_lst.size()); i++) {
            if (itmdet_damage_lst.get(i).toString().equalsIgnoreCase("1")) {
                cond = "Damaged Condition";
            } else if (itmdet_damage_lst.get(i).toString().equalsIgnoreCase("0")) {
                cond = "Good Condition";
            } else {
                cond = "NA";
            }
            if (itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("1")) {
                Staus = "Dead Stock";
            } else if (itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("0")) {
                Staus = "Active Stock";
            } else {
                Staus = "NA";
            }

            model.addRow(new Object[]{i + 1, itmdet_date_lst.get(i).toString(), itmdet_item_lst.get(i).toString(), itmdet_vendor_lst.get(i).toString(), itmdet_location_lst.get(i).toString(), cond, Staus});
        }
    }

    /**
     * Saves location, damage flag and dead-stock flag for the unit selected in jTable1. It also
     * sets avlstat to '1', then reloads jTable1.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {
        String loc = "";
        String itmdetid = "";
        String dead = "";
        String damage = "";

        int row = jTable1.getSelectedRow();
        if (row < 0) {
            JOptionPane.showMessageDialog(null, "Please Select Item From Above Table");
            return;
        }
        // The jTable1 row index is used as the itmdet_* index, because jButton5ActionPerformed
        // builds both in the same order.
        itmdetid = itmdet_detailid_lst.get(row).toString();

        // The location is stored trimmed and upper-cased. Blank text is rejected.
        loc = jTextField5.getText().trim().toUpperCase();
        if (loc.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enetr Location Name");
            return;
        }

        // Index 0 of both flag combos is the "Select" prompt, so a condition and a status must be
        // chosen explicitly.
        int ind1 = jComboBox3.getSelectedIndex();
        if (ind1 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Enetr Item Damage Condition");
            return;
        } else {
            if (ind1 == 1) {
                damage = "0";
            }
            if (ind1 == 2) {
                damage = "1";
            }
        }

        int ind2 = jComboBox5.getSelectedIndex();
        if (ind2 <= 0) {
            JOptionPane.showMessageDialog(null, "Please Enetr Item Dead Stock Status");
            return;
        } else {
            if (ind2 == 1) {
                dead = "0";
            }
            if (ind2 == 2) {
                dead = "1";
            }
        }

        // The update targets a single detail row by its detailid, and only the location text is
        // user-typed and quote-escaped.
        String q = "update trueguide.tmessitemdetailstbl set location='" + sqlText(loc) + "',damage='" + damage + "',deadstock='" + dead + "',avlstat='1' where detailid='" + itmdetid + "' ";
        admin.non_select(q);
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        if (admin.log.error_code == 0) {
            JOptionPane.showMessageDialog(null, "Details Sucessfully Updated");
            // Re-runs the detail load with the current jTable2 selection and date so the table
            // shows the saved values.
            jButton5.doClick();
        }

    }

    /**
     * Copies the clicked unit's stored location and flags into the edit controls, so saving
     * without changes writes the same values back.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {
        int i = jTable1.getSelectedRow();
        if (i < 0) {
            return;
        }
        jTextField5.setText(itmdet_location_lst.get(i).toString());

        // A damage value other than "1" or "0" selects the prompt, which jButton6ActionPerformed
        // will refuse until a condition is chosen.
        if (itmdet_damage_lst.get(i).toString().equalsIgnoreCase("1")) {
            jComboBox3.setSelectedIndex(2);
        } else if (itmdet_damage_lst.get(i).toString().equalsIgnoreCase("0")) {
            jComboBox3.setSelectedIndex(1);
        } else {
            jComboBox3.setSelectedIndex(0);
        }

        if (itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("1")) {
            jComboBox5.setSelectedIndex(2);
        } else if (itmdet_deadstock_lst.get(i).toString().equalsIgnoreCase("0")) {
            jComboBox5.setSelectedIndex(1);
        } else {
            jComboBox5.setSelectedIndex(0);
        }

    }

    /**
     * Filters jComboBox6 by the text typed in jTextField8. Only letter keys trigger a search, and
     * any other key restores the full list once the field is empty.
     */
    private void jTextField8KeyReleased(java.awt.event.KeyEvent evt) {
        char c = evt.getKeyChar();
        int i = evt.getKeyCode();
        int j = evt.getExtendedKeyCode();

        // letter keys filter the item combo by the typed text
        if ((i >= KeyEvent.VK_A && i <= KeyEvent.VK_Z) || (i >= 97 && i <= 122)) {

            // The typed text is trimmed and upper-cased before the substring match, and the match
            // is case-sensitive against the stored names. Typing "cha" therefore finds names
            // containing "CHA".
            retLst = getAllItems(jTextField8.getText().toString().trim().toUpperCase());
            System.out.println("retLst=" + retLst);
            if (retLst != null) {
                jComboBox6.removeAllItems();
                jComboBox6.addItem("Select Item");
                for (int k = 0; ((retLst != null) && (k < retLst.size())); k++) {
                    jComboBox6.addItem(retLst.get(k).toString());
                }
                // Selecting index 1 picks the first match. The resulting item-state change clears
                // both tables and the input fields.
                jComboBox6.setSelectedIndex(1);
            }

        } else if (jTextField8.getText().toString().trim().isEmpty()) {

            // Reached by non-letter keys such as Backspace only when the field has become empty,
            // which brings back every loaded item.
            populate_combo();
        }

    }

    private void jTextField8KeyPressed(java.awt.event.KeyEvent evt) {
        
    }

    /**
     * Clicking the item combo clears both tables and every purchase and edit input, so values from
     * one item never carry over to the next.
     */
    private void jComboBox6MouseClicked(java.awt.event.MouseEvent evt) {
        int indexva = jComboBox6.getSelectedIndex();
        if (indexva > -1) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            jTextField5.setText("");
            jTextField7.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            // jComboBox4 always holds at least its "Select Date" entry when this runs, so index 0
            // exists.
            jComboBox4.setSelectedIndex(0);
            jComboBox1.setSelectedIndex(0);
            jComboBox3.setSelectedIndex(0);
            jComboBox5.setSelectedIndex(0);
        }
    }

    /**
     * Swing fires this once for the deselected item and once for the selected one, and also while
     * populate_combo rebuilds the list. Each run clears the tables and inputs.
     */
    private void jComboBox6ItemStateChanged(java.awt.event.ItemEvent evt) {
        int indexva = jComboBox6.getSelectedIndex();
        if (indexva > -1) {
            DefaultTableModel model = (DefaultTableModel) jTable2.getModel();
            while (model.getRowCount() > 0) {
                model.removeRow(0);
            }
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
            jTextField5.setText("");
            jTextField7.setText("");
            jTextField1.setText("");
            jTextField4.setText("");
            jTextField2.setText("");
            jTextField3.setText("");
            jComboBox1.setSelectedIndex(0);
            jComboBox3.setSelectedIndex(0);
            jComboBox5.setSelectedIndex(0);
            // The date list belonged to the previous item, so it is reduced to its prompt entry.
            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select Date");
            jComboBox4.setSelectedIndex(0);
        }
    }

    /**
     * Shows the clicked item's name and unit in the purchase area. If it has stock, the method
     * loads its dates, selects the newest and shows its units in jTable1.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {
        int row = jTable2.getSelectedRow();
        jTextField1.setText(main_item_lst.get(row).toString());
        jLabel29.setText(main_unit_lst.get(row).toString());
        String tbl_itemid_cur =main_itemid_lst.get(row).toString();

        // Column 3 holds the total quantity, as a string from the aggregate query or as integer 0
        // for items with no purchases. Both forms parse as a float.
        String s = jTable2.getValueAt(row, 3).toString();
        float qty = Float.parseFloat(s);

        // Dates are loaded only for items with purchased quantity. More than one combo entry means
        // at least one real date exists besides the prompt.
        if (qty > 0.0f) {
            Load_date_combobox(tbl_itemid_cur);
            if (jComboBox4.getItemCount() > 1) {
                jComboBox4.setSelectedIndex(1);
                jButton5.doClick();
            }
        } else {
            // Items without stock have no detail rows, so the lower table is just emptied.
            DefaultTableModel model1 = (DefaultTableModel) jTable1.getModel();
            admin.glbObj.reload_items = false;
            while (model1.getRowCount() > 0) {
                model1.removeRow(0);
            }
        }

    }

    /**
     * Index 0 is the prompt and is ignored. Any real category, including "All Categories", reloads
     * the item list and jComboBox6.
     */
    private void jComboBox7ItemStateChanged(java.awt.event.ItemEvent evt) {
        int ind = jComboBox7.getSelectedIndex();
        if (ind > 0) {
            load_allItems(jComboBox7.getSelectedItem().toString());
        }
    }

    private void jComboBox7FocusGained(java.awt.event.FocusEvent evt) {
       
    }

    private void jComboBox7MouseClicked(java.awt.event.MouseEvent evt) {
        
    }

    private void jComboBox6ActionPerformed(java.awt.event.ActionEvent evt) {
        
    }

    /**
     * Writes an HTML page of QR codes for the units currently listed in jTable1, then opens it. A
     * detail load must have succeeded first.
     */
    private void jLabel2MouseClicked(java.awt.event.MouseEvent evt) {
        if (itmdet_detailid_lst == null) {
            JOptionPane.showMessageDialog(null, "Please Select Items From Below Table");
            return;
        }

        // get_QRCodeString fills itm_qr_lst and item_name_LST, which get_html_code_regular reads.
        // The call order therefore matters.
        String q = get_QRCodeString();

        String tableStr = get_html_code_regular(q);
        if (tableStr.isEmpty()) {
            return;
        }
        // The report path is stored in glbObj before create_report_new runs, because the writer
        // reads the destination from there.
        String fileName = "QR_Codes.html";
        admin.glbObj.filepath = "./QRCODE./";
        admin.glbObj.htmlPath = admin.glbObj.filepath + fileName;
        // An empty page string means validation failed or no codes exist, and the return above
        // already stops before this write.
        admin.create_report_new(tableStr);
        try {
            new HtmlEditorKitTest(admin.glbObj.htmlPath);
        } catch (URISyntaxException exm) {
            Logger.getLogger(Mess_Item_Stock_Non_Consumable.class.getName()).log(Level.SEVERE, null, exm);
        }
    }

    /**
     * The vendor names are cached in admin.glbObj and shared across forms. The constructor only
     * queries again when that cached list is empty or missing.
     */
    private void vendor_combobox() {
        admin.log.error_code = 0;
        admin.glbObj.vendor_Name_lst_nonCons = null;
        // Selects the distinct vendor names from purchases of non-consumable items in this
        // institution and scope, sorted by name.
        admin.glbObj.tlvStr2 = "select distinct(vendor) from trueguide.tmessitemtranstbl,trueguide.tmessitemtbl where tmessitemtbl.itemid=tmessitemtranstbl.itemid and consumable='0' and tmessitemtbl.instid='" + admin.glbObj.non_academic_instid_cur + "' and tmessitemtranstbl.prev='" + admin.glbObj.prev_cur + "' and tmessitemtranstbl.prev=tmessitemtbl.prev order by vendor";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // No vendors yet is a normal state, so an empty result still reaches the combo rebuild.
        // addinto_vend_combo handles a null list.
        if (admin.log.error_code == 2) {
            admin.log.error_code = 0;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            admin.glbObj.vendor_Name_lst_nonCons = (List) admin.glbObj.genMap.get("1");
            addinto_vend_combo();
        }
    }

    /**
     * Rebuilds jComboBox1 from the shared vendor cache between two fixed sentinel entries.
     */
    private void addinto_vend_combo() {
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select Vendor");
        if (admin.glbObj.vendor_Name_lst_nonCons != null) {
            for (int i = 0; (i < admin.glbObj.vendor_Name_lst_nonCons.size()); i++) {
                jComboBox1.addItem(admin.glbObj.vendor_Name_lst_nonCons.get(i).toString());
            }
        }
        // The sentinel is always added last, even when the cache is null, so a new vendor can
        // always be typed.
        jComboBox1.addItem("Add Other Vendor");

    }

    /**
     * Fills jComboBox4 with the distinct detail-row dates of one item.
     */
    private void Load_date_combobox(String tbl_itemid_cur) {
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select Date");

        pDate_lst = null;
        // Descending order puts the most recent purchase at index 1, and both callers select that
        // index.
        admin.glbObj.tlvStr2 = "select distinct(date) from trueguide.tmessitemdetailstbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and prev='" + admin.glbObj.prev_cur + "' and itemid='" + tbl_itemid_cur + "' order by date desc";
        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        // On an empty result the combo is left with no entries at all, not even "Select Date", and
        // the raw code is shown.
        if (admin.log.error_code == 2) {
            jComboBox4.removeAllItems();
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            pDate_lst = (List) admin.glbObj.genMap.get("1");

            for (int i = 0; ((pDate_lst != null) && (i < pDate_lst.size())); i++) {
                jComboBox4.addItem(pDate_lst.get(i).toString());
            }
            // "All Dates" goes last so that index 1 stays the newest real date.
            jComboBox4.addItem("All Dates");
        }
    }

    /**
     * Reloads All_itemid_Lst and All_item_Lst for one category, or for every category when given
     * "" or "All Categories", and refreshes jComboBox6.
     */
    private void load_allItems(String category) {
        admin.log.error_code = 0;
        All_item_Lst = null;
        All_itemid_Lst = null;
        // Both "" from the constructor and the "All Categories" entry mean no category filter.
        if ((category.isEmpty()) || category.equalsIgnoreCase("All Categories")) {
            admin.glbObj.tlvStr2 = "select itemid,item from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='0' and prev='" + admin.glbObj.prev_cur + "'";
        } else {
            admin.glbObj.tlvStr2 = "select itemid,item from trueguide.tmessitemtbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='0' and category='" + sqlText(category) + "' and prev='" + admin.glbObj.prev_cur + "'";
        }

        admin.get_generic_ex("");
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection!!!");
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "No Items Found");
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        } else {
            All_itemid_Lst = (List) admin.glbObj.genMap.get("1");
            All_item_Lst = (List) admin.glbObj.genMap.get("2");
            // Reached only on success. On failure both lists stay null and jComboBox6 keeps its
            // previous entries.
            populate_combo();
        }
    }

    /**
     * Doubles each single quote so text can sit inside a quoted SQL literal. For example, it's
     * becomes it''s.
     */
    private static String sqlText(String value) {
        return value.replace("'", "''");
    }

    /**
     * Fills jComboBox6 with every loaded item name after a "Select Item" prompt.
     */
    private void populate_combo() {
        jComboBox6.removeAllItems();
        jComboBox6.addItem("Select Item");
        for (int i = 0; (All_itemid_Lst != null && i < All_itemid_Lst.size()); i++) {
            jComboBox6.addItem(All_item_Lst.get(i).toString());
        }
        // Forcing index 0 fires jComboBox6ItemStateChanged, which clears both tables. A fresh item
        // list therefore never shows rows from an earlier choice.
        jComboBox6.setSelectedIndex(0);
    }

    /**
     * Returns the loaded item names that contain the given text, keeping list order.
     */
    private List getAllItems(String itm) {
        List retLst = new ArrayList();
        String key = "";
        for (int i = 0; ((All_itemid_Lst != null) && (i < All_itemid_Lst.size())); i++) {
            key = All_item_Lst.get(i).toString();
            System.out.println("key==" + key + " And Item===" + itm);
            // A plain substring test, so "AIR" matches both "CHAIR" and "AIR COOLER".
            if (key.contains(itm)) {
                retLst.add(key);
            }
        }

        // Null instead of an empty list tells jTextField8KeyReleased to leave the combo unchanged.
        if (retLst.size() == 0) {

            return null;
        }

        return retLst;

    }

    /**
     * Fills jComboBox7 with the category names from the category table, sorted by name.
     */
    private void load_category() {

        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select Category");

        // Categories are selected by consumable value '2' in the category table.
        String con = "2";

        admin.glbObj.tlvStr2 = "select catid,catname from trueguide.tmessitemcattbl where instid='" + admin.glbObj.non_academic_instid_cur + "' and consumable='" + con + "' and prev='" + admin.glbObj.prev_cur + "' order by catname";
        admin.get_generic_ex("");
        catname_lst = null;
        catid_lst = null;
        if (admin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet : " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code == 2) {
            JOptionPane.showMessageDialog(null, "Please Add New Categories : " + admin.log.error_code);
            return;
        }
        if (admin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "ErrorCode:" + admin.log.error_code);
            return;
        }

        catid_lst = ((List) admin.glbObj.genMap.get("1"));
        catname_lst = ((List) admin.glbObj.genMap.get("2"));
        // Reached only after a successful query, so catid_lst and catname_lst are both set here.
        for (int i = 0; i < catid_lst.size(); i++) {
            jComboBox7.addItem(catname_lst.get(i).toString());

        }
        // "All Categories" goes last, and both jButton3ActionPerformed and load_allItems treat it
        // as no filter.
        jComboBox7.addItem("All Categories");

    }

    /**
     * Builds the QR payload and caption lists from the detail rows now loaded, one pair per unit.
     * Returns an empty string.
     */
    private String get_QRCodeString() {
        String q = "";

        String concat = "";
        String md5str = "";

        Date dNow = new Date();
        itm_qr_lst = new ArrayList();
        item_name_LST = new ArrayList();

        // QR payload is the detail id; the caption is item name plus detail id
        for (int i = 0; i < itmdet_detailid_lst.size(); i++) {
            // For a unit of item "CHAIR" with detail id 57, the caption is "CHAIR-57" and the QR
            // payload is "57".
            item_name_LST.add(itmdet_item_lst.get(i).toString() + "-" + itmdet_detailid_lst.get(i).toString());
            itm_qr_lst.add(itmdet_detailid_lst.get(i).toString());
        }
        return q;
    }

    /**
     * Validates the column count and QR size fields, then lays the QR codes out in an HTML table
     * with the given number of codes per row. Returns "" after showing a message when any check
     * fails.
     */
    private String get_html_code_regular(String q) {

        int r1 = 3;
        int r2 = 0;
        int c1 = 0;
        int c2 = 0;
        int column = 0;
        float height = 0.0f;
        float width = 0.0f;
        float brdr = 0.0f;
        float avg = 0.0f;
        // One QR code is drawn per entry of itm_qr_lst, and the grid below is sized from this
        // count.
        int qrqty = itm_qr_lst.size();

        //validate column
        columns = jTextField11.getText().toString();
        if (columns.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid Column Size");
            return "";

        } else {

            try {
                // The column count must be a whole number of at least 1, because it is used as a
                // divisor below.
                column = Integer.parseInt(columns);
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Column Size");
                return "";
            }
            if (column < 1) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid Column Size");
                return "";
            }
        }

        //Validate Height
        qrheight = jTextField9.getText().toString();
        if (qrheight.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
            return "";

        } else {
            try {
                height = Float.parseFloat(qrheight);
                // The typed multiplier is scaled by 128 for the image size, so the default 1 gives
                // 128.0. The width works the same way.
                height = height * 128;
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid QR Height");
                return "";
            }
        }

        //Validate Width
        qrwidth = jTextField10.getText().toString();
        if (qrwidth.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
            return "";

        } else {
            try {
                width = Float.parseFloat(qrwidth);
                width = width * 128;
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(null, "Please Enter Valid QR Width");
                return "";
            }
        }

        // The outer cell width is the mean of height and width plus 18. With the defaults, (128 +
        // 128) / 2 + 18 = 146.
        avg = (height + width) / 2;
        brdr = avg + 18;

        // c1 = number of table rows, r1 = QR codes per row
        if (qrqty <= column) {

            // With no more codes than columns, all codes fit in a single row. For example, 2 codes
            // with 3 columns gives c1 = 1 and r1 = 2.
            r1 = qrqty;
            c1 = 1;;
        } else if (qrqty > column) {
            // An exact division needs qrqty / column full rows. For example, 6 codes with 3
            // columns gives 2 rows of 3.
            if (qrqty % column == 0) {
                c1 = qrqty / column;
                r1 = column;
            } else {
                // A remainder needs one extra row. For example, 7 codes with 3 columns gives c1 =
                // 2 + 1 = 3 and r1 = 3.
                c1 = qrqty / column;
                c1++;
                r1 = column;

            }

        }

        System.out.println("qrqty+++" + qrqty);
        System.out.println("c1+++" + c1);
        System.out.println("r1+++" + r1);

        String tableStr = "";
        tableStr = tableStr + "<html><body>";
        tableStr += "<table align=\"center\" >";
        tableStr += "<tbody>";
        int i = 0, j = 0;
        int incr = 0;
        // An empty list shows a message and returns "", which stops the caller before any file is
        // written.
        if (!itm_qr_lst.isEmpty() && itm_qr_lst != null) {
            System.out.println("OBJECTS===" + itm_qr_lst);
            // incr walks the payload list across all rows and cells. It therefore reaches every
            // code exactly once when the row count and cells per row match qrqty.
            for (i = 1; i <= c1; i++) {
                tableStr += "<TR>";
                for (j = 1; j <= r1; j++) {
                    tableStr += "<TD align=\"center\">";
                    tableStr += "<table align=\"center\" border=\"1\"  style=\"width: " + brdr + "px;\">";
                    tableStr += "<tbody>";
                    tableStr += "<TR><TD align=\"center\">";
                    // Each cell holds an inner bordered table with the QR image, then a line break
                    // and the item-detail caption.
                    tableStr += generate_qr_code_book(itm_qr_lst.get(incr).toString(), height, width);
                    tableStr += "<BR><span style=\"font-size:10px;\">" + item_name_LST.get(incr).toString() + " </TD></TR>";
                    tableStr += "";
                    tableStr += "</tbody></table>";

                    System.out.println("j=======" + j);
                    incr++;
                    //pagebreak after every fourth row
                    if (i % 4 == 0 && j == r1) {
                        tableStr += "<div style=\"break-after:page\"></div>";

                    }
                } //for
                tableStr += "</TR>";
                System.out.println("i===" + i);
                // the last row holds only the remainder
                if (i == (c1 - 1)) {
                    // Before the last row, the cell count drops to the remainder. For 7 codes in 3
                    // columns, rows hold 3, 3, then 1.
                    if ((qrqty % column) != 0) {
                        r1 = (qrqty % column);
                    }

                }

            }   //end for i loop
            tableStr += "</tbody></table></body></html>";
            return tableStr;
        } else {
            JOptionPane.showMessageDialog(null, "NO QR CODES FOUND");
            return "";
        }

    }

    /**
     * Returns an HTML fragment containing a small script block and an image tag. The viewer loads
     * the QR image for data from an external QR service at display time.
     */
    public String generate_qr_code_book(String data, float h, float w) {
        System.out.println("DATA==========" + data);

        String html = "";

        // The script loads jQuery from a public content network and defines a function that reads
        // the value of an element with id text.
        html += "<script src=\"http://ajax.googleapis.com/ajax/libs/jquery/1.11.2/jquery.min.js\"></script> ";
        html += "<script type=\"text/javascript\"> ";
        html += "function generateBarCode() ";
        html += "{ ";
        html += "var nric = $('#text').val(); ";
        html += "} ";
        html += " </script>";

        html += " <type=\"text\"";
        html += "style=\"Width:40%\"";
        html += " onblur='generateBarCode();'/>";
        html += "&emsp;";

        html += " <img id='barcode'";
        // data is placed into the query string as is, and the service is asked for a 2000x2000
        // image that the tag then scales down.
        html += " src=\"https://api.qrserver.com/v1/create-qr-code/?data=" + data + "&amp;size=2000x2000\"";
        html += " alt=\"\"";
        html += " title=\"Busy Profile\"";
        // The floats are written with Java's default formatting, so 128 becomes "128.0" in the
        // width and height attributes.
        html += " width=\"" + w + "\"";
        html += " height=\"" + h + "\"/>";

        System.out.println("STRRRRRRRR======" + html);
        return html;

    }

    // Variables declaration - do not modify                     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JComboBox<String> jComboBox1;
    private javax.swing.JComboBox<String> jComboBox3;
    private javax.swing.JComboBox<String> jComboBox4;
    private javax.swing.JComboBox<String> jComboBox5;
    private javax.swing.JComboBox<String> jComboBox6;
    private javax.swing.JComboBox<String> jComboBox7;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel19;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel27;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;
    private javax.swing.JSeparator jSeparator4;
    private javax.swing.JSeparator jSeparator6;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField10;
    private javax.swing.JTextField jTextField11;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextField jTextField3;
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField7;
    private javax.swing.JTextField jTextField8;
    private javax.swing.JTextField jTextField9;
    // End of variables declaration                   
}
