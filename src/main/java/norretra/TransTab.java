/*
 * Builds a Swing panel that shows an opened file's name and descriptors, derives a translation
 * file name from two combo choices, and offers three sliders that step through value tables
 * supplied by the caller. Typical use: the caller passes a name to setInputFileName, unlocks the
 * second row with setOK and the setSZYHF/setRIMA/setGMKHz labels, names parameters with a
 * setParamName overload and loads tables with setVars1 to setVars3. It then polls getTransFlag,
 * getOutFileName, getSlider and getTempNum. The jSl_Status flags are shared state that gate the
 * slider handlers, so a slider does nothing until its table has been loaded. Init_Set and the
 * no-argument setParamName clear those flags before they touch slider values.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransTab extends JPanel  {

   
    /**
     * Turns each selected slider value into label text through Set_String, together with the Under
     * setting.
     */
    private FormaterClass FormatS=new FormaterClass();
    private JLabel jL_VAR2N_;
    private JLabel jL_VAR1N_;
    private JPanel jPanel32;
    private JPanel jPanel37;
    private JPanel jPanel16;
    private JComboBox jCombo_szyhf_;
    private JPanel jPanel19;
    private JPanel jPanel26;
    private JPanel jPanel13;
    private JLabel jL_VAR3N_;
    private JComboBox jCombo_index_;
    private JSlider jSlider_VAR2_;
    private JPanel jPanel10;
    private JLabel jL_TFname_;
    private JPanel jPanel33;
    private JLabel jL_szyhf_;
    private JPanel jPanel27;
    private JPanel jPanel30;
    private JPanel jPanel12;
    private JLabel jL_gmkhz1_;
    private JLabel jL_z2_;
    private JPanel jPanel35;
    private JLabel jL_z1_;
    private JPanel jPanel7;
    private JPanel jPanel1;
    private JPanel jPanel6;
    private JPanel jPanel34;
    private JPanel jPanel28;
    private JLabel jL_VAR1_;
    private JSlider jSlider_VAR3_;
    private JPanel jPanel14;
    private JPanel jPanel31;
    private JPanel jPanel4;
    private JPanel jPanel25;
    private JLabel jL_index_;
    private JComboBox jCombo_mari_;
    private JPanel jPanel3;
    private JLabel jL_gmkhz2_;
    private JPanel jPanel24;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JPanel jPanel38;
    private JLabel jL_OFname_;
    private JPanel jPanel11;
    private JLabel jL_VAR2_;
    private JLabel jL_OFN_;
    private JLabel jL_VAR3_;
    private JPanel jPanel36;
    private JPanel jPanel8;
    private JPanel jPanel22;
    private JPanel jPanel18;
    private JPanel jPanel17;
    private JLabel jL_mari_;
    private JSlider jSlider_VAR1_;
    private JPanel jPanel21;
    private JPanel jPanel29;
    private JLabel jL_TFN_;
    private JPanel jPanel20;
    private JPanel jPanel15;
    private JPanel jPanel9;
    private JPanel jPanel23;

/**
 * The size is stored before initComponents runs because initComponents reads Xz and Yz for the
 * preferred size. The field initializers to zero run before this body, so the stored values are
 * the ones that apply.
 */
public TransTab(int Xsize,int  Ysize) {
  Xz=Xsize;Yz=Ysize;
  initComponents();
}

/**
 * Builds the component tree once. The four edge regions hold empty panels, and the centre holds a
 * five-row grid: the open-file row, the translation row, and one row for each slider.
 */
