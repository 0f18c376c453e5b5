/*
 * Shows three 2x2 complex matrices (A, B and M) on a 2x2 grid of plots, with S11 and S22 on
 * Smith_Plot panels and S12 and S21 on Polar_Plot panels, plus one button per matrix. SetData
 * parses the matrices from strings into fields and enables or disables the buttons. Each button
 * then pushes its stored matrix to the four plots. ReSet and setRePaintA act on all four plots at
 * once. doPrint hands a snapshot of the stored values, flags and polar maxima to MatPrint for
 * printing.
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
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * <p class="class MatrixPlotTab">class MatrixPlotTab : Sパラメータのプロット表示</p>
 * Polar_PlotとSmith_Plotを４組表示する。
 * S11,S22はSmith_Plot、S12,S21はPolar_Plotに表示する。
 *
 */

public class MatrixPlotTab extends JPanel {

  /** パネルの推奨サイズ（横幅・高さ） */
  private int Xz = 0;
  private int Yz = 0;

  /** Aマトリクスの平面情報 */
  private double A11x = 0;
  private double A11y = 0;
  private double A12x = 0;
  private double A12y = 0;
  private double A21x = 0;
  private double A21y = 0;
  private double A22x = 0;
  private double A22y = 0;

  /** Bマトリクスの平面情報 */
  private double B11x = 0;
  private double B11y = 0;
  private double B12x = 0;
  private double B12y = 0;
  private double B21x = 0;
  private double B21y = 0;
  private double B22x = 0;
  private double B22y = 0;

  /** Mマトリクスの平面情報 */
  private double M11x = 0;
  private double M11y = 0;
  private double M12x = 0;
  private double M12y = 0;
  private double M21x = 0;
  private double M21y = 0;
  private double M22x = 0;
  private double M22y = 0;

  /**
   * Each flag records whether the last SetData parsed every value of that matrix, with M also
   * needing the caller's flag. getBottonActive reports these flags for printing.
   */
  private boolean Aflag = false;
  private boolean Bflag = false;
  private boolean Mflag = false;

  /**
   * The four plots are also placed in the grid as panels in initComponents. They are the only
   * targets of the button handlers, ReSet and setRePaintA.
   */
  private Smith_Plot Matrix_Plot_S11;
  private Polar_Plot Matrix_Plot_S12;
  private Polar_Plot Matrix_Plot_S21;
  private Smith_Plot Matrix_Plot_S22;

  /**
   * The same bounds, font size and label layout go to every plot's setDrawSize, so the four panels
   * are drawn alike.
   */
  private int View_X_lo = 20;
  private int View_Y_lo = 4;
  private int View_X_Hi = 110;
  private int View_Y_Hi = 109;
  private int Font_Size = 9;

  private JPanel jPanel4;
  private JButton jB_B_;
  private JPanel jPanel3;
  private JPanel jPs21_;
  private JPanel jPanel2;
  private JPanel jPanel5;
  private JPanel jPs12_;
  private JButton jB_A_;
  private JPanel jPs11_;
  private JPanel jPanel1;
  private JButton jB_M_;
  private JPanel jPs22_;

  /**
   * The size must be stored before initComponents runs, because initComponents reads Xz and Yz for
   * the preferred size.
   */
  public MatrixPlotTab(int Xsize,int Ysize) {
    Xz = Xsize;
    Yz = Ysize;
    initComponents();
  }

