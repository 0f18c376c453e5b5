/*
 * Builds a Swing calculator panel with a display field, a row of memory and status labels, and a 9
 * by 5 grid of buttons, and sends every button press to one handler that dispatches on the
 * button's text. The handler keeps three strings: the expression last sent to evaluation, so the
 * << key can restore it; the memory expression built up by M+ and M-; and the raw result. Keys
 * other than EXE are passed with the display text to Mouse_Input_Charactor_Control, and its return
 * value is shown. On EXE the text goes through a chain of Science_Check_FunctionS checks, then
 * Science_CompressAndCalc_FunctionS computes it and FormaterClass formats it. The constructor's
 * size arguments must be stored before the components are built.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The panel owns both the widget tree and the calculator state. Every other method it declares is
 * private, so after construction all behaviour runs through the button listeners.
 */
public class ScienceTab extends JPanel {

    /** Creates new form ScienceTab */
    ScienceTab(int Xsize,int Ysize) {
        // Xz and Yz are set before initComponents because it reads them for the preferred size.
        // Reversing the order would leave the panel at the field defaults of 0 by 0.
        Xz=Xsize;
        Yz=Ysize;
        initComponents();
    }  
    /**
     * Turns a parsed result into display text. Only the EXE branch uses it, with Science_Format as
     * the second argument.
     */
    public   FormaterClass FormaterS            = new  FormaterClass();
    /**
     * CalculationS returns its result as a string, which the handler scans for "Error" and
     * "Infinity" before parsing it.
     */
    private  Science_CompressAndCalc_FunctionS ScienceClass=new Science_CompressAndCalc_FunctionS();
    /**
     * Runs the syntax checks on the display text before any calculation. check_Char_GetError and
     * NumberOfUnNoun also supply the text of the status messages.
     */
    private  Science_Check_FunctionS           ScienceX=new Science_Check_FunctionS();//定義処理
    /**
     * Receives each key with the current display text and returns the new display text. MR uses a
     * three-argument form that also takes the memory expression.
     */
    private  Mouse_Input_Charactor_Control Science_Calc_Key_Input_Charactor=new Mouse_Input_Charactor_Control();
    private int Xz=0;
    private int Yz=0;
    /**
     * Holds the expression as it stood when EXE was pressed, so << can put it back in place of the
     * result. Any key except EXE and << empties it, and so do AC and a restore, so << restores
     * only when the previous key was EXE.
     */
    private String ScienceString1="";
    /**
     * Memory is kept as an expression string, not a number. If the input control returns the entry
     * unchanged, M+ on 5 then M- on 2 gives 5-(2). An empty string means no memory, and MC empties
     * it.
     */
    private String ScienceString2="";
    /**
     * Raw result string from CalculationS. It is reset before each evaluation and read only within
     * the same press.
     */
    private String Science_Answer="";
    /**
     * Passed to Set_String as its second argument whenever a result in range is shown.
     */
    private int Science_Format=12;
    /**
     * jPanel1 holds jPanel7 in its centre, and jPanel7 holds jPanel9. The north of jPanel9 is the
     * display row and its centre is jPanel11, where the label row sits above the button grid.
     */
    private void initComponents() {
	jPanel1 = new JPanel();
	jPanel2 = new JPanel();
	jPanel3 = new JPanel();
	jPanel4 = new JPanel();
	jPanel6 = new JPanel();
	jPanel7 = new JPanel();
	jPanel9 = new JPanel();
	jPanel10 = new JPanel();
	jTNumber_ = new JTextField();
	jPanel11 = new JPanel();
	jPanel12 = new JPanel();
	jLMemory_ = new JLabel();
	jLabel2 = new JLabel();
	jLStatus_ = new JLabel();
	jPanel13 = new JPanel();
	jB_arc_ = new JButton();
	jB_hyp_ = new JButton();
	jB_PI_ = new JButton();
	jB_10x_ = new JButton();
	jB_ex_ = new JButton();
	jB_sin_ = new JButton();
	jB_cos_ = new JButton();
	jB_tan_ = new JButton();
	jB_log_ = new JButton();
	jB_ln_ = new JButton();
	jB_sqrt_ = new JButton();
	jB_Open_ = new JButton();
	jB_Close_ = new JButton();
	jB_x2_ = new JButton();
	jB_x_ = new JButton();
	jB_fact_ = new JButton();
	jB_Rshift_ = new JButton();
	jB_Lshift_ = new JButton();
	jB_abs_ = new JButton();
	jB_int_ = new JButton();
	jB_MC_ = new JButton();
	jB_MR_ = new JButton();
	jB_Mp_ = new JButton();
	jB_Mm_ = new JButton();
	jB_DEL_ = new JButton();
	jB_7_ = new JButton();
	jB_8_ = new JButton();
	jB_9_ = new JButton();
	jB_Waru_ = new JButton();
	jB_AC_ = new JButton();
	jB_4_ = new JButton();
	jB_5_ = new JButton();
	jB_6_ = new JButton();
	jB_Kake_ = new JButton();
	jB_E_ = new JButton();
	jB_1_ = new JButton();
	jB_2_ = new JButton();
	jB_3_ = new JButton();
	jB_Hiku_ = new JButton();
	jB_00_ = new JButton();
	jB_0_ = new JButton();
	jB_point_ = new JButton();
	jB_EXE_ = new JButton();
	jB_Tasu_ = new JButton();
	jB_000_ = new JButton();

	setLayout(new BorderLayout());

	// The constructor arguments set only the preferred size; the actual size is left to the
	// parent's layout manager.
	setPreferredSize(new Dimension(Xz, Yz));
	jPanel1.setLayout(new BorderLayout());

	// jPanel2, jPanel3, jPanel4 and jPanel6 are added empty on the four edges and get no further
	// setup, so they add only their default sizes around the centre.
	jPanel1.add(jPanel2, BorderLayout.WEST);

	jPanel1.add(jPanel3, BorderLayout.EAST);

	jPanel1.add(jPanel4, BorderLayout.SOUTH);

	jPanel1.add(jPanel6, BorderLayout.NORTH);

	jPanel7.setLayout(new BorderLayout());

	jPanel9.setLayout(new BorderLayout());

	// GridLayout(1, 0) means one row with as many columns as needed, so the single text field
	// stretches over the full width.
	jPanel10.setLayout(new GridLayout(1, 0));

	jTNumber_.setBackground(Color.lightGray);
	// Because it is not editable, after this starting text it changes only through the handler.
	// The handler also reads it back with getText as its working expression.
	jTNumber_.setEditable(false);
	jTNumber_.setFont(new Font("Dialog", Font.PLAIN, 14));
	jTNumber_.setHorizontalAlignment(SwingConstants.RIGHT);
	// Any key other than << or >> first clears this text, because the status label starts at "=".
	// M+ and M- read the display before that clearing, so they can still pick up "0.0".
	jTNumber_.setText("0.0");
	jPanel10.add(jTNumber_);

	jPanel9.add(jPanel10, BorderLayout.NORTH);

	jPanel11.setLayout(new BorderLayout());
	jPanel12.setLayout(new BorderLayout());

	jLMemory_.setForeground(Color.blue);
	jLMemory_.setHorizontalAlignment(SwingConstants.LEFT);
	jPanel12.add(jLMemory_, BorderLayout.WEST);

	jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
	// The run of spaces keeps the centre of the label row from collapsing between the memory and
	// status labels.
	jLabel2.setText("                ");
	jPanel12.add(jLabel2, BorderLayout.CENTER);

	jLStatus_.setHorizontalAlignment(SwingConstants.LEFT);
	// Besides showing status, this label's text acts as a flag: while it reads "=", the next key
	// clears the display first. It holds "=" at start and after AC. Any other key replaces it with
	// the key's text, and EXE replaces it with "OK" or an error message.
	jLStatus_.setText("=");
	jPanel12.add(jLStatus_, BorderLayout.EAST);

	jPanel11.add(jPanel12, BorderLayout.NORTH);

	// The 9 rows of 5 hold exactly the 45 buttons added below. GridLayout fills row by row in add
	// order, so moving or inserting an add call shifts every later button.
	jPanel13.setLayout(new GridLayout(9, 5));

	jB_arc_.setForeground(Color.red);
	jB_arc_.setText("arc");
	// No action command is set on any button, so Swing uses the button text as the command. The
	// handler compares against these exact strings, so relabelling a button changes what it does.
	jB_arc_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_arc_);