private void initComponents() {
  jPanel1 = new JPanel();
  jPanel2 = new JPanel();
  jPanel3 = new JPanel();
  jPanel4 = new JPanel();
  jPanel5 = new JPanel();
  jPanel6 = new JPanel();
  jPanel23 = new JPanel();
  jPanel27 = new JPanel();
  jL_OFN_ = new JLabel();
  jPanel28 = new JPanel();
  jL_OFname_ = new JLabel();
  jPanel24 = new JPanel();
  jPanel29 = new JPanel();
  jCombo_index_ = new JComboBox<>();
  jPanel30 = new JPanel();
  jL_gmkhz1_ = new JLabel();
  jPanel31 = new JPanel();
  jL_szyhf_ = new JLabel();
  jPanel32 = new JPanel();
  jL_mari_ = new JLabel();
  jPanel33 = new JPanel();
  jL_z1_ = new JLabel();
  jPanel7 = new JPanel();
  jPanel25 = new JPanel();
  jL_TFN_ = new JLabel();
  jL_TFname_ = new JLabel();
  jPanel26 = new JPanel();
  jPanel34 = new JPanel();
  jL_index_ = new JLabel();
  jPanel35 = new JPanel();
  jL_gmkhz2_ = new JLabel();
  jPanel36 = new JPanel();
  jCombo_szyhf_ = new JComboBox<>();
  jPanel37 = new JPanel();
  jCombo_mari_ = new JComboBox<>();
  jPanel38 = new JPanel();
  jL_z2_ = new JLabel();
  jPanel8 = new JPanel();
  jPanel11 = new JPanel();
  jPanel19 = new JPanel();
  jL_VAR1_ = new JLabel();
  jPanel21 = new JPanel();
  jL_VAR1N_ = new JLabel();
  jPanel12 = new JPanel();
  jSlider_VAR1_ = new JSlider();
  jPanel9 = new JPanel();
  jPanel13 = new JPanel();
  jPanel17 = new JPanel();
  jL_VAR2_ = new JLabel();
  jPanel18 = new JPanel();
  jL_VAR2N_ = new JLabel();
  jPanel14 = new JPanel();
  jSlider_VAR2_ = new JSlider();
  jPanel10 = new JPanel();
  jPanel15 = new JPanel();
  jPanel20 = new JPanel();
  jL_VAR3_ = new JLabel();
  jPanel22 = new JPanel();
  jL_VAR3N_ = new JLabel();
  jPanel16 = new JPanel();
  jSlider_VAR3_ = new JSlider();

  setLayout(new BorderLayout());

  // Xz and Yz were set by the constructor just before this call.
  setPreferredSize(new Dimension(Xz, Yz));
    add(jPanel1, BorderLayout.NORTH);

    add(jPanel2, BorderLayout.SOUTH);

    add(jPanel3, BorderLayout.WEST);

    add(jPanel4, BorderLayout.EAST);

    // A GridLayout with zero columns and five rows gives each of the five blocks added below an
    // equal share of the height.
    jPanel5.setLayout(new GridLayout(5, 0));

    jPanel5.setBorder(new EtchedBorder());
    // The upper block stacks the file-name line over a line with five descriptor cells.
    jPanel6.setLayout(new GridLayout(2, 0));

    jPanel23.setLayout(new GridLayout(1, 0));

    jPanel23.setBorder(new EtchedBorder());
    jPanel27.setLayout(new GridLayout(1, 0));

    jL_OFN_.setHorizontalAlignment(SwingConstants.RIGHT);
    jL_OFN_.setText("Open File Name :   ");
    jPanel27.add(jL_OFN_);

    jPanel23.add(jPanel27);

    jPanel28.setLayout(new GridLayout(1, 0));

    jL_OFname_.setText("Sample.s2p");
    jPanel28.add(jL_OFname_);

    jPanel23.add(jPanel28);

    jPanel6.add(jPanel23);

    jPanel24.setLayout(new GridLayout(1, 5));

    jPanel24.setBorder(new EtchedBorder());
    jPanel29.setLayout(new GridLayout(1, 0));

    // The first entry is a placeholder. Picking any entry, the placeholder included, runs a full
    // reset through jCombo_index_ActionPerformed.
    jCombo_index_.setModel(new DefaultComboBoxModel<>(new String[] { "Index", "!", "#", "$", "%", "&" }));
    jCombo_index_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jCombo_index_ActionPerformed(evt);
      }
    });

    jPanel29.add(jCombo_index_);

    jPanel24.add(jPanel29);

    jPanel30.setLayout(new GridLayout(1, 0));

    jPanel30.setBorder(new EtchedBorder());
    jL_gmkhz1_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_gmkhz1_.setText("GMKHZ");
    // The descriptor labels start disabled. setOK enables them, and the setSZYHF, setRIMA and
    // setGMKHz setters fill them in.
    jL_gmkhz1_.setEnabled(false);
    jPanel30.add(jL_gmkhz1_);

    jPanel24.add(jPanel30);

    jPanel31.setLayout(new GridLayout(1, 0));

    jPanel31.setBorder(new EtchedBorder());
    jL_szyhf_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_szyhf_.setText("SZYHF");
    jL_szyhf_.setEnabled(false);
    jPanel31.add(jL_szyhf_);

    jPanel24.add(jPanel31);

    jPanel32.setLayout(new GridLayout(1, 0));

    jPanel32.setBorder(new EtchedBorder());
    jL_mari_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_mari_.setText("MA/RI");
    jL_mari_.setEnabled(false);
    jPanel32.add(jL_mari_);

    jPanel24.add(jPanel32);

    jPanel33.setLayout(new GridLayout(1, 0));

    jL_z1_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_z1_.setText("R 50");
    jL_z1_.setEnabled(false);
    jPanel33.add(jL_z1_);

    jPanel24.add(jPanel33);

    jPanel6.add(jPanel24);

    jPanel5.add(jPanel6);

    jPanel7.setLayout(new GridLayout(2, 0));

    jPanel25.setLayout(new GridLayout(1, 0));

    jPanel25.setBorder(new EtchedBorder());
    jL_TFN_.setHorizontalAlignment(SwingConstants.RIGHT);
    jL_TFN_.setText("Translation File Name :   ");
    jPanel25.add(jL_TFN_);

    // The translation name starts out as a copy of the default open name and is enabled only once
    // a valid target is chosen.
    jL_TFname_.setText("Sample.s2p");
    jL_TFname_.setEnabled(false);
    jPanel25.add(jL_TFname_);

    jPanel7.add(jPanel25);

    jPanel26.setLayout(new GridLayout(1, 5));

    jPanel26.setBorder(new EtchedBorder());
    jPanel34.setLayout(new GridLayout(1, 0));

    jPanel34.setBorder(new EtchedBorder());
    jL_index_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_index_.setText("Index");
    jL_index_.setEnabled(false);
    jPanel34.add(jL_index_);

    jPanel26.add(jPanel34);

    jPanel35.setLayout(new GridLayout(1, 0));

    jPanel35.setBorder(new EtchedBorder());
    jL_gmkhz2_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_gmkhz2_.setText("GMKHZ");
    jL_gmkhz2_.setEnabled(false);
    jPanel35.add(jL_gmkhz2_);

    jPanel26.add(jPanel35);

    jPanel36.setLayout(new GridLayout(1, 0));

    // The first entry, "SZYHF", is a placeholder meaning no target. The handler maps each real
    // letter to an output extension.
    jCombo_szyhf_.setModel(new DefaultComboBoxModel<>(new String[] { "SZYHF", "S", "Z", "Y", "H", "F" }));
    jCombo_szyhf_.setEnabled(false);
    jCombo_szyhf_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jCombo_szyhf_ActionPerformed(evt);
      }
    });

    jPanel36.add(jCombo_szyhf_);

    jPanel26.add(jPanel36);

    jPanel37.setLayout(new GridLayout(1, 0));

    jCombo_mari_.setModel(new DefaultComboBoxModel<>(new String[] { "MA/RI", "MA", "RI" }));
    jCombo_mari_.setEnabled(false);
    // This listener deliberately calls the SZYHF handler too, so changing either combo recomputes
    // the translation name from both selections.
    jCombo_mari_.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        jCombo_szyhf_ActionPerformed(evt);
      }
    });

    jPanel37.add(jCombo_mari_);

    jPanel26.add(jPanel37);

    jPanel38.setLayout(new GridLayout(1, 0));

    jL_z2_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_z2_.setText("R 50");
    jL_z2_.setEnabled(false);
    jPanel38.add(jL_z2_);

    jPanel26.add(jPanel38);

    jPanel7.add(jPanel26);

    jPanel5.add(jPanel7);

    jPanel8.setLayout(new BorderLayout());

    jPanel8.setBorder(new EtchedBorder());
    jPanel11.setLayout(new GridLayout(2, 0));

    jPanel11.setBorder(new EtchedBorder());
    // The minimum and preferred sizes keep the name/value column at a fixed width, while
    // BorderLayout gives the rest of the row to the slider in CENTER.
    jPanel11.setMinimumSize(new Dimension(55, 56));
    jPanel11.setPreferredSize(new Dimension(70, 56));
    jPanel19.setLayout(new GridLayout(1, 0));

    jPanel19.setBorder(new EtchedBorder());
    jL_VAR1_.setFont(new Font("Dialog", 0, 10));
    jL_VAR1_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_VAR1_.setText("VAR1");
    jL_VAR1_.setEnabled(false);
    jPanel19.add(jL_VAR1_);

    jPanel11.add(jPanel19);

    jPanel21.setLayout(new GridLayout(1, 0));

    jPanel21.setBorder(new EtchedBorder());
    jL_VAR1N_.setFont(new Font("Dialog", 0, 10));
    jL_VAR1N_.setHorizontalAlignment(SwingConstants.RIGHT);
    jL_VAR1N_.setText("0.0");
    jL_VAR1N_.setEnabled(false);
    jPanel21.add(jL_VAR1N_);

    jPanel11.add(jPanel21);

    jPanel8.add(jPanel11, BorderLayout.WEST);

    jPanel12.setLayout(new GridLayout(1, 0));

    // The initial range is 0 to 10 with snapping to ticks, so the slider only lands on whole
    // positions. setVars1 later resizes this range to match the table it loads.
    jSlider_VAR1_.setFont(new Font("Dialog", 0, 10));
    jSlider_VAR1_.setMajorTickSpacing(5);
    jSlider_VAR1_.setMaximum(10);
    jSlider_VAR1_.setMinorTickSpacing(1);
    jSlider_VAR1_.setPaintTicks(true);
    jSlider_VAR1_.setSnapToTicks(true);
    jSlider_VAR1_.setValue(0);
    jSlider_VAR1_.setEnabled(false);
    // Change events also fire when code calls setValue or setMaximum. The handler relies on
    // jSl_Status1 to ignore them until a table exists.
    jSlider_VAR1_.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jSlider_VAR1_StateChanged(evt);
      }
    });

    jPanel12.add(jSlider_VAR1_);

    jPanel8.add(jPanel12, BorderLayout.CENTER);

    jPanel5.add(jPanel8);

    jPanel9.setLayout(new BorderLayout());

    jPanel9.setBorder(new EtchedBorder());
    jPanel13.setLayout(new GridLayout(2, 0));

    jPanel13.setBorder(new EtchedBorder());
    jPanel13.setMinimumSize(new Dimension(55, 56));
    jPanel13.setPreferredSize(new Dimension(70, 56));
    jPanel17.setLayout(new GridLayout(1, 0));

    jPanel17.setBorder(new EtchedBorder());
    jL_VAR2_.setFont(new Font("Dialog", 0, 10));
    jL_VAR2_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_VAR2_.setText("VAR2");
    jL_VAR2_.setEnabled(false);
    jPanel17.add(jL_VAR2_);

    jPanel13.add(jPanel17);

    jPanel18.setLayout(new GridLayout(1, 0));

    jPanel18.setBorder(new EtchedBorder());
    jL_VAR2N_.setFont(new Font("Dialog", 0, 10));
    jL_VAR2N_.setHorizontalAlignment(SwingConstants.RIGHT);
    jL_VAR2N_.setText("0.0");
    jL_VAR2N_.setEnabled(false);
    jPanel18.add(jL_VAR2N_);

    jPanel13.add(jPanel18);

    jPanel9.add(jPanel13, BorderLayout.WEST);

    jPanel14.setLayout(new GridLayout(1, 0));

    jSlider_VAR2_.setFont(new Font("Dialog", 0, 10));
    jSlider_VAR2_.setMajorTickSpacing(5);
    jSlider_VAR2_.setMaximum(10);
    jSlider_VAR2_.setMinorTickSpacing(1);
    jSlider_VAR2_.setPaintTicks(true);
    jSlider_VAR2_.setSnapToTicks(true);
    jSlider_VAR2_.setValue(0);
    jSlider_VAR2_.setEnabled(false);
    jSlider_VAR2_.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jSlider_VAR2_StateChanged(evt);
      }
    });

    jPanel14.add(jSlider_VAR2_);

    jPanel9.add(jPanel14, BorderLayout.CENTER);

    jPanel5.add(jPanel9);

    jPanel10.setLayout(new BorderLayout());

    jPanel10.setBorder(new EtchedBorder());
    jPanel15.setLayout(new GridLayout(2, 0));

    jPanel15.setBorder(new EtchedBorder());
    jPanel15.setPreferredSize(new Dimension(70, 56));
    jPanel20.setLayout(new GridLayout(1, 0));

    jPanel20.setBorder(new EtchedBorder());
    jL_VAR3_.setFont(new Font("Dialog", 0, 10));
    jL_VAR3_.setHorizontalAlignment(SwingConstants.CENTER);
    jL_VAR3_.setText("VAR3");
    jL_VAR3_.setEnabled(false);
    jPanel20.add(jL_VAR3_);

    jPanel15.add(jPanel20);

    jPanel22.setLayout(new GridLayout(1, 0));

    jPanel22.setBorder(new EtchedBorder());
    jL_VAR3N_.setFont(new Font("Dialog", 0, 10));
    jL_VAR3N_.setHorizontalAlignment(SwingConstants.RIGHT);
    jL_VAR3N_.setText("0.0");
    jL_VAR3N_.setEnabled(false);
    jPanel22.add(jL_VAR3N_);

    jPanel15.add(jPanel22);

    jPanel10.add(jPanel15, BorderLayout.WEST);

    jPanel16.setLayout(new GridLayout(1, 0));

    jSlider_VAR3_.setFont(new Font("Dialog", 0, 10));
    jSlider_VAR3_.setMajorTickSpacing(5);
    jSlider_VAR3_.setMaximum(10);
    jSlider_VAR3_.setMinorTickSpacing(1);
    jSlider_VAR3_.setPaintTicks(true);
    jSlider_VAR3_.setSnapToTicks(true);
    jSlider_VAR3_.setValue(0);
    jSlider_VAR3_.setEnabled(false);
    jSlider_VAR3_.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        jSlider_VAR3_StateChanged(evt);
      }
    });

    jPanel16.add(jSlider_VAR3_);

    jPanel10.add(jPanel16, BorderLayout.CENTER);

    jPanel5.add(jPanel10);

    add(jPanel5, BorderLayout.CENTER);

}

