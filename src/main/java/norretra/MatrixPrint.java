/*
 * Prints one sheet with a 2×2 grid of two-port S-parameter charts, using the Java printing API.
 * The constructor stores the plot matrix: row 0 holds frequencies, and rows 1/2, 3/4, 5/6 and 7/8
 * hold the real and imaginary parts of S11, S21, S12 and S22. It also stores the labels, a marker
 * column and the last sweep index, and rounds the S12 and S21 full-scale values up to tidy
 * numbers. print then draws S11 and S22 on Smith-chart grids from normalized values, and S12 and
 * S21 on polar grids scaled through setDrawPlotA. setDrawPlotA returns its pixel offsets through
 * the shared fields PointAx and PointAy, not as a return value.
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
 * All geometry, shapes and marker positions live in fields. Each print call rebuilds the shapes
 * from the fixed layout values, so only the data arrays and labels carry over between calls.
 */
public class MatrixPrint implements Printable {

	// *******************************************************************************************************************************
	// Parametros 
	// *******************************************************************************************************************************	

	private FormaterClass FormatNum = new FormaterClass();   
	/**
	 * FormPlot formats the marker R= and I= readouts and is called with 3. FormatNum, by contrast,
	 * formats the frequency lines with 4 and the full-scale edge labels with 2.
	 */
	public FormaterClass FormPlot = new FormaterClass();         //CLASE FORMATCNUM		
	/**
	 * Used only by the S22 branch of print, where it converts the pointAReal/pointAImag pair.
	 */
	private Complex_Calc_Numbers_Class CompC = new Complex_Calc_Numbers_Class();   //CLASE de Conversion de Datos	
	/**
	 * Replaced on every print call by the Graphics the printer job passes in, so it is valid only
	 * during that call.
	 */
	private Graphics2D g2;

	/**
	 * The arrays are kept by reference, so writing MyName into VAR[3][1] changes the caller's
	 * array too. FPOINT is the data column marked in red. FSTEPS is the last column index of the
	 * sweep, so every PlotData row used must have at least FSTEPS+1 entries.
	 */
	MatrixPrint(String[][] VAR_In, double[][] Plot_Data_In, String FUNIT, int FPOINT, int FSTEPS, double MaxS12, double MaxS21, String MyName, boolean Lic) {

		PlotData = Plot_Data_In;
		VAR = VAR_In;
		FileName=VAR[3][0];
		VAR[3][1] = MyName;
		LicenseON = Lic;
		F_unit = FUNIT;
		F_point = FPOINT;
		F_points = FSTEPS;

		// Rounds the raw maxima up to a 1, 2, 4, 5, 6 or 8 step times a power of ten. For example,
		// MaxS12 = 3.7 becomes 4.0. That value is both the full-scale radius of the polar chart
		// and the number printed at its right edge.
		S12_Max = setDrawPlptSize(MaxS12);
		S21_Max = setDrawPlptSize(MaxS21);

	}
	
	/**
	 * Changes only the header text; VAR[3][0] keeps its old value.
	 */
	public void setFname(String Name) {
		FileName=Name;
	}
	
	/**
	 * Swaps in new name/value label rows; rows 0 to 3 must still exist, because print reads them
	 * without checks.
	 */
	public void setVAR(String[][] VAR_In) {
		VAR = VAR_In;
	}
	
	/**
	 * Swaps the plot matrix, but F_point and F_points keep their constructor values, so the new
	 * rows need at least F_points+1 columns.
	 */
	public void setVAR(double[][] Plot_Data_In) {
		PlotData = Plot_Data_In;
	}

	// *******************************************************************************************************************************
	// Proceso de Impresion
	// *******************************************************************************************************************************	

