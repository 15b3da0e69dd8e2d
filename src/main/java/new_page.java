/*
 * Builds one editor page as an internal frame, made of two toolbars, a styled text pane with a key
 * listener, a document filter, an undo listener, and a bundled default font. The constructor wires
 * everything. Toolbar buttons and combo boxes apply StyledEditorKit actions to the most recently
 * focused text component. The page-format, margin and Multipage controls swap the pane's editor
 * kit while keeping its document. Undo and redo share one UndoManager and refresh each other's
 * enabled state. SaveAction writes either a serialized document or UTF-16 text. FileAction runs
 * print, HTML export or help according to the name it was built with.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * One editable page. It is built with the desktop it lives on so that its format and margin
 * dialogs can be added to the same desktop.
 */
public class new_page extends JInternalFrame {
    JLabel splashLabel;
    JWindow splashScreen;
    String unicode="";
    String keyboardinput="";
    JTextPane textPane;
    /**
     * Set to this page at the end of toolbar construction.
     */
    JInternalFrame ami;
    /**
     * Every branch of FileAction.actionPerformed runs only while this is true.
     */
    public boolean enable=true;
    public int layout=0;
    /**
     * This page's keyboard combo box, read by its key listener and its keyController.
     */
    public JComboBox layoutCombo;
    /**
     * Static, so all pages share one flag. The key listener clears it on Backspace or Delete and
     * after any matched Ctrl+Alt shortcut of the layout at index 1.
     */
    public static boolean dead_key=false;
    public JComboBox familyCombo;
    public JComboBox sizeCombo;
    /**
     * Holds "1" to "60", so index i shows size i+1; index 24 is "25".
     */
    final String[] fontSizes;
    /**
     * Plain styled kit installed when the page is created. Multipage mode later replaces it with a
     * CetiEditorKit, and turning Multipage off installs a new StyledEditorKit rather than this
     * one.
     */
    final StyledEditorKit myeditor;
    public static String myfont_name="";
    public static int myfont_size=0;
    /**
     * Parent for the page-format and margin dialogs.
     */
    final JDesktopPane theDesktop;
    protected UndoAction undoAction;
    protected RedoAction redoAction;
    protected SaveAction saveAction;
    /**
     * The single history shared by MyUndoableEditListener, UndoAction and RedoAction.
     */
    protected UndoManager undo = new UndoManager();
    /**
     * These actions pick their behaviour by comparing their name string in
     * FileAction.actionPerformed, so each must keep the exact literal it is built with.
     */
    private FileAction saveFileAction;
    private FileAction fontAction;
    private FileAction printAction;
    private FileAction helpAction;
    private FileAction htmlAction;
    private JMenu FileMenu;
    private JMenu ReportMenu;
    private JMenu HelpMenu;
    private JMenuItem ItemUniversalReportAction;
    private JMenuItem ItemIndividualReportAction;
    /**
     * Page size defaults to 450 wide and 700 high, and each margin to 10.
     */
    Integer topMargin=10,leftMargin=10,bottomMargin=10,rightMargin=10,pageWidth=450,pageHeight=700;

