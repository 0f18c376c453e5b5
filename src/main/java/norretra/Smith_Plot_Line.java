/*
 * Swing panel that draws the same master circle, axis and impedance grid as a Smith chart. It adds
 * a blue polyline from sweep data, R= and I= readouts for marker A, and up to three markers. Sweep
 * points are allocated by setDataSize, filled by setLineData and trimmed by resetDataSize. Marker
 * A's raw inputs are kept so each paint can pass them through CompC and print the results with
 * FormPlotS. setDataSize, setLineData, setPlotOn and setPlotOff do not repaint, so a repaint must
 * follow them.
 */
package norretra;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import javax.swing.JPanel;

public class Smith_Plot_Line extends JPanel {
	public FormaterClass FormPlotS = new FormaterClass();
	private Complex_Calc_Numbers_Class CompC = new Complex_Calc_Numbers_Class();
	
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g2 = (Graphics2D) g;
		g2.setPaint(Color.black);
		//Master circle
		ellipse = new Ellipse2D.Double();
		ellipse.setFrame(leftX, topY, width, height);
		g2.draw(ellipse);
		//Horizontal line
		line2d = new Line2D.Double(leftX, topY + height / 2.0, leftX + width, topY + height / 2.0);
		g2.draw(line2d);
		//Smith Chart
		if (Plot_Type_Smith) {
			g2.setPaint(Color.gray);
			ellipse1 = new Ellipse2D.Double();
			ellipse1.setFrame(leftX + width / 4.0, topY + height / 8.0, width / 4.0 * 3.0, height / 4.0 * 3.0);
			g2.draw(ellipse1);
			ellipse2 = new Ellipse2D.Double();
			ellipse2.setFrame(leftX + width / 2.0, topY + height / 4.0, width / 2.0, height / 2.0);
			g2.draw(ellipse2);
			ellipse3 = new Ellipse2D.Double();
			ellipse3.setFrame(leftX + width / 4.0 * 3.0, topY + height / 8.0 * 3.0, width / 4.0, height / 4.0);
			g2.draw(ellipse3);
			//Lower Component
			ArcA0 = new Arc2D.Double();
			ArcA0.setArc(leftX + width / 4.0 * 3.0, topY + height / 2.0, width / 2.0, height / 2.0, 90.0, 128.0, Arc2D.OPEN);
			g2.draw(ArcA0);
			ArcA1 = new Arc2D.Double();
			ArcA1.setArc(leftX + width / 2.0, topY + height / 2.0, width, height, 90.0, 90.0, Arc2D.OPEN);
			g2.draw(ArcA1);
			ArcA2 = new Arc2D.Double();
			ArcA2.setArc(leftX, topY + height / 2.0 , width * 2.0, height * 2.0, 90.0, 53.0, Arc2D.OPEN);
			g2.draw(ArcA2);
			//Upper Component
			ArcB0 = new Arc2D.Double();
			ArcB0.setArc(leftX + width / 4.0 * 3.0, topY, width / 2.0 , height / 2.0, 142.0, 128.0, Arc2D.OPEN);
			g2.draw(ArcB0);
			ArcB1 = new Arc2D.Double();
			ArcB1.setArc(leftX + width / 2.0, topY - height / 2.0, width , height , 180.0, 90.0, Arc2D.OPEN);
			g2.draw(ArcB1);
			ArcB2 = new Arc2D.Double();
			ArcB2.setArc(leftX, topY - height * 1.5, width * 2.0, height * 2.0, 217.0, 53.0, Arc2D.OPEN);
			g2.draw(ArcB2);
			
			Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
			g2.setFont(f);
			g2.setPaint(Color.black);
			g2.drawString("0.0", (int) (leftX - 16), (int) (topY + height / 2.0));
			g2.drawString("Infinity", (int) (leftX + width + 2), (int) (topY + height / 2.0));
			g2.drawString("1.0", (int) (leftX + width / 2.0 - 7), (int) (topY + height / 2.0));
			// The conversion runs on every paint, even while A is hidden, using the raw values
			// last given to setDrawPlotA (0.0 before any call); its results are read back through
			// Convert_Get_X and Convert_Get_Y.
			CompC.Convert_Set("S", "S", "R/I", "R/I", local_AR, local_AJ);
			tmplocal_AR = CompC.Convert_Get_X();
			tmplocal_AJ = CompC.Convert_Get_Y();
			if (PointA == true) {
				// With default sizes the R= label lands at x = (int)(20 - 34.5) = -14, y = 10 +
				// 127 = 137, and the I= label at x = (int)(20 + 165.6) = 185, just below the axis
				// at y 125.
				g2.drawString("R=" + FormPlotS.Set_String(tmplocal_AR, 3), (int) (leftX - width / 40.0 * 1.0 * 6.0),
						(int) (topY + FontSizeIni * 12.7));
				g2.drawString("I=" + FormPlotS.Set_String(tmplocal_AJ, 3), (int) (leftX + width / 10.0 * 9.0 * 0.8),
						(int) (topY + FontSizeIni * 12.7));
			}
		}
		// Draws sweepSize - 1 segments joining consecutive columns, with row 0 as x and row 1 as y
		// in the same units as the markers; sweepSize 1 draws nothing. sweepData needs at least
		// two rows and sweepSize columns, or indexing fails during paint.
		if (sweepSize != 0) {
			int AtempA=1;
			g2.setPaint(Color.blue);
			for(;AtempA < sweepSize;AtempA++) {
				g2.drawLine(
					(int) (leftX + width / 2.0 - width / 100.0 * 0.0 + sweepData[0][(AtempA-1)] * width / 2.0),
					(int) (topY + height / 2.0 - height / 100.0 * 0.0 - sweepData[1][(AtempA-1)] * height / 2.0),
					(int) (leftX + width / 2.0 - width / 100.0 * 0.0 + sweepData[0][(AtempA)] * width / 2.0),
					(int) (topY + height / 2.0 - height / 100.0 * 0.0 - sweepData[1][(AtempA)] * height / 2.0));
			}	
		}
		if (TitleLocal.equals("") == false) {
			g2.setPaint(Color.black);
			g2.drawString(TitleLocal, (int) (leftX + width / 10.0 * 9.0), (int) (topY + FontSizeIni));
		}
		
