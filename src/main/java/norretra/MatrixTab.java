/*
 * Provides a Swing panel where the user edits two 2×2 matrices, A and B, plus a memory M. Each
 * entry is a pair of numbers typed as text, and M is held only in class fields. Each matrix
 * carries a code chosen from "Z", "Y", "H", "S", "F" and a form chosen from "RI" or "MA". The
 * combo handlers convert the shown numbers whenever either changes and keep A's and B's selections
 * in step. The arithmetic buttons pass all sixteen texts to the shared MCP object and write its
 * eight results back into A, while the copy and clear buttons move text between A, B and M. toFile
 * and fromFile turn the state into and out of a fixed-position token format, SetDataS exports
 * every matrix in "S" code and "RI" form for the Get_ getters, and fromTrans loads A from such
 * values.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * 行列演算をするクラスです。
 */
public class MatrixTab extends JPanel {
	/**
	 * Preferred panel width and height, read by initComponents when it sets the panel's preferred
	 * size.
	 */
	private int Xz=0;
    private int Yz = 0;
    
	/**
	 * コンストラクター。
	 * 
	 * @param Xsize int サイズX
	 * @param Ysize int サイズY
	 */
	public MatrixTab(int Xsize,int Ysize) {
        Xz=Xsize;
        Yz=Ysize;
		// Must run after Xz and Yz are stored, because it sizes the panel from them.
		initComponents();
	}
    /**
     * Code and form that A's and B's text fields are currently expressed in. The handlers compare
     * these with the combo selections to detect a change and to know what to convert from. They
     * start equal to the first combo items, "Z" and "RI", so the first event finds nothing to
     * convert.
     */
    private String A_zyhsf="Z";
    private String B_zyhsf="Z";
    /**
     * Code and form of the stored memory. The empty string marks M as empty, which
     * jB_MeqA_ActionPerformed, toFile, SetDataS and Get_MFLAG each test before using the memory
     * values.
     */
    private String M_zyhsf="";
    private String A_mari="RI";
    private String B_mari="RI";
    private String M_mari="";
    /**
     * Memory entries, stored as text in the code and form recorded in M_zyhsf and M_mari. For each
     * entry the M_m field holds the first number of the pair and the M_a field the second; "0.0"
     * is the cleared value.
     */
    private String M_m11 = "0.0";
    private String M_a11 = "0.0";
    private String M_m12 = "0.0";
    private String M_a12 = "0.0";
    private String M_m21 = "0.0";
    private String M_a21 = "0.0";
    private String M_m22 = "0.0";
    private String M_a22 = "0.0";

    /**
     * Shared calculator. Every caller here makes one call and then reads all eight results through
     * getsX11r to getsX22i before making another call, since the next call replaces them.
     */
    private Matrix_Calc_Patch MCP = new Matrix_Calc_Patch();

	/**
	 * Widgets are kept as fields so the handlers can read and write them. Each matrix entry uses
	 * two text fields, the _r_ one for the first number of the pair and the _i_ one for the
	 * second, shown side by side as "first / second".
	 */
	private JButton jB_AbB_;
    private JPanel jPanel16;
    private JComboBox jCombo_B_zy_;
    private JTextField jTF_A_11_i_;
    private JPanel jPanel19;
    private JButton jB_MeqA_;
    private JPanel jPanel13;
    private JTextField jTF_A_11_r_;
    private JComboBox jCombo_A_zy_;
    private JTextField jTF_B_11_r_;
    private JPanel jPanel10;
    private JTextField jTF_B_21_r_;
    private JLabel jLabel14;
    private JButton jB_AeqB_;
    private JLabel jLabel_M_mari_;
    private JLabel jLabel_M_zyhsf_;
    private JLabel jLabel9;
    private JTextField jTF_B_11_i_;
    private JTextField jTF_A_12_r_;
    private JTextField jTF_A_21_i_;
    private JPanel jPanel12;
    private JLabel jLabel16;
    private JLabel jLabel18;
    private JLabel jLabel17;
    private JPanel jPanel7;
    private JComboBox jCombo_B_mari_;
    private JPanel jPanel1;
    private JButton jB_AeqM_;
    private JPanel jPanel6;
    private JPanel jPanel14;
    private JLabel jLabel6;
    private JTextField jTF_B_22_i_;
    private JTextField jTF_B_21_i_;
    private JLabel jLabel5;
    private JButton jB_BeqA_;
    private JLabel jLabel4;
    private JLabel jLabel8;
    private JTextField jTF_B_12_r_;
    private JLabel jLabel12;
    private JTextField jTF_B_12_i_;
    private JTextField jTF_B_22_r_;
    private JPanel jPanel4;
    private JLabel jLabel1;
    private JLabel jLabel3;
    private JTextField jTF_A_12_i_;
    private JLabel jLabel13;
    private JButton jB_AmB_;
    private JPanel jPanel3;
    private JLabel jLabel2;
    private JPanel jPanel24;
    private JComboBox jCombo_A_mari_;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JTextField jTF_A_22_i_;
    private JPanel jPanel11;
    private JButton jB_AcB_;
    private JButton jB_AC_;
    private JPanel jPanel8;
    private JPanel jPanel22;
    private JTextField jTF_A_22_r_;
    private JLabel jLabel11;
    private JTextField jTF_A_21_r_;
    private JLabel jLabel_M_;
    private JLabel jLabel7;
    private JPanel jPanel17;
    private JPanel jPanel18;
    private JButton jB_BC_;
    private JPanel jPanel21;
    private JButton jB_MC_;
    private JPanel jPanel20;
    private JPanel jPanel15;
    private JLabel jLabel15;
    private JPanel jPanel9;
    private JButton jB_ApB_;
    private JPanel jPanel23;
    private JLabel jLabel10;