  private void initComponents() {
    jPanel1 = new JPanel();
    jPanel2 = new JPanel();
    jB_A_ = new JButton();
    jB_B_ = new JButton();
    jB_M_ = new JButton();
    jPanel3 = new JPanel();
    jPanel4 = new JPanel();
    jPanel5 = new JPanel();
    // Each plot is held twice: as a JPanel for layout and styling, and under its own type for the
    // plot calls.
    jPs11_ = Matrix_Plot_S11=new Smith_Plot();
    jPs12_ = Matrix_Plot_S12=new Polar_Plot();
    jPs21_ = Matrix_Plot_S21=new Polar_Plot();
    jPs22_ = Matrix_Plot_S22=new Smith_Plot();
    this.setLayout(new BorderLayout());
    this.setPreferredSize(new Dimension(Xz, Yz));

    // A 10x2 strip at the top acts only as a spacer above the grid.
    jPanel1.setMinimumSize(new Dimension(10,2));
    jPanel1.setPreferredSize(new Dimension(10,2));
    this.add(jPanel1, BorderLayout.NORTH);

    jB_A_.setForeground(new Color(255, 51, 51));
    jB_A_.setText("A");
    jB_A_.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jB_A_ActionPerformed(evt);
      }
    });
    jPanel2.add(jB_A_);

    jB_B_.setForeground(new Color(0, 153, 102));
    jB_B_.setText("B");
    jB_B_.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jB_B_ActionPerformed(evt);
      }
    });
    jPanel2.add(jB_B_);

    jB_M_.setForeground(new Color(0, 51, 255));
    jB_M_.setText("M");
    jB_M_.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jB_M_ActionPerformed(evt);
      }
    });
    jPanel2.add(jB_M_);

    this.add(jPanel2, BorderLayout.SOUTH);

    // jPanel3 and jPanel4 stay empty and only fill the west and east sides.
    this.add(jPanel3, BorderLayout.WEST);

    this.add(jPanel4, BorderLayout.EAST);

    // GridLayout fills row by row, so the add order below places S11 top-left, S12 top-right, S21
    // bottom-left and S22 bottom-right.
    jPanel5.setLayout(new GridLayout(2, 2));
    jPanel5.setBorder(new EtchedBorder(new Color(153, 153, 153), new Color(102, 102, 102)));

    jPs11_.setBackground(new Color(255, 255, 255));
    jPs11_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
    Matrix_Plot_S11.setDrawSize(View_X_lo,View_Y_lo,View_X_Hi,View_Y_Hi,Font_Size,"S11");
    jPanel5.add(jPs11_);

    jPs12_.setBackground(new Color(255, 255, 255));
    jPs12_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
    Matrix_Plot_S12.setDrawSize(View_X_lo,View_Y_lo,View_X_Hi,View_Y_Hi,Font_Size,"S12");
    jPanel5.add(jPs12_);

    jPs21_.setBackground(new Color(255, 255, 255));
    jPs21_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
    Matrix_Plot_S21.setDrawSize(View_X_lo,View_Y_lo,View_X_Hi,View_Y_Hi,Font_Size,"S21");
    jPanel5.add(jPs21_);

    jPs22_.setBackground(new Color(255, 255, 255));
    jPs22_.setBorder(new EtchedBorder(null, new Color(153, 153, 153)));
    Matrix_Plot_S22.setDrawSize(View_X_lo,View_Y_lo,View_X_Hi,View_Y_Hi,Font_Size,"S22");
    jPanel5.add(jPs22_);

    this.add(jPanel5, BorderLayout.CENTER);

  }

  /**
   * The M values go through setDrawPlotC, so matrix M uses the plots' C slot.
   */
  private void jB_M_ActionPerformed(ActionEvent evt) {
    Matrix_Plot_S11.setDrawPlotC(M11x,M11y);
    Matrix_Plot_S12.setDrawPlotC(M12x,M12y);
    Matrix_Plot_S21.setDrawPlotC(M21x,M21y);
    Matrix_Plot_S22.setDrawPlotC(M22x,M22y);
  }

  private void jB_B_ActionPerformed(ActionEvent evt) {
    Matrix_Plot_S11.setDrawPlotB(B11x,B11y);
    Matrix_Plot_S12.setDrawPlotB(B12x,B12y);
    Matrix_Plot_S21.setDrawPlotB(B21x,B21y);
    Matrix_Plot_S22.setDrawPlotB(B22x,B22y);
  }

  /**
   * Each handler sends only the values last stored by SetData. Buttons start enabled, so pressing
   * one before SetData sends the zero defaults.
   */
  private void jB_A_ActionPerformed(ActionEvent evt) {
    Matrix_Plot_S11.setDrawPlotA(A11x,A11y);
    Matrix_Plot_S12.setDrawPlotA(A12x,A12y);
    Matrix_Plot_S21.setDrawPlotA(A21x,A21y);
    Matrix_Plot_S22.setDrawPlotA(A22x,A22y);
  }

  /**
   * Parses 24 strings into the three matrices' fields and sets the button states. It stores values
   * only and draws nothing itself.
   */
  public void SetData(String a11x,String a11y,
                      String a12x,String a12y,
                      String a21x,String a21y,
                      String a22x,String a22y,
                      String b11x,String b11y,
                      String b12x,String b12y,
                      String b21x,String b21y,
                      String b22x,String b22y,
                      String m11x,String m11y,
                      String m12x,String m12y,
                      String m21x,String m21y,
                      String m22x,String m22y,
                      boolean mflaf) {
    boolean A_Flag = true;
    boolean B_Flag = true;
    // M starts from the caller's mflaf, so when mflaf is false the M button stays disabled even if
    // every M string parses.
    boolean M_Flag = mflaf;
    // A failed parse stores 0.0 and clears that matrix's flag, and parsing continues with the next
    // field. For example, a12y = "abc" gives A12y = 0.0 and disables A, while B and M are
    // unaffected.
    try{A11x = Double.parseDouble(a11x);}catch(NumberFormatException ee){A11x = 0.0;A_Flag=false;};
    try{A11y = Double.parseDouble(a11y);}catch(NumberFormatException ee){A11y = 0.0;A_Flag=false;};
    try{A12x = Double.parseDouble(a12x);}catch(NumberFormatException ee){A12x = 0.0;A_Flag=false;};
    try{A12y = Double.parseDouble(a12y);}catch(NumberFormatException ee){A12y = 0.0;A_Flag=false;};
    try{A21x = Double.parseDouble(a21x);}catch(NumberFormatException ee){A21x = 0.0;A_Flag=false;};
    try{A21y = Double.parseDouble(a21y);}catch(NumberFormatException ee){A21y = 0.0;A_Flag=false;};
    try{A22x = Double.parseDouble(a22x);}catch(NumberFormatException ee){A22x = 0.0;A_Flag=false;};
    try{A22y = Double.parseDouble(a22y);}catch(NumberFormatException ee){A22y = 0.0;A_Flag=false;};
    try{B11x = Double.parseDouble(b11x);}catch(NumberFormatException ee){B11x = 0.0;B_Flag=false;};
    try{B11y = Double.parseDouble(b11y);}catch(NumberFormatException ee){B11y = 0.0;B_Flag=false;};
    try{B12x = Double.parseDouble(b12x);}catch(NumberFormatException ee){B12x = 0.0;B_Flag=false;};
    try{B12y = Double.parseDouble(b12y);}catch(NumberFormatException ee){B12y = 0.0;B_Flag=false;};
    try{B21x = Double.parseDouble(b21x);}catch(NumberFormatException ee){B21x = 0.0;B_Flag=false;};
    try{B21y = Double.parseDouble(b21y);}catch(NumberFormatException ee){B21y = 0.0;B_Flag=false;};
    try{B22x = Double.parseDouble(b22x);}catch(NumberFormatException ee){B22x = 0.0;B_Flag=false;};
    try{B22y = Double.parseDouble(b22y);}catch(NumberFormatException ee){B22y = 0.0;B_Flag=false;};
    try{M11x = Double.parseDouble(m11x);}catch(NumberFormatException ee){M11x = 0.0;M_Flag=false;};
    try{M11y = Double.parseDouble(m11y);}catch(NumberFormatException ee){M11y = 0.0;M_Flag=false;};
    try{M12x = Double.parseDouble(m12x);}catch(NumberFormatException ee){M12x = 0.0;M_Flag=false;};
    try{M12y = Double.parseDouble(m12y);}catch(NumberFormatException ee){M12y = 0.0;M_Flag=false;};
    try{M21x = Double.parseDouble(m21x);}catch(NumberFormatException ee){M21x = 0.0;M_Flag=false;};
    try{M21y = Double.parseDouble(m21y);}catch(NumberFormatException ee){M21y = 0.0;M_Flag=false;};
    try{M22x = Double.parseDouble(m22x);}catch(NumberFormatException ee){M22x = 0.0;M_Flag=false;};
    try{M22y = Double.parseDouble(m22y);}catch(NumberFormatException ee){M22y = 0.0;M_Flag=false;};

    // A disabled button stops the user from pushing a matrix that had a bad string, but its fields
    // still hold the 0.0 substitutes.
    jB_A_.setEnabled(A_Flag);
    jB_B_.setEnabled(B_Flag);
    jB_M_.setEnabled(M_Flag);

    // The flags are kept after the buttons are set, so printing sees the same enabled state as the
    // buttons.
    Aflag = A_Flag;
    Bflag = B_Flag;
    Mflag = M_Flag;
  }

  /**
   * Calls setDrawClear on all four plots. The stored matrix values and flags are left as they are.
   */
  public void ReSet()
  {
    Matrix_Plot_S11.setDrawClear();
    Matrix_Plot_S12.setDrawClear();
    Matrix_Plot_S21.setDrawClear();
    Matrix_Plot_S22.setDrawClear();
  }

  /**
   * Redraws only the stored A values through rePaintA, leaving B and M untouched.
   */
  public void setRePaintA()
  {
    Matrix_Plot_S11.rePaintA(A11x,A11y);
    Matrix_Plot_S12.rePaintA(A12x,A12y);
    Matrix_Plot_S21.rePaintA(A21x,A21y);
    Matrix_Plot_S22.rePaintA(A22x,A22y);
  }

