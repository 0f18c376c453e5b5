/*
 * Swing tab that shows a Smith_Plot in its centre and, below it, three buttons A, B and C and a
 * chart-type combo box. Set parses six strings into three points and enables each button only when
 * both of its coordinates parse. Pressing a button hands that stored point to the plot. The combo
 * box changes the plot type and records it in ViewSet. doPrint sends the points, the plot's press
 * states and the chart-type index to CompPrint, then runs the page and print dialogs.
 */
package norretra;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JPanel;

/**
 * 複素インピダンス プロットのタブ
 */
public class ComplexPlotTab extends JPanel {

    /**
     * Creates new form ComplexPlotTab
     * @param X preferred width of the tab
     * @param Y preferred height of the tab
     */
    public ComplexPlotTab(int X,int Y){
        // These must be stored before initComponents runs, because it uses them for the preferred
        // size.
        Xz=X;Yz=Y;
        initComponents();
    }
    
    /**
     * Initializes the form components.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        // Both fields hold the same object: jPCenter is used for layout and styling,
        // Smith_Plot_View for plot-specific calls.
        jPCenter = Smith_Plot_View=new Smith_Plot();
        jPanel2 = new javax.swing.JPanel();
        jButtonA = new javax.swing.JButton();
        jButtonB = new javax.swing.JButton();
        jButtonC = new javax.swing.JButton();
        jCombo_ZYX_ = new javax.swing.JComboBox<>();

        setLayout(new java.awt.BorderLayout());

        setPreferredSize(new java.awt.Dimension(Xz, Yz));
        jPanel1.setMinimumSize(new java.awt.Dimension(10, 2));
        jPanel1.setPreferredSize(new java.awt.Dimension(10, 2));
        add(jPanel1, java.awt.BorderLayout.NORTH);

        add(jPanel3, java.awt.BorderLayout.WEST);

        add(jPanel4, java.awt.BorderLayout.EAST);

        jPCenter.setBackground(new java.awt.Color(255, 255, 255));
        jPCenter.setBorder(new javax.swing.border.EtchedBorder(new java.awt.Color(153, 153, 153), new java.awt.Color(102, 102, 102)));
        // The drawing area runs from (20,7) to (230,227) with font size 10, taken from field
        // initializers that have already run by this point.
        Smith_Plot_View.setDrawSize(View_X_lo,View_Y_lo,View_X_Hi,View_Y_Hi,Font_Size,"Smith Chart");
        add(jPCenter, java.awt.BorderLayout.CENTER);

        jButtonA.setForeground(new java.awt.Color(255, 51, 51));
        jButtonA.setText("A");
        jButtonA.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonAActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonA);

        jButtonB.setForeground(new java.awt.Color(0, 153, 102));
        jButtonB.setText("B");
        jButtonB.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonB);

        jButtonC.setForeground(new java.awt.Color(0, 51, 255));
        jButtonC.setText("C");
        jButtonC.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonCActionPerformed(evt);
            }
        });
        jPanel2.add(jButtonC);

        // These strings must match the literals compared in doPrint, which turns them into the
        // indices 0, 1 and 2.
        jCombo_ZYX_.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Impedance", "Admitance", "Immitance" }));
        jCombo_ZYX_.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCombo_ZYX_ActionPerformed(evt);
            }
        });
        jPanel2.add(jCombo_ZYX_);

        add(jPanel2, java.awt.BorderLayout.SOUTH);

    }

    private void jButtonCActionPerformed(java.awt.event.ActionEvent evt) {
        // Passes the coordinates from the last Set call; before any Set they are both 0.
        Smith_Plot_View.setDrawPlotC(Cx, Cy);
    }

    private void jButtonBActionPerformed(java.awt.event.ActionEvent evt) {
        Smith_Plot_View.setDrawPlotB(Bx, By);
    }

    private void jButtonAActionPerformed(java.awt.event.ActionEvent evt) {
        Smith_Plot_View.setDrawPlotA(Ax, Ay);
    }

    private void jCombo_ZYX_ActionPerformed(java.awt.event.ActionEvent evt) {
		// The selection is both applied to the plot and kept in ViewSet, which doPrint reads
		// later.
		String PlotType=jCombo_ZYX_.getSelectedItem().toString();
		Smith_Plot_View.setPlotType(PlotType);	
        ViewSet=PlotType;
    }
    
        
    public void ReSet(){      
        Smith_Plot_View.setDrawClear();
    }
    
    /**
     * A point's flag goes false if either of its coordinates fails to parse, and the bad
     * coordinate becomes 0. For example, ax="1.5" and ay="abc" give Ax=1.5, Ay=0, and button A
     * disabled.
     */
    public void Set(String ax,String ay,String bx,String by,String cx,String cy){
        
	Aflags=true;
	Bflags=true;
	Cflags=true;
        
	try {
		Ax= Double.parseDouble(ax);
		} catch (NumberFormatException ee) {
		Ax=0;
		Aflags=false;
	}
	try {
		Ay= Double.parseDouble(ay);
		} catch (NumberFormatException ee) {
		Ay=0;
		Aflags=false;
	}
        
	try {
		Bx= Double.parseDouble(bx);
		} catch (NumberFormatException ee) {
		Bx=0;
		Bflags=false;
	}
	try {
		By= Double.parseDouble(by);
		} catch (NumberFormatException ee) {
		By=0;
		Bflags=false;
	}
        
	try {
		Cx= Double.parseDouble(cx);
		} catch (NumberFormatException ee) {
		Cx=0;
		Cflags=false;
	}
	try {
		Cy= Double.parseDouble(cy);
		} catch (NumberFormatException ee) {
		Cy=0;
		Cflags=false;
	}

	// Disabling the button stops a point with a bad coordinate from being sent to the plot.
	jButtonA.setEnabled(Aflags);
	jButtonB.setEnabled(Bflags);
	jButtonC.setEnabled(Cflags);
        
    }
    /**
     * True when the plot reports at least one of A, B or C as pressed.
     */
    public boolean getDataSetFlag(){
        boolean FgS=false;
	if(Smith_Plot_View.getA_ButtonPress())FgS=true;
	if(Smith_Plot_View.getB_ButtonPress())FgS=true;
	if(Smith_Plot_View.getC_ButtonPress())FgS=true;
        return FgS;
    }

