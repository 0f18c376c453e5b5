/*
 * Main window of a calculator that holds nine tool panels in a tabbed pane and drives them through
 * one menu bar. main reads stored licence data, sets static licence fields and then builds the
 * frame; the constructor's layout step runs the licence check before the window appears. Clicking
 * a tab records its name in Tab, enables the matching menu items and moves data between panels,
 * such as matrix values into the matrix plot. Open, Save, Translation and Print read Tab to pick
 * the panel and its remembered directory. The directories are loaded once from FileReaderSolve on
 * the first Open or Save and written back on Quit.
 */
package norretra;

import java.io.File;
import java.util.GregorianCalendar;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Every handler works on panels held in fields and on the Tab string, so handler order matters: a
 * tab's data moves only when that tab is clicked, never when a panel's values change.
 */
public class MWECalcr extends javax.swing.JFrame {

    /** Creates new form MWECalcr */
    public MWECalcr() {
        // Instance field initialisers run before this body whatever their position in the class,
        // so SoftName, the panels and the licence strings already exist when initComponents uses
        // them.
        initComponents();
    }
///////////////////////////////////////////////////////////////////////////////////////////////////
//FieldObjest
///////////////////////////////////////////////////////////////////////////////////////////////////
//                                                                 Folder                                                                                                            
    private String Tab = "Basic";//タブのデフォルトをきめる
    private boolean FirstCheckINI = true;
    /**
     * Remembered start directory for the Solver file dialogs; it is replaced by the stored value
     * on the first Open or Save and by the folder of each successful read or write.
     */
    private String Solve_file_dir = ".";//ファイルDirectory
    private String Option_file_dir = ".";
    /**
     * Scratch holder for the directory the next file dialog opens in; it is set from one of the
     * per-tab directories just before each dialog.
     */
    private String FileNameS = "";//ファイル名  
    private String Complex_file_dir = ".";//ファイルDirectory
    private String Matrix_file_dir = ".";//ファイルDirectory 
    private String Translation_file_dir = ".";//ファイルDirectory
    /**
     * Guards the one-time load of the stored directories, so folders changed during the session
     * are not overwritten by later Open or Save calls.
     */
    private boolean set_path = false;
//                                                                         Flag                                                                                                  
    private boolean TransData = false;
    /**
     * Set on a Translation tab visit or a successful translation open, and cleared after the Trans
     * Plot tab has rebuilt its plot, so the extraction runs once per change rather than on every
     * click.
     */
    private boolean TransPTabPan = false;//オープンのタイミングとプロットのタイミングを同期させる
    /**
     * True when the Matrix Plot tab must copy data from the matrix panel again; it starts true so
     * the first visit always copies, the Matrix tab sets it and the Matrix Plot tab clears it.
     */
    private boolean TabChecMatrix = true;//行列タブでの初回か否か判定
//                                                                         Class                                                                                                
    private int win_Y = 286;
    private int win_X = 358;
    private ScienceTab CT = new ScienceTab(win_X, win_Y);//計算
    private BasicTab BT = new BasicTab(win_X, win_Y);//計算
    private SolverTab ST = new SolverTab(win_X, win_Y);//計算
    private ComplexTab CoT = new ComplexTab(win_X, win_Y);//計算
    private MatrixTab MaT = new MatrixTab(win_X, win_Y);//計算
    private TransTab TrT = new TransTab(win_X, win_Y);
    private ComplexPlotTab CpT = new ComplexPlotTab(win_X, win_Y);
    private MatrixPlotTab MpT = new MatrixPlotTab(win_X, win_Y);
    private TransPlotTab TpT = new TransPlotTab(win_X, win_Y);
    private Fbdat BdatFIO = new Fbdat();//ライセンス用のものクラス
    private LChekMaker LIC = new LChekMaker();//ライセンス用のチェッカークラス
    private FileWriteSolve FileW_Solve = new FileWriteSolve();//ファイル出力クラス
    private FileReaderSolve FileR_Solve = new FileReaderSolve();//ファイル入力クラス
    private EditorPaneFramePSEC framSS = new EditorPaneFramePSEC();//ヘルプ用

    /**
     * Holds the state of the last translation file read (read-OK flag, unit data, parameters); the
     * open, translation and Trans Plot handlers all read it, so it must be reset before each new
     * read.
     */
    private FileHcheck TransFCheck = new FileHcheck();
    //ライセンスの確認
    private void JudgeLicenseAgree() {//ライセンスの確認・設定
        // The static flag is set by main before the frame is constructed; calling this method from
        // elsewhere before main runs would see only its default false.
        if (ComplexMathCalcNorreTra_License == true) {
            // Copying into the instance fields lets License View show the stored owner instead of
            // the defaults.
            StringUNM = ComplexMathCalcNorreTra_UNM;
            StringUID = ComplexMathCalcNorreTra_UID;
            StringLID = ComplexMathCalcNorreTra_LID;
            // A licensed copy cannot be licensed again, so the menu item is greyed.
            this.jMLicenseSet_.setEnabled(false);
        }
        ////////////////////////////////////////////
        if ((ComplexMathCalcNorreTra_License == false) && (G_Calendar_TD.after(G_Calendar_ED) == true)) {//期限を経過してないかを判断
            String SED = "";
            // SED is built here but never shown by this method; the month is zero-based in
            // GregorianCalendar, hence the +1 (a stored 11 displays as 12).
            SED = new StringBuffer().append(G_Calendar_ED.get(G_Calendar_ED.YEAR)).append(" / ").append(G_Calendar_ED.get(G_Calendar_ED.MONTH) + 1).append(" / ").append(G_Calendar_ED.get(G_Calendar_ED.DATE)).toString();
            String Str1m = "";
            String Str2m = "";
            String Str3m = "";
            String Str4m = "";
            // Start values used when a prompt is skipped; the later prompts only appear when the
            // previous answer differs from them.
            Str1m = "XXXXX.XXXXX";
            Str2m = "XXXXXXXXXX";
            Str3m = "XXXX.XXXX.XXXX.XXXX.XXXX";
            try {//ライセンス発行チェック
                Str1m = JOptionPane.showInputDialog(
                        this, new StringBuffer().append(SoftName).append(" \n").append("Version ").append(StringVersion).append("\n").append("Build ").append(StringBuildVersion).append("\n").append(CopyRight).append(" by ").append(CoLTD_N).append("\n").append("URL : ").append(CoLTD_URL).append("\n").append("Mail : ").append(CoLTD_MAIL).append(" \n User Name ?").toString());
                // A Cancel returns null, and the literal-first equals returns false for null, so
                // the next prompt still appears.
                if ("XXXXX.XXXXX".equals(Str1m) != true) {
                    Str2m = JOptionPane.showInputDialog(this, "User ID ?");
                }
                if ("XXXXXXXXXX".equals(Str2m) != true) {
                    Str3m = JOptionPane.showInputDialog(this, "License Number ?");
                }
            } catch (java.lang.NullPointerException ee) {
                Str1m = "XXXXX.XXXXX";
                Str2m = "XXXXXXXXXX";
                Str3m = "XXXX.XXXX.XXXX.XXXX.XXXX";
            }
            Str4m = new StringBuffer().append(Str1m).append(" ").append(Str2m).toString();//このポイントがほかのUserName UserIDとの違う。このスペース
            // The key is valid when LChekMaker turns "name id" into exactly the entered number;
            // for name "ab" and ID "12" the input is "ab 12".
            if (LIC.inputName(Str4m).equals(Str3m)) {
                StringUNM = Str1m;
                StringUID = Str2m;
                StringLID = Str3m;
                this.jMLicenseSet_.setEnabled(false);
                // The user name is passed as both first and fourth argument; any result other than
                // "OK" ends the program.
                if (BdatFIO.WriteBdat(StringUNM, StringUID, StringLID, StringUNM).equals("OK") != true) {
                    JOptionPane.showMessageDialog(this, "Write Error", "Error", JOptionPane.INFORMATION_MESSAGE);
                    System.exit(0);
                }
            } else {
                // After expiry a wrong or cancelled entry ends the program here, before the window
                // is shown.
                JOptionPane.showMessageDialog(this, "Undefind", "Error", JOptionPane.INFORMATION_MESSAGE);
                System.exit(0);
            }
        }
    }