		if (PointA == true) {
			g2.setPaint(Color.red);
			Marker1 = new Ellipse2D.Double();
			Marker1.setFrame(
					leftX + width / 2.0 - width / 100.0 * 3.0 + PointAx,
					topY + height / 2.0 - height / 100.0 * 3.0 - PointAy, width / 100.0 * 6.0, height / 100.0 * 6.0);
			g2.fill(Marker1);
		}
		
		if (PointB == true) {
			g2.setPaint(new Color(0,153,51));
			Marker2 = new Ellipse2D.Double();
			// B here is 4% of width across, the same as C, so C, drawn last, hides B when both
			// share a position.
			Marker2.setFrame(
					leftX + width / 2.0 - width / 100.0 * 2 + PointBx,
					topY + height / 2.0 - height / 100.0 * 2 - PointBy, width / 100.0 * 4.0, height / 100.0 * 4.0);
			g2.fill(Marker2);
		}
		
		if (PointC == true) {
			g2.setPaint(Color.blue);
			Marker3 = new Ellipse2D.Double();
			Marker3.setFrame(
					leftX + width / 2.0 - width / 100.0 * 2.0 + PointCx,
					topY + height / 2.0 - height / 100.0 * 2.0 - PointCy, width / 100.0 * 4.0, height / 100.0 * 4.0);
			g2.fill(Marker3);
		}
	}

	/**
	 * A is not toggled here; only setPlotOn, setPlotOff and setDrawClear change its visibility.
	 * The raw values are kept for the readout conversion alongside the pixel offsets.
	 */
	public void setDrawPlotA(double DataX, double DataY) {
		local_AR = DataX;
		local_AJ = DataY;
		PointAx = DataX * width / 2.0;
		PointAy = DataY * height / 2.0;
		repaint();
	}

	/**
	 * Each call flips B's visibility, as setDrawPlotC does for C.
	 */
	public void setDrawPlotB(double DataX, double DataY) {
		PointBx = DataX* width / 2.0;
		PointBy = DataY* height / 2.0;
		if (PointB == false) {
			PointB = true;
		} else {
			PointB = false;
		}
		repaint();
	}

	public void setDrawPlotC(double DataX, double DataY) {
		PointCx = DataX* width / 2.0;
		PointCy = DataY* height / 2.0;
		if (PointC == false) {
			PointC = true;
		} else {
			PointC = false;
		}
		repaint();
	}

	public void setDrawClear() {
		PointA = false;
		PointB = false;
		PointC = false;
		repaint();
	}
	
	/**
	 * Neither setPlotOff nor setPlotOn repaints; the change shows at the next paint.
	 */
	public void setPlotOff() {
		PointA = false;
	}
	
	public void setPlotOn() {
		PointA = true;
	}
	
	public void setDrawSize(double DataXini, double DataYini, double DataW, double DataH, int FontSizeX, String Title) {
		leftX = DataXini;
		topY = DataYini;
		width = DataW;
		height = DataH;
		FontSizeIni = FontSizeX;
		TitleLocal = Title;
		repaint();
	}

	public void setDrawSize(double DataXini, double DataYini, double DataW, double DataH, int FontSizeX) {
		leftX = DataXini;
		topY = DataYini;
		width = DataW;
		height = DataH;
		FontSizeIni = FontSizeX;
		repaint();
	}

	/**
	 * Only Plot_Type_Smith is read during paint here, so "Admittance" just hides the grid, labels
	 * and readouts; unmatched strings keep both flags.
	 */
	public void setPlotType(String PlotType) {
		if (PlotType.equals("Impedance")) {
			Plot_Type_Smith = true;
			Plot_Type_Admittance = false;
		}
		if (PlotType.equals("Admittance")) {
			Plot_Type_Smith = false;
			Plot_Type_Admittance = true;
		}
		if (PlotType.equals("Immittance")) {
			Plot_Type_Smith = true;
			Plot_Type_Admittance = true;
		}
		repaint();
	}

	/**
	 * Discards earlier data and makes all B columns drawn at once; cells start at 0.0, so unfilled
	 * columns plot at the chart center until setLineData fills them.
	 */
	public void setDataSize(int A, int B) {
		sweepData = new double[A][B];
		sweepSize=B;
	}
	
	/**
	 * Changes how many columns are drawn without reallocating; A must not exceed the allocated
	 * columns, and 0 turns the sweep off.
	 */
	public void resetDataSize(int A) {
		sweepSize=A;
	}
	
	/**
	 * Stores x = B and y = C in column A; rows 0 and 1 must exist.
	 */
	public void setLineData(int A, double B, double C) {
		sweepData[0][A]=B;
		sweepData[1][A]=C;
	}

	private Graphics2D g2;
	private Ellipse2D ellipse;
	private Line2D line2d;

	// Normal
	private Ellipse2D ellipse1;
	private Ellipse2D ellipse2;
	private Ellipse2D ellipse3;
	private Arc2D ArcA0;
	private Arc2D ArcA1;
	private Arc2D ArcA2;
	private Arc2D ArcB0;
	private Arc2D ArcB1;
	private Arc2D ArcB2;
	// Inverse
	private Ellipse2D ellipse1b;
	private Ellipse2D ellipse2b;
	private Ellipse2D ellipse3b;
	private Arc2D ArcA0b;
	private Arc2D ArcA1b;
	private Arc2D ArcA2b;
	private Arc2D ArcB0b;
	private Arc2D ArcB1b;
	private Arc2D ArcB2b;

	private Ellipse2D Marker1;
	private Ellipse2D Marker2;
	private Ellipse2D Marker3;

	private double leftX = 20.0;
	private double topY = 10.0;
	private double width = 230.0;
	private double height = 230.0;

	private int FontSizeIni = 10;

	private String TitleLocal = "";

	private int Sx = 0;
	private int Sy = 0;

	private boolean Plot_Type_Smith = true;
	private boolean Plot_Type_Admittance = false;
	private boolean PointA = false;
	private boolean PointB = false;
	private boolean PointC = false;

	private double PointAx;
	private double PointAy;

	private double PointBx;
	private double PointBy;

	private double PointCx;
	private double PointCy;
	
	/**
	 * Raw marker A inputs for the readout conversion; the tmplocal fields hold its latest results.
	 */
	private double local_AR;
	private double local_AJ;
	private double tmplocal_AR = 0.0;
	private double tmplocal_AJ = 0.0;
	
	private double [][] sweepData;
	private int sweepSize = 0;
}
