/*
 * Prints a single page with a two-by-two grid of round plots labelled S11, S12, S21 and S22, each
 * showing up to three points as red, green and blue markers with their R= and I= values listed
 * underneath. The constructor copies the enabled points' x/y pairs into PlotData and records the
 * name and the two scale maxima. The two setVAR overloads can later replace the name table or the
 * whole data array. print is called by the Java printing system with a page index and only reads
 * that state: it lays out each panel from leftX, topY, width, height and the gaps, then turns
 * values into pixel offsets from the panel centre, either directly or through
 * setDrawPlot/setDrawPlotA with the S12 or S21 maximum. Page index 0 is the only page; the
 * remaining helpers compute a rounded scale limit or store offsets in fields.
 */
package norretra;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * All drawing state lives in fields: the constructor and setters fill PlotData, VAR and the
 * maxima, and print reads them without changing them, so any change to a point's data must be made
 * before the print job calls print.
 */
public class MatPrint implements Printable {

    // constructer
    MatPrint(boolean[] BooleanFlags, double[] Max_12_21, double A11x, double A11y, double A21x, double A21y, double A12x, double A12y,
    		double A22x, double A22y, double B11x, double B11y, double B21x, double B21y, double B12x, double B12y, double B22x, double B22y,
    		double C11x, double C11y, double C21x, double C21y, double C12x, double C12y, double C22x, double C22y, String NameP, boolean LicON) {
    // PlotData is indexed [row][point]. Column 0 is point A, 1 is B and 2 is C. Row 0 is unused;
    // rows 1/2 hold the 11 x/y pair, 3/4 the 12 pair, 5/6 the 21 pair and 7/8 the 22 pair.
    // BooleanFlags needs at least six entries and Max_12_21 at least two.
    LicenseON = LicON;
       // PointA, PointB and PointC start false and become true only when both of that point's
       // flags are set; print draws a point's legend row and marker only when its flag is true.
       PointA = false;
       PointB = false;
       PointC = false;
       // All 24 data cells are zeroed first, so a point whose flags are off keeps 0.0 in its
       // column rather than the values passed for it.
       PlotData[1][0] = 0.0;
       PlotData[2][0] = 0.0;
       PlotData[3][0] = 0.0;
       PlotData[4][0] = 0.0;
       PlotData[5][0] = 0.0;
       PlotData[6][0] = 0.0;
       PlotData[7][0] = 0.0;
       PlotData[8][0] = 0.0;
       PlotData[1][1] = 0.0;
       PlotData[2][1] = 0.0;
       PlotData[3][1] = 0.0;
       PlotData[4][1] = 0.0;
       PlotData[5][1] = 0.0;
       PlotData[6][1] = 0.0;
       PlotData[7][1] = 0.0;
       PlotData[8][1] = 0.0;
       PlotData[1][2] = 0.0;
       PlotData[2][2] = 0.0;
       PlotData[3][2] = 0.0;
       PlotData[4][2] = 0.0;
       PlotData[5][2] = 0.0;
       PlotData[6][2] = 0.0;
       PlotData[7][2] = 0.0;
       PlotData[8][2] = 0.0;
       if(BooleanFlags[0] && BooleanFlags[3]) {
            // The parameters arrive in 11, 21, 12, 22 order but are stored as rows 1/2, 3/4, 5/6,
            // 7/8 for 11, 12, 21, 22, so A12x lands in row 3 and A21x in row 5.
            PlotData[1][0] = A11x;
            PlotData[2][0] = A11y;
            PlotData[3][0] = A12x;
            PlotData[4][0] = A12y;
            PlotData[5][0] = A21x;
            PlotData[6][0] = A21y;
            PlotData[7][0] = A22x;
            PlotData[8][0] = A22y;
            PointA = true;
       }
       // Point B needs flags 1 and 4; its values go to column 1 using the same row order as point
       // A.
       if(BooleanFlags[1] && BooleanFlags[4]) {
            PlotData[1][1] = B11x;
            PlotData[2][1] = B11y;
            PlotData[3][1] = B12x;
            PlotData[4][1] = B12y;
            PlotData[5][1] = B21x;
            PlotData[6][1] = B21y;
            PlotData[7][1] = B22x;
            PlotData[8][1] = B22y;
            PointB = true;
       }
       // Point C needs flags 2 and 5.
       if(BooleanFlags[2] && BooleanFlags[5]) {
            PlotData[1][2] = C11x;
            PlotData[2][2] = C11y;
            PlotData[3][2] = C12x;
            PlotData[4][2] = C12y;
            PlotData[5][2] = C21x;
            PlotData[6][2] = C21y;
            PlotData[7][2] = C22x;
            PlotData[8][2] = C22y;
            PointC = true;
       }
       // The name is kept in VAR[3][1] and printed as "by ..." below the grid; a later
       // setVAR(String[][]) replaces the whole table, so the name must then be supplied in that
       // slot.
       VAR[3][1] = NameP;
       // Max_12_21[0] scales the panel labelled S12 and Max_12_21[1] the panel labelled S21; each
       // value is also printed as that panel's right-hand axis label.
       S12_Max = Max_12_21[0];
       S21_Max = Max_12_21[1];
    }

