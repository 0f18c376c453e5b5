/*
 * Swing panel that draws a Smith-style chart. It draws a master circle and horizontal axis inside
 * the box leftX, topY, width, height, then a gray impedance grid, a mirrored admittance grid or
 * both, as chosen by setPlotType. An optional title and up to three filled markers go on top.
 * Every setter only stores pixel offsets, sizes or flags in fields and calls repaint;
 * paintComponent reads those fields alone. Marker inputs are in chart units, where ±1 reaches the
 * master circle's edge.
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

public class Smith_Plot extends JPanel {
	/**
	 * Draws in a fixed order: black outline, then grid layers, then title and markers, so markers
	 * always sit on top of grid lines.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Kept in a field for use while this paint runs.
		g2 = (Graphics2D) g;
		g2.setPaint(Color.black);
		//Master circle
		ellipse = new Ellipse2D.Double();
		// The frame's center (leftX + width/2, topY + height/2) is the origin that every marker
		// offset is measured from.
		ellipse.setFrame(leftX, topY, width, height);
		g2.draw(ellipse);
		//Horizontal line
		line2d = new Line2D.Double(leftX, topY + height / 2.0, leftX + width, topY + height / 2.0);
		g2.draw(line2d);
		//Smith Chart
		if (Plot_Type_Smith) {
			g2.setPaint(Color.gray);
			ellipse1 = new Ellipse2D.Double();
			// Each of the three circles ends at x = leftX + width and is vertically centered, so
			// all touch the master circle at its right point; this one spans leftX + width/4 to
			// leftX + width/4 + 3*width/4 = leftX + width.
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
			// Lower arcs are centered on the line x = leftX + width below the axis and start at 90
			// degrees, the top of their frame. Arc2D measures angles counterclockwise from three
			// o'clock, so that start is the master circle's right point (leftX + width, topY +
			// height/2). Here the center is (leftX + width, topY + 3*height/4) with radius
			// width/4.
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
			// Upper arcs mirror the lower ones across the axis: start plus extent is 270 in each
			// (142 + 128, 180 + 90, 217 + 53), so each ends at the bottom of its frame, again the
			// master circle's right point.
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
			// The -16, +2 and -7 pixel label offsets are fixed and do not scale with FontSizeIni
			// or width.
			g2.drawString("0.0", (int) (leftX - 16), (int) (topY + height / 2.0));
			g2.drawString("Infinity", (int) (leftX + width + 2), (int) (topY + height / 2.0));
			g2.drawString("1.0", (int) (leftX + width / 2.0 - 7), (int) (topY + height / 2.0));			
		}
		//Admittance Chart
		if (Plot_Type_Admittance) {
			g2.setPaint(Color.gray);
			ellipse1b = new Ellipse2D.Double();
			// Admittance circles are the impedance ones reflected about the vertical center line:
			// each starts at x = leftX, so all touch the master circle at its left point.
			ellipse1b.setFrame(leftX, topY + height / 8.0, width / 4.0 * 3.0, height / 4.0 * 3.0);
			g2.draw(ellipse1b);
			ellipse2b = new Ellipse2D.Double();
			ellipse2b.setFrame(leftX, topY + height / 4.0, width / 2.0, height / 2.0);
			g2.draw(ellipse2b);
			ellipse3b = new Ellipse2D.Double();
			ellipse3b.setFrame(leftX, topY + height / 8.0 * 3.0, width / 4.0, height / 4.0);
			g2.draw(ellipse3b);
			//Lower Component
			ArcA0b = new Arc2D.Double();
			// Frames are shifted left by one width and extents are negated, so these arcs start at
			// the left point (leftX, topY + height/2) and sweep clockwise.
			ArcA0b.setArc(leftX + width / 4.0 * 3.0 - width, topY + height / 2.0, width / 2.0, height / 2.0, 90.0, -128.0, Arc2D.OPEN);
			g2.draw(ArcA0b);
			ArcA1b = new Arc2D.Double();
			ArcA1b.setArc(leftX + width / 2.0 - width, topY + height / 2.0, width, height, 90.0, -90.0, Arc2D.OPEN);
			g2.draw(ArcA1b);
			ArcA2b = new Arc2D.Double();
			ArcA2b.setArc(leftX - width, topY + height / 2.0 , width * 2.0, height * 2.0, 90.0, -53.0, Arc2D.OPEN);
			g2.draw(ArcA2b);
			//Upper Component
			ArcB0b = new Arc2D.Double();
			// Starting at 270 degrees puts the start at the bottom of each frame, which is again
			// the left point; the arcs then sweep counterclockwise into the upper half.
			ArcB0b.setArc(leftX + width / 4.0 * 3.0 - width, topY, width / 2.0 , height / 2.0, 270.0, 128.0, Arc2D.OPEN);
			g2.draw(ArcB0b);
			ArcB1b = new Arc2D.Double();
			ArcB1b.setArc(leftX + width / 2.0 - width, topY - height / 2.0, width , height , 270.0, 90.0, Arc2D.OPEN);
			g2.draw(ArcB1b);
			ArcB2b = new Arc2D.Double();
			ArcB2b.setArc(leftX - width, topY - height * 1.5, width * 2.0, height * 2.0, 270.0, 53.0, Arc2D.OPEN);
			g2.draw(ArcB2b);
			
			Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
			g2.setFont(f);
			g2.setPaint(Color.black);
			// The height/230*10 shift is 10 pixels at the default height of 230, placing these
			// labels below the impedance labels when both charts are drawn.
			g2.drawString("Inf", (int) (leftX-16), (int) (topY + height / 2.0 + height / 230.0 * 10.0));
			g2.drawString("0.0", (int) (leftX + width + 2), (int) (topY + height / 2.0  + height / 230.0 * 10.0));
			g2.drawString("1.0", (int) (leftX + width / 2.0 - 7),(int) (topY + height / 2.0  + height / 230.0 * 10.0));			
		}
		
		// Uses whichever font is current, which is the FontSizeIni font only if a grid block ran;
		// the anchor is 90% of width right of leftX and one font size below topY.
		if (TitleLocal.equals("") == false) {
			g2.setPaint(Color.black);
			g2.drawString(TitleLocal, (int) (leftX + width / 10.0 * 9.0), (int) (topY + FontSizeIni));
		}
		
		if (PointA == true) {
			g2.setPaint(Color.red);
			Marker1 = new Ellipse2D.Double();
			// A is a circle 6% of width across, centered on the chart center plus (PointAx,
			// -PointAy); y is subtracted because screen y grows downward. With the default box and
			// DataX 0.5, PointAx is 57.5, the center x is 20 + 115 + 57.5 = 192.5 and the frame
			// left is 192.5 - 6.9 = 185.6.
			Marker1.setFrame(
					leftX + width / 2.0 - width / 100.0 * 3.0 + PointAx,
					topY + height / 2.0 - height / 100.0 * 3.0 - PointAy, width / 100.0 * 6.0, height / 100.0 * 6.0);
			g2.fill(Marker1);
		}
		
		if (PointB == true) {
			g2.setPaint(new Color(0,153,51));
			Marker2 = new Ellipse2D.Double();
			// B uses the same centering at 5% of width and is drawn after the larger A, so a ring
			// of A stays visible when both share a point.
			Marker2.setFrame(
					leftX + width / 2.0 - width / 100.0 * 2.5 + PointBx,
					topY + height / 2.0 - height / 100.0 * 2.5 - PointBy, width / 100.0 * 5.0, height / 100.0 * 5.0);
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
	 * Each call flips A's visibility, so a second call hides it; the offset is overwritten either
	 * way. Offsets are stored in pixels using the current width and height, so a later setDrawSize
	 * does not move the marker until it is set again.
	 */
	public void setDrawPlotA(double DataX, double DataY) {
		PointAx = DataX * width / 2.0;
		PointAy = DataY * height / 2.0;
		if (PointA == false) {
			PointA = true;
		} else {
			PointA = false;
		}
		repaint();
	}

	public void setDrawPlotB(double DataX, double DataY) {
		PointBx = DataX * width / 2.0;
		PointBy = DataY * height / 2.0;
		if (PointB == false) {
			PointB = true;
		} else {
			PointB = false;
		}
		repaint();
	}

	public void setDrawPlotC(double DataX, double DataY) {
		PointCx = DataX * width / 2.0;
		PointCy = DataY * height / 2.0;
		if (PointC == false) {
			PointC = true;
		} else {
			PointC = false;
		}
		repaint();
	}

	/**
	 * Hides all markers but keeps their stored offsets.
	 */
	public void setDrawClear() {
		PointA = false;
		PointB = false;
		PointC = false;
		repaint();
	}

	/**
	 * Replaces the chart box, font size and title; marker offsets already stored are not rescaled.
	 */
	public void setDrawSize(double DataXini, double DataYini, double DataW, double DataH, int FontSizeX, String Title) {
		leftX = DataXini;
		topY = DataYini;
		width = DataW;
		height = DataH;
		FontSizeIni = FontSizeX;
		TitleLocal = Title;
		repaint();
	}

	/**
	 * Same as the other overload but leaves TitleLocal unchanged.
	 */
	public void setDrawSize(double DataXini, double DataYini, double DataW, double DataH, int FontSizeX) {
		leftX = DataXini;
		topY = DataYini;
		width = DataW;
		height = DataH;
		FontSizeIni = FontSizeX;
		repaint();
	}
		
	/**
	 * An unmatched string leaves both flags as they were but still repaints; "Immitance" enables
	 * both grids, and the impedance grid is drawn first.
	 */
	public void setPlotType(String PlotType) {
		if (PlotType.equals("Impedance")) {
			Plot_Type_Smith = true;
			Plot_Type_Admittance = false;
		}
		if (PlotType.equals("Admitance")) {
			Plot_Type_Smith = false;
			Plot_Type_Admittance = true;
		}
		if (PlotType.equals("Immitance")) {
			Plot_Type_Smith = true;
			Plot_Type_Admittance = true;
		}
		repaint();
	}

	public boolean getPointAStatus() {
		return PointA;
	}

	/**
	 * Sets PointA and schedules a full paint, which draws A at the new position.
	 */
	public void rePaintA(double DataX, double DataY) {
		// Unlike setDrawPlotA this never hides A, so repeated calls move the marker without
		// toggling it.
		PointAx = DataX * width / 2.0;
		PointAy = DataY * height / 2.0;
		PointA = true;
			
		repaint();
	}

	/**
	 * Returns the same flag as getPointAStatus.
	 */
	public boolean getA_ButtonPress() {
		return PointA;
	}
	
	public boolean getB_ButtonPress() {
		return PointB;
	}
	
	public boolean getC_ButtonPress() {
		return PointC;
	}

	private Graphics2D g2;
	private Ellipse2D ellipse;
	private Line2D line2d;
	
	//Normal
	private Ellipse2D ellipse1;
	private Ellipse2D ellipse2;
	private Ellipse2D ellipse3;
	private Arc2D ArcA0;
	private Arc2D ArcA1;
	private Arc2D ArcA2;
	private Arc2D ArcB0;
	private Arc2D ArcB1;
	private Arc2D ArcB2;
	//Inverse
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
	
	/**
	 * The default box is a 230 by 230 square with its top-left corner at (20, 10).
	 */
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
	/**
	 * Marker visibility flags, flipped by the setDrawPlot methods and read by paintComponent and
	 * the getters.
	 */
	private boolean PointA = false;
	private boolean PointB = false;
	private boolean PointC = false;

	private double PointAx;
	private double PointAy;

	private double PointBx;
	private double PointBy;
	
	private double PointCx;
	private double PointCy;
}
