/*
 * Shows the four scattering parameters of one data set as a 2×2 grid, with Smith charts for S11
 * and S22 and polar plots for S12 and S21, plus a slider that picks one frequency point. Callers
 * hand over a row-indexed array with setSelectedData, size the slider with setInit or setInitA
 * (which also sets the point count), and then call PlotG to load every curve and put the marker on
 * point 0. Moving the slider moves the marker on all four plots and shows that point's frequency.
 * The "A" button copies the selected point's eight values into Spara for callers to read, and
 * doPrint sends the same data to a printer.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * All plot and slider state lives in this panel's fields, so the methods must run on the Swing
 * event thread that also delivers the slider and button events.
 */
public class TransPlotTab extends JPanel {

    /**
     * Field initializers such as View_X_lo and Font_Size run before this body, so they already
     * hold their values when initComponents reads them.
     */
    public TransPlotTab(int Xsize, int Ysize) {
	Xz = Xsize;
	Yz = Ysize;
	initComponents();
    }

    /**
     * Builds the layout once: a thin spacer at the top, the button, slider and frequency field at
     * the bottom, and the plot grid in the centre.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel6 = new JPanel();
        jB_A_ = new JButton();
        jPanel7 = new JPanel();
        jS_GMKHZ_ = new JSlider();
        jPanel91 = new JPanel();
        jT_GMKHZ_ = new JTextField("1.0", 6);
        jL_GMKHZ_ = new JLabel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        // Each plot object is kept in two fields: the JPanel one is used for layout and borders,
        // the typed one for data and drawing calls.
        jPs11_ = Matrix_Plot_S11_Line = new Smith_Plot_Line();
        jPs12_ = Matrix_Plot_S12_Line = new Polar_Plot_Line();
        jPs21_ = Matrix_Plot_S21_Line = new Polar_Plot_Line();
        jPs22_ = Matrix_Plot_S22_Line = new Smith_Plot_Line();

        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(Xz, Yz));
        jPanel1.setMinimumSize(new Dimension(10, 2));
        jPanel1.setPreferredSize(new Dimension(10, 2));
        add(jPanel1, BorderLayout.NORTH);
        jPanel2.setLayout(new BorderLayout());
        jB_A_.setForeground(new Color(255, 51, 51));
        jB_A_.setText("A");
        // The button and slider start disabled and stay that way until setInit, setSlider or
        // setReset enables them.
        jB_A_.setEnabled(false);
        jB_A_.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jB_A_ActionPerformed(evt);
            }
        });

        jPanel6.add(jB_A_);
        jPanel2.add(jPanel6, BorderLayout.WEST);
        jPanel7.setLayout(new GridLayout(1, 0));
        // Default range 0 to 10 in steps of 1 until setSliderCondition replaces it.
        jS_GMKHZ_.setMajorTickSpacing(1);
        jS_GMKHZ_.setMaximum(10);
        jS_GMKHZ_.setSnapToTicks(true);
        jS_GMKHZ_.setValue(0);
        jS_GMKHZ_.setEnabled(false);
        jS_GMKHZ_.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jS_GMKHZ_StateChanged(evt);
            }
        });

        jPanel7.add(jS_GMKHZ_);
        jPanel2.add(jPanel7, BorderLayout.CENTER);
        jT_GMKHZ_.setBackground(new Color(255, 255, 255));
        // Read-only display; only the slider handler, PlotG and ClearG write to it.
        jT_GMKHZ_.setEditable(false);
        jT_GMKHZ_.setHorizontalAlignment(SwingConstants.RIGHT);
        jT_GMKHZ_.setText("1.0");
        jT_GMKHZ_.setDisabledTextColor(new Color(153, 153, 153));
        jPanel91.add(jT_GMKHZ_);
        jL_GMKHZ_.setText("GHz");
        jPanel91.add(jL_GMKHZ_);
        jPanel2.add(jPanel91, BorderLayout.EAST);
        add(jPanel2, BorderLayout.SOUTH);
        add(jPanel3, BorderLayout.WEST);
        add(jPanel4, BorderLayout.EAST);
        // GridLayout fills rows first, so the add order below puts S11 and S12 on the top row and
        // S21 and S22 on the bottom row.
        jPanel5.setLayout(new GridLayout(2, 2));
        jPanel5.setBackground(new Color(255, 255, 255));
        jPanel5.setBorder(new EtchedBorder(new Color(153, 153, 153), new Color(102, 102, 102)));
        jPs11_.setBackground(new Color(255, 255, 255));
        jPs11_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
        Matrix_Plot_S11_Line.setDrawSize(View_X_lo, View_Y_lo, View_X_Hi, View_Y_Hi, Font_Size, "S11");

        jPanel5.add(jPs11_);
        jPs12_.setBackground(new Color(255, 255, 255));
        jPs12_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
        Matrix_Plot_S12_Line.setDrawSize(View_X_lo, View_Y_lo, View_X_Hi, View_Y_Hi, Font_Size, "S12");

        jPanel5.add(jPs12_);
        jPs21_.setBackground(new Color(255, 255, 255));
        jPs21_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
        Matrix_Plot_S21_Line.setDrawSize(View_X_lo, View_Y_lo, View_X_Hi, View_Y_Hi, Font_Size, "S21");

        jPanel5.add(jPs21_);
        jPs22_.setBackground(new Color(255, 255, 255));
        jPs22_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
        Matrix_Plot_S22_Line.setDrawSize(View_X_lo, View_Y_lo, View_X_Hi, View_Y_Hi, Font_Size, "S22");

        jPanel5.add(jPs22_);
        add(jPanel5, BorderLayout.CENTER);

    }//GEN-END:initComponents

	/**
	 * Copies the eight values at the slider's current column into Spara as strings and raises
	 * BtA_Flags so a caller polling getBT_A sees a new pick. Spara[0..7] take LocalData rows 1..8
	 * in order: the S11 pair, S21 pair, S12 pair, then S22 pair.
	 */
	private void jB_A_ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jB_A_ActionPerformed
	  int Ji = this.jS_GMKHZ_.getValue();
	  this.BtA_Flags = true;
	  this.Spara[0] =   String.valueOf(this.LocalData[1][Ji]);
	  this.Spara[1] =   String.valueOf(this.LocalData[2][Ji]);
	  this.Spara[2] =   String.valueOf(this.LocalData[3][Ji]);
	  this.Spara[3] =   String.valueOf(this.LocalData[4][Ji]);
	  this.Spara[4] =   String.valueOf(this.LocalData[5][Ji]);
	  this.Spara[5] =   String.valueOf(this.LocalData[6][Ji]);
	  this.Spara[6] =   String.valueOf(this.LocalData[7][Ji]);
	  this.Spara[7] =   String.valueOf(this.LocalData[8][Ji]);
	}//GEN-LAST:event_jB_A_ActionPerformed

	/**
	 * JSlider fires change events even while disabled and on programmatic setValue, so SL_Flsgs
	 * blocks updates whenever LocalData is not ready to be read.
	 */
	private void jS_GMKHZ_StateChanged(ChangeEvent evt) {//GEN-FIRST:event_jS_GMKHZ_StateChanged
	 if (this.SL_Flsgs) {
	  this.Ji = this.jS_GMKHZ_.getValue();
	  this.jT_GMKHZ_.setText(
	       this.FormaterSS.Set_String(this.LocalData[0][this.Ji], 4)
	  );
	  // Row pairs per plot: S11 uses rows 1 and 2, S21 uses rows 3 and 4, S12 uses rows 5 and 6,
	  // and S22 uses rows 7 and 8. Row 0 holds the frequency.
	  this.Matrix_Plot_S11_Line.setDrawPlotA(this.LocalData[1][this.Ji], this.LocalData[2][this.Ji]);
	  this.Matrix_Plot_S22_Line.setDrawPlotA(this.LocalData[7][this.Ji], this.LocalData[8][this.Ji]);
	  this.Matrix_Plot_S21_Line.setDrawPlotA(this.LocalData[3][this.Ji], this.LocalData[4][this.Ji]);
	  this.Matrix_Plot_S12_Line.setDrawPlotA(this.LocalData[5][this.Ji], this.LocalData[6][this.Ji]);
	  this.Matrix_Plot_S11_Line.repaint();
	  this.Matrix_Plot_S22_Line.repaint();
	  this.Matrix_Plot_S21_Line.repaint();
	  this.Matrix_Plot_S12_Line.repaint();
	 }
	}//GEN-LAST:event_jS_GMKHZ_StateChanged

	/**
	 * Stores the array reference as given. It must have at least nine rows and PointS_ columns
	 * before PlotG or a slider event reads it.
	 */
	public void setSelectedData(double[][] D) {
	   this.LocalData  = D;
	}

	public void ClearG() {
          // Lowered before the slider reset so the setValue(0) inside it cannot redraw markers
          // from data that is being cleared.
          this.SL_Flsgs = false;
          this.setSliderReset();
          this.jT_GMKHZ_.setText(String.valueOf(1.0));
          this.jL_GMKHZ_.setText("GHZ");
          this.Matrix_Plot_S11_Line.setPlotOff();
       	  this.Matrix_Plot_S22_Line.setPlotOff();
       	  this.Matrix_Plot_S21_Line.setPlotOff();
       	  this.Matrix_Plot_S12_Line.setPlotOff();
          // Turns each plot off, sets its data size to zero and clears it. The S12 and S21 print
          // scales go back to 1.0, which is what MatrixPrint receives until PlotG runs again.
          this.Matrix_Plot_S11_Line.resetDataSize(0);
       	  this.Matrix_Plot_S22_Line.resetDataSize(0);
       	  this.Matrix_Plot_S21_Line.resetDataSize(0);
          this.Matrix_Plot_S12_Line.resetDataSize(0);
          this.Matrix_Plot_S11_Line.setDrawClear();
          this.Matrix_Plot_S22_Line.setDrawClear();
          this.Matrix_Plot_S21_Line.setDrawClear();
          this.Matrix_Plot_S12_Line.setDrawClear();
          this.Max_12_print  = 1.0;
          this.Max_21_print  = 1.0;
	}

	/**
	 * Loads columns 0 to PointS_−1 into all four plots and tracks the largest S12 and S21
	 * magnitude to scale the polar plots. For example, an S21 column of (0.6, 0.8) gives
	 * sqrt(0.36+0.64) = 1.0. PointS_ comes from the last setInit/setInitA call, so that call must
	 * come first.
	 */
	public void PlotG() {
	 int i = 0;
	 this.Ji = 0;
	 double MaxS12  = 0.0, MaxS21  = 0.0;
	 double MaxS12t = 0.0, MaxS21t = 0.0;
          // Each plot holds two values per point, sized to the same point count the loop fills.
          this.Matrix_Plot_S12_Line.setDataSize(2, this.PointS_);
          this.Matrix_Plot_S21_Line.setDataSize(2, this.PointS_);
          this.Matrix_Plot_S22_Line.setDataSize(2, this.PointS_);
          this.Matrix_Plot_S11_Line.setDataSize(2, this.PointS_);
	  for (; i < this.PointS_; i++) {
	       MaxS21t = Math.sqrt((this.LocalData[3][i] * this.LocalData[3][i]) + (this.LocalData[4][i] * this.LocalData[4][i]));
	       if (MaxS21 < MaxS21t) MaxS21 = MaxS21t;
	       MaxS12t = Math.sqrt((this.LocalData[5][i] * this.LocalData[5][i]) + (this.LocalData[6][i] * this.LocalData[6][i]));
	       if (MaxS12 < MaxS12t) MaxS12 = MaxS12t;
               this.Matrix_Plot_S21_Line.setLineData(i, this.LocalData[3][i], this.LocalData[4][i]);
               this.Matrix_Plot_S12_Line.setLineData(i, this.LocalData[5][i], this.LocalData[6][i]);
               this.Matrix_Plot_S11_Line.setLineData(i, this.LocalData[1][i], this.LocalData[2][i]);
               this.Matrix_Plot_S22_Line.setLineData(i, this.LocalData[7][i], this.LocalData[8][i]);
          }

       // Kept so doPrint can hand the same polar scaling to MatrixPrint.
       this.Max_12_print  = MaxS12;
       this.Max_21_print  = MaxS21;
       this.Matrix_Plot_S12_Line.setDrawPlptSize(MaxS12);
       this.Matrix_Plot_S21_Line.setDrawPlptSize(MaxS21);
       this.Matrix_Plot_S11_Line.setPlotOn();
       this.Matrix_Plot_S22_Line.setPlotOn();
       this.Matrix_Plot_S21_Line.setPlotOn();
       this.Matrix_Plot_S12_Line.setPlotOn();
       // Marker starts at point 0 because Ji was reset above.
       this.Matrix_Plot_S11_Line.setDrawPlotA(this.LocalData[1][this.Ji], this.LocalData[2][this.Ji]);
       this.Matrix_Plot_S22_Line.setDrawPlotA(this.LocalData[7][this.Ji], this.LocalData[8][this.Ji]);
       this.Matrix_Plot_S21_Line.setDrawPlotA(this.LocalData[3][this.Ji], this.LocalData[4][this.Ji]);
       this.Matrix_Plot_S12_Line.setDrawPlotA(this.LocalData[5][this.Ji], this.LocalData[6][this.Ji]);
       this.Matrix_Plot_S11_Line.repaint();
       this.Matrix_Plot_S22_Line.repaint();
       this.Matrix_Plot_S21_Line.repaint();
       this.Matrix_Plot_S12_Line.repaint();
       this.jT_GMKHZ_.setText(this.FormaterSS.Set_String(this.LocalData[0][this.Ji], 4));
       // If the slider is not already at 0, this fires a change event; with SL_Flsgs set it
       // redraws the same point-0 markers again.
       this.jS_GMKHZ_.setValue(this.Ji);
	}


	private void setGMKHZ(String textS) {
	   this.jL_GMKHZ_.setText(textS);
	}

	/**
	 * Returns the slider to point 0 and enables it and the button, leaving the range as it was.
	 */
	public void setSlider() {
   	  this.jS_GMKHZ_.setEnabled(false);
          this.jS_GMKHZ_.setValue(0);
          this.jS_GMKHZ_.setEnabled(true);
          this.jB_A_.setEnabled(true);
	}

	/**
	 * Returns the formatted frequency of the selected point, or "1.0" after construction or
	 * ClearG.
	 */
	public String getSliderDouble() {
	 return this.jT_GMKHZ_.getText();
	}

	/**
	 * Sets the slider range and enables the slider and button. PointS_ = End_S + 1, so a range of
	 * 0 to 100 means 101 points for PlotG. The major tick spacing is End_S, which doPrint later
	 * passes on to MatrixPrint.
	 */
	private void setSliderCondition(int Start_S, int End_S, int Step_S, int Value_S) {
   	  this.jS_GMKHZ_.setEnabled(false);
          this.jS_GMKHZ_.setMinimum(Start_S);
          this.jS_GMKHZ_.setValue(Value_S);
          this.jS_GMKHZ_.setMaximum(End_S);
          this.jS_GMKHZ_.setMajorTickSpacing(End_S);
          this.jS_GMKHZ_.setMinorTickSpacing(Step_S);
          this.jS_GMKHZ_.setEnabled(true);
          this.jB_A_.setEnabled(true);
          this.PointS_ = End_S + 1;
	}
	/**
	 * Same range setup as setSliderCondition, but it leaves the slider disabled and the button
	 * off, so setSlider must be called to make them usable.
	 */
	private void setSliderConditionA(int Start_S, int End_S, int Step_S, int Value_S) {
   	  this.jS_GMKHZ_.setEnabled(false);
          this.jS_GMKHZ_.setMinimum(Start_S);
          this.jS_GMKHZ_.setValue(Value_S);
          this.jS_GMKHZ_.setMaximum(End_S);
          this.jS_GMKHZ_.setMajorTickSpacing(End_S);
          this.jS_GMKHZ_.setMinorTickSpacing(Step_S);
          this.jB_A_.setEnabled(false);
          this.PointS_ = End_S + 1;
	}

	/**
	 * Puts the slider back to its 0 to 10 default and disables both controls. PointS_ is left
	 * unchanged.
	 */
	private void setSliderReset() {
   	  this.jS_GMKHZ_.setEnabled(false);
          this.jS_GMKHZ_.setMinimum(0);
          this.jS_GMKHZ_.setValue(0);
          this.jS_GMKHZ_.setMaximum(10);
          this.jS_GMKHZ_.setMajorTickSpacing(10);
          this.jS_GMKHZ_.setMinorTickSpacing(1);
          this.jS_GMKHZ_.setEnabled(false);
          this.jB_A_.setEnabled(false);
	}

	/**
	 * Sets the unit label and slider range, then raises SL_Flsgs. Raising it last means a setValue
	 * during setup after ClearG triggers no redraw.
	 */
	public void setInit(int StartPoint, int EndPoint, int StepPoint, int initValue, String FreqUnit) {
	 // 初期化
	 this.setGMKHZ(FreqUnit);
	 this.setSliderCondition(StartPoint, EndPoint, StepPoint, initValue);
         this.SL_Flsgs = true;
	}

	/**
	 * Like setInit but leaves the slider and button disabled.
	 */
	public void setInitA(int StartPoint, int EndPoint, int StepPoint, int initValue, String FreqUnit) {
	 // 初期化
	 this.setGMKHZ(FreqUnit);
	 this.setSliderConditionA(StartPoint, EndPoint, StepPoint, initValue);
         this.SL_Flsgs = true;
	}

	/**
	 * Resets to a 10-point range (0 to 9, PointS_ = 10) with the button off. SL_Flsgs is not
	 * changed.
	 */
	public void setReset() {
          this.jS_GMKHZ_.setEnabled(false);
	  this.setGMKHZ("GHZ");
          this.setSliderCondition(0, 9, 1, 0);
          this.jB_A_.setEnabled(false);
	}
	/**
	 * Callers clear the flag after consuming Spara so the next button press can be told apart.
	 */
	public void resetBT_A() {
       	  this.BtA_Flags = false;
	}

	public boolean getBT_A() {
	  return this.BtA_Flags;
	 }

	/**
	 * Returns the live array, not a copy. Entries are null until the button has been pressed once.
	 */
	public String[] getSpara() {
          return this.Spara;
        }

	/**
	 * Returns true only when the user confirms the print dialog and printing finishes without
	 * PrinterException. A cancelled dialog, an empty LocalData or a printer error all give false.
	 * The page-setup dialog is always shown before the print dialog.
	 */
	public boolean doPrint(String[][] varSPrint, String NameP, boolean PLicON) {
	 boolean bool = false;
         int LOCAL_INTs = this.LocalData.length;
	 if (LOCAL_INTs > 0) {
	  PrinterJob pj = PrinterJob.getPrinterJob();
          pj.setJobName("NorreTra Print");
          // MatrixPrint gets the current unit label, selected point, slider major tick spacing
          // (End_S from setSliderCondition) and the S12/S21 scales from the last PlotG.
          Printable pd = new MatrixPrint(varSPrint, this.LocalData, this.jL_GMKHZ_.getText(), this.jS_GMKHZ_.getValue(), this.jS_GMKHZ_.getMajorTickSpacing(), this.Max_12_print, this.Max_21_print, NameP, PLicON);
          PageFormat pf = pj.pageDialog(pj.defaultPage());
          pj.setPrintable(pd, pf);
          if (pj.printDialog()) {
              try {
                  pj.print();
                  bool = true;
              } catch (PrinterException ee) {
                  ee.printStackTrace();
              }
          }
            else bool = false;
        }
          return bool;
        }