   /**
    * Builds both toolbars before the text pane exists. This works because every listener reads
    * textPane only when an event fires. The pane, its filter and its undo listener are set up
    * afterwards, in an order that matters.
    */
   new_page(final JDesktopPane theDesktop)
   {
	   setTitle("T-Bangla Word Processor-[New Page*]");
	   this.theDesktop=theDesktop;
	   JMenuBar menuBar = new JMenuBar();
       FileMenu = new JMenu("File");
       FileMenu.setMnemonic('F');
       saveFileAction = new FileAction("Save",null);
       fontAction = new FileAction("Font",null);
       printAction = new FileAction("Print", null);
       helpAction = new FileAction("Help",null);
       htmlAction = new FileAction("HTML Code Generator",null);
       // Ctrl+Z and Ctrl+Y are stored as ACCELERATOR_KEY on the actions, and the toolbar buttons
       // use the same instances as listeners.
       undoAction = new UndoAction(KeyStroke.getKeyStroke(KeyEvent.VK_Z,InputEvent.CTRL_DOWN_MASK));
       redoAction = new RedoAction(KeyStroke.getKeyStroke(KeyEvent.VK_Y,InputEvent.CTRL_DOWN_MASK));
       saveAction = new SaveAction();
       saveFileAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/save1.GIF")));
       fontAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/font1.GIF")));
       printAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/print1.GIF")));
       helpAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/help1.GIF")));
       htmlAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/htmlcoder.GIF")));
       menuBar.setBackground(Color.lightGray);
       menuBar.add(FileMenu);
       JToolBar tool=new JToolBar();
       // The toolbar Save button runs SaveAction directly, with its file dialog and mode prompt,
       // rather than going through a FileAction.
       JButton save=new JButton(new ImageIcon(getClass().getResource("resources/save1.GIF")));
       save.setBorder(null);
       save.setText(null);
       save.setToolTipText("Save");
       save.addActionListener(saveAction);
       JButton font=new JButton(fontAction);
       font.setBorder(null);
       font.setText(null);
       font.setToolTipText("Save");
       JButton pic=new JButton(new ImageIcon(getClass().getResource("resources/pic.GIF")));
       pic.setBorder(null);
       pic.setText(null);
       // Opens a chooser limited to image extensions and inserts the chosen file as an icon at the
       // caret.
       pic.addActionListener(new ActionListener()
          {
		@Override
		public void actionPerformed(ActionEvent arg0) {
       try
       {
    	   JFileChooser chooser = new JFileChooser();
		    ExampleFileFilter filter = new ExampleFileFilter("jpg","");
		    ExampleFileFilter filter1 = new ExampleFileFilter("jpeg","");
		    ExampleFileFilter filter2 = new ExampleFileFilter("gif","");
		    ExampleFileFilter filter3 = new ExampleFileFilter(new String[] {"jpg","jpeg","gif"},"");
		    chooser.addChoosableFileFilter(filter);
		    chooser.addChoosableFileFilter(filter1);
		    chooser.addChoosableFileFilter(filter2);
		    // Removes the accept-all entry. The combined jpg/jpeg/gif filter is added last, which
		    // makes it the filter selected when the dialog opens.
		    chooser.setAcceptAllFileFilterUsed(false);
		    chooser.addChoosableFileFilter(filter3);
		    // The result is APPROVE_OPTION, CANCEL_OPTION (also returned when the dialog is
		    // closed) or ERROR_OPTION; the default case handles the error result.
		    int rVal = chooser.showOpenDialog(null);
		    switch(rVal)
		    {
		    	case JFileChooser.APPROVE_OPTION:
		    		String str		  = (chooser.getSelectedFile()).getPath();
		        	MutableAttributeSet attr = new SimpleAttributeSet();
				    StyleConstants.setIcon(attr, new ImageIcon(str));
				    // The icon attribute makes the view draw the chosen image in place of the
				    // inserted space at the caret.
				    textPane.getDocument().insertString(textPane.getCaretPosition(), " ",attr);
				    break;  
				 case JFileChooser.CANCEL_OPTION:
				    	break;
				default:
		    JOptionPane.showMessageDialog(null,"Error Occured");
		    
		    }
       }
       catch(Exception e)
       {
    	   JOptionPane.showMessageDialog(null,"File can not be loaded.");
       }
       }
          });
       pic.setToolTipText("Picture Insert");
       JButton undosel=new JButton(new ImageIcon(getClass().getResource("resources/undo.GIF")));
       undosel.setBorder(null);
       undosel.setText(null);
       undosel.setToolTipText("Undo");
       undosel.addActionListener(undoAction);
       JButton redosel=new JButton(new ImageIcon(getClass().getResource("resources/redo.GIF")));
       redosel.setBorder(null);
       redosel.setText(null);
       redosel.setToolTipText("Redo");
       redosel.addActionListener(redoAction);
       JButton bold=new JButton(new ImageIcon(getClass().getResource("resources/bold.GIF")));
       bold.setBorder(null);
       bold.setText(null);
       bold.setToolTipText("Bold");
       bold.addActionListener(new StyledEditorKit.BoldAction());
       JButton italic=new JButton(new ImageIcon(getClass().getResource("resources/italic.GIF")));
       italic.setBorder(null);
       italic.setText(null);
       italic.setToolTipText("Italic");
       italic.addActionListener(new StyledEditorKit.ItalicAction());
       JButton underline=new JButton(new ImageIcon(getClass().getResource("resources/underline.GIF")));
       underline.setBorder(null);
       underline.setText(null);
       underline.setToolTipText("UnderLine");
       underline.addActionListener(new StyledEditorKit.UnderlineAction());
       JButton left=new JButton(new ImageIcon(getClass().getResource("resources/left.GIF")));
       left.setBorder(null);
       left.setText(null);
       left.setToolTipText("Left");
       left.addActionListener(new StyledEditorKit.AlignmentAction("Left",StyleConstants.ALIGN_LEFT));
       JButton center=new JButton(new ImageIcon(getClass().getResource("resources/center.GIF")));
       center.setBorder(null);
       center.setText(null);
       center.setToolTipText("Center");
       center.addActionListener(new StyledEditorKit.AlignmentAction("Center",StyleConstants.ALIGN_CENTER));
       JButton right=new JButton(new ImageIcon(getClass().getResource("resources/right.GIF")));
       right.setBorder(null);
       right.setText(null);
       right.setToolTipText("Right");
       right.addActionListener(new StyledEditorKit.AlignmentAction("Right",StyleConstants.ALIGN_RIGHT));
       JButton color=new JButton(new ImageIcon(getClass().getResource("resources/color.GIF")));
       color.setBorder(null);
       color.setText(null);
       color.setToolTipText("Text Color");
       color.addActionListener(new ActionListener()
         {
   		public void actionPerformed(ActionEvent ae)
   		{
   	      // showDialog returns null when cancelled. The code then falls back to black, so
   	      // cancelling still paints the selection or input attributes black.
   	      Color color = JColorChooser.showDialog(new_page.this,"Choose a Text Color to Apply",Color.BLACK);
   	      if(color==null)
   	      color=Color.BLACK;
   	      Action fontColorAction = new StyledEditorKit.ForegroundAction("color",color);
   	      // A null event makes the StyledEditorKit action use the most recently focused text
   	      // component, which is normally this page's textPane.
   	      fontColorAction.actionPerformed(null);
   		}
          });
       // The array order fixes the indices the key listener relies on: 0 is phonetic, 1 is the
       // layout with Ctrl+Alt shortcuts, and 2 is English.
       String layoutNames[]={"TB-Phonetic Layout","Unijoy Layout","English Layout"};
       layoutCombo=new JComboBox(layoutNames);
       layoutCombo.setSize(20,15);
       layoutCombo.setToolTipText("Keyboard Selection");
       // Instance() is called before static_data.instance is read. When supported_font is null,
       // the family box starts empty.
       static_data.Instance();
       if(static_data.instance.supported_font!=null)
       {
       static_data.Instance();
       familyCombo=new JComboBox(static_data.instance.supported_font);
       }
       else
       familyCombo=new JComboBox();
       familyCombo.setSize(15,10);
       familyCombo.addActionListener(new ActionListener()
         {
   		public void actionPerformed(ActionEvent arg0)
   		{
   			 JComboBox comboBox = (JComboBox)arg0.getSource();
   			 String family=comboBox.getSelectedItem().toString();
   			 // Applies the chosen family to the selection, or to the input attributes when nothing
   			 // is selected, in the focused text component.
   			 Action fontfamily= new StyledEditorKit.FontFamilyAction("family",family);
   			 fontfamily.actionPerformed(null);
   		}
          });
       familyCombo.setToolTipText("Font Selection");
       fontSizes= new String[60];
       for(int ii=0;ii<60;ii++)
       fontSizes[ii]=String.valueOf(ii+1);
       sizeCombo=new JComboBox(fontSizes);
       sizeCombo.setSize(10,15);
       sizeCombo.addActionListener(new ActionListener()
         {
   		public void actionPerformed(ActionEvent arg0)
   		{
   			 JComboBox comboBox = (JComboBox)arg0.getSource();
   			 // The items are always the digit strings built from fontSizes, so parsing succeeds.
   			 int size= Integer.parseInt(comboBox.getSelectedItem().toString());
   			 Action fontsize= new StyledEditorKit.FontSizeAction("size",size);
   			 fontsize.actionPerformed(null);
   		}
          });
       sizeCombo.setToolTipText("Font Size Selection");
       // When checked, this disables the family box and sets the pane's base font to the bundled
       // TrueType font. Unchecking only re-enables the family box; the pane font stays as it was.
       final JCheckBox myfont=new JCheckBox(":Default Bangla OTF Font");
       myfont.addActionListener(new ActionListener()
          {
        	  public void actionPerformed(ActionEvent access)
        	  {
        		  if(myfont.isSelected())
        		  {
        			  familyCombo.setEnabled(false);
        			  try
        			  {
        			  	 Font rupali=Font.createFont(Font.TRUETYPE_FONT,getClass().getResourceAsStream("font/Rupali.ttf"));
        		         // Derives a 25-point plain face. Index 24 is then selected so that the
        		         // size box shows "25" to match.
        		         Font myrupali=rupali.deriveFont(Font.PLAIN,25);
        		         
        		         textPane.setFont(myrupali);
        		         sizeCombo.setSelectedIndex(24);
        	            }
        			  catch(Exception e)
        			  {
        				  JOptionPane.showMessageDialog(null,"Default Can not be Set.Either File Corrupted or Lost");
        			  }
        		  }
        		  else
        			  familyCombo.setEnabled(true);
        	  }
          });
       myfont.setToolTipText("Default OTF Font Setting");
       JButton print=new JButton(printAction);
       print.setBorder(null);
       print.setText(null);
       print.setToolTipText("Print");
       final JButton resbutton=new JButton(new ImageIcon(getClass().getResource("resources/format.GIF")));
       resbutton.setBorder(null);
       resbutton.setText(null);
       resbutton.addActionListener(new ActionListener()
       {
   		public void actionPerformed(ActionEvent arg0)
   		{
   				// Dialog for page width and height, laid out with absolute positions on a null
   				// layout.
   				final JInternalFrame jf=new JInternalFrame("Page Format");
   				try
   				{
   					jf.setLayout(null);
   					final JLabel label=new JLabel("Page Width:");
   					final JTextField jtf=new JTextField(String.valueOf(pageWidth));
   					label.setLocation(50,30);
   					label.setSize(80,30);
   					jtf.setLocation(150,30);
   					jtf.setSize(80,30);
   					final JLabel label1=new JLabel("Page Height");
   					final JTextField jtf1=new JTextField(String.valueOf(pageHeight));
   					label1.setLocation(50,70);
   					label1.setSize(80,30);
   					jtf1.setLocation(150,70);
   					jtf1.setSize(80,30);
   		    		final JButton ok=new JButton("Ok");
   		    		ok.setLocation(80,115);
   		    		ok.setSize(80,30);
   		    		ok.addActionListener(new ActionListener()
   		    		{
   						public void actionPerformed(ActionEvent arg0) 
   						{
   							try
   							{
   								// A non-integer in either field throws into the catch below, which
   								// shows a message and leaves the dialog open.
   								pageWidth=Integer.parseInt(jtf.getText());
   								pageHeight=Integer.parseInt(jtf1.getText());
   								// Width must be 1 to 450 and height any positive value. For
   								// example, 450 by 900 is accepted, 451 by 700 is rejected, and 0
   								// for either value is rejected.
   								if(pageWidth<=0||pageHeight<=0||pageWidth>450)
   									JOptionPane.showInternalMessageDialog(new_page.this,"Must be greater than zero and less than 450 ");
   								else
   								{
   									// The document is saved first because setEditorKit installs
   									// the new kit's own empty document. setDocument then puts the
   									// old one back, which keeps the text together with its filter
   									// and undo listener.
   									StyledDocument doc=textPane.getStyledDocument();
   									// This kit is built from width and height only, while the
   									// margin dialog and the Multipage toggle build one from the
   									// four margins.
   									textPane.setEditorKit(new CetiEditorKit(pageWidth,pageHeight));
   									textPane.setDocument(doc);
   									jf.dispose();
   								}
   							}
   							catch(Exception e)
   							{
   								JOptionPane.showInternalMessageDialog(new_page.this,"Error Occured");
   							}
   						}
   		    		});
   		    		jf.add(label);
   		    		jf.add(jtf);
   		    		jf.add(label1);
   		    		jf.add(jtf1);
   		    		jf.add(ok);
   		    		// The dialog is shown before it is sized and added to the desktop.
   		    		jf.show(true);
   		    		jf.setSize(300,300);
   		    		jf.setLocation(200,200);
   		    		jf.setClosable(true);
   		    		jf.setResizable(false);
   		    		jf.setIconifiable(true);
   		    		theDesktop.add(jf);
   					// setSelected can throw PropertyVetoException, which is one reason this block
   					// sits inside the try.
   					jf.setSelected(true);
   				}
   				catch(Exception e)
   				{
   					e.printStackTrace();
   					JOptionPane.showInternalMessageDialog(new_page.this,"Error Occured");
   					jf.dispose();
   				}
   		}
       });
       resbutton.setToolTipText("Page Size");
       final JButton insbutton=new JButton(new ImageIcon(getClass().getResource("resources/margin.GIF")));
       insbutton.setBorder(null);
       insbutton.setText(null);
       insbutton.addActionListener(new ActionListener()
       {
  		public void actionPerformed(ActionEvent arg0)
  		{
  				// Margin dialog with the same null-layout form as the page-format dialog, but with
  				// four fields prefilled from the current margins.
  				final JInternalFrame jf=new JInternalFrame("Page Margin");
  				try
  				{
  					jf.setLayout(null);
  					final JLabel label=new JLabel("Right Side:");
  					final JTextField jtf=new JTextField(String.valueOf(rightMargin));
  					label.setLocation(50,30);
  					label.setSize(80,30);
  					jtf.setLocation(150,30);
  					jtf.setSize(80,30);
  					final JLabel label1=new JLabel("Left Side");
  					final JTextField jtf1=new JTextField(String.valueOf(leftMargin));
  					label1.setLocation(50,70);
  					label1.setSize(80,30);
  					jtf1.setLocation(150,70);
  					jtf1.setSize(80,30);
  					final JLabel label2=new JLabel("Top Side");
  					final JTextField jtf2=new JTextField(String.valueOf(topMargin));
  					label2.setLocation(50,110);
  					label2.setSize(80,30);
  					jtf2.setLocation(150,110);
  					jtf2.setSize(80,30);
  					final JLabel label3=new JLabel("Down Side");
  					final JTextField jtf3=new JTextField(String.valueOf(bottomMargin));
  					label3.setLocation(50,150);
  					label3.setSize(80,30);
  					jtf3.setLocation(150,150);
  					jtf3.setSize(80,30);
  		    		final JButton ok=new JButton("Ok");
  		    		ok.setLocation(80,195);
  		    		ok.setSize(80,30);
  		    		ok.addActionListener(new ActionListener()
  		    		{
  						public void actionPerformed(ActionEvent arg0) 
  						{
  							try
  							{
  								int top=Integer.parseInt(jtf2.getText());
  								int left=Integer.parseInt(jtf1.getText());
  								int bottom=Integer.parseInt(jtf3.getText());
  								int right=Integer.parseInt(jtf.getText());
  								// All four margins must be in 1..1000 and are kept only then. Text
  								// that does not parse as an integer ends in the catch, and the
  								// dialog stays open.
  								if(top<=0||left<=0||bottom<=0||right<=0||top>1000||left>1000||bottom>1000||right>1000)
  									JOptionPane.showInternalMessageDialog(new_page.this,"Must be greater than zero and less than 1000");
  								else
  								{
  									// Fields are updated only after all four values pass the range
  									// check, so a rejected entry keeps the previous margins.
  									topMargin=top; leftMargin=left; bottomMargin=bottom; rightMargin=right;
  									// The same document save and restore as in the page-format
  									// handler keeps text and listeners across the kit swap.
  									StyledDocument doc=textPane.getStyledDocument();
  									textPane.setEditorKit(new CetiEditorKit(topMargin,leftMargin,bottomMargin,rightMargin));
  									textPane.setDocument(doc);
  									jf.dispose();
  								}
  							}
  							catch(Exception e)
  							{
  								JOptionPane.showInternalMessageDialog(new_page.this,"Error Occured");
  							}
  						}
  		    		});
  		    		jf.add(label);
  		    		jf.add(jtf);
  		    		jf.add(label1);
  		    		jf.add(jtf1);
  		    		jf.add(label2);
  		    		jf.add(jtf2);
  		    		jf.add(label3);
  		    		jf.add(jtf3);
  		    		jf.add(ok);
  		    		jf.show(true);
  		    		jf.setSize(300,300);
  		    		jf.setLocation(200,200);
  		    		jf.setClosable(true);
  		    		jf.setResizable(false);
  		    		jf.setIconifiable(true);
  		    		theDesktop.add(jf);
  					jf.setSelected(true);
  				}
  				catch(Exception e)
  				{
  					e.printStackTrace();
  					JOptionPane.showInternalMessageDialog(new_page.this,"Error Occured");
  					jf.dispose();
  				}
  		}
      });
       insbutton.setToolTipText("Page Margin Setting");
       // Checking Multipage enables both page buttons, installs a margin-based CetiEditorKit and
       // sizes the frame to 700 by 600. Unchecking disables the buttons, goes back to a plain
       // StyledEditorKit and sizes the frame to 800 by 600. Both paths keep the existing document.
       final JCheckBox mypage=new JCheckBox("Multipage");
       mypage.addActionListener(new ActionListener()
          {
        	  public void actionPerformed(ActionEvent access)
        	  {
        		  if(mypage.isSelected())
        		  {
		        		 resbutton.setEnabled(true);
		        		 insbutton.setEnabled(true);
        				  StyledDocument doc=textPane.getStyledDocument();
        				  textPane.setEditorKit(new CetiEditorKit(topMargin,leftMargin,bottomMargin,rightMargin));
        				  textPane.setDocument(doc);
        				  setSize(700,600);
        		  }
        		  else
        		  {
        			  resbutton.setEnabled(false);
        			  insbutton.setEnabled(false);
        			  StyledDocument doc=textPane.getStyledDocument();
            		  textPane.setEditorKit(new StyledEditorKit());
            		  textPane.setDocument(doc); 
            		  setSize(800,600);
        		  }
        	  }
          });
       mypage.setToolTipText("Multipage Setting");
       // The page starts in single-page mode, so the format and margin buttons stay disabled until
       // Multipage is checked.
       mypage.setSelected(false);
       resbutton.setEnabled(false);
       insbutton.setEnabled(false);
       final JButton htbutton=new JButton(htmlAction);
       htbutton.setBorder(null);
       htbutton.setText(null);
       htbutton.setToolTipText("HTML Code Generator");
       final JButton helpbutton=new JButton(helpAction);
       helpbutton.setBorder(null);
       helpbutton.setText(null);
       helpbutton.setToolTipText("Help");
       tool.add(save);
       tool.add(pic);
       tool.addSeparator();
       tool.add(undosel);
       tool.add(redosel);
       tool.addSeparator();
       tool.add(bold);
       tool.add(italic);
       tool.add(underline);
       tool.addSeparator();
       tool.add(left);
       tool.add(center);
       tool.add(right);
       tool.addSeparator();
       tool.add(print);
       tool.addSeparator();
       tool.add(mypage);
       tool.add(resbutton);
       tool.add(insbutton);
       tool.addSeparator();
       tool.add(htbutton);
       tool.addSeparator();
       tool.add(helpbutton);
       tool.addSeparator();
       tool.setFloatable(true);
       tool.setRollover(true);
       // The main toolbar goes north and the formatting toolbar south, leaving the centre for the
       // scroll pane added later.
       getContentPane().add(tool,BorderLayout.NORTH);
       JToolBar tool2=new JToolBar();
       tool2.add(color);
       tool2.addSeparator();
       tool2.add(myfont);
       tool2.add(sizeCombo);
       tool2.add(familyCombo);
       tool2.addSeparator();
       tool2.add(layoutCombo);
       tool2.addSeparator();
       tool2.setOrientation(JToolBar.HORIZONTAL);
       getContentPane().add(tool2,BorderLayout.SOUTH);
       ami=this;
       textPane=new JTextPane();
       textPane.setToolTipText("TB-Phonetic Layout(Ctrl+Alt+T)\nUnijoy Layout(Ctrl+Alt+R)\nEnglish Layout(Ctrl+Alt+Y)");
       // Handles Ctrl+Alt layout switching and, for the layout at index 1, inserts extra
       // characters at the caret on keyPressed. Ordinary typed text goes through the document
       // filter instead.
       textPane.addKeyListener(new KeyAdapter()
       {
		public void keyPressed(KeyEvent ai)
		{
			// Backspace or Delete clears the shared dead_key flag before any other check, whatever
			// modifiers are held.
			if(dead_key==true)
		      {
		    	  if(ai.getKeyCode()==KeyEvent.VK_BACK_SPACE||ai.getKeyCode()==KeyEvent.VK_DELETE)
		    	  dead_key=false;
		      }
			// Ctrl+Alt+R, T and Y choose indices 1, 0 and 2 of the layout combo, matching the
			// order of the layoutNames array and the pane's tooltip text.
			if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_R)
            {
              // Changing the combo selection is what switches the layout, because the key handling
              // reads layoutCombo each time.
              layoutCombo.setSelectedIndex(1);
            }
			else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_T)
	        {
				layoutCombo.setSelectedIndex(0);
	        }
			else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_Y)
	        {
				layoutCombo.setSelectedIndex(2);
	        }
			else
		      { try
		         {
		      // Unijoy layout: Ctrl+Alt (and Ctrl+Alt+Shift) shortcuts insert extra Bengali characters
		      if(layoutCombo.getSelectedIndex()==1)
		     {
		    	 // Starts true and drops to false only when no shortcut branch matches, for
		    	 // example Ctrl+Alt+6, 8 or 9, which have no mapping.
		    	 boolean matched=true;
		    if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_1)
		    {
		      // Unijoy shortcut characters are inserted at the caret, with the attributes there.
		      textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f4", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_2)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f5", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_3)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f6", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_4)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f7", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_5)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f2", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_7)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09fa", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_0)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f8", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_E)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0988", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_U)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u098a", textPane.getCharacterAttributes());

		    }
		    else if(!ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_I)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0990", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_O)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0994", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_A)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u098b", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_S)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0989", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_D)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0987", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_F)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0986", textPane.getCharacterAttributes());

		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_G)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09cd", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_H)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f0", textPane.getCharacterAttributes());
		    }
		    else if(!ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_X)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u0993", textPane.getCharacterAttributes());

		    }
		    else if(!ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_C)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u098f", textPane.getCharacterAttributes());

		    }
		    else if(!ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_V)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09f1", textPane.getCharacterAttributes());
		    }
		    else if(ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_PERIOD)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09bc", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_Q)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u098c", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_W)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09e1", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_I)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09bd", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_Z)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09e2", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_X)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09d7", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_C)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09e0", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_V)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09e3", textPane.getCharacterAttributes());
		    }
		    else if(ai.isShiftDown()&&ai.isAltDown()&&ai.isControlDown()&&ai.getKeyCode()==KeyEvent.VK_B)
		    {
		    	textPane.getDocument().insertString(textPane.getCaretPosition(),"\u09c4", textPane.getCharacterAttributes());
		    }
		    else
		    	  matched=false;
		    // A matched shortcut also clears dead_key, the same way Backspace does.
		    if(matched==true)
		    	  dead_key=false; 
		     }
		      }  
		          catch(Exception kk)
		          {
		             JOptionPane.showMessageDialog(null,"Typing Error");
		          }
		      }
		}
	
       });
       // setEditorKit replaces the pane's document with one created by this kit. The filter and
       // undo listener must therefore be attached after this call, or they would sit on a
       // discarded document.
       myeditor=new StyledEditorKit();
       textPane.setEditorKit(myeditor);
       textPane.setCaretPosition(0);
       textPane.setMargin(new Insets(5,5,5,5));
       StyledDocument doc=textPane.getStyledDocument();
       // setDocumentFilter needs an AbstractDocument. Without one, the program prints an error and
       // exits with status -1.
       if(doc instanceof AbstractDocument)
       {
         AbstractDocument adoc=(AbstractDocument)doc;
         // The filter is given this page so it can read page state while text is being inserted.
         adoc.setDocumentFilter(new keyController(this));
         // Records every undoable change to the document, including the shortcut insertions from
         // the key listener.
         adoc.addUndoableEditListener(new MyUndoableEditListener());
       }
       else{
            System.err.println("Text pane's document isn't an AbstractDocument!");
              System.exit(-1);
           }
       final JScrollPane scrollPane=new JScrollPane(textPane);
       getContentPane().add(scrollPane,BorderLayout.CENTER);
       textPane.setSelectedTextColor(Color.WHITE);
       textPane.setSelectionColor(Color.BLUE);
       // Installed after the pane exists, because addBindings writes into textPane's input map.
       addBindings();
       // Repeats the default-font steps of the checkbox handler inline and then ticks the box.
       // setSelected fires no action event, so the checkbox listener does not run here.
       try
        {
        	Font rupali=Font.createFont(Font.TRUETYPE_FONT,getClass().getResourceAsStream("font/Rupali.ttf"));
   		    Font myrupali=rupali.deriveFont(Font.PLAIN,25);
   		    textPane.setFont(myrupali);
   		    sizeCombo.setSelectedIndex(24);
   		    familyCombo.setEnabled(false);
   		    myfont.setSelected(true);
         }
   			  catch(Exception e)
   			  {
   				  JOptionPane.showMessageDialog(null,"Error Occured while fixing the font");
   			  }
   }
   /**
    * UndoManager.addEdit drops any edits that could still be redone, so refreshing both actions
    * after each edit disables Redo as soon as new text is typed.
    */
   protected class MyUndoableEditListener implements UndoableEditListener 
   {
    public void undoableEditHappened(UndoableEditEvent e)
    {
       undo.addEdit(e.getEdit());
       undoAction.updateUndoState();
       redoAction.updateRedoState();
    }
   }
   /**
    * Enabled only while the shared manager can undo; its label follows the next edit to be undone.
    */
   class UndoAction extends AbstractAction 
   {
       public UndoAction() 
       {
          super("Undo");
          setEnabled(false);
       }
       public UndoAction(KeyStroke kk) 
       {
          super("Undo");
          setEnabled(false);
          if(kk!=null)
            putValue(Action.ACCELERATOR_KEY,kk);
       }
       /**
        * After an undo, or a failed undo that beeps, both actions are refreshed because undoing
        * makes a redo available.
        */
       public void actionPerformed(ActionEvent ke)
       {
          try {
            undo.undo();
            } 
           catch (CannotUndoException ee)
            {
             System.out.println("Unable to undo: " + ee);
             ee.printStackTrace();
             Toolkit.getDefaultToolkit().beep();
            }
           updateUndoState();
           redoAction.updateRedoState();
       }
      /**
       * When nothing can be undone, the action is disabled and its name goes back to the plain
       * "Undo".
       */
      protected void updateUndoState() 
      {
          if(undo.canUndo())
          {
            setEnabled(true);
            putValue(Action.NAME,undo.getUndoPresentationName());
          }
         else
         {
            setEnabled(false);
            putValue(Action.NAME,"Undo");
         }
   }
}
/**
 * Asks for a target file, then asks which format to write. Declining the file dialog, or closing
 * the mode prompt, writes nothing.
 */