// **********************************************************************************
   // プリント用の処理
   /** 反応有無 */
   private boolean[] getBottonActive()
   {
	 // Slots 0 to 2 hold the parse flags for A, B and M. Slots 3 to 5 are read from the S11 plot
	 // alone.
	 boolean[] Btn = new boolean[6];
	 Btn[0] = Aflag;
	 Btn[1] = Bflag;
	 Btn[2] = Mflag;
	 Btn[3] = Matrix_Plot_S11.getA_ButtonPress();
	 Btn[4] = Matrix_Plot_S11.getB_ButtonPress();
	 Btn[5] = Matrix_Plot_S11.getC_ButtonPress();
	 return Btn;
   }
   /** S12,S21の極座標の最大値 */
   private double[] getPolarMax()
   {
   	 // Index 0 holds S12 and index 1 holds S21, since the Smith plots S11 and S22 are not queried.
   	 double[] Max_12_21 = new double[2];
   	 Max_12_21[0] = Matrix_Plot_S12.getMaxPolarMax();
   	 Max_12_21[1] = Matrix_Plot_S21.getMaxPolarMax();
   	 return Max_12_21;
   }
   /** データ設定済か */
   public boolean getDataSetFlag()
   {
   	 // Returns false only when S11 reports none of its three button presses. S12, S21 and S22 are
   	 // not consulted.
   	 boolean Fg = true;
   	 if( (!Matrix_Plot_S11.getA_ButtonPress()) && (!Matrix_Plot_S11.getB_ButtonPress()) && (!Matrix_Plot_S11.getC_ButtonPress()) )
   	 {
   	   Fg = false;
   	 };
   	 return Fg;
   }

   /**
    * Returns true only when the user accepts the print dialog and print() finishes without a
    * PrinterException. Cancelling or a printer error returns false.
    */
   public boolean doPrint(String NameP,boolean PLicenseON)
   {
	 boolean bool = false;
	 // Java2D では，Painter はPrinter クラスではなく，
	 // Printable のインタフェースを実装することになっている.
	 PrinterJob pj = PrinterJob.getPrinterJob();
	 pj.setJobName("NorreTra Print");
	 // The doubles are passed by value and the two arrays are built fresh, so a later SetData call
	 // does not change a job already created.
	 Printable pd = new MatPrint(getBottonActive(),getPolarMax(),
	 								A11x,A11y,A12x,A12y,A21x,A21y,A22x,A22y,
	 								B11x,B11y,B12x,B12y,B21x,B21y,B22x,B22y,
	 								M11x,M11y,M12x,M12y,M21x,M21y,M22x,M22y,
	 								NameP,PLicenseON);
	 // 用紙設定
	 PageFormat pf = pj.pageDialog(pj.defaultPage());
	 // 用紙サイズの設定
	 pj.setPrintable(pd, pf);
	 // ダイアログの表示
	 if(pj.printDialog()){
		 try{
		 	 pj.print();
		 	 bool = true;
		 } catch(PrinterException ee){
		   // The exception is only written to standard error, so bool stays false and the caller
		   // sees a failed print.
		   ee.printStackTrace();
		 }
	 }else{
	   bool = false;
	 };
	 return bool;

   }
// **********************************************************************************

}