	public int print(Graphics graph, PageFormat pf, int page) {

		// Page coordinates come only from the fixed leftX/topY/width/height fields; pf is never
		// read, so the layout does not adapt to the paper's imageable area.
		g2 = (Graphics2D) graph;
		g2.setPaint(Color.black);
		int ViewP = 0;
		int ViewX = 0;
		int ViewY = 0;
		double X0_TMP = 0.0;
		double X1_TMP = 0.0;
		double Y0_TMP = 0.0;
		double Y1_TMP = 0.0;
		// Must be set before any chart is drawn. With PointA false, setDrawPlotA would leave
		// PointAx/PointAy stale, and the S12 readout, the S22 trace and the S22 marker would be
		// skipped.
		PointA=true;
		double TmpD1 = 0.0;
		double TmpD2 = 0.0;
		Ellipse2D ellipse = new Ellipse2D.Double();
		int i = 0;
		int j = 1;

		// Dibuja Cuadros.

		if (page < 1) {

			// When LicenseON is false, a yellow "Sample" is drawn at ten times the base font size
			// (100 pt), once per row, before the charts so they paint over it. With the defaults,
			// the first is at x 131.4, y 315.6 and the second at y 531.2.
			if ( LicenseON == false ) {
				Font FC = new Font("SansSerif", Font.PLAIN,FontSizeIni*10); 
				g2.setFont(FC); 
				g2.setPaint(Color.yellow);
				g2.drawString("Sample",(int)(leftX +width/4.0),(int)(topY + height*1.0));	
				g2.drawString("Sample",(int)(leftX +width/4.0),(int)(topY + (height+DistY)*1.0 + height));	
			}
			
			g2.setPaint(Color.black);
			// Base 10-point font for the header and chart labels; each chart block sets it again
			// before its own labels.
			Font F = new Font("SansSerif", Font.PLAIN,FontSizeIni); 
			g2.setFont(F); 

			// Each pass draws one cell in order of i: 0 is S11 top-left, 1 is S12 top-right, 2 is
			// S21 bottom-left and 3 is S22 bottom-right. The order matters because the S22 pass
			// reads pointAReal/pointAImag as left by the S21 marker call.
			for (i=0;i<4;i++) {

				if (i==1) {

					g2.setPaint(Color.black);
					// The header sits above the top row, at y = 150 - 37.5 = 112.5 for the title
					// and 150 - 18.75 = 131.25 for the file name.
					g2.drawString("Trans Print",(int)(leftX +width/10.0),(int)(topY-topY/4.0));
					g2.drawString("File Name : " + FileName,(int)(leftX +width/10.0),(int)(topY-topY/8.0));
					// Below the grid at y = 150 + 331.2 + 80 + 16.56 = 577.76. Start is column 0
					// and stop is column F_points of the frequency row.
					g2.drawString("Frequency : Start "+ FormatNum.Set_String(PlotData[0][0],4)+" (" + F_unit + " )" + " - Stop " + FormatNum.Set_String(PlotData[0][F_points],4)+" (" + F_unit + " )",(int)(leftX +width/10.0),(int)(topY + height*2.0 + DistY*1.6 + height*1.0/10.0));	
					g2.drawString("Marker ",(int)(leftX +width/10.0),(int)(topY + height*2.0  + DistY*1.6 + height*2.0/10.0));	
					// The value column is 1.5/5 of the width (49.68 px) right of the labels, and
					// the value is the frequency at the marker column.
					g2.drawString("= " + FormatNum.Set_String(PlotData[0][F_point],4)+" (" + F_unit + " )",(int)(leftX +width/10.0+width*1.5/5.0),(int)(topY + height*2.0 + DistY*1.6 + height*2.0/10.0));	

					// Rows 0 to 2 of VAR are name/value pairs. A pair is printed only when the
					// name differs from its placeholder and the value text is not exactly "0.0";
					// "0" or "0.00" would still print. Each pair is one tenth of the chart height
					// (16.56 px) below the previous line.
					if (VAR[0][0].equals("VAR1") || VAR[0][1].equals("0.0")) {
					} else {
						g2.drawString(VAR[0][0],(int)(leftX +width/10.0),(int)(topY + height*2.0 + DistY*1.6 + height*3.0/10.0));	
						g2.drawString("= "+VAR[0][1],(int)(leftX +width/10.0+width*1.5/5.0),(int)(topY + height*2.0  + DistY*1.6 + height*3.0/10.0));	
					}

					if (VAR[1][0].equals("VAR2") || VAR[1][1].equals("0.0")) {
					} else {
						g2.drawString(VAR[1][0],(int)(leftX +width/10.0),(int)(topY + height*2.0 + DistY*1.6 + height*4.0/10.0));	
						g2.drawString("= "+VAR[1][1],(int)(leftX+width/10.0+width*1.5/5.0),(int)(topY + height*2.0  + DistY*1.6 + height*4.0/10.0));	
					}

					if (VAR[2][0].equals("VAR3") || VAR[2][1].equals("0.0")) {
					} else {
						g2.drawString(VAR[2][0],(int)(leftX +width/10.0),(int)(topY + height*2.0 + DistY*1.6 + height*5.0/10.0));	
						g2.drawString("= "+VAR[2][1],(int)(leftX+width/10.0+width*1.5/5.0),(int)(topY + height*2.0  + DistY*1.6 + height*5.0/10.0));	
					}

					g2.setPaint(Color.gray);
					// x = 90 + 165.6 + 60 = 315.6, in line with the left edge of the right-hand
					// column.
					g2.drawString("by  "+VAR[3][1],(int)(leftX + width + DistX),(int)(topY + height*2.0 + DistY*1.6 + height*4.0/10.0));	
					g2.setPaint(Color.black);
					
					// A cell's top-left corner is ((width+DistX)*ViewX + leftX,
					// (height+DistY)*ViewY + topY). Here ViewX = 1 gives x 315.6; in the bottom
					// row, ViewY = 1 gives y 365.6.
					ViewX = 1;                                //     S12
					ViewY = 0;

					ellipse01 = new Ellipse2D.Double();
					ellipse01.setFrame(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY,
							width,height);
					g2.draw(ellipse01);
					
					g2.setPaint(Color.gray);

					// Polar grid rings at 80, 60, 40 and 20 % of the diameter, each inset a
					// further 10 % per side. They therefore mark 0.8, 0.6, 0.4 and 0.2 of S12_Max
					// around the same center.
					ellipse01a = new Ellipse2D.Double();
					ellipse01a.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0,
							(height+DistY)*ViewY + topY + height/10.0,
							width/5.0*4.0,height/5.0*4.0);
					g2.draw(ellipse01a);

					ellipse01b = new Ellipse2D.Double();
					ellipse01b.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*2.0,
							(height+DistY)*ViewY + topY + height/10.0*2.0,
							width/5.0*3.0,height/5.0*3.0);
					g2.draw(ellipse01b);

					ellipse01c = new Ellipse2D.Double();
					ellipse01c.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*3.0,
							(height+DistY)*ViewY + topY + height/10.0*3.0,
							width/5.0*2.0,height/5.0*2.0);
					g2.draw(ellipse01c);

					ellipse01d = new Ellipse2D.Double();
					ellipse01d.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*4.0,
							(height+DistY)*ViewY + topY + height/10.0*4.0,
							width/5.0,height/5.0);
					g2.draw(ellipse01d);


