/*
 * Builds a Swing panel with three complex operands A, B and C, a Z row holding a frequency, its
 * unit and two values, and three rows of command buttons. Every action goes to one shared
 * Complex_Calc_Patch instance (CompCalc), and each handler reads its answer back through that
 * object's getters straight after the call. Each operand keeps its applied ZY and RI/MA choice in
 * string fields; the combo handlers compare these with the combos and convert the shown values
 * when a choice changes. toFile writes a fixed 21-token text form that fromFile reads back by
 * position. Other code takes the operand values through SetDataS with the GetData getters, or
 * through getPrint.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Extends JPanel, so callers add it straight into a container; the preferred size comes from the
 * constructor arguments.
 */
public class ComplexTab extends JPanel
{
   /*---------*/
   /* 初期設定 */
   /*---------*/
   public ComplexTab( int Xsize , int Ysize )  // コンストラクタ
   {
      Xz = Xsize;
      Yz = Ysize;
      // The sizes must be stored before this call, because initComponents reads Xz and Yz for the
      // preferred size; calling it first would give a 0 by 0 preferred size.
      initComponents();
   }
   /****************************************
    *                                      *
    *              変数定義部              *
    *                                      *
    ****************************************/
   /*---------------------*/
   /* 入力順と出力決定変数 */
   /*---------------------*/
   private Complex_Calc_Patch CompCalc = new Complex_Calc_Patch();
   /**
    * Preferred width and height of the panel, copied from the constructor arguments; the zero
    * values only last until the constructor body runs.
    */
   private int Xz = 0;
   private int Yz = 0;

   /**
    * Last RI/MA choice applied to each operand. jCombo_A_MA_ActionPerformed compares these with
    * the combos to detect a change, converts the row's two fields from this old form, and only
    * then updates the field. They start as "RI", the first item of each RI/MA combo, so nothing is
    * converted until another item is picked.
    */
   private String A_mari = "RI";
   private String B_mari = "RI";
   private String C_mari = "RI";
   /**
    * Last ZY choice applied to each operand, kept in step with the ZY combos by
    * jCombo_A_ZY_ActionPerformed and fromFile, and passed to the calculator as the operand's
    * current form; "Z" matches each ZY combo's first item.
    */
   private String A_zyg  = "Z";
   private String B_zyg  = "Z";
   private String C_zyg  = "Z";
   /**
    * Frequency unit the frequency text is currently in; the unit handler passes it as the old unit
    * when rescaling, so it may change only after the rescale.
    */
   private String Z_gmkh = "GHz";
   /**
    * Last item seen in the H/F combo, refreshed by the shared Z-row combo handler.
    */
   private String Z_hf   = "H";
   /**
    * Results of SetDataS, one real/imaginary string pair per operand: empty until SetDataS runs,
    * and "Error" for an operand whose conversion failed.
    */
   private String AXS    = "";
   private String AYS    = "";
   private String BXS    = "";
   private String BYS    = "";
   private String CXS    = "";
   private String CYS    = "";

   /**
    * The widgets below are created and laid out in initComponents; handlers read and write the
    * text fields directly, so their text is the only copy of each operand's value.
    */
   private JButton jB_A_C_;
   private JTextField jT_B_I_;
   private JPanel jPanel_Center_;
   private JTextField jT_A_R_;
   private JLabel jLabel_Z_ohm_;
   private JPanel jPanel_Z_;
   private JComboBox jCombo_A_MA_;
   private JLabel jLabel_A_EQ_;
   private JButton jB_C_B_;
   private JPanel jPanel_Zz_;
   private JPanel jPanel_AA_;
   private JButton jB_A_Z_;
   private JComboBox jCombo_B_ZY_;
   private JPanel jPanel_CC_;
   private JLabel jLabel1211;
   private JTextField jT_A_I_;
   private JPanel jPanel_Calc1_;
   private JComboBox jCombo_C_MA_;
   private JLabel jLabel_B_DV_;
   private JPanel jPanel1_A_;
   private JPanel jPanel_C_;
   private JLabel jLabel_A_;
   private JButton jB_A_BpC_;
   private JButton jB_B_A_;
   private JLabel jLabel_A_DV_;
   private JComboBox jCombo_C_ZY_;
   private JTextField jT_Z_R_;
   private JLabel jLabel_B_EQ_;
   private JButton jB_A_BmC_;
   private JButton jB_A_BkC_;
   private JPanel jPanel_Calc2_;
   private JTextField jT_Z_Freq_;
   private JPanel jPanel_Aa_;
   private JComboBox jCombo_Z_FH_;
   private JComboBox jCombo_B_MA_;
   private JButton jB_C_A_;
   private JPanel jPanel_Cc_;
   private JTextField jT_C_I_;
   private JLabel jLabel3111;
   private JLabel jLabel_B_;
   private JPanel jPanel_Calc3_;
   private JTextField jT_C_R_;
   private JTextField jT_B_R_;
   private JLabel jLabel_C_;
   private JComboBox jComboBox_Z_GMHz_;
   private JPanel jPanel_BB_;
   private JPanel jPanel_ZZ_;
   private JButton jB_A_BwC_;
   private JPanel jPanel_Bb_;
   private JPanel jPanel_B_;
   private JComboBox jCombo_A_ZY_;
   private JLabel jLabel_C_DV_;
   private JLabel jLabel_C_EQ_;
   private JTextField jT_Z_I_;
   private JPanel jPanel2;
   private JPanel jPanel3;
   private JPanel jPanel4;
   private JButton jB_B_C_;
   private JButton jB_A_B_;
   private JButton jB_Z_A_;


   /*--------------------*/
   /* コンポーネント設定 */
   /*--------------------*/

