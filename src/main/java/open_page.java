/*
 * Provides one editor window inside a desktop pane that loads a file, lets the user edit styled
 * text with an undo history, and saves it again in one of two formats. The constructor builds two
 * toolbars around a JTextPane, then calls initiate(), which first tries to read the file as a
 * serialized StyledDocument and otherwise reads it as UTF-16 text. Every document the pane ends up
 * with gets an O_keyController filter and a MyUndoableEditListener, both attached only after the
 * text is in place. The listener, openUndoAction and openRedoAction share one UndoManager and
 * refresh each other's enabled state after every change. A key listener switches keyboard layouts
 * through layoutCombo and, in the Unijoy layout, inserts extra characters for Ctrl+Alt chords.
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
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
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
import javax.swing.UIManager;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Internal frame holding one open file; fields below are shared between the constructor, the
 * anonymous listeners and the inner action classes, so most are package-visible or public rather
 * than locals.
 */
public class open_page extends JInternalFrame
{
    JLabel splashLabel; 
    JWindow splashScreen;
    /**
     * Desktop that the Page Format and Page Margin dialogs are added to; they open as siblings of
     * this frame, not inside it.
     */
    final JDesktopPane theDesktop;
    String unicode = "";
    String keyboardinput = "";
    JTextPane textPane;
    JInternalFrame ami;
    /**
     * Guard for openFileAction: each of its Print, Save, Font, HTML and Help branches runs only
     * while this is true.
     */
    public boolean enable = true;
    public int layout = 0;
    /**
     * Index order is relied on elsewhere: 0 is the phonetic layout, 1 is Unijoy and 2 is English,
     * matching layoutNames and the Ctrl+Alt+T/R/Y handlers in the key listener.
     */
    public JComboBox layoutCombo;
    /**
     * Static, so every open_page window shares one flag. Within this file it is only cleared: on
     * Backspace or Delete, and after a Unijoy Ctrl+Alt chord inserts a character.
     */
    public static boolean dead_key = false;
    public JComboBox familyCombo;
    public JComboBox sizeCombo;
    public JCheckBox myfont;
    /**
     * Holds the strings "1" to "60", so a size's index is one less than its value; index 24 is
     * "25", which is why code that applies the 25-point default font selects index 24.
     */
    final String[] fontSizes;
    public static String myfont_name = "";
    public static int myfont_size = 0;
    protected openUndoAction undoAction;
    protected openRedoAction redoAction;
    protected openSaveAction saveAction;
    /**
     * The single undo history for this window, fed by MyUndoableEditListener and read by both undo
     * and redo actions; resetUndoManager empties it whenever a new file body is loaded.
     */
    protected UndoManager undo = new UndoManager();    
    private openFileAction saveFileAction;
    private openFileAction fontAction;
    private openFileAction printAction;
    private openFileAction helpAction;
    private openFileAction htmlAction;
    private UIManager.LookAndFeelInfo[] looks;
    private JMenu FileMenu;
    private JMenu ReportMenu;
    private JMenu HelpMenu;
    private JMenuItem ItemUniversalReportAction;
    private JMenuItem ItemIndividualReportAction;
    /**
     * File given to the constructor; initiate() loads it and the Fix button reads it again, so it
     * must stay the same path for the life of the frame.
     */
    File f;
    /**
     * Margins passed to CetiEditorKit when multipage mode is switched on or the margin dialog is
     * confirmed; the margin dialog only stores values from 1 to 1000.
     */
    Integer topMargin = 10;
    Integer leftMargin = 10;
    Integer bottomMargin = 10;
    Integer rightMargin = 10;
    /**
     * Page size shown in the Page Format dialog and passed to CetiEditorKit from there; the dialog
     * accepts a width from 1 to 450 and any positive height.
     */
    Integer pageWidth = 450;
    Integer pageHeight = 700;