/**
 * Recomputes the translation target from both combos. Each call starts from "no translation":
 * TransFlag, OutFile_Flag and the enabled state of both labels are cleared. Only a real SZYHF
 * letter together with a real MA/RI choice sets TransFlag. Example: InFileNameB "Sample", with "Z"
 * and "MA" selected, gives the label "Sample.z2p" and TransFlag true.
 */
private void jCombo_szyhf_ActionPerformed(ActionEvent evt) {
    TransFlag=false;
    OutFile_Flag=false;
    jL_z2_.setEnabled(false);
    jL_TFname_.setEnabled(false);
    // Only the "S" target enables the second "R 50" label. Every other choice leaves it disabled.
    if(jCombo_szyhf_.getSelectedItem().toString().equals("S")){
      OutFileNameA="s2p";
      OutFile_Flag=true;
      jL_z2_.setEnabled(true);
      }
    if(jCombo_szyhf_.getSelectedItem().toString().equals("Z")){
      OutFileNameA="z2p";
      OutFile_Flag=true;
      }
    if(jCombo_szyhf_.getSelectedItem().toString().equals("Y")){
      OutFileNameA="y2p";
      OutFile_Flag=true;
      }
    if(jCombo_szyhf_.getSelectedItem().toString().equals("H")){
      OutFileNameA="h2p";
      OutFile_Flag=true;
      }
    if(jCombo_szyhf_.getSelectedItem().toString().equals("F")){
      OutFileNameA="f2p";                      
      OutFile_Flag=true;
      }
    // The placeholders cancel the flag even though OutFileNameA keeps its previous extension. The
    // stale extension is harmless because the name is only rebuilt when the flag is true.
    if(jCombo_szyhf_.getSelectedItem().toString().equals("SZYHF")){
        OutFile_Flag=false;
      }
    // A real SZYHF letter is not enough on its own. With "MA/RI" still selected, no translation
    // name is produced.
    if(jCombo_mari_.getSelectedItem().toString().equals("MA/RI")){
        OutFile_Flag=false;
      }
    if(OutFile_Flag){
       // The base comes from the last name accepted by setInputFileName, so a later accepted file
       // name shows up only after one of the combos fires again.
       jL_TFname_.setText(InFileNameB+"."+OutFileNameA);
       jL_TFname_.setEnabled(true);
       TransFlag=true;
       }
    else{
       // Without a valid target, the label falls back to the open file's full name.
       jL_TFname_.setText(jL_OFname_.getText());
    }
}

