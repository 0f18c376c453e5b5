/*
 * Builds a Swing panel for a basic calculator with a read-only display, a status row and a 5×5
 * grid of keys, and forwards each key press to a BasicCalc instance. Each button's listener sends
 * the press to one of five handlers, grouped as digits, operators, memory keys, clear/sign/root
 * keys and AC. Each handler reads the button label through the action command. The handlers pass
 * that label and the current display text to BC and write the returned strings back to the display
 * and status labels. Calculator state lives in BC and also in the status label's text, which the
 * digit handler reads back as the previous key. Sign change and square root are worked out here;
 * the root result is formatted through FormaterClass.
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

/**
 * The panel is its own root container. Callers size it through the constructor and place it as one
 * component.
 */
public class BasicTab extends JPanel{

    /**
     * Stores the requested width and height before initComponents runs, because initComponents
     * uses them for the preferred size.
     */
    BasicTab(int Xsize,int Ysize){
        Xz=Xsize;
        Yz=Ysize;
        initComponents();
    }
    
    /**
     * Creates every component first, then lays them out. Listeners are attached as each key is
     * added, so the order of the add calls sets each key's place in the grid.
     */
    private void initComponents(){
        this.jPanel2 = new JPanel();
        this.jPanel3 = new JPanel();
        this.jPanel4 = new JPanel();
        this.jPanel5 = new JPanel();
        this.jPanel6 = new JPanel();
        this.jPanel7 = new JPanel();
        this.jTFBT = new JTextField();
        this.jPanel8 = new JPanel();
        this.jPanel9 = new JPanel();
        this.jLBT_M_STATUS_ = new JLabel();
        this.jLBT_SPACE_ = new JLabel();
        this.jLBT_STATUS_ = new JLabel();
        this.jPanel10 = new JPanel();
        this.jBT_MC_ = new JButton();
        this.jBT_MR_ = new JButton();
        this.jBT_MP_ = new JButton();
        this.jBT_MM_ = new JButton();
        this.jBT_AC_ = new JButton();
        this.jBT_7_ = new JButton();
        this.jBT_8_ = new JButton();
        this.jBT_9_ = new JButton();
        this.jBT_WA_ = new JButton();
        this.jBT_C_ = new JButton();
        this.jBT_4_ = new JButton();
        this.jBT_5_ = new JButton();
        this.jBT_6_ = new JButton();
        this.jBT_KA_ = new JButton();
        this.jBT_PM_ = new JButton();
        this.jBT_1_ = new JButton();
        this.jBT_2_ = new JButton();
        this.jBT_3_ = new JButton();
        this.jBT_MN_ = new JButton();
        this.jBT_SQ_ = new JButton();
        this.jBT_0_ = new JButton();
        this.jBT_PT_=new JButton();
        this.jBT_EQ_=new JButton();
        this.jBT_PL_=new JButton();
        this.jBT_PA_=new JButton();
        
        // The outer BorderLayout puts the display, status row and keys in the center panel. The
        // four edge panels hold nothing, so they only pad the edges by their own layout's gaps.
        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(Xz,Yz));
        add(this.jPanel2, "North");
        add(this.jPanel3, "West");
        add(this.jPanel4, "East");
        add(this.jPanel5, "South");
        this.jPanel6.setLayout(new BorderLayout());
        // A one-row GridLayout stretches the single display field across the full width.
        this.jPanel7.setLayout(new GridLayout(1,0));
        this.jTFBT.setBackground(Color.lightGray);
        this.jTFBT.setEditable(false);
        this.jTFBT.setFont(new Font("Dialog", 0, 14));
        // 4 is SwingConstants.RIGHT, so digits line up on the right like a calculator display.
        // Font style 0 above is Font.PLAIN.
        this.jTFBT.setHorizontalAlignment(4);
        // The field is not editable, so after this initial "0.0" it changes only through the
        // handlers below.
        this.jTFBT.setText("0.0");
        this.jPanel7.add(this.jTFBT);
        this.jPanel6.add(this.jPanel7, "North");
        this.jPanel8.setLayout(new BorderLayout());
        this.jPanel9.setLayout(new BorderLayout());
        this.jLBT_M_STATUS_.setForeground(Color.blue);
        this.jLBT_M_STATUS_.setText(" ");
        this.jPanel9.add(this.jLBT_M_STATUS_, "West");
        this.jLBT_SPACE_.setHorizontalAlignment(0);
        // The run of spaces in a centered filler label keeps the memory indicator on the far left
        // (West) and the last-key label on the far right (East). The last-key label starts as "=".
        this.jLBT_SPACE_.setText("                      ");
        this.jPanel9.add(this.jLBT_SPACE_, "Center");
        this.jLBT_STATUS_.setText("=");
        this.jPanel9.add(this.jLBT_STATUS_, "East");
        this.jPanel8.add(this.jPanel9, "North");
        // The 25 keys fill the 5×5 grid row by row in add order: MC MR M+ M- AC / 7 8 9 / C / 4 5
        // 6 * +/- / 1 2 3 - √ / 0 . = + %.
        this.jPanel10.setLayout(new GridLayout(5, 5));
        this.jBT_MC_.setForeground(Color.blue);
        this.jBT_MC_.setText("MC");
        // MC, MR, M+ and M- all route to the same handler, which branches on the button text. A
        // JButton with no explicit action command reports its text.
        this.jBT_MC_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_MC_);
        this.jBT_MR_.setForeground(Color.blue);
        this.jBT_MR_.setText("MR");
        this.jBT_MR_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_MR_);
        this.jBT_MP_.setForeground(Color.blue);
        this.jBT_MP_.setText("M+");
        this.jBT_MP_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_MP_);
        this.jBT_MM_.setForeground(Color.blue);
        this.jBT_MM_.setText("M-");
        this.jBT_MM_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_MC_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_MM_);
        this.jBT_AC_.setForeground(Color.red);
        this.jBT_AC_.setText("AC");
        this.jBT_AC_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_AC_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_AC_);
        this.jBT_7_.setText("7");
        // All ten digit keys and "." share the digit-entry handler.
        this.jBT_7_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_7_);
        this.jBT_8_.setText("8");
        this.jBT_8_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_8_);
        this.jBT_9_.setText("9");
        this.jBT_9_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_9_);
        this.jBT_WA_.setText("/");
        // "/", "*", "-", "=", "+" and "%" all go to this operator handler, which passes the symbol
        // itself to BC.calc.
        this.jBT_WA_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_WA_);
        this.jBT_C_.setForeground(Color.red);
        this.jBT_C_.setText("C");
        this.jBT_C_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_C_);
        this.jBT_4_.setText("4");
        this.jBT_4_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_4_);
        this.jBT_5_.setText("5");
        this.jBT_5_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_5_);
        this.jBT_6_.setText("6");
        this.jBT_6_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_6_);
        this.jBT_KA_.setText("*");
        this.jBT_KA_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_KA_);
        this.jBT_PM_.setText("+/-");
        // "+/-" and "√" share the handler used by C. That handler tells them apart only by the
        // label text, so renaming a key's text changes which branch runs.
        this.jBT_PM_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_PM_);
        this.jBT_1_.setText("1");
        this.jBT_1_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_1_);
        this.jBT_2_.setText("2");
        this.jBT_2_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_2_);
        this.jBT_3_.setText("3");
        this.jBT_3_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_3_);
        this.jBT_MN_.setText("-");
        this.jBT_MN_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_MN_);
        this.jBT_SQ_.setText("√");
        this.jBT_SQ_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_C_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_SQ_);
        this.jBT_0_.setText("0");
        this.jBT_0_.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });

        this.jPanel10.add(this.jBT_0_);
        this.jBT_PT_.setText(".");
        // "." goes to the digit handler like the digits, so BC.setNum gets "." as the pressed key.
        this.jBT_PT_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_1_ActionPerformed(evt);
            }
        });        
        this.jPanel10.add(this.jBT_PT_);
        this.jBT_EQ_.setText("=");
        this.jBT_EQ_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });       
        this.jPanel10.add(this.jBT_EQ_);
        this.jBT_PL_.setText("+");
        this.jBT_PL_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });       
        this.jPanel10.add(this.jBT_PL_);
        this.jBT_PA_.setText("%");
        this.jBT_PA_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBT_WA_ActionPerformed(evt);
            }
        });        
        this.jPanel10.add(this.jBT_PA_);
        this.jPanel8.add(this.jPanel10, "Center");
        this.jPanel6.add(this.jPanel8, "Center");
        add(this.jPanel6, "Center");        
    }
    
    //==============事件监听====================
    
    private void jBT_WA_ActionPerformed(ActionEvent evt) {                                        
        // The action command is the button text, one of / * - = + %.
        String PressButtoN=evt.getActionCommand(); 
        // The symbol is recorded in the status label before calculating, so the next digit press
        // reads it back as the previous key.
        jLBT_STATUS_.setText(PressButtoN);
        // BC.calc gets the operator and the current display text, and its returned string replaces
        // the display.
        jTFBT.setText(BC.calc(PressButtoN, jTFBT.getText()));
    }                                       

    /**
     * Each press matches exactly one of the four separate if blocks. Every block ends by
     * refreshing the memory indicator from BC.getMemStatus().
     */
    private void jBT_MC_ActionPerformed(ActionEvent evt) {                                        
        String PressButtoN=evt.getActionCommand();
        if(PressButtoN.equals("MC")){
            BC.clearMem();
            jLBT_STATUS_.setText(PressButtoN);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButtoN.equals("MR")){
            jLBT_STATUS_.setText(PressButtoN);
            // MR shows the stored value, then marks "MR" as the last function in BC. Digit entry
            // does the same with setFuc.
            jTFBT.setText(BC.getMemNum());
            BC.setFuc(PressButtoN);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButtoN.equals("M+")){
            // M+ and M- hand BC the display text as shown, which may be "Error" or a formatted
            // number, and leave the display unchanged.
            BC.plusMem(jTFBT.getText());
            jLBT_STATUS_.setText(PressButtoN);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        }
        if(PressButtoN.equals("M-")){
            BC.minusMem(jTFBT.getText());
            jLBT_STATUS_.setText(PressButtoN);
            jLBT_M_STATUS_.setText(BC.getMemStatus());
        } 
    }                                       

    /**
     * Handles C, +/- and √. Only C goes through BC; sign change and root are done here on the
     * display text.
     */
    private void jBT_C_ActionPerformed(ActionEvent evt) {                                       
        String PressButtoN=evt.getActionCommand();
        // s holds the parsed display value and t whether parsing worked. They start at 0.0 and
        // true and are shared by the +/- and √ branches. Only one branch runs per press.
        double s = 0.0;
        boolean t = true;
        String u = "";
        if(PressButtoN.equals("C")){
            // C replaces the display with BC.clearNum() and sets the status label from
            // BC.getStatus() instead of to "C".
            jTFBT.setText(BC.clearNum());
            jLBT_STATUS_.setText(BC.getStatus());
        }
        // Double.parseDouble throws on "" and on non-numeric text, so both leave t false and the
        // display untouched. The status still becomes "+/-".
        if(PressButtoN.equals("+/-")){
            u = jTFBT.getText();
            if (u.equals("Error")) {
                t = false;
            } else {
                try {
                    s = Double.parseDouble(u);
                } catch (NumberFormatException ee) {
                    t = false;
                }
            }

            if (t) {
                // For a positive value a leading '+' is swapped for '-', otherwise '-' is
                // prefixed: "12" becomes "-12", "+5" becomes "-5". u is non-empty here because
                // parsing worked.
                if (s > 0) {
                    if (u.charAt(0) == '+') {
                        jTFBT.setText("-" + u.substring(1));
                    } else {
                        jTFBT.setText("-" + u);
                    }
                }

                // A negative value drops its first character, the '-': "-3.5" becomes "3.5". A
                // value of zero, such as "0.0", matches neither test and stays as it is.
                if (s < 0) {
                    jTFBT.setText("" + u.substring(1));
                }
            }
            jLBT_STATUS_.setText("+/-");           
        }
        
        // Unlike +/-, a failed parse writes "Error" to the display. For example "16" becomes the
        // formatting of 4.0, while "-4" and "NaN" (NaN >= 0 is false) both show "Error".
        if(PressButtoN.equals("√")){
            u = jTFBT.getText();
            if (u.equals("Error")) {
                t = false;
            } else {
                try {
                    s = Double.parseDouble(u);
                } catch (NumberFormatException ee) {
                    t = false;
                }
            }
            if (t) {
                // Only non-negative values are rooted. Other values, and text that cannot be
                // parsed, show "Error". The result goes through FCC.Set_String_NF with LengthNum.
                if (s >= 0) {
                    jTFBT.setText(FCC.Set_String_NF(Math.sqrt(s), LengthNum));
                } else {
                    jTFBT.setText("Error");
                }
            } else {
                jTFBT.setText("Error");
            }
            // The status label shows "√" whether or not the root succeeded.
            jLBT_STATUS_.setText("√");
        }
    }                                      

    /**
     * Digits and "." land here. The previous key is read from the status label before it is
     * overwritten, so the reads must stay ahead of the setText on the status label.
     */
    private void jBT_1_ActionPerformed(ActionEvent evt) {                                       
        String PressButtoN=evt.getActionCommand();
		String StatusA=jLBT_STATUS_.getText();
		String M_StatusA=jLBT_M_STATUS_.getText();
		String TextA=jTFBT.getText();
                // BC.setNum gets the previous key (an operator, digit, "+/-", "√" or BC's status
                // text), the key just pressed and the current display. It returns the new display
                // text.
                jTFBT.setText(BC.setNum(StatusA, PressButtoN, TextA));
		jLBT_STATUS_.setText(PressButtoN);
                // Records the digit as BC's last function after the display update, matching what
                // MR does.
                BC.setFuc(PressButtoN);
    }                                      

    /**
     * AC sets the display and status from BC like C does, but through reSetNum. The memory
     * indicator is not refreshed here.
     */
    private void jBT_AC_ActionPerformed(ActionEvent evt) {                                        
            jTFBT.setText(BC.reSetNum());
            jLBT_STATUS_.setText(BC.getStatus());
    }                                       
    
    /**
     * Preferred width and height of the whole panel, taken from the constructor.
     */
    private int Xz;
    private int Yz;
    /**
     * One BasicCalc per panel holds the calculator and memory state that all handlers share. It is
     * created with the fields, so it exists before the constructor calls initComponents.
     */
    private BasicCalc BC = new BasicCalc();
    private FormaterClass FCC = new FormaterClass();
    /**
     * Passed to FCC.Set_String_NF only in the square-root branch. The other results come from BC
     * already formatted.
     */
    private int LengthNum = 12;
    private JButton jBT_0_;
    private JButton jBT_1_;
    private JButton jBT_2_;
    private JButton jBT_3_;
    private JButton jBT_4_;
    private JButton jBT_5_;
    private JButton jBT_6_;
    private JButton jBT_7_;
    private JButton jBT_8_;
    private JButton jBT_9_;
    private JButton jBT_AC_;
    private JButton jBT_C_;
    private JButton jBT_KA_;
    private JLabel jLBT_M_STATUS_;
    private JButton jBT_MC_;
    private JButton jBT_MM_;
    private JButton jBT_MN_;
    private JButton jBT_MP_;
    private JButton jBT_MR_;
    private JLabel jLBT_STATUS_;
    private JButton jBT_SQ_;
    private JLabel jLBT_SPACE_;
    private JButton jBT_PM_;
    private JButton jBT_WA_;
    private JTextField jTFBT;
    private JButton jBT_PT_;
    private JButton jBT_PL_;
    private JButton jBT_EQ_;
    private JButton jBT_PA_;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JPanel jPanel10;
    // End of variables declaration                   
}
