/*
 * Builds a help viewer panel: a read-only address field on top, a column of ten topic buttons on
 * the left and an HTML pane in the centre, which starts on the help index. The constructor, each
 * button handler and re_set_URL write a fixed file path into the address field and then read that
 * text back as the page to load, so the field both shows and drives the location. A load that
 * throws IOException is tried once more with the same path, and if that also fails the field gets
 * " >>>> Not Found" appended. Links clicked inside a page are followed by a listener that loads
 * the link target and shows its path in the field.
 */
package norretra;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * 	HTML ヘルプ
 */

public class EditorPaneFramePSEC extends JPanel
{
	public EditorPaneFramePSEC()
	{
		// initComponents must run first, because it creates every field used below, including the
		// address field and the editor pane.
		initComponents();
		// The path begins with ./, so the Help folder is looked up relative to the directory the
		// program runs from.
		Help_URL_.setText("file:./Help/index.htm");
		Help_URL_.setEditable(false);
		jEditorPaneHTM_.setEditable(false);
		url_check_W=true;
		url_check_U=true;
		// A first failure only clears url_check_W. The block below then loads the same path a
		// second time, and a second IOException leaves the pane as it was and marks the field with
		// Not Found.
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
			Help_URL_.setText("file:./Help/index.htm");
			url_check_W = false;
		}
		if (!url_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
			url_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}

// Follows links only on ACTIVATED events, so ENTERED and EXITED events change nothing. Hurl_text_U
// is assigned only after setPage succeeds, so on failure the field shows the path kept from the
// last successful link, or just "file:./" before any link has loaded.
jEditorPaneHTM_.addHyperlinkListener(new HyperlinkListener()
{
	boolean Hurl_check_U = true;
	String  Hurl_text_U="";
    public void hyperlinkUpdate(HyperlinkEvent ee)
    {
        if (ee.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
            // Reset on every activation so that one failed link does not make later successful
            // ones show Not Found.
            Hurl_check_U = true;
            try
            {
					jEditorPaneHTM_.setPage(ee.getURL());
					Hurl_text_U=ee.getURL().getPath();
            }
            catch (IOException e)
            {
					Hurl_check_U = false;
            }
				if (Hurl_check_U)
				{
            		Help_URL_.setText("file:./"+Hurl_text_U);
				}else
				{
					Help_URL_.setText("file:./"+Hurl_text_U +" >>>> Not Found");
				}
        }
    }
});