/**
 * Same logic as the VAR1 handler, applied to the third slider, its table VAR3X and TempNum[2].
 */
private void jSlider_VAR3_StateChanged(ChangeEvent evt)
  {
    if(jSl_Status3){
      // The event source is this same slider, so both lookups use the same position as an index
      // into the loaded table.
      jL_VAR3N_.setText(FormatS.Set_String(VAR3X[( (JSlider) evt.getSource()).getValue()],Under));
      TempNum[2]=VAR3X[jSlider_VAR3_.getValue()];
      // Marks a user-driven change. The caller reads it through getSlider and clears it with
      // resetSliderFlag.
      SliderF=true; 
      }
}

private void jSlider_VAR2_StateChanged(ChangeEvent evt)
  {
    // Same logic as the VAR1 handler, applied to the second slider, its table VAR2X and
    // TempNum[1].
    if(jSl_Status2){
      jL_VAR2N_.setText(FormatS.Set_String(VAR2X[( (JSlider) evt.getSource()).getValue()],Under));     
      TempNum[1]=VAR2X[jSlider_VAR2_.getValue()];
      SliderF=true;
      }
}

private void jSlider_VAR1_StateChanged(ChangeEvent evt){
    // Runs only after setVars1 has loaded VAR1X. Before that, or after a reset, VAR1X may be null
    // or outdated, so the lookup is skipped.
    if(jSl_Status1){
      jL_VAR1N_.setText(FormatS.Set_String(VAR1X[( (JSlider) evt.getSource()).getValue()],Under));
      // Keeps TempNum[0] in step with the displayed value so that getTempNum returns the current
      // selection without reading the sliders.
      TempNum[0]=VAR1X[jSlider_VAR1_.getValue()];
      SliderF=true;
      }
}

/**
 * Choosing an index clears IndexF and wipes every descriptor, name and slider. The caller must set
 * them all again for the new index.
 */
