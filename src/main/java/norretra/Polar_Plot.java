/*
 * Draws a polar chart on a Swing panel: a black outer circle with axes, four gray rings, a
 * full-scale label, an optional title and up to three filled markers. Each setDrawPlot method
 * turns one point on or off and stores its coordinates. It then finds the largest distance from
 * the origin among the shown points and rounds it up to 0.2, 0.5 or 1 times a power of ten. From
 * that full scale it works out pixel offsets for every shown point, and paintComponent only reads
 * them back. The shown flags, stored coordinates, pixel offsets and local_Max are shared by all
 * methods. setDrawSize rescales existing offsets to a new box, and rePaintA writes A's offset
 * directly.
 */
package norretra;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import javax.swing.JPanel;

//******************************************************************************************
//******************************************************************************************
//
//   The Polar_Plot Method - This class plots up to three points (A red, B green, C blue)
//   on a polar plot. The full-scale value of the plot is rounded to 1, 2 or 5 times a
//   power of 10 so that it can easily be read.
//
//*******************************************************************************************
//******************************************************************************************

public class Polar_Plot extends JPanel{

    /**
     * Graphics context of the paint in progress; replaced at every paintComponent call.
     */
    private Graphics2D g2;
    private Ellipse2D ellipse;
    private Line2D line2d, line3d;
    private Ellipse2D ellipse1, ellipse2, ellipse3, ellipse4;
    private Ellipse2D Marker1, Marker2, Marker3;
    
    /**
     * Formats the full-scale number written at the right end of the horizontal axis.
     */
    private FormaterClass FormatNum = new FormaterClass();
    
 
    /**
     * Bounding box of the outer circle in panel pixels. Rings and markers are laid out as
     * fractions of width and height, so a box that is not square draws ellipses.
     */
    private double leftX = 20;
    private double topY = 10;
    private double width = 230;
    private double height = 230;
    /**
     * Label font size; also the baseline offset that keeps the title inside the top edge of the
     * box.
     */
    private int FontSizeIni = 10;
    private String TitleLocal = "";
    private int Sx = 0;
    private int Sy = 0;
    
    private boolean Plot_Type_Smith = true;
    private boolean Plot_Type_Admittance = false; 
    
    /**
     * Shown flags. Each setDrawPlot call flips one of them, and paintComponent draws only the
     * flagged markers.
     */
    private boolean PointA = false;
    private boolean PointB = false;
    private boolean PointC = false;
    