class SaveAction extends AbstractAction
   {
	   public void actionPerformed(ActionEvent al)
	   {
	    JFrame frame=new JFrame();
	    // AWT FileDialog needs a parent frame, so a temporary one is created and disposed once the
	    // dialog returns.
	    FileDialog fd=new FileDialog(frame);
	    fd.setMode(FileDialog.SAVE);
	    fd.show();
	    // getFile is null when the dialog is cancelled.
	    String filename=fd.getFile();
	    frame.dispose();
	    if(filename==null)
	      return;
	    String path=fd.getDirectory();
	    // Combines the chosen directory and file name; an existing file is overwritten.
	    File source = new File(path,filename);
		// Yes writes the serialized StyledDocument, which keeps styles and icons. No writes plain
		// UTF-16 text only. Closing the dialog writes nothing.
		int option = JOptionPane.showInternalConfirmDialog(new_page.this, "Style Mode:  Can't able to access the file without the editor\n             All text styles and pictures will be allright\n"
		+"Normal Mode: Can able to access the file without the editor with notepad or other applications\n             All text styles and pictures may be lost\nDo you want to save in Style Mode ?", "Save Modes", JOptionPane.YES_NO_OPTION);
		if(option==JOptionPane.CLOSED_OPTION)
		  return;
		      try
		      {
		    	  if (option == JOptionPane.YES_OPTION)
		    	  {
	       FileOutputStream oo=new FileOutputStream(source);
	       ObjectOutput ar=new ObjectOutputStream(oo);
	       // Serializes the whole StyledDocument object, so the file can only be read back by
	       // deserializing it.
	       ar.writeObject(textPane.getStyledDocument());
	       ar.flush();
	       ar.close();
	       // The title shows the saved file name with a trailing asterisk.
	       setTitle("T-Bangla Word Processor-["+source.getName()+"*]");
	       JOptionPane.showMessageDialog(null,"Successfulyy Saved in Style Mode");
		    	  }
		  else
		  { 
				            // The charset name "UTF16" is resolved by Java's charset lookup.
				            BufferedWriter writer = new BufferedWriter (new OutputStreamWriter (new FileOutputStream(source),"UTF16"));
				            String text=textPane.getDocument().getText(0,textPane.getDocument().getLength());
				            String line="";
				            // Splits the text at '\n' and writes each piece followed by newLine(),
				            // which uses the platform line separator. For example, "ab\ncd"
				            // becomes "ab", a separator, then "cd". An inserted picture shows up
				            // here only as its placeholder space.
				            int  ii=textPane.getDocument().getLength();
				            for(int j=0;j<ii;j++)
				            {
				            	char dd=text.charAt(j);
				                if(dd=='\n')
				                {
				                		writer.write(line);
				                		writer.newLine();
				                		line="";

				                }
				            	else
				            	line=line+text.charAt(j);
				            }
				            // A final line without a trailing '\n' is written without a separator;
				            // text ending in '\n' adds nothing more.
				            if(line.equals("")==false)
				            writer.write(line);
				                writer.close();
				                setTitle("T-Bangla Word Processor-["+source.getName()+"*]");
				                JOptionPane.showMessageDialog(null,"Successfulyy Saved in Normal Mode");
				        }
		    	  }
		catch(Exception ll)
		{
			 ll.printStackTrace();
			 JOptionPane.showMessageDialog(null,"Error Occured while saving");
		}
	
	   }
  
}

 /**
  * Mirrors UndoAction: enabled only while the shared manager can redo.
  */
 class RedoAction extends AbstractAction 
{
       public RedoAction() 
       {
          super("Redo");
          setEnabled(false);
       }