private void jCombo_index_ActionPerformed(ActionEvent evt){
  IndexF=false;
  IndexX=jCombo_index_.getSelectedItem().toString();
  Init_Set(false);
}

/**
 * IndexF is only stored here. The panel itself only ever clears it, in the index handler and
 * through resetIndexFlag.
 */
public void setIndexFlag(){
   IndexF=true;
   }
 
public void resetIndexFlag(){
   IndexF=false;
   }
  
  public boolean getIndexFlag(){
   return IndexF;
   }
 
/**
 * Unlocks the translation row and the descriptor labels once the caller is ready. It copies the
 * current index choice into the read-only index label, which getIndexMark returns.
 */
public void setOK(){
  jL_gmkhz1_.setEnabled(true);
  jL_gmkhz2_.setEnabled(true);
  jL_szyhf_.setEnabled(true);
  jCombo_szyhf_.setEnabled(true);
  jCombo_mari_.setEnabled(true);
  jL_mari_.setEnabled(true);
  jL_z1_.setEnabled(true);
  jL_index_.setEnabled(true);
  jL_index_.setText(jCombo_index_.getSelectedItem().toString()); 
  }
 
/**
 * Performs the same full reset as choosing a new index, but leaves IndexF unchanged.
 */
public void setClear(){
 Init_Set(false);
  }
  
/**
 * Restores the value labels to their initial "0.0" text and disabled state.
 */
private void setClearVARNumS(){
  jL_VAR1N_.setText("0.0");
  jL_VAR2N_.setText("0.0");
  jL_VAR3N_.setText("0.0");
  jL_VAR1N_.setEnabled(false);
  jL_VAR2N_.setEnabled(false);
  jL_VAR3N_.setEnabled(false);
  }

private void setClearVARNameS(){
  jL_VAR1_.setText("VAR1");
  jL_VAR2_.setText("VAR2");
  jL_VAR3_.setText("VAR3");
  jL_VAR1_.setEnabled(false);
  jL_VAR2_.setEnabled(false);
  jL_VAR3_.setEnabled(false);
  }
  
/**
 * Once these flags are false, the slider handlers ignore changes, which lets the reset code move
 * the sliders without rewriting labels or TempNum.
 */
private void setResetStatus(){
  jSl_Status1=false;
  jSl_Status2=false;
  jSl_Status3=false;
  }
  
//** Reset all controls and sliders to their initial state **//
private void Init_Set(boolean flags){
 int varMax,varMin,varMid;
 // Only a false argument does anything. Every caller in this class passes false.
 if(!flags){
    TransFlag=false;
    jL_z2_.setEnabled(false);
    // This must come before the setValue and setMaximum calls below, because those fire change
    // events that would otherwise index the old tables.
    setResetStatus();
    jL_gmkhz1_.setEnabled(false);
    jL_gmkhz2_.setEnabled(false);
    jL_gmkhz1_.setText("GMKHZ");
    jL_gmkhz2_.setText("GMKHZ");
    jCombo_szyhf_.setEnabled(false);
    // Selecting the placeholders puts both combos back to "no target", which the shared handler
    // treats as no translation.
    jCombo_szyhf_.setSelectedItem("SZYHF");
    jCombo_mari_.setEnabled(false);
    jCombo_mari_.setSelectedItem("MA/RI");
    jL_szyhf_.setEnabled(false);
    jL_szyhf_.setText("SZYHF");
    jL_mari_.setEnabled(false);
    jL_mari_.setText("MA/RI");
    jL_z1_.setEnabled(false);
    jL_index_.setEnabled(false);
    // The index label shows whatever the index combo currently holds, which may be the entry the
    // user has just picked.
    jL_index_.setText(jCombo_index_.getSelectedItem().toString());
    jSlider_VAR1_.setEnabled(false);
    jSlider_VAR2_.setEnabled(false);
    jSlider_VAR3_.setEnabled(false);
    setClearVARNameS();
    setClearVARNumS();
    varMax=jSlider_VAR1_.getMaximum();
    varMin=jSlider_VAR1_.getMinimum();
    varMid=jSlider_VAR1_.getValue();
    // All three branches leave the slider at minimum 0, value 0, maximum 10 and major tick spacing
    // 10, which gives ticks only at 0 and 10. They differ only in step order, so the value stays
    // inside the range at each step.
    if(varMax>=0){
      if(varMin>=0)
      {
       jSlider_VAR1_.setPaintTicks(false);
       jSlider_VAR1_.setMinimum(0);
       jSlider_VAR1_.setValue(0);
       jSlider_VAR1_.setMaximum(10);
       jSlider_VAR1_.setMajorTickSpacing(10);
       jSlider_VAR1_.setMinorTickSpacing(1);
       jSlider_VAR1_.setPaintTicks(true);       
      }
      else
      {
       // The maximum is already 0 or more here, so value 0 fits before the minimum is raised to 0.
       jSlider_VAR1_.setPaintTicks(false);        
       jSlider_VAR1_.setValue(0);
       jSlider_VAR1_.setMinimum(0);
       jSlider_VAR1_.setMaximum(10);
       jSlider_VAR1_.setMajorTickSpacing(10);
       jSlider_VAR1_.setMinorTickSpacing(1);
       jSlider_VAR1_.setPaintTicks(true);          
       
      }
    }  
    else
    {
      // The maximum is negative here, so it is raised to 10 first. Otherwise setValue(0) would be
      // clamped to the old maximum.
      jSlider_VAR1_.setPaintTicks(false);
      jSlider_VAR1_.setMaximum(10);      
      jSlider_VAR1_.setValue(0);
      jSlider_VAR1_.setMinimum(0);
      jSlider_VAR1_.setMajorTickSpacing(10);
      jSlider_VAR1_.setMinorTickSpacing(1);
      jSlider_VAR1_.setPaintTicks(true);          
    }	  
    varMax=jSlider_VAR2_.getMaximum();
    varMin=jSlider_VAR2_.getMinimum();
    varMid=jSlider_VAR2_.getValue();
    if(varMax>=0){
      if(varMin>=0)
      {
       jSlider_VAR2_.setPaintTicks(false);
       jSlider_VAR2_.setMinimum(0);
       jSlider_VAR2_.setValue(0);
       jSlider_VAR2_.setMaximum(10);
       jSlider_VAR2_.setMajorTickSpacing(10);
       jSlider_VAR2_.setMinorTickSpacing(1);
       jSlider_VAR2_.setPaintTicks(true);       
      }
      else
      {
       jSlider_VAR2_.setPaintTicks(false);      
       jSlider_VAR2_.setValue(0);
       jSlider_VAR2_.setMinimum(0);
       jSlider_VAR2_.setMaximum(10);
       jSlider_VAR2_.setMajorTickSpacing(10);
       jSlider_VAR2_.setMinorTickSpacing(1);
       jSlider_VAR2_.setPaintTicks(true);       
      }
    }  else
    {
      jSlider_VAR2_.setPaintTicks(false);
      jSlider_VAR2_.setMaximum(10);      
      jSlider_VAR2_.setValue(0);
      jSlider_VAR2_.setMinimum(0);
      jSlider_VAR2_.setMajorTickSpacing(10);
      jSlider_VAR2_.setMinorTickSpacing(1);
      jSlider_VAR2_.setPaintTicks(true);          
    }	  
    varMax=jSlider_VAR3_.getMaximum();
    varMin=jSlider_VAR3_.getMinimum();
    varMid=jSlider_VAR3_.getValue();
    if(varMax>=0){
      if(varMin>=0)
      {
       jSlider_VAR3_.setPaintTicks(false);
       jSlider_VAR3_.setMinimum(0);
       jSlider_VAR3_.setValue(0);
       jSlider_VAR3_.setMaximum(10);
       jSlider_VAR3_.setMajorTickSpacing(10);
       jSlider_VAR3_.setMinorTickSpacing(1);
       jSlider_VAR3_.setPaintTicks(true);              
      }
      else
      {
       jSlider_VAR3_.setPaintTicks(false);       
       jSlider_VAR3_.setValue(0);
       jSlider_VAR3_.setMinimum(0);
       jSlider_VAR3_.setMaximum(10);
       jSlider_VAR3_.setMajorTickSpacing(10);
       jSlider_VAR3_.setMinorTickSpacing(1);
       jSlider_VAR3_.setPaintTicks(true);              
      }
    }  else
    {
      jSlider_VAR3_.setPaintTicks(false);
      jSlider_VAR3_.setMaximum(10);      
      jSlider_VAR3_.setValue(0);
      jSlider_VAR3_.setMinimum(0);
      jSlider_VAR3_.setMajorTickSpacing(10);
      jSlider_VAR3_.setMinorTickSpacing(1);
      jSlider_VAR3_.setPaintTicks(true);          
    }	  
    // The sliders stay disabled until setVars1 to setVars3 re-enable them.
    jSlider_VAR1_.setEnabled(false);
    jSlider_VAR2_.setEnabled(false);
    jSlider_VAR3_.setEnabled(false);
  }
}

    
/**
 * Returns the last index entry picked by the user, which starts as "Index" before any pick.
 */