    /**
     * Marker offsets in pixels from the plot centre, with x to the right and y upward.
     * paintComponent adds them to the centre without further scaling.
     */
    private double PointAx, PointAy, PointBx, PointBy, PointCx, PointCy;
    /**
     * Coordinates last passed in while turning a point on; they are kept after the point is turned
     * off.
     */
    private double local_AR, local_AJ, local_BR, local_BJ, local_CR, local_CJ;
    /**
     * Distance of each shown point from the origin, left at 0.0 for hidden points; used only to
     * find the largest.
     */
    private double local_AA, local_BB, local_CC;
    /**
     * Value represented by the radius of the outer circle.
     */
    private double local_Max = 1.0;
    private double exponent, scale, mantissa, savedExponent, savedScale;


    
    public void paintComponent(Graphics g){
        
        // Clearing the background first keeps markers from earlier paints from remaining on
        // screen.
        super.paintComponent(g);

        g2 = (Graphics2D) g;

        g2.setPaint(Color.black);
        ellipse = new Ellipse2D.Double();         
        ellipse.setFrame(leftX,topY,width,height);
        g2.draw(ellipse);

        // Horizontal and vertical diameters through the centre form the axes.
        line2d = new Line2D.Double(leftX,topY+height/2.0,leftX+width,topY+height/2.0);
        line3d = new Line2D.Double(leftX+width/2.0,topY,leftX+width/2.0,topY+height);
        g2.draw(line2d);
        g2.draw(line3d);
        
        g2.setPaint(Color.gray);
        ellipse1 = new Ellipse2D.Double();         
        // Rings sit at 0.8, 0.6, 0.4 and 0.2 of full scale: each is inset by a further tenth of
        // the box per side and is a fifth smaller in diameter. With width 230, the first ring is
        // inset 23 px and is 184 px across.
        ellipse1.setFrame(leftX+width/10.0,topY+height/10.0,width/5.0*4.0,height/5.0*4.0);
        g2.draw(ellipse1);
        ellipse2 = new Ellipse2D.Double();         
        ellipse2.setFrame(leftX+width/10.0*2.0,topY+height/10.0*2.0,width/5.0*3.0,height/5.0*3.0);
        g2.draw(ellipse2);
        ellipse3 = new Ellipse2D.Double();         
        ellipse3.setFrame(leftX+width/10.0*3.0,topY+height/10.0*3.0,width/5.0*2.0,height/5.0*2.0);
        g2.draw(ellipse3);
        ellipse4 = new Ellipse2D.Double();         
        ellipse4.setFrame(leftX+width/10.0*4.0,topY+height/10.0*4.0,width/5.0,height/5.0);
        g2.draw(ellipse4);
        
        
        Font f = new Font("SansSerif",Font.PLAIN, FontSizeIni);
        g2.setFont(f);
        g2.setPaint(Color.black);

        
        // When no point is shown the label reverts to 1.0. setDrawClear also resets the full
        // scale it reports.
        if  (PointA == false && PointB == false && PointC == false){
            local_Max = 1.0;	
        }

        // The full-scale value is written just right of the circle on the axis line, and "0.0" is
        // shifted 7 px left so it sits at the centre.
        g2.drawString(FormatNum.Set_String(local_Max,2),(int) (leftX+width+2.0),(int) (topY+height/2.0));
        g2.drawString("0.0",(int) (leftX+width/2.0-7.0),(int) (topY+height/2.0));
        
        if (!TitleLocal.equals("")){
            g2.setPaint(Color.black);
            // Title sits 90% of the way across the box, one font size below its top.
            g2.drawString(TitleLocal,(int) (leftX+width/10.0*9.0),(int) (topY+FontSizeIni));
        }
                
        // Draws the A marker
        if (PointA) {
            g2.setPaint(Color.red);
            Marker1 = new Ellipse2D.Double();  
            // The frame's corner is moved back by the radius (3% of width) so the marker is
            // centred on the point. PointAy is subtracted because screen y grows downward. With
            // width 230, A's marker is 13.8 px across.
            Marker1.setFrame(leftX+width/2.0-width/100.0*3.0+PointAx,topY+height/2.0-height/100.0*3.0-PointAy,width/100.0*6.0,height/100.0*6.0);
            g2.fill(Marker1);
        }

        //Draw the B marker
        if (PointB) {
            g2.setPaint(new Color(0,153,51));
            Marker2 = new Ellipse2D.Double();  
            // B is 5% and C 4% across. A is drawn first and largest, so markers at the same spot
            // still each show a ring of colour.
            Marker2.setFrame(leftX+width/2.0-width/100.0*2.5+PointBx,topY+height/2.0-height/100.0*2.5-PointBy,width/100.0*5.0,height/100.0*5.0);
            g2.fill(Marker2);
            
        }

        //Draw the C marker
       if (PointC) {
            g2.setPaint(Color.blue);
            Marker3 = new Ellipse2D.Double();  
            Marker3.setFrame(leftX+width/2.0-width/100.0*2.0+PointCx,topY+height/2.0-height/100.0*2.0-PointCy,width/100.0*4.0,height/100.0*4.0);
            g2.fill(Marker3);
        }
       
    }