	jB_hyp_.setForeground(Color.red);
	jB_hyp_.setText("hyp");
	jB_hyp_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_hyp_);

	jB_PI_.setForeground(Color.blue);
	jB_PI_.setText("PI");
	jB_PI_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_PI_);

	jB_10x_.setForeground(Color.blue);
	jB_10x_.setText("10^x");
	jB_10x_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_10x_);

	jB_ex_.setForeground(Color.blue);
	jB_ex_.setText("e^x");
	jB_ex_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_ex_);

	jB_sin_.setForeground(Color.blue);
	jB_sin_.setText("sin()");
	jB_sin_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_sin_);

	jB_cos_.setForeground(Color.blue);
	jB_cos_.setText("cos()");
	jB_cos_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_cos_);

	jB_tan_.setForeground(Color.blue);
	jB_tan_.setText("tan()");
	jB_tan_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_tan_);

	jB_log_.setForeground(Color.blue);
	jB_log_.setText("log()");
	jB_log_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_log_);

	jB_ln_.setForeground(Color.blue);
	jB_ln_.setText("ln()");
	jB_ln_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_ln_);

	jB_sqrt_.setForeground(Color.blue);
	jB_sqrt_.setText("sqrt()");
	jB_sqrt_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_sqrt_);

	jB_Open_.setForeground(Color.blue);
	jB_Open_.setText("(");
	jB_Open_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Open_);

	jB_Close_.setForeground(Color.blue);
	jB_Close_.setText(")");
	jB_Close_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Close_);

	jB_x2_.setForeground(Color.blue);
	jB_x2_.setText("x^2");
	jB_x2_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_x2_);

	jB_x_.setForeground(Color.blue);
	jB_x_.setText("^");
	jB_x_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_x_);

	jB_fact_.setForeground(Color.blue);
	jB_fact_.setText("fact()");
	jB_fact_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_fact_);

	jB_Rshift_.setForeground(Color.blue);
	jB_Rshift_.setText(">>");
	jB_Rshift_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Rshift_);

	jB_Lshift_.setForeground(Color.blue);
	jB_Lshift_.setText("<<");
	jB_Lshift_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Lshift_);

	jB_abs_.setForeground(Color.blue);
	jB_abs_.setText("abs()");
	jB_abs_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_abs_);

	jB_int_.setForeground(Color.blue);
	jB_int_.setText("int()");
	jB_int_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_int_);

	jB_MC_.setForeground(Color.blue);
	jB_MC_.setText("MC");
	jB_MC_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_MC_);

	jB_MR_.setForeground(Color.blue);
	jB_MR_.setText("MR");
	jB_MR_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_MR_);

	jB_Mp_.setForeground(Color.blue);
	jB_Mp_.setText("M+");
	jB_Mp_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Mp_);

	jB_Mm_.setForeground(Color.blue);
	jB_Mm_.setText("M-");
	jB_Mm_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Mm_);

	jB_DEL_.setForeground(Color.blue);
	jB_DEL_.setText("DEL");
	jB_DEL_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_DEL_);

	// Colour is set only on function, memory, clear and E keys; digits, operators, point and EXE
	// keep the default.
	jB_7_.setText("7");
	jB_7_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_7_);

	jB_8_.setText("8");
	jB_8_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_8_);

	jB_9_.setText("9");
	jB_9_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_9_);

	jB_Waru_.setText("/");
	jB_Waru_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Waru_);

	jB_AC_.setForeground(Color.red);
	jB_AC_.setText("AC");
	jB_AC_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_AC_);

	jB_4_.setText("4");
	jB_4_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_4_);

	jB_5_.setText("5");
	jB_5_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_5_);

	jB_6_.setText("6");
	jB_6_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_6_);

	jB_Kake_.setText("*");
	jB_Kake_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Kake_);

	jB_E_.setForeground(Color.blue);
	jB_E_.setText("E");
	jB_E_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_E_);

	jB_1_.setText("1");
	jB_1_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_1_);

	jB_2_.setText("2");
	jB_2_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_2_);

	jB_3_.setText("3");
	jB_3_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_3_);

	jB_Hiku_.setText("-");
	jB_Hiku_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Hiku_);

	jB_00_.setText("00");
	jB_00_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_00_);

	jB_0_.setText("0");
	jB_0_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_0_);

	jB_point_.setText(".");
	jB_point_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_point_);

	// EXE is the only command the handler evaluates, and it is also kept out of the generic input
	// step near the end of the handler.
	jB_EXE_.setText("EXE");
	jB_EXE_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_EXE_);

	jB_Tasu_.setText("+");
	jB_Tasu_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_Tasu_);

	jB_000_.setText("000");
	jB_000_.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		jB_EXE_ActionPerformed(evt);
	    }
	});

	jPanel13.add(jB_000_);

	jPanel11.add(jPanel13, BorderLayout.CENTER);

	jPanel9.add(jPanel11, BorderLayout.CENTER);

	jPanel7.add(jPanel9, BorderLayout.CENTER);

	jPanel1.add(jPanel7, BorderLayout.CENTER);

	add(jPanel1, BorderLayout.CENTER);

    }
    /**
     * Components are kept as fields so the handler can read and write the display, memory and
     * status labels; most panels and buttons are touched only in initComponents.
     */
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JButton jB_Mp_;
    private JButton jB_AC_;
    private JButton jB_Hiku_;
    private JButton jB_abs_;
    private JLabel jLMemory_;
    private JButton jB_MR_;
    private JButton jB_x2_;
    private JButton jB_Open_;
    private JButton jB_1_;
    private JButton jB_ex_;
    private JPanel jPanel7;
    private JButton jB_Kake_;
    private JLabel jLStatus_;
    private JPanel jPanel4;
    private JButton jB_00_;
    private JButton jB_8_;
    private JButton jB_EXE_;
    private JButton jB_000_;
    private JPanel jPanel12;
    private JButton jB_9_;
    private JButton jB_log_;
    private JButton jB_tan_;
    private JButton jB_MC_;
    private JButton jB_point_;
    private JButton jB_Mm_;
    private JButton jB_7_;
    private JButton jB_Lshift_;
    private JButton jB_x_;
    private JButton jB_DEL_;
    private JButton jB_ln_;
    private JPanel jPanel3;
    private JButton jB_0_;
    private JButton jB_4_;
    private JButton jB_E_;
    private JButton jB_5_;
    private JButton jB_3_;
    private JButton jB_Close_;
    private JButton jB_Rshift_;
    private JPanel jPanel9;
    private JButton jB_fact_;
    private JButton jB_10x_;
    private JTextField jTNumber_;
    private JButton jB_hyp_;
    private JButton jB_int_;
    private JPanel jPanel6;
    private JButton jB_Waru_;
    private JPanel jPanel13;
    private JButton jB_arc_;
    private JButton jB_cos_;
    private JButton jB_PI_;
    private JButton jB_sqrt_;
    private JButton jB_Tasu_;
    private JLabel jLabel2;
    private JButton jB_6_;
    private JButton jB_sin_;
    private JPanel jPanel2;
    private JButton jB_2_;
    // End of variables declaration//GEN-END:variables
    private void jB_EXE_ActionPerformed(ActionEvent evt) {
	
	// M+ runs before the display is cleared below, so it captures the entry as shown. The 255
	// limit counts memory plus display: 250 characters of memory and a 5-character entry give 255,
	// which is not below 255, so memory stays unchanged with no message.
	if (evt.getActionCommand().equals("M+")) {//M+
            if (!ScienceString2.equals("")&& (ScienceString2.length()+jTNumber_.getText().length())<255) {
		ScienceString2=  ScienceString2 + "+"+ Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText());//括弧保留
            }
            // This is reached only with an empty memory, because the branch above never turns a
            // non-empty memory empty, so at most one of the two assignments runs.
            if (ScienceString2.equals("") && jTNumber_.getText().length()<255) {
		ScienceString2=  Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText());//括弧保留
            }
            // The M marker appears only when memory ended up non-empty; an oversized entry on an
            // empty memory leaves the label as it was.
            if (!ScienceString2.equals("")) {
		jLMemory_.setForeground(Color.blue);
		jLMemory_.setText("M");
            }
        }
        // M- follows the same rules as M+, but the entry is wrapped in parentheses after the
        // minus, so a compound entry such as 2+3 is subtracted as a whole: -(2+3) rather than
        // -2+3.
        if (evt.getActionCommand().equals("M-")) {//M-
            if (!ScienceString2.equals("")&& (ScienceString2.length()+jTNumber_.getText().length())<255) {
		ScienceString2= ScienceString2+"-" + "("+ Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText()) +")";//括弧保留
            }
            if (ScienceString2.equals("") && jTNumber_.getText().length()<255) {
		ScienceString2="-" + "(" + Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText())+")";//括弧保留
            }
            if (!ScienceString2.equals("")) {
		jLMemory_.setForeground(Color.blue);
		jLMemory_.setText("M");
            }
        }
        // MC drops the memory expression and the marker. The key still falls through to the status
        // and input steps below like any other key.
        if (evt.getActionCommand().equals("MC")) {//MC
            ScienceString2="";
            jLMemory_.setForeground(Color.blue);
            jLMemory_.setText("");
        }
        // Clears the entry while the status still reads "=", that is, at start or after AC, so the
        // first key begins a new entry. << and >> are exempt so those two keys act on the current
        // text.
        if (true != evt.getActionCommand().equals("<<") && true != evt.getActionCommand().equals(">>") && jLStatus_.getText().equals("=")) {
            jTNumber_.setText("");
        }
        // Records the key as status, which also ends the "=" state. AC and EXE overwrite it again
        // just below.
        jLStatus_.setText(evt.getActionCommand());        
        
	
        // AC restores the "=" state and forgets the last evaluated expression, but keeps the
        // memory.
        if (evt.getActionCommand().equals("AC")) {
            jLStatus_.setText("=");
            ScienceString1="";
        }
        //計算
        if (evt.getActionCommand().equals("EXE")) {
            // If EXE is pressed while the status reads "=", the display was just cleared above, so
            // 0.0 is evaluated.
            if (jTNumber_.getText().equals("")) {
                jTNumber_.setText("0.0");
            }
            jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText()));
	    // The expression is saved after the input control's pass but before the result replaces
	    // it, so << can restore what was evaluated.
	    ScienceString1=  jTNumber_.getText();
            // Each check runs only if the previous one passed, in this order: parentheses,
            // characters, character sequences, undefined names, then equation form. The first
            // failure writes its own message to the status label and leaves the expression on the
            // display.
            if( ScienceX.check_Parentheses( jTNumber_.getText()) ){//括弧整合処理
                if( ScienceX.check_Char( jTNumber_.getText())){//文字処理
                    if( ScienceX.check_CharChar( jTNumber_.getText())){//文字続け処理
                        // NumberOfUnNoun returns a count, and zero means pass. On failure it is
                        // called again to put the count in the message.
                        if( ScienceX.NumberOfUnNoun( jTNumber_.getText())==0){//未定義文字処理
                            // Check_Equation is given no text; it runs on the same ScienceX object
                            // after the four calls that were given it.
                            if(ScienceX.Check_Equation()){//式の整合処理
				// OK is written before calculation and stays even if the result becomes Error,
				// since the later failures change only the display.
				jLStatus_.setText("OK");				
				Science_Answer="";
				Science_Answer= ScienceClass.CalculationS(jTNumber_.getText());//最終計算結果
				// Any result containing Error or Infinity is shown as Error without being parsed.
				if( Science_Answer.indexOf("Error")==-1){//内部エラーチェック
				    if( Science_Answer.indexOf("Infinity")==-1){//桁溢れチェック
					try{
					    // Only results from -1.0E99 to 1.0E99 are shown. For example, "1.5E100"
					    // fails the upper test and becomes Error. "NaN" parses but fails both
					    // comparisons, so it also ends as Error, while text that does not parse at
					    // all is caught below.
					    if(Double.parseDouble(Science_Answer) <= 1.0E99 ){
						if(Double.parseDouble(Science_Answer) >= -1.0E99 ){
						    jTNumber_.setText(FormaterS.Set_String(Double.parseDouble(Science_Answer),Science_Format));
						} else {
						    jTNumber_.setText("Error");
						}
					    } else {
						jTNumber_.setText("Error");
					    }
					} catch (NumberFormatException easdfg) {
					    // Result text that is not a number lands here and is shown as Error, while
					    // the status keeps OK.
					    jTNumber_.setText("Error");
					}
				    }else{
					jTNumber_.setText("Error");
				    }
				} else {
				    jTNumber_.setText("Error");
				}
			    } else{jLStatus_.setText("Equation Error");}			    
			} else{jLStatus_.setText(ScienceX.NumberOfUnNoun( jTNumber_.getText())+" Undefind parameter ");}				
		    }else{jLStatus_.setText("Serial Error");}				    
		}else{jLStatus_.setText("'"+ScienceX.check_Char_GetError()+"' Undefind charactor ");}			    
	    }else{jLStatus_.setText(" '(',')' unmatched ");}	    
        }
        //計算END
        
        if (ScienceString1.equals("") && evt.getActionCommand().equals("<<")) {//削除時演算文字列未処理時
	    // With no saved expression, << edits the current display through the input control; with
	    // one saved, the branch below restores it instead. This test must come before the restore,
	    // which empties ScienceString1 and would otherwise let this branch also run on the
	    // restored text.
	    jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText()));
        }
        if (!evt.getActionCommand().equals("EXE") && !evt.getActionCommand().equals("<<")) {
            // Every key except EXE and << reaches the input control here, including M+, M-, MC,
            // MR, AC and >>, and each one discards the saved expression.
            jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),jTNumber_.getText()));
            ScienceString1="";
	}
        if (!ScienceString1.equals("") && evt.getActionCommand().equals("<<")) {//バックボタン処理
            // Puts back the expression from the last EXE in place of its result. Emptying the
            // saved copy sends the next << to the editing branch above.
            jTNumber_.setText(ScienceString1);
            ScienceString1="";
        }
	
        // MR runs after the generic input step above, so the three-argument call gets the display
        // as that step left it, together with the memory expression. With empty memory, MR only
        // goes through the generic step.
        if (evt.getActionCommand().equals("MR") && !ScienceString2.equals("")) {
	    jTNumber_.setText(Science_Calc_Key_Input_Charactor.MouseInputCharactorCheck(evt.getActionCommand(),ScienceString2 ,jTNumber_.getText())); 
	}
    }
   
}