    //GUI///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private void initComponents() {//GEN-BEGIN:initComponents
        jTPSETAB_ = new javax.swing.JTabbedPane();
        jPBasic_ = new javax.swing.JPanel();
        jPScience_ = new javax.swing.JPanel();
        jPSolver_ = new javax.swing.JPanel();
        jComplex_ = new javax.swing.JPanel();
        jMatrix_ = new javax.swing.JPanel();
        jTranslation_ = new javax.swing.JPanel();
        jComplexPlot_ = new javax.swing.JPanel();
        jMatrixPlot_ = new javax.swing.JPanel();
        jTransPlot_ = new javax.swing.JPanel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenu1 = new javax.swing.JMenu();
        jMOpen_ = new javax.swing.JMenuItem();
        jMSave_ = new javax.swing.JMenuItem();
        jMTrans_ = new javax.swing.JMenuItem();
        jMPrint_ = new javax.swing.JMenuItem();
        jMQuit_ = new javax.swing.JMenuItem();
        jMenu2 = new javax.swing.JMenu();
        jMenu3 = new javax.swing.JMenu();
        jMLicenseSet_ = new javax.swing.JMenuItem();
        jMLicenseView_ = new javax.swing.JMenuItem();
        jMenu4 = new javax.swing.JMenu();
        jMAbout_ = new javax.swing.JMenuItem();
        jMHelp_ = new javax.swing.JMenuItem();
        setTitle(SoftName);
        // Style 0 is Font.PLAIN.
        setFont(new java.awt.Font("Century", 0, 10));
        setResizable(false);
        // Closing the window exits at once through exitForm, so unlike Quit it does not save the
        // remembered directories.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });
        jTPSETAB_.setFont(new java.awt.Font("Dialog", 0, 12));
        jTPSETAB_.setPreferredSize(new java.awt.Dimension(363, 340));
        // Tab changes are caught by a mouse press on the pane, not a change listener, so a tab
        // chosen by keyboard does not update Tab or the menus.
        jTPSETAB_.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jTPSETAB_MousePressed(evt);
            }
        });

        // The name set on each panel is what jTPSETAB_MousePressed copies into Tab; every name
        // here must match the strings the handlers compare against.
        jPBasic_.setName("Basic");
        jPBasic_.setPreferredSize(new java.awt.Dimension(358, 306));
        jPBasic_.add(BT);

        jTPSETAB_.addTab("Basic", null, jPBasic_, "");

        jPScience_.setName("Science");
        jPScience_.add(CT);

        jTPSETAB_.addTab("Science", null, jPScience_, "");

        jPSolver_.setName("Solver");
        jPSolver_.add(ST);

        jTPSETAB_.addTab("Solver", null, jPSolver_, "");

        jComplex_.setName("Complex");
        jComplex_.add(CoT);

        jTPSETAB_.addTab("Complex", null, jComplex_, "");

        jMatrix_.setName("Matrix");
        jMatrix_.add(MaT);

        jTPSETAB_.addTab("Matrix", null, jMatrix_, "");

        jTranslation_.setName("Translation");
        jTranslation_.add(TrT);

        jTPSETAB_.addTab("Translation", null, jTranslation_, "");

        jComplexPlot_.setName("Complex Plot");
        jComplexPlot_.add(CpT);

        jTPSETAB_.addTab("Complex Plot", null, jComplexPlot_, "");

        jMatrixPlot_.setName("Matrix Plot");
        jMatrixPlot_.add(MpT);

        jTPSETAB_.addTab("Matrix Plot", null, jMatrixPlot_, "");

        jTransPlot_.setName("Trans Plot");
        jTransPlot_.add(TpT);

        jTPSETAB_.addTab("Trans Plot", null, jTransPlot_, "");

        getContentPane().add(jTPSETAB_, java.awt.BorderLayout.CENTER);

        jMenu1.setText("File");
        jMOpen_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMOpen_.setText("Open");
        // Open, Save, Translation and Print start disabled because the first tab, Basic, uses none
        // of them; the tab handler turns them on per tab.
        jMOpen_.setEnabled(false);
        jMOpen_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMOpen_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMOpen_);

        jMSave_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMSave_.setText("Save");
        jMSave_.setEnabled(false);
        jMSave_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMSave_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMSave_);

        jMTrans_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMTrans_.setText("Translation");
        jMTrans_.setEnabled(false);
        jMTrans_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMTrans_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMTrans_);

        jMPrint_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMPrint_.setText("Print");
        jMPrint_.setEnabled(false);
        jMPrint_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMPrint_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMPrint_);

        jMQuit_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMQuit_.setText("Quit");
        jMQuit_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMQuit_ActionPerformed(evt);
            }
        });

        jMenu1.add(jMQuit_);

        jMenuBar1.add(jMenu1);

        // A disabled menu of blank text, used only to push the License and Help menus to the
        // right.
        jMenu2.setText("                                        ");
        jMenu2.setEnabled(false);
        jMenuBar1.add(jMenu2);

        jMenu3.setText("License");
        jMLicenseSet_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMLicenseSet_.setText("License Set");

        // The licence check can end the program here, before the listeners are added and the frame
        // is packed.
        JudgeLicenseAgree();

        jMLicenseSet_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMLicenseSet_ActionPerformed(evt);
            }
        });

        jMenu3.add(jMLicenseSet_);

        jMLicenseView_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMLicenseView_.setText("License View");
        jMLicenseView_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMLicenseView_ActionPerformed(evt);
            }
        });

        jMenu3.add(jMLicenseView_);

        jMenuBar1.add(jMenu3);

        jMenu4.setText("Help");
        jMAbout_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMAbout_.setText("About");
        jMAbout_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMAbout_ActionPerformed(evt);
            }
        });

        jMenu4.add(jMAbout_);

        jMHelp_.setFont(new java.awt.Font("Dialog", 0, 12));
        jMHelp_.setText("Help");
        jMHelp_.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMHelp_ActionPerformed(evt);
            }
        });

        jMenu4.add(jMHelp_);

        jMenuBar1.add(jMenu4);

        setJMenuBar(jMenuBar1);

        // pack sizes the frame from the preferred sizes above, and the window cannot be resized
        // afterwards.
        pack();
    }//GEN-END:initComponents

    /**
     * Prints the plot of the current tab. Each of the three plot tabs has its own empty-data test;
     * FG_Print records whether any of them matched, so any other tab gets the "Select Plot Tab"
     * message.
     */
    private void jMPrint_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMPrint_ActionPerformed
        boolean FG_Print = false;
        if (Tab.equals("Complex Plot")) {
            FG_Print = true;
            // The complex plot reports whether data has been sent to it, which happens when the
            // Complex Plot tab is clicked.
            if (CpT.getDataSetFlag() == false) {
                //PLOT未送信
                JOptionPane.showMessageDialog(this, "Error\n Data Empty ", "Complex Plot", JOptionPane.ERROR_MESSAGE);
            } else {
                // The header text is "NorreTra. " plus the version string; the complex panel also
                // supplies its own print content, and true from doPrint means the print finished.
                if (CpT.doPrint(new StringBuffer().append("NorreTra. ").append(StringVersion).toString(), PrintLicenseON, CoT.getPrint())) {
                    JOptionPane.showMessageDialog(this, "Print Complete ", "Complex Plot", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, "Print Escape ", "Complex Plot", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        if (Tab.equals("Matrix Plot")) {
            FG_Print = true;
            if (MpT.getDataSetFlag() == false) {
                //PLOT未送信
                JOptionPane.showMessageDialog(this, "Error\n Data Empty ", "Matrix Plot", JOptionPane.ERROR_MESSAGE);
            } else {
                if (MpT.doPrint(new StringBuffer().append("NorreTra. ").append(StringVersion).toString(), PrintLicenseON)) {
                    JOptionPane.showMessageDialog(this, "Print Complete ", "Matrix Plot", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, "Print Escape ", "Matrix Plot", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        if (Tab.equals("Trans Plot")) {
            FG_Print = true;
            // The translation panel returns exactly "SZYHF" when no parameter kind has been
            // chosen, and that case is treated as no data to plot.
            if (TrT.getSZYHF_To_Print().equals("SZYHF")) {
                //PLOT未送信
                JOptionPane.showMessageDialog(this, "Error\n Data Empty ", "Trans Plot", JOptionPane.ERROR_MESSAGE);
            } else {
                // The trans plot gets the variable values from the translation panel, so it prints
                // what that panel has selected at this moment.
                if (TpT.doPrint(TrT.getVARS(), new StringBuffer().append("NorreTra. ").append(StringVersion).toString(), PrintLicenseON)) {
                    JOptionPane.showMessageDialog(this, "Print Complete ", "Trans Plot", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, "Print Escape ", "Trans Plot", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        if (FG_Print == false) {
            JOptionPane.showMessageDialog(this, "Error\n Select Plot Tab ", "Print", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jMPrint_ActionPerformed

    /**
     * Writes a translated output file from the last translation file read. It runs only when a
     * read succeeded and the index flag is still set, and it needs a parameter kind chosen on the
     * Translation tab.
     */
    private void jMTrans_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMTrans_ActionPerformed
        String TransMSG = "";
        // If the panel's index flag was cleared since the read, the read result is marked invalid
        // so stale data is not written.
        if (TrT.getIndexFlag() == false) {
            TransFCheck.setFileRead_OK(false);
        }
        if (TransFCheck.getFileRead_OK()) {
            FileNameS = Translation_file_dir;

            boolean TransCheck = true;
            if (("Index".equals(TrT.GetIndex())) && (Tab.equals("Translation"))) {
                TransCheck = false;
            }

            if (TrT.getTransFlag()) {
                // The output is written under the translation directory using the output name,
                // index mark and chosen S/Z/Y/H/F and MA/RI formats from the panel; "OK" is the
                // only success result, and any other text is shown as the error.
                TransMSG = TransFCheck.TranslationS(Translation_file_dir, TrT.getOutFileName(), TrT.getIndexMark(), TrT.getOutFileSZYHF(), TrT.getOutFileMARI());
                if (TransMSG.equals("OK")) {
                    JOptionPane.showMessageDialog(this, new StringBuffer().append("Check and Transtation ").append(TransMSG).toString(), "Translation", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(this, new StringBuffer().append("Error\n").append(TransMSG).toString(), "Translation", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                JOptionPane.showMessageDialog(this, "Error\n Select S,Z,Y,H,F,MA,RI", "Translation", JOptionPane.ERROR_MESSAGE);
            }

        } else {
            JOptionPane.showMessageDialog(this, "Error\n Data Emptiy", "Translation", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jMTrans_ActionPerformed

    private void jMHelp_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMHelp_ActionPerformed
        // The help pane is shown as the content of a modal dialog; after it closes, re_set_URL is
        // called so the pane is reset for the next time Help is opened.
        JOptionPane.showMessageDialog(this, framSS, new StringBuffer().append(SoftName).append(" Help").toString(), JOptionPane.INFORMATION_MESSAGE);
        framSS.re_set_URL();
    }//GEN-LAST:event_jMHelp_ActionPerformed

    /**
     * Opens a file for the current tab. Solver text goes into the solver panel, Complex and Matrix
     * text is parsed by their panels, and Translation runs the multi-step import through
     * FileHcheck. A successful read stores the file's folder as that tab's next start directory.
     */
    private void jMOpen_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMOpen_ActionPerformed
        //オープンの処理
        boolean Trans_Open_PASS = true;
        boolean Matrix_Open_PASS = true;

        int TtTransPlotFint = 0;
        String dir_and_filename = "";
        String tempdir = "";
        String filename = "";
        // VNO, TtTransPlotFint, Trans_Open_PASS and Matrix_Open_PASS are not read anywhere in this
        // method.
        double[] VNO = new double[3];
        // Becomes false when no file was chosen (a null reference), which stops the translation
        // import steps below.
        boolean FOpenX = true;

        // The first Open or Save loads the four directories saved by Quit; after that the
        // in-memory ones are kept.
        if (set_path == false) {
            FileR_Solve.ReadData();
            Solve_file_dir = FileR_Solve.getSolverDIR();
            Complex_file_dir = FileR_Solve.getComplexDIR();
            Matrix_file_dir = FileR_Solve.getMatrixDIR();
            Translation_file_dir = FileR_Solve.getTransDIR();
            set_path = true;
        }
        //ディレクトリー    
        JFileChooser chooserOpen = new JFileChooser();
        chooserOpen.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        // Translation uses its own directory; for other tabs FileNameS keeps its previous value.
        if (Tab.equals("Solver")) {
            FileNameS = Solve_file_dir;
        }
        if (Tab.equals("Complex")) {
            FileNameS = Complex_file_dir;
        }
        if (Tab.equals("Matrix")) {
            FileNameS = Matrix_file_dir;
        }
        if (Tab.equals("Translation")) {
            FileNameS = Translation_file_dir;
        }

        boolean TransCheck = true;
        // With the index mark still at "Index" no dialog is shown, filename stays empty and the
        // Translation branch below reports the missing mark.
        if (("Index".equals(TrT.GetIndex())) && (Tab.equals("Translation"))) {
            TransCheck = false;
        }

        if (TransCheck) {
            chooserOpen.setCurrentDirectory(new File(FileNameS));
            chooserOpen.showOpenDialog(this);//ファイル選択ダイアログの表示  
            // If nothing is selected, getSelectedFile is null and the name comes back null, so the
            // equals(null) calls below throw and the catches mark the open as skipped.
            filename = chooserOpen.getName(chooserOpen.getSelectedFile());//ファイルサーチ 

        }
        if (Tab.equals("Solver")) {
            try {
                // equals(null) is false for any non-null name, so this test only serves to throw
                // when the name is null.
                if (filename.equals(null) != true) {
                    dir_and_filename = chooserOpen.getSelectedFile().getPath();
                    tempdir = chooserOpen.getDescription(chooserOpen.getCurrentDirectory());
                    // ReadData returns either the file text or one of the status strings "File Not
                    // Found" or "Can Not Open"; each test below calls it again on the same path.
                    if (FileR_Solve.ReadData(dir_and_filename).equals("File Not Found")) {
                        // On error the status text is shown in the solver panel's file-name label.
                        ST.set_jLFName_(FileR_Solve.ReadData(dir_and_filename));
                        JOptionPane.showMessageDialog(this, "Error\n File Not Found", "Solver", JOptionPane.ERROR_MESSAGE);
                    }
                    if (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open")) {
                        ST.set_jLFName_(FileR_Solve.ReadData(dir_and_filename));
                        JOptionPane.showMessageDialog(this, "Error\n Can Not Open", "Solver", JOptionPane.ERROR_MESSAGE);
                    }
                    if ((FileR_Solve.ReadData(dir_and_filename).equals("File Not Found") != true) && (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open") != true)) {
                        ST.set_jTextArea_Solve_(FileR_Solve.ReadData(dir_and_filename));//テキストエリアにデータ表示  
                        ST.set_jLFName_(filename);
                        // Keeps everything before the file name as the folder: for
                        // "/work/data/a.txt" and "a.txt" this gives "/work/data/".
                        Solve_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                    }
                }
            } catch (java.lang.NullPointerException ex) {
                FOpenX = false;
            }
        }
        if (Tab.equals("Complex")) {
            try {
                if (filename.equals(null) != true) {
                    dir_and_filename = chooserOpen.getSelectedFile().getPath();
                    tempdir = chooserOpen.getDescription(chooserOpen.getCurrentDirectory());
                    if (FileR_Solve.ReadData(dir_and_filename).equals("File Not Found")) {
                        JOptionPane.showMessageDialog(this, "Error\n File Not Found", "Complex", JOptionPane.ERROR_MESSAGE);
                    }
                    if (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open")) {
                        JOptionPane.showMessageDialog(this, "Error\n Can Not Open", "Complex", JOptionPane.ERROR_MESSAGE);
                    }
                    if ((FileR_Solve.ReadData(dir_and_filename).equals("File Not Found") != true) && (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open") != true)) {
                        // fromFile returns false when the text is not in the complex panel's
                        // format, and then the directory is not updated.
                        if (CoT.fromFile(FileR_Solve.ReadData(dir_and_filename))) {
                            Complex_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                        } else {
                            JOptionPane.showMessageDialog(this, "Error\n Format Error", "Complex", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (java.lang.NullPointerException ex) {
                FOpenX = false;
            }
        }
        if (Tab.equals("Matrix")) {
            try {
                if (filename.equals(null) != true) {
                    dir_and_filename = chooserOpen.getSelectedFile().getPath();
                    tempdir = chooserOpen.getDescription(chooserOpen.getCurrentDirectory());
                    if (FileR_Solve.ReadData(dir_and_filename).equals("File Not Found")) {
                        JOptionPane.showMessageDialog(this, "Error\n File Not Found", "Matrix", JOptionPane.ERROR_MESSAGE);
                    }
                    if (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open")) {
                        JOptionPane.showMessageDialog(this, "Error\n Can Not Open", "Matrix", JOptionPane.ERROR_MESSAGE);
                    }
                    if ((FileR_Solve.ReadData(dir_and_filename).equals("File Not Found") != true) && (FileR_Solve.ReadData(dir_and_filename).equals("Can Not Open") != true)) {
                        // Same flow as Complex, but the matrix panel parses the text.
                        if (MaT.fromFile(FileR_Solve.ReadData(dir_and_filename))) {
                            Matrix_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                        } else {
                            JOptionPane.showMessageDialog(this, "Error\n Format Error", "Matrix", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            } catch (java.lang.NullPointerException ex) {
                FOpenX = false;
            }
        }

        // Translation import: clears the panel, the plot and the read flag first, so that a failed
        // import leaves no half of the previous file, then reads the file with the chosen index
        // mark and copies the results into both panels.
        if (Tab.equals("Translation")) {//インポートの処理                
            TrT.resetIndexFlag();
            TpT.ClearG();
            TpT.setReset();//プロット部分のデータの消去
            //繰り返し使用用、現時点では初期化も兼ねる
            TrT.setClear();
            TransFCheck.resetFileRead_OK();
            String IndexTpm = "";
            if (("Index".equals(TrT.GetIndex()))) {
                JOptionPane.showMessageDialog(this, "Error\n Select Index Mark.", "Translation", JOptionPane.ERROR_MESSAGE);
            } else {
                boolean FSTcheck = true;

                try {
                    // An empty block: the call only throws for a null name, and the catch then
                    // skips the read below.
                    if (filename.equals(null) != true) {
                    }
                } catch (java.lang.NullPointerException ex) {
                    FOpenX = false;
                }

                if (FOpenX) {
                    try {
                        dir_and_filename = chooserOpen.getSelectedFile().getPath();
                        tempdir = chooserOpen.getDescription(chooserOpen.getCurrentDirectory());
                        // ReadData returns "OK" on success, one of three known error strings, an
                        // empty string, or another message, and each is handled below.
                        IndexTpm = TransFCheck.ReadData(dir_and_filename, TrT.GetIndex());
                    } catch (java.lang.NullPointerException ex) {
                        FOpenX = false;
                    }
                }
                if (FOpenX == true) {
                    if (IndexTpm.equals("File Not Found")) {
                        FSTcheck = false;
                        JOptionPane.showMessageDialog(this, "Error\n File Not Found", "Translation", JOptionPane.ERROR_MESSAGE);
                    }
                    if (IndexTpm.equals("Can Not Open")) {
                        FSTcheck = false;
                        JOptionPane.showMessageDialog(this, "Error\n Can Not Open", "Translation", JOptionPane.ERROR_MESSAGE);
                    }
                    // The read refuses files over its line limit and reports it with this exact
                    // text, which the test must match.
                    if (IndexTpm.equals("Out of Memory.  Lines < 21000")) {
                        FSTcheck = false;
                        JOptionPane.showMessageDialog(this, "Error\n Out of Memory.  Lines < 21000", "Translation", JOptionPane.ERROR_MESSAGE);
                    }

                    if (IndexTpm.equals("OK")) {
                        //ファイル名用でファイルフォーマットチェックする
                        if (TrT.setInputFileName(filename)) {
                            // Setting the index flag is what lets Translation and Trans Plot later
                            // use this read.
                            TrT.setIndexFlag();
                            TrT.setOK();

                            TrT.setGMKHz(TransFCheck.getGMKHz());

                            TrT.setSZYHF(TransFCheck.getSZYHF());
                            TrT.setRIMA(TransFCheck.getRIMA());

                            // Sets the plot axis to run over the unit data from index 0 to
                            // length-1 (201 values give 0 to 200) in the file's frequency unit.
                            TpT.setInit(0, TransFCheck.getUnitDataLength() - 1, 1, 0, TransFCheck.getGMKHz());

                            // The file has 0 to 3 sweep parameters, and each count fills that many
                            // value lists and names; other counts leave the panel without
                            // parameters.
                            switch (TransFCheck.getNumberOfParam()) {
                                case 0://パラメータ無し
                                    TrT.setParamName();
                                    break;
                                case 1:
                                    TrT.setVars1(TransFCheck.getVAR1s());
                                    TrT.setParamName(TransFCheck.getNameOfParam1());
                                    break;
                                case 2:
                                    TrT.setVars1(TransFCheck.getVAR1s());
                                    TrT.setVars2(TransFCheck.getVAR2s());
                                    TrT.setParamName(TransFCheck.getNameOfParam1(), TransFCheck.getNameOfParam2());
                                    break;
                                case 3:
                                    TrT.setVars1(TransFCheck.getVAR1s());
                                    TrT.setVars2(TransFCheck.getVAR2s());
                                    TrT.setVars3(TransFCheck.getVAR3s());
                                    TrT.setParamName(TransFCheck.getNameOfParam1(), TransFCheck.getNameOfParam2(), TransFCheck.getNameOfParam3());
                                    break;
                                default:
                                    break;
                            }
                            // Makes the next Trans Plot visit rebuild the plot from this file.
                            TransPTabPan = true;
                            Translation_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                        } else {
                            JOptionPane.showMessageDialog(this, "Error\n File Name '*.*' ", "Translation", JOptionPane.ERROR_MESSAGE);
                        }
                    } else {
                        // FSTcheck is still true only when the status was none of the three known
                        // errors, so the panels are cleared again for a format failure.
                        if (FSTcheck) {
                            // An empty status means the index mark or the data layout did not
                            // match.
                            if (IndexTpm.equals("")) {
                                TrT.setClear();
                                TrT.resetIndexFlag();
                                TpT.ClearG();
                                JOptionPane.showMessageDialog(this, "Error\n Index Mark or Data Format", "Translation", JOptionPane.ERROR_MESSAGE);
                            } else {
                                TrT.setClear();
                                TrT.resetIndexFlag();
                                TpT.ClearG();
                                JOptionPane.showMessageDialog(this, new StringBuffer().append("Error\n ").append(IndexTpm).toString(), "Translation", JOptionPane.ERROR_MESSAGE);
                            }
                        } else {
                            JOptionPane.showMessageDialog(this, new StringBuffer().append("Error\n ").append(IndexTpm).toString(), "Translation", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }
        }
    }//GEN-LAST:event_jMOpen_ActionPerformed

    /**
     * Saves the current tab's content: Solver text as it stands, or the text produced by the
     * Complex or Matrix panel. Only the tabs with Save enabled (Solver, Complex, Matrix) reach a
     * write.
     */
    private void jMSave_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMSave_ActionPerformed
        String TransMSG = "";

        // Same one-time directory load as in Open, so whichever of the two runs first does it.
        if (set_path == false) {
            FileR_Solve.ReadData();
            Solve_file_dir = FileR_Solve.getSolverDIR();
            Complex_file_dir = FileR_Solve.getComplexDIR();
            Matrix_file_dir = FileR_Solve.getMatrixDIR();
            Translation_file_dir = FileR_Solve.getTransDIR();
            set_path = true;
        }
        //ディレクトリー    
        JFileChooser chooserSave = new JFileChooser();
        chooserSave.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);//ファイル・ディレクトリ選択  
        if (Tab.equals("Solver")) {
            FileNameS = Solve_file_dir;
        }
        if (Tab.equals("Complex")) {
            FileNameS = Complex_file_dir;
        }
        if (Tab.equals("Matrix")) {
            FileNameS = Matrix_file_dir;
        }
        chooserSave.setCurrentDirectory(new File(FileNameS));
        chooserSave.showSaveDialog(this);//ファイル選択ダイアログの表示   
        // A cancelled dialog gives a null name; the equals below then throws and the empty catch
        // ends the save with no message.
        String filename = chooserSave.getName(chooserSave.getSelectedFile());//ファイルサーチ   
        try {
            if (filename.equals(null) != true) {
                //テキスト書込段階                
                String dir_and_filename = chooserSave.getSelectedFile().getPath();
                // The current folder's display name is passed together with the full path;
                // FileWrite returns "OK" on success.
                String Dirname = chooserSave.getName(chooserSave.getCurrentDirectory());
                //ファイル書き込み  
                if (Tab.equals("Solver")) {
                    if (FileW_Solve.FileWrite(Dirname, dir_and_filename, ST.get_jTextArea_Solve_()).equals("OK")) {
                        ST.set_jLFName_(filename);
                        // After a successful write the folder becomes the next start directory,
                        // cut from the path as in Open.
                        Solve_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                    } else {
                        JOptionPane.showMessageDialog(this, "Error\n Write Error", "Solver", JOptionPane.ERROR_MESSAGE);
                    }
                }
                if (Tab.equals("Complex")) {
                    if (FileW_Solve.FileWrite(Dirname, dir_and_filename, CoT.toFile()).equals("OK")) {
                        Complex_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                    } else {
                        JOptionPane.showMessageDialog(this, "Error\n Write Error", "Complex", JOptionPane.ERROR_MESSAGE);
                    }
                }
                if (Tab.equals("Matrix")) {
                    if (FileW_Solve.FileWrite(Dirname, dir_and_filename, MaT.toFile()).equals("OK")) {
                        Matrix_file_dir = dir_and_filename.substring(0, dir_and_filename.lastIndexOf(filename));
                    } else {
                        JOptionPane.showMessageDialog(this, "Error\n Write Error", "Matrix", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        } catch (java.lang.NullPointerException ex) {
        }
    }//GEN-LAST:event_jMSave_ActionPerformed

    /**
     * Shows the licence ID and user name; the expiry is shown only while the user name still has
     * its default value, which is the case when no licence was stored or entered.
     */
    private void jMLicenseView_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMLicenseView_ActionPerformed
        String SED = "";
        SED = new StringBuffer().append(G_Calendar_ED.get(G_Calendar_ED.YEAR)).append(" / ").append(G_Calendar_ED.get(G_Calendar_ED.MONTH) + 1).append(" / ").append(G_Calendar_ED.get(G_Calendar_ED.DATE)).toString();
        if (StringUNM.equals("XXXXX.XXXXX")) {
            JOptionPane.showMessageDialog(this, new StringBuffer().append("License ID : ").append(StringLID).append(" . \n").append("User Name : ").append(StringUNM).append(" . \n").append("Expire Date : ").append(SED).append(" . \n").toString(), "License View", JOptionPane.INFORMATION_MESSAGE);
        } else {
            JOptionPane.showMessageDialog(this, new StringBuffer().append("License ID : ").append(StringLID).append(" . \n").append("User Name : ").append(StringUNM).append(" . \n").toString(), "License View", JOptionPane.INFORMATION_MESSAGE);
        }
    }//GEN-LAST:event_jMLicenseView_ActionPerformed

    /**
     * Lets the user enter a licence from the menu at any time; the check matches the start-up one,
     * but a wrong key or failed write only shows an error instead of ending the program.
     */
    private void jMLicenseSet_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMLicenseSet_ActionPerformed
        String Str1m = "";
        String Str2m = "";
        String Str3m = "";
        String Str4m = "";
        Str1m = "XXXXX.XXXXX";
        Str2m = "XXXXXXXXXX";
        Str3m = "XXXX.XXXX.XXXX.XXXX.XXXX";
        try {//ライセンス発行チェック
            // Unlike the start-up prompt this one shows only the question, not the product text.
            Str1m = JOptionPane.showInputDialog(this, "User Name ?");
            if ("XXXXX.XXXXX".equals(Str1m) != true) {
                Str2m = JOptionPane.showInputDialog(this, "User ID ?");
            }
            if ("XXXXXXXXXX".equals(Str2m) != true) {
                Str3m = JOptionPane.showInputDialog(this, "License Number ?");
            }
        } catch (java.lang.NullPointerException ee) {
            Str1m = "XXXXX.XXXXX";
            Str2m = "XXXXXXXXXX";
            Str3m = "XXXX.XXXX.XXXX.XXXX.XXXX";
        }
        // The name and ID are joined with one space before the check, exactly as in
        // JudgeLicenseAgree and main, or a valid key would not match.
        Str4m = new StringBuffer().append(Str1m).append(" ").append(Str2m).toString();//このポイントがほかのUserName UserIDとの違う。このスペース
        if (LIC.inputName(Str4m).equals(Str3m)) {
            StringUNM = Str1m;
            StringUID = Str2m;
            StringLID = Str3m;
            // After a valid entry the item is greyed, so a licence is set at most once per run.
            this.jMLicenseSet_.setEnabled(false);
            // Write failure is reported but the licence stays active for this session.
            if (BdatFIO.WriteBdat(StringUNM, StringUID, StringLID, StringUNM).equals("OK") != true) {
                JOptionPane.showMessageDialog(this, "Error\n Write Error", "License Set", JOptionPane.ERROR_MESSAGE);
            }
        } else {
            JOptionPane.showMessageDialog(this, "Error\n Undefined", "License Set", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_jMLicenseSet_ActionPerformed

    private void jMAbout_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMAbout_ActionPerformed
        JOptionPane.showMessageDialog(this, new StringBuffer().append(SoftName).append("\n").append("Version ").append(StringVersion).append("\n").append("Build ").append(StringBuildVersion).append("\n").append(CopyRight).append(" by ").append(CoLTD_N).append("\n").append("URL : ").append(CoLTD_URL).append("\n").append("Mail : ").append(CoLTD_MAIL).toString(), "About", JOptionPane.INFORMATION_MESSAGE);
    }//GEN-LAST:event_jMAbout_ActionPerformed

    /** タブ切替時のメニュー設定とデータ受け渡し */
    final void jTPSETAB_MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTPSETAB_MousePressed
        // Reads the name given with setName in initComponents; each if below compares against one
        // of those names.
        Tab = jTPSETAB_.getSelectedComponent().getName();
        if (Tab.equals("Basic")) {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(false);
        }
        if (Tab.equals("Science")) {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(false);
        }
        if (Tab.equals("Solver")) {
            jMOpen_.setEnabled(true);
            jMSave_.setEnabled(true);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(false);
        }
        if (Tab.equals("Complex")) {
            jMOpen_.setEnabled(true);
            jMSave_.setEnabled(true);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(false);
            // Entering the Complex tab resets the complex plot, and the Complex Plot tab fills it
            // again from the complex panel.
            CpT.ReSet();
        }
        if (Tab.equals("Matrix")) {//インポートできる
            jMOpen_.setEnabled(true);
            jMSave_.setEnabled(true);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(false);
            MpT.ReSet();
            // getBT_A is true when the trans plot holds values to pass on; they are loaded into
            // the matrix panel once and the flag is cleared so they are not loaded twice.
            if (TpT.getBT_A()) {
                MaT.fromTrans(TpT.getSpara());
                TpT.resetBT_A();
            }
            // Marks that the matrix data may have changed, so the next Matrix Plot visit copies it
            // again.
            TabChecMatrix = true;
        }
        if (Tab.equals("Translation")) {//エクスポートできる
            jMOpen_.setEnabled(true);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(true);
            jMPrint_.setEnabled(false);
            TransPTabPan = true;
        }
        if (Tab.equals("Complex Plot")) {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(true);
            // SetDataS prepares the complex panel's values first, then the three point pairs A, B
            // and C are copied into the plot.
            CoT.SetDataS();
            CpT.Set(CoT.GetDataAx(), CoT.GetDataAy(), CoT.GetDataBx(), CoT.GetDataBy(), CoT.GetDataCx(), CoT.GetDataCy());
        }
        if (Tab.equals("Matrix Plot")) {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(true);
            // A pending transfer from the trans plot is loaded into the matrix panel and plotted
            // at once, even without a visit to the Matrix tab.
            if (TpT.getBT_A()) {
                MaT.fromTrans(TpT.getSpara());
                MpT.ReSet();
                TpT.resetBT_A();

                MaT.SetDataS();
                // Passes the real and imaginary parts of all four entries of matrices A, B and M,
                // plus the panel's flag.
                MpT.SetData(MaT.Get_A11r(), MaT.Get_A11i(), MaT.Get_A12r(), MaT.Get_A12i(), MaT.Get_A21r(), MaT.Get_A21i(), MaT.Get_A22r(), MaT.Get_A22i(),
                        MaT.Get_B11r(), MaT.Get_B11i(), MaT.Get_B12r(), MaT.Get_B12i(), MaT.Get_B21r(), MaT.Get_B21i(), MaT.Get_B22r(), MaT.Get_B22i(),
                        MaT.Get_M11r(), MaT.Get_M11i(), MaT.Get_M12r(), MaT.Get_M12i(), MaT.Get_M21r(), MaT.Get_M21i(), MaT.Get_M22r(), MaT.Get_M22i(), MaT.Get_MFLAG());
            }
            // Also copies the matrix panel on the first visit or after a Matrix tab visit; when
            // both conditions hold the plot is set twice with the same data.
            if (TabChecMatrix) {
                MpT.ReSet();
                MaT.SetDataS();
                MpT.SetData(MaT.Get_A11r(), MaT.Get_A11i(), MaT.Get_A12r(), MaT.Get_A12i(), MaT.Get_A21r(), MaT.Get_A21i(), MaT.Get_A22r(), MaT.Get_A22i(),
                        MaT.Get_B11r(), MaT.Get_B11i(), MaT.Get_B12r(), MaT.Get_B12i(), MaT.Get_B21r(), MaT.Get_B21i(), MaT.Get_B22r(), MaT.Get_B22i(),
                        MaT.Get_M11r(), MaT.Get_M11i(), MaT.Get_M12r(), MaT.Get_M12i(), MaT.Get_M21r(), MaT.Get_M21i(), MaT.Get_M22r(), MaT.Get_M22i(), MaT.Get_MFLAG());
            }
            // Later clicks on Matrix Plot without visiting Matrix do not copy again.
            TabChecMatrix = false;
        }
        if (Tab.equals("Trans Plot")) {
            jMOpen_.setEnabled(false);
            jMSave_.setEnabled(false);
            jMTrans_.setEnabled(false);
            jMPrint_.setEnabled(true);

            // The plot is rebuilt only after a Translation tab visit or an import; otherwise the
            // previous plot stays.
            if (TransPTabPan) {
                if (TransFCheck.getFileRead_OK()) {
                    //ファイルリード終了し、データが格納されている段階でデータを分析しデータを抽出
                    TransFCheck.SelectOfData(TransFCheck.getNumberOfParam(), TrT.getTempNum());

                    TpT.setSelectedData(TransFCheck.getPlotUnitData());

                }
                if (TrT.getSlider()) {
                    TpT.setSlider();
                }
                // Without a valid import the plot is cleared instead of drawn.
                if (TrT.getIndexFlag()) {
                    TpT.PlotG();
                } else {
                    TpT.ClearG();
                }
                // A slider value reported as "0.0" is treated as no matching data: the plot is
                // cleared, its axis reset to the full data range, and an error shown.
                if (TpT.getSliderDouble().equals("0.0")) {
                    TpT.ClearG();
                    TpT.setInitA(0, TransFCheck.getUnitDataLength() - 1, 1, 0, TransFCheck.getGMKHz());
                    JOptionPane.showMessageDialog(this, "Error\n Not Found", "Trans Plot", JOptionPane.ERROR_MESSAGE);
                }
                // Cleared so that clicking Trans Plot again does not repeat the extraction.
                TransPTabPan = false;
            }
        }
    }//GEN-LAST:event_jTPSETAB_MousePressed

    /**
     * Saves the four remembered directories, one per line in the order Solver, Complex, Matrix,
     * Translation, which is the order FileReaderSolve hands them back; the write result is not
     * checked before exiting.
     */
    private void jMQuit_ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMQuit_ActionPerformed
        String Exit00 = "";
        Exit00 = FileW_Solve.FileWrite(new StringBuffer().append(Solve_file_dir).append("\n").append(Complex_file_dir).append("\n").append(Matrix_file_dir).append("\n").append(Translation_file_dir).append("\n").toString());
        System.exit(0);
    }//GEN-LAST:event_jMQuit_ActionPerformed

    /** Exit the Application */
    final void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
        // Ends the program with no save step, unlike Quit.
        System.exit(0);
    }//GEN-LAST:event_exitForm

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Reads the stored licence, decides the static licence fields before any frame exists, and
        // then opens the window; JudgeLicenseAgree reads these statics during construction, so
        // they must be set first.
        String StringUNM_fst = "";
        String StringUID_fst = "";
        String StringLID_fst = "";
        String StringPth_fst = "";
        String StringSSG = "";
        String ini_String_check = "";

        boolean ini_test = false;
        boolean ini_testOK = false;

        Fbdat BdatFIO_fst = new Fbdat();
        LChekMaker LCM_fst = new LChekMaker();
        //////////////////////////////////////////////////////////////////
        StringUNM_fst = "";
        StringUID_fst = "";
        StringLID_fst = "";
        StringPth_fst = "";
        StringSSG = "";

        // When the stored data cannot be read, all values stay empty strings and the checks below
        // run on them.
        if (BdatFIO_fst.ReadBdat().equals("OK")) {
            StringUNM_fst = BdatFIO_fst.getUNM();
            StringUID_fst = BdatFIO_fst.getUID();
            StringLID_fst = BdatFIO_fst.getLID();
            StringPth_fst = BdatFIO_fst.getPth();
            // buildPath gives the value that is compared with the stored one below to decide
            // whether the licence record matches this install.
            StringSSG = BdatFIO_fst.buildPath();
        }

        // A stored licence is valid when its number equals the code made from "name id", the same
        // rule as the interactive checks.
        if (StringLID_fst.equals(LCM_fst.inputName(new StringBuffer().append(StringUNM_fst).append(" ").append(StringUID_fst).toString()))) {
            // Valid key but a different path value: after expiry the copy runs unlicensed; before
            // expiry the stored values are replaced by the defaults.
            if (StringSSG.equals(StringPth_fst) != true) {
                if (G_Calendar_TD.after(G_Calendar_ED) == true) {
                    ComplexMathCalcNorreTra_License = false;
                } else {
                    StringLID_fst = "XXXX.XXXX.XXXX.XXXX.XXXX";
                    StringUNM_fst = "XXXXX.XXXXX";
                    StringUID_fst = "XXXXXXXXXX";
                }
            } else {
                ComplexMathCalcNorreTra_UNM = StringUNM_fst;
                ComplexMathCalcNorreTra_LID = StringLID_fst;
                ComplexMathCalcNorreTra_UID = StringUID_fst;
                ComplexMathCalcNorreTra_Pth = StringPth_fst;
                ComplexMathCalcNorreTra_SSG = StringSSG;
                // Only a valid key with a matching path sets the licence flag true; every other
                // path leaves it false, its initial value.
                ComplexMathCalcNorreTra_License = true;
            }
        } else {
            if (G_Calendar_TD.after(G_Calendar_ED) == true) {
                ComplexMathCalcNorreTra_License = false;
            }
        }
        // The statics are assigned again in all cases, so an unlicensed run carries the read or
        // reset values into License View.
        ComplexMathCalcNorreTra_UNM = StringUNM_fst;
        ComplexMathCalcNorreTra_LID = StringLID_fst;
        ComplexMathCalcNorreTra_UID = StringUID_fst;
        ComplexMathCalcNorreTra_Pth = StringPth_fst;
        ComplexMathCalcNorreTra_SSG = StringSSG;
        // The constructor runs initComponents and with it JudgeLicenseAgree, which may end the
        // program before the frame is shown.
        new MWECalcr().show();
    }
    /////////////////////////////////////////////////////////////////////////////////
    //                                                                                                                 License
    /////////////////////////////////////////////////////////////////////////////////
    private String IniFileName = "NorreTra.ini";
    private String IniDirName = ".";
    /**
     * Default licence values; License View compares StringUNM with its default to decide whether
     * to show the expiry.
     */
    private String StringLID = "XXXX.XXXX.XXXX.XXXX.XXXX";
    private String StringUNM = "XXXXX.XXXXX";
    private String StringUID = "XXXXXXXXXX";
    private String StringPth = ".";
    /**
     * Static so main can set them before the frame exists; JudgeLicenseAgree copies them into the
     * instance fields when the licence is valid.
     */
    private static String ComplexMathCalcNorreTra_LID = "";
    private static String ComplexMathCalcNorreTra_UNM = "";
    private static String ComplexMathCalcNorreTra_UID = "";
    private static String ComplexMathCalcNorreTra_Pth = "";
    private static String ComplexMathCalcNorreTra_SSG = "";
    /**
     * Stays false unless main finds a valid key with a matching path.
     */
    private static boolean ComplexMathCalcNorreTra_License = false;
    //////////////////////////////////////////////////////////////////////////////////////////////
    private String SoftName = "Micro Wave Engineering Calculator.";
    private String StringVersion = "Version 2.0.5";
    private String StringBuildVersion = "BLD2005.11.12";
    private String CopyRight = "Copyright(c)2001-2005";
    private String CoLTD_N = " Sample Author.";
    private String CoLTD_URL = "http://www.calc-author.example/";
    private String CoLTD_MAIL = "info@calc-author.example";
    /**
     * Passed to every doPrint call along with the header text.
     */
    private boolean PrintLicenseON = true;
    //////////////////////////////////////////////////////////////////////////////////////////////
    //                                                                                                       License 日にち情報
    static GregorianCalendar G_Calendar_TD = new GregorianCalendar();//カレンダーをつかい現在時刻を求める
    /**
     * The expiry is compared with the launch time by after(); the month argument is zero-based,
     * which is why both displays add 1.
     */
    static GregorianCalendar G_Calendar_ED = new GregorianCalendar(2006, 11, 31);//ライセンス期限
    //////////////////////////////////////////////////////////////////////////////////////////////    
    private javax.swing.JMenuItem jMOpen_;
    private javax.swing.JPanel jPSolver_;
    private javax.swing.JMenuItem jMAbout_;
    private javax.swing.JPanel jMatrix_;
    private javax.swing.JMenuItem jMLicenseView_;
    private javax.swing.JPanel jTransPlot_;
    private javax.swing.JPanel jMatrixPlot_;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenuItem jMHelp_;
    private javax.swing.JMenuItem jMLicenseSet_;
    private javax.swing.JMenuItem jMPrint_;
    private javax.swing.JPanel jPBasic_;
    private javax.swing.JPanel jComplexPlot_;
    private javax.swing.JMenu jMenu4;
    private javax.swing.JMenuItem jMQuit_;
    private javax.swing.JPanel jPScience_;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenuItem jMSave_;
    private javax.swing.JPanel jComplex_;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JTabbedPane jTPSETAB_;
    private javax.swing.JMenuItem jMTrans_;
    private javax.swing.JPanel jTranslation_;
    private javax.swing.JMenuBar jMenuBar1;
    // End of variables declaration//GEN-END:variables

}