					// The horizontal and vertical diameters cross at the chart center, which is
					// where setDrawPlotA offsets are measured from.
					g2.setPaint(Color.black);                           // Line en Cruz

					line2d01 = new Line2D.Double(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY + height/2.0,
							(width+DistX)*ViewX + leftX + width,
							(height+DistY)*ViewY + topY + height/2.0);
					line3d01 = new Line2D.Double(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY,
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height);
					g2.draw(line2d01);
					g2.draw(line3d01);
					
					Font f = new Font("SansSerif", Font.PLAIN,FontSizeIni); 
					g2.setFont(f); 
					g2.setPaint(Color.black);
					

					if (PointA == false && PointB == false && PointC == false) {

						maxS21 = 1.0;

					}
					
					
					
					// The name goes at 90 % across and 10 % down, the full-scale value 2 px past
					// the right rim, and "0.0" about 7 px left of the center.
					g2.drawString("S12",(int)((width+DistX)*ViewX + leftX + width*9.0/10.0), (int)((height+DistY)*ViewY + topY + height/10.0));
					g2.drawString(FormatNum.Set_String(S12_Max,2),(int)((width+DistX)*ViewX + leftX + width + 2.0),(int)((height+DistY)*ViewY +topY + height/2.0));
					g2.drawString("0.0",(int)((width+DistX)*ViewX + leftX + width/2.0-7.0), (int)((height+DistY)*ViewY + topY + height/2.0));

					// TitleLocal_10 holds "S12" and nothing in the class reassigns it, so this
					// title and readout block runs on every print.
					if (TitleLocal_10.equals("") ) {
					} else {

						g2.setPaint(Color.black);
						g2.drawString(TitleLocal,(int)((width+DistX)*ViewX + leftX + width/10.0*9.0), (int)((height+DistY)*ViewY + topY + FontSizeIni));


						if (PointA == true) { 
							g2.drawString("R="+ FormPlot.Set_String(PlotData[5][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 - width/2.0*1.0), (int)((height+DistY)*ViewY + topY + height+ height*1.0/10.0));
							g2.drawString("I="+ FormPlot.Set_String(PlotData[6][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 + width/2.0*0.2), (int)((height+DistY)*ViewY + topY + height + height*1.0/10.0));
						}


					}

					// Skips only when F_points is -1; with F_points 0 the loop below just draws no
					// segments.
					if (F_points+1 == 0) {
					} else {

						j = 1;
						X0_TMP = 0.0;
						X1_TMP = 0.0;
						Y0_TMP = 0.0;
						Y1_TMP = 0.0;

						g2.setPaint(Color.blue);

						// Joins column j-1 to column j, so F_points+1 samples give F_points
						// segments. The first call's offsets are copied into locals because the
						// second setDrawPlotA call overwrites PointAx/PointAy.
						for (j=1;j<F_points+1;j++) {

							setDrawPlotA(PlotData[5][j-1],PlotData[6][j-1],S12_Max);

							X0_TMP = PointAx;
							Y0_TMP = PointAy;

							setDrawPlotA(PlotData[5][j],PlotData[6][j],S12_Max);

							X1_TMP = PointAx;
							Y1_TMP = PointAy;

							// Dibuja Traza Principal.

							g2.drawLine(
									(int)((width+DistX)*ViewX + leftX + width/2.0 + X0_TMP),
									(int)((height+DistY)*ViewY + topY + height/2.0 - Y0_TMP),
									(int)((width+DistX)*ViewX + leftX + width/2.0 + X1_TMP),
									(int)((height+DistY)*ViewY + topY + height/2.0 - Y1_TMP));

						}
					}


					// Recomputes the marker sample's offsets. Screen y grows downward, so the y
					// offset is subtracted from the center to put positive imaginary values above
					// the axis.
					setDrawPlotA(PlotData[5][F_point],PlotData[6][F_point],S12_Max);
					g2.setPaint(Color.red);
					Marker1_10 = new Ellipse2D.Double();
					

					PointAx10=PointAx;
					PointAy10=PointAy;
					
					
					// The disc is 6 % of the chart size (9.936 px), and its frame is shifted back
					// by 3 % (4.968 px) so it is centered on the sample.
					Marker1_10.setFrame(
							(width+DistX)*ViewX + leftX + width/2.0 - width/100.0*3.0 + PointAx10,
							(height+DistY)*ViewY + topY + height/2.0 - height/100.0*3.0 - PointAy10,
							width/100.0*6.0, height/100.0*6.0);

					g2.fill(Marker1_10);
					g2.setPaint(Color.black);


				}

				if (i==2) {                             // S21

					ViewX = 0;
					ViewY = 1;
					
					// Same layout as S12 in the bottom-left cell (ViewX 0, ViewY 1), scaled by
					// S21_Max and reading rows 3/4.
					ellipse10 = new Ellipse2D.Double();
					ellipse10.setFrame(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY,
							width,height);
					g2.draw(ellipse10);
					
					g2.setPaint(Color.gray);
					
					ellipse10a = new Ellipse2D.Double();
					ellipse10a.setFrame(
							(width+DistX)*ViewX + leftX + width/10,
							(height+DistY)*ViewY + topY + height/10,
							width/5.0*4.0,height/5.0*4.0);
					g2.draw(ellipse10a);
					
					ellipse10b = new Ellipse2D.Double();
					ellipse10b.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*2.0,
							(height+DistY)*ViewY + topY + height/10.0*2.0,
							width/5.0*3.0,height/5.0*3.0);
					g2.draw(ellipse10b);
					
					ellipse10c = new Ellipse2D.Double();
					ellipse10c.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*3.0,
							(height+DistY)*ViewY + topY + height/10.0*3.0,
							width/5.0*2.0,height/5.0*2.0);
					g2.draw(ellipse10c);
					