		// Putting the editor into a new scroll pane moves it out of jScrollPane1, since a Swing
		// component has one parent. BorderLayout then lays out this pane as CENTER in place of
		// jPanel5.
		add(new JScrollPane(jEditorPaneHTM_), BorderLayout.CENTER);
		JPanel panel = new JPanel();
		// Adding the field here takes it out of jPanel3, and the new panel takes the NORTH slot
		// from jPanel1.
		panel.add(Help_URL_);
		add(panel, BorderLayout.NORTH);
	}

	/**
	 * Lays out the address field at the top, the ten buttons in a 10-row, 1-column grid on the
	 * west, and the editor in a scroll pane in the centre. Each button's listener only forwards
	 * the event to its handler method.
	 */
	private void initComponents()
	{
		jPanel1 = new JPanel();
		jPanel3 = new JPanel();
		jPanel4 = new JPanel();
		Help_URL_ = new JTextField(30);
		jPanel2 = new JPanel();
		jBIndex_ = new JButton();
		jBBasic_ = new JButton();
		jBScience_ = new JButton();
		jBSolver_ = new JButton();
		jBComplex_ = new JButton();
		jBMatrix_ = new JButton();
		jBTranslation_ = new JButton();
		jBCompP_ = new JButton();
		jBMatrixP_ = new JButton();
		jBTransP_ = new JButton();
		jPanel5 = new JPanel();
		jScrollPane1 = new JScrollPane();
		jEditorPaneHTM_ = new JEditorPane();

		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(650, 450));
		jPanel1.setLayout(new BorderLayout());
		jPanel3.add(jPanel4);
		// Placeholder text, which the constructor overwrites as soon as this method returns.
		Help_URL_.setText("http://");
		jPanel3.add(Help_URL_);
		jPanel1.add(jPanel3, BorderLayout.CENTER);

		add(jPanel1, BorderLayout.NORTH);

		jPanel2.setLayout(new GridLayout(10, 1));

		jBIndex_.setText("Index");
		jBIndex_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBIndex_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBIndex_);

		jBBasic_.setText("Basic");
		jBBasic_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBBasic_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBBasic_);

		jBScience_.setText("Science");
		jBScience_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBScience_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBScience_);

		jBSolver_.setText("Solver");
		jBSolver_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBSolver_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBSolver_);

		jBComplex_.setText("Complex");
		jBComplex_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBComplex_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBComplex_);

		jBMatrix_.setText("Matrix");
		jBMatrix_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBMatrix_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBMatrix_);

		jBTranslation_.setText("Translation");
		jBTranslation_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBTranslation_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBTranslation_);

		jBCompP_.setText("Complex Plot");
		jBCompP_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBCompP_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBCompP_);

		jBMatrixP_.setText("Matrix Plot");
		jBMatrixP_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBMatrixP_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBMatrixP_);

		jBTransP_.setText("Trans Plot");
		jBTransP_.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				jBTransP_ActionPerformed(evt);
			}
		});

		jPanel2.add(jBTransP_);

		add(jPanel2, BorderLayout.WEST);

		jPanel5.setLayout(new GridLayout(1, 1));

		jScrollPane1.setViewportView(jEditorPaneHTM_);

		jPanel5.add(jScrollPane1);

		add(jPanel5, BorderLayout.CENTER);

	}

	/**
	 * Same two-step load as every topic button: show the TransPlot page path, load it, and on
	 * IOException retry once before appending Not Found.
	 */
	private void jBTransP_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/TransPlot.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/TransPlot.htm");
			Furl_check_W = false;
		}
		// Furl_check_W is shared by all ten handlers and nothing sets it back to true. After any
		// handler's first load fails once, every later click in any handler loads its page twice.
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads MatrixPlot.htm with the shared retry steps described for the Trans Plot button.
	 */
	private void jBMatrixP_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/MatrixPlot.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/MatrixPlot.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads ComplexPlot.htm with the shared retry steps.
	 */
	private void jBCompP_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/ComplexPlot.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/ComplexPlot.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Translation.htm with the shared retry steps.
	 */
	private void jBTranslation_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Translation.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Translation.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Matrix.htm with the shared retry steps.
	 */
	private void jBMatrix_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Matrix.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Matrix.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Complex.htm with the shared retry steps.
	 */
	private void jBComplex_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Complex.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Complex.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Solver.htm with the shared retry steps.
	 */
	private void jBSolver_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Solver.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Solver.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Science.htm with the shared retry steps.
	 */
	private void jBScience_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Science.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Science.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Loads Basic.htm with the shared retry steps.
	 */
	private void jBBasic_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/Basic.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/Basic.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Returns the viewer to the index page from the button column. Unlike re_set_URL, it uses the
	 * shared Furl flags rather than resetting the url flags.
	 */
	private void jBIndex_ActionPerformed(ActionEvent evt)
	{
		Help_URL_.setText("file:./Help/index.htm");
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
		Help_URL_.setText("file:./Help/index.htm");
			Furl_check_W = false;
		}
		if (!Furl_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
				Furl_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	/**
	 * Public way to bring the viewer back to the index page with both url flags set to true first.
	 * It repeats the constructor's load steps but adds no second link listener, so repeated calls
	 * do not multiply link handling.
	 */
	public void re_set_URL()
	{
		Help_URL_.setText("file:./Help/index.htm");
		Help_URL_.setEditable(false);
		jEditorPaneHTM_.setEditable(false);
		url_check_W=true;
		url_check_U=true;
		try {
			jEditorPaneHTM_.setPage(Help_URL_.getText());
		} catch (IOException e) {
			Help_URL_.setText("file:./Help/index.htm");
			url_check_W = false;
		}
		if (!url_check_W) {
			try {
				jEditorPaneHTM_.setPage(Help_URL_.getText());
			url_check_U = false;
			} catch (IOException ex) {
				Help_URL_.setText(Help_URL_.getText()+" >>>> Not Found");
			}
		}
	}

	private JButton jBCompP_ ;
	private JButton jBIndex_ ;
	private JScrollPane jScrollPane1 ;
	private JButton jBMatrixP_ ;
	private JButton jBSolver_ ;
	/**
	 * Read-only address field. Handlers write a path here and then load whatever text it holds, so
	 * its text must be a URL string that setPage can parse at that moment.
	 */
	private JTextField Help_URL_ ;
	private JButton jBTransP_ ;
	private JPanel jPanel3 ;
	private JPanel jPanel2 ;
	private JButton jBComplex_ ;
	private JPanel jPanel1 ;
	private JButton jBMatrix_ ;
	private JButton jBTranslation_ ;
	/**
	 * Read-only HTML view whose page is replaced by the constructor, re_set_URL, the button
	 * handlers and the link listener.
	 */
	private JEditorPane jEditorPaneHTM_ ;
	private JPanel jPanel4 ;
	private JPanel jPanel5 ;
	private JButton jBBasic_ ;
	private JButton jBScience_ ;

	/**
	 * Starts true and is set false by any button handler whose first load throws IOException.
	 */
	private boolean Furl_check_W = true;
	private boolean Furl_check_U = true;

	private static final int WIDTH = 600;
	private static final int HEIGHT = 500;
	private boolean url_check_W=true;
	private boolean url_check_U=true;
}