    public void setFname(String Fname) {
        FileName = Fname;
    }
  	/**
  	 * Replaces the string table by reference, so later edits to the caller's array show up in
  	 * print; print reads VAR[3][1], so the new array needs at least four rows and a row 3 with at
  	 * least two entries, or print throws ArrayIndexOutOfBoundsException.
  	 */
  	public void setVAR(String[][] vars) {
  		VAR = vars;
  	}//setVAR()

  	/**
  	 * Replaces PlotData by reference without touching PointA/B/C, so markers still follow the
  	 * constructor's flags while their values come from the new array, which must have rows 1 to 8
  	 * and columns F_point to F_point+2.
  	 */
  	public void setVAR(double[][] plotDatas) {
  		PlotData = plotDatas;
  	}//setVAR()

 	/**
 	 * Printable callback where param is the page index: index 0 draws the watermark, heading and
 	 * four panels and returns PAGE_EXISTS, and higher indexes return NO_SUCH_PAGE, so the job has
 	 * one page. It relies on the supplied Graphics being a Graphics2D.
 	 */
 	@Override
    public int print(Graphics graphics, PageFormat pageFormat, int param) {
        g2 = (Graphics2D)graphics;
        g2.setPaint(Color.black);

        int ViewX, ViewY;
        double X0_TMP, X1_TMP, Y0_TMP, Y1_TMP;
        int I1, AtempA, ViewP;
        double TmpD1, TmpD2;
        TmpD1 = 0.0;
        TmpD2 = 0.0;
        ViewP = 0;
        ViewX = 0;
        ViewY = 0;
        X0_TMP = 0.0;
        X1_TMP = 0.0;
        Y0_TMP = 0.0;
        Y1_TMP = 0.0;
        // Receives each scaled (x, y) pixel offset pair returned by setDrawPlot or setDrawPlotA.
        double[] TmpPlotDataXY = new double[2];

        double TmpSY = 0.0;
        Ellipse2D ellipseTemp = new Ellipse2D.Double();

        I1 = 0;
        AtempA = 1;

        // Only page index 0 is drawn; the printing system may request it more than once, and each
        // call redraws it from the fields.
        if (param < 1) {

            // Without the license flag a yellow "Sample" watermark is drawn at ten times the label
            // font size, once on the bottom edge of each grid row: x = 90 + 41.4 = 131.4,
            // baselines y = 150 + 165.6 = 315.6 and 150 + 215.6 + 165.6 = 531.2.
            if (LicenseON == false) {
                Font fx = new Font("SansSerif", Font.PLAIN, (FontSizeIni*10));
                g2.setFont(fx);
                g2.setPaint(Color.yellow);
                g2.drawString("Sample",(int)(leftX+width/4), (int)(topY+height*1.0));
                g2.drawString("Sample",(int)(leftX+width/4), (int)((height+DistY)*1.0+topY+height));
            }

            // Paint and font are reset after the watermark so the outlines and labels start in
            // black at FontSizeIni.
            g2.setPaint(Color.black);

            Font fy = new Font("SansSerif", Font.PLAIN, FontSizeIni);
            g2.setFont(fy);

		// Each pass draws one panel chosen by I1 and placed by ViewX (column) and ViewY (row): 0
		// is S11 top left, 1 is S12 top right, 2 is S21 bottom left, 3 is S22 bottom right. A
		// panel's left edge is leftX + (width + DistX) * ViewX, so 90 or 315.6, and its top is
		// topY + (height + DistY) * ViewY, so 150 or 365.6. The blocks are written in the order 1,
		// 2, 3, 0 but run in the order 0 to 3.
		while (I1 < 4)
        {

            // The page heading and the "by" name line are drawn only in this pass. The heading
            // sits above the top-left panel at x = 106.56, y = 112.5. The name starts at the right
            // column's left edge (315.6) at y = 150 + 331.2 + 80 + 66.24 = 627.44, below the
            // bottom-right legend, which ends at 564.32.
            if(I1 == 1) {

                g2.setPaint(Color.black);
                g2.drawString("Matrix Print",(int)(leftX+width/10),(int)(topY-topY/4));
                g2.setPaint(Color.gray);
                g2.drawString("by  " + VAR[3][1],(int)(leftX+width+DistX),(int)(topY+height*2+DistY*1.6+height*4/10));
                g2.setPaint(Color.black);

                ViewX = 1;
                ViewY = 0;

                // plot-area
                ellipse01 = new Ellipse2D.Double();
                // Outer ring is the full panel box. The next four rings move in by width/10 per
                // step and shrink by width/5, so every ring keeps the panel centre and they sit at
                // 0.8, 0.6, 0.4 and 0.2 of the outer radius.
                ellipse01.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY, width, height);
                g2.draw(ellipse01);
                g2.setPaint(Color.gray);

                ellipse01a = new Ellipse2D.Double();
                ellipse01a.setFrame((width+DistX)*ViewX+leftX+width/10,(height+DistY)*ViewY+topY+height/10, width/5*4, height/5*4);
                g2.draw(ellipse01a);

                ellipse01b = new Ellipse2D.Double();
                ellipse01b.setFrame((width+DistX)*ViewX+leftX+width/10*2,(height+DistY)*ViewY+topY+height/10*2, width/5*3, height/5*3);
                g2.draw(ellipse01b);

                ellipse01c = new Ellipse2D.Double();
                ellipse01c.setFrame((width+DistX)*ViewX+leftX+width/10*3,(height+DistY)*ViewY+topY+height/10*3, width/5*2, height/5*2);
                g2.draw(ellipse01c);

                ellipse01d = new Ellipse2D.Double();
                ellipse01d.setFrame((width+DistX)*ViewX+leftX+width/10*4,(height+DistY)*ViewY+topY+height/10*4, width/5, height/5);
                g2.draw(ellipse01d);

                // plot-line-area
                g2.setPaint(Color.black);
                // line2d is the horizontal axis through the panel centre and line3d the vertical
                // one; marker offsets are measured from where they cross.
                line2d01 = new Line2D.Double((width+DistX)*ViewX+leftX, (height+DistY)*ViewY+topY+height/2.0, (width+DistX)*ViewX+leftX+width, (height+DistY)*ViewY+topY+height/2.0);
                line3d01 = new Line2D.Double((width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY, (width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY+height);
                g2.draw(line2d01);
                g2.draw(line3d01);

                Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
                g2.setFont(f);

                g2.setPaint(Color.black);
                // The panel name goes near the top-right corner of the box; the maximum is printed
                // just right of where the horizontal axis meets the outer ring, and "0.0" just
                // left of the centre.
                g2.drawString("S12",(int)((width+DistX)*ViewX+leftX+width*9.0/10.0), (int)((height+DistY)*ViewY+topY+height/10.0));
                g2.drawString(FormatNum.Set_String(S12_Max,2),(int)((width+DistX)*ViewX+leftX+width+2), (int)((height+DistY)*ViewY+topY+height/2.0));
                g2.drawString("0.0",(int)((width+DistX)*ViewX+leftX+width/2.0-7),(int)((height+DistY)*ViewY+topY+height/2.0));

                // plot-data
                g2.setPaint(Color.black);

                g2.drawString(TitleLocal,(int)((width+DistX)*ViewX+leftX+width/10*9),(int)((height+DistY)*ViewY+topY+FontSizeIni));

                // Legend rows sit below the panel at height/10, 1.5/10 and 2/10 past its bottom
                // edge (16.56, 24.84 and 33.12 px) for A, B and C. Each row has the colour name at
                // the left edge, R= at 30% and I= at 80% of the width. This panel shows rows 5 and
                // 6, the pair the constructor takes from the parameters named 21.
                if(PointA) {
                    Marker1_10 = new Ellipse2D.Double();
                    PointAx10 = TmpPlotDataXY[0];
                    PointAy10 = TmpPlotDataXY[1];

                    g2.setPaint(Color.black);
                    g2.drawString("RED",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[5][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[6][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    // Scales by S12_Max so a value equal to the maximum reaches the outer ring:
                    // with S12_Max 2.0 and R 1.0 the x offset is 1.0 / 2.0 * 82.8 = 41.4 px,
                    // halfway to the rim, between the 0.6 and 0.4 rings.
                    TmpPlotDataXY = setDrawPlotA(PlotData[5][F_point],PlotData[6][F_point], S12_Max);
                    g2.setPaint(Color.red);
                    Marker1_10 = new Ellipse2D.Double();
                    PointAx10 = TmpPlotDataXY[0];
                    PointAy10 = TmpPlotDataXY[1];
                    Marker1_10.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*3.0)+PointAx10,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*3.0)-PointAy10, width/100.0*6.0, height/100.0*6.0);
                    g2.fill(Marker1_10);
                    g2.setPaint(Color.black);
                }
                if(PointB) {
                    g2.drawString("GREEN",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[5][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[6][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    // setDrawPlot and setDrawPlotA use the same formula, so B here is scaled
                    // exactly like A and C.
                    TmpPlotDataXY = setDrawPlot(PlotData[5][F_point+1],PlotData[6][F_point+1], S12_Max);
                    g2.setPaint(Color.green);
                    Marker2_10 = new Ellipse2D.Double();
                    PointAx10 = TmpPlotDataXY[0];
                    PointAy10 = TmpPlotDataXY[1];
                    // Markers shrink from 6% (A) through 5% (B) to 4% (C) of the width and are
                    // drawn in that order, so when points coincide the later, smaller dot stays
                    // visible on top of the earlier one.
                    Marker2_10.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.5)+PointAx10,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.5)-PointAy10, width/100.0*5.0, height/100.0*5.0);
                    g2.fill(Marker2_10);
                    g2.setPaint(Color.black);
                }
                if(PointC) {
                    g2.drawString("BLUE",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[5][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[6][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    TmpPlotDataXY = setDrawPlotA(PlotData[5][F_point+2],PlotData[6][F_point+2], S12_Max);
                    g2.setPaint(Color.blue);
                    Marker3_10 = new Ellipse2D.Double();
                    PointAx10 = TmpPlotDataXY[0];
                    PointAy10 = TmpPlotDataXY[1];
                    Marker3_10.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.0)+PointAx10,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.0)-PointAy10, width/100.0*4.0, height/100.0*4.0);
                    g2.fill(Marker3_10);
                    g2.setPaint(Color.black);
                }

            }
            // Bottom-left panel: same rings and axes as the S12 panel, but it reads rows 3 and 4
            // (the pair from the parameters named 12) and scales by S21_Max.
            if(I1 == 2) {

                ViewX = 0;
                ViewY = 1;

                // plot-area
                ellipse10 = new Ellipse2D.Double();
                ellipse10.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY, width, height);
                g2.draw(ellipse10);
                g2.setPaint(Color.gray);

                ellipse10a = new Ellipse2D.Double();
                ellipse10a.setFrame((width+DistX)*ViewX+leftX+width/10,(height+DistY)*ViewY+topY+height/10, width/5*4, height/5*4);
                g2.draw(ellipse10a);

                ellipse10b = new Ellipse2D.Double();
                ellipse10b.setFrame((width+DistX)*ViewX+leftX+width/10*2,(height+DistY)*ViewY+topY+height/10*2, width/5*3, height/5*3);
                g2.draw(ellipse10b);

                ellipse10c = new Ellipse2D.Double();
                ellipse10c.setFrame((width+DistX)*ViewX+leftX+width/10*3,(height+DistY)*ViewY+topY+height/10*3, width/5*2, height/5*2);
                g2.draw(ellipse10c);

                ellipse10d = new Ellipse2D.Double();
                ellipse10d.setFrame((width+DistX)*ViewX+leftX+width/10*4,(height+DistY)*ViewY+topY+height/10*4, width/5, height/5);
                g2.draw(ellipse10d);

                // plot-line-area
                g2.setPaint(Color.black);
                line2d10 = new Line2D.Double((width+DistX)*ViewX+leftX, (height+DistY)*ViewY+topY+height/2.0, (width+DistX)*ViewX+leftX+width, (height+DistY)*ViewY+topY+height/2.0);
                line3d10 = new Line2D.Double((width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY, (width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY+height);
                g2.draw(line2d10);
                g2.draw(line3d10);

                Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
                g2.setFont(f);

                g2.setPaint(Color.black);
                g2.drawString("S21",(int)((width+DistX)*ViewX+leftX+width*9.0/10.0), (int)((height+DistY)*ViewY+topY+height/10.0));
                g2.drawString(FormatNum.Set_String(S21_Max,2),(int)((width+DistX)*ViewX+leftX+width+2), (int)((height+DistY)*ViewY+topY+height/2.0));
                g2.drawString("0.0",(int)((width+DistX)*ViewX+leftX+width/2.0-7),(int)((height+DistY)*ViewY+topY+height/2.0));

                // plot-data
                if(PointA) {
                    g2.drawString("RED",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[3][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[4][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    // A zero S21_Max makes setDrawPlot divide by 1.0, while the axis label above
                    // still prints the zero.
                    TmpPlotDataXY = setDrawPlot(PlotData[3][F_point],PlotData[4][F_point], S21_Max);
                    g2.setPaint(Color.red);
                    Marker1_01 = new Ellipse2D.Double();
                    PointAx01 = TmpPlotDataXY[0];
                    PointAy01 = TmpPlotDataXY[1];
                    Marker1_01.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*3.0)+PointAx01,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*3.0)-PointAy01, width/100.0*6.0, height/100.0*6.0);
                    g2.fill(Marker1_01);
                    g2.setPaint(Color.black);
                }
                if(PointB) {
                    g2.drawString("GREEN",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[3][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[4][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    TmpPlotDataXY = setDrawPlot(PlotData[3][F_point+1],PlotData[4][F_point+1], S21_Max);
                    g2.setPaint(Color.green);
                    Marker2_01 = new Ellipse2D.Double();
                    PointAx01 = TmpPlotDataXY[0];
                    PointAy01 = TmpPlotDataXY[1];
                    Marker2_01.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.5)+PointAx01,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.5)-PointAy01, width/100.0*5.0, height/100.0*5.0);
                    g2.fill(Marker2_01);
                    g2.setPaint(Color.black);
                }
                if(PointC) {
                    g2.drawString("BLUE",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[3][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[4][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    TmpPlotDataXY = setDrawPlot(PlotData[3][F_point+2],PlotData[4][F_point+2], S21_Max);
                    g2.setPaint(Color.blue);
                    Marker3_01 = new Ellipse2D.Double();
                    PointAx01 = TmpPlotDataXY[0];
                    PointAy01 = TmpPlotDataXY[1];
                    Marker3_01.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.0)+PointAx01,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.0)-PointAy01, width/100.0*4.0, height/100.0*4.0);
                    g2.fill(Marker3_01);
                    g2.setPaint(Color.black);
                }

            }
            // Bottom-right panel: the same grid as the S11 panel, plotting rows 7 and 8 with no
            // maximum.
            if(I1 == 3) {

                ViewX = 1;
                ViewY = 1;

                // plot-area
                ellipse11 = new Ellipse2D.Double();
                ellipse11.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY, width, height);
                g2.draw(ellipse11);
                g2.setPaint(Color.gray);

                ellipse11a = new Ellipse2D.Double();
                // The three inner circles all touch the outer circle at its right edge: each frame
                // ends at leftX + width, with diameters 3/4, 1/2 and 1/4 of the panel and centres
                // on the horizontal axis. Together with the labels 0.0, 1.0 and Infinity at left,
                // centre and right, this gives a Smith-chart style grid.
                ellipse11a.setFrame((width+DistX)*ViewX+leftX+width/4,(height+DistY)*ViewY+topY+height/8, width/4*3, height/4*3);
                g2.draw(ellipse11a);

                ellipse11b = new Ellipse2D.Double();
                ellipse11b.setFrame((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height/4, width/2, height/2);
                g2.draw(ellipse11b);

                ellipse11c = new Ellipse2D.Double();
                ellipse11c.setFrame((width+DistX)*ViewX+leftX+width/4*3,(height+DistY)*ViewY+topY+height/8*3, width/4, height/4);
                g2.draw(ellipse11c);

                ArcA11a = new Arc2D.Double();
                // Each arc lies on a circle centred on the vertical line through the panel's right
                // edge, with radius width/2 (a, d), width (b, e) or width/4 (c, f). Arcs a, b and
                // f curve below the horizontal axis and d, e and c mirror them above it. Start
                // angles and extents stop each arc about where it meets the outer circle; for
                // example, b runs from 90° to 143°.
                ArcA11a.setArc((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height/2, width,height, 90, 90, Arc2D.OPEN);
                g2.draw(ArcA11a);

                ArcA11b = new Arc2D.Double();
                ArcA11b.setArc((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+height/2, width*2,height*2, 90, 53, Arc2D.OPEN);
                g2.draw(ArcA11b);

                ArcA11c = new Arc2D.Double();
                ArcA11c.setArc((width+DistX)*ViewX+leftX+width/4*3,topY+(height+DistY)*ViewY, width/2,height/2, 142, 128, Arc2D.OPEN);
                g2.draw(ArcA11c);

                ArcA11d = new Arc2D.Double();
                ArcA11d.setArc((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY-height/2, width,height, 180, 90, Arc2D.OPEN);
                g2.draw(ArcA11d);

                ArcA11e = new Arc2D.Double();
                ArcA11e.setArc((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY-height*1.5, width*2,height*2, 217, 53, Arc2D.OPEN);
                g2.draw(ArcA11e);

                ArcA11f = new Arc2D.Double();
                ArcA11f.setArc((width+DistX)*ViewX+leftX+width/4*3,(height+DistY)*ViewY+topY+height/2, width/2,height/2, 90, 128, Arc2D.OPEN);
                g2.draw(ArcA11f);


                // plot-line-area
                g2.setPaint(Color.black);
                line2d11 = new Line2D.Double((width+DistX)*ViewX+leftX, (height+DistY)*ViewY+topY+height/2.0, (width+DistX)*ViewX+leftX+width, (height+DistY)*ViewY+topY+height/2.0);
                line3d11 = new Line2D.Double((width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY, (width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY+height);
                g2.draw(line2d11);
                g2.draw(line3d11);

                Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
                g2.setFont(f);

                g2.setPaint(Color.black);
                g2.drawString("S22",(int)((width+DistX)*ViewX+leftX+width*9.0/10.0), (int)((height+DistY)*ViewY+topY+height/10.0));
                g2.drawString("0.0",(int)((width+DistX)*ViewX+leftX-16),(int)((height+DistY)*ViewY+topY+height/2.0));
                g2.drawString("Infinity",(int)((width+DistX)*ViewX+leftX+width+2),(int)((height+DistY)*ViewY+topY+height/2.0));
                g2.drawString("1.0",(int)((width+DistX)*ViewX+leftX+width/2.0-7),(int)((height+DistY)*ViewY+topY+height/2.0));

                CompC.Convert_Set("S","S","R/I","R/I", local_AR, local_AJ);
                local_AR = CompC.Convert_Get_X();
                local_AJ = CompC.Convert_Get_Y();

                // plot-data
                if(PointA) {
                    g2.drawString("RED",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[7][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[8][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.setPaint(Color.red);
                    Marker1_11 = new Ellipse2D.Double();
                    // Raw values scaled by width/2, as in the S11 panel: a magnitude of 1 reaches
                    // the outer circle.
                    PointAx11 = PlotData[7][F_point]*width/2.0;
                    PointAy11 = PlotData[8][F_point]*height/2.0;
                    Marker1_11.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*3.0)+PointAx11,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*3.0)-PointAy11, width/100.0*6.0, height/100.0*6.0);
                    g2.fill(Marker1_11);
                    g2.setPaint(Color.black);
                }
                if(PointB) {
                    g2.drawString("GREEN",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[7][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[8][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.setPaint(Color.green);
                    Marker2_11 = new Ellipse2D.Double();
                    PointAx11 = PlotData[7][F_point+1]*width/2.0;
                    PointAy11 = PlotData[8][F_point+1]*height/2.0;
                    Marker2_11.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.5)+PointAx11,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.5)-PointAy11, width/100.0*5.0, height/100.0*5.0);
                    g2.fill(Marker2_11);
                    g2.setPaint(Color.black);
                }
                if(PointC) {
                    g2.drawString("BLUE",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[7][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[8][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.setPaint(Color.blue);
                    Marker3_11 = new Ellipse2D.Double();
                    PointAx11 = PlotData[7][F_point+2]*width/2.0;
                    PointAy11 = PlotData[8][F_point+2]*height/2.0;
                    Marker3_11.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.0)+PointAx11,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.0)-PointAy11, width/100.0*4.0, height/100.0*4.0);
                    g2.fill(Marker3_11);
                    g2.setPaint(Color.black);
                }
            }
            // Top-left panel, drawn first because I1 starts at 0; it reads rows 1 and 2.
            if(I1 == 0) {

                ViewX = 0;
                ViewY = 0;

                // plot-area
                ellipse00 = new Ellipse2D.Double();
                ellipse00.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY, width, height);
                g2.draw(ellipse00);
                g2.setPaint(Color.gray);

                ellipse00a = new Ellipse2D.Double();
                ellipse00a.setFrame((width+DistX)*ViewX+leftX+width/4,(height+DistY)*ViewY+topY+height/8, width/4*3, height/4*3);
                g2.draw(ellipse00a);

                ellipse00b = new Ellipse2D.Double();
                ellipse00b.setFrame((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height/4, width/2, height/2);
                g2.draw(ellipse00b);

                ellipse00c = new Ellipse2D.Double();
                ellipse00c.setFrame((width+DistX)*ViewX+leftX+width/4*3,(height+DistY)*ViewY+topY+height/8*3, width/4, height/4);
                g2.draw(ellipse00c);

                ArcA00a = new Arc2D.Double();
                ArcA00a.setArc((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height/2, width,height, 90, 90, Arc2D.OPEN);
                g2.draw(ArcA00a);

                ArcA00b = new Arc2D.Double();
                ArcA00b.setArc((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+height/2, width*2,height*2, 90, 53, Arc2D.OPEN);
                g2.draw(ArcA00b);

                ArcA00c = new Arc2D.Double();
                ArcA00c.setArc((width+DistX)*ViewX+leftX+width/4*3,topY+(height+DistY)*ViewY, width/2,height/2, 142, 128, Arc2D.OPEN);
                g2.draw(ArcA00c);

                ArcA00d = new Arc2D.Double();
                ArcA00d.setArc((width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY-height/2, width,height, 180, 90, Arc2D.OPEN);
                g2.draw(ArcA00d);

                ArcA00e = new Arc2D.Double();
                ArcA00e.setArc((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY-height*1.5, width*2,height*2, 217, 53, Arc2D.OPEN);
                g2.draw(ArcA00e);

                ArcA00f = new Arc2D.Double();
                ArcA00f.setArc((width+DistX)*ViewX+leftX+width/4*3,(height+DistY)*ViewY+topY+height/2, width/2,height/2, 90, 128, Arc2D.OPEN);
                g2.draw(ArcA00f);

                // plot-line-area
                g2.setPaint(Color.black);
                line2d00 = new Line2D.Double((width+DistX)*ViewX+leftX, (height+DistY)*ViewY+topY+height/2.0, (width+DistX)*ViewX+leftX+width, (height+DistY)*ViewY+topY+height/2.0);
                line3d00 = new Line2D.Double((width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY, (width+DistX)*ViewX+leftX+width/2.0, (height+DistY)*ViewY+topY+height);
                g2.draw(line2d00);
                g2.draw(line3d00);

                Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni);
                g2.setFont(f);

                g2.setPaint(Color.black);
                g2.drawString("S11",(int)((width+DistX)*ViewX+leftX+width*9.0/10.0), (int)((height+DistY)*ViewY+topY+height/10.0));
                g2.drawString("0.0",(int)((width+DistX)*ViewX+leftX-16),(int)((height+DistY)*ViewY+topY+height/2.0));
                g2.drawString("Infinity",(int)((width+DistX)*ViewX+leftX+width+2),(int)((height+DistY)*ViewY+topY+height/2.0));
                // "0.0" sits just left of the outer circle, "1.0" at the centre and "Infinity"
                // just right of the circle, matching the circles that all meet at the right edge.
                g2.drawString("1.0",(int)((width+DistX)*ViewX+leftX+width/2.0-7),(int)((height+DistY)*ViewY+topY+height/2.0));

                // plot-data
                if(PointA) {
                    g2.drawString("RED",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[1][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[2][F_point],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.0/10));
                    g2.setPaint(Color.red);
                    Marker1_00 = new Ellipse2D.Double();
                    // Offset is value * width / 2 with no maximum, so magnitude 1 reaches the
                    // outer circle: R 0.5 and I -0.5 give 41.4 and -41.4 px, placing the dot right
                    // of and below the centre.
                    PointAx00 = PlotData[1][F_point]*width/2.0;
                    PointAy00 = PlotData[2][F_point]*height/2.0;
                    Marker1_00.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*3.0)+PointAx00,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*3.0)-PointAy00, width/100.0*6.0, height/100.0*6.0);
                    g2.fill(Marker1_00);
                    g2.setPaint(Color.black);
                }
                if(PointB) {
                    g2.drawString("GREEN",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[1][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[2][F_point+1],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*1.5/10));
                    g2.setPaint(Color.green);
                    Marker2_00 = new Ellipse2D.Double();
                    PointAx00 = PlotData[1][F_point+1]*width/2.0;
                    PointAy00 = PlotData[2][F_point+1]*height/2.0;
                    Marker2_00.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.5)+PointAx00,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.5)-PointAy00, width/100.0*5.0, height/100.0*5.0);
                    g2.fill(Marker2_00);
                    g2.setPaint(Color.black);
                }
                if(PointC) {
                    g2.drawString("BLUE",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("R="+FormPlot.Set_String(PlotData[1][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.3),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.drawString("I="+FormPlot.Set_String(PlotData[2][F_point+2],3),
                    (int)((width+DistX)*ViewX+leftX+width*0.8),(int)((height+DistY)*ViewY+topY+height+height*2.0/10));
                    g2.setPaint(Color.blue);
                    Marker3_00 = new Ellipse2D.Double();
                    PointAx00 = PlotData[1][F_point+2]*width/2.0;
                    PointAy00 = PlotData[2][F_point+2]*height/2.0;
                    Marker3_00.setFrame((width+DistX)*ViewX+leftX+width/2.0-(width /100.0*2.0)+PointAx00,(height+DistY)*ViewY+topY+height/2.0-(height /100.0*2.0)-PointAy00, width/100.0*4.0, height/100.0*4.0);
                    g2.fill(Marker3_00);
                    g2.setPaint(Color.black);
                }
            }

		// I1 runs from 0 to 3, so the loop ends after the fourth panel.
		I1 = I1 + 1;

        }

            param = param + 1;
            return Printable.PAGE_EXISTS;
        }

        // Indexes 1 and above reach this point, which tells the printing system there are no more
        // pages.
        return Printable.NO_SUCH_PAGE;
    }

    /**
     * Rounds maxValue up to a tidy axis limit of 0.1, 0.2, 0.4, 0.5, 0.6, 0.8 or 1.0 times a power
     * of ten. For values of at least 1, i_local grows to the smallest power of ten not below the
     * value; below 1, it shrinks by tenths until value/i_local exceeds 0.1. The ratio then picks
     * the step. For example, 3.7 gives i_local 10, ratio 0.37, step 0.4 and result 4.0; 0.037
     * gives 0.04; 10 gives 10.
     */
    private double setDrawPlptSize(double maxValue) {
        double Ai_local, Aj_local, Ak_local;
        double i_local,j_local;
        double local_MaxTmp;

        local_MaxTmp = maxValue;
        j_local = 0.0;
        i_local = 1.0;
        Ak_local = 0.0;
        Aj_local = 0.0;
        Ai_local = 0.0;
        if(local_MaxTmp >= 1.0) {
		while(((local_MaxTmp/i_local) > 1.0))
        {
            i_local =(i_local * 10);
            j_local = j_local + 1;
        }
        }
        if(local_MaxTmp < 1.0) {
		while(((local_MaxTmp/i_local) <= 0.1))
        {
            i_local =(i_local * 0.1);
            j_local = j_local - 1;
        }
        }

        // The tests run from largest to smallest and each later match overwrites Ak_local, so the
        // smallest step not below the ratio wins: 0.45 passes ≤0.8, ≤0.6 and ≤0.5 but not ≤0.4,
        // leaving 0.5.
        if((local_MaxTmp/i_local) > 0.8)
            Ak_local = 1.0;

        if((local_MaxTmp/i_local) <= 0.8)
            Ak_local = 0.8;

        if((local_MaxTmp/i_local) <= 0.6)
            Ak_local = 0.6;

        if((local_MaxTmp/i_local) <= 0.5)
            Ak_local = 0.5;

        if((local_MaxTmp/i_local) <= 0.4)
            Ak_local = 0.4;

        if((local_MaxTmp/i_local) <= 0.2)
            Ak_local = 0.2;

        if((local_MaxTmp/i_local) <= 0.1)
            Ak_local = 0.1;

        Aj_local = j_local;
        Ai_local = i_local;

        local_MaxTmp = Ak_local * i_local;

        // A zero maxValue ends the shrink loop only once i_local underflows to 0.0 and 0/0 gives
        // NaN; every threshold test then fails, Ak_local stays 0.0, and the zero product is
        // replaced by 1.0.
        if(local_MaxTmp == 0.0)
            local_MaxTmp = 1.0;

        return local_MaxTmp;

    }

    /**
     * Converts a data pair into a pixel offset from the panel centre, with value = L_MAX reaching
     * the outer ring. A zero L_MAX is replaced by 1.0 to avoid dividing by zero.
     */
    private double[] setDrawPlotA(double DataX, double DataY, double L_MAX) {

        double[] DataA_ = new double[2];

         if(L_MAX == 0.0)
           L_MAX = 1.0;

          DataA_[0] = DataX / L_MAX * width/2.0;
          DataA_[1] = DataY / L_MAX * height/2.0;

        return DataA_;

    }

    /**
     * Same computation as setDrawPlotA; the zero check changes only the local copy of L_MAX, not
     * the caller's maximum or the printed label.
     */
    private double[] setDrawPlot(double DataX, double DataY, double L_MAX) {

        double[] DataA_ = new double[2];

         if(L_MAX == 0.0)
           L_MAX = 1.0;

          DataA_[0] = DataX / L_MAX * width/2.0;
          DataA_[1] = DataY / L_MAX * height/2.0;

        return DataA_;

    }

    /**
     * Stores B's pixel offset in PointBx/PointBy with the same scaling as setDrawPlot, but only
     * when point B is enabled; otherwise the fields keep their previous values.
     */
    private void setDrawPlotB(double DataX, double DataY, double L_MAX) {

         if(L_MAX == 0.0)
           L_MAX = 1.0;

       if(PointB) {
          PointBx = DataX / L_MAX * width/2.0;
          PointBy = DataY / L_MAX * height/2.0;
       }

    }

    /**
     * Same as setDrawPlotB for point C, writing PointCx/PointCy only when PointC is true.
     */
    private void setDrawPlotC(double DataX, double DataY, double L_MAX) {

         if(L_MAX == 0.0)
           L_MAX = 1.0;

       if(PointC) {
          PointCx = DataX / L_MAX * width/2.0;
          PointCy = DataY / L_MAX * height/2.0;
       }

    }

    // private
    private Graphics2D g2;
    /**
     * FormatNum formats the two axis-maximum labels (called with 2), and FormPlot formats the
     * legend's R= and I= values (called with 3).
     */
    private FormaterClass FormatNum = new FormaterClass();
    public FormaterClass FormPlot = new FormaterClass();
    private Complex_Calc_Numbers_Class CompC = new Complex_Calc_Numbers_Class();

    private int Positon=0;

    /**
     * Ellipse and line suffixes give row then column (ellipse01 is the top-right panel), while
     * Marker and PointA offset suffixes give column then row (Marker1_10 is also top-right); all
     * of these are rebuilt on every print call.
     */
    private Ellipse2D.Double ellipse00, ellipse01, ellipse10, ellipse11;
    private Ellipse2D.Double ellipse00a, ellipse01a, ellipse10a, ellipse11a;
    private Ellipse2D.Double ellipse00b, ellipse01b, ellipse10b, ellipse11b;
    private Ellipse2D.Double ellipse00c, ellipse01c, ellipse10c, ellipse11c;
    private Ellipse2D.Double ellipse00d, ellipse01d, ellipse10d, ellipse11d;

    /**
     * Arc sets for the two Smith-style panels: ArcA00 for top left, ArcA11 for bottom right.
     */
    private Arc2D ArcA00a, ArcA00b, ArcA00c, ArcA00d, ArcA00e, ArcA00f;
    private Arc2D ArcA11a, ArcA11b, ArcA11c, ArcA11d, ArcA11e, ArcA11f;

    /**
     * line2d fields hold each panel's horizontal axis and line3d fields its vertical axis.
     */
    private Line2D line2d00, line2d01, line2d10, line2d11;

    private Line2D line3d00, line3d01, line3d10, line3d11;

    private Ellipse2D ellipse1,ellipse2,ellipse3,ellipse4;

    /**
     * Marker1, Marker2 and Marker3 are the dots for points A, B and C in each panel.
     */
    private Ellipse2D Marker1_00, Marker1_01, Marker1_10, Marker1_11;
    private Ellipse2D Marker2_00, Marker2_01, Marker2_10, Marker2_11;
    private Ellipse2D Marker3_00, Marker3_01, Marker3_10, Marker3_11;

    /**
     * Layout in page units of 1/72 inch: leftX/topY place the top-left panel, DistX/DistY are the
     * gaps between columns and rows, and width/height is the panel size, so the grid spans x 90 to
     * 481.2 and y 150 to 531.2 before the legends.
     */
    private double leftX = 90.0;
    private double topY = 150.0;

    private double DistX = 60.0;
    private double DistY = 50.0;

    private double width = 165.6;
    private double height = 165.6;

    /**
     * Label font size; the watermark uses ten times this value.
     */
    private int FontSizeIni = 10;

    private String TitleLocal = "";
    private String TitleLocal_10 = "S12";

    private boolean Plot_Type_Smith = true;
    private boolean Plot_Type_Admittance = false;

    /**
     * Set only by the constructor; print draws a point in all four panels or in none.
     */
    private boolean PointA = false;
    private boolean PointB = false;
    private boolean PointC = false;

    private double PointAx, PointAy, PointBx, PointBy, PointCx, PointCy;
    private double local_AR, local_AJ, local_BR, local_BJ, local_CR, local_CJ;
    private double local_AA, local_BB, local_CC;

    private double local_Max = 1.0;
    private double local_Max12 = 1.0;
    private double local_Max21 = 1.0;

    private double [][] sweepData;

    private int sweepSize = 0;

    private String FileName = "";
    /**
     * print reads only VAR[3][1], the name passed as NameP, shown under the grid.
     */
    private String[][] VAR = new String[4][4];
    /**
     * Defaults to 9 x 3 zeros, so row indexes 1 to 8 and the three point columns exist before the
     * constructor fills them.
     */
    private double[][] PlotData = new double[9][3];

    private String F_unit = "";
    /**
     * PlotData column of point A; B and C read F_point+1 and F_point+2.
     */
    private int F_point = 0;
    private int F_points = 0;

    /**
     * Scratch offsets reused for each marker in a panel; each is overwritten just before its
     * marker frame is set.
     */
    private double PointAx11 = 0.0;
    private double PointAy11 = 0.0;
    private double PointAx00 = 0.0;
    private double PointAy00 = 0.0;

    private double PointAx10 = 0.0;
    private double PointAy10 = 0.0;
    private double PointAx01 = 0.0;
    private double PointAy01 = 0.0;

    /**
     * Scale maxima for the S12 and S21 panels, set by the constructor; a zero is printed as the
     * label but treated as 1.0 when scaling.
     */
    private double S12_Max = 0.0;
    private double S21_Max = 0.0;

    /**
     * When false, page 0 carries the "Sample" watermark.
     */
    private boolean LicenseON = false;
}