public String GetIndex(){
      return IndexX;
    }
 
 //** Load the value list for slider 1 **//
  
  public void setVars1(double []D1){
         // The slider range becomes 0 to D1.length-1, so each position is a valid index into D1.
         // For 5 values the maximum is 4, and a major tick spacing of 4 puts ticks only at both
         // ends. D1 must hold at least one value.
         jSlider_VAR1_.setMajorTickSpacing(D1.length-1);
         jSlider_VAR1_.setMaximum(D1.length-1); 
         VAR1X=new double[D1.length];
         VAR1X=D1;
         // Lowering the maximum clamps the current position, so this index stays within D1.
         // Example: at position 7, loading 5 values moves the slider to 4.
         jL_VAR1N_.setText(FormatS.Set_String(VAR1X[jSlider_VAR1_.getValue()],Under));
         TempNum[0]=VAR1X[jSlider_VAR1_.getValue()];
         jL_VAR1N_.setEnabled(true); 
         jSlider_VAR1_.setEnabled(true);
         // Enabling the status flag last means that the setMaximum events above did not reach the
         // handler with an old table.
         jSl_Status1=true;
   }
 //** Load the value list for slider 2 **//
         
   public void setVars2(double []D1){
         // Same steps as setVars1 for the second slider, writing VAR2X and TempNum[1].
         jSlider_VAR2_.setMajorTickSpacing(D1.length-1);
         jSlider_VAR2_.setMaximum(D1.length-1);
         VAR2X=new double[D1.length];
         VAR2X=D1;
         jL_VAR2N_.setText(FormatS.Set_String(VAR2X[jSlider_VAR2_.getValue()],Under));
         TempNum[1]=VAR2X[jSlider_VAR2_.getValue()];
         jL_VAR2N_.setEnabled(true);
         jSlider_VAR2_.setEnabled(true); 
         jSl_Status2=true;
     }  
 //** Load the value list for slider 3 **//
         
   public void setVars3(double []D1){
         // Same steps as setVars1 for the third slider, writing VAR3X and TempNum[2].
         jSlider_VAR3_.setMajorTickSpacing(D1.length-1);
         jSlider_VAR3_.setMaximum(D1.length-1);
         VAR3X=new double[D1.length];
         VAR3X=D1;
         jL_VAR3N_.setText(FormatS.Set_String(VAR3X[jSlider_VAR3_.getValue()],Under));
         TempNum[2]=VAR3X[jSlider_VAR3_.getValue()];
         jL_VAR3N_.setEnabled(true);
         jSlider_VAR3_.setEnabled(true); 
         jSl_Status3=true;
     }      