       public RedoAction(KeyStroke keyStroke) 
       {
          super("Redo");
          setEnabled(false);
          if (keyStroke != null)
             putValue(Action.ACCELERATOR_KEY,keyStroke);
       }

       /**
        * After redoing, undo becomes possible again, so both actions refresh even when the redo
        * fails and beeps.
        */
       public void actionPerformed(ActionEvent ee)
       {
          try 
          {
             undo.redo();
          } 
          catch(CannotRedoException ae)
          {
             System.out.println("Unable to redo: " + ae);
             ae.printStackTrace();
             Toolkit.getDefaultToolkit().beep();
          }

          updateRedoState();
          undoAction.updateUndoState();
       }

       /**
        * When nothing can be redone, the action is disabled and its name goes back to the plain
        * "Redo".
        */
       protected void updateRedoState() 
       {
          if(undo.canRedo())
          {
             setEnabled(true);
             putValue(Action.NAME,undo.getRedoPresentationName());
          } 
          else
          {
             setEnabled(false);
             putValue(Action.NAME,"Redo");
          }
       }
}

/**
 * Maps keystrokes to DefaultEditorKit action names that the pane's action map resolves. Ctrl+C, X
 * and V here do not collide with the key listener's Ctrl+Alt+C, X and V, which are different
 * keystrokes.
 */