// 変数宣言 - GEN-BEGIN:variables
        private Smith_Plot_Line Matrix_Plot_S11_Line;
        private Smith_Plot_Line Matrix_Plot_S22_Line;
        private Polar_Plot_Line Matrix_Plot_S12_Line;
        private Polar_Plot_Line Matrix_Plot_S21_Line;
        private FormaterClass FormaterSS = new FormaterClass();
        private JPanel jPanel4;
        private JPanel jPanel3;
        private JPanel jPs21_;
        private JSlider jS_GMKHZ_;
        private JPanel jPanel2;
        private JPanel jPanel5;
        private JPanel jPs12_;
        private JPanel jPanel91;
        private JButton jB_A_;
        private JTextField jT_GMKHZ_;
        private JPanel jPanel7;
        private JPanel jPs11_;
        private JPanel jPanel1;
        private JPanel jPanel6;
        private JPanel jPs22_;
        private JLabel jL_GMKHZ_;
// 変数宣言の終わり - GEN-END:variables
// 手で書いた変数
	private int Xz  = 0, Yz = 0;
	private double Max_12_print = 1.0;
	private double Max_21_print = 1.0;
	/**
	 * Row 0 holds frequencies and rows 1 to 8 the S-parameter pairs, indexed [row][point].
	 */
	private double[][] LocalData;
	/**
	 * Number of points PlotG loads, equal to the slider maximum plus one.
	 */
	private int PointS_     = 0;
	/**
	 * Plot drawing bounds and font size passed to each plot's setDrawSize during construction.
	 */
	private int View_X_lo   = 20;
	private int View_Y_lo   = 4;
	private int View_X_Hi   = 110;
	private int View_Y_Hi   = 109;
	private int Font_Size   = 9;
	/**
	 * Index of the point the markers show, shared by PlotG and the slider handler.
	 */
	private int Ji          = 0;
	/**
	 * True once setInit or setInitA has run and until ClearG, while slider events may read
	 * LocalData.
	 */
	private boolean SL_Flsgs     = false;
	/**
	 * Set by the "A" button and cleared only by resetBT_A.
	 */
	private boolean BtA_Flags    = false;
	private String[] Spara       = new String[8];
	private String[][] varSPrint = new String[3][2];
}