					ellipse10d = new Ellipse2D.Double();
					ellipse10d.setFrame(
							(width+DistX)*ViewX + leftX + width/10.0*4.0,
							(height+DistY)*ViewY + topY + height/10.0*4.0,
							width/5.0,height/5.0);
					g2.draw(ellipse10d);
					
					g2.setPaint(Color.black);                           // Line en Cruz

					line2d10 = new Line2D.Double(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY + height/2.0,
							(width+DistX)*ViewX + leftX + width,
							(height+DistY)*ViewY + topY + height/2.0);
					line3d10 = new Line2D.Double(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY,
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height);
					g2.draw(line2d10);
					g2.draw(line3d10);


					Font f = new Font("SansSerif", Font.PLAIN,FontSizeIni); 
					g2.setFont(f); 
					g2.setPaint(Color.black);

					if (PointA == false && PointB == false && PointC == false) {

						maxS21 = 1.0;

					}

					g2.drawString("S21",(int)((width+DistX)*ViewX + leftX + width*9.0/10.0), (int)((height+DistY)*ViewY + topY + height/10.0));
					g2.drawString(FormatNum.Set_String(S21_Max,2),(int)((width+DistX)*ViewX + leftX + width + 2.0),(int)((height+DistY)*ViewY +topY + height/2.0));
					g2.drawString("0.0",(int)((width+DistX)*ViewX + leftX + width/2.0-7.0), (int)((height+DistY)*ViewY + topY + height/2.0));