        //Toggle the A point
        public void setDrawPlotA(double DataX, double DataY) {
            
            // Hidden points must count as 0.0 in the search for the largest distance, so every
            // magnitude is reset first.
            local_AA = 0.0;
            local_BB = 0.0;
            local_CC = 0.0;
            
            // DataX and DataY are used only when turning A on; when A is turned off they are
            // ignored.
            if (PointA == false){
                PointA = true;
                local_AR = DataX;
                local_AJ = DataY; 
            }
            else {
                PointA = false;
            }
            
            //Calculate the distance from the center of the plot
            if (PointA) {
                // B and C are measured from their stored coordinates, so the full scale always
                // covers every shown point.
                local_AA = Math.sqrt(local_AR*local_AR + local_AJ*local_AJ);
            }
            if (PointB){
                local_BB = Math.sqrt(local_BR*local_BR + local_BJ*local_BJ);
            }
            if (PointC){
                local_CC = Math.sqrt(local_CR*local_CR + local_CJ*local_CJ);
            }
            
            //**************************************************************************
            // Find the largest distance of the shown points
            //**************************************************************************
            if (local_BB >= local_CC){
                // The result is the largest of the three distances; ties give the same value
                // whichever branch is taken.
                if (local_AA > local_BB){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_BB; 
                }
            }
            else{
                if (local_AA > local_CC){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_CC; 
                }   
            }
            
            exponent = 0.0;
            scale = 1.0;
            mantissa = 0.0;
            savedExponent = 0.0;
            savedScale = 0.0;
                   
            // Reduce the number to a base 10 power
            if (local_Max >= 1.0){
                // At 1 or more, scale grows by tens until the ratio is at most 1, leaving it in
                // (0.1, 1]. For example, 3.7 gives scale 10 and ratio 0.37; exactly 1.0 keeps
                // scale 1.
                while(local_Max/scale > 1.0){
                    exponent = exponent + 1.0;
                    scale = scale*10.0;
                }
            }
             
            if (local_Max < 1.0) {
                // Below 1, scale shrinks by tenths until the ratio is above 0.1. For example, 0.03
                // gives scale 0.1 and ratio 0.3. With a maximum of 0.0, the loop runs until scale
                // underflows to 0.0; the ratio then becomes NaN, every test below fails, mantissa
                // stays 0.0 and the check after the product sets 1.0.
                while(local_Max/scale <= 0.1){
                    exponent = exponent - 1.0;
                    scale = scale*0.1;
                }
            }
            //scale is 10^exponent
            //Selects a number the plot can easily be read out to
            if (local_Max/scale > 0.5){
                // The three tests run in order, and each later one overrides the earlier: a ratio
                // above 0.5 gives 1, from 0.2 to 0.5 gives 0.5, and 0.2 or less gives 0.2. So 3.7
                // becomes 5, 12 becomes 20 and 0.03 becomes 0.05.
                mantissa = 1.0;
            }
             
            if (local_Max/scale <= 0.5){
                mantissa = 0.5;
            }
             
            if (local_Max/scale <= 0.2){
                mantissa = 0.2;
            }
             
            savedExponent = exponent;
            savedScale = scale;
            
            local_Max = mantissa * scale;
             
            // Reached when no point is shown or all shown points sit at the origin; it keeps the
            // divisions below from dividing by zero.
            if (local_Max == 0.0) {
                local_Max = 1.0;
            }
            
     
            // Every shown point is recomputed, not just A, because the full scale may have
            // changed.
            if (PointA) {
                // These are pixel offsets from the plot centre, where a distance equal to
                // local_Max reaches the outer circle. They are computed with the width and height
                // current at this call.
                PointAx = local_AR/local_Max*width/2.0;
                // Example: A at (3, 4) alone has distance 5, so local_Max is 5; with width and
                // height 230 the offsets are 3/5·115 = 69 px right and 92 px up.
                PointAy = local_AJ/local_Max*height/2.0;
            }
            if (PointB) {
                PointBx = local_BR/local_Max*width/2.0;
                PointBy = local_BJ/local_Max*height/2.0;
            }    
            if (PointC) {
                PointCx = local_CR/local_Max*width/2.0;
                PointCy = local_CJ/local_Max*height/2.0;
            }
        
            // Only schedules a paint; the markers appear when paintComponent runs.
            repaint();
        }
        