    /**
     * Returns true only when the user confirms the print dialog and printing finishes without a
     * PrinterException.
     */
    public boolean doPrint(String NameP,boolean PLicenseON,String[][] ParamS){
        boolean bool=false;    
	boolean[] StatBool = new boolean[3];
	StatBool[0]=false;
	StatBool[1]=false;
	StatBool[2]=false;
        
	StatBool[0]=Smith_Plot_View.getA_ButtonPress();
	StatBool[1]=Smith_Plot_View.getB_ButtonPress();
	StatBool[2]=Smith_Plot_View.getC_ButtonPress();

	int StatN=0;
	// ViewSet stays "" until the combo box first fires, so StatN then stays 0, the same as for
	// "Impedance".
	if(ViewSet.equals("Impedance"))  StatN=0;
	if(ViewSet.equals("Admitance"))  StatN=1;
	if(ViewSet.equals("Immitance"))  StatN=2;

	PrinterJob pj = PrinterJob.getPrinterJob();
	pj.setJobName("NorreTra Print");
 
	Printable pd = new CompPrint(StatBool,ParamS , Ax, Ay, Bx, By, Cx, Cy, StatN,NameP,PLicenseON);
	// The page setup dialog appears before the print dialog. If it is cancelled, it gives back the
	// default page unchanged.
	PageFormat pf = pj.pageDialog(pj.defaultPage());
	pj.setPrintable(pd,pf);
	
	if (pj.printDialog()) {
			try {
				pj.print();
				bool=true;
			} catch (PrinterException ee) {
	 			// A failed print is only logged, and the method returns false.
	 			ee.printStackTrace();
			}
		} else {
			bool=false;
		}
	return bool;
	}

    private javax.swing.JButton jButtonA;
    private javax.swing.JButton jButtonB;
    private javax.swing.JButton jButtonC;
    private javax.swing.JComboBox<String> jCombo_ZYX_;
    private javax.swing.JPanel jPCenter;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private Smith_Plot Smith_Plot_View;
    private int Xz=0;
    private int Yz=0;
    private double Ax  = 0;
    private double Ay  = 0;
    private double Bx  = 0;
    private double By  = 0;
    private double Cx  = 0;
    private double Cy  = 0;
    
    private int View_X_lo=20;
    private int View_Y_lo=7;
    private int View_X_Hi=230;
    private int View_Y_Hi=227;
    private int Font_Size=10;
    /**
     * Package-visible flags recording whether each point's coordinates parsed in the last Set.
     */
    boolean Aflags=true,Bflags=true,Cflags=true;
    private String ViewSet="";
}