					// Unlike the S12 readout, these are drawn without checking PointA or a title.
					g2.drawString("R="+ FormPlot.Set_String(PlotData[3][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 - width/2.0*1.0), (int)((height+DistY)*ViewY + topY + height+ height*1.0/10.0));
					g2.drawString("I="+ FormPlot.Set_String(PlotData[4][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 + width/2.0*0.2), (int)((height+DistY)*ViewY + topY + height + height*1.0/10.0));


					if (F_points+1 == 0) {
					} else {

						j = 1;
						X0_TMP = 0.0;
						X1_TMP = 0.0;
						Y0_TMP = 0.0;
						Y1_TMP = 0.0;

						g2.setPaint(Color.blue);

						for (j=1;j<F_points+1;j++) {

							setDrawPlotA(PlotData[3][j-1],PlotData[4][j-1],S21_Max);

							X0_TMP = PointAx;
							Y0_TMP = PointAy;

							setDrawPlotA(PlotData[3][j],PlotData[4][j],S21_Max);

							X1_TMP = PointAx;
							Y1_TMP = PointAy;

							// Dibuja Traza Principal.

							g2.drawLine(
									(int)((width+DistX)*ViewX + leftX + width/2.0 + X0_TMP),
									(int)((height+DistY)*ViewY + topY + height/2.0 - Y0_TMP),
									(int)((width+DistX)*ViewX + leftX + width/2.0 + X1_TMP),
									(int)((height+DistY)*ViewY + topY + height/2.0 - Y1_TMP));

						}
					}


					setDrawPlotA(PlotData[3][F_point],PlotData[4][F_point],S21_Max);
					g2.setPaint(Color.red);
					Marker1_01 = new Ellipse2D.Double();
					

					// Kept in fields for this cell only; the marker frame is built from these
					// copies.
					PointAx01=PointAx;
					PointAy01=PointAy;
					
					
					Marker1_01.setFrame(
							(width+DistX)*ViewX + leftX + width/2.0 - width/100.0*3.0 + PointAx01,
							(height+DistY)*ViewY + topY + height/2.0 - height/100.0*3.0 - PointAy01,
							width/100.0*6.0, height/100.0*6.0);

					g2.fill(Marker1_01);
					g2.setPaint(Color.black);
				}

				if (i==3) {                             // S22
					ViewX = 1;
					ViewY = 1;
					
					ellipse11 = new Ellipse2D.Double();
					ellipse11.setFrame(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY,
							width,height);
					g2.draw(ellipse11);
					
					g2.setPaint(Color.gray);
					
					// Smith-chart constant-resistance circles. With unit chart radius, resistance
					// r has center r/(1+r) and radius 1/(1+r). r = 1/3 gives left edge -0.5, so
					// width/4 in and 3/4 of the diameter; r = 1 starts at the center with half the
					// diameter; r = 3 starts at 3/4 with a quarter.
					ellipse11a = new Ellipse2D.Double();
					ellipse11a.setFrame(
							(width+DistX)*ViewX + leftX + width/4.0,
							(height+DistY)*ViewY + topY + height/8.0,
							width/4.0*3.0,height/4.0*3.0);
					g2.draw(ellipse11a);
					
					ellipse11b = new Ellipse2D.Double();
					ellipse11b.setFrame(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height/4.0,
							width/2.0,height/2.0);
					g2.draw(ellipse11b);
					
					ellipse11c = new Ellipse2D.Double();
					ellipse11c.setFrame(
							(width+DistX)*ViewX + leftX + width/4.0*3.0,
							(height+DistY)*ViewY + topY + height/8.0*3.0,
							width/4.0,height/4.0);
					g2.draw(ellipse11c);

					// Constant-reactance arcs, whose circles are centered on the right rim. The
					// pairs with radius 1 (this and d), 2 (b and e) and 0.5 (c and f) are mirrored
					// about the axis for reactance ±1, ±0.5 and ±2. The start and extent angles
					// clip each arc at the outer circle. For example, the radius-2 arc meets it at
					// (-0.6, ±0.8), which lies 217° or 143° from its center, hence the 53°
					// extents.
					ArcA11a = new Arc2D.Double();
					ArcA11a.setArc((width+DistX)*ViewX + leftX + width/2.0,(height+DistY)*ViewY + topY + height/2.0,width,height,90.0,90.0, Arc2D.OPEN );
					g2.draw(ArcA11a);

					ArcA11b = new Arc2D.Double();
					ArcA11b.setArc((width+DistX)*ViewX + leftX,(height+DistY)*ViewY + topY + height/2.0,width*2.0,height*2.0,90.0,53.0, Arc2D.OPEN );
					g2.draw(ArcA11b);

					ArcA11c = new Arc2D.Double();
					ArcA11c.setArc((width+DistX)*ViewX + leftX +width/4.0*3.0,topY + (height+DistY)*ViewY,width/2.0,height/2.0,142.0,128.0, Arc2D.OPEN );
					g2.draw(ArcA11c);

					ArcA11d = new Arc2D.Double();
					ArcA11d.setArc((width+DistX)*ViewX + leftX + width/2.0,(height+DistY)*ViewY + topY -height/2.0,width,height,180.0,90.0, Arc2D.OPEN );
					g2.draw(ArcA11d);

					ArcA11e = new Arc2D.Double();
					ArcA11e.setArc((width+DistX)*ViewX + leftX,(height+DistY)*ViewY + topY - height*1.5,width*2.0,height*2.0,217.0,53.0, Arc2D.OPEN );
					g2.draw(ArcA11e);

					ArcA11f = new Arc2D.Double();
					ArcA11f.setArc((width+DistX)*ViewX + leftX +width/4.0*3.0,(height+DistY)*ViewY + topY + height/2.0,width/2.0,height/2.0,90.0,128.0, Arc2D.OPEN );
					g2.draw(ArcA11f);

					g2.setPaint(Color.black);

					line2d11 = new Line2D.Double(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY + height/2.0,
							(width+DistX)*ViewX + leftX + width,
							(height+DistY)*ViewY + topY + height/2.0);
					line3d11 = new Line2D.Double(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY,
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height);
					g2.draw(line2d11);
					g2.draw(line3d11);

					Font f = new Font("SansSerif", Font.PLAIN,FontSizeIni); 
					g2.setFont(f); 
					g2.setPaint(Color.black);
					g2.drawString("S22",(int)((width+DistX)*ViewX + leftX + width*9.0/10.0), (int)((height+DistY)*ViewY + topY + height/10.0));

					// Normalized resistance along the axis: 0 at the left rim, 1 at the center and
					// infinity at the right rim. "0.0" sits 16 px outside the left edge.
					g2.drawString("0.0",(int)((width+DistX)*ViewX + leftX -16.0), (int)((height+DistY)*ViewY + topY + height/2.0));
					g2.drawString("Infinity",(int)((width+DistX)*ViewX + leftX + width + 2.0), (int)((height+DistY)*ViewY + topY + height/2.0));
					g2.drawString("1.0",(int)((width+DistX)*ViewX + leftX + width/2.0 -7.0), (int)((height+DistY)*ViewY + topY + height/2.0));

					// At this point pointAReal/pointAImag still hold the S21 marker sample from
					// the i == 2 pass. CompC converts them and the results are stored back into
					// the same fields.
					CompC.Convert_Set( "S","S","R/I","R/I", pointAReal, pointAImag);
					pointAReal = CompC.Convert_Get_X();
					pointAImag = CompC.Convert_Get_Y();

					// PointA was set at the top of print, so this block runs; the S22 trace and
					// marker depend on it, while the S11 ones do not.
					if (PointA == true) {

						g2.drawString("R="+ FormPlot.Set_String(PlotData[7][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 - width/2.0*1.0), (int)((height+DistY)*ViewY + topY + height+ height*1.0/10.0));
						g2.drawString("I="+ FormPlot.Set_String(PlotData[8][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 + width/2.0*0.2), (int)((height+DistY)*ViewY + topY + height + height*1.0/10.0));

						j = 1;

						g2.setPaint(Color.blue);

						// S22 values are used as unit-radius coordinates with no full-scale
						// factor. For example, a real part of 0.5 lands 0.5 × 82.8 = 41.4 px right
						// of the center.
						for (j=1;j<F_points+1;j++) {

							g2.drawLine(
									(int)((width+DistX)*ViewX + leftX + width/2.0 + PlotData[7][j-1]*width/2.0), 
									(int)((height+DistY)*ViewY + topY + height/2.0 - PlotData[8][j-1]*height/2.0),
									(int)((width+DistX)*ViewX + leftX + width/2.0 + PlotData[7][j]*width/2.0),
									(int)((height+DistY)*ViewY + topY + height/2.0 - PlotData[8][j]*height/2.0));
						}



						g2.setPaint(Color.red);
						Marker1_11 = new Ellipse2D.Double();
						

						// Offsets are computed here directly instead of through setDrawPlotA,
						// matching the unscaled trace above.
						PointAx11=PlotData[7][F_point]*width/2.0;
						PointAy11=PlotData[8][F_point]*height/2.0;
						
						
						Marker1_11.setFrame(
								(width+DistX)*ViewX + leftX + width/2.0 - width/100.0*3.0 + PointAx11,
								(height+DistY)*ViewY + topY + height/2.0 - height/100.0*3.0 - PointAy11,
								width/100.0*6.0, height/100.0*6.0);

						g2.fill(Marker1_11);
						g2.setPaint(Color.black);
					}
				}

				// Same Smith grid, labels and unscaled plotting as S22, in the top-left cell,
				// using rows 1/2. Its readout, trace and marker are drawn without a PointA check.
				if (i==0) {                             // S11
					
					
					
					ViewX = 0;
					ViewY = 0;
					
					ellipse00 = new Ellipse2D.Double();
					ellipse00.setFrame(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY,
							width,height);
					g2.draw(ellipse00);
					
					g2.setPaint(Color.gray);
					
					ellipse00a = new Ellipse2D.Double();
					ellipse00a.setFrame(
							(width+DistX)*ViewX + leftX + width/4.0,
							(height+DistY)*ViewY + topY + height/8.0,
							width/4.0*3.0,height/4.0*3.0);
					g2.draw(ellipse00a);
					
					ellipse00b = new Ellipse2D.Double();
					ellipse00b.setFrame(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height/4.0,
							width/2.0,height/2.0);
					g2.draw(ellipse00b);
					
					ellipse00c = new Ellipse2D.Double();
					ellipse00c.setFrame(
							(width+DistX)*ViewX + leftX + width/4.0*3.0,
							(height+DistY)*ViewY + topY + height/8.0*3.0,
							width/4.0,height/4.0);
					g2.draw(ellipse00c);
					
					ArcA00a = new Arc2D.Double();
					ArcA00a.setArc((width+DistX)*ViewX + leftX + width/2.0,(height+DistY)*ViewY + topY + height/2.0,width,height,90.0,90.0, Arc2D.OPEN );
					g2.draw(ArcA00a);

					ArcA00b = new Arc2D.Double();
					ArcA00b.setArc((width+DistX)*ViewX + leftX,(height+DistY)*ViewY + topY + height/2.0,width*2.0,height*2.0,90.0,53.0, Arc2D.OPEN );
					g2.draw(ArcA00b);

					ArcA00c = new Arc2D.Double();
					ArcA00c.setArc((width+DistX)*ViewX + leftX +width/4.0*3.0,topY + (height+DistY)*ViewY,width/2.0,height/2.0,142.0,128.0, Arc2D.OPEN );
					g2.draw(ArcA00c);

					ArcA00d = new Arc2D.Double();
					ArcA00d.setArc((width+DistX)*ViewX + leftX + width/2.0,(height+DistY)*ViewY + topY -height/2.0,width,height,180.0,90.0, Arc2D.OPEN );
					g2.draw(ArcA00d);

					ArcA00e = new Arc2D.Double();
					ArcA00e.setArc((width+DistX)*ViewX + leftX,(height+DistY)*ViewY + topY - height*1.5,width*2.0,height*2.0,217.0,53.0, Arc2D.OPEN );
					g2.draw(ArcA00e);

					ArcA00f = new Arc2D.Double();
					ArcA00f.setArc((width+DistX)*ViewX + leftX +width/4.0*3.0,(height+DistY)*ViewY + topY + height/2.0,width/2.0,height/2.0,90.0,128.0, Arc2D.OPEN );
					g2.draw(ArcA00f);

					
					g2.setPaint(Color.black);
					
					line2d00 = new Line2D.Double(
							(width+DistX)*ViewX + leftX,
							(height+DistY)*ViewY + topY + height/2.0,
							(width+DistX)*ViewX + leftX + width,
							(height+DistY)*ViewY + topY + height/2.0);
					line3d00 = new Line2D.Double(
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY,
							(width+DistX)*ViewX + leftX + width/2.0,
							(height+DistY)*ViewY + topY + height);
					g2.draw(line2d00);
					g2.draw(line3d00);
					



					Font f = new Font("SansSerif", Font.PLAIN,FontSizeIni); 
					g2.setFont(f); 
					g2.setPaint(Color.black);
					g2.drawString("S11",(int)((width+DistX)*ViewX + leftX + width*9.0/10.0), (int)((height+DistY)*ViewY + topY + height/10.0));

					g2.drawString("0.0",(int)((width+DistX)*ViewX + leftX -16.0), (int)((height+DistY)*ViewY + topY + height/2.0));
					g2.drawString("Infinity",(int)((width+DistX)*ViewX + leftX + width + 2.0), (int)((height+DistY)*ViewY + topY + height/2.0));
					g2.drawString("1.0",(int)((width+DistX)*ViewX + leftX + width/2.0 -7.0), (int)((height+DistY)*ViewY + topY + height/2.0));

					g2.drawString("R="+ FormPlot.Set_String(PlotData[1][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 - width/2.0*1.0), (int)((height+DistY)*ViewY + topY + height+ height*1.0/10.0));
					g2.drawString("I="+ FormPlot.Set_String(PlotData[2][F_point],3), (int)((width+DistX)*ViewX + leftX + width/2.0 + width/2.0*0.2), (int)((height+DistY)*ViewY + topY + height + height*1.0/10.0));

					j = 1;

					g2.setPaint(Color.blue);

					// Same rule as the S22 trace: PlotData[1] and PlotData[2] are multiplied by
					// half the chart size, so ±1 reaches the rim.
					for (j=1;j<F_points+1;j++) {

						g2.drawLine(
								(int)((width+DistX)*ViewX + leftX + width/2.0 + PlotData[1][j-1]*width/2.0), 
								(int)((height+DistY)*ViewY + topY + height/2.0 - PlotData[2][j-1]*height/2.0),
								(int)((width+DistX)*ViewX + leftX + width/2.0 + PlotData[1][j]*width/2.0),
								(int)((height+DistY)*ViewY + topY + height/2.0 - PlotData[2][j]*height/2.0));
					}


					g2.setPaint(Color.red);
					Marker1_00 = new Ellipse2D.Double();


					PointAx00=PlotData[1][F_point]*width/2.0;
					PointAy00=PlotData[2][F_point]*height/2.0;
					
					
					Marker1_00.setFrame(
							(width+DistX)*ViewX + leftX + width/2.0 - width/100.0*3.0 + PointAx00,
							(height+DistY)*ViewY + topY + height/2.0 - height/100.0*3.0 - PointAy00 ,
							width/100.0*6.0, height/100.0*6.0);

					g2.fill(Marker1_00);

					g2.setPaint(Color.black);
				}

			}

			page++;
			// Any index of 0 or less gets the full sheet.
			return(PAGE_EXISTS);

		} else {
			// Every later index ends the job, so it always prints a single page.
			return(NO_SUCH_PAGE);
		}

	}



	/**
	 * Finds the power of ten that brings maxValueIn into (0.1, 1], then rounds that ratio up to
	 * the smallest step among 0.1, 0.2, 0.4, 0.5, 0.6, 0.8 and 1.0. For example, 0.037 becomes
	 * scale 0.1 and ratio 0.37, so mantissa 0.4 and the result is about 0.04. Exactly 1.0 stays
	 * 1.0.
	 */
	private double setDrawPlptSize(double maxValueIn) {

		double maxValue = maxValueIn;

		double exponent = 0.0;
		double scale = 1.0;
		double mantissa = 0.0;

		double exponentCopy = 0.0;
		double scaleCopy = 0.0;

		// Divides by growing powers of ten until the ratio is at most 1. For 3.7, scale 10 gives
		// ratio 0.37.
		if (maxValue >= 1.0) {
			while ( maxValue/scale > 1.0 ) {
				exponent = exponent + 1.0;
				scale = scale*10;
			}
		}

		// Shrinks the scale until the ratio exceeds 0.1. For an input of 0, scale eventually
		// underflows to 0, the ratio 0/0 becomes NaN and the loop stops.
		if (maxValue < 1.0) {
			while ( maxValue/scale <= 0.1 ) {
				exponent = exponent - 1.0;
				scale = scale*0.1;
			}
		}

		// Each test overwrites the previous one, so the last true test, the tightest step not
		// below the ratio, wins. A NaN ratio passes none of them and leaves mantissa at 0.
		if (maxValue/scale > 0.8 ) { mantissa = 1.0; }
		if (maxValue/scale <= 0.8) { mantissa = 0.8; }
		if (maxValue/scale <= 0.6) { mantissa = 0.6; }
		if (maxValue/scale <= 0.5) { mantissa = 0.5; }
		if (maxValue/scale <= 0.4) { mantissa = 0.4; }
		if (maxValue/scale <= 0.2) { mantissa = 0.2; }
		if (maxValue/scale <= 0.1) { mantissa = 0.1; }

		exponentCopy = exponent;
		scaleCopy = scale;

		maxValue = mantissa*scale;

		// The zero and NaN cases above end here, so a full scale of 0 is never returned.
		if (maxValue == 0.0) {
			maxValue = 1.0;
		}

		return maxValue;
	}

	/**
	 * Converts a sample (R, I) into pixel offsets from the chart center. It stores them in
	 * PointAx/PointAy instead of returning them, so callers must read them before the next call.
	 * For example, R = 0.5 with a full scale of 1.0 gives 0.5 × 82.8 = 41.4 px.
	 */
	private void setDrawPlotA(double R, double I, double maxValueIn) { 

		pointAAux = 0.0;
		pointBAux = 0.0;
		pointCAux = 0.0;

		pointAReal = R;
		pointAImag = I;
		double maxValue=maxValueIn;

		// Guards the divisions below; a zero full scale is treated as 1.
		if (maxValue == 0 ) { maxValue = 1; }

		// Offsets are updated only while PointA is true; otherwise the previous values remain.
		if (PointA==true) {
			PointAx = pointAReal/maxValue*width/2.0;
			PointAy = pointAImag/maxValue*height/2.0;  
		}

		if (PointB==true) {
			PointBx = pointBReal/maxValue*width/2.0; 
			PointBy = pointBImag/maxValue*height/2.0;  
		}

		if (PointC==true) {
			PointCx = pointCReal/maxValue*width/2.0; 
			PointCy = pointCImag/maxValue*height/2.0;  
		}

	}

	// Variables para el despliegue.

	private int Positon = 0;

	private Ellipse2D.Double ellipse;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse00;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse01;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse10;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse11;                       // Basicas para la Grafica

	private Ellipse2D.Double ellipse00a;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse01a;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse10a;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse11a;                       // Basicas para la Grafica

	private Ellipse2D.Double ellipse00b;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse01b;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse10b;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse11b;                       // Basicas para la Grafica

	private Ellipse2D.Double ellipse00c;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse01c;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse10c;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse11c;                       // Basicas para la Grafica

	private Ellipse2D.Double ellipse00d;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse01d;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse10d;                       // Basicas para la Grafica
	private Ellipse2D.Double ellipse11d;                       // Basicas para la Grafica

	private Arc2D ArcA00a;
	private Arc2D ArcA00b;
	private Arc2D ArcA00c;
	private Arc2D ArcA00d;
	private Arc2D ArcA00e;
	private Arc2D ArcA00f;

	private Arc2D ArcA11a;
	private Arc2D ArcA11b;
	private Arc2D ArcA11c;
	private Arc2D ArcA11d;
	private Arc2D ArcA11e;
	private Arc2D ArcA11f;

	private Line2D line2d;                        
	private Line2D line2d00;

	private Line2D line2d01;
	private Line2D line2d10;
	private Line2D line2d11; 
	private Line2D line3d;                       
	private Line2D line3d00;
	private Line2D line3d01;
	private Line2D line3d10;
	private Line2D line3d11;
	private Ellipse2D ellipse1;                       // Complemento     Trazo
	private Ellipse2D ellipse2;                       // Complemento     Trazo
	private Ellipse2D ellipse3;                       // Complemento     Trazo
	private Ellipse2D ellipse4;                       // Complemento     Trazo

	private Ellipse2D Marker1_00;  
	private Ellipse2D Marker1_01;        
	private Ellipse2D Marker1_10; 
	private Ellipse2D Marker1_11;  

	private Ellipse2D[] Marker1z;             
	private Ellipse2D Marker1;             
	private Ellipse2D Marker2;                    // Point B
	private Ellipse2D Marker3;                    // Point C

	/**
	 * Top-left corner of the S11 cell on the page, in printer units. DistX/DistY are the gaps
	 * between cells; every cell is placed from these four values.
	 */
	private double leftX = 90.0;                                  // Posicion y tamaño de Grafica
	private double topY = 150.0;              
	private double DistX = 60.0;              
	private double DistY = 50.0;              

	/**
	 * Chart diameter. Half of it (82.8) is the pixel radius for a full-scale or unit value.
	 */
	private double width = 165.6;
	private double height = 165.6;

	/**
	 * Base label size; the watermark uses ten times this value.
	 */
	private int FontSizeIni = 10;
	private String TitleLocal = "";
	/**
	 * Must stay non-empty for the S12 title and readout block to be drawn.
	 */
	private String TitleLocal_10 = "S12";

	private int Sx=0;
	private int Sy=0;

	private boolean Plot_Type_Smith = true;
	private boolean Plot_Type_Admittance = false;

	/**
	 * Gate the computations in setDrawPlotA. print sets PointA to true at the start of each call.
	 */
	private boolean PointA = false;
	private boolean PointB = false;
	private boolean PointC = false;

	/**
	 * Output of setDrawPlotA, measured from the chart center with y positive upward.
	 */
	private double PointAx;                          // Draw Point A
	private double PointAy; 
	private double PointBx;                           // Draw Point B
	private double PointBy;  
	private double PointCx;                         // Draw Point C
	private double PointCy;   

	private double pointAReal;
	private double pointAImag;

	private double pointBReal;
	private double pointBImag;

	private double pointCReal;
	private double pointCImag;

	private double pointAAux;
	private double pointBAux;
	private double pointCAux;

	private double maxValue = 1.0;
	private double maxS12 = 1.0;
	private double maxS21 = 1.0;

	private double exponent;
	private double scale;
	private double mantissa;

	private double exponentCopy;
	private double scaleCopy;

	private double[][] sweepData;
	private int sweepSize = 0;

	private String FileName = "";
	private String[][] VAR;

	/**
	 * Row 0 holds frequencies in F_unit; rows 1 to 8 are the real/imaginary pairs for S11, S21,
	 * S12 and S22, indexed by sweep column.
	 */
	private double[][] PlotData;
	private String F_unit = "";
	/**
	 * Marker column and last sweep column; both index directly into PlotData rows.
	 */
	private int F_point = 0; 
	private int F_points = 0; 

	/**
	 * Marker offsets per cell, named by the cell's row and column digits, so the draw code can
	 * reuse them when building each marker frame.
	 */
	private double PointAx11=0, PointAy11=0;
	private double PointAx00=0, PointAy00=0;
	private double PointAx10=0, PointAy10=0;
	private double PointAx01=0, PointAy01=0;

	/**
	 * Rounded full scales from setDrawPlptSize; 0 only until the constructor sets them.
	 */
	private double S12_Max=0;
	private double S21_Max=0;
	
	/**
	 * False makes print add the yellow "Sample" watermark behind the charts.
	 */
	private boolean LicenseON=false;

}