   private void initComponents()
   {
      // Every component is created before any layout code, so the later add calls and listener
      // hookups never meet a null field.
      jPanel2 = new JPanel();
      jPanel3 = new JPanel();
      jPanel4 = new JPanel();
      jPanel_Center_ = new JPanel();
      jPanel_AA_ = new JPanel();
      jPanel1_A_ = new JPanel();
      jLabel_A_ = new JLabel();
      jCombo_A_ZY_ = new JComboBox();
      jCombo_A_MA_ = new JComboBox();
      jLabel_A_EQ_ = new JLabel();
      // Nine columns sets the preferred width of the operand fields; the Z row uses 6 and 7
      // columns instead.
      jT_A_R_ = new JTextField("0.0",9);
      jLabel_A_DV_ = new JLabel();
      jT_A_I_ = new JTextField("0.0",9);
      jPanel_Aa_ = new JPanel();
      jPanel_BB_ = new JPanel();
      jPanel_B_ = new JPanel();
      jLabel_B_ = new JLabel();
      jCombo_B_ZY_ = new JComboBox();
      jCombo_B_MA_ = new JComboBox();
      jLabel_B_EQ_ = new JLabel();
      jT_B_R_ = new JTextField("0.0",9);
      jLabel_B_DV_ = new JLabel();
      jT_B_I_ = new JTextField("0.0",9);
      jPanel_Bb_ = new JPanel();
      jPanel_CC_ = new JPanel();
      jPanel_C_ = new JPanel();
      jLabel_C_ = new JLabel();
      jCombo_C_ZY_ = new JComboBox();
      jCombo_C_MA_ = new JComboBox();
      jLabel_C_EQ_ = new JLabel();
      jT_C_R_ = new JTextField("0.0",9);
      jLabel_C_DV_ = new JLabel();
      jT_C_I_ = new JTextField("0.0",9);
      jPanel_Cc_ = new JPanel();
      jPanel_ZZ_ = new JPanel();
      jPanel_Z_ = new JPanel();
      jLabel3111 = new JLabel();
      jT_Z_Freq_ = new JTextField("0.0",6);
      jComboBox_Z_GMHz_ = new JComboBox();
      jLabel1211 = new JLabel();
      jT_Z_R_ = new JTextField("0.0",7);
      jLabel_Z_ohm_ = new JLabel();
      jT_Z_I_ = new JTextField("0.0",7);
      jCombo_Z_FH_ = new JComboBox();
      jPanel_Zz_ = new JPanel();
      jPanel_Calc1_ = new JPanel();
      jB_A_BpC_ = new JButton();
      jB_A_BmC_ = new JButton();
      jB_A_B_ = new JButton();
      jB_A_C_ = new JButton();
      jPanel_Calc2_ = new JPanel();
      jB_A_BkC_ = new JButton();
      jB_A_BwC_ = new JButton();
      jB_B_A_ = new JButton();
      jB_B_C_ = new JButton();
      jPanel_Calc3_ = new JPanel();
      jB_Z_A_ = new JButton();
      jB_A_Z_ = new JButton();
      jB_C_A_ = new JButton();
      jB_C_B_ = new JButton();

      // Outer layout: 5-pixel-wide spacer panels east and west, an empty panel south, and the
      // seven-row grid of inputs and buttons in the centre.
      setLayout(new BorderLayout());
      // Xz and Yz are already set, because the constructor assigns them before calling this
      // method.
      setPreferredSize(new java.awt.Dimension(Xz, Yz));
         jPanel2.setMinimumSize(new java.awt.Dimension(5, 10));
         jPanel2.setPreferredSize(new java.awt.Dimension(5, 10));
         add(jPanel2, BorderLayout.EAST);

         jPanel3.setMinimumSize(new java.awt.Dimension(5, 10));
         jPanel3.setPreferredSize(new java.awt.Dimension(5, 10));
         add(jPanel3, BorderLayout.WEST);

         add(jPanel4, BorderLayout.SOUTH);

         /*-----------------------*/
         /* 入力用コンポーネント  */
         /*-----------------------*/
         jPanel_Center_.setLayout(new GridLayout(7, 0));
            /*-----------*/
            /* A入力領域 */
            /*-----------*/
            jPanel_AA_.setLayout(new BorderLayout());
               /*-----------*/
               /* A入力設定 */
               /*-----------*/
               jPanel1_A_.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
                  // Each operand row is a left-aligned FlowLayout with no horizontal gap and a
                  // 5-pixel vertical gap, holding in order: label, ZY combo, RI/MA combo, "=",
                  // first value, "/", second value.
                  jLabel_A_.setFont(new java.awt.Font("Dialog", 1, 14));
                  // Font style 1 is Font.BOLD and 0 (used for the combos) is Font.PLAIN; the red
                  // is the same one used on the four arithmetic buttons.
                  jLabel_A_.setForeground(new java.awt.Color(255, 51, 51));
                  jLabel_A_.setHorizontalAlignment(SwingConstants.LEFT);
                  jLabel_A_.setText("A");
                  jLabel_A_.setBorder(new EtchedBorder());
               jPanel1_A_.add(jLabel_A_);

                  jCombo_A_ZY_.setFont(new java.awt.Font("Dialog", 0, 10));
                  // The five ZY names must match those fromFile accepts, since toFile writes A_zyg
                  // back out; the listener runs on every selection, including setSelectedItem
                  // calls made from code.
                  jCombo_A_ZY_.setModel(new DefaultComboBoxModel(new String[] { "Z", "Y", "Z/Zo", "Y/Yo","Gamma" }));
                  jCombo_A_ZY_.setMinimumSize(new java.awt.Dimension(66, 23));
                  jCombo_A_ZY_.setPreferredSize(new java.awt.Dimension(66, 23));
                  jCombo_A_ZY_.addActionListener(new ActionListener()
                     {
                        public void actionPerformed(ActionEvent evt)
                        {
                           jCombo_A_ZY_ActionPerformed(evt);
                        }
                     });
               jPanel1_A_.add(jCombo_A_ZY_);

                  jCombo_A_MA_.setFont(new java.awt.Font("Dialog", 0, 10));
                  // Items are "RI" and "MA"; toFile writes them as "R/I" and "M/A" and fromFile
                  // maps them back.
                  jCombo_A_MA_.setModel(new DefaultComboBoxModel(new String[] { "RI", "MA" }));
                  jCombo_A_MA_.addActionListener(new ActionListener()
                     {
                        public void actionPerformed(ActionEvent evt)
                        {
                           jCombo_A_MA_ActionPerformed(evt);
                        }
                     });
               jPanel1_A_.add(jCombo_A_MA_);

                  jLabel_A_EQ_.setText("=");
               jPanel1_A_.add(jLabel_A_EQ_);

                  jT_A_R_.setHorizontalAlignment(SwingConstants.RIGHT);
                  // Replaces the "0.0" given at construction, so A starts as 5.0E1 and 0.0 in RI
                  // form; B and C do the same below.
                  jT_A_R_.setText("5.0E1");
               jPanel1_A_.add(jT_A_R_);

                  jLabel_A_DV_.setText("/");
               jPanel1_A_.add(jLabel_A_DV_);

                  jT_A_I_.setHorizontalAlignment(SwingConstants.RIGHT);
                  jT_A_I_.setText("0.0");
               jPanel1_A_.add(jT_A_I_);

            jPanel_AA_.add(jPanel1_A_, BorderLayout.CENTER);
            /*-----------------*/
            /* A入力過程表示域 */
            /*-----------------*/
            jPanel_AA_.add(jPanel_Aa_, BorderLayout.SOUTH);
         // GridLayout fills rows in the order panels are added, so the add order fixes the screen
         // order: A, B, C, Z, then the three button rows.
         jPanel_Center_.add(jPanel_AA_);


            /*-----------*/
            /* B入力領域 */
            /*-----------*/
            jPanel_BB_.setLayout(new BorderLayout());
               /*---------------*/
               /* B入力設定域   */
               /*---------------*/
               jPanel_B_.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
               jLabel_B_.setFont(new java.awt.Font("Dialog", 1, 14));
               jLabel_B_.setForeground(new java.awt.Color(0, 153, 51));
               jLabel_B_.setHorizontalAlignment(SwingConstants.LEFT);
               jLabel_B_.setText("B");
               jLabel_B_.setBorder(new EtchedBorder());
            jPanel_B_.add(jLabel_B_);

               jCombo_B_ZY_.setFont(new java.awt.Font("Dialog", 0, 10));
               jCombo_B_ZY_.setModel(new DefaultComboBoxModel(new String[] { "Z", "Y", "Z/Zo", "Y/Yo","Gamma" }));
               jCombo_B_ZY_.setMinimumSize(new java.awt.Dimension(66, 23));
               jCombo_B_ZY_.setPreferredSize(new java.awt.Dimension(66, 23));
               jCombo_B_ZY_.addActionListener(new ActionListener()
                  {
                     public void actionPerformed(ActionEvent evt)
                     {
                        // B's ZY combo reuses the A handler, which checks all three operands
                        // against their stored choices, so only the row whose combo really changed
                        // is converted.
                        jCombo_A_ZY_ActionPerformed(evt);
                     }
                  });
            jPanel_B_.add(jCombo_B_ZY_);

               jCombo_B_MA_.setFont(new java.awt.Font("Dialog", 0, 10));
               jCombo_B_MA_.setModel(new DefaultComboBoxModel(new String[] { "RI", "MA" }));
               jCombo_B_MA_.addActionListener(new ActionListener()
                  {
                     public void actionPerformed(ActionEvent evt)
                     {
                        // Same shared RI/MA handler as for A; it compares all three RI/MA combos
                        // on each call.
                        jCombo_A_MA_ActionPerformed(evt);
                     }
                  });
            jPanel_B_.add(jCombo_B_MA_);

               jLabel_B_EQ_.setText("=");
            jPanel_B_.add(jLabel_B_EQ_);

               jT_B_R_.setHorizontalAlignment(SwingConstants.RIGHT);
               jT_B_R_.setText("5.0E1");
            jPanel_B_.add(jT_B_R_);

               jLabel_B_DV_.setText("/");
            jPanel_B_.add(jLabel_B_DV_);

               jT_B_I_.setHorizontalAlignment(SwingConstants.RIGHT);
               jT_B_I_.setText("0.0");
            jPanel_B_.add(jT_B_I_);

            jPanel_BB_.add(jPanel_B_, BorderLayout.CENTER);
            /*-----------------*/
            /* B入力表示設定域 */
            /*-----------------*/
            jPanel_BB_.add(jPanel_Bb_, BorderLayout.SOUTH);
         jPanel_Center_.add(jPanel_BB_);


            /*------------*/
            /* C入力 設定 */
            /*------------*/
            jPanel_CC_.setLayout(new BorderLayout());
               /*-------------*/
               /* C入力設定域 */
               /*-------------*/
            jPanel_C_.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
            jLabel_C_.setFont(new java.awt.Font("Dialog", 1, 14));
            jLabel_C_.setForeground(new java.awt.Color(51, 0, 255));
            jLabel_C_.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel_C_.setText("C");
            jLabel_C_.setBorder(new EtchedBorder());
         jPanel_C_.add(jLabel_C_);

            jCombo_C_ZY_.setFont(new java.awt.Font("Dialog", 0, 10));
      jCombo_C_ZY_.setModel(new DefaultComboBoxModel(new String[] { "Z", "Y", "Z/Zo","Y/Yo" ,"Gamma" }));
      jCombo_C_ZY_.addActionListener(new ActionListener()
      {
         public void actionPerformed(ActionEvent evt)
         {
            jCombo_A_ZY_ActionPerformed(evt);
         }
      });
         jPanel_C_.add(jCombo_C_ZY_);

            jCombo_C_MA_.setFont(new java.awt.Font("Dialog", 0, 10));
            jCombo_C_MA_.setModel(new DefaultComboBoxModel(new String[] { "RI", "MA" }));
            jCombo_C_MA_.addActionListener(new ActionListener()
               {
                  public void actionPerformed(ActionEvent evt)
                  {
                     jCombo_A_MA_ActionPerformed(evt);
                  }
               });
         jPanel_C_.add(jCombo_C_MA_);

            jLabel_C_EQ_.setText("=");
         jPanel_C_.add(jLabel_C_EQ_);

            jT_C_R_.setHorizontalAlignment(SwingConstants.RIGHT);
            jT_C_R_.setText("5.0E1");
         jPanel_C_.add(jT_C_R_);

            jLabel_C_DV_.setText("/");
         jPanel_C_.add(jLabel_C_DV_);

            jT_C_I_.setHorizontalAlignment(SwingConstants.RIGHT);
            jT_C_I_.setText("0.0");
         jPanel_C_.add(jT_C_I_);

            jPanel_CC_.add(jPanel_C_, BorderLayout.CENTER);
            /*----------------*/
            /* C表示設定域    */
            /*----------------*/
            jPanel_CC_.add(jPanel_Cc_, BorderLayout.SOUTH);
         jPanel_Center_.add(jPanel_CC_);


            /*-----------*/
            /* Z情報入力 */
            /*-----------*/
            jPanel_ZZ_.setLayout(new BorderLayout());
            // The Z row puts the frequency, its unit combo, "=", two values and the H/F combo in
            // one flow row.
            jPanel_Z_.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 5));
            jLabel3111.setFont(new java.awt.Font("Dialog", 1, 14));
            jLabel3111.setHorizontalAlignment(SwingConstants.LEFT);
            jLabel3111.setText("Z");
            jLabel3111.setBorder(new EtchedBorder());
         jPanel_Z_.add(jLabel3111);

            jT_Z_Freq_.setHorizontalAlignment(SwingConstants.RIGHT);
            // Starting frequency text, in the GHz unit that is selected first in the combo below
            // and matches Z_gmkh's initial value.
            jT_Z_Freq_.setText("1.0");
         jPanel_Z_.add(jT_Z_Freq_);

            jComboBox_Z_GMHz_.setFont(new java.awt.Font("Dialog", 0, 10));
            jComboBox_Z_GMHz_.setModel(new DefaultComboBoxModel(new String[] { "GHz", "MHz", "KHz", "Hz" }));
            // Changing the unit rescales the frequency text through
            // jComboBox_Z_GMHz_ActionPerformed.
            jComboBox_Z_GMHz_.addActionListener(new ActionListener()
               {
                  public void actionPerformed(ActionEvent evt)
                  {
                     jComboBox_Z_GMHz_ActionPerformed(evt);
                  }
               });
         jPanel_Z_.add(jComboBox_Z_GMHz_);

            jLabel1211.setText("=");
         jPanel_Z_.add(jLabel1211);

            jT_Z_R_.setHorizontalAlignment(SwingConstants.RIGHT);
            jT_Z_R_.setText("5.0E1");
         jPanel_Z_.add(jT_Z_R_);

            jLabel_Z_ohm_.setFont(new java.awt.Font("Dialog", 0, 10));
            jLabel_Z_ohm_.setText("\u03a9");
         jPanel_Z_.add(jLabel_Z_ohm_);

            jT_Z_I_.setHorizontalAlignment(SwingConstants.RIGHT);
            jT_Z_I_.setText("0.0");
         jPanel_Z_.add(jT_Z_I_);

            jCombo_Z_FH_.setFont(new java.awt.Font("Dialog", 0, 10));
            jCombo_Z_FH_.setModel(new DefaultComboBoxModel(new String[] { "H", "F" }));
            // The H/F combo shares the unit handler, which also records this combo's choice in
            // Z_hf; Z=A may change the selection from code.
            jCombo_Z_FH_.addActionListener(new ActionListener()
               {
                  public void actionPerformed(ActionEvent evt)
                  {
                     jComboBox_Z_GMHz_ActionPerformed(evt);
                  }
               });
         jPanel_Z_.add(jCombo_Z_FH_);

         jPanel_ZZ_.add(jPanel_Z_, BorderLayout.CENTER);
         /*----------------*/
         /*   Z表示域      */
         /*----------------*/
         jPanel_ZZ_.add(jPanel_Zz_, BorderLayout.SOUTH);
         jPanel_Center_.add(jPanel_ZZ_);


         /*----------------------*/
         /* 計算指令コンポーネント設定 */
         /*----------------------*/
         /*----------------------*/
         /* 加減算・代入部       */
         /*----------------------*/
         jPanel_Calc1_.setLayout(new GridLayout(1, 0));
         jB_A_BpC_.setForeground(new java.awt.Color(255, 51, 51));
         // No action command is set, so the button text serves as it; jB_A_BpC_ActionPerformed
         // dispatches on this exact string, and renaming a button without changing the handler's
         // literal leaves the button doing nothing.
         jB_A_BpC_.setText("A=B+C");
         jB_A_BpC_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_BpC_ActionPerformed(evt);
               }
            });
         jPanel_Calc1_.add(jB_A_BpC_);

         jB_A_BmC_.setForeground(new java.awt.Color(255, 51, 51));
         jB_A_BmC_.setText("A=B-C");
         jB_A_BmC_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  // A=B-C shares the arithmetic handler; its command string selects the
                  // subtraction branch.
                  jB_A_BpC_ActionPerformed(evt);
               }
            });
         jPanel_Calc1_.add(jB_A_BmC_);

         jB_A_B_.setText("A=B");
         jB_A_B_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  // All six copy buttons (A=B, A=C, B=A, B=C, C=A, C=B) share
                  // jB_A_B_ActionPerformed, which tells them apart by their text.
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc1_.add(jB_A_B_);

         jB_A_C_.setText("A=C");
         jB_A_C_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc1_.add(jB_A_C_);

         // Fifth grid row: add, subtract and copies into A.
         jPanel_Center_.add(jPanel_Calc1_);


         /*--------------------*/
         /* A,B入力計算部      */
         /*--------------------*/
         jPanel_Calc2_.setLayout(new GridLayout(1, 0));
         jB_A_BkC_.setForeground(new java.awt.Color(255, 51, 51));
         jB_A_BkC_.setText("A=B*C");
         jB_A_BkC_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_BpC_ActionPerformed(evt);
               }
            });
         jPanel_Calc2_.add(jB_A_BkC_);

         jB_A_BwC_.setForeground(new java.awt.Color(255, 51, 51));
         jB_A_BwC_.setText("A=B/C");
         jB_A_BwC_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_BpC_ActionPerformed(evt);
               }
            });
         jPanel_Calc2_.add(jB_A_BwC_);

         jB_B_A_.setText("B=A");
         jB_B_A_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc2_.add(jB_B_A_);

         jB_B_C_.setText("B=C");
         jB_B_C_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc2_.add(jB_B_C_);

         // Sixth grid row: multiply, divide and copies into B.
         jPanel_Center_.add(jPanel_Calc2_);



         /*------------------*/
         /* Z,A 変換・代入部 */
         /*------------------*/
         jPanel_Calc3_.setLayout(new GridLayout(1, 0));
         // The two blue buttons move values between A and the Z row; both run
         // jB_Z_A_ActionPerformed.
         jB_Z_A_.setForeground(new java.awt.Color(51, 0, 255));
         jB_Z_A_.setText("Z=A");
         jB_Z_A_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_Z_A_ActionPerformed(evt);
               }
            });
         jPanel_Calc3_.add(jB_Z_A_);

         jB_A_Z_.setForeground(new java.awt.Color(51, 0, 255));
         jB_A_Z_.setText("A=Z");
         jB_A_Z_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_Z_A_ActionPerformed(evt);
               }
            });
         jPanel_Calc3_.add(jB_A_Z_);

         jB_C_A_.setText("C=A");
         jB_C_A_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc3_.add(jB_C_A_);

         jB_C_B_.setText("C=B");
         jB_C_B_.addActionListener(new ActionListener()
            {
               public void actionPerformed(ActionEvent evt)
               {
                  jB_A_B_ActionPerformed(evt);
               }
            });
         jPanel_Calc3_.add(jB_C_B_);
         jPanel_Center_.add(jPanel_Calc3_);
         // The grid goes in the centre of the outer BorderLayout and takes all the space the
         // spacers and the south panel leave.
         add(jPanel_Center_, BorderLayout.CENTER);
   }


   /*------------------------------*/
   /* Z,A 複素計算コンポーネント動作設定 */
   /*------------------------------*/
   private void jB_Z_A_ActionPerformed(ActionEvent evt)
   {
      // Both units are read up front; only the A=Z branch passes the H/F choice to the calculator.
      String UnitGMKHZ = jComboBox_Z_GMHz_.getSelectedItem().toString();
      String UnitFH    = jCombo_Z_FH_.getSelectedItem().toString();

      // A=Z converts the Z row's two values, frequency and both units into A's stored ZY and RI/MA
      // form.
      if ("A=Z".equals(evt.getActionCommand()))
      {
         // On success the answer pair is read from CompCalc at once, before any other call on the
         // shared object can replace it; on failure both A fields show "Error".
         if (CompCalc.Comvert_ZtoAR(A_zyg,A_mari,jT_Z_R_.getText(),jT_Z_I_.getText(),jT_Z_Freq_.getText(),
                                    UnitGMKHZ,UnitFH))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }
      // Z=A goes the other way, taking A in its stored form plus the frequency and its unit.
      if ("Z=A".equals(evt.getActionCommand()))
      {
         if (CompCalc.Comvert_AtoZR(A_zyg,A_mari,jT_A_R_.getText(),jT_A_I_.getText(),jT_Z_Freq_.getText(),
                                    UnitGMKHZ))
         {
            // Uses the int-argument overloads of the answer getters, unlike the other handlers.
            jT_Z_R_.setText(CompCalc.GetAns_X(4));
            jT_Z_I_.setText(CompCalc.GetAns_Y(4));
            // The calculator also reports which H/F item goes with the result; selecting it fires
            // the combo's listener, which stores it in Z_hf.
            jCombo_Z_FH_.setSelectedItem(CompCalc.Convert_Get_Unit());
         }
         else
         {
            jT_Z_R_.setText("Error");
            jT_Z_I_.setText("Error");
         }
      }

      UnitGMKHZ = null;
      UnitFH    = null;
   }


   /*--------------------------------*/
   /* A=B,B=A Completed Calc Part    */
   /*--------------------------------*/
   private void jB_A_B_ActionPerformed(ActionEvent evt)
   {
      // Each command copies one operand into another. Convert_SetR takes the target's ZY and RI/MA
      // choice first, then the source's, then the source's two text values, so the copy arrives in
      // the form the target row shows. For example, B=A with A in Z/RI and B in Y/MA passes
      // ("Y","MA","Z","RI", A's two fields).
      if ("A=B".equals(evt.getActionCommand()))
      {
         // A false return writes "Error" into both target fields and leaves the source row
         // untouched.
         if (CompCalc.Convert_SetR(A_zyg, A_mari, B_zyg, B_mari, jT_B_R_.getText(), jT_B_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }
      if ("A=C".equals(evt.getActionCommand()))
      {
         if (CompCalc.Convert_SetR(A_zyg, A_mari, C_zyg, C_mari, jT_C_R_.getText(), jT_C_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }
      // Roles are reversed here: A is the source and B the target.
      if ("B=A".equals(evt.getActionCommand()))
      {
         if (CompCalc.Convert_SetR(B_zyg, B_mari, A_zyg, A_mari, jT_A_R_.getText(), jT_A_I_.getText()))
         {
            jT_B_R_.setText(CompCalc.GetAns_X());
            jT_B_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_B_R_.setText("Error");
            jT_B_I_.setText("Error");
         }
      }
      if ("B=C".equals(evt.getActionCommand()))
      {
         if (CompCalc.Convert_SetR(B_zyg, B_mari, C_zyg, C_mari, jT_C_R_.getText(), jT_C_I_.getText()))
         {
            jT_B_R_.setText(CompCalc.GetAns_X());
            jT_B_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_B_R_.setText("Error");
            jT_B_I_.setText("Error");
         }
      }
      if ("C=A".equals(evt.getActionCommand()))
      {
         if (CompCalc.Convert_SetR(C_zyg, C_mari, A_zyg, A_mari, jT_A_R_.getText(), jT_A_I_.getText()))
         {
            jT_C_R_.setText(CompCalc.GetAns_X());
            jT_C_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_C_R_.setText("Error");
            jT_C_I_.setText("Error");
         }
      }
      if ("C=B".equals(evt.getActionCommand()))
      {
         if (CompCalc.Convert_SetR(C_zyg, C_mari, B_zyg, B_mari, jT_B_R_.getText(), jT_B_I_.getText()))
         {
            jT_C_R_.setText(CompCalc.GetAns_X());
            jT_C_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_C_R_.setText("Error");
            jT_C_I_.setText("Error");
         }
      }
   }


   /*-------------------------*/
   /* 基本複素計算コンポーネント動作設定 */
   /*-------------------------*/
   private void jB_A_BpC_ActionPerformed(ActionEvent evt)
   {
      // Each arithmetic command reads B and C and always writes A. The calculator gets the ZY and
      // RI/MA choices of A, B and C, followed by B's and C's text values, and the answer comes
      // back through GetAns_X and GetAns_Y.
      if ("A=B+C".equals(evt.getActionCommand()))
      {
         if (CompCalc.CalcPlusR(A_zyg,A_mari,B_zyg,B_mari,C_zyg,C_mari,
                                jT_B_R_.getText(),jT_B_I_.getText(),jT_C_R_.getText(),jT_C_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }

      if ("A=B-C".equals(evt.getActionCommand()))
      {
         if (CompCalc.CalcMinusR(A_zyg,A_mari,B_zyg,B_mari,C_zyg,C_mari,
                                 jT_B_R_.getText(),jT_B_I_.getText(),jT_C_R_.getText(),jT_C_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }

      if ("A=B*C".equals(evt.getActionCommand()))
      {
         if (CompCalc.CalcKakeR(A_zyg,A_mari,B_zyg,B_mari,C_zyg,C_mari,
                                jT_B_R_.getText(),jT_B_I_.getText(),jT_C_R_.getText(),jT_C_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }

      if ("A=B/C".equals(evt.getActionCommand()))
      {
         // Division follows the same pattern; a false return puts "Error" in both A fields.
         if (CompCalc.CalcWariR(A_zyg,A_mari,B_zyg,B_mari,C_zyg,C_mari,
                                jT_B_R_.getText(),jT_B_I_.getText(),jT_C_R_.getText(),jT_C_I_.getText()))
         {
            jT_A_R_.setText(CompCalc.GetAns_X());
            jT_A_I_.setText(CompCalc.GetAns_Y());
         }
         else
         {
            jT_A_R_.setText("Error");
            jT_A_I_.setText("Error");
         }
      }

   }


   /*----------------------*/
   /* 周波数単位変更設定部 */
   /*----------------------*/
   private void jComboBox_Z_GMHz_ActionPerformed(ActionEvent evt)  /* 周波数単位 変更設定 */
   {
      // Runs for both Z-row combos, so each part tests its own combo against the stored choice and
      // does nothing if it is unchanged; equals works against the selected item because the models
      // hold Strings.
      if (false==Z_gmkh.equals(jComboBox_Z_GMHz_.getSelectedItem()))
      {
         String FreqNewUnit = jComboBox_Z_GMHz_.getSelectedItem().toString();
         String Temp_Freq_String = jT_Z_Freq_.getText();
         // Rescaling needs the old unit from Z_gmkh and the new one from the combo, so Z_gmkh is
         // updated only after this call; swapping the two lines would pass the same unit twice.
         // String.valueOf turns the calculator's result into text.
         jT_Z_Freq_.setText(String.valueOf(CompCalc.Z_Freq_Unit_Set(Z_gmkh,FreqNewUnit,Temp_Freq_String)));
         Z_gmkh = FreqNewUnit;
         Temp_Freq_String = null;
         FreqNewUnit      = null;
      }

      // Only records the H/F choice; no value is converted when it changes.
      if (false==Z_hf.equals(jCombo_Z_FH_.getSelectedItem()))
      {
         Z_hf = jCombo_Z_FH_.getSelectedItem().toString();
      }
   }

   /*----------------------*/
   /* RI/MA 表示形式変更   */
   /*----------------------*/
   private void jCombo_A_MA_ActionPerformed(ActionEvent evt)
   {
      // Shared by the three RI/MA combos: each operand whose combo differs from its stored choice
      // is converted in place. Convert_Set receives the new ZY item, the stored ZY, the new RI/MA
      // item, the stored RI/MA and the two text values; the converted pair comes back through
      // Get_AX and Get_AY. For example, switching A from RI to MA while A is in Z passes
      // ("Z","Z","MA","RI", A's fields).
      if (false==A_mari.equals(jCombo_A_MA_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_A_ZY_.getSelectedItem().toString(),
                              A_zyg,jCombo_A_MA_.getSelectedItem().toString(),
                              A_mari,jT_A_R_.getText(),jT_A_I_.getText());
         jT_A_R_.setText(CompCalc.Get_AX());
         jT_A_I_.setText(CompCalc.Get_AY());
         // The stored choice is updated last, because the call above needs the old value.
         A_mari = jCombo_A_MA_.getSelectedItem().toString();
      }
      if (false==B_mari.equals(jCombo_B_MA_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_B_ZY_.getSelectedItem().toString(),
                              B_zyg,jCombo_B_MA_.getSelectedItem().toString(),
                              B_mari,jT_B_R_.getText(),jT_B_I_.getText());
         jT_B_R_.setText(CompCalc.Get_AX());
         jT_B_I_.setText(CompCalc.Get_AY());
         B_mari = jCombo_B_MA_.getSelectedItem().toString();
      }
      if (false==C_mari.equals(jCombo_C_MA_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_C_ZY_.getSelectedItem().toString(),
                              C_zyg,jCombo_C_MA_.getSelectedItem().toString(),
                              C_mari,jT_C_R_.getText(),jT_C_I_.getText());
         jT_C_R_.setText(CompCalc.Get_AX());
         jT_C_I_.setText(CompCalc.Get_AY());
         C_mari = jCombo_C_MA_.getSelectedItem().toString();
      }
   }


   /*----------------------*/
   /* ZY単位変更           */
   /*----------------------*/
   private void jCombo_A_ZY_ActionPerformed(ActionEvent evt)
   {
      // Same scheme for the ZY combos. The new ZY item and the stored one are passed together with
      // the RI/MA combo item and the stored RI/MA choice, which match once the RI/MA handler has
      // run, so only the ZY form changes.
      if (false==A_zyg.equals(jCombo_A_ZY_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_A_ZY_.getSelectedItem().toString(),
                              A_zyg, jCombo_A_MA_.getSelectedItem().toString(),
                              A_mari,jT_A_R_.getText(),jT_A_I_.getText());
         jT_A_R_.setText(CompCalc.Get_AX());
         jT_A_I_.setText(CompCalc.Get_AY());
         // A_zyg changes only after the conversion, so the calculator sees the old form.
         A_zyg = jCombo_A_ZY_.getSelectedItem().toString();
      }
      if (false==B_zyg.equals(jCombo_B_ZY_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_B_ZY_.getSelectedItem().toString(),
                              B_zyg, jCombo_B_MA_.getSelectedItem().toString(),
                              B_mari,jT_B_R_.getText(),jT_B_I_.getText());
            jT_B_R_.setText(CompCalc.Get_AX());
            jT_B_I_.setText(CompCalc.Get_AY());
         B_zyg = jCombo_B_ZY_.getSelectedItem().toString();
      }
      if (false==C_zyg.equals(jCombo_C_ZY_.getSelectedItem()))
      {
         CompCalc.Convert_Set(jCombo_C_ZY_.getSelectedItem().toString(),
                              C_zyg, jCombo_C_MA_.getSelectedItem().toString(),
                              C_mari,jT_C_R_.getText(),jT_C_I_.getText());
         jT_C_R_.setText(CompCalc.Get_AX());
         jT_C_I_.setText(CompCalc.Get_AY());
         C_zyg = jCombo_C_ZY_.getSelectedItem().toString();
      }
   }








   /*==========================================*/
   /* データファイル出力             */
   /*------------------------------------------*/
   String toFile()
   {
      String OutputDataString = "";
      // Defaults to "M/A" and switches to "R/I" only when the combo shows "RI", so the file uses
      // the slash forms rather than the stored "RI"/"MA".
      String Aa_mari          = "M/A";
      String Ba_mari          = "M/A";
      String Ca_mari          = "M/A";

      if (jCombo_A_MA_.getSelectedItem().equals("RI"))Aa_mari ="R/I";
      if (jCombo_B_MA_.getSelectedItem().equals("RI"))Ba_mari ="R/I";
      if (jCombo_C_MA_.getSelectedItem().equals("RI"))Ca_mari ="R/I";

      // Writes four whitespace-separated lines in the fixed token order fromFile expects: tokens
      // 1-5 for A, 6-10 for B, 11-15 for C and 16-21 for Z. With the start-up values this gives "A
      // Z R/I 5.0E1 0.0", the same lines for B and C, then "Z 1.0 GHz 5.0E1 0.0 H". Field text
      // containing spaces would add tokens and shift every later position when read back.
      OutputDataString = ("A"+" "+
                            A_zyg+" "+Aa_mari+" "+jT_A_R_.getText()+" "+jT_A_I_.getText()+"\n"+
                          "B"+" "+
                            B_zyg+" "+Ba_mari+" "+jT_B_R_.getText()+" "+jT_B_I_.getText()+"\n"+
                          "C"+" "+
                            C_zyg+" "+Ca_mari+" "+jT_C_R_.getText()+" "+jT_C_I_.getText()+"\n"+
                          "Z"+" "+
                            jT_Z_Freq_.getText()+" "+
                            jComboBox_Z_GMHz_.getSelectedItem().toString()+" "+
                            jT_Z_R_.getText()+" "+
                            jT_Z_I_.getText()+" "+
                            jCombo_Z_FH_.getSelectedItem().toString()+"\n");
      Aa_mari = null;
      Ba_mari = null;
      Ca_mari = null;

      return OutputDataString;
   }


   /*===========================================*/
   /* ファイルからのデータ入力展開        */
   /*-------------------------------------------*/
   boolean fromFile(String InputDataString)
   {
      String A_ZY_ = ""; String B_ZY_ = ""; String C_ZY_ = ""; String Z_ZY_ = "";
      String A_R_  = ""; String A_I_  = ""; String B_R_  = ""; String B_I_  = "";
      String C_R_  = ""; String C_I_  = ""; String CheckS = "";
      int numS     = 0;
      boolean Ck_1st = true;
      boolean ZYG  = true;

      // Splits on newline, tab, carriage return and space, so line breaks carry no meaning and
      // tokens are known only by their running count numS. An empty string yields no tokens, and
      // the method returns true with nothing changed.
      StringTokenizer EvString = new StringTokenizer(InputDataString, "\n\t\r ");

      while (EvString.hasMoreTokens())
         {
            numS++;
            CheckS = EvString.nextToken();
            /*****************************************/
            /* Hierarchy data check 1                */
            /*****************************************/
            if (numS == 1)
            {
               // Token 1 must be "A", and tokens 6, 11 and 16 must be "B", "C" and "Z". A failed
               // check clears Ck_1st and the loop breaks, while the tokens before it stay applied
               // to the widgets.
               if (false==CheckS.equals("A"))
               {
                  Ck_1st = false;
               }
            }
            if (false==Ck_1st)
            {
               break;
            }
            if (numS == 6)
            {
               if (false==CheckS.equals("B"))
               {
                  Ck_1st = false;
               }
            }
            if (false==Ck_1st)
            {
               break;
            }
            if (numS == 11)
            {
               if (false==CheckS.equals("C"))
               {
                  Ck_1st = false;
               }
            }
            if (false==Ck_1st)
            {
               break;
            }
            if (numS == 16)
            {
               if (false==CheckS.equals("Z"))
               {
                  Ck_1st = false;
               }
            }
            /*****************************************/
            /* Hierarchy data check 2                */
            /*****************************************/
            ZYG = false;
            // Tokens 2, 7 and 12 must be one of the five ZY names. A valid name is selected in the
            // combo first; its listener converts the row's current fields from the old form, and
            // the name is then stored. The row's numbers are overwritten afterwards by tokens 4-5,
            // 9-10 or 14-15.
            if (numS == 2 ){ZYG = true;}
            if (numS == 7 ){ZYG = true;}
            if (numS == 12){ZYG = true;}
            if (ZYG)
            {
               if (false==(CheckS.equals("Z") ||
                           CheckS.equals("Y") ||
                           CheckS.equals("Z/Zo") ||
                           CheckS.equals("Y/Yo") ||
                           CheckS.equals("Gamma")))
               {
                  Ck_1st = false;
               }
               if (Ck_1st)
               {
                  if (numS == 2 ){jCombo_A_ZY_.setSelectedItem(CheckS); A_zyg = CheckS;}
                  if (numS == 7 ){jCombo_B_ZY_.setSelectedItem(CheckS); B_zyg = CheckS;}
                  if (numS == 12){jCombo_C_ZY_.setSelectedItem(CheckS); C_zyg = CheckS;}
               }
            }
            if (false == Ck_1st)
            {
               break;
            }
            /*****************************************/
            /* Hierarchy data check 3                */
            /*****************************************/
            ZYG = false;
            if (numS == 3        ){ZYG = true;}
            if (numS == 8        ){ZYG = true;}
            if (numS == 13       ){ZYG = true;}
            if (ZYG)
            {
               // Tokens 3, 8 and 13 hold the RI/MA choice in slash form and are mapped to the
               // combo item; any other text fails the load. The stored choice is set before
               // setSelectedItem, so the RI/MA listener finds no difference and leaves the fields
               // unconverted.
               if (CheckS.equals("M/A"))
               {
               CheckS = "MA";
               }
               else if (CheckS.equals("R/I"))
               {
                  CheckS = "RI";
               }
               else
               {
                  Ck_1st = false;
               }
               if (Ck_1st)
               {
                  if (numS == 3){A_mari = CheckS; jCombo_A_MA_.setSelectedItem(A_mari);}
                  if (numS == 8){B_mari = CheckS; jCombo_B_MA_.setSelectedItem(B_mari);}
                  if (numS == 13){C_mari = CheckS; jCombo_C_MA_.setSelectedItem(C_mari);}
               }
            }
            if (false == Ck_1st)
            {
               break;
            }
            /*****************************************/
            /* Hierarchy data check 4                */
            /*****************************************/
            ZYG = false;
            // Numeric tokens are copied into the text fields as they stand: 4/5, 9/10 and 14/15
            // are each operand's two values, 17 is the frequency, and 19 and 20 are the Z values.
            // For "A Z R/I 5.0E1 0.0", token 4 puts 5.0E1 in jT_A_R_ and token 5 puts 0.0 in
            // jT_A_I_.
            if (numS == 4){ZYG = true;}
            if (numS == 9){ZYG = true;}
            if (numS == 14){ZYG = true;}

            if (numS == 5)  {ZYG = true;}
            if (numS == 10) {ZYG = true;}
            if (numS == 15) {ZYG = true;}

            if (numS == 17) {ZYG = true;}


            if (numS == 19) {ZYG = true;}
            if (numS == 20) {ZYG = true;}



            if (ZYG && Ck_1st)
            {

               if (numS == 4){jT_A_R_.setText(CheckS);}
               if (numS == 9){jT_B_R_.setText(CheckS);}
               if (numS == 14){jT_C_R_.setText(CheckS);}

               if (numS == 5)
                  jT_A_I_.setText(CheckS);

               if (numS == 10)
                  jT_B_I_.setText(CheckS);

               if (numS == 15)
                  jT_C_I_.setText(CheckS);

               if (numS == 17)
                  jT_Z_Freq_.setText(CheckS);

               if (numS == 19)
                  jT_Z_R_.setText(CheckS);

               if (numS == 20)
                  jT_Z_I_.setText(CheckS);
            }
            if (Ck_1st)
            {
               ZYG = false;
               // Token 18 must be Hz, KHz, MHz or GHz. Z_gmkh is set before the combo, so the unit
               // listener sees no change and does not rescale the frequency just read from token
               // 17.
               if (numS == 18)
               {
                  ZYG = true;
                  if (ZYG)
                  {
                     if (false==(CheckS.equals("Hz") ||
                                 CheckS.equals("KHz") ||
                                 CheckS.equals("MHz") ||
                                 CheckS.equals("GHz")))
                     {
                        Ck_1st = false;
                     }
                     if (Ck_1st && numS == 18){Z_gmkh = CheckS; jComboBox_Z_GMHz_.setSelectedItem(CheckS);}
                  }
               }
               if (Ck_1st)
               {
                  ZYG = false;
                  // Token 21 must be H or F; selecting it lets the Z-row handler record it in
                  // Z_hf. Tokens after 21 match no position and are ignored.
                  if (numS == 21)
                  {
                     ZYG = true;
                     if (ZYG)
                     {
                       if (false==(CheckS.equals("H") ||
                                   CheckS.equals("F")))
                       {
                       Ck_1st = false;
                       }
                       if (Ck_1st && numS == 21 ){jCombo_Z_FH_.setSelectedItem(CheckS);}
                     }
                  }
               }
               else
               {
                  break;
               }
            }
            else
            {
               break;
            }
         }
         // True means every token checked was valid; input shorter than 21 tokens also returns
         // true after applying only the tokens present.
         return Ck_1st;
      }






   /*=============================================*/
   /* A,B,C を Gamma(RI) に変換して保持         */
   /*---------------------------------------------*/
   public void SetDataS()
   {
      AXS   = "";
      AYS   = "";
      BXS   = "";
      BYS   = "";
      CXS   = "";
      CYS   = "";

      // Converts each operand from its stored ZY and RI/MA form into "Gamma" in "RI" form, with
      // the destination pair first as in the copy buttons. A failure marks only that operand's
      // pair "Error", and the other operands are still converted.
      if (CompCalc.Convert_SetR("Gamma", "RI", A_zyg , A_mari, jT_A_R_.getText(),jT_A_I_.getText()))
      {
          AXS = CompCalc.GetAns_X();
          AYS = CompCalc.GetAns_Y();
      }
      else
      {
          AXS = "Error";
          AYS = "Error";
      }
      if (CompCalc.Convert_SetR("Gamma", "RI",B_zyg, B_mari, jT_B_R_.getText(),jT_B_I_.getText()))
      {
          BXS = CompCalc.GetAns_X();
          BYS = CompCalc.GetAns_Y();
      }
      else
      {
          BXS = "Error";
          BYS = "Error";
      }
      if (CompCalc.Convert_SetR("Gamma", "RI",C_zyg, C_mari, jT_C_R_.getText(),jT_C_I_.getText()))
      {
          CXS = CompCalc.GetAns_X();
          CYS = CompCalc.GetAns_Y();
      }
      else
      {
          CXS = "Error";
          CYS = "Error";
      }
   }

   /**
    * Getters for the SetDataS results; call SetDataS first, or they return empty strings or the
    * values from an earlier call.
    */
   public String GetDataAx() {return(AXS);}
   public String GetDataAy() {return(AYS);}

   public String GetDataBx() {return(BXS);}
   public String GetDataBy() {return(BYS);}

   public String GetDataCx() {return(CXS);}
   public String GetDataCy() {return(CYS);}


   /**
    * Fills one shared 3 by 4 array with each operand's ZY choice, stored RI/MA choice and two text
    * values, one row per operand in A, B, C order. The same array object comes back on every call,
    * so a later call overwrites what an earlier caller holds. Unlike toFile, column 1 holds "RI"
    * or "MA" without a slash.
    */
   public String[][] getPrint()
   {
      StringData[0][0] = A_zyg;
      StringData[0][1] = A_mari;
      StringData[0][2] = jT_A_R_.getText();
      StringData[0][3] = jT_A_I_.getText();

      StringData[1][0] = B_zyg;
      StringData[1][1] = B_mari;
      StringData[1][2] = jT_B_R_.getText();
      StringData[1][3] = jT_B_I_.getText();

      StringData[2][0] = C_zyg;
      StringData[2][1] = C_mari;
      StringData[2][2] = jT_C_R_.getText();
      StringData[2][3] = jT_C_I_.getText();


      return(StringData);
   }


   /**
    * Buffer reused by getPrint; as an instance field initializer it is created before the
    * constructor body runs, even though it is declared last.
    */
   private String[][] StringData = new String[3][4];
}