//** Reset all variable names, values and sliders **//    
  
  public void setParamName(){
         // Clears the status flags first so that the setValue and setMaximum calls below do not
         // run the slider handlers.
         jSl_Status1=false;
         jSl_Status2=false;
         jSl_Status3=false;
        
         jL_VAR1_.setText("VAR1");
         jL_VAR2_.setText("VAR2");
         jL_VAR3_.setText("VAR3");
         
         jL_VAR1_.setEnabled(false);
         jL_VAR2_.setEnabled(false);
         jL_VAR3_.setEnabled(false);
         
         jL_VAR1N_.setText("0.0");
         jL_VAR2N_.setText("0.0");
         jL_VAR3N_.setText("0.0");
         
         jL_VAR1N_.setEnabled(false); 
         jL_VAR2N_.setEnabled(false);
         jL_VAR3N_.setEnabled(false);
        
         jSlider_VAR1_.setEnabled(false); 
         jSlider_VAR2_.setEnabled(false);
         jSlider_VAR3_.setEnabled(false);
         
         // Each slider is moved to 0 before its range changes, so the later maximum of 9 never has
         // to clamp the value.
         jSlider_VAR1_.setValue(0); 
         jSlider_VAR2_.setValue(0);
         jSlider_VAR3_.setValue(0);
         
         // Leaves a range of 0 to 9, unlike the range of 0 to 10 that Init_Set sets. setVars1 to
         // setVars3 later replace it with the table length.
         jSlider_VAR1_.setMinorTickSpacing(1);   
         jSlider_VAR1_.setMajorTickSpacing(9);
         jSlider_VAR1_.setMaximum(9);
         
         
         jSlider_VAR2_.setMinorTickSpacing(1); 
         jSlider_VAR2_.setMajorTickSpacing(9);
         jSlider_VAR2_.setMaximum(9);
        
         jSlider_VAR3_.setMinorTickSpacing(1); 
         jSlider_VAR3_.setMajorTickSpacing(9);
         jSlider_VAR3_.setMaximum(9);
         
         // NumberOfParam records how many variables are named: 0 here, and 1 to 3 in the overloads
         // below. It is only stored in this class.
         NumberOfParam=0;
  }

      //** Set the name of variable 1 **// 
   public void setParamName(String VarName1){
         // Names only the first variable and puts the other two labels back to their placeholder
         // names, disabled.
         jL_VAR1_.setText(VarName1);
         jL_VAR2_.setText("VAR2");
         jL_VAR3_.setText("VAR3");
         
         jL_VAR1_.setEnabled(true);
         jL_VAR2_.setEnabled(false);
         jL_VAR3_.setEnabled(false);
         NumberOfParam=1;
     }
//** Set the names of variables 1 and 2 **//        
        
    public void setParamName(String VarName1, String VarName2){      
         // Names the first two variables and puts the third label back to its placeholder,
         // disabled.
         jL_VAR1_.setText(VarName1);
         jL_VAR2_.setText(VarName2);
         jL_VAR3_.setText("VAR3");
         
         jL_VAR1_.setEnabled(true);
         jL_VAR2_.setEnabled(true);
         jL_VAR3_.setEnabled(false);
         NumberOfParam=2;
     }    
    