protected void addBindings() 
{
   InputMap inputMap = textPane.getInputMap();
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_C,InputEvent.CTRL_MASK),DefaultEditorKit.copyAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_X,InputEvent.CTRL_MASK),DefaultEditorKit.cutAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_V,InputEvent.CTRL_MASK),DefaultEditorKit.pasteAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,InputEvent.CTRL_MASK),DefaultEditorKit.beginAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_END,InputEvent.CTRL_MASK),DefaultEditorKit.endAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,InputEvent.CTRL_MASK),DefaultEditorKit.pageUpAction);
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,InputEvent.CTRL_MASK),DefaultEditorKit.pageDownAction);
   // Plain Page Down, without Ctrl, is also bound to page down.
   inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),DefaultEditorKit.pageDownAction);
}
void save()
   {
	   
   }
public static boolean round=true;
void font()
{
	
	
}
/**
 * Action that carries a name string and picks what to do from it at event time.
 */
class FileAction extends AbstractAction 
   {
       private String name;
       FileAction(String name) 
       {
          super(name);
          this.name=name;
       }
       FileAction(String name,KeyStroke keyStroke) 
       {
          this(name);
          if (keyStroke != null)
             putValue(Action.ACCELERATOR_KEY,keyStroke);
       }
       // Turns every character into an HTML decimal character reference
       String converttodeci(String text)
       {
    	   String result="";
    	   for(int ii=0;ii<text.length();ii++)
    	   {
    		   int code=text.charAt(ii);
    		   result=result+"&#"+String.valueOf(code)+";";
    	   }
    	   return result;
       }

      public void actionPerformed(ActionEvent ae) 
       {
         // Names are compared with ==, which matches only because the constructor receives the
         // same interned string literals used here.
         if(name=="Print"&&enable==true)
         {
            try
            {
            // JTextComponent.print shows the print dialog and prints the pane's content; a
            // PrinterException ends in the catch.
            textPane.print();
            }
            catch(Exception uy)
            {
               uy.printStackTrace();
               JOptionPane.showInternalMessageDialog(new_page.this,"Printing Error");
            }
        }
         if(name=="Save"&&enable==true)
         {
             save();
         }
         if(name=="Font"&&enable==true)
         {
             font();
         }
         if(name=="HTML Code Generator"&&enable==true)
         {
        	 try
        	 {
        		
        		 final JFrame jf=new JFrame("T-Bangla Word Processor:About");
        		 JLabel label1=new JLabel("Copy The HTML Code and paste in your html file and enjoy building bangla site look");
        		 jf.setLayout(null);
        		 label1.setLocation(5,5);
        		 label1.setSize(580,20);
        		 JLabel label2=new JLabel("You need to install at least one OTF type Bangla font in your system to see bangla in your browser");
        		 label2.setLocation(5,25);
        		 label2.setSize(580,20);
        		 JTextPane jtt=new JTextPane();
        		 jtt.setEditable(false);
        		 // getText returns the plain document text, so styles and pictures are not carried
        		 // into the generated HTML.
        		 String html="<html>\n<body>\n<pre>\n<font size=4>"+converttodeci(textPane.getText());
        		 jtt.setText(html+"</font>\n</pre>\n</body>\n</html>");
        		 JButton close=new JButton("Return to Editor-->");
        		 close.addActionListener(new ActionListener()
        		 {
        			 public void actionPerformed(ActionEvent arg0)
        			 {
        				 // Inside these inner classes, enable(true) resolves to the enclosing
        				 // page's Component.enable, which re-enables the page.
        				 enable(true);
        				 jf.dispose();
        			 }
        		 });
        		 JScrollPane scroll=new JScrollPane(jtt);
        		 scroll.setLocation(0,55);
        		 scroll.setSize(600,310);
        		 close.setLocation(20,365);
        		 close.setSize(200,35);
        		 jf.setSize(602,445);
        		 jf.add(label2);
        		 jf.add(label1);
        		 jf.add(scroll);
        		 jf.add(close);
        		 jf.setLocation(70,70);
        		 jf.setResizable(false);
        		 jf.setVisible(true);
        		 jf.setAlwaysOnTop(true);
        		 // The window's close box does nothing. This makes the Return button the only way
        		 // out, and it is the button that re-enables the page.
        		 jf.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); 
        		 // Disables the page component, not the enable field, while this window is open.
        		 enable(false);
        	 }
        	 catch(Exception ppk)
        	 {
        		 ppk.printStackTrace();
        		 JOptionPane.showMessageDialog(null,"Error Occured");
        	 }
         }
         if(name=="Help"&&enable==true)
         {
        	 try
        	 {
        		 final JFrame frame=new JFrame("T-Bangla Word Processor:About");
        		 frame.setLayout(null);
        		 JTextPane helpText=new JTextPane();
        		 static_data.Instance();
        		 // The help pane shows a document held in static_data.instance and cannot be
        		 // edited.
        		 helpText.setDocument(static_data.instance.styledoc_one);
        		 helpText.setEditable(false);
        		 JButton close=new JButton("Return to Editor-->");
        		 close.addActionListener(new ActionListener()
        		 {
        			 public void actionPerformed(ActionEvent arg0)
        			 {
        				 enable(true);
        				 frame.dispose();
        			 }
        		 });
        		 // Loads a second bundled TrueType font at 25 points for the help text. If it
        		 // cannot be loaded, the exception lands in the catch before the window is shown.
        		 Font myfo=Font.createFont(Font.TRUETYPE_FONT,getClass().getResourceAsStream("font/Durga.ttf"));
        		 helpText.setFont(myfo.deriveFont(Font.PLAIN,25));
        		 JScrollPane scroll=new JScrollPane(helpText);
        		 scroll.setLocation(0,0);
        		 scroll.setSize(900,530);
        		 close.setLocation(20,535);
        		 close.setSize(200,35);
        		 frame.setSize(902,605);
        		 frame.add(scroll);
        		 frame.add(close);
        		 frame.setLocation(70,70);
        		 frame.setResizable(false);
        		 frame.setVisible(true);
        		 frame.setAlwaysOnTop(true);
        		 frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE); 
        		 // The page stays disabled until the help window's Return button calls
        		 // enable(true).
        		 enable(false);
        	 }
        	 catch(Exception ppk)
        	 {
        		 ppk.printStackTrace();
        		 JOptionPane.showMessageDialog(null,"Error Occured");
        	 }
         }
       }
    }
}
