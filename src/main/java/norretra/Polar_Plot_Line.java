/*
 * Draws a polar chart on a Swing panel and marks up to three complex points on it. The outer
 * ellipse stands for the full-scale value maxValue, four gray rings mark 80, 60, 40 and 20 percent
 * of it, and a blue polyline joins the sweep samples. Points A, B and C are given as real and
 * imaginary parts. The setters store them, choose maxValue, turn each active point into a pixel
 * offset from the center and request a repaint. paintComponent only reads these shared fields, so
 * the geometry and maxValue must be set before the offsets are computed.
 */
package norretra;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import javax.swing.JPanel;

public class Polar_Plot_Line extends JPanel 
   {
   /**
    * Formats the three-digit R= and I= readouts that are drawn while a title is set and point A is
    * shown.
    */
   public FormaterClass FormPlot = new FormaterClass ();

   /**
    * Holds the Graphics of the paint call that is running, so it is only meaningful inside
    * paintComponent.
    */
   private Graphics2D g2;
   private Ellipse2D ellipse;
   private Line2D line2d;
   private Line2D line3d;
   private Ellipse2D ellipse1;
   private Ellipse2D ellipse2;
   private Ellipse2D ellipse3;
   private Ellipse2D ellipse4;
   private Ellipse2D Marker1;
   private Ellipse2D Marker2;
   private Ellipse2D Marker3;
   
   @Override
   public void paintComponent( Graphics g )
      {
      super.paintComponent( g ); // call superclass's paint method
      // Swing hands paintComponent a Graphics2D, and the cast gives access to draw(Shape) and
      // fill(Shape) for the ellipses and lines below.
      g2 = ( Graphics2D ) g;
      g2.setPaint( Color.black );
         
      ellipse = new Ellipse2D.Double();
      // The outer frame is the full-scale circle with radius maxValue. The two lines through its
      // center form the real (horizontal) and imaginary (vertical) axes.
      ellipse.setFrame ( leftX, topY, width, height );
      g2.draw ( ellipse );
      line2d = new Line2D.Double( leftX, topY + ( height ) / 2.00, leftX + ( width ), topY + ( height ) / 2.00 );
      line3d = new Line2D.Double( leftX + ( width ) / 2.00, topY , leftX + ( width ) / 2.00, topY + ( height ) );
      g2.draw ( line2d );
      g2.draw ( line3d );
      g2.setPaint( Color.gray );
      ellipse1 = new Ellipse2D.Double();
      // Each ring is inset by another tenth of the size on every side, so its diameter is 80, 60,
      // 40 or 20 percent of the outer one. With maxValue 5 the rings mark 4, 3, 2 and 1.
      ellipse1.setFrame ( leftX + ( width ) / 10.00, topY + ( height ) / 10.00, ( width ) / 5.00 * 4.00, ( height ) / 5.00 * 4.00 );
      g2.draw ( ellipse1 );
      ellipse2 = new Ellipse2D.Double();
      ellipse2.setFrame ( leftX + ( width ) / 10.00 * 2.00, topY + ( height ) / 10.00 * 2.00, ( width ) / 5.00 * 3.00, ( height ) / 5.00 * 3.00 );
      g2.draw ( ellipse2 );
      ellipse3 = new Ellipse2D.Double();
      ellipse3.setFrame ( leftX + ( width ) / 10.00 * 3.00, topY + ( height ) / 10.00 * 3.00, ( width ) / 5.00 * 2.00, ( height ) / 5.00 * 2.00 );
      g2.draw ( ellipse3 );
      ellipse4 = new Ellipse2D.Double();
      ellipse4.setFrame ( leftX + ( width ) / 10.00 * 4.00, topY + ( height ) / 10.00 * 4.00, ( width ) / 5.00, ( height ) / 5.00  );
      g2.draw ( ellipse4 );
      Font f = new Font( "SansSerif", Font.PLAIN, FontSizeIni );
      g2.setFont( f );
      g2.setPaint( Color.black );
   
      // When no marker is shown, the scale falls back to 1, so the sweep is plotted in raw units.
      // This also changes the stored maxValue that later offset calculations use.
      if ( PointA == false && PointB == false && PointC == false )
         {
         maxValue = 1.00;
         }
   
      // The full-scale value is drawn just right of the outer ellipse at center height. The "0.0"
      // is moved 7 pixels left of the center.
      g2.drawString( FormatNum.Set_String( maxValue, 2 ), ( int ) ( leftX + width + 2.00 ), ( int ) ( topY + ( height ) / 2.00 ) );                    
      g2.drawString( "0.0", ( int ) ( leftX + ( width ) / 2.00 - 7.00 ), ( int ) ( topY + ( height ) / 2 ) );                    
      
      if ( !TitleLocal.equals ( "" ) )
         {
         g2.setPaint( Color.black );
               
         g2.drawString( TitleLocal, ( int ) ( leftX + ( width ) / 10.00 * 9.00 ), ( int ) ( topY + FontSizeIni ) );
         
         if ( PointA == true )   
            {
            g2.drawString( "R=" + FormPlot.Set_String( aReal, 3 ), ( int ) ( leftX - ( width ) / 40.00 * 1.00 * 6.00 ), ( int ) ( topY + FontSizeIni * 12.70 ) );                    
            g2.drawString( "I=" + FormPlot.Set_String( aImag, 3 ), ( int ) ( leftX + ( width ) / 10.00 * 9.00 * 0.80 ), ( int ) ( topY + FontSizeIni * 12.70 ) );
            }
         }
      
      int AtempA;
      if ( sweepSize != 0 )
         {
         AtempA = 1;                    
         g2.setPaint( Color.blue );
         // Joins sample i-1 to sample i, so sweepSize points give sweepSize-1 segments and a
         // single point draws nothing.
         while ( AtempA < sweepSize  ) 
            {
            // The terms multiplied by 0.0 add nothing, so each end is the center plus
            // value/maxValue times half the size, with y subtracted because screen y grows
            // downward. For leftX 20, width 230, maxValue 1 and x 0.5: 20 + 115 + 57.5 = 192.5,
            // which becomes 192.
            g2.drawLine( ( int ) ( leftX + ( width ) / 2.00 - ( width ) / 100.00 * 0.0 + sweepData[0][AtempA-1] / maxValue * ( width ) / 2.00 ), ( int ) ( topY + ( height ) / 2.00 - ( height ) / 100.00 * 0.0 - sweepData[1][AtempA-1] / maxValue * ( height ) / 2.00 ), ( int ) ( leftX + ( width ) / 2.00 - ( width ) / 100.00 * 0.0 + sweepData[0][AtempA] / maxValue * ( width ) / 2.00 ), ( int ) ( topY + ( height ) / 2.00 - ( height ) / 100.00 * 0.0 - sweepData[1][AtempA] / maxValue * ( height ) / 2.00 ) );
            AtempA++;
            }
         }
          
      if ( PointA )
         {
         g2.setPaint( Color.red );
         Marker1 = new Ellipse2D.Double();
         // Subtracting half the marker size (3 percent) from the center centers the 6-percent dot
         // on the stored offset. A is drawn larger than B and C so it stays visible when they
         // overlap.
         Marker1.setFrame ( leftX + ( width ) / 2.00 - ( width ) / 100.00 * 3.00 + PointAx, topY + ( height ) / 2.00 - ( height ) / 100.00 * 3.00 - PointAy, ( width ) / 100.00 * 6.00, ( height ) / 100.00 * 6.00 );
         g2.fill ( Marker1 );
         }
      if ( PointB )
         {
         g2.setPaint( new Color( 0, 153, 51 ) );
         Marker2 = new Ellipse2D.Double();
         Marker2.setFrame ( leftX + ( width ) / 2.00 - ( width ) / 100.00 * 2.00 + PointBx, topY + ( height ) / 2.00 - ( height ) / 100.00 * 2.00 - PointBy, ( width ) / 100.00 * 4.00, ( height ) / 100.00 * 4.00 );
         g2.fill ( Marker2 );
         }
      if ( PointC )
         {
         g2.setPaint( Color.blue );
         Marker3 = new Ellipse2D.Double();
         Marker3.setFrame ( leftX + ( width ) / 2.00 - ( width ) / 100.00 * 2.00 + PointCx, topY + ( height ) / 2.00 - ( height ) / 100.00 * 2.00 - PointCy, ( width ) / 100.00 * 4.00, ( height ) / 100.00 * 4.00 );
         g2.fill ( Marker3 );
         }
      }
      
   // Rounds the given value up to a step of 0.1, 0.2, 0.4, 0.5, 0.6, 0.8 or 1 times a power of ten
   public void setDrawPlptSize( double value )
      {
      // Example for value 3.7: the ratio 3.7 is above 1, so scale becomes 10 and the ratio 0.37,
      // which gives mantissa 0.4 and maxValue 4.0. The method neither rescales the marker offsets
      // nor repaints, so a later setDrawPlotA call is what applies the new scale.
      maxValue = value;
      exponent = 0.00;
      scale = 1.00;
      mantissa = 0.00;
      savedExponent = 0.00;
      savedScale = 0.00;
    
      // Scale grows until value/scale is at most 1. For values below 1 it shrinks until the ratio
      // is above 0.1, so the ratio ends in (0.1, 1].
      if ( maxValue >= 1.00 )
         {
         while ( ( maxValue / scale ) > 1.00 )
            {
            exponent += 1.00;
            scale *= 10.00;
            }
         }

      if ( maxValue < 1.00 )
         {
         while ( ( maxValue / scale ) <= 0.10 )
            {
            exponent -= 1.00;
            scale *= 0.10;
            }
         }

      // Every later test overwrites the earlier ones, so the smallest step that is still at least
      // the ratio wins.
      if ( ( maxValue / scale ) > 0.80 )
         {
         mantissa = 1.0;
         }
      if ( ( maxValue / scale ) <= 0.80 )
         {
         mantissa = 0.80;
         }
      if ( ( maxValue / scale ) <= 0.60 )
         {
         mantissa = 0.60;
         }
      if ( ( maxValue / scale ) <= 0.50 )
         {
         mantissa = 0.5;
         }
      if ( ( maxValue / scale ) <= 0.40 )
         {
         mantissa = 0.4;
         }
      if ( ( maxValue / scale ) <= 0.20 )
         {
         mantissa = 0.2;
         }
      if ( ( maxValue / scale ) <= 0.10 )
         {
         mantissa = 0.1;
         }
   
      savedExponent = exponent;
      savedScale = scale;
      maxValue = mantissa * scale;
      // Keeps maxValue nonzero, because it is the divisor in the offset formulas and in the sweep
      // drawing.
      if ( maxValue == 0 )
         {
         maxValue = 1.00;
         }
      }
   
   /**
    * Stores A's value but does not turn A on; setPlotOn does that. It then recomputes the offsets
    * of all active points against the current maxValue and repaints.
    */
   public void setDrawPlotA ( double DataX, double DataY )
      {
      local_AA = 0.00;
      local_BB = 0.00;
      local_CC = 0.00;
   
      aReal = DataX;
      aImag = DataY;
            
      if ( maxValue == 0 )
         {
         maxValue = 1.00;
         }
   
      if ( PointA )
         {
         // Converts a value to pixels from the center: value/maxValue times half the size.
         // Positive y means up, because paintComponent subtracts it.
         PointAx = ( aReal / maxValue * ( width ) / 2.00 );
         PointAy = ( aImag / maxValue * ( height ) / 2.00 );
         }
   
      if ( PointB )
         {
         PointBx = ( bReal / maxValue * ( width ) / 2.00 );
         PointBy = ( bImag / maxValue * ( height ) / 2.00 );
         }
      if ( PointC )
         {
         PointCx = ( cReal / maxValue * ( width ) / 2.00 );
         PointCy = ( cImag / maxValue * ( height ) / 2.00 );
         }
                  
      repaint();
      }

   /**
    * Acts as a toggle. If B is off, it is turned on with the given value; if B is on, it is turned
    * off and the arguments are ignored. The scale is then chosen again from the points that are
    * still active.
    */
   public void setDrawPlotB ( double DataX, double DataY )
      {
      local_AA = 0.00;
      local_BB = 0.00;
      local_CC = 0.00;
      if ( PointB == false )
         {
         PointB = true;
         bReal = DataX;
         bImag = DataY;
         }
      else
          {
          PointB = false;
          }
            
      if ( PointA )
         {
         local_AA = Math.sqrt ( aReal * aReal + aImag * aImag );
         }
      if ( PointB )
         {
         local_BB = Math.sqrt ( bReal * bReal + bImag * bImag );
         }
      if ( PointC )
         {
         local_CC = Math.sqrt ( cReal * cReal + cImag * cImag );
         }
      // Takes the largest magnitude among A, B and C, with inactive points counted as 0. On a tie
      // between A and the larger of B and C, B or C is chosen, which gives the same value.
      if ( local_BB >= local_CC )
         {
         if ( local_AA > local_BB )
            {
            maxValue = local_AA;
            }
         else
            {
            maxValue = local_BB;
            }
         }
      else
         {
         if ( local_AA > local_CC )
            {
            maxValue = local_AA;
            }
         else
            {
            maxValue = local_CC;
            }
         }
      
      exponent = 0.00;
      scale = 1.00;
      mantissa = 0.00;
      savedExponent = 0.00;
      savedScale = 0.00;
    
      if ( maxValue >= 1.00 )
         {
         while ( ( maxValue / scale ) > 1.00 )
            {
            exponent += 1.00;
            scale *= 10.00;
            }
         }

      if ( maxValue < 1.00 )
         {
         while ( ( maxValue / scale ) <= 0.10 )
            {
            exponent -= 1.00;
            scale *= 0.10;
            }
         }

      // Uses only steps of 0.2, 0.5 and 1, coarser than setDrawPlptSize. With only B = (3, 4): the
      // magnitude is 5, the ratio against scale 10 is 0.5, so maxValue is 5. With width 230 the
      // offsets are 69 and 92 pixels, which puts B on the outer ring.
      if ( ( maxValue / scale ) > 0.50 )
         {
         mantissa = 1.0;
         }
      if ( ( maxValue / scale ) <= 0.50 )
         {
         mantissa = 0.5;
         }
      if ( ( maxValue / scale ) <= 0.20 )
         {
         mantissa = 0.2;
         }
   
      savedExponent = exponent;
      savedScale = scale;
      maxValue = mantissa * scale;
      if ( maxValue == 0 )
         {
         maxValue = 1.00;
         }
   
      if ( PointA )
         {
         PointAx = ( aReal / maxValue * ( width ) / 2.00 );
         PointAy = ( aImag / maxValue * ( height ) / 2.00 );
         }
   
      if ( PointB )
         {
         PointBx = ( bReal / maxValue * ( width ) / 2.00 );
         PointBy = ( bImag / maxValue * ( height ) / 2.00 );
         }
      if ( PointC )
         {
         PointCx = ( cReal / maxValue * ( width ) / 2.00 );
         PointCy = ( cImag / maxValue * ( height ) / 2.00 );
         }
                  
      repaint();
      }

   /**
    * Same toggle and rescale as setDrawPlotB, applied to point C.
    */
   public void setDrawPlotC ( double DataX, double DataY )
      {
      local_AA = 0.00;
      local_BB = 0.00;
      local_CC = 0.00;
      if ( PointC == false )
         {
         PointC = true;
         cReal = DataX;
         cImag = DataY;
         }
      else
          {
          PointC = false;
          }
            
      if ( PointA )
         {
         local_AA = Math.sqrt ( aReal * aReal + aImag * aImag );
         }
      if ( PointB )
         {
         local_BB = Math.sqrt ( bReal * bReal + bImag * bImag );
         }
      if ( PointC )
         {
         local_CC = Math.sqrt ( cReal * cReal + cImag * cImag );
         }
      if ( local_BB >= local_CC )
         {
         if ( local_AA > local_BB )
            {
            maxValue = local_AA;
            }
         else
            {
            maxValue = local_BB;
            }
         }
      else
         {
         if ( local_AA > local_CC )
            {
            maxValue = local_AA;
            }
         else
            {
            maxValue = local_CC;
            }
         }
      
      exponent = 0.00;
      scale = 1.00;
      mantissa = 0.00;
      savedExponent = 0.00;
      savedScale = 0.00;
    
      if ( maxValue >= 1.00 )
         {
         while ( ( maxValue / scale ) > 1.00 )
            {
            exponent += 1.00;
            scale *= 10.00;
            }
         }

      if ( maxValue < 1.00 )
         {
         while ( ( maxValue / scale ) <= 0.10 )
            {
            exponent -= 1.00;
            scale *= 0.10;
            }
         }

      if ( ( maxValue / scale ) > 0.50 )
         {
         mantissa = 1.0;
         }
      if ( ( maxValue / scale ) <= 0.50 )
         {
         mantissa = 0.5;
         }
      if ( ( maxValue / scale ) <= 0.20 )
         {
         mantissa = 0.2;
         }
   
      savedExponent = exponent;
      savedScale = scale;
      maxValue = mantissa * scale;
      if ( maxValue == 0 )
         {
         maxValue = 1.00;
         }
   
      if ( PointA )
         {
         PointAx = ( aReal / maxValue * ( width ) / 2.00 );
         PointAy = ( aImag / maxValue * ( height ) / 2.00 );
         }
   
      if ( PointB )
         {
         PointBx = ( bReal / maxValue * ( width ) / 2.00 );
         PointBy = ( bImag / maxValue * ( height ) / 2.00 );
         }
      if ( PointC )
         {
         PointCx = ( cReal / maxValue * ( width ) / 2.00 );
         PointCy = ( cImag / maxValue * ( height ) / 2.00 );
         }
                  
      repaint();
      }
   

   /**
    * Hides all markers. The repaint that follows resets maxValue to 1 in paintComponent.
    */
   public void setDrawClear ()
      {
      PointA = false;
      PointB = false;
      PointC = false;
      repaint();
      }
   
   /**
    * Hides A without repainting, so the change shows at the next repaint.
    */
   public void setPlotOff ()
      {
      PointA = false;
      }
   
   /**
    * Uses the last aReal and aImag from setDrawPlotA and the current maxValue. It does not
    * repaint.
    */
   public void setPlotOn ()
      {
      PointA = true;
      PointAx = ( aReal / maxValue * ( width ) / 2.00 );
      PointAy = ( aImag / maxValue * ( height ) / 2.00 );
      }

   /**
    * Sets the chart frame, the font size and the title. Marker offsets computed earlier keep their
    * old pixel values until the next setDrawPlot call.
    */
   public void setDrawSize ( double DataXini, double DataYini, double DataW, double DataH, int FontSizeX, String Title )
      {
      leftX = DataXini;
      topY = DataYini;
      width = DataW;
      height = DataH;
      FontSizeIni = FontSizeX;
      TitleLocal = Title;
      repaint();
      }
      
   /**
    * Same as the other overload, but the current title is kept.
    */
   public void setDrawSize ( double DataXini, double DataYini, double DataW, double DataH, int FontSizeX )
      {
      leftX = DataXini;
      topY = DataYini;
      width = DataW;
      height = DataH;
      FontSizeIni = FontSizeX;
      repaint();
      }
      
   /**
    * paintComponent reads rows 0 and 1, so rows must be at least 2. Every column is drawn as a
    * sweep point, and all values start at 0.
    */
   public void setDataSize ( int rows, int cols )
      {
      sweepData = new double[rows][cols];
      sweepSize = cols;
      }
      
   /**
    * Changes how many samples are drawn without reallocating, so size must not exceed the columns
    * allocated by setDataSize.
    */
   public void resetDataSize ( int size )
      {
      sweepSize = size;
      }
      
   /**
    * Stores one sample in the same units as maxValue. The index must be below the column count.
    */
   public void setLineData( int index, double x, double y )
      {
      sweepData[0][index] = x;
      sweepData[1][index] = y;
      }
   
   private FormaterClass FormatNum = new FormaterClass ();
   private double leftX = 20.00;
   private double topY = 10.00;
   private double width = 230.00;
   private double height = 230.00;
   private int FontSizeIni = 10;
   private String TitleLocal = "";
   private int Sx = 0;
   private int Sy = 0;
   private boolean Plot_Type_Smith = true;
   private boolean Plot_Type_Admittance = false;
   private boolean PointA = false;
   private boolean PointB = false;
   private boolean PointC = false;
   /**
    * Pixel offsets of the markers from the chart center, computed by the setters from the real and
    * imaginary values.
    */
   private double PointAx;
   private double PointAy;
   private double PointBx;
   private double PointBy;
   private double PointCx;
   private double PointCy;
   private double aReal;
   private double aImag;
   private double bReal;
   private double bImag;
   private double cReal;
   private double cImag;
   /**
    * Magnitudes of the active points, used to choose maxValue in setDrawPlotB and setDrawPlotC.
    */
   private double local_AA;
   private double local_BB;
   private double local_CC;
   /**
    * Value that the outer ellipse stands for. It divides every plotted coordinate.
    */
   private double maxValue = 1.0;
   /**
    * Working values of the rounding steps: scale is 10 raised to exponent, and mantissa is the
    * chosen step.
    */
   private double exponent;
   private double scale;
   private double mantissa;
   private double savedExponent;
   private double savedScale;
   private double sweepData[][];
   private int    sweepSize = 0;
   } // Polar_Plot_Line