            // Toggle the B Point
            public void setDrawPlotB(double DataX, double DataY) {
                
                
            // Same steps as setDrawPlotA with B toggled. The three toggle methods differ only in
            // the flag and stored pair they touch, so the scaling stays consistent only if all
            // three keep the same steps.
            local_AA = 0.0;
            local_BB = 0.0;
            local_CC = 0.0;
                
            if (PointB == false){
                PointB = true;
                local_BR = DataX;
                local_BJ = DataY;
            }
            else {
                PointB = false;
            }
            
            if (PointA) {
                local_AA = Math.sqrt(local_AR*local_AR + local_AJ*local_AJ);
            }
            if (PointB){
                local_BB = Math.sqrt(local_BR*local_BR + local_BJ*local_BJ);
            }
            if (PointC){
                local_CC = Math.sqrt(local_CR*local_CR + local_CJ*local_CJ);
            }
            
            if (local_BB >= local_CC){
                if (local_AA > local_BB){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_BB; 
                }
            }
            else{
                if (local_AA > local_CC){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_CC; 
                }   
            }
            
            exponent = 0.0;
            scale = 1.0;
            mantissa = 0.0;
            savedExponent = 0.0;
            savedScale = 0.0;
                   

            // Same rounding as in setDrawPlotA, leaving local_Max at 0.2, 0.5 or 1 times a power
            // of ten.
            if (local_Max >= 1.0){
                while(local_Max/scale > 1.0){
                    exponent = exponent + 1.0;
                    scale = scale*10.0;
                }
            }
                 
            if (local_Max < 1.0) {
                while(local_Max/scale <= 0.1){
                    exponent = exponent - 1.0;
                    scale = scale*0.1;
                }
            }
                 
            if (local_Max/scale > 0.5){
                mantissa = 1.0;
            }
                 
            if (local_Max/scale <= 0.5){
                mantissa = 0.5;
            }
                 
            if (local_Max/scale <= 0.2){
                mantissa = 0.2;
            }
                 
            savedExponent = exponent;
            savedScale = scale;
                
            local_Max = mantissa * scale;
                 
            // Covers the case where no point remains shown or every shown point is at the origin.
            if (local_Max == 0.0) {
                  local_Max = 1.0;
            }
            
        
            if (PointA) {
                PointAx = local_AR/local_Max*width/2.0;
                PointAy = local_AJ/local_Max*height/2.0;
            }
            if (PointB) {
                PointBx = local_BR/local_Max*width/2.0;
                PointBy = local_BJ/local_Max*height/2.0;
            }    
            if (PointC) {
                PointCx = local_CR/local_Max*width/2.0;
                PointCy = local_CJ/local_Max*height/2.0;
            }
            
            repaint();
        
        }
        
        //Toggle the C Point
        public void setDrawPlotC(double DataX, double DataY) {
                
            // Same steps as setDrawPlotA with C toggled.
            local_AA = 0.0;
            local_BB = 0.0;
            local_CC = 0.0;
                
            if (PointC == false){
                PointC = true;
                local_CR = DataX;
                local_CJ = DataY; 
            }
            else {
                PointC = false;
            }
            
            if (PointA) {
                local_AA = Math.sqrt(local_AR*local_AR + local_AJ*local_AJ);
            }
            if (PointB){
                local_BB = Math.sqrt(local_BR*local_BR + local_BJ*local_BJ);
            }
            if (PointC){
                local_CC = Math.sqrt(local_CR*local_CR + local_CJ*local_CJ);
            }

            if (local_BB >= local_CC){
                if (local_AA > local_BB){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_BB; 
                }
            }
            else{
                if (local_AA > local_CC){
                    local_Max = local_AA;
                }
                else {
                   local_Max = local_CC; 
                }   
            }
            
            exponent = 0.0;
            scale = 1.0;
            mantissa = 0.0;
            savedExponent = 0.0;
            savedScale = 0.0;
                   

            if (local_Max >= 1.0){
                while(local_Max/scale > 1.0){
                    exponent = exponent + 1.0;
                    scale = scale*10.0;
                }
            }
                 
            if (local_Max < 1.0) {
                while(local_Max/scale <= 0.1){
                    exponent = exponent - 1.0;
                    scale = scale*0.1;
                }
            }
                 
            // Same mantissa choice as in setDrawPlotA; the last matching test wins.
            if (local_Max/scale > 0.5){
                mantissa = 1.0;
            }
                 
            if (local_Max/scale <= 0.5){
                mantissa = 0.5;
            }
                 
            if (local_Max/scale <= 0.2){
                mantissa = 0.2;
            }
                 
            savedExponent = exponent;
            savedScale = scale;
                
            local_Max = mantissa * scale;
                 
            if (local_Max == 0.0) {
                  local_Max = 1.0;
            }
            
        
            if (PointA) {
                PointAx = local_AR/local_Max*width/2.0;
                PointAy = local_AJ/local_Max*height/2.0;
            }
            if (PointB) {
                PointBx = local_BR/local_Max*width/2.0;
                PointBy = local_BJ/local_Max*height/2.0;
            }    
            if (PointC) {
                PointCx = local_CR/local_Max*width/2.0;
                PointCy = local_CJ/local_Max*height/2.0;
            }
        
            repaint();
                
            
        }    
                