    /**
     * Builds the layout: thin spacer panels east and west, and a centre panel of three rows
     * holding A, then B, then the memory display and buttons. Each matrix row has a label column
     * with its name and two combos, beside four lines "(11)=", "(12)=", "(21)=", "(22)=" with two
     * text fields each. Every widget's listener forwards to a private handler below.
     */
    private void initComponents() {
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jPanel9 = new JPanel();
        jLabel1 = new JLabel();
        jCombo_A_zy_ = new JComboBox<>();
        jCombo_A_mari_ = new JComboBox<>();
        jPanel10 = new JPanel();
        jPanel13 = new JPanel();
        jLabel3 = new JLabel();
        // Twelve columns fix the preferred width; the initial text given here is set again further
        // down.
        jTF_A_11_r_ = new JTextField("0.0",12);
        jLabel4 = new JLabel();
        jTF_A_11_i_ = new JTextField("0.0",12);
        jPanel14 = new JPanel();
        jLabel5 = new JLabel();
        jTF_A_12_r_ = new JTextField("0.0",12);
        jLabel6 = new JLabel();
        jTF_A_12_i_ = new JTextField("0.0",12);
        jPanel15 = new JPanel();
        jLabel7 = new JLabel();
        jTF_A_21_r_ = new JTextField("0.0",12);
        jLabel8 = new JLabel();
        jTF_A_21_i_ = new JTextField("0.0",12);
        jPanel16 = new JPanel();
        jLabel9 = new JLabel();
        jTF_A_22_r_ = new JTextField("0.0",12);
        jLabel10 = new JLabel();
        jTF_A_22_i_ = new JTextField("0.0",12);
        jPanel21 = new JPanel();
        jPanel7 = new JPanel();
        jPanel11 = new JPanel();
        jLabel2 = new JLabel();
        jCombo_B_zy_ = new JComboBox<>();
        jCombo_B_mari_ = new JComboBox<>();
        jPanel12 = new JPanel();
        jPanel17 = new JPanel();
        jLabel11 = new JLabel();
        jTF_B_11_r_ = new JTextField("0.0",12);
        jLabel12 = new JLabel();
        jTF_B_11_i_ = new JTextField("0.0",12);
        jPanel18 = new JPanel();
        jLabel13 = new JLabel();
        jTF_B_12_r_ = new JTextField("0.0",12);
        jLabel14 = new JLabel();
        jTF_B_12_i_ = new JTextField("0.0",12);
        jPanel19 = new JPanel();
        jLabel15 = new JLabel();
        jTF_B_21_r_ = new JTextField("0.0",12);
        jLabel16 = new JLabel();
        jTF_B_21_i_ = new JTextField("0.0",12);
        jPanel20 = new JPanel();
        jLabel17 = new JLabel();
        jTF_B_22_r_ = new JTextField("0.0",12);
        jLabel18 = new JLabel();
        jTF_B_22_i_ = new JTextField("0.0",12);
        jPanel22 = new JPanel();
        jPanel8 = new JPanel();
        jPanel23 = new JPanel();
        jPanel24 = new JPanel();
        jLabel_M_ = new JLabel();
        jLabel_M_zyhsf_ = new JLabel();
        jLabel_M_mari_ = new JLabel();
        jB_MeqA_ = new JButton();
        jB_AeqM_ = new JButton();
        jB_MC_ = new JButton();
        jB_AmB_ = new JButton();
        jB_ApB_ = new JButton();
        jB_AeqB_ = new JButton();
        jB_AC_ = new JButton();
        jB_AcB_ = new JButton();
        jB_AbB_ = new JButton();
        jB_BeqA_ = new JButton();
        jB_BC_ = new JButton();
        // BorderLayout gives the CENTER panel all the space left by the north, south, east and
        // west panels. The size from the constructor is only a preference for the enclosing
        // container.
        setLayout(new BorderLayout());
		setPreferredSize(new Dimension(Xz, Yz));
        add(jPanel1, BorderLayout.NORTH);
        add(jPanel2, BorderLayout.SOUTH);

        // A 5-pixel-wide empty panel on each side acts as a side margin.
        jPanel3.setMinimumSize(new Dimension(5, 10));
        jPanel3.setPreferredSize(new Dimension(5, 10));
        add(jPanel3, BorderLayout.EAST);

        jPanel4.setMinimumSize(new Dimension(5, 10));
        jPanel4.setPreferredSize(new Dimension(5, 10));
        add(jPanel4, BorderLayout.WEST);

        // Three rows, with the column count derived from the number of children, so the A panel,
        // the B panel and the button panel added later stack vertically at equal height.
        jPanel5.setLayout(new GridLayout(3, 0));

        jPanel6.setLayout(new BorderLayout());

        // Name label, code combo and form combo, one per row.
        jPanel9.setLayout(new GridLayout(3, 0));

        jLabel1.setForeground(new Color(255, 51, 51));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("A");
        jLabel1.setBorder(new EtchedBorder());
        jPanel9.add(jLabel1);

        // Style 0 is Font.PLAIN.
        jCombo_A_zy_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        // "Z" is the first item and so the initial selection, matching the initial A_zyhsf.
        jCombo_A_zy_.setModel(new DefaultComboBoxModel<>(new String[] { "Z", "Y", "H", "S", "F" }));
        jCombo_A_zy_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                // Any selection change, whether by the user or by setSelectedItem as in fromFile,
                // fires this listener and so runs the conversion handler.
                jCombo_A_zy_ActionPerformed(evt);
            }
        });
        jPanel9.add(jCombo_A_zy_);

        jCombo_A_mari_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        jCombo_A_mari_.setModel(new DefaultComboBoxModel<>(new String[] { "RI", "MA" }));
        jCombo_A_mari_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jCombo_A_mari_ActionPerformed(evt);
            }
        });
        jPanel9.add(jCombo_A_mari_);

        jPanel6.add(jPanel9, BorderLayout.WEST);

        // Four rows, one per entry 11, 12, 21, 22.
        jPanel10.setLayout(new GridLayout(4, 0));

        jPanel13.setLayout(new BoxLayout(jPanel13, BoxLayout.X_AXIS));

        jLabel3.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel3.setText("(11)=");
        jPanel13.add(jLabel3);

        jTF_A_11_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        // A starts with 5.0E1 on the diagonal (entries 11 and 22) and 0.0 elsewhere, and B starts
        // the same way; these are the texts toFile writes before any edit.
        jTF_A_11_r_.setText("5.0E1");
        jPanel13.add(jTF_A_11_r_);

        jLabel4.setText("/");
        jPanel13.add(jLabel4);

        jTF_A_11_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_11_i_.setText("0.0");
		// Gives the second field of entry 11 the same preferred size as the first; the other rows
		// rely on their shared column count of 12.
		jTF_A_11_i_.setPreferredSize(jTF_A_11_r_.getPreferredSize());
        jPanel13.add(jTF_A_11_i_);

        jPanel10.add(jPanel13);

        jPanel14.setLayout(new BoxLayout(jPanel14, BoxLayout.X_AXIS));

        jLabel5.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel5.setText("(12)=");
        jPanel14.add(jLabel5);

        jTF_A_12_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_12_r_.setText("0.0");
        jPanel14.add(jTF_A_12_r_);

        jLabel6.setText("/");
        jPanel14.add(jLabel6);

        jTF_A_12_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_12_i_.setText("0.0");
        jPanel14.add(jTF_A_12_i_);

        jPanel10.add(jPanel14);

        jPanel15.setLayout(new BoxLayout(jPanel15, BoxLayout.X_AXIS));

        jLabel7.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel7.setText("(21)=");
        jPanel15.add(jLabel7);

        jTF_A_21_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_21_r_.setText("0.0");
        jPanel15.add(jTF_A_21_r_);

        jLabel8.setText("/");
        jPanel15.add(jLabel8);

        jTF_A_21_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_21_i_.setText("0.0");
        jPanel15.add(jTF_A_21_i_);

        jPanel10.add(jPanel15);

        jPanel16.setLayout(new BoxLayout(jPanel16, BoxLayout.X_AXIS));

        jLabel9.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel9.setText("(22)=");
        jPanel16.add(jLabel9);

        jTF_A_22_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_22_r_.setText("5.0E1");
        jPanel16.add(jTF_A_22_r_);

        jLabel10.setText("/");
        jPanel16.add(jLabel10);

        jTF_A_22_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_A_22_i_.setText("0.0");
        jPanel16.add(jTF_A_22_i_);

        jPanel10.add(jPanel16);

        jPanel6.add(jPanel10, BorderLayout.CENTER);
        jPanel6.add(jPanel21, BorderLayout.SOUTH);

        jPanel5.add(jPanel6);

        jPanel7.setLayout(new BorderLayout());

        jPanel11.setLayout(new GridLayout(3, 0));

        jLabel2.setForeground(new Color(0, 153, 102));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("B");
        jLabel2.setBorder(new EtchedBorder());
        jPanel11.add(jLabel2);

        jCombo_B_zy_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        jCombo_B_zy_.setModel(new DefaultComboBoxModel<>(new String[] { "Z", "Y", "H", "S", "F" }));
        jCombo_B_zy_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                // B's code combo uses the same handler as A's. That handler checks both matrices,
                // so it covers a change from either side.
                jCombo_A_zy_ActionPerformed(evt);
            }
        });
        jPanel11.add(jCombo_B_zy_);

        jCombo_B_mari_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        jCombo_B_mari_.setModel(new DefaultComboBoxModel<>(new String[] { "RI", "MA" }));
        jCombo_B_mari_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                // As for the code combo, B's form combo shares A's handler, which checks both
                // matrices.
                jCombo_A_mari_ActionPerformed(evt);
            }
        });
        jPanel11.add(jCombo_B_mari_);

        jPanel7.add(jPanel11, BorderLayout.WEST);

        jPanel12.setLayout(new GridLayout(4, 0));

        jPanel17.setLayout(new BoxLayout(jPanel17, BoxLayout.X_AXIS));

        jLabel11.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel11.setText("(11)=");
        jPanel17.add(jLabel11);

        jTF_B_11_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_11_r_.setText("5.0E1");
        jPanel17.add(jTF_B_11_r_);

        jLabel12.setText("/");
        jPanel17.add(jLabel12);

        jTF_B_11_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_11_i_.setText("0.0");
        jPanel17.add(jTF_B_11_i_);

        jPanel12.add(jPanel17);

        jPanel18.setLayout(new BoxLayout(jPanel18, BoxLayout.X_AXIS));

        jLabel13.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel13.setText("(12)=");
        jPanel18.add(jLabel13);

        jTF_B_12_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_12_r_.setText("0.0");
        jPanel18.add(jTF_B_12_r_);

        jLabel14.setText("/");
        jPanel18.add(jLabel14);

        jTF_B_12_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_12_i_.setText("0.0");
        jPanel18.add(jTF_B_12_i_);

        jPanel12.add(jPanel18);

        jPanel19.setLayout(new BoxLayout(jPanel19, BoxLayout.X_AXIS));

        jLabel15.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel15.setText("(21)=");
        jPanel19.add(jLabel15);

        jTF_B_21_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_21_r_.setText("0.0");
        jPanel19.add(jTF_B_21_r_);

        jLabel16.setText("/");
        jPanel19.add(jLabel16);

        jTF_B_21_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_21_i_.setText("0.0");
        jPanel19.add(jTF_B_21_i_);

        jPanel12.add(jPanel19);

        jPanel20.setLayout(new BoxLayout(jPanel20, BoxLayout.X_AXIS));

        jLabel17.setFont(new Font("Dialog", 0, 12)); // NOI18N
        jLabel17.setText("(22)=");
        jPanel20.add(jLabel17);

        jTF_B_22_r_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_22_r_.setText("5.0E1");
        jPanel20.add(jTF_B_22_r_);

        jLabel18.setText("/");
        jPanel20.add(jLabel18);

        jTF_B_22_i_.setHorizontalAlignment(SwingConstants.RIGHT);
        jTF_B_22_i_.setText("0.0");
        jPanel20.add(jTF_B_22_i_);

        jPanel12.add(jPanel20);

        jPanel7.add(jPanel12, BorderLayout.CENTER);
        jPanel7.add(jPanel22, BorderLayout.SOUTH);

        jPanel5.add(jPanel7);

        // Twelve components go in here (jPanel23 and eleven buttons), so GridLayout(3, 0) makes 3
        // rows of 12 / 3 = 4 columns. The rows are: memory display, M=A, A=M, MC; then A=A-B,
        // A=A+B, A=B, AC; then A=A:B, A=A*B, B=A, BC.
        jPanel8.setLayout(new GridLayout(3, 0));

        jPanel23.setLayout(new GridLayout(1, 0));

        jPanel24.setLayout(new GridLayout(3, 0));

        // The memory labels stay blank until M=A stores something or fromFile loads an M line; MC
        // blanks them again.
        jLabel_M_.setForeground(new Color(0, 51, 255));
        jLabel_M_.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel24.add(jLabel_M_);

        jLabel_M_zyhsf_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        jLabel_M_zyhsf_.setForeground(new Color(0, 51, 255));
        jLabel_M_zyhsf_.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel24.add(jLabel_M_zyhsf_);

        jLabel_M_mari_.setFont(new Font("Dialog", 0, 10)); // NOI18N
        jLabel_M_mari_.setForeground(new Color(0, 51, 255));
        jLabel_M_mari_.setHorizontalAlignment(SwingConstants.CENTER);
        jPanel24.add(jLabel_M_mari_);

        jPanel23.add(jPanel24);

        jPanel8.add(jPanel23);

        jB_MeqA_.setForeground(new Color(0, 51, 255));
        jB_MeqA_.setText("M=A");
        jB_MeqA_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_MeqA_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_MeqA_);

        jB_AeqM_.setForeground(new Color(0, 51, 255));
        jB_AeqM_.setText("A=M");
        jB_AeqM_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                // A=M shares the M=A handler, which tells the two apart by the action command. A
                // JButton with no command set uses its text, so changing either button's text
                // changes which branch runs.
                jB_MeqA_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AeqM_);

        jB_MC_.setForeground(new Color(0, 51, 255));
        jB_MC_.setText("MC");
        jB_MC_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_MC_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_MC_);

        jB_AmB_.setForeground(new Color(255, 51, 51));
        jB_AmB_.setText("A=A-B");
        jB_AmB_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_AmB_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AmB_);

        jB_ApB_.setForeground(new Color(255, 51, 51));
        jB_ApB_.setText("A=A+B");
        jB_ApB_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_ApB_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_ApB_);

        jB_AeqB_.setText("A=B");
        jB_AeqB_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_AeqB_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AeqB_);

        jB_AC_.setForeground(new Color(0, 51, 255));
        jB_AC_.setText("AC");
        jB_AC_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_AC_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AC_);

        jB_AcB_.setForeground(new Color(0, 153, 102));
        jB_AcB_.setText("A=A:B");
        // Starts disabled because A's code starts at "Z"; jCombo_A_zy_ActionPerformed enables it
        // only while A's combo shows "S".
        jB_AcB_.setEnabled(false);
        jB_AcB_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_AcB_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AcB_);

        jB_AbB_.setForeground(new Color(255, 51, 51));
        jB_AbB_.setText("A=A*B");
        jB_AbB_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_AbB_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_AbB_);

        jB_BeqA_.setText("B=A");
        jB_BeqA_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_BeqA_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_BeqA_);

        jB_BC_.setForeground(new Color(0, 51, 255));
        jB_BC_.setText("BC");
        jB_BC_.addActionListener(new ActionListener() {

            @Override
			public void actionPerformed(ActionEvent evt) {
                jB_BC_ActionPerformed(evt);
            }
        });
        jPanel8.add(jB_BC_);

        jPanel5.add(jPanel8);

        add(jPanel5, BorderLayout.CENTER);
    }

    /**
     * Replaces A with MCP's cascade result from A and B, passing B's code and form; these equal
     * A's while the combo handlers keep both selections in step. B's fields stay unchanged, so
     * repeated presses each combine the new A with the same B.
     */
    private void jB_AcB_ActionPerformed(ActionEvent evt) {
		MCP.CalcCascade(this.jCombo_B_zy_.getSelectedItem().toString(),this.jCombo_B_mari_.getSelectedItem().toString(),
				this.jTF_A_11_r_.getText(),this.jTF_A_11_i_.getText(),this.jTF_A_12_r_.getText(),this.jTF_A_12_i_.getText(),
				this.jTF_A_21_r_.getText(),this.jTF_A_21_i_.getText(),this.jTF_A_22_r_.getText(),this.jTF_A_22_i_.getText(),
				this.jTF_B_11_r_.getText(),this.jTF_B_11_i_.getText(),this.jTF_B_12_r_.getText(),this.jTF_B_12_i_.getText(),
				this.jTF_B_21_r_.getText(),this.jTF_B_21_i_.getText(),this.jTF_B_22_r_.getText(),this.jTF_B_22_i_.getText());
		// A's fields now show MCP's result strings, not the text the user typed.
		jTF_A_11_r_.setText(MCP.getsX11r());
		jTF_A_11_i_.setText(MCP.getsX11i());
		jTF_A_12_r_.setText(MCP.getsX12r());
		jTF_A_12_i_.setText(MCP.getsX12i());
		jTF_A_21_r_.setText(MCP.getsX21r());
		jTF_A_21_i_.setText(MCP.getsX21i());
		jTF_A_22_r_.setText(MCP.getsX22r());
		jTF_A_22_i_.setText(MCP.getsX22i());
    }

    /**
     * Same pattern with MCP.CalcKake: all sixteen texts go in, the eight results go into A, and B
     * is left as is.
     */
    private void jB_AbB_ActionPerformed(ActionEvent evt) {
		MCP.CalcKake(this.jCombo_B_zy_.getSelectedItem().toString(),this.jCombo_B_mari_.getSelectedItem().toString(),
				this.jTF_A_11_r_.getText(),this.jTF_A_11_i_.getText(),this.jTF_A_12_r_.getText(),this.jTF_A_12_i_.getText(),
				this.jTF_A_21_r_.getText(),this.jTF_A_21_i_.getText(),this.jTF_A_22_r_.getText(),this.jTF_A_22_i_.getText(),
				this.jTF_B_11_r_.getText(),this.jTF_B_11_i_.getText(),this.jTF_B_12_r_.getText(),this.jTF_B_12_i_.getText(),
				this.jTF_B_21_r_.getText(),this.jTF_B_21_i_.getText(),this.jTF_B_22_r_.getText(),this.jTF_B_22_i_.getText());
		jTF_A_11_r_.setText(MCP.getsX11r());
		jTF_A_11_i_.setText(MCP.getsX11i());
		jTF_A_12_r_.setText(MCP.getsX12r());
		jTF_A_12_i_.setText(MCP.getsX12i());
		jTF_A_21_r_.setText(MCP.getsX21r());
		jTF_A_21_i_.setText(MCP.getsX21i());
		jTF_A_22_r_.setText(MCP.getsX22r());
		jTF_A_22_i_.setText(MCP.getsX22i());
    }

    /**
     * Same pattern with MCP.CalcMinus. The texts are passed exactly as typed, with no check of
     * their content here.
     */
    private void jB_AmB_ActionPerformed(ActionEvent evt) {
		MCP.CalcMinus(this.jCombo_B_zy_.getSelectedItem().toString(), this.jCombo_B_mari_.getSelectedItem().toString(),
				this.jTF_A_11_r_.getText(),this.jTF_A_11_i_.getText(),this.jTF_A_12_r_.getText(),this.jTF_A_12_i_.getText(),
				this.jTF_A_21_r_.getText(),this.jTF_A_21_i_.getText(),this.jTF_A_22_r_.getText(),this.jTF_A_22_i_.getText(),
				this.jTF_B_11_r_.getText(),this.jTF_B_11_i_.getText(),this.jTF_B_12_r_.getText(),this.jTF_B_12_i_.getText(),
				this.jTF_B_21_r_.getText(),this.jTF_B_21_i_.getText(),this.jTF_B_22_r_.getText(),this.jTF_B_22_i_.getText());
		jTF_A_11_r_.setText(MCP.getsX11r());
		jTF_A_11_i_.setText(MCP.getsX11i());
		jTF_A_12_r_.setText(MCP.getsX12r());
		jTF_A_12_i_.setText(MCP.getsX12i());
		jTF_A_21_r_.setText(MCP.getsX21r());
		jTF_A_21_i_.setText(MCP.getsX21i());
		jTF_A_22_r_.setText(MCP.getsX22r());
		jTF_A_22_i_.setText(MCP.getsX22i());
    }

    /**
     * Same pattern with MCP.CalcPlus, writing the result over A.
     */
    private void jB_ApB_ActionPerformed(ActionEvent evt) {
		MCP.CalcPlus(this.jCombo_B_zy_.getSelectedItem().toString(), this.jCombo_B_mari_.getSelectedItem().toString(),
				this.jTF_A_11_r_.getText(),this.jTF_A_11_i_.getText(),this.jTF_A_12_r_.getText(),this.jTF_A_12_i_.getText(),
				this.jTF_A_21_r_.getText(),this.jTF_A_21_i_.getText(),this.jTF_A_22_r_.getText(),this.jTF_A_22_i_.getText(),
				this.jTF_B_11_r_.getText(),this.jTF_B_11_i_.getText(),this.jTF_B_12_r_.getText(),this.jTF_B_12_i_.getText(),
				this.jTF_B_21_r_.getText(),this.jTF_B_21_i_.getText(),this.jTF_B_22_r_.getText(),this.jTF_B_22_i_.getText());
		jTF_A_11_r_.setText(MCP.getsX11r());
		jTF_A_11_i_.setText(MCP.getsX11i());
		jTF_A_12_r_.setText(MCP.getsX12r());
		jTF_A_12_i_.setText(MCP.getsX12i());
		jTF_A_21_r_.setText(MCP.getsX21r());
		jTF_A_21_i_.setText(MCP.getsX21i());
		jTF_A_22_r_.setText(MCP.getsX22r());
		jTF_A_22_i_.setText(MCP.getsX22i());
    }

    /**
     * Handles both M=A and A=M. The temporaries start as the stored memory, so when no form
     * conversion is needed, the code conversion or plain copy below works from the stored values
     * without touching the memory fields.
     */
    private void jB_MeqA_ActionPerformed(ActionEvent evt) {
        String M_m11t=M_m11;
        String M_a11t=M_a11;
        String M_m12t=M_m12;
        String M_a12t=M_a12;
        String M_m21t=M_m21;
        String M_a21t=M_a21;
        String M_m22t=M_m22;
        String M_a22t=M_a22;

        // With an empty memory, A=M does nothing at all.
        if(!M_zyhsf.equals("")){
            if(evt.getActionCommand().equals("A=M")){
                // The memory may be in a different form and code than A now shows, so it is first
                // brought into A's form, keeping its own code, and then into A's code. Example: M
                // stored as "Z"/"RI" while A shows "Y"/"MA" calls ConvertRiMa("Z", "Z", "MA",
                // "RI", …) and then Convert("Y", "Z", "MA", "MA", …). As in the combo handlers,
                // the wanted value comes before the current one in each argument pair.
                if(!A_mari.equals(M_mari)){
                    MCP.ConvertRiMa(M_zyhsf,M_zyhsf,A_mari,M_mari,M_m11,M_a11,M_m12,M_a12,M_m21,M_a21,M_m22,M_a22);
                    M_m11t=MCP.getsX11r();
                    M_a11t=MCP.getsX11i();
                    M_m12t=MCP.getsX12r();
                    M_a12t=MCP.getsX12i();
                    M_m21t=MCP.getsX21r();
                    M_a21t=MCP.getsX21i();
                    M_m22t=MCP.getsX22r();
                    M_a22t=MCP.getsX22i();
                    if(!A_zyhsf.equals(M_zyhsf)){
                        // Both form arguments are A_mari because the values were already converted
                        // to A's form just above.
                        MCP.Convert(A_zyhsf,M_zyhsf,A_mari,A_mari,M_m11t,M_a11t,M_m12t,M_a12t,M_m21t,M_a21t,M_m22t,M_a22t);
                        jTF_A_11_r_.setText(MCP.getsX11r());
						jTF_A_11_i_.setText(MCP.getsX11i());
						jTF_A_12_r_.setText(MCP.getsX12r());
						jTF_A_12_i_.setText(MCP.getsX12i());
						jTF_A_21_r_.setText(MCP.getsX21r());
						jTF_A_21_i_.setText(MCP.getsX21i());
						jTF_A_22_r_.setText(MCP.getsX22r());
						jTF_A_22_i_.setText(MCP.getsX22i());
                    }else{
						jTF_A_11_r_.setText(M_m11t);
						jTF_A_11_i_.setText(M_a11t);
						jTF_A_12_r_.setText(M_m12t);
						jTF_A_12_i_.setText(M_a12t);
						jTF_A_21_r_.setText(M_m21t);
						jTF_A_21_i_.setText(M_a21t);
						jTF_A_22_r_.setText(M_m22t);
						jTF_A_22_i_.setText(M_a22t);
                    }
                }else{
                    // The forms already match, so only the code may differ; when it also matches,
                    // the memory text is copied unchanged.
                    if(!A_zyhsf.equals(M_zyhsf)){
                        MCP.Convert(A_zyhsf,M_zyhsf,M_mari,M_mari,M_m11t,M_a11t,M_m12t,M_a12t,M_m21t,M_a21t,M_m22t,M_a22t);
						jTF_A_11_r_.setText(MCP.getsX11r());
						jTF_A_11_i_.setText(MCP.getsX11i());
						jTF_A_12_r_.setText(MCP.getsX12r());
						jTF_A_12_i_.setText(MCP.getsX12i());
						jTF_A_21_r_.setText(MCP.getsX21r());
						jTF_A_21_i_.setText(MCP.getsX21i());
						jTF_A_22_r_.setText(MCP.getsX22r());
						jTF_A_22_i_.setText(MCP.getsX22i());
                    }else{
						jTF_A_11_r_.setText(M_m11t);
						jTF_A_11_i_.setText(M_a11t);
						jTF_A_12_r_.setText(M_m12t);
						jTF_A_12_i_.setText(M_a12t);
						jTF_A_21_r_.setText(M_m21t);
						jTF_A_21_i_.setText(M_a21t);
						jTF_A_22_r_.setText(M_m22t);
						jTF_A_22_i_.setText(M_a22t);
                    }
                }
            }
        }

        // Stores A's texts as typed, together with A's current code and form, so a later A=M knows
        // what to convert from. This runs only for M=A; the A=M branch never changes the memory.
        if(evt.getActionCommand().equals("M=A")){
            M_m11=jTF_A_11_r_.getText();
            M_a11=jTF_A_11_i_.getText();
            M_m12=jTF_A_12_r_.getText();
            M_a12=jTF_A_12_i_.getText();
            M_m21=jTF_A_21_r_.getText();
            M_a21=jTF_A_21_i_.getText();
            M_m22=jTF_A_22_r_.getText();
            M_a22=jTF_A_22_i_.getText();

            jLabel_M_.setText("M");
            jLabel_M_zyhsf_.setText(A_zyhsf);
            jLabel_M_mari_.setText(A_mari);
            M_zyhsf=A_zyhsf;
            M_mari=A_mari;
        }
    }
    
    /**
     * Copies A's texts into B verbatim. B's code and form are not converted, so the copy is
     * consistent only while the combos show the same selection for both.
     */
    private void jB_BeqA_ActionPerformed(ActionEvent evt) {
        jTF_B_11_r_.setText(jTF_A_11_r_.getText());
        jTF_B_11_i_.setText(jTF_A_11_i_.getText());
        jTF_B_12_r_.setText(jTF_A_12_r_.getText());
        jTF_B_12_i_.setText(jTF_A_12_i_.getText());
        jTF_B_21_r_.setText(jTF_A_21_r_.getText());
        jTF_B_21_i_.setText(jTF_A_21_i_.getText());
        jTF_B_22_r_.setText(jTF_A_22_r_.getText());
        jTF_B_22_i_.setText(jTF_A_22_i_.getText());
    }

    /**
     * Verbatim copy from B into A, with the same condition on matching selections.
     */
    private void jB_AeqB_ActionPerformed(ActionEvent evt) {
        jTF_A_11_r_.setText(jTF_B_11_r_.getText());
        jTF_A_11_i_.setText(jTF_B_11_i_.getText());
        jTF_A_12_r_.setText(jTF_B_12_r_.getText());
        jTF_A_12_i_.setText(jTF_B_12_i_.getText());
        jTF_A_21_r_.setText(jTF_B_21_r_.getText());
        jTF_A_21_i_.setText(jTF_B_21_i_.getText());
        jTF_A_22_r_.setText(jTF_B_22_r_.getText());
        jTF_A_22_i_.setText(jTF_B_22_i_.getText());
    }

    /**
     * Clears the memory. Setting M_zyhsf and M_mari to "" is what marks it empty for A=M, toFile,
     * SetDataS and Get_MFLAG.
     */
    private void jB_MC_ActionPerformed(ActionEvent evt) {
        M_m11 = "0.0";
        M_a11 = "0.0";
        M_m12 = "0.0";
        M_a12 = "0.0";
        M_m21 = "0.0";
        M_a21 = "0.0";
        M_m22 = "0.0";
        M_a22 = "0.0";

        jLabel_M_.setText("");
        jLabel_M_zyhsf_.setText("");
        jLabel_M_mari_.setText("");

        M_zyhsf="";
        M_mari="";
    }

    /**
     * Zeros B's fields; B's code and form are left as they are.
     */
    private void jB_BC_ActionPerformed(ActionEvent evt) {
        jTF_B_11_r_.setText("0.0");
        jTF_B_11_i_.setText("0.0");
        jTF_B_12_r_.setText("0.0");
        jTF_B_12_i_.setText("0.0");
        jTF_B_21_r_.setText("0.0");
        jTF_B_21_i_.setText("0.0");
        jTF_B_22_r_.setText("0.0");
        jTF_B_22_i_.setText("0.0");        
    }

    /**
     * Zeros A's fields without changing A's code or form.
     */
    private void jB_AC_ActionPerformed(ActionEvent evt) {
        jTF_A_11_r_.setText("0.0");
        jTF_A_11_i_.setText("0.0");
        jTF_A_12_r_.setText("0.0");
        jTF_A_12_i_.setText("0.0");
        jTF_A_21_r_.setText("0.0");
        jTF_A_21_i_.setText("0.0");
        jTF_A_22_r_.setText("0.0");
        jTF_A_22_i_.setText("0.0");
    }

    /**
     * Handles a form combo change from either matrix by comparing each combo with its recorded
     * form. Example: switching A from "RI" to "MA" converts A's texts with ConvertRiMa(code,
     * A_zyhsf, "MA", "RI", …), records "MA", then selects "MA" in B's combo. That selection fires
     * B's listener and re-enters here, where the second block converts B the same way.
     */
    private void jCombo_A_mari_ActionPerformed(ActionEvent evt) {
		if (!jCombo_A_mari_.getSelectedItem().equals(A_mari)) {
			MCP.ConvertRiMa(jCombo_A_zy_.getSelectedItem().toString(), A_zyhsf,
					jCombo_A_mari_.getSelectedItem().toString(), A_mari,
					jTF_A_11_r_.getText(), jTF_A_11_i_.getText(),
					jTF_A_12_r_.getText(), jTF_A_12_i_.getText(),
					jTF_A_21_r_.getText(), jTF_A_21_i_.getText(),
					jTF_A_22_r_.getText(), jTF_A_22_i_.getText());
			jTF_A_11_r_.setText(MCP.getsX11r());
			jTF_A_11_i_.setText(MCP.getsX11i());
			jTF_A_12_r_.setText(MCP.getsX12r());
			jTF_A_12_i_.setText(MCP.getsX12i());
			jTF_A_21_r_.setText(MCP.getsX21r());
			jTF_A_21_i_.setText(MCP.getsX21i());
			jTF_A_22_r_.setText(MCP.getsX22r());
			jTF_A_22_i_.setText(MCP.getsX22i());
			// The new form is recorded before B's combo is touched. The re-entrant call checks A
			// again, and with A_mari still old it would convert A's already converted values a
			// second time.
			A_mari = jCombo_A_mari_.getSelectedItem().toString();
			if(!jCombo_A_mari_.getSelectedItem().equals(jCombo_B_mari_.getSelectedItem())){
				jCombo_B_mari_.setSelectedItem(jCombo_A_mari_.getSelectedItem());
			}
		}
		// Reached both on a direct change of B's combo and on the re-entrant call above. When B
		// changed first, selecting A's combo re-enters and the first block converts A.
		if (!jCombo_B_mari_.getSelectedItem().equals(B_mari)) {
			MCP.ConvertRiMa(jCombo_B_zy_.getSelectedItem().toString(), B_zyhsf,
					jCombo_B_mari_.getSelectedItem().toString(), B_mari,
					jTF_B_11_r_.getText(), jTF_B_11_i_.getText(),
					jTF_B_12_r_.getText(), jTF_B_12_i_.getText(),
					jTF_B_21_r_.getText(), jTF_B_21_i_.getText(),
					jTF_B_22_r_.getText(), jTF_B_22_i_.getText());
			jTF_B_11_r_.setText(MCP.getsX11r());
			jTF_B_11_i_.setText(MCP.getsX11i());
			jTF_B_12_r_.setText(MCP.getsX12r());
			jTF_B_12_i_.setText(MCP.getsX12i());
			jTF_B_21_r_.setText(MCP.getsX21r());
			jTF_B_21_i_.setText(MCP.getsX21i());
			jTF_B_22_r_.setText(MCP.getsX22r());
			jTF_B_22_i_.setText(MCP.getsX22i());
			B_mari = jCombo_B_mari_.getSelectedItem().toString();
			if(!jCombo_B_mari_.getSelectedItem().equals(jCombo_A_mari_.getSelectedItem())){
				jCombo_A_mari_.setSelectedItem(jCombo_B_mari_.getSelectedItem());
			}
		}
    }

    /**
     * Handles a code combo change from either matrix, in the same two-block, re-entrant pattern as
     * the form handler.
     */
    private void jCombo_A_zy_ActionPerformed(ActionEvent evt) {
        // This runs on every event from either combo and reads A's selection, so after each sync
        // the A=A:B button is enabled exactly while A shows "S".
        if(jCombo_A_zy_.getSelectedItem().equals("S")){
            jB_AcB_.setEnabled(true);
        }else{
            jB_AcB_.setEnabled(false);
        }
        if(!jCombo_A_zy_.getSelectedItem().equals(A_zyhsf)){
			MCP.Convert(jCombo_A_zy_.getSelectedItem().toString(),A_zyhsf,
            jCombo_A_mari_.getSelectedItem().toString(),A_mari,
			jTF_A_11_r_.getText(),jTF_A_11_i_.getText(),
			jTF_A_12_r_.getText(),jTF_A_12_i_.getText(),
			jTF_A_21_r_.getText(),jTF_A_21_i_.getText(),
			jTF_A_22_r_.getText(),jTF_A_22_i_.getText());
			jTF_A_11_r_.setText(MCP.getsX11r());
            jTF_A_11_i_.setText(MCP.getsX11i());
			jTF_A_12_r_.setText(MCP.getsX12r());
            jTF_A_12_i_.setText(MCP.getsX12i());
			jTF_A_21_r_.setText(MCP.getsX21r());
            jTF_A_21_i_.setText(MCP.getsX21i());
			jTF_A_22_r_.setText(MCP.getsX22r());
            jTF_A_22_i_.setText(MCP.getsX22i());
            // As in the form handler, A_zyhsf is updated before B's combo is set, so the
            // re-entrant call sees A as already converted. Example: A from "Z" to "Y" calls
            // Convert("Y", "Z", form, A_mari, …), records "Y", then sets B to "Y", and the nested
            // call converts B from B_zyhsf to "Y".
            A_zyhsf = jCombo_A_zy_.getSelectedItem().toString();
            if(!jCombo_A_zy_.getSelectedItem().equals(jCombo_B_zy_.getSelectedItem())){
                jCombo_B_zy_.setSelectedItem(jCombo_A_zy_.getSelectedItem());
            }
        }
        if(!jCombo_B_zy_.getSelectedItem().equals(B_zyhsf)){
			MCP.Convert(jCombo_B_zy_.getSelectedItem().toString(),B_zyhsf,
			jCombo_B_mari_.getSelectedItem().toString(),B_mari,
			jTF_B_11_r_.getText(),jTF_B_11_i_.getText(),
			jTF_B_12_r_.getText(),jTF_B_12_i_.getText(),
			jTF_B_21_r_.getText(),jTF_B_21_i_.getText(),
			jTF_B_22_r_.getText(),jTF_B_22_i_.getText());
			jTF_B_11_r_.setText(MCP.getsX11r());
            jTF_B_11_i_.setText(MCP.getsX11i());
			jTF_B_12_r_.setText(MCP.getsX12r());
            jTF_B_12_i_.setText(MCP.getsX12i());
			jTF_B_21_r_.setText(MCP.getsX21r());
            jTF_B_21_i_.setText(MCP.getsX21i());
			jTF_B_22_r_.setText(MCP.getsX22r());
            jTF_B_22_i_.setText(MCP.getsX22i());
            B_zyhsf=jCombo_B_zy_.getSelectedItem().toString();
            if(!jCombo_B_zy_.getSelectedItem().equals(jCombo_A_zy_.getSelectedItem())){
                jCombo_A_zy_.setSelectedItem(jCombo_B_zy_.getSelectedItem());
            }
        }
    }
    
    /**
     * Builds the saved text: one line for A, one for B and, only when the memory has a form, one
     * for M. Each line is name, code, form as "R/I" or "M/A", then the eight texts in the order
     * 11, 12, 21, 22, first number before second, each followed by a space. With the start values
     * this gives "A Z R/I 5.0E1 0.0 0.0 0.0 0.0 0.0 5.0E1 0.0 \n" and a matching B line.
     */
    String toFile() {
        String OutputDataString = "";
        String Aa_mari="M/A";
        String Ba_mari="M/A";
        String Ca_mari="";
        // Any form other than "RI" is written as "M/A", so A and B always get a form token.
        if(A_mari.equals("RI")){
            Aa_mari="R/I";
        }
        if(B_mari.equals("RI")){
            Ba_mari="R/I";
        }
        // M_mari is "" while the memory is empty, which leaves Ca_mari empty and selects the
        // two-line output below.
        if(M_mari.equals("RI")){
            Ca_mari="R/I";
        }
        if(M_mari.equals("MA")){
            Ca_mari="M/A";
        }
        // Texts are written as typed. fromFile splits on whitespace and reads by position, so a
        // text containing a space would shift every later token.
        if(Ca_mari.equals("")){
            OutputDataString = new StringBuffer().append("A").append(" ").append(A_zyhsf).append(" ").append(Aa_mari).append(" ").
                append(jTF_A_11_r_.getText()).append(" ").append(jTF_A_11_i_.getText()).append(" ").
                append(jTF_A_12_r_.getText()).append(" ").append(jTF_A_12_i_.getText()).append(" ").
                append(jTF_A_21_r_.getText()).append(" ").append(jTF_A_21_i_.getText()).append(" ").
                append(jTF_A_22_r_.getText()).append(" ").append(jTF_A_22_i_.getText()).append(" ").append("\n").
                append("B").append(" ").append(B_zyhsf).append(" ").append(Ba_mari).append(" ").
                append(jTF_B_11_r_.getText()).append(" ").append(jTF_B_11_i_.getText()).append(" ").
                append(jTF_B_12_r_.getText()).append(" ").append(jTF_B_12_i_.getText()).append(" ").
                append(jTF_B_21_r_.getText()).append(" ").append(jTF_B_21_i_.getText()).append(" ").
                append(jTF_B_22_r_.getText()).append(" ").append(jTF_B_22_i_.getText()).append(" ").append("\n").toString();
        }else{
            OutputDataString = new StringBuffer().append("A").append(" ").append(A_zyhsf).append(" ").append(Aa_mari).append(" ").
                append(jTF_A_11_r_.getText()).append(" ").append(jTF_A_11_i_.getText()).append(" ").
                append(jTF_A_12_r_.getText()).append(" ").append(jTF_A_12_i_.getText()).append(" ").
                append(jTF_A_21_r_.getText()).append(" ").append(jTF_A_21_i_.getText()).append(" ").
                append(jTF_A_22_r_.getText()).append(" ").append(jTF_A_22_i_.getText()).append(" ").append("\n").
                append("B").append(" ").append(B_zyhsf).append(" ").append(Ba_mari).append(" ").
                append(jTF_B_11_r_.getText()).append(" ").append(jTF_B_11_i_.getText()).append(" ").
                append(jTF_B_12_r_.getText()).append(" ").append(jTF_B_12_i_.getText()).append(" ").
                append(jTF_B_21_r_.getText()).append(" ").append(jTF_B_21_i_.getText()).append(" ").
                append(jTF_B_22_r_.getText()).append(" ").append(jTF_B_22_i_.getText()).append(" ").append("\n").
                append("M").append(" ").append(M_zyhsf).append(" ").append(Ca_mari).append(" ").
				append(M_m11).append(" ").append(M_a11).append(" ").
                append(M_m12).append(" ").append(M_a12).append(" ").
                append(M_m21).append(" ").append(M_a21).append(" ").
                append(M_m22).append(" ").append(M_a22).append(" ").append("\n").toString();
        }
        Aa_mari=null;
        Ba_mari=null;
        Ca_mari=null;
        return OutputDataString;
    }
    
	/**
	 * Export values filled only by SetDataS, in "S" code and "RI" form; until it runs they hold
	 * "". The X fields take the first number of each pair and the Y fields the second.
	 */
	String A11XS = "";
	String A11YS = "";
	String A12XS = "";
	String A12YS = "";
	String A21XS = "";
	String A21YS = "";
	String A22XS = "";
	String A22YS = "";

	String B11XS = "";
	String B11YS = "";
	String B12XS = "";
	String B12YS = "";
	String B21XS = "";
	String B21YS = "";
	String B22XS = "";
	String B22YS = "";

	String M11XS = "";
	String M11YS = "";
	String M12XS = "";
	String M12YS = "";
	String M21XS = "";
	String M21YS = "";
	String M22XS = "";
	String M22YS = "";

    /**
     * Reads the toFile format back by counting whitespace-separated tokens: 1 "A", 2 code, 3 form,
     * 4–11 A's texts; 12 "B", 13–22 likewise for B; 23 "M", 24–33 for the memory. A wrong marker,
     * code or form stops the loop and returns false, but fields already set by earlier tokens keep
     * their new values. Tokens after 33 are ignored. Input ending before token 23 leaves the
     * memory cleared, and empty input sets nothing else but still clears the memory and returns
     * true.
     */
    boolean fromFile(String InputDataString){
        String A_ZY_ = "";
        String B_ZY_ = "";
        String C_ZY_ = "";
        String Z_ZY_ = "";
        String A_R_ = "";
        String A_I_ = "";
        String B_R_ = "";
        String B_I_ = "";
        String C_R_ = "";
        String C_I_ = "";
        String CheckS = "";
        int numS = 0;
        boolean Ck_1st = true;
        boolean ZYG = true;
        boolean MeM = false;
        // Newlines, tabs, carriage returns and spaces all separate tokens, so line breaks carry no
        // meaning; only the position count matters.
        StringTokenizer EvString = new StringTokenizer(InputDataString, "\n\t\r ");

        while (EvString.hasMoreTokens()) {
            // numS counts from 1, so it equals the position of CheckS in the layout above.
            numS++;
            CheckS = EvString.nextToken();

            if(numS == 1){
                if (!CheckS.equals("A")) {
                    // Field  mismatch
                    Ck_1st = false;
                }
            }
            if(!Ck_1st){break;}
            // Token 12 must be "B", which holds only if A's line had exactly eleven tokens.
            if(numS ==12){
                if (!CheckS.equals("B")) {
                    // Field  mismatch
                    Ck_1st = false;
                }
            }
            if(!Ck_1st){break;}
            // The M marker is optional: with only two lines the loop ends at token 22 and MeM
            // stays false.
            if(numS ==23){
                if (CheckS.equals("M")) {
                    MeM = true;
                }else{
                    // Field  mismatch
                    Ck_1st = false;
                }
            }
            if(!Ck_1st){break;}
            ZYG = false;
            if(!Ck_1st){break;}
            // Code tokens must be one of the five combo entries; any other text is a mismatch.
            if (numS == 2){ZYG=true;}
            if (numS ==13){ZYG=true;}
            if (numS ==24){ZYG=true;}
            if (ZYG) {
                if (CheckS.equals("Z") || 
                    CheckS.equals("Y") || 
                    CheckS.equals("H") || 
                    CheckS.equals("S") ||
                    CheckS.equals("F")) {
                    //　OK
                }else{
                    // Field  mismatch
                    Ck_1st = false;
                }
                if (Ck_1st) {
                    if(numS==2){
                        // The recorded code is set before the combo, so the combo's listener finds
                        // selection and record equal and converts nothing. The loaded texts are
                        // thus taken as already in that code, while the listener still updates the
                        // A=A:B button.
                        A_zyhsf = CheckS;
                        this.jCombo_A_zy_.setSelectedItem(A_zyhsf);
                    }
                    if(numS==13){
                        B_zyhsf = CheckS;
                        this.jCombo_B_zy_.setSelectedItem(B_zyhsf);
                    }
                    if(numS==24){
                        M_zyhsf = CheckS;
                    }
                }
            }
            if(!Ck_1st){break;}
            ZYG = false;
            if (numS == 3){ZYG=true;}
            if (numS ==14){ZYG=true;}
            if (numS ==25){ZYG=true;}
            if (ZYG) {
                // The file spellings "M/A" and "R/I" map back to the combo entries "MA" and "RI".
                if (CheckS.equals("M/A")) {
                    CheckS = "MA";
                } else if (CheckS.equals("R/I")) {
                    CheckS = "RI";
                }else{
                    // Field  mismatch
                    Ck_1st = false;
                }
                if (Ck_1st) {
                    if(numS==3){
                        A_mari = CheckS;
                        // Same ordering as for the code: A_mari first, then the combo, so the form
                        // listener converts nothing.
                        this.jCombo_A_mari_.setSelectedItem(A_mari);
                    }
                    if(numS==14){
                        B_mari = CheckS;
                        this.jCombo_B_mari_.setSelectedItem(B_mari);
                    }
                    if(numS==25){
                        M_mari = CheckS;
                    }
                }
            }
            if(!Ck_1st){break;}
            ZYG = false;
            // Value tokens are positions 4–11, 15–22 and 26–33; they are stored without checking
            // that they are numbers.
            if(numS > 3  && numS < 12){ZYG=true;}
            if(numS > 14 && numS < 23){ZYG=true;}
            if(numS > 25 && numS < 34){ZYG=true;}
            if(ZYG && Ck_1st){
                if(numS==4){this.jTF_A_11_r_.setText(CheckS);}
                if(numS==5){this.jTF_A_11_i_.setText(CheckS);}
                if(numS==6){this.jTF_A_12_r_.setText(CheckS);}
                if(numS==7){this.jTF_A_12_i_.setText(CheckS);}
                if(numS==8){this.jTF_A_21_r_.setText(CheckS);}
                if(numS==9){this.jTF_A_21_i_.setText(CheckS);}
                if(numS==10){this.jTF_A_22_r_.setText(CheckS);}
                if(numS==11){this.jTF_A_22_i_.setText(CheckS);}
                if(numS==15){this.jTF_B_11_r_.setText(CheckS);}
                if(numS==16){this.jTF_B_11_i_.setText(CheckS);}
                if(numS==17){this.jTF_B_12_r_.setText(CheckS);}
                if(numS==18){this.jTF_B_12_i_.setText(CheckS);}
                if(numS==19){this.jTF_B_21_r_.setText(CheckS);}
                if(numS==20){this.jTF_B_21_i_.setText(CheckS);}
                if(numS==21){this.jTF_B_22_r_.setText(CheckS);}
                if(numS==22){this.jTF_B_22_i_.setText(CheckS);}
                if(numS==26){M_m11=CheckS;}
                if(numS==27){M_a11=CheckS;}
                if(numS==28){M_m12=CheckS;}
                if(numS==29){M_a12=CheckS;}
                if(numS==30){M_m21=CheckS;}
                if(numS==31){M_a21=CheckS;}
                if(numS==32){M_m22=CheckS;}
                if(numS==33){M_a22=CheckS;}
            }
            if(!Ck_1st){break;}
        }
        if (Ck_1st) {
            // A successful load with an M line shows the memory labels. Without one, the memory is
            // reset to the state MC produces, so no memory from before the load survives.
            if(MeM){
                jLabel_M_.setText("M");
                jLabel_M_zyhsf_.setText(M_zyhsf);
                jLabel_M_mari_.setText(M_mari);
            }else{
                M_zyhsf="";
                M_mari="";
                jLabel_M_.setText("");
                jLabel_M_zyhsf_.setText(M_zyhsf);
                jLabel_M_mari_.setText(M_mari);
                M_m11 = "0.0";
                M_a11 = "0.0";
                M_m12 = "0.0";
                M_a12 = "0.0";
                M_m21 = "0.0";
                M_a21 = "0.0";
                M_m22 = "0.0";
                M_a22 = "0.0";

            }
        }
        // True also when tokens ran out early, as long as every token seen matched.
        return Ck_1st;
    }

	/**
	 * Fills the export fields for A, then B, then M. Each matrix is first converted to the "RI"
	 * form keeping its code, then from that code to "S" in "RI" form. Call it before reading any
	 * Get_ getter, since those return the stored results, not live field values.
	 */
	public void SetDataS() 
	{
		// Passing A_zyhsf as both codes changes only the form; when A is already "RI" the
		// conversion is from "RI" to "RI".
		MCP.ConvertRiMa(A_zyhsf, A_zyhsf, "RI", A_mari,
				jTF_A_11_r_.getText(), jTF_A_11_i_.getText(),
				jTF_A_12_r_.getText(), jTF_A_12_i_.getText(),
				jTF_A_21_r_.getText(), jTF_A_21_i_.getText(),
				jTF_A_22_r_.getText(), jTF_A_22_i_.getText());
		A11XS = MCP.getsX11r();
		A11YS = MCP.getsX11i();
		A12XS = MCP.getsX12r();
		A12YS = MCP.getsX12i();
		A21XS = MCP.getsX21r();
		A21YS = MCP.getsX21i();
		A22XS = MCP.getsX22r();
		A22YS = MCP.getsX22i();
		// Works from the A11XS… values just produced rather than the fields, so the two steps
		// chain.
		MCP.Convert("S", A_zyhsf, "RI", "RI", A11XS, A11YS, A12XS, A12YS,
				A21XS, A21YS, A22XS, A22YS);
		A11XS = MCP.getsX11r();
		A11YS = MCP.getsX11i();
		A12XS = MCP.getsX12r();
		A12YS = MCP.getsX12i();
		A21XS = MCP.getsX21r();
		A21YS = MCP.getsX21i();
		A22XS = MCP.getsX22r();
		A22YS = MCP.getsX22i();
		MCP.ConvertRiMa(B_zyhsf, B_zyhsf, "RI", B_mari,
				jTF_B_11_r_.getText(), jTF_B_11_i_.getText(),
				jTF_B_12_r_.getText(), jTF_B_12_i_.getText(),
				jTF_B_21_r_.getText(), jTF_B_21_i_.getText(),
				jTF_B_22_r_.getText(), jTF_B_22_i_.getText());
		B11XS = MCP.getsX11r();
		B11YS = MCP.getsX11i();
		B12XS = MCP.getsX12r();
		B12YS = MCP.getsX12i();
		B21XS = MCP.getsX21r();
		B21YS = MCP.getsX21i();
		B22XS = MCP.getsX22r();
		B22YS = MCP.getsX22i();
		MCP.Convert("S", B_zyhsf, "RI", "RI", B11XS, B11YS, B12XS, B12YS,
				B21XS, B21YS, B22XS, B22YS);
		B11XS = MCP.getsX11r();
		B11YS = MCP.getsX11i();
		B12XS = MCP.getsX12r();
		B12YS = MCP.getsX12i();
		B21XS = MCP.getsX21r();
		B21YS = MCP.getsX21i();
		B22XS = MCP.getsX22r();
		B22YS = MCP.getsX22i();
		// An empty memory exports as all "0.0"; Get_MFLAG tells callers whether those zeros are
		// real data.
		if (M_zyhsf.equals("")) {
			M11XS = "0.0";
			M11YS = "0.0";
			M12XS = "0.0";
			M12YS = "0.0";
			M21XS = "0.0";
			M21YS = "0.0";
			M22XS = "0.0";
			M22YS = "0.0";
		} else {
			MCP.ConvertRiMa(M_zyhsf, M_zyhsf, "RI", M_mari, M_m11, M_a11,
					M_m12, M_a12, M_m21, M_a21, M_m22, M_a22);
			M11XS = MCP.getsX11r();
			M11YS = MCP.getsX11i();
			M12XS = MCP.getsX12r();
			M12YS = MCP.getsX12i();
			M21XS = MCP.getsX21r();
			M21YS = MCP.getsX21i();
			M22XS = MCP.getsX22r();
			M22YS = MCP.getsX22i();
			MCP.Convert("S", M_zyhsf, "RI", "RI", M11XS, M11YS, M12XS, M12YS,
					M21XS, M21YS, M22XS, M22YS);
			M11XS = MCP.getsX11r();
			M11YS = MCP.getsX11i();
			M12XS = MCP.getsX12r();
			M12YS = MCP.getsX12i();
			M21XS = MCP.getsX21r();
			M21YS = MCP.getsX21i();
			M22XS = MCP.getsX22r();
			M22YS = MCP.getsX22i();
		}
	}
	/**
	 * Each returns its value from the latest SetDataS, or "" if it never ran.
	 */
	public String Get_A11r(){return A11XS;}
	public String Get_A11i(){return A11YS;}
	public String Get_A12r(){return A12XS;}
	public String Get_A12i(){return A12YS;}
	public String Get_A21r(){return A21XS;}
	public String Get_A21i(){return A21YS;}
	public String Get_A22r(){return A22XS;}
	public String Get_A22i(){return A22YS;}
	public String Get_B11r(){return B11XS;}
	public String Get_B11i(){return B11YS;}
	public String Get_B12r(){return B12XS;}
	public String Get_B12i(){return B12YS;}
	public String Get_B21r(){return B21XS;}
	public String Get_B21i(){return B21YS;}
	public String Get_B22r(){return B22XS;}
	public String Get_B22i(){return B22YS;}
	public String Get_M11r(){return M11XS;}
	public String Get_M11i(){return M11YS;}
	public String Get_M12r(){return M12XS;}
	public String Get_M12i(){return M12YS;}
	public String Get_M21r(){return M21XS;}
	public String Get_M21i(){return M21YS;}
	public String Get_M22r(){return M22XS;}
	public String Get_M22i(){return M22YS;}
	/**
	 * True when the memory holds data, judged by M_zyhsf being non-empty; MC and a load without an
	 * M line leave it "".
	 */
	boolean Get_MFLAG()
	{
		boolean f = false;
		if (M_zyhsf.equals("")) {
			f = false;
		} else {
			f = true;
		}
		return f;
	}
	/**
	 * Loads A from eight values given in "S" code and "RI" form and shows them in A's current code
	 * and form. Spara must have at least eight entries, ordered 11, 21, 12, 22, first number
	 * before second. Indexes 2–3 and 4–5 are therefore swapped against the 11, 12, 21, 22 order
	 * the calculator uses. The combos are not changed.
	 */
	public void fromTrans(String[] Spara)
	{
		// When A is not in "RI" form, the values are first converted to A's form while staying in
		// "S". The results are written back into Spara, so the caller's array is changed.
		if (!A_mari.equals("RI")) {
			MCP.ConvertRiMa("S", "S", A_mari, "RI", Spara[0], Spara[1],
					Spara[4], Spara[5], Spara[2], Spara[3], Spara[6], Spara[7]);
			Spara[0] = MCP.getsX11r();
			Spara[1] = MCP.getsX11i();
			Spara[4] = MCP.getsX12r();
			Spara[5] = MCP.getsX12i();
			Spara[2] = MCP.getsX21r();
			Spara[3] = MCP.getsX21i();
			Spara[6] = MCP.getsX22r();
			Spara[7] = MCP.getsX22i();
			// After the form step, the code step uses A_mari on both sides; when A's code is
			// already "S", the converted values go straight into the fields.
			if (!A_zyhsf.equals("S")) {
				MCP.Convert(A_zyhsf, "S", A_mari, A_mari, Spara[0], Spara[1],
						Spara[4], Spara[5], Spara[2], Spara[3], Spara[6],
						Spara[7]);
				jTF_A_11_r_.setText(MCP.getsX11r());
				jTF_A_11_i_.setText(MCP.getsX11i());
				jTF_A_12_r_.setText(MCP.getsX12r());
				jTF_A_12_i_.setText(MCP.getsX12i());
				jTF_A_21_r_.setText(MCP.getsX21r());
				jTF_A_21_i_.setText(MCP.getsX21i());
				jTF_A_22_r_.setText(MCP.getsX22r());
				jTF_A_22_i_.setText(MCP.getsX22i());
			} else {
				jTF_A_11_r_.setText(Spara[0]);
				jTF_A_11_i_.setText(Spara[1]);
				jTF_A_12_r_.setText(Spara[4]);
				jTF_A_12_i_.setText(Spara[5]);
				jTF_A_21_r_.setText(Spara[2]);
				jTF_A_21_i_.setText(Spara[3]);
				jTF_A_22_r_.setText(Spara[6]);
				jTF_A_22_i_.setText(Spara[7]);
			}

		} else {
			// With A already in "RI" form, only the code may need converting.
			if (!A_zyhsf.equals("S")) {
				MCP.Convert(A_zyhsf, "S", "RI", "RI", Spara[0], Spara[1],
						Spara[4], Spara[5], Spara[2], Spara[3], Spara[6],
						Spara[7]);
				jTF_A_11_r_.setText(MCP.getsX11r());
				jTF_A_11_i_.setText(MCP.getsX11i());
				jTF_A_12_r_.setText(MCP.getsX12r());
				jTF_A_12_i_.setText(MCP.getsX12i());
				jTF_A_21_r_.setText(MCP.getsX21r());
				jTF_A_21_i_.setText(MCP.getsX21i());
				jTF_A_22_r_.setText(MCP.getsX22r());
				jTF_A_22_i_.setText(MCP.getsX22i());
			} else {
				jTF_A_11_r_.setText(Spara[0]);
				jTF_A_11_i_.setText(Spara[1]);
				jTF_A_12_r_.setText(Spara[4]);
				jTF_A_12_i_.setText(Spara[5]);
				jTF_A_21_r_.setText(Spara[2]);
				jTF_A_21_i_.setText(Spara[3]);
				jTF_A_22_r_.setText(Spara[6]);
				jTF_A_22_i_.setText(Spara[7]);
			}
		}
	}
}