    /**
     * Order matters here: the actions are created before the buttons that use them, textPane and
     * all combos exist before initiate() runs, and the default font is applied last so it sets the
     * final font for the loaded text.
     */
    open_page(final JDesktopPane theDesktop, File file) 
    {
        setTitle("T-Bangla Word Processor");      
        this.theDesktop = theDesktop;
        f = file;        
        JMenuBar menuBar = new JMenuBar();  //-------------------------BAR
        FileMenu = new JMenu("File");
        FileMenu.setMnemonic('F');
        saveFileAction = new openFileAction("Save", null);
        fontAction = new openFileAction("Font", null);
        printAction = new openFileAction("Print", null);
        helpAction = new openFileAction("Help", null);
        htmlAction = new openFileAction("HTML Code Generator", null);
        // Both actions carry their Ctrl+Z and Ctrl+Y keystrokes as ACCELERATOR_KEY values and
        // start disabled until the undo manager has something to undo or redo.
        undoAction = new openUndoAction(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK));
        redoAction = new openRedoAction(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK));
        saveAction = new openSaveAction();
        // Icon paths are resolved relative to this class's package, the default package, so they
        // are looked up from the classpath root; if a resource is missing getResource returns null
        // and the ImageIcon constructor throws, stopping the whole constructor.
        saveFileAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/save1.GIF")));    
        fontAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/font1.GIF")));    
        printAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/print1.GIF")));    
        helpAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/help1.GIF")));    
        htmlAction.putValue(Action.SMALL_ICON,new ImageIcon(getClass().getResource("resources/htmlcoder.GIF")));             
        menuBar.setBackground(Color.lightGray);
        menuBar.add(FileMenu);

        //TEXT PANE INSTALLATION-------------------------------------------------------
        textPane = new JTextPane();
        // The text pane sits in a scroll pane in the centre; the two toolbars added later take the
        // north and south edges.
        JScrollPane s = new JScrollPane(textPane);
        getContentPane().add(s, BorderLayout.CENTER);
        //TOOLBAR INSTALLATION--------------------------------------------------
        JToolBar toolbar = new JToolBar();
        JButton save = new JButton(new ImageIcon(getClass().getResource("resources/save1.GIF")));
        save.setBorder(null);
        save.setText(null);
        save.setToolTipText("Save");
        save.addActionListener(saveAction);
        // Picture button: asks for a jpg, jpeg or gif file and embeds it at the caret.
        JButton pic = new JButton(new ImageIcon(getClass().getResource("resources/pic.GIF")));
        pic.setBorder(null);
        pic.setText(null);
        pic.addActionListener(new ActionListener()
                {

                    @Override
                    public void actionPerformed(ActionEvent e)
                    {
                        try
                        {
                            int ret;
                            ExampleFileFilter filter;
                            ExampleFileFilter imageFilterjpeg;
                            ExampleFileFilter imageFiltergif;
                            ExampleFileFilter imageFilterall;
                            JFileChooser fileChooser = new JFileChooser();
                            filter = new ExampleFileFilter("jpg", "");
                             imageFilterjpeg = new ExampleFileFilter("jpeg", "");
                             imageFiltergif = new ExampleFileFilter("gif", "");
                             imageFilterall = new ExampleFileFilter(new String[]
                                {"jpg", "jpeg", "gif"}, "");
                            fileChooser.addChoosableFileFilter(filter);
                            fileChooser.addChoosableFileFilter(imageFilterjpeg);
                            fileChooser.addChoosableFileFilter(imageFiltergif);
                            // With the accept-all filter turned off, the chooser lists only the
                            // image filters added here.
                            fileChooser.setAcceptAllFileFilterUsed(false);
                            fileChooser.addChoosableFileFilter(imageFilterall);
                            ret = fileChooser.showOpenDialog(null);
                            switch (ret)
                            {
                                case JFileChooser.APPROVE_OPTION:
                                    String picFile = fileChooser.getSelectedFile().getPath();
                                    SimpleAttributeSet attr = new SimpleAttributeSet();
                                    // The image rides on an icon attribute attached to one space
                                    // character, so a picture takes exactly one character
                                    // position. With the caret at offset 5 the picture lands at
                                    // offset 5 and the document grows by 1.
                                    StyleConstants.setIcon(attr, new ImageIcon(picFile));
                                    // The insert goes through the document, so the O_keyController
                                    // filter and the undo listener both see it, and the picture
                                    // can be undone like typed text.
                                    textPane.getDocument().insertString(textPane.getCaretPosition(), " ", attr);
                                    break;
                                case JFileChooser.CANCEL_OPTION:
                                    break;

                                // Reached for JFileChooser.ERROR_OPTION, for example when the
                                // dialog fails or is dismissed by an error.
                                default:
                                    JOptionPane.showMessageDialog(null, "Error Occured");
                            }
                        }
                        catch (Exception err)
                        {
                            // Catches both a failure to build the icon and a BadLocationException
                            // from insertString; in either case nothing is inserted.
                            JOptionPane.showMessageDialog(null, "File can not be loaded.");
                        }
                    }
           });        
        pic.setToolTipText("Picture Insert");
        JButton font = new JButton(fontAction);
        font.setBorder(null);
        font.setText(null);
        font.setToolTipText("Save");
        JButton undo = new JButton(new ImageIcon(getClass().getResource("resources/undo.GIF")));
        undo.setBorder(null);
        undo.setText(null);
        undo.setToolTipText("Undo");
        undo.addActionListener(undoAction);
        JButton fix = new JButton(new ImageIcon(getClass().getResource("resources/fixdo.GIF")));
        fix.setBorder(null);
        fix.setText(null);
        fix.setToolTipText("Fix do");
        // Fix button: after the user confirms, it throws away the current document and re-reads
        // the file as plain lines into a fresh styled document. Unlike initiate(), this reader
        // uses the platform default charset, not UTF-16.
        fix.addActionListener(new ActionListener()
                                            {
                                                @Override
                                                public void actionPerformed(ActionEvent e)
                                                {
                                                    if (JOptionPane.showInternalConfirmDialog(open_page.this,
                                                                 "If you see CORRUPTED or UNREADABLE data you can try to fix it\n" +
                                                                 "The file Opened as assuming a Styled Formatted File & 16 bit UTF formatted File\n" +
                                                                 "You can try to open the file again in Normal Mode\n" +
                                                                 "[if it also not solve your problem then perhaps the file is really in un-defined format for this editor _sorry]" +
                                                                 "\nPress Ok to Re-open the file in normal mode","Fix Your Problem", JOptionPane.OK_CANCEL_OPTION)==JOptionPane.OK_OPTION)

                                                        try
                                                        {
                                                            // Checked first so that a file deleted since opening
                                                            // gives a message instead of an exception.
                                                            if (!f.exists())
                                                            {
                                                                JOptionPane.showInternalMessageDialog(open_page.this, "The File is not Exists");
                                                                return;
                                                            }
                                                            FileInputStream stream = new FileInputStream(f);
                                                            BufferedReader is = new BufferedReader(new InputStreamReader(stream));
                                                            String temp = "";                                                            
                                                            // The caret is moved to 0 before the document is
                                                            // swapped, so it never points past the end of the
                                                            // new, empty document.
                                                            textPane.setCaretPosition(0);
                                                            textPane.setMargin(new Insets(5, 5, 5, 5));
                                                            // a new document, so the filter and undo listener below are its only ones
                                                            textPane.setDocument(new DefaultStyledDocument());
                                                            // Reads while the reader reports buffered data,
                                                            // appending each line and then a newline. A file
                                                            // "ab\ncd" therefore becomes "ab\ncd\n": one newline
                                                            // is added at the end whether or not the file had
                                                            // one.
                                                            while (is.ready())
                                                            {
                                                                  temp = is.readLine();
                                                                  textPane.getDocument().insertString(textPane.getDocument().getLength(), temp,textPane.getCharacterAttributes());
                                                                  textPane.getDocument().insertString(textPane.getDocument().getLength(), "\n",textPane.getCharacterAttributes());
                                                            }
                                                            is.close();
                                                            // Loads the bundled TrueType font from the classpath
                                                            // and scales it to 25 points. createFont throws if
                                                            // the resource is missing or not a valid font, which
                                                            // sends control to the catch below and closes the
                                                            // frame.
                                                            Font ak = Font.createFont(Font.TRUETYPE_FONT,
                                                            getClass().getResourceAsStream("font/Rupali.ttf")).deriveFont(Font.PLAIN, 25);
                                                            textPane.setFont(ak);
                                                            // Index 24 holds "25", keeping the size combo in
                                                            // step with the 25-point font just set.
                                                            sizeCombo.setSelectedIndex(24);
                                                            familyCombo.setEnabled(false);
                                                            myfont.setSelected(true);
                                                            ((AbstractDocument) textPane.getDocument()).setDocumentFilter(new O_keyController(open_page.this));
                                                            ((AbstractDocument) textPane.getDocument()).addUndoableEditListener(new MyUndoableEditListener());
                                                            // Clears edits recorded against the previous
                                                            // document and refreshes the enabled state of both
                                                            // undo buttons.
                                                            resetUndoManager();
                                                            // The title takes the file name plus an asterisk,
                                                            // the same form used after loading and saving.
                                                            setTitle("T-Bangla Word Processor-[" + f.getName() + "*]");
                                                            validate();
                                                        }
                                                        catch (Exception e1)
                                                        {
                                                            // Any failure while re-reading disposes the whole
                                                            // editor window, not just this operation.
                                                            JOptionPane.showMessageDialog(null,"Error In Openning File.File Format Error!!!");
                                                            dispose();
                                                        }
                                                }
                                             });
        JButton redo = new JButton(new ImageIcon(getClass().getResource("resources/redo.GIF")));
        redo.setBorder(null);
        redo.setText(null);
        redo.setToolTipText("Redo");
        redo.addActionListener(redoAction);
        JButton bold = new JButton(new ImageIcon(getClass().getResource("resources/bold.GIF")));
        bold.setBorder(null);
        bold.setText(null);
        bold.setToolTipText("Bold");
        // The StyledEditorKit actions act on the text component that last had focus, so they
        // change the current selection in textPane, or the typing attributes when nothing is
        // selected.
        bold.addActionListener(new StyledEditorKit.BoldAction());
        JButton italic = new JButton(new ImageIcon(getClass().getResource("resources/italic.GIF")));
        italic.setBorder(null);
        italic.setText(null);
        italic.setToolTipText("Italic");
        italic.addActionListener(new StyledEditorKit.ItalicAction());
        JButton under = new JButton(new ImageIcon(getClass().getResource("resources/underline.GIF")));
        under.setBorder(null);
        under.setText(null);
        under.setToolTipText("UnderLine");
        under.addActionListener(new StyledEditorKit.UnderlineAction());
        JButton left = new JButton(new ImageIcon(getClass().getResource("resources/left.GIF")));
        left.setBorder(null);
        left.setText(null);
        left.setToolTipText("Left");
        left.addActionListener(new StyledEditorKit.AlignmentAction("Left", StyleConstants.ALIGN_LEFT));
        JButton center = new JButton(new ImageIcon(getClass().getResource("resources/center.GIF")));
        center.setBorder(null);
        center.setText(null);      
        center.setToolTipText("Center");
        center.addActionListener(new StyledEditorKit.AlignmentAction("Center", StyleConstants.ALIGN_CENTER));
        JButton right = new JButton(new ImageIcon(getClass().getResource("resources/right.GIF")));
        right.setBorder(null);
        right.setText(null);
        right.setToolTipText("Right");
        right.addActionListener(new StyledEditorKit.AlignmentAction("Right", StyleConstants.ALIGN_RIGHT));      
        JButton colors = new JButton(new ImageIcon(getClass().getResource("resources/color.GIF")));
        colors.setBorder(null);
        colors.setText(null);
        colors.setToolTipText("Text Color");
        colors.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
               // Cancelling the colour chooser returns null, which falls back to black, so
               // cancelling still recolours the selection black.
               Color userColor = JColorChooser.showDialog(open_page.this, "Choose a Text Color to Apply", Color.BLACK);
                              
               if (userColor == null) 
               userColor = Color.BLACK;
               Action action = new StyledEditorKit.ForegroundAction("color", userColor);
               // A null event is accepted because the action finds its target from the focused
               // text component rather than from the event source.
               action.actionPerformed(null);
            }
        });        
        // Index order is relied on by the key listener: 0 phonetic, 1 Unijoy, 2 English.
        String[] layoutNames = {"TB-Phonetic Layout", "Unijoy Layout", "English Layout"};
        layoutCombo = new JComboBox< >(layoutNames);
        layoutCombo.setSize(20, 15);
        layoutCombo.setToolTipText("Keyboard Selection");
        // Called before each read of static_data.instance in this file.
        static_data.Instance();
        if(static_data.instance.supported_font!=null)
        {
        static_data.Instance();
        // Uses the shared list of supported font names; if none is provided the combo starts
        // empty.
        familyCombo = new JComboBox<>(static_data.instance.supported_font);
        }
        else familyCombo=new JComboBox<>();
        familyCombo.setSize(15, 10);
        // Each selection applies the chosen family to the selection or typing attributes through
        // FontFamilyAction.
        familyCombo.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ev)
            {
                JComboBox jt = (JComboBox) ev.getSource();
                String fontName = jt.getSelectedItem().toString();
                Action action = new StyledEditorKit.FontFamilyAction("family", fontName);
                action.actionPerformed(null);
            }
        });
        familyCombo.setToolTipText("Font Selection");
        // Builds the size choices; entry i is the text of i + 1, so sizes run from 1 to 60.
        fontSizes = new String[60];
        for (int i = 0; i < 60; i++)
        {
            fontSizes[i] = String.valueOf(i + 1);
        }
        sizeCombo = new JComboBox<>(fontSizes);
        sizeCombo.setSize(20, 15);
        sizeCombo.addActionListener(new ActionListener()

        {
            public void actionPerformed(ActionEvent ev)
            {
                JComboBox jt = (JComboBox) ev.getSource();
                // Items are always numeric strings from fontSizes, so parseInt succeeds; the
                // parsed value becomes the point size passed to FontSizeAction.
                int size = Integer.parseInt(jt.getSelectedItem().toString());
                Action action = new StyledEditorKit.FontSizeAction("size", size);
                action.actionPerformed(null);
            }
        });
        sizeCombo.setToolTipText("Font Size Selection");
        // When ticked, the bundled font replaces the pane's font and family choice is disabled;
        // unticking only re-enables the family combo and leaves the current font as is.
        myfont = new JCheckBox(":Default Bangla OTF Font");
        myfont.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (myfont.isSelected())
                {
                    familyCombo.setEnabled(false);

                    try
                    {
                        Font myf = Font.createFont(Font.TRUETYPE_FONT, getClass().getResourceAsStream("font/Rupali.ttf")).deriveFont(
                                                                                                                                Font.PLAIN, 25);
                        textPane.setFont(myf);
                        // Selecting an index also fires the size combo's listener, which applies
                        // size 25 to the current selection or typing attributes.
                        sizeCombo.setSelectedIndex(24);
                    }
                    catch (Exception er)
                    {
                        JOptionPane.showMessageDialog(null, "Default Can not be Set.Either File Corrupted or Lost");
                    }
                }
                else
                {
                    familyCombo.setEnabled(true);
                }
            }
        });
        myfont.setToolTipText("Default OTF Font Setting");
        JButton print = new JButton(printAction);
        print.setBorder(null);
        print.setText(null);
        print.setToolTipText("Print");
        // Page Format button: opens a small internal dialog for page width and height, used only
        // in multipage mode.
        JButton resbutton = new JButton(new ImageIcon(getClass().getResource("resources/format.GIF")));
        resbutton.setBorder(null);
        resbutton.setText(null);
        resbutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
	        // Created outside the try so the catch can dispose it if building the dialog fails
	        // part-way.
	        final JInternalFrame jf = new JInternalFrame("Page Format");
		try
		{
                    jf.setLayout(null);
                    //THE JTEXTFIELDS & LABELS-------------------------------------
                    final JLabel l1 = new JLabel("Page Width:");
                    // Fields are pre-filled with the current values, so pressing Ok without edits
                    // re-applies the same size.
                    final JTextField jtf = new JTextField(String.valueOf(pageWidth));
                    l1.setLocation(50, 30);
                    l1.setSize(80, 30);
                    jtf.setLocation(150, 30);
                    jtf.setSize(80, 30);
                    final JLabel l2 = new JLabel("Page Height");
                    final JTextField jtf1 = new JTextField(String.valueOf(pageHeight));
                    l2.setLocation(50, 70);
                    l2.setSize(80, 30);
                    jtf1.setLocation(150, 70);
                    jtf1.setSize(80, 30);         
                    final JButton jb = new JButton("Ok");
                    jb.setLocation(80, 115);
                    jb.setSize(80, 30);
                    jb.addActionListener(new ActionListener()
                             {
                                @Override
                                public void actionPerformed(ActionEvent e)
                                {
                                    try
                                    {
                                        // Non-numeric input throws NumberFormatException, which
                                        // the catch below reports. Both fields are assigned before
                                        // the range check, so a rejected entry still updates
                                        // pageWidth and pageHeight.
                                        pageWidth = Integer.parseInt(jtf.getText());
                                        pageHeight = Integer.parseInt(jtf1.getText());
                                        // Allowed widths run from 1 to 450, and heights must be
                                        // positive with no upper bound; for example 500 by 700 is
                                        // rejected by the width limit.
                                        if(pageWidth<=0 || pageHeight<=0 || pageWidth>450)
                                            JOptionPane.showInternalMessageDialog(open_page.this,"Must be greater than zero and less than 450");
                                        else
                                        {
                                        // JEditorPane.setEditorKit installs a new empty document
                                        // from the kit, so the current document is saved first and
                                        // put back afterwards to keep the text.
                                        StyledDocument styledDoc = textPane.getStyledDocument();
                                        textPane.setEditorKit(new CetiEditorKit(pageWidth, pageHeight));
                                        textPane.setDocument(styledDoc);
                                        // The dialog closes only on success; after an error it
                                        // stays open so the values can be corrected.
                                        jf.dispose();       
                                        }
                                    }
                                    catch(Exception er)
                                    {
                                          JOptionPane.showInternalMessageDialog(open_page.this,"Error Occured");
                                    }
                                }
                    });
		jf.add(l1);//ADDING LABELS
		jf.add(jtf);//ADDING TEXTS
		jf.add(l2);//ADDING LABEL
		jf.add(jtf1);//ADDING TEXT
		jf.add(jb);             
		// Made visible first, then sized and placed; the dialog is added to the desktop so it
		// floats above this frame.
		jf.show(true); 
		jf.setSize(300, 300); 
		jf.setLocation(200, 200); 
		jf.setClosable(true);     
		jf.setResizable(false);  
                jf.setIconifiable(true);
		theDesktop.add(jf);      
		// Selecting the new internal frame gives it focus; setSelected can throw
		// PropertyVetoException, which the outer catch handles.
		jf.setSelected(true);    
		}  
		catch(Exception ex)
		{
			ex.printStackTrace();
                        JOptionPane.showInternalMessageDialog(open_page.this,"Error Occured");
			jf.dispose();
		} 
	     }
        });
	resbutton.setToolTipText("Page Size");
        JButton insbutton = new JButton(new ImageIcon(getClass().getResource("resources/margin.GIF")));
        insbutton.setBorder(null);
        insbutton.setText(null);
        // Page Margin button: opens an internal dialog with four margin fields, applied through
        // CetiEditorKit.
        insbutton.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                final JInternalFrame jf = new JInternalFrame("Page Margin");
                  try
                  {
                      jf.setLayout(null);
                      //THE JTEXTFIELDS & LABELS-------------------------------------
                      final JLabel l1 = new JLabel("Right Side:");
                      // Fields are pre-filled from the current margin fields; note the first field
                      // is the right margin and the fourth is the bottom margin.
                      final JTextField jtf = new JTextField(String.valueOf(rightMargin));
                      l1.setLocation(50, 30);
                      l1.setSize(80, 30);
                      jtf.setLocation(150, 30);
                      jtf.setSize(80, 30);
                      final JLabel l2 = new JLabel("Left Side");
                      final JTextField jtf1 = new JTextField(String.valueOf(leftMargin));
                      l2.setLocation(50, 70);
                      l2.setSize(80, 30);
                      jtf1.setLocation(150, 70);
                      jtf1.setSize(80, 30);
                      final JLabel l3 = new JLabel("Top Side");
                      final JTextField jtf2 = new JTextField(String.valueOf(topMargin));
                      l3.setLocation(50, 110);
                      l3.setSize(80, 30);
                      jtf2.setLocation(150, 110);
                      jtf2.setSize(80, 30);
                      final JLabel l4 = new JLabel("Down Side");
                      final JTextField jtf3 = new JTextField(String.valueOf(bottomMargin));
                      l4.setLocation(50, 150);
                      l4.setSize(80, 30);
                      jtf3.setLocation(150, 150);
                      jtf3.setSize(80, 30);
                      
                      final JButton jb = new JButton("Ok");
                      jb.setLocation(80, 195);
                      jb.setSize(80, 30);
                      jb.addActionListener(new ActionListener()
                               {
                                  @Override
                                  public void actionPerformed(ActionEvent e)
                                  {
                                      try
                                      {
                                          // All four values are parsed before any is stored, so
                                          // bad text in any field leaves every margin unchanged.
                                          int top = Integer.parseInt(jtf2.getText());
                                          int left = Integer.parseInt(jtf1.getText());
                                          int bottom = Integer.parseInt(jtf3.getText());
                                          int right = Integer.parseInt(jtf.getText());
                                          // Each margin must lie between 1 and 1000; a left margin
                                          // of 0 or a top margin of 1001 is rejected and nothing
                                          // is stored.
                                          if(top<=0 || left<=0 || bottom<=0 || right<=0 || top>1000 || left>1000 || bottom>1000 || right>1000)
                                              JOptionPane.showInternalMessageDialog(open_page.this,"Must be greater than zero and less than 1000");
                                          else
                                          {
                                          topMargin = top; leftMargin = left; bottomMargin = bottom; rightMargin = right;
                                          // Same save and restore around setEditorKit as in the
                                          // page format dialog, so the text survives the kit
                                          // change.
                                          StyledDocument styledDoc = textPane.getStyledDocument();
                                          textPane.setEditorKit(new CetiEditorKit(topMargin,leftMargin,bottomMargin,rightMargin));                                          
                                          textPane.setDocument(styledDoc);
                                          jf.dispose();       
                                          }
                                      }
                                      catch(Exception er)
                                      {
                                            JOptionPane.showInternalMessageDialog(open_page.this,"Error Occured");
                                      }
                                  }
                            });
                      jf.add(l1);//ADDING LABELS
                      jf.add(jtf);//ADDING TEXTS
                      jf.add(l2);//ADDING LABEL
                      jf.add(jtf1);//ADDING TEXT
                      jf.add(l3);//ADDING LABEL
                      jf.add(jtf2);//ADDING TEXT
                      jf.add(l4);//ADDING LABEL
                      jf.add(jtf3);//ADDING TEXT
                      jf.add(jb);
                      jf.show(true); 
                      jf.setSize(300, 300); 
                      jf.setLocation(200, 200); 
                      jf.setClosable(true);     
                      jf.setResizable(false);  
                      jf.setIconifiable(true);
                      theDesktop.add(jf);      
                      jf.setSelected(true);    
                      }  
                      catch(Exception ex)
                      {
                          ex.printStackTrace();
                          JOptionPane.showInternalMessageDialog(open_page.this,"Error Occured");
                          jf.dispose();
                      } 
               }
        });
        insbutton.setToolTipText("Page Margin Setting");         

        // Switches between CetiEditorKit with the stored margins (multipage) and a plain
        // StyledEditorKit (single page), enabling the page size and margin buttons only in
        // multipage mode.
        JCheckBox multi = new JCheckBox("Multipage");
        multi.addActionListener(new ActionListener() 
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                if (multi.isSelected())
                {
                    resbutton.setEnabled(true);
                    insbutton.setEnabled(true);
                    // Each branch keeps the current document across the kit change, since
                    // setEditorKit alone would replace it with an empty one.
                    StyledDocument styledDoc = textPane.getStyledDocument();
                    textPane.setEditorKit(new CetiEditorKit(topMargin,leftMargin,bottomMargin,rightMargin));
                    textPane.setDocument(styledDoc);
                    // The frame is resized with the mode: 720 by 600 in multipage mode and 800 by
                    // 600 in single-page mode.
                    setSize(720, 600);
     
                }
                else
                {
                    resbutton.setEnabled(false);
                    insbutton.setEnabled(false);
                    StyledDocument styledDoc = textPane.getStyledDocument();
                    textPane.setEditorKit(new StyledEditorKit());
                    textPane.setDocument(styledDoc);
                    setSize(800, 600);
        
                }
            }
        });
        
        
                
        multi.setToolTipText("Multipage Setting");
        // Starts in single-page mode, so the two page buttons start disabled to match.
        multi.setSelected(false);
        resbutton.setEnabled(false);
        insbutton.setEnabled(false);
        JButton html = new JButton(htmlAction);
        html.setBorder(null);
        html.setText(null);
	html.setToolTipText("HTML Code Generator");
	JButton help = new JButton(helpAction);
        help.setBorder(null);
        help.setText(null);
        help.setToolTipText("Help");
        // Top toolbar order: save and picture, undo and redo, text styles, alignment, print, page
        // controls, HTML, help, and the Fix button last.
        toolbar.add(save);
        toolbar.add(pic);
        toolbar.addSeparator();
        toolbar.add(undo);
        toolbar.add(redo);
        toolbar.addSeparator();
        toolbar.add(bold);
        toolbar.add(italic);
        toolbar.add(under);
        toolbar.addSeparator();
        toolbar.add(left);
        toolbar.add(center);
        toolbar.add(right);
        toolbar.addSeparator(); 
        toolbar.add(print);
        toolbar.addSeparator();
        toolbar.add(multi);
        toolbar.add(resbutton);
        toolbar.add(insbutton);
        toolbar.addSeparator();
        toolbar.add(html);
        toolbar.addSeparator();
        toolbar.add(help);
        toolbar.addSeparator();
        toolbar.addSeparator();
        toolbar.add(fix);
        toolbar.setFloatable(true);
        toolbar.setRollover(true);
        getContentPane().add(toolbar, BorderLayout.NORTH);
        // Bottom toolbar holds colour, default-font checkbox, size, family and keyboard layout.
        JToolBar toolbar2 = new JToolBar();
        toolbar2.add(colors);
        toolbar2.addSeparator();
        toolbar2.add(myfont);
        toolbar2.add(sizeCombo);
        toolbar2.add(familyCombo);
        toolbar2.addSeparator();
        toolbar2.add(layoutCombo);
        toolbar2.addSeparator();
        toolbar2.setOrientation(JToolBar.HORIZONTAL);
        getContentPane().add(toolbar2, BorderLayout.SOUTH);
        // Keeps a reference to this frame in a field.
        ami = this;
        // The shortcuts listed here are the ones handled in the key listener below.
        textPane.setToolTipText("TB-Phonetic Layout(Ctrl+Alt+T)\nUnijoy Layout(Ctrl+Alt+R)\nEnglish Layout(Ctrl+Alt+Y)");
        // keyPressed runs before the key's typed character reaches the document, so layout
        // switches and the Unijoy chord insertions take effect before the document filter sees any
        // typed text.
        textPane.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent ae)
            {
                // Backspace or Delete clears the pending dead-key state so the next key starts
                // fresh.
                if ((dead_key) && ((ae.getKeyCode() == KeyEvent.VK_BACK_SPACE) || (ae.getKeyCode() == KeyEvent.VK_DELETE))) {
                                        dead_key = false;
                }

                // Ctrl+Alt+R, T and Y select layouts 1, 0 and 2; setting the combo index is the
                // only thing that changes the active layout here.
                if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_R))  //^r_Unijoy Layout
                {
                     layoutCombo.setSelectedIndex(1);
                } 
                else if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_T))  //^t_TB-Phonetic Layout
                {
                     layoutCombo.setSelectedIndex(0);
                } 
                else if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_Y))  //ctrl+alt+Y_English Layout
                {
                     layoutCombo.setSelectedIndex(2);
                } 
                else
                {
                // Only the Unijoy layout (index 1) has chord insertions; in the other layouts this
                // block does nothing.
                try
                    {
                     // Stays false when a chord matched and a character was inserted, and becomes
                     // true when no branch matched.
                     boolean unmatched =false;
                    if (layoutCombo.getSelectedIndex() == 1)
                       {
                         
                              // Each branch inserts one fixed character at the caret with the
                              // current character attributes. Branches are tested in order, so for
                              // I, X, C and V the unshifted versions exclude Shift, letting
                              // Shift+Ctrl+Alt+X skip the X branch here and reach the shifted X
                              // branch further down.
                              if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_1))
                             {
                                 textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f4", textPane.getCharacterAttributes());
                             }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_2))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f5", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_3))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f6", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_4))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f7", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_5))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f2", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_7))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09fa", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_0))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f8", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_E))
                                {
                                        // The E, U, O, A, S, D, F, G, H and period chords do not
                                        // check Shift, so they match with or without it.
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0988", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_U))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u098a", textPane.getCharacterAttributes());
                                }
                            else    if (!ae.isShiftDown() && (ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_I))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0990", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_O))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0994", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_A))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u098b", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_S))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0989", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_D)) 
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0987", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_F))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0986", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_G))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09cd", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_H))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f0", textPane.getCharacterAttributes());
                                }
                            else    if (!ae.isShiftDown() && (ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_X))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u0993", textPane.getCharacterAttributes());
                                }
                            else    if (!ae.isShiftDown() && (ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_C))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u098f", textPane.getCharacterAttributes());
                                }
                            else    if (!ae.isShiftDown() && (ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_V))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09f1", textPane.getCharacterAttributes());
                                }
                            else    if ((ae.isAltDown()) && (ae.isControlDown()) && (ae.getKeyCode() == KeyEvent.VK_PERIOD))
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09bc", textPane.getCharacterAttributes());
                                }
                           else if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_Q)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u098c", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_W)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09e1", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_I)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09bd", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_Z)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09e2", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_X)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09d7", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_C)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09e0", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_V)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09e3", textPane.getCharacterAttributes());
                                }
                            else    if (ae.isShiftDown() && ae.isAltDown() && ae.isControlDown() && ae.getKeyCode() == KeyEvent.VK_B)
                                {
                                        textPane.getDocument().insertString(textPane.getCaretPosition(), "\u09c4", textPane.getCharacterAttributes());

                                }
                          else
                              {
                                  
                                  unmatched=true;
                                  
                              }
                          
                              // After a chord insertion the dead-key state is cleared; unmatched
                              // keys leave it as it was.
                              if(!unmatched)
                             dead_key = false;
                   
                    }

		}
		catch(Exception e)
		{
		// Covers a BadLocationException from insertString if the caret is out of range.
		JOptionPane.showMessageDialog(null,"Typing Error");
		}

            }
            }
        });
                    textPane.setSelectedTextColor(Color.WHITE);
                    textPane.setSelectionColor(Color.BLUE);
                    // Key bindings are installed before the file is loaded.
                    addBindings();
        // Loads the file into textPane; it needs the undo actions and the text pane created above.
        initiate();
        
        try
        {
            // Applies the bundled 25-point font as the pane default after loading, selecting size
            // "25" and ticking the default-font checkbox so the controls match.
            Font myf = Font.createFont(Font.TRUETYPE_FONT, getClass().getResourceAsStream("font/Rupali.ttf")).deriveFont(Font.PLAIN, 25);
            textPane.setFont(myf);
            sizeCombo.setSelectedIndex(24);
            familyCombo.setEnabled(false);
            myfont.setSelected(true);
        }
        catch (Exception ex)
        {
          JOptionPane.showMessageDialog(null, "Error Occured while fixing the font");
        }                       
    }
    
    /**
     * Loads f into textPane. It first tries to read a serialized StyledDocument, the format Style
     * Mode saving writes; if that fails for any reason it reads the file as UTF-16 text lines, the
     * format Normal Mode saving writes.
     */
    void initiate() //INITIATION OF THE EDITOR
    {
        if (f.exists()) 
        {
            // the file is closed before the catch reads it again as text
            try (FileInputStream go = new FileInputStream(f))
            {
	        // resolveClass is overridden so each class named in the stream is checked by
	        // isDocumentClass before it is loaded; a refused name throws InvalidClassException,
	        // which falls to the catch below and switches to text loading.
	        ObjectInputStream objectIn = new ObjectInputStream(go)
	        {
	            @Override
	            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
	            {
	                if (!isDocumentClass(desc.getName()))
	                    throw new InvalidClassException(desc.getName(), "Unexpected class in document");
	                return super.resolveClass(desc);
	            }
	        };
	        // A stream that holds something other than a StyledDocument fails the cast, and that
	        // also ends in the text-loading path.
	        StyledDocument doc = (StyledDocument) objectIn.readObject();
                // The kit is set before the document because setEditorKit installs its own new
                // document; setting the document afterwards keeps the loaded one.
                textPane.setEditorKit(new StyledEditorKit());
	        textPane.setCaretPosition(0);
                textPane.setMargin(new Insets(5, 5, 5, 5));
	        textPane.setDocument(doc);
                           // The filter and undo listener need an AbstractDocument. Otherwise the
                           // branch ends the whole JVM with System.exit, not just this window.
                           if(doc instanceof AbstractDocument)
                           {
                               AbstractDocument doc1=(AbstractDocument)doc;
                               doc1.setDocumentFilter(new O_keyController(open_page.this));
                               doc1.addUndoableEditListener(new MyUndoableEditListener());
                           }
                           else
                           {
                               System.err.println("Text pane's document isn't an AbstractDocument!");
                               System.exit(-1);
                           }
                   // The document came from the file, so no edits from before loading remain in
                   // the history.
                   resetUndoManager();
                   setTitle("T-Bangla Word Process-[" + f.getName() + "*]");
                   validate();
            }
            catch (Exception e)
            {
                // not a serialized document: read it as UTF-16 plain text
                try
                {
                    // Text mode appends to whatever document the pane holds at this point.
                    FileInputStream go = new FileInputStream(f);
                    // Decodes as UTF-16, which takes byte order from a leading byte order mark and
                    // assumes big-endian without one; Normal Mode saving writes with the same
                    // charset name.
                    BufferedReader is = new BufferedReader(new InputStreamReader(go, "UTF16"));
                    String temp = "";
                    textPane.setCaretPosition(0);
                    textPane.setMargin(new Insets(5, 5, 5, 5));
                    // Same line loop as the Fix button: each line is appended with a trailing
                    // newline, so "ab\ncd" loads as "ab\ncd\n".
                    while (is.ready())
                    {
                          temp = is.readLine();
                          textPane.getDocument().insertString(textPane.getDocument().getLength(), temp,textPane.getCharacterAttributes());
                          textPane.getDocument().insertString(textPane.getDocument().getLength(), "\n",textPane.getCharacterAttributes());
                    }
                    is.close();
                    ((AbstractDocument) textPane.getDocument()).setDocumentFilter(new O_keyController(open_page.this));
                    ((AbstractDocument) textPane.getDocument()).addUndoableEditListener(new MyUndoableEditListener());
                    resetUndoManager();
                    setTitle("T-Bangla Word Processor-[" + f.getName() + "*]");
                    validate();
                }
                catch (Exception e1)
                {
                    // If neither format can be read, the frame is disposed.
                    JOptionPane.showMessageDialog(null,"Error In Openning File.File Format Error!!!");
                    dispose();
                }
            }
        } 
        else 
        {
            // A missing file leaves the editor open and empty, with the plain default document and
            // no O_keyController filter or undo listener attached.
            System.err.println("No such file: " + f);
        }
    }
    
    // classes that a saved styled document is made of
    private static boolean isDocumentClass(String name)
    {
        String n = name;
        // Strips every array level, so "[[Ljava.lang.Object;" becomes "Ljava.lang.Object;".
        while (n.startsWith("["))
            n = n.substring(1);
        // An object element descriptor loses its leading L and trailing semicolon:
        // "[Ljavax.swing.text.Element;" becomes "javax.swing.text.Element", which then passes the
        // prefix test below.
        if (n.startsWith("L") && n.endsWith(";"))
            n = n.substring(1, n.length() - 1);
        else if (n.length() == 1)
            return true;
        // For example "java.util.Vector" passes, an unpackaged name passes because it has no dot,
        // and "org.example.Foo" is refused.
        return n.startsWith("java.") || n.startsWith("javax.swing.") || n.indexOf('.') < 0;
    }

    ///UNDO AND REDO ACTIONS ONLY JUST USE THEM-----------------------------------------------------------
    protected void resetUndoManager() 
    {
        undo.discardAllEdits();
        undoAction.updateUndoState();
        redoAction.updateRedoState();
    }

    /**
     * Every edit the document reports goes into the shared undo manager; both actions are
     * refreshed because a new edit enables undo and clears any redo.
     */
    protected class MyUndoableEditListener implements UndoableEditListener 
    {
        @Override
        public void undoableEditHappened(UndoableEditEvent e) 
        {
  	    undo.addEdit(e.getEdit());
	    undoAction.updateUndoState();
	    redoAction.updateRedoState();
        }
    }

     /**
      * Undo action wired to the toolbar button; it starts disabled and is re-enabled by
      * updateUndoState.
      */
     class openUndoAction extends AbstractAction 
     {
        public openUndoAction() 
         {
            super("Undo");
            setEnabled(false);
         }
        
        /**
         * Stores the keystroke only when one is given; the no-argument constructor leaves the
         * accelerator unset.
         */
        public openUndoAction(KeyStroke ke)
        {
            super("Undo");
            setEnabled(false);
            if(ke!=null)
             putValue(ACCELERATOR_KEY,ke);
        }
      
        @Override
        public void actionPerformed(ActionEvent e) 
        {
          try 
          {
           // A CannotUndoException is reported on the console with a beep, and the state refresh
           // below still runs.
           undo.undo();
          }
          catch(CannotUndoException ex) 
          {
	 		System.out.println("Unable to undo: " + ex);

	 		ex.printStackTrace();

	 		Toolkit.getDefaultToolkit().beep();
          }
	// Both actions are refreshed because undoing an edit makes it available to redo.
	updateUndoState();
	redoAction.updateRedoState();
        }

        /**
         * Enables the action only when the manager has an undoable edit, and uses the manager's
         * presentation name as its label; otherwise it falls back to a disabled "Undo".
         */
        protected void updateUndoState() 
      {
 	 if (undo.canUndo()) 
         {
         setEnabled(true);
         putValue(Action.NAME, undo.getUndoPresentationName());
 	 }
         else 
         {
         setEnabled(false);
         putValue(Action.NAME, "Undo");
         }
      }
    }
 
    /**
     * Asks for a target file, then asks for a format: Yes serializes the whole StyledDocument and
     * No writes plain UTF-16 text lines.
     */
    class openSaveAction extends AbstractAction
    { 
     @Override
     public void actionPerformed(ActionEvent e)
     {
         // The AWT FileDialog needs a Frame owner, so a throwaway JFrame is created and disposed
         // once a name is chosen.
         JFrame frame=new JFrame();
         FileDialog fd = new FileDialog(frame);
        fd.setMode(FileDialog.SAVE);
        fd.show();
       String name = fd.getFile();
       frame.dispose();
       // A cancelled dialog returns a null file name and nothing is written.
       if (name == null)
              return;
       String dir = fd.getDirectory();
       File file = new File(dir , name); 	
      //DIALOG  
      int style=JOptionPane.showInternalConfirmDialog(open_page.this,"Style Mode:  Can't able to access the file without the editor\n"+
                                                                                "             All text styles and pictures will be allright\n"+
                                                                       "Normal Mode: Can able to access the file without the editor with notepad or other applications\n"+
                                                                                "             All text styles and pictures may be lost\n"+
                                                                              "Do you want to save in Style Mode ?","Save Modes",JOptionPane.YES_NO_OPTION);
      // Closing the format question aborts the save; only Yes and No go on.
      if (style == JOptionPane.CLOSED_OPTION)
          return;
      //END OF DIALOG
        try 
        {
            // Style Mode writes the document object itself, so styles and embedded pictures
            // survive and initiate() can read it back through its object-stream path.
            if(style==JOptionPane.YES_OPTION)
            {
                FileOutputStream fo = new FileOutputStream(file); 
                ObjectOutput fobject = new ObjectOutputStream(fo);
                fobject.writeObject(textPane.getDocument());
                fobject.flush();
                fobject.close();
                setTitle("T-Bangla Word Processor-[" + file.getName() + "*]");
                JOptionPane.showMessageDialog(null,"Successfulyy Saved in Style Mode");
            }
            else
            {
              // Normal Mode writes text only; a picture's placeholder space is saved as a plain
              // space and all styling is dropped.
              BufferedWriter os=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),"UTF16"));
              String text=textPane.getDocument().getText(0,textPane.getDocument().getLength());
              String line="";
                    // Splits the text on '\n' and writes each line followed by the platform line
                    // separator. For "ab\ncd" this writes "ab", a separator, then "cd".
                    for(int i=0;i<textPane.getDocument().getLength();i++)
                {
		 if (text.charAt(i) == '\n')
		 {

  		os.write(line);
	        os.newLine();
	        line = "";
		 } 
		 else 
		 {
	         line =line+text.charAt(i);
		  }
		 }
		// The last line is written without a separator, so a document without a final newline is
		// saved without one.
		if (!line.equals("")) 
		{
	        os.write(line);
		}
        os.close();
        setTitle("T-Bangla Word Processor-[" + file.getName() + "*]");
        JOptionPane.showMessageDialog(null,"Successfulyy Saved in Normal Mode");
      }
      }
      catch(Exception ex)
      {
      JOptionPane.showMessageDialog(null,"Error Occured while saving");
      // On failure only the error message is shown; the return skips the final success message.
      return;
      }
       // Shown after either format's own success message.
       JOptionPane.showMessageDialog(null,"Successfulyy Saved");
     }
   }
     
     /**
      * Redo action, the mirror of openUndoAction on the same shared manager.
      */
     class openRedoAction extends AbstractAction 
     {
        public openRedoAction() 
         {
            super("Redo");
            setEnabled(false);
         }
        public openRedoAction(KeyStroke ke)
        {
            super("Redo");
            setEnabled(false);
            if(ke!=null)
             putValue(ACCELERATOR_KEY,ke);
        }
      
        @Override
      public void actionPerformed(ActionEvent e) 
      {
        try 
        {
	// A CannotRedoException gives a console message and a beep, and the state is refreshed either
	// way.
	undo.redo();
        }
        catch(CannotRedoException ex) 
        {
 		System.out.println("Unable to redo: " + ex);
 		ex.printStackTrace();
 		Toolkit.getDefaultToolkit().beep();
        }
      // Both actions are refreshed because redoing an edit makes it undoable again.
      updateRedoState();
      undoAction.updateUndoState();
       }

    /**
     * Enables the action only when a redoable edit exists, labelling it with the manager's
     * presentation name; otherwise it shows a disabled "Redo".
     */
    protected void updateRedoState() 
    {
 	 if (undo.canRedo()) 
         {
         setEnabled(true);
         putValue(Action.NAME, undo.getRedoPresentationName());
 	 }
         else 
         {
         setEnabled(false);
         putValue(Action.NAME, "Redo");
         }
      }
    }
     //KEY BINDINGS---------------------------------------------------------------------
    protected void addBindings() 
    {
        InputMap im = textPane.getInputMap();
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_C,InputEvent.CTRL_MASK),DefaultEditorKit.copyAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_X,InputEvent.CTRL_MASK),DefaultEditorKit.cutAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_V,InputEvent.CTRL_MASK),DefaultEditorKit.pasteAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME,InputEvent.CTRL_MASK),DefaultEditorKit.beginAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_END,InputEvent.CTRL_MASK),DefaultEditorKit.endAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP,InputEvent.CTRL_MASK),DefaultEditorKit.pageUpAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,InputEvent.CTRL_MASK),DefaultEditorKit.pageDownAction);
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN,0),DefaultEditorKit.pageDownAction);
    }
    
    protected void save()//SAVE THE VALUE
    {
    }
    
    public static boolean round = true;
    
    protected void font() //FONT BUTTON
    {
    }
    //........................................................................FILEACTION...........................................................................................
        class openFileAction extends AbstractAction
        {
        /**
         * Selects which branch actionPerformed runs; it holds the same string the constructor
         * passed to super.
         */
        private String name;
       //................FILE ACTION UTILITIES........................................
        openFileAction(String name) 
        {
            super(name);
            this.name = name;
        }
        /**
         * Adds an accelerator only for a non-null keystroke; every instance created in this file
         * passes null.
         */
        openFileAction(String name1, KeyStroke ke)
        {
            this(name1);
            if(ke!=null)putValue(ACCELERATOR_KEY,ke);
        }
        //...........................................................................................
        
        // turns every character into an HTML numeric character reference
        String converttodeci(String text)
        {
            // Each UTF-16 char becomes "&#" + its numeric value + ";", so "Hi" becomes
            // "&#72;&#105;", letting any character reach an HTML page as plain ASCII text.
            int code;
            String result="";
            for(int i=0;i<text.length();i++)
            {
                code=text.charAt(i);
                result+="&#"+String.valueOf(code)+";";
            }
            return result;
        }
 
        @Override
        public void actionPerformed(ActionEvent ev) 
        {
        // Dispatch uses ==, so a branch matches only when name is the same string object as the
        // literal; the names passed in the constructor are identical literals and therefore match.
        if(name=="Print" && enable==true)
        {
            try
            {
                // JTextComponent.print shows the print dialog and prints the pane's content;
                // printing errors are reported in an internal dialog.
                textPane.print();
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                JOptionPane.showInternalMessageDialog(open_page.this,"Printing Error");
            }
        }
        if(name=="Save" && enable==true)
        {
           save();
        }
        if(name=="Font" && enable==true)
        {
           font();
        }
        
        // Builds an HTML page whose body is the editor text, converted to numeric references
        // inside a pre block, and shows it in a read-only pane for copying.
        if(name=="HTML Code Generator" && enable==true)
        {
            try
            {
              final JFrame jz=new JFrame("T-Bangla Word Processor:About");
              jz.setLayout(null);
              final JLabel l=new JLabel("Copy The HTML Code and paste in your html file and enjoy building bangla site look");
              l.setLocation(5,5);
              l.setSize(580,20);
              final JLabel l1=new JLabel("You need to install at least one OTF type Bangla font in your system to see bangla in your browser");
              l1.setLocation(5,25);
              l1.setSize(580,20);
             final  JTextPane jp=new JTextPane();
              jp.setEditable(false);
             String html="<html>\n<body>\n<pre>\n";
             // getText returns the plain text only, so styles and pictures do not appear in the
             // generated HTML.
             html+=converttodeci(textPane.getText());
             jp.setText(html+"\n</pre>\n</body>\n</html>");
             JButton jb=new JButton("Return to Editor-->");
             jb.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                    // The window ignores its close button, so this button is the only way back; it
                    // re-enables the editor frame before closing the window.
                    open_page.this.enable(true);
                    jz.dispose();
                 }
             });
              JScrollPane sp=new JScrollPane(jp);
              sp.setLocation(0,55);
              sp.setSize(600,310);
              jb.setLocation(20,365);
              jb.setSize(200,35);
              jz.setSize(602,445);
              jz.add(l1);
              jz.add(l);
              jz.add(sp);
              jz.add(jb);
              jz.setLocation(70,70);
              jz.setResizable(false);
              jz.setVisible(true);
              jz.setAlwaysOnTop(true);
              jz.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
              // The editor frame is disabled while the generator window is open and re-enabled by
              // the return button.
              open_page.this.enable(false);
	     }
	   catch(Exception ex)
	   {
		ex.printStackTrace();
                JOptionPane.showMessageDialog(null,"Error Occured");
	   }
        }
    // Shows the shared help document from static_data in a large read-only window and disables the
    // editor until the return button is pressed.
    if(name=="Help" && enable==true)
        {
            try
            {
              final JFrame jz=new JFrame("T-Bangla Word Processor:About");
              jz.setLayout(null);
              final JTextPane jp=new JTextPane();
            static_data.Instance();
            jp.setDocument(static_data.instance.styledoc_one);
              jp.setEditable(false);
              JButton jb=new JButton("Return to Editor-->");
              jb.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                    open_page.this.enable(true);
                    jz.dispose();
                 }
             });
              // createFont throws if the font resource is missing or invalid; the catch below
              // reports it, and the window was already built but not yet shown at that point.
              jp.setFont(Font.createFont(Font.TRUETYPE_FONT,getClass().getResourceAsStream("font/Durga.ttf")).deriveFont(Font.PLAIN,25));
              JScrollPane sp=new JScrollPane(jp);
              sp.setLocation(0,0);
              sp.setSize(900,530);
              jb.setLocation(20,535);
              jb.setSize(200,35);
              jz.setSize(902,605);
              jz.add(sp);
              jz.add(jb);
              jz.setLocation(70,70);
              jz.setResizable(false);
              jz.setVisible(true);
              jz.setAlwaysOnTop(true);
              jz.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
              open_page.this.enable(false);
	     }
	   catch(Exception ex)
	   {
		ex.printStackTrace();
                JOptionPane.showMessageDialog(null,"Error Occured");
	   }
        }
    }
 }
//.......................................................................FINALIZATION OF FILEACTION-----------------------------------
}