        // Clear all the points
        public void setDrawClear() {
            // The stored point values and pixel positions are left in place. Only the shown flags
            // and the full scale change.
            PointA = false;
            PointB = false;
            PointC = false;
            // Resetting here lets getMaxPolarMax report 1.0 at once, before any repaint.
            local_Max = 1.0;
                       
            repaint();
        }
        
        public void setDrawSize(double DataXini,double DataYini, double DataW, double DataH, int FontSizeX, String Title){
            // Offsets are scaled by new size over old size before width and height are
            // overwritten, so markers keep their place relative to the circle. For example, 69 px
            // at width 230 becomes 138 px at width 460.
            PointAx = PointAx/width*DataW; PointAy = PointAy/height*DataH;
            PointBx = PointBx/width*DataW; PointBy = PointBy/height*DataH;
            PointCx = PointCx/width*DataW; PointCy = PointCy/height*DataH;
            leftX = DataXini;
            topY = DataYini;
            width = DataW;
            height = DataH;
            FontSizeIni = FontSizeX;
            TitleLocal = Title;
             
            repaint();
        }
      
        public void setDrawSize(double DataXini,double DataYini, double DataW, double DataH, int FontSizeX){
            // Same as the overload above, but the title is left unchanged.
            PointAx = PointAx/width*DataW; PointAy = PointAy/height*DataH;
            PointBx = PointBx/width*DataW; PointBy = PointBy/height*DataH;
            PointCx = PointCx/width*DataW; PointCy = PointCy/height*DataH;
            leftX = DataXini;
            topY = DataYini;
            width = DataW;
            height = DataH;
            FontSizeIni = FontSizeX;
            
            repaint();
        }
        
        /**
         * True after setDrawPlotA turns A on or rePaintA runs; false after A is toggled off or
         * setDrawClear runs.
         */
        public boolean getPointAStatus (){
            return PointA;
        }
        
        //Re-draw the A marker at the given scaled position
        public void rePaintA (double DataX, double DataY) {
                       
            // DataX and DataY are fractions of full scale, where 1.0 reaches the outer circle.
            // The marker is drawn by the next paintComponent call.
            PointAx = DataX*width/2.0;
            PointAy = DataY*height/2.0;
            // local_AR, local_AJ and local_Max are not changed, so a later setDrawPlotB or
            // setDrawPlotC recomputes A's offset from the pair last given to setDrawPlotA. Since
            // the flag is now true, the next setDrawPlotA call turns A off.
            PointA = true;
            
            repaint();
        }
        
        //Get the full-scale value from center to edge of the plot
        public double getMaxPolarMax (){
           // Value at the outer circle; it is 1.0 after setDrawClear, or after a paint with no
           // point shown.
           return local_Max;            
        }
}
