/*
 * Prints one page that holds a circular chart and up to three colored point markers, through the
 * AWT Printable interface. The constructor records which of three points are present and stores
 * their x,y values in PlotData, together with the per-point label strings, a style code and a
 * name. setVAR can replace these tables afterwards. When the print system calls print for page 0,
 * it draws the title, the outer circle and axes, and one or both families of grid circles and arcs
 * chosen by the style code, then a label row and a filled marker for each present point. The
 * private helpers turn a magnitude into a rounded scale limit and map data onto half the chart
 * size.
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





public class CompPrint
	implements Printable
{
  private FormaterClass FormatNum=new FormaterClass();
  /**
   * Formats the third and fourth label columns of each point row, passing each through Set_String
   * with a width argument of 8. It is public, so callers can replace it before printing.
   */
  public FormaterClass FormPlot=new FormaterClass();
  private Complex_Calc_Numbers_Class CompC=new Complex_Calc_Numbers_Class();
  /**
   * Set at the start of each print call and used as the drawing surface for the rest of that call.
   */
  private Graphics2D g2;

  /**
   * BooleanFlags needs at least three entries, one each for points A, B and C. A point's
   * coordinates are copied into PlotData only when its flag is true; otherwise its x and y stay 0
   * and print skips both its marker and its label row. ParameterS is kept as the same array, not
   * copied. StatNS becomes plotStyle, and LicON false adds the Sample watermark.
   */
  CompPrint(boolean[] BooleanFlags,String[][] ParameterS, double A11x,double A11y, double B11x,double B11y, double C11x,double C11y,int StatNS,String NameP,boolean LicON){
		  LicenseON=LicON;
		  StringDATAS=ParameterS;
		  VAR[3][1]=NameP;
		  PointA=false;
		  PointB=false;
		  PointC=false;
		  // Row 1 holds x and row 2 holds y, while columns 0, 1 and 2 are points A, B and C.
		  PlotData[1][0]=0;
		  PlotData[2][0]=0;
		  PlotData[1][1]=0;
		  PlotData[2][1]=0;
		  PlotData[1][2]=0;
		  PlotData[2][2]=0;
		  if (BooleanFlags[0]==true)
		  {
			PlotData[1][0]=A11x;
			PlotData[2][0]=A11y;
			PointA=true;
		  }
		  if (BooleanFlags[1]==true)
		  {
			PlotData[1][1]=B11x;
			PlotData[2][1]=B11y;
			PointB=true;
		  }
		  if (BooleanFlags[2]==true)
		  {
			PlotData[1][2]=C11x;
			PlotData[2][2]=C11y;
			PointC=true;
		  }
		  
		  VAR[3][1]=NameP;
		  plotStyle=StatNS;
  }

  public void setFname(String Fname)
  {
	FileName=Fname;
  }

  /**
   * Replaces the whole VAR table by reference. Print reads the name from VAR[3][1], so the new
   * array needs at least 4 rows with 2 columns or print throws, and the name passed to the
   * constructor is dropped.
   */
  public void setVAR(String[][] vars){
	VAR=vars;
  }
  /**
   * Overload that replaces PlotData instead. Print reads rows 1 and 2 at columns F_point to
   * F_point+2, so the new array must cover those indices for every flagged point.
   */
  public void setVAR(double[][] plotDatas){
	PlotData=plotDatas;
  }
  

  /**
   * Draws only for pageIndex 0 and returns PAGE_EXISTS; any higher index returns NO_SUCH_PAGE, so
   * the job has exactly one page. PageFormat is not consulted: the chart frame always spans x 90
   * to 421.2 and y 150 to 481.2, taken from leftX, topY, width and height.
   */
  public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) {
    g2 = (Graphics2D) graphics;
    g2.setPaint(Color.black);

    // ViewX and ViewY stay 0 here, so every (width+DistX)*ViewX and (height+DistY)*ViewY term adds
    // nothing and all shapes are placed from leftX and topY.
    int ViewP=0,ViewX=0,ViewY=0;
    double X0_TMP=0,X1_TMP=0,Y0_TMP=0,Y1_TMP=0,TmpD1=0,TmpD2=0;
    double[] TmpPlotDataXY = new double[2];
    double TmpSY=0;


    Ellipse2D shape = new Ellipse2D.Double();
	
	// This is a local copy of plotStyle, so the increment after the grid block never changes the
	// stored style used by later print calls.
	int style=plotStyle;
    int AtempA=1;

    if (pageIndex < 1) {
		// The watermark is drawn first at ten times the base font size (100 with FontSizeIni 10),
		// about three quarters of the way down the chart, so the black shapes drawn later paint
		// over it.
		if (LicenseON==false){
		Font fx = new Font("SansSerif", Font.PLAIN, FontSizeIni*10); 
		g2.setFont(fx);
		g2.setPaint(Color.yellow);
		g2.drawString("Sample", (int)leftX, (int)(topY+height*3/4));
		}

		Font fy = new Font("SansSerif", Font.PLAIN, FontSizeIni); 
		g2.setFont(fy);
		g2.setPaint(Color.black);

		g2.drawString("Complex Print", (int)(leftX+width/10), (int)(topY-topY/4));
		g2.setPaint(Color.gray);
		// Sits 0.4 of a chart height below the chart: 150 + 331.2 + 132.48 = 613.68.
		g2.drawString("by  "+VAR[3][1], (int)(leftX+width/2), (int)(topY+height+height*4/10));

			
		g2.setPaint(Color.black);
		g2.drawString("Smith Chart",(int)((width+DistX)*ViewX+leftX + width*9/10),(int)((height+DistY)*ViewY+topY+ height/10));
		// The outer circle and the two center lines form the frame for every style, including
		// styles 3 and above, which get no grid.
		line2d00 = new Line2D.Double( (width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+ height/2,(width+DistX)*ViewX+leftX+width,   (height+DistY)*ViewY+topY+ height/2);
		line3d00 = new Line2D.Double( (width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY,(width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height);
		g2.draw(line2d00);
		g2.draw(line3d00);
		ellipse00 = new Ellipse2D.Double();
		ellipse00.setFrame((width+DistX)*ViewX+leftX ,(height+DistY)*ViewY+topY, width, height);
		g2.draw(ellipse00);


		// Because the first test is style != 1 and the second is style >= 1, style 0 or below
		// draws only the first family, 1 only the mirrored family, and 2 both.
		if (style<3){

				if (style-1 != 0){
					ViewX=0; ViewY=0;

					g2.setPaint(Color.gray);
					ellipse00a = new Ellipse2D.Double();
					// All three circles touch the right edge of the frame on the horizontal axis.
					// For example, the first spans x 90 + 82.8 = 172.8 to 172.8 + 248.4 = 421.2.
					ellipse00a.setFrame((width+DistX)*ViewX+leftX + width/4,(height+DistY)*ViewY+topY+height/8, width/4*3, height/4*3);
					g2.draw(ellipse00a);
					ellipse00b = new Ellipse2D.Double();
					ellipse00b.setFrame((width+DistX)*ViewX+leftX + width/2,(height+DistY)*ViewY+topY+height/4, width/2, height/2);
					g2.draw(ellipse00b);
					ellipse00c = new Ellipse2D.Double();
					ellipse00c.setFrame((width+DistX)*ViewX+leftX + width/4*3,(height+DistY)*ViewY+topY+height/8*3, width/4, height/4);
					g2.draw(ellipse00c);
					
					ArcA00a = new Arc2D.Double();
					// Arc2D angles are in degrees, measured counter-clockwise. Closure type 0 is
					// Arc2D.OPEN, so no chord or pie edges are drawn.
					ArcA00a.setArc((width+DistX)*ViewX+leftX + width/2,(height+DistY)*ViewY+topY+height/2, width, (height) ,90,90, 0); 
					g2.draw(ArcA00a);
					ArcA00b = new Arc2D.Double();
					ArcA00b.setArc((width+DistX)*ViewX+leftX ,(height+DistY)*ViewY+topY+height/2, width*2, (height*2) ,90,53, 0); 
					g2.draw(ArcA00b);
					ArcA00c = new Arc2D.Double();
					ArcA00c.setArc((width+DistX)*ViewX+leftX + width/4*3,(height+DistY)*ViewY+topY, width/2, (height/2) ,90+52,128, 0); 
					g2.draw(ArcA00c);
					
					ArcA00d = new Arc2D.Double();
					ArcA00d.setArc((width+DistX)*ViewX+leftX + width/2 ,(height+DistY)*ViewY+topY-height/2, width, (height) ,180,90, 0); 
					g2.draw(ArcA00d);
					ArcA00e = new Arc2D.Double();
					ArcA00e.setArc((width+DistX)*ViewX+leftX ,(height+DistY)*ViewY+topY-height*1.5, width*2, (height*2) ,90+127,53, 0); 
					g2.draw(ArcA00e);
					ArcA00f = new Arc2D.Double();
					ArcA00f.setArc((width+DistX)*ViewX+leftX +width/4*3 ,(height+DistY)*ViewY+topY+height/2, width/2, (height/2) ,90,128, 0); 
					g2.draw(ArcA00f);
					
					// The axes are redrawn in black so the gray grid does not cover them.
					g2.setPaint(Color.black);
					line2d00 = new Line2D.Double( (width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+ height/2,(width+DistX)*ViewX+leftX+width,   (height+DistY)*ViewY+topY+ height/2);
					line3d00 = new Line2D.Double( (width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY,(width+DistX)*ViewX+leftX+width/2,(height+DistY)*ViewY+topY+height);
					g2.draw(line2d00);
					g2.draw(line3d00);

							Font f = new Font("SansSerif", Font.PLAIN, FontSizeIni); 
					g2.setFont(f);
					g2.setPaint(Color.black);
					// This family is labeled 0.0 at the left edge, 1.0 at the center and Infinity
					// at the right edge, all on the horizontal axis.
					g2.drawString("0.0",(int)((width+DistX)*ViewX+leftX - 16), (int)((height+DistY)*ViewY+topY + height/2));
					g2.drawString("Infinity",(int)((width+DistX)*ViewX+leftX +width + 2), (int)((height+DistY)*ViewY+topY + height/2));
					g2.drawString("1.0",(int)((width+DistX)*ViewX+leftX + width/2 -7), (int)((height+DistY)*ViewY+topY + height/2));
				}

				if (style-1 >=0){
					ViewX=0; ViewY=0;
						g2.setPaint(Color.gray);
						ellipse11a = new Ellipse2D.Double();
						// Mirror of the first family: these circles touch the left edge instead,
						// so the first spans x 90 to 338.4.
						ellipse11a.setFrame((width+DistX)*ViewX+leftX ,(height+DistY)*ViewY+topY+height/8 ,width/4*3, height/4*3);
						g2.draw(ellipse11a);
						ellipse11b = new Ellipse2D.Double();
						ellipse11b.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+height/4, width/2, height/2);
						g2.draw(ellipse11b);
						ellipse11c = new Ellipse2D.Double();
						ellipse11c.setFrame((width+DistX)*ViewX+leftX,(height+DistY)*ViewY+topY+height/8*3, width/4, height/4);
						g2.draw(ellipse11c);

						ArcA11a = new Arc2D.Double();
						// Negative extents sweep clockwise, which gives the mirror image of the
						// first family's arcs.
						ArcA11a.setArc((width+DistX)*ViewX+leftX - width/2,(height+DistY)*ViewY+topY+height/2, width, (height) ,90,-90, 0); 
						g2.draw(ArcA11a);
						ArcA11b = new Arc2D.Double();
						ArcA11b.setArc((width+DistX)*ViewX+leftX - width/4,(height+DistY)*ViewY+topY+height/2, width/2, (height/2) ,90,-128, 0); 
						g2.draw(ArcA11b);
						ArcA11c = new Arc2D.Double();
						ArcA11c.setArc((width+DistX)*ViewX+leftX - width,(height+DistY)*ViewY+topY+height/2, width*2, (height*2) ,90,-53, 0); 
						g2.draw(ArcA11c);
						ArcA11d = new Arc2D.Double();
						ArcA11d.setArc((width+DistX)*ViewX+leftX + width/4*3 - width,(height+DistY)*ViewY+topY, width/2, (height/2) ,270,128, 0); 
						g2.draw(ArcA11d);
						ArcA11e = new Arc2D.Double();
						ArcA11e.setArc((width+DistX)*ViewX+leftX + width/2 - width,(height+DistY)*ViewY+topY - (height)/2 , width, (height) ,270,90, 0); 
						g2.draw(ArcA11e);
						ArcA11f = new Arc2D.Double();
						ArcA11f.setArc((width+DistX)*ViewX+leftX- width ,(height+DistY)*ViewY+topY - height*1.5, width*2, (height*2) ,270,53, 0); 
						g2.draw(ArcA11f);
					

						g2.setPaint(Color.black);
						// The labels are reversed (Inf on the left, 0.0 on the right) and set one
						// font size lower, so with style 2 both label sets stay readable.
						g2.drawString("Inf", (int)((width+DistX)*ViewX+leftX - 16), (int)((height+DistY)*ViewY+topY + height/2 + FontSizeIni*1));
						g2.drawString("0.0", (int)((width+DistX)*ViewX+leftX +width + 2), (int)((height+DistY)*ViewY+topY + height/2 + FontSizeIni*1));
						g2.drawString("1.0", (int)((width+DistX)*ViewX+leftX + width/2 -7), (int)((height+DistY)*ViewY+topY + height/2 + FontSizeIni*1 +1));

					}
							style++;
			}

		
		// Each present point gets a text row below the chart, at 1/10, 1.5/10 and 2/10 of a height
		// under it for A, B and C (y 514.32, 530.88 and 547.44). Its four strings sit at 0.2, 0.4,
		// 0.5 and 0.8 of the width.
		if (PointA==true){
			g2.drawString("RED",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+ height + (height)*1/10));
			g2.drawString(StringDATAS[0][0],(int)((width+DistX)*ViewX+leftX+ width*0.2),(int)((height+DistY)*ViewY+topY+ height +( height)*1/10));
			g2.drawString(StringDATAS[0][1],(int)((width+DistX)*ViewX+leftX+ width*0.4),(int)((height+DistY)*ViewY+topY+ height +( height)*1/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[0][2],8),(int)((width+DistX)*ViewX+leftX+ width*0.5),(int)((height+DistY)*ViewY+topY+ height +( height)*1/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[0][3],8),(int)((width+DistX)*ViewX+leftX+ width*0.8),(int)((height+DistY)*ViewY+topY+ height + (height)*1/10));
			g2.setPaint(Color.red);
			Marker1_00 = new Ellipse2D.Double();
			// Values are scaled so that 1 reaches the outer circle, with F_point offsetting the
			// column. For x = 0.5 the offset is 0.5 * 331.2 / 2 = 82.8.
			PointAx00=+PlotData[1][F_point]*(width)/2;
			PointAy00=+PlotData[2][F_point]*(height)/2;
			// Subtracting half the marker size centers the marker on the point, and y is
			// subtracted because screen y grows downward. With x = y = 0.5, the top-left corner is
			// at (328.464, 222.864) and the marker is 19.872 wide.
			Marker1_00.setFrame((width+DistX)*ViewX+leftX +(width)/2 -(width/100)*3 + PointAx00, (height+DistY)*ViewY+topY +(height)/2 -(height/100)*3 - PointAy00, (width/100)*6, (height/100)*6);
			g2.fill(Marker1_00);
			g2.setPaint(Color.black);
		}

		if (PointB==true){
			g2.drawString("GREEN",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+ height + (height)*1.5/10));
			g2.drawString(StringDATAS[1][0],(int)((width+DistX)*ViewX+leftX+ width*0.2),(int)((height+DistY)*ViewY+topY+ height +( height)*1.5/10));
			g2.drawString(StringDATAS[1][1],(int)((width+DistX)*ViewX+leftX+ width*0.4),(int)((height+DistY)*ViewY+topY+ height + (height)*1.5/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[1][2],8),(int)((width+DistX)*ViewX+leftX+ width*0.5),(int)((height+DistY)*ViewY+topY+ height +( height)*1.5/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[1][3],8),(int)((width+DistX)*ViewX+leftX+ width*0.8),(int)((height+DistY)*ViewY+topY+ height +( height)*1.5/10));
			g2.setPaint(Color.green);
			Marker2_00 = new Ellipse2D.Double();
			PointAx00=+PlotData[1][F_point+1]*(width)/2;
			PointAy00=+PlotData[2][F_point+1]*(height)/2;
			// Red is 6% of the width, green 5% and blue 4%, each drawn after the larger one, so
			// coinciding points still show all three colors as rings.
			Marker2_00.setFrame((width+DistX)*ViewX+leftX +(width)/2 -(width/100)*2.5 + PointAx00, (height+DistY)*ViewY+topY +(height)/2 -(height/100)*2.5 - PointAy00, (width/100)*5, (height/100)*5);
			g2.fill(Marker2_00);
			g2.setPaint(Color.black);
		}
		
		if (PointC==true){
			g2.drawString("BLUE",(int)((width+DistX)*ViewX+leftX),(int)((height+DistY)*ViewY+topY+ height + (height)*2/10));
			g2.drawString(StringDATAS[2][0],(int)((width+DistX)*ViewX+leftX+ width*0.2),(int)((height+DistY)*ViewY+topY+ height +( height)*2/10));
			g2.drawString(StringDATAS[2][1],(int)((width+DistX)*ViewX+leftX+ width*0.4),(int)((height+DistY)*ViewY+topY+ height + (height)*2/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[2][2],8),(int)((width+DistX)*ViewX+leftX+ width*0.5),(int)((height+DistY)*ViewY+topY+ height +( height)*2/10));
			g2.drawString(FormPlot.Set_String(StringDATAS[2][3],8),(int)((width+DistX)*ViewX+leftX+ width*0.8),(int)((height+DistY)*ViewY+topY+ height +( height)*2/10));
			g2.setPaint(Color.blue);
			Marker3_00 = new Ellipse2D.Double();
			PointAx00=+PlotData[1][F_point+2]*(width)/2;
			PointAy00=+PlotData[2][F_point+2]*(height)/2;
			Marker3_00.setFrame((width+DistX)*ViewX+leftX +(width)/2 -(width/100)*2 + PointAx00, (height+DistY)*ViewY+topY +(height)/2 -(height/100)*2 - PointAy00, (width/100)*4, (height/100)*4);
			g2.fill(Marker3_00);
			g2.setPaint(Color.black);
		}
		
      return Printable.PAGE_EXISTS;
	}
	
	
    else {
      return Printable.NO_SUCH_PAGE;
    }
  }

  


  /**
   * Rounds a positive magnitude up to k times a power of ten, with k taken from 1, 0.8, 0.6, 0.5,
   * 0.4, 0.2 and 0.1. The loops find an i_local that puts value/i_local in (0.1, 1]. The threshold
   * chain then keeps the smallest k not below that ratio. For example, 37 gives i_local 100, ratio
   * 0.37, k 0.4 and a result of 40; 0.037 gives about 0.04, since 0.1 is inexact in binary.
   */
  private double setDrawPlptSize(double AAAa){
	double local_MaxTmp=AAAa;
	double j_local=0;
	double i_local=1;
	
	double Ak_local=0;
	double Aj_local=0;
	double Ai_local=0;

	if (local_MaxTmp>=1){
		while (true){
		  if (((local_MaxTmp)/(i_local))>1){
			  j_local=j_local+1;
			i_local=i_local*10;
		  }else{
			break;
		  }
		}
	}

	if (local_MaxTmp<1){
		while (true){
		  if (((local_MaxTmp)/(i_local))<=0.1){
			  j_local=j_local-1;
			i_local=i_local*0.1;
		  }else{
			break;
		  }
		}
	}

	if (((local_MaxTmp)/(i_local))> 0.8    ){Ak_local=1.0;  }
	if (((local_MaxTmp)/(i_local))<= 0.8   ){Ak_local=0.8;  }
	if (((local_MaxTmp)/(i_local))<= 0.6   ){Ak_local=0.6;  }
	if (((local_MaxTmp)/(i_local))<= 0.5   ){Ak_local=0.5;  }
	if (((local_MaxTmp)/(i_local))<= 0.4   ){Ak_local=0.4;  }
	if (((local_MaxTmp)/(i_local))<= 0.2   ){Ak_local=0.2;  }
	if (((local_MaxTmp)/(i_local))<= 0.1   ){Ak_local=0.1;  }
	Aj_local=j_local;
	Ai_local=i_local;
	local_MaxTmp=Ak_local*(i_local) ;
	// A zero product is returned as 1, matching the zero guard in the setDrawPlot helpers.
	if (local_MaxTmp==0){local_MaxTmp=1;}
	return local_MaxTmp;
  }

  /**
   * Maps a data pair to offsets from the chart center, where a value equal to L_MAX lands on the
   * outer circle. For example, DataX 20 with L_MAX 40 gives 20/40 * 331.2/2 = 82.8. L_MAX 0 is
   * treated as 1, and the result stays {0, 0} when point A is absent.
   */
  private double[] setDrawPlotA(double DataX,double DataY,double L_MAX){
	double[] DataA_=new double[2];
	if (L_MAX==0){
		L_MAX=1;
	}
	if (PointA==true){
			DataA_[0]= DataX/(L_MAX) * (width)/2;
			DataA_[1]= DataY/(L_MAX) * height/2;
	}
	return DataA_;
  }

  /**
   * Uses the same computation and the same PointA gate as setDrawPlotA.
   */
  private double[] setDrawPlot(double DataX,double DataY,double L_MAX){
	double[] DataA_=new double[2];
	if (L_MAX==0){
		L_MAX=1;
	}
	if (PointA==true){
			DataA_[0]= DataX/(L_MAX) * (width)/2;
			DataA_[1]= DataY/(L_MAX) * height/2;
	}
	return DataA_;
  }

  
  
  /**
   * Applies the same scaling for point B but stores the result in fields instead of returning it.
   * When PointB is false, PointBx and PointBy keep their previous values.
   */
  private void setDrawPlotB(double DataX,double DataY,double L_MAX){
	if (L_MAX==0){
		L_MAX=1;
	}
	if (PointB==true){
			PointBx= DataX/(L_MAX) * (width)/2;
			PointBy= DataY/(L_MAX) * height/2;
	}
  }

  /**
   * Point C counterpart, which writes PointCx and PointCy.
   */
  private void setDrawPlotC(double DataX,double DataY,double L_MAX)
  {
	if (L_MAX==0){
		L_MAX=1;
	}
	if (PointC==true){
			PointCx= DataX/(L_MAX) * (width)/2;
			PointCy= DataY/(L_MAX) * height/2;
	}
  }


  private	int	Positon = 0;
  /**
   * Print builds a new instance before drawing each grid element, so these fields only hold the
   * shapes from the last call.
   */
  private	Ellipse2D.Double	ellipse00;
  private	Ellipse2D.Double	ellipse01;
  private	Ellipse2D.Double	ellipse10;
  private	Ellipse2D.Double	ellipse11;
  private	Ellipse2D.Double	ellipse00a;
  private	Ellipse2D.Double	ellipse01a;
  private	Ellipse2D.Double	ellipse10a;
  private	Ellipse2D.Double	ellipse11a;
  private	Ellipse2D.Double	ellipse00b;
  private	Ellipse2D.Double	ellipse01b;
  private	Ellipse2D.Double	ellipse10b;
  private	Ellipse2D.Double	ellipse11b;
  private	Ellipse2D.Double	ellipse00c;
  private	Ellipse2D.Double	ellipse01c;
  private	Ellipse2D.Double	ellipse10c;
  private	Ellipse2D.Double	ellipse11c;
  
  private	Ellipse2D.Double	ellipse00d;
  private	Ellipse2D.Double	ellipse01d;
  private	Ellipse2D.Double	ellipse10d;
  private	Ellipse2D.Double	ellipse11d;
  
  private	Arc2D	ArcA00a;
  private	Arc2D	ArcA00b;
  private	Arc2D	ArcA00c;
  private	Arc2D	ArcA00d;
  private	Arc2D	ArcA00e;
  private	Arc2D	ArcA00f;
  
  private	Arc2D	ArcA11a;
  private	Arc2D	ArcA11b;
  private	Arc2D	ArcA11c;
  private	Arc2D	ArcA11d;
  private	Arc2D	ArcA11e;
  private	Arc2D	ArcA11f;

  private	Line2D	line2d00;
  private	Line2D	line2d01;
  private	Line2D	line2d10;
  private	Line2D	line2d11;
  private	Line2D	line3d00;
  private	Line2D	line3d01;
  private	Line2D	line3d10;
  private	Line2D	line3d11;
  private Ellipse2D	ellipse1;
  private Ellipse2D	ellipse2;
  private Ellipse2D	ellipse3;
  private Ellipse2D	ellipse4;

  private Ellipse2D	Marker1_00;
  private Ellipse2D	Marker1_01;
  private Ellipse2D	Marker1_10;
  private Ellipse2D	Marker1_11;
  
  private Ellipse2D	Marker2_00;
  private Ellipse2D	Marker2_01;
  private Ellipse2D	Marker2_10;
  private Ellipse2D	Marker2_11;
  
  private Ellipse2D	Marker3_00;
  private Ellipse2D	Marker3_01;
  private Ellipse2D	Marker3_10;
  private Ellipse2D	Marker3_11;
  
  /**
   * Fixed layout in page units: the chart frame starts at (90, 150) and is 331.2 square. DistX and
   * DistY enter print only multiplied by the zero ViewX and ViewY.
   */
  private	double	leftX = 90.00,	topY = 150.00,
				DistX = 60.00,	DistY = 50.00,
				width = 331.2, height = 331.2;

  /**
   * Base font size: the watermark uses ten times this value, and the mirrored grid labels drop
   * down by it.
   */
  private	int	FontSizeIni = 10	; 
  private	String	TitleLocal 	= "",TitleLocal_10		= "S12";

  
  /**
   * PointA, PointB and PointC come from the constructor's flags. They gate the label rows and
   * markers in print, and the scaling in the setDrawPlot helpers.
   */
  private	boolean	
	Plot_Type_Smith = true,	Plot_Type_Admittance = false,
	PointA = false,
			PointB = false,
			PointC = false;
  
  private	double	
	PointAx	, PointAy,
	PointBx	, PointBy,
	PointCx	, PointCy,
	local_AR	, local_AJ,
	local_BR	, local_BJ,
	local_CR	, local_CJ,
	local_AA,local_BB,local_CC,
	local_Max=1.00,local_Max12=1.00,local_Max21=1.00;

  
  private	double[][] sweepData  			      ;
  private	int	sweepSize	= 0			;
  private	String	FileName	= ""	      ;

  /**
   * Print reads only VAR[3][1], the name.
   */
  private String[][]  VAR = new String[4][4];
  /**
   * Print reads rows 1 (x) and 2 (y) at column point index plus F_point.
   */
  private double[][]  PlotData = new double[9][3];
  		
  private String	F_unit	= ""	;
  /**
   * Column offset added whenever print reads PlotData for the three points.
   */
  private	int	F_point		= 0 ;
  private	int	F_points	= 0	;

  private double PointAx11=0,PointAy11=0,PointAx00=0,PointAy00=0,PointAx10=0,PointAy10=0,PointAx01=0,PointAy01=0;
  
  private	double S12_Max=0,S21_Max=0;
  
  /**
   * One row per point, A, B and C, holding four label strings; the constructor replaces this
   * default with the caller's array.
   */
  private String[][] StringDATAS = new String[3][4];
  	
  /**
   * Grid selector taken from the constructor's StatNS; see the style tests in print.
   */
  private	int	plotStyle = 0 ;
  /**
   * When false, print adds the Sample watermark.
   */
  private boolean LicenseON=false;
  
  }
