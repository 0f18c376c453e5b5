/*
 * Builds a Swing panel where a formula is typed, its parameters are listed in a two-column table,
 * and the selected parameter is calculated from the numbers entered in the table. Evaluation
 * passes the text to a FunctionCheck_Solve_A and shows its status. On success it fills one row per
 * parameter with "0.0" and enables Solve. Solve copies each Number cell into that checker: it
 * resets a single blank or unparsable value to 0.0, and stops on a second one or on an
 * out-of-range value. It then asks the checker to calculate the selected row and writes the
 * formatted answer there. A mouse press in the text area, Clear, and set_jTextArea_Solve_ each
 * empty the table and disable Solve, so Evaluation must run again before Solve.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

public class SolverTab extends JPanel
{
    
    /**
     * Holds the parsed formula and the parameter values between Evaluation and Solve, so both
     * handlers must use this same instance.
     */
    private FunctionCheck_Solve_A SolveCheck = new FunctionCheck_Solve_A();
    /**
     * Turns a numeric answer into text; Solver_Answer_NumberOfFormat is passed as its second
     * argument.
     */
    public FormaterClass FormaterS = new FormaterClass();
    

    /**
     * Xsize and Ysize become the preferred size set in initComponents, so they must be stored
     * before that call.
     */
    SolverTab(int Xsize, int Ysize) 
    {
        /**
         * Constructor
         */
        Xz = Xsize;
        Yz = Ysize;
        
        initComponents();
    }

    private void initComponents() 
    {
        /**
         * Initialisation
         */
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();
        jPanel4 = new JPanel();
        jPanel5 = new JPanel();
        jPanel6 = new JPanel();
        jPanel8 = new JPanel();
        jLabel1 = new JLabel();
        jLFName_ = new JLabel();
        jPanel10 = new JPanel();
        jScrollPane3 = new JScrollPane();
        jTextArea_Solve_ = new JTextArea();
        jPanel7 = new JPanel();
        jPanel11 = new JPanel();
        jLStatus_ = new JLabel();
        jBClear_ = new JButton();
        jBEvaluation_ = new JButton();
        jBSolve_ = new JButton();
        jPanel12 = new JPanel();
        jScrollPane5 = new JScrollPane();
        jTable1 = new JTable();

        // The four edge panels are empty and only pad the central area.
        setLayout(new BorderLayout());

        setPreferredSize(new Dimension(Xz, Yz));
        add(jPanel1, BorderLayout.NORTH);

        add(jPanel2, BorderLayout.SOUTH);

        add(jPanel3, BorderLayout.EAST);

        add(jPanel4, BorderLayout.WEST);

        // jPanel5 stacks two halves vertically: the formula editor on top, and the parameter table
        // with its controls below.
        jPanel5.setLayout(new GridLayout(2, 0));

        jPanel6.setLayout(new BorderLayout());

        jPanel6.setBorder(new EtchedBorder());
        jPanel8.setLayout(new GridLayout(1, 2));

        jPanel8.setBorder(new EtchedBorder());
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("File Name    : ");
        jPanel8.add(jLabel1);

        jPanel8.add(jLFName_);

        jPanel6.add(jPanel8, BorderLayout.NORTH);

        jPanel10.setLayout(new GridLayout(1, 0));

        jScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        jScrollPane3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        // A mouse press in the formula area discards any table built from the previous text.
        jTextArea_Solve_.addMouseListener(new MouseAdapter() 
        {
            public void mousePressed(MouseEvent evt) 
            {
                jTextArea_Solve_MousePressed(evt);
            }
        });

        jScrollPane3.setViewportView(jTextArea_Solve_);

        jPanel10.add(jScrollPane3);

        jPanel6.add(jPanel10, BorderLayout.CENTER);

        jPanel5.add(jPanel6);

        jPanel7.setLayout(new BorderLayout());

        jPanel7.setBorder(new EtchedBorder());
        jPanel11.setLayout(new GridLayout(4, 0));

        jPanel11.setBorder(new EtchedBorder());
        jLStatus_.setForeground(Color.red);
        jLStatus_.setHorizontalAlignment(SwingConstants.CENTER);
        jLStatus_.setBorder(new EtchedBorder());
        jPanel11.add(jLStatus_);

        jBClear_.setForeground(Color.red);
        jBClear_.setText("Clear");
        jBClear_.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                jBClear_ActionPerformed(evt);
            }
        });

        jPanel11.add(jBClear_);

        jBEvaluation_.setText("Evaluation");
        jBEvaluation_.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                jBEvaluation_ActionPerformed(evt);
            }
        });

        jPanel11.add(jBEvaluation_);

        jBSolve_.setText("Solve");
        // Solve stays disabled until Evaluation has built the parameter rows that it reads.
        jBSolve_.setEnabled(false);
        jBSolve_.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent evt) 
            {
                jBSolve_ActionPerformed(evt);
            }
        });

        jPanel11.add(jBSolve_);

        jPanel7.add(jPanel11, BorderLayout.EAST);

        jPanel12.setLayout(new GridLayout(1, 0));

        jScrollPane5.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollPane5.setName("");  // NOI18N
        // The initial table has no rows and neither column is editable. Evaluation later replaces
        // this model with one whose Number column is editable.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] 
        {

            },
            new String[] 
            {
                "Parameter", "Number"
            }
        )
            {
                boolean[] canEdit = new boolean[]
                {
                    false, false
                };

                public boolean isCellEditable(int rowIndex, int columnIndex) 
                {
                    return canEdit[columnIndex];
                }
            });
        jScrollPane5.setViewportView(jTable1);

        jPanel12.add(jScrollPane5);

        jPanel7.add(jPanel12, BorderLayout.CENTER);

        jPanel5.add(jPanel7);

        add(jPanel5, BorderLayout.CENTER);

    }

    final void jTextArea_Solve_MousePressed(MouseEvent evt) 
    {
        jBSolve_.setEnabled(false);
        Solve_RowCount = 0;
        // Evaluation builds its rows with Solve_ColumnCount columns. It is reset to 2
        // here and in every other reset path to match the two headers.
        Solve_ColumnCount = 2;
        jTable1.setModel(new DefaultTableModel(
            new Object [][] 
        {

            },
            new String[] 
            {
                "Parameter", "Number"
            }
        ));
        jLStatus_.setText("");
        jLFName_.setText("");
    }

    /**
     * Runs in three stages. It refreshes the Parameter column from SolveCheck, then copies each
     * Number cell into SolveCheck with validation, then calculates the selected parameter.
     */
    private void jBSolve_ActionPerformed(ActionEvent evt) 
    {
        // Commits a cell that is still being edited, so the typed text is read below instead of
        // the previous value.
        if (jTable1.isEditing())
        {
            jTable1.getCellEditor().stopCellEditing();
        }
        Solve_Row = 0;

        while(Solve_Row < Solve_RowCount)
        {
            jTable1.setValueAt(SolveCheck.getString(Solve_Row), Solve_Row, 0);
            Solve_Row++;
        }

        Solve_Row = 0;
        Solve_BadCells = 0;
        Solve_OK = true;
        
        // A Number cell whose text does not parse, or which holds no value at all, is reset to
        // "0.0" in both the table and SolveCheck and counted in Solve_BadCells. A second such cell
        // aborts the run.
        while(Solve_Row < Solve_RowCount)
        {
            Solve_CellOK = true;
            try
            {
                // The cast treats each cell as a String. An empty cell yields null, which
                // parseDouble rejects with a NullPointerException that is handled below.
                Solve_Number = Double.parseDouble((String)jTable1.getValueAt(Solve_Row, 1));
            }
            catch(NumberFormatException e)
            {
                Solve_BadCells++;
                Solve_CellOK = false;
                
                SolveCheck.setDouble(SolveCheck.getString(Solve_Row), "0.0");
                jTable1.setValueAt("0.0", Solve_Row, 1);
            }
            catch(NullPointerException e)
            {
                if (Solve_CellOK == true)
                {
                    Solve_BadCells++;
                    Solve_CellOK = false;
                
                    SolveCheck.setDouble(SolveCheck.getString(Solve_Row), "0.0");
                    jTable1.setValueAt("0.0", Solve_Row, 1);
                }
            }
            if (Solve_BadCells > 1)
            {
                Solve_OK = false;
            }
            if (Solve_BadCells > 1)
            {
                break;
            }
            if (Solve_CellOK == true)
            {
                if (Solve_OK == false)
                {
                    break;
                }
                // Values beyond ±1.0E99 and nonzero values inside ±1.0E-99 fail the run. For
                // example, 2.0E100 and 5.0E-100 both set Solve_OK to false, while 0.0 passes.
                if (Solve_Number > 1.0E99)
                {
                    Solve_OK = false;
                }
                else if (Solve_Number < -1.0E99)
                {
                    Solve_OK = false;
                }
                else if ((Solve_Number != 0.0) && (Solve_Number > -1.0E-99) && (Solve_Number < 1.0E-99))
                {
                    Solve_OK = false;
                }
                if (Solve_OK == true)
                {
                    // A valid value is stored as the text of the parsed double, so a cell holding
                    // "1e3" reaches SolveCheck as "1000.0" while the table still shows "1e3".
                    SolveCheck.setDouble(SolveCheck.getString(Solve_Row), String.valueOf(Solve_Number));
                }

            }
            if (Solve_OK == false)
            {
                break;
            }
            Solve_Row++;
        }

        // The status label shows the name of the selected parameter. getSelectedRow gives -1 when
        // no row is selected; an ArrayIndexOutOfBoundsException from that lookup is shown as
        // Error.
        if (Solve_OK == true)
        {
            try
            {
                jLStatus_.setText(SolveCheck.getString(jTable1.getSelectedRow()));
            }
            catch(ArrayIndexOutOfBoundsException e)
            {
                jLStatus_.setText("Error");
            }

            // The status text doubles as the error flag, so the answer is calculated only when the
            // lookup succeeded.
            if (jLStatus_.getText().equals("Error") == false)
            {
                
                try 
                {
                    // Calc's text result is parsed and reformatted with
                    // Solver_Answer_NumberOfFormat. If that text does not parse, Error is put in
                    // the selected Number cell instead.
                    jTable1.setValueAt(FormaterS.Set_String(Double.parseDouble(SolveCheck.Calc(SolveCheck.getString(jTable1.getSelectedRow()))), Solver_Answer_NumberOfFormat), jTable1.getSelectedRow(), 1);
                } catch (NumberFormatException ee) 
                {
                    jTable1.setValueAt("Error", jTable1.getSelectedRow(), 1);
                }
                
            }
        }
        else
        {
            // A failed check skips the calculation and reports Error. Values already copied into
            // SolveCheck during this run stay there.
            jLStatus_.setText("Error");
        }

    }

    private void jBEvaluation_ActionPerformed(ActionEvent evt) 
    {
        // Check_1st returns the status text, and Solve_Function is then replaced by the result of
        // getFunction.
        Solve_Function = jTextArea_Solve_.getText();
        jLStatus_.setText(SolveCheck.Check_1st(Solve_Function));
            Solve_Function = SolveCheck.getFunction();
        if (jLStatus_.getText().equals("Error") == false)
        {
            jLStatus_.setText("");

            // NumbersUnNounS gives the row count, and the loop below asks getString for each index
            // from 0 up to that count minus one.
            Solve_RowCount = SolveCheck.NumbersUnNounS();
            jTable1.setModel(new DefaultTableModel(
            new Object [Solve_RowCount][Solve_ColumnCount] ,
            new String[] 
            {
                "Parameter", "Number"
            }
            )
                {
                    // Only the Number column accepts edits; the names come from SolveCheck.
                    boolean[] canEdit = new boolean[]
                    {
                        false, true
                    };

                    public boolean isCellEditable(int rowIndex, int columnIndex) 
                    {
                        return canEdit[columnIndex];
                    }
                });

            Solve_Row = 0;
            while(Solve_Row < Solve_RowCount)
            {
                jTable1.setValueAt(SolveCheck.getString(Solve_Row), Solve_Row, 0);
                // Every number starts as "0.0", which parses and is in range, so an unedited table
                // passes the checks in Solve.
                jTable1.setValueAt("0.0", Solve_Row, 1);
                Solve_Row++;
            }
            jBSolve_.setEnabled(true);

        }
        else
        {
            // On Error the table is emptied and Solve is disabled, so the rows of an earlier
            // formula cannot be solved.
            jBSolve_.setEnabled(false);

            Solve_RowCount = 0;
            Solve_ColumnCount = 2;
            jTable1.setModel(new DefaultTableModel(
            new Object [][] 
            {
            },
            new String[] 
            {
                "Parameter", "Number"
            }
            ));

        }
    }

    /**
     * Resets the panel the same way as a mouse press in the text area, and also clears the formula
     * text.
     */
    private void jBClear_ActionPerformed(ActionEvent evt) 
    {
        jTextArea_Solve_.setText("");
        Solve_RowCount = 0;
        Solve_ColumnCount = 2;
        jTable1.setModel(new DefaultTableModel(
        new Object [][] 
        {

        },
        new String[] 
        {
            "Parameter", "Number"
        }
        ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }

    public String get_jLFName_()
    {
        String Ret_ = "";
        Ret_ = jLFName_.getText();
        return Ret_;
    }
    
    public String get_jLStatus_()
    {
        String Ret_ = "";
        Ret_ = jLStatus_.getText();
        return Ret_;
    }
    
    public String get_jTextArea_Solve_()
    {
        String Ret_ = "";
        Ret_ = jTextArea_Solve_.getText();
        return Ret_;
    }
    
    public void set_jLFName_(String S)
    {
        jLFName_.setText(S);
    }
    
    public void set_jLStatus_(String S)
    {
        jLStatus_.setText(S);
    }
    
    /**
     * Replacing the text resets the table, the status and the Solve button, and also clears the
     * file-name label. A caller that shows a file name must therefore call set_jLFName_ after this
     * method.
     */
    public void set_jTextArea_Solve_(String S)
    {
        jTextArea_Solve_.setText(S);
        Solve_RowCount = 0;
        Solve_ColumnCount = 2;
        jTable1.setModel(new DefaultTableModel(
        new Object [][] 
        {

        },
        new String[] 
        {
            "Parameter", "Number"
        }
        ));
        jLStatus_.setText("");
        jBSolve_.setEnabled(false);
        jLFName_.setText("");
    }
    
    /**
     * Sets the enabled state of Solve without touching the table.
     */
    public void set_jBSolve_(boolean s)
    {
        jBSolve_.setEnabled(s);
    }
    
    /**
     * Preferred panel width and height, taken from the constructor.
     */
    private int Xz = 0;
    private int Yz = 0;
    /**
     * During Solve, Solve_OK tracks the whole run and Solve_CellOK tracks the current cell.
     */
    private boolean Solve_OK = false;
    private boolean Solve_CellOK = false;
    /**
     * Counters shared by the handlers. Evaluation sets Solve_RowCount, Solve reads it, and each
     * reset path sets it to 0.
     */
    private int Solve_RowCount = 0, Solve_ColumnCount = 0, Solve_Row = 0, Solve_BadCells = 0;
    /**
     * Passed to FormaterS.Set_String with each answer.
     */
    private int Solver_Answer_NumberOfFormat = 8;
    private double Solve_Number = 0;
    private String Solve_Function = "";
    private JPanel jPanel4;
    private JLabel jLabel1;
    private JPanel jPanel3;
    private JPanel jPanel10;
    private JButton jBClear_;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JPanel jPanel11;
    private JLabel jLStatus_;
    private JPanel jPanel12;
    private JPanel jPanel8;
    private JLabel jLFName_;
    private JScrollPane jScrollPane5;
    private JPanel jPanel7;
    private JButton jBEvaluation_;
    private JPanel jPanel1;
    private JPanel jPanel6;
    private JButton jBSolve_;
    private JTextArea jTextArea_Solve_;
    private JScrollPane jScrollPane3;
    private JTable jTable1;

}