//** Set the names of variables 1, 2 and 3 **//        
        
    public void setParamName(String VarName1, String VarName2, String VarName3){      
         // Names all three variables and enables their labels. The sliders stay as they are until
         // setVars1 to setVars3 are called.
         jL_VAR1_.setText(VarName1);
         jL_VAR2_.setText(VarName2);
         jL_VAR3_.setText(VarName3);
         
         jL_VAR1_.setEnabled(true);
         jL_VAR2_.setEnabled(true);
         jL_VAR3_.setEnabled(true);
         NumberOfParam=3;
     }
    
    /**
     * Shows the input file's SZYHF descriptor. getInFileSZYHF and getSZYHF_To_Print read this
     * label back.
     */
    public void setSZYHF(String textS){
         jL_szyhf_.setText(textS);
         jL_szyhf_.setEnabled(true);
        }
       /**
        * Shows the input file's MA/RI descriptor, which getInFileMARI reads back.
        */
       public void setRIMA(String textS){
         jL_mari_.setText(textS);
         jL_mari_.setEnabled(true);
        }

       /**
        * Both GMKHZ labels receive the same text, but only the first is enabled here. The second
        * is enabled by setOK.
        */
       public void setGMKHz(String textS){
         jL_gmkhz1_.setText(textS);
         jL_gmkhz1_.setEnabled(true);
         jL_gmkhz2_.setText(textS);
        }
  /**
   * True only after the shared combo handler found a real SZYHF letter and a real MA/RI choice.
   * Any reset clears it.
   */
  public boolean getTransFlag(){
        return TransFlag;
          }
  /**
   * Reads straight from the table at the slider position. VAR1X must already have been loaded by
   * setVars1.
   */
  private double getParam1Temp(){
       return VAR1X[jSlider_VAR1_.getValue()];
        }
  /**
   * Returns the combo text, which may still be the "SZYHF" placeholder. Check getTransFlag first.
   */
  public String getOutFileSZYHF(){
      return jCombo_szyhf_.getSelectedItem().toString();
      }
  
  public String getOutFileMARI(){
      return jCombo_mari_.getSelectedItem().toString();
      }
 
  /**
   * Returns the label text, which stays "SZYHF" until setSZYHF is called or after Init_Set resets
   * it.
   */
  public String getInFileSZYHF(){
      return jL_szyhf_.getText();
      }
  
  public String getInFileMARI(){
      return jL_mari_.getText();
      }
  public String getIndexMark(){
      return jL_index_.getText();
      }
  /**
   * Shows the derived translation name while TransFlag is true, and a copy of the open file name
   * otherwise.
   */
  public String getOutFileName(){
      return jL_TFname_.getText();
      }
   /**
    * The panel sets this flag on each handled slider move but never clears it itself. The caller
    * clears it here once it has read the new values.
    */
   public void resetSliderFlag(){
       SliderF=false;      
       }
       
    public void setSliderFlag(){
       SliderF=true;      
       }
       
    public boolean getSlider(){
       return SliderF;      
       }
       
    private double getParam2Temp(){
       return VAR2X[jSlider_VAR2_.getValue()];
        }
    private double getParam3Temp(){
       return VAR3X[jSlider_VAR3_.getValue()];
        }   
    /**
     * Returns the field array itself, so the caller sees later slider changes in the same array.
     * Writes made by the caller also change the panel's copy.
     */
    public  double[]  getTempNum(){
        return TempNum;
           }
    /**
     * Accepts a name only when it is at most 200 characters long, contains exactly one dot, and
     * the dot is not the first character. An accepted name updates the open-name label and
     * InFileNameB/InFileNameA. A rejected name returns false and leaves them unchanged.
     */
    public boolean setInputFileName(String FIName){
      int PointS,PointEnd,PointSL;
      String AfterWord,BeforWord;
      PointEnd=FIName.length();
      // A length over 200 is rejected without looking at the dots.
      if(PointEnd<=200){
        PointS=FIName.indexOf(".");
        PointSL=FIName.lastIndexOf(".");
        // With no dot both searches return -1, so this test passes and the next test rejects the
        // name. Two or more dots give different positions, so names like "a.b.s2p" are rejected
        // here.
        if(PointS==PointSL){
          // A leading dot, as in ".s2p", gives position 0 and is rejected.
          if(PointS>0){
            // Example "Sample.s2p": the dot is at 6 and the length is 10, so 6 < 9 and the base
            // becomes "Sample" with extension "s2p".
            if(PointS<(PointEnd-1)){
              BeforWord=FIName.substring(0,PointS);
              AfterWord=FIName.substring(PointS+1);
              jL_OFname_.setText(FIName);
              InFileNameB=BeforWord; 
              InFileNameA=AfterWord;
              InFile_Flag=true;              
              }
              else{
                // A trailing dot, as in "data.", keeps the base "data" with an empty extension.
                BeforWord=FIName.substring(0,PointS);
                AfterWord="";
                jL_OFname_.setText(FIName);
                InFileNameB=BeforWord; 
                InFileNameA=AfterWord;
                InFile_Flag=true;              

                }
              
              }else InFile_Flag=false;
            }else InFile_Flag=false;
            }
            else InFile_Flag=false;
            // The result mirrors InFile_Flag, so it also reports on the name passed in this call.
            return InFile_Flag;
        }
  
  /**
   * Fills a shared 4x2 array with pairs: rows 0 to 2 hold each variable's name and value label
   * text, and row 3 holds the open file name and an empty string. Every call overwrites and
   * returns the same array.
   */
  public String[][] getVARS(){
     VARString[0][0]=jL_VAR1_.getText();
     VARString[0][1]=jL_VAR1N_.getText();
     VARString[1][0]=jL_VAR2_.getText();
     VARString[1][1]=jL_VAR2N_.getText();    
     VARString[2][0]=jL_VAR3_.getText();
     VARString[2][1]=jL_VAR3N_.getText();    

     VARString[3][0]=jL_OFname_.getText();
     VARString[3][1]=""; 
     return VARString;
     }
     
  public String getSZYHF_To_Print(){
     return jL_szyhf_.getText();
     }
  
  /**
   * Preferred panel size from the constructor, read once by initComponents.
   */
  private int Xz=0;
  private int Yz=0;
  /**
   * Gate for each slider handler. setVars1 to setVars3 set them, and Init_Set and the no-argument
   * setParamName clear them.
   */
  private boolean jSl_Status1=false;
  private boolean jSl_Status2=false; 
  private boolean jSl_Status3=false;
  /**
   * Last entry picked in the index combo, returned by GetIndex.
   */
  private String IndexX="Index";
  private int NumberOfParam=0;
  /**
   * Value tables that the sliders step through, with slider position i selecting element i. They
   * stay null until the matching setVars call.
   */
  private double []VAR1X;
  private double []VAR2X;
  private double []VAR3X;
  /**
   * Current value of each slider, indexed 0 to 2 for VAR1 to VAR3. It is updated by the setVars
   * methods and the slider handlers.
   */
  private double []TempNum= new double[3];
  /**
   * Reused buffer returned by getVARS.
   */
  private String [][] VARString= new String [4][2];
  /**
   * Passed to Set_String each time a slider value is turned into label text.
   */
  private int Under=3;  
  
  /**
   * Base and extension of the last accepted input name. The combo handler builds the translation
   * name from the base.
   */
  private String InFileNameB="Sample";
  private String InFileNameA="s2p";
  private String InFileIniB="Sample";
  private String InFileIniA="s2p";
  private boolean InFile_Flag=false;
  
  private String OutFileNameB="Sample";
  /**
   * Extension chosen by the SZYHF combo. It changes only when a real letter is picked.
   */
  private String OutFileNameA="s2p";
  private String OutFileIniB="Sample";
  private String OutFileIniA="s2p";
  /**
   * Temporary result inside the combo handler: true only when both combos hold real choices.
   */
  private boolean OutFile_Flag=false;
  /**
   * Exposed through getTransFlag. It is cleared at the start of each combo change and by Init_Set.
   */
  private boolean TransFlag=false;

  /**
   * Stored by setIndexFlag and read by getIndexFlag. Picking an index clears it.
   */
  private boolean IndexF=false;
  /**
   * Set by any handled slider move or by setSliderFlag, and cleared only by resetSliderFlag.
   */
  private boolean SliderF=false;
 }
