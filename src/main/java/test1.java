/*
 * Builds and shows the main window of a Swing word processor: a menu bar, a floatable toolbar and
 * a desktop pane that holds internal frames. main runs the no-arg constructor, which builds a
 * second instance through the string constructor and shows that one, so the window users see is
 * the one set up there. The string constructor wires actions into menus and toolbar buttons, then
 * fills static_data with the installed font family names and two StyledDocuments read from
 * serialized resources. Two inner Action classes dispatch on their label: FileAction quits or
 * opens page windows on the shared desktop, and HelpAction opens image viewers, message dialogs or
 * text windows that disable the main frame until they are dismissed.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ObjectInputStream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.StyledDocument;

public class test1 extends JFrame
{
	/**
	 * Both inner action classes use it: HelpAction adds internal frames to it, and FileAction
	 * passes it to the page windows it creates. Only the string constructor assigns it, so on the
	 * instance built by the no-arg constructor it stays null.
	 */
	private JDesktopPane thedesktop; // desktop for frame holding

	/**
	 * Each assigned action is shared by a menu item and a toolbar button, so an icon or
	 * accelerator put on the action shows in both places.
	 */
	private FileAction newPageAction; 
	private FileAction LogOutAction; 
	private FileAction ExitAction; 
	private FileAction openAction; 
	private HelpAction rulesAction; 
	private HelpAction help1action;
	private HelpAction aboutaction; 
	private HelpAction versionaction; 
	private HelpAction authoraction; 
	private HelpAction gnulicenseAction;

	private UIManager.LookAndFeelInfo looks[];

	private JMenu FileMenu;
	private JMenu KeyMenu;
	private JMenu HelpMenu;
	private JMenuItem ItemUniversalReportAction;
	private JMenuItem ItemIndividualReportAction;

	String supported_fonts[];

    public static void main(String ar[])
    {

         // The object created here only runs the no-arg constructor, which builds and shows the
         // real window itself.
         new test1();
    }

	test1()
        {
		
		
		// The string argument is not read by that constructor; passing any string selects the
		// overload that builds the UI. The outer instance this code runs in is never sized or
		// shown.
		test1 mainFrame = new test1("sdfsd");
   		// EXIT_ON_CLOSE ends the JVM when this window is closed.
   		mainFrame.setDefaultCloseOperation(EXIT_ON_CLOSE);
		mainFrame.setResizable(true);
		mainFrame.setSize(1024,740);
		mainFrame.setVisible(true);

		
		}


	test1(String c)
	 {

		super("T-Bangla Word Processor(Unicode Base) v1.0");
		
	    // Paths without a leading slash resolve relative to this class's package, which is the
	    // default package, so they reach the same resources folder as the slash-prefixed paths
	    // further down. If a resource is absent, getResource returns null and building the
	    // ImageIcon from it throws, ending the constructor.
	    setIconImage(new ImageIcon(getClass().getResource("resources/rst1.GIF")).getImage());

		JMenuBar theMenuBar = new JMenuBar();

		FileMenu = new JMenu("File");
		FileMenu.setMnemonic('F');
		KeyMenu = new JMenu("KeyBoard");
		KeyMenu.setMnemonic('K');

		HelpMenu = new JMenu("Help");
		HelpMenu.setMnemonic('H');

		// Each label doubles as the key that actionPerformed dispatches on, so renaming a label
		// here means changing its matching comparison too. Accelerators are Ctrl+N, Ctrl+O and
		// Ctrl+X.
		newPageAction = new FileAction("New Page", KeyStroke.getKeyStroke(KeyEvent.VK_N,InputEvent.CTRL_DOWN_MASK));
		openAction = new FileAction("Open Page", KeyStroke.getKeyStroke(KeyEvent.VK_O,InputEvent.CTRL_DOWN_MASK));
		ExitAction = new FileAction("Quit", KeyStroke.getKeyStroke(KeyEvent.VK_X,InputEvent.CTRL_DOWN_MASK));
		


		FileMenu.add(new JMenuItem(newPageAction));
		FileMenu.add(new JMenuItem(openAction));
		FileMenu.addSeparator();
		FileMenu.add(new JMenuItem(ExitAction));

		// Icons are set after the menu items exist; items built from an Action follow its property
		// changes and pick up the icon.
		newPageAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/newfile1.GIF")));
		openAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/open1.GIF")));
		ExitAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/quit1.GIF")));

		
		//////////////////////////////////////////////////////Help KeyMap /////////////////////////////////////////////////////

		

		HelpAction keyboardAction = new HelpAction("KeyBoard Layout",null);

		// In this keyboard group only this item and Total Layout get accelerators (Ctrl+T,
		// Ctrl+U); the four single Unijoy views are reached only through the submenu.
		HelpAction  phoneticAction = new HelpAction("TB_phonetic KeyBoard Layout",KeyStroke.getKeyStroke(KeyEvent.VK_T,InputEvent.CTRL_DOWN_MASK));
		

		HelpAction unijoyMapAction = new HelpAction("Unijoy KeyBoard Layout",null);		

		HelpAction normalUnijoyLayout = new HelpAction("Normal Layout",null);
		HelpAction shiftNormalUnijoyLayout = new HelpAction("Shift Normal Layout",null);
		HelpAction altgrUnijoyLayout = new HelpAction("AltGr Mode(Ctrl+Alt) Layout",null);
		HelpAction shiftAltgrUnijoyLayout = new HelpAction("Shift AltGr Mode(Ctrl+Alt+Shift) Layout",null);

		HelpAction unijoyTotalLayout = new HelpAction("Total Layout",KeyStroke.getKeyStroke(KeyEvent.VK_U,InputEvent.CTRL_DOWN_MASK));

		rulesAction = new HelpAction("Writing Rules(Unicode Base)",KeyStroke.getKeyStroke(KeyEvent.VK_R,InputEvent.CTRL_DOWN_MASK));

		/*   This is the help menu for keyboard map view */
		JMenu keyMap_Enter = new JMenu(keyboardAction);

		keyMap_Enter.add(new JMenuItem(phoneticAction));

		// A JMenu built from an Action takes its text and icon from it. HelpAction has no branch
		// for the "Unijoy KeyBoard Layout" label, so firing this action does nothing.
		JMenu unijoyMapAction_Enter = new JMenu(unijoyMapAction);

		unijoyMapAction_Enter.add(new JMenuItem(normalUnijoyLayout));
		unijoyMapAction_Enter.add(new JMenuItem(shiftNormalUnijoyLayout));
		unijoyMapAction_Enter.add(new JMenuItem(altgrUnijoyLayout));
		unijoyMapAction_Enter.add(new JMenuItem(shiftAltgrUnijoyLayout));
		unijoyMapAction_Enter.add(new JMenuItem(unijoyTotalLayout));

		keyMap_Enter.add(unijoyMapAction_Enter);



		KeyMenu.add(keyMap_Enter); 	
		KeyMenu.add(new JMenuItem(rulesAction));

		// keyboardAction gets an icon because it also drives the keymap toolbar button, and its
		// label falls into the same branch as the phonetic layout.
		keyboardAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/keymap1.GIF")));
		rulesAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/rules21.GIF")));


		
		
		
		///////////////////////////////////////////////////////Help Help /////////////////////////////////////////////////////

		

		aboutaction = new HelpAction("About",KeyStroke.getKeyStroke(KeyEvent.VK_F,InputEvent.CTRL_DOWN_MASK));  
		// Help accelerators are Ctrl+F for About, Ctrl+B for Version, Ctrl+Q for Author and Ctrl+L
		// for the license.
		versionaction = new HelpAction("Version",KeyStroke.getKeyStroke(KeyEvent.VK_B,InputEvent.CTRL_DOWN_MASK));  
		authoraction = new HelpAction("Author",KeyStroke.getKeyStroke(KeyEvent.VK_Q,InputEvent.CTRL_DOWN_MASK));  
		gnulicenseAction = new HelpAction("GNU License",KeyStroke.getKeyStroke(KeyEvent.VK_L,InputEvent.CTRL_DOWN_MASK));  

		HelpMenu.add(new JMenuItem(aboutaction));
		HelpMenu.add(new JMenuItem(versionaction));
		HelpMenu.addSeparator();
		HelpMenu.add(new JMenuItem(gnulicenseAction));
		HelpMenu.addSeparator();
		HelpMenu.add(new JMenuItem(authoraction));
	
		versionaction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("resources/version1.GIF")));
		
		 // A leading slash makes the path absolute from the classpath root.
		 aboutaction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("/resources/about1.GIF")));
		 authoraction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("/resources/author1.GIF")));
		 gnulicenseAction.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("/resources/gnu.GIF")));

		
		theMenuBar.setBackground(Color.GRAY);
		theMenuBar.setForeground(Color.BLACK);

		theMenuBar.add(FileMenu);
		theMenuBar.add(KeyMenu);
		theMenuBar.add(HelpMenu);

		setJMenuBar(theMenuBar);

		// ToolBar 
		JToolBar toolBar = new JToolBar();

		// setText(null) drops the action's label so only the icon shows, the tooltip restores the
		// text on hover, and setBorder(null) removes the button frame.
		JButton theNewPageButton = new JButton(newPageAction);
		theNewPageButton.setBorder(null);
		theNewPageButton.setText(null);
		theNewPageButton.setToolTipText("New Page");

		JButton theOpenButton = new JButton(openAction);
		theOpenButton.setBorder(null);
		theOpenButton.setText(null);
		theOpenButton.setToolTipText("Open Page");

		JButton thekeymapButton = new JButton(keyboardAction);
		thekeymapButton.setBorder(null);
		thekeymapButton.setText(null);
		thekeymapButton.setToolTipText("Keymap");

		JButton therulesButton = new JButton(rulesAction);
		therulesButton.setBorder(null);
		therulesButton.setText(null);
		therulesButton.setToolTipText("Rules");

		JButton theversionButton = new JButton(versionaction);
		theversionButton.setBorder(null);
		theversionButton.setText(null);
		theversionButton.setToolTipText("Version");

		JButton theaboutButton = new JButton(aboutaction);
		theaboutButton.setBorder(null);
		theaboutButton.setText(null);
		theaboutButton.setToolTipText("About");

		JButton thegnuButton = new JButton(gnulicenseAction);
		thegnuButton.setBorder(null);
		thegnuButton.setText(null);
		// Only the tooltip differs from the action's label; dispatch uses the label, so this text
		// can change freely.
		thegnuButton.setToolTipText("GNU GPL 3.0");

		JButton theauthorButton = new JButton(authoraction);
		theauthorButton.setBorder(null);
		theauthorButton.setText(null);
		theauthorButton.setToolTipText("Author");


		toolBar.add(theNewPageButton);
		toolBar.add(theOpenButton);
		toolBar.addSeparator();
		toolBar.add(thekeymapButton);
		toolBar.add(therulesButton);

		toolBar.addSeparator();
		toolBar.add(theaboutButton);
		toolBar.add(theversionButton);
		toolBar.add(thegnuButton);
		toolBar.add(theauthorButton);

		// A floatable toolbar can be dragged out of the window; rollover highlights buttons under
		// the pointer.
		toolBar.setFloatable(true);
		toolBar.setRollover(true);
		Container contentPane = getContentPane();
		// "North" is the BorderLayout.NORTH constraint; a JFrame's content pane uses BorderLayout
		// by default.
		contentPane.add(toolBar,"North");
		
		///////////////////////////////////// creating desktop pane /////////////////////////////////

		
		thedesktop = new JDesktopPane()
            {
                  // draw an image on the desktop

      		Image im = new ImageIcon(getClass().getResource("resources/theme.GIF")).getImage();
                  // Only the image is drawn, always at offset (300,150) from the pane's top-left
                  // corner whatever the window size; the image is loaded once, when the anonymous
                  // pane's field initializer runs.
                  public void paintComponent(Graphics g)
                  {
                        g.drawImage(im,300,150,this);
                  }
            };

			
		thedesktop.setBackground(Color.GRAY);
		// add on a JFrame goes to the content pane's center, so the desktop fills the area below
		// the toolbar.
		add(thedesktop);

		//////////////////////////////initializing font support//////////////////

		GraphicsEnvironment gEnv = GraphicsEnvironment.getLocalGraphicsEnvironment();

		// Instance() is called before each access to static_data.instance in this file. The font
		// family names are stored there for other windows to read.
		static_data.Instance();
		static_data.instance.supported_font = gEnv.getAvailableFontFamilyNames();

		
		
		// One try covers both reads, so if the first file fails the second is not read at all.
		try
		{
			///////////// Loading serialized StyledDocuments shown in the About and GNU License views /////

			ObjectInputStream jfis1 = new ObjectInputStream(getClass().getResourceAsStream("resources/one.dtf"));

			static_data.Instance();
			// styledoc_one is what the About window displays; styledoc_two below is what the GNU
			// License window displays.
			static_data.instance.styledoc_one = (StyledDocument)jfis1.readObject();
			jfis1.close();

			jfis1 = new ObjectInputStream(getClass().getResourceAsStream("resources/two.dtf"));
			
			static_data.Instance();
			static_data.instance.styledoc_two= (StyledDocument)jfis1.readObject();
			jfis1.close();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			// With a null parent the dialog centers on the screen; it shows the exception's
			// message after a fixed prefix.
			JOptionPane.showMessageDialog(null,"hello"+ex.getLocalizedMessage());

		}

		
	}/////////// end of constructor method ///////////

	/////create action

	class FileAction extends AbstractAction {
		
		private String name;

	     FileAction(String cmdName)
		{
			super(cmdName);
			name = cmdName;
		}
     
	     /**
	      * A null accel leaves the action without a shortcut; an accelerator only takes effect
	      * where the action sits on a menu item.
	      */
	     FileAction(String cmdName, KeyStroke accel)
		{
			this(cmdName);
			if (accel != null)
		    			{
					putValue(ACCELERATOR_KEY, accel);
					}
		}
	
		public void actionPerformed(ActionEvent theEvent)
		{

			// == compares references; it matches here because each action was built from a literal
			// and Java interns equal literals, so a label built at runtime would match no branch.
			// The three checks are separate ifs, but the labels differ, so at most one runs.
			if(name == "Quit")
			{
				
				System.exit(0);
				
			}
			if(name == "New Page")
			{
				// The new page object receives the desktop and is not kept in a field.
				new new_page_app(thedesktop);
			}
			

			if(name == "Open Page")
			{
				
				new open_page_app(thedesktop);

				
			
			}


		
	   }
	}//end of FileAction

	class HelpAction extends AbstractAction {
		
		private String name;

	     HelpAction(String cmdName)
		{
			super(cmdName);
			name = cmdName;
		}
     
	     HelpAction(String cmdName, KeyStroke accel)
		{
			this(cmdName);
			if (accel != null)
		    			{
					putValue(ACCELERATOR_KEY, accel);
					}
		}
	
		public void actionPerformed(ActionEvent theEvent)
		{


			// Both the phonetic menu item and the keymap toolbar button reach this branch, since
			// they share the action or its label.
			if( (name == "TB_phonetic KeyBoard Layout") || (name == "KeyBoard Layout") )
			{
				
				// The try is needed because setSelected declares PropertyVetoException; catching
				// Exception also covers a missing image resource.
				try
				{

					// Each call creates a new internal frame at (150,105), so repeated clicks
					// stack identical windows on the same spot; pack sizes the frame to the image.
					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: TB_Phonetic Keyboard Map(Unicode Base)");

					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/keymap.GIF")));

					frm.add(new JScrollPane(mapLabel));
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}

			else if(name == "Normal Layout" )
			{
				
				try
				{

					// Same steps as the phonetic branch; only the title and the image resource
					// differ, as in the branches that follow.
					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Unijoy Normal Keyboard Map(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/Normal.GIF")));

					frm.add(new JScrollPane(mapLabel));
					
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

							

				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			
			}
			

			else if(name == "Shift Normal Layout")
			{
				
				try
				{

					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Unijoy Shift Normal Keyboard Map(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/Shift_Normal.GIF")));

					frm.add(new JScrollPane(mapLabel));
					
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

					
				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}

			else if(name == "AltGr Mode(Ctrl+Alt) Layout")
			{
				
				try
				{

					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Unijoy AltGr Mode(Ctrl+Alt) Layout Keyboard Map(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/AltGr.GIF")));

					frm.add(new JScrollPane(mapLabel));
					
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

					
				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}

			else if(name == "Shift AltGr Mode(Ctrl+Alt+Shift) Layout")
			{
				
				try
				{

					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Unijoy Shift AltGr Mode(Ctrl+Alt+Shift) Layout Keyboard Map(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/Shift_AltGr.GIF")));

					frm.add(new JScrollPane(mapLabel));
					
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

					
				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}

			else if(name == "Total Layout")
			{
				
				try
				{

					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Unijoy Keyboard Map(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/unijoy_all.GIF")));

					frm.add(new JScrollPane(mapLabel));
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

					
				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}
			

			else if(name == "Writing Rules(Unicode Base)")
			{
				
				try
				{

					JInternalFrame  frm = new JInternalFrame("T-Bangla Word Processor: Writing Rules(Unicode Base)");
				
					JLabel mapLabel = new JLabel(new ImageIcon(getClass().getResource("resources/rules.GIF")));

					frm.add(new JScrollPane(mapLabel));
					
					frm.pack();
					frm.setClosable(true);

					frm.setIconifiable(true);
					frm.setLocation(150,105);
					frm.setResizable(true);
					frm.setVisible(true);
					thedesktop.add(frm);
					frm.setSelected(true);

					
				}
				catch(Exception c)
				{
					c.printStackTrace();
					JOptionPane.showMessageDialog(null,"Error Occured");
				}

			}



			

			else if(name == "Author")
			{
				
				// No try surrounds this dialog, so a missing icon resource throws straight out of
				// actionPerformed.
				JOptionPane.showMessageDialog(null, "T-Bangla Word Processor (Unicode Base)\n"+
								"Develope & Designer: Alex Example\n"+
								"CSE'03, CUET, Bangladesh\n"+
								"Contact- Email:author@mail.example, Yahoo: example_user\n"+
								"Thanks To:\n"+
									 "           1) Sun Microsystems - For building so beautiful Java and Helping resources\n"+
								         "           2) Jordan Sample - For Supporting me\n"+
								 	 "           3) Casey, CUET '03 - For helping in TB_Phonetic Layout\n"+
						         		 "           4) Riley Demo - For inspiring me\n"
								       , "T-Bangla Word Processor---Author", JOptionPane.PLAIN_MESSAGE, new ImageIcon(getClass().getResource("resources/rst1.GIF")));

			  
			}

			else if(name == "GNU License")
			{
				
				try
				{
					// The title is the same as the About window's; the content shown is
					// styledoc_two.
					final JFrame gnuFrame = new JFrame("T-Bangla Word Processor:About");
					// With a null layout the scroll pane and button are placed only by the
					// explicit bounds set below.
					gnuFrame.setLayout(null);

					JTextPane thetext1 = new JTextPane();

					static_data.Instance();
					thetext1.setDocument(static_data.instance.styledoc_two);
					thetext1.setEditable(false);

					JButton returnButton = new JButton("Return to Editor-->");

					returnButton.addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent jk) {

							// enable resolves to the outer frame's Component.enable, since neither
							// the listener nor AbstractAction declares one, so this re-enables the
							// main window before disposing this one.
							enable(true);
							gnuFrame.dispose();
						}
					});
					// Pane 700x530 from (0,0), button from y 535 to 570, frame 706x605, leaving
					// room past 570 for the frame's own decorations.
					JScrollPane jsp = new JScrollPane(thetext1);
					jsp.setLocation(0,0);
					jsp.setSize(700,530);
					returnButton.setLocation(20,535);
					returnButton.setSize(200,35);

					gnuFrame.setSize(706,605);
					gnuFrame.add(jsp);
					gnuFrame.add(returnButton);
					gnuFrame.setLocation(70,70);
									
					gnuFrame.setResizable(false);
						
					gnuFrame.setVisible(true);
					gnuFrame.setAlwaysOnTop(true);
					// With DO_NOTHING_ON_CLOSE the window's close button does nothing, so leaving
					// goes through Return, the path that re-enables the main frame.
					gnuFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
					// Main-frame input stays off while this window is open; this window is a
					// separate always-on-top JFrame rather than a modal dialog.
					enable(false);
				}
				catch(Exception k)		
				{
					k.printStackTrace();
					
					JOptionPane.showMessageDialog(null,"Error Occured");
				}
			}



			else if(name == "About")
			{
				
				try
				{
					
					final JFrame theframe = new JFrame("T-Bangla Word Processor:About");
					theframe.setLayout(null);

					JTextPane thetext = new JTextPane();

					static_data.Instance();
					thetext.setDocument(static_data.instance.styledoc_one);
					thetext.setEditable(false);

					JButton returnButton = new JButton("Return to Editor-->");

					returnButton.addActionListener(new ActionListener() {

						public void actionPerformed(ActionEvent jk) {

							enable(true);
							theframe.dispose();
						}
					});
					// The font is read from the resource each time About opens and derived at
					// plain 25pt. If createFont throws, the catch runs before the window is shown
					// or the main frame disabled.
					Font myfont1 = Font.createFont(Font.TRUETYPE_FONT,getClass().getResourceAsStream("font/Durga.ttf")).deriveFont(Font.PLAIN,25.0F);
						
					
					thetext.setFont(myfont1);	
						
					JScrollPane jsp = new JScrollPane(thetext);
					jsp.setLocation(0,0);
					jsp.setSize(900,530);
					returnButton.setLocation(20,535);
					returnButton.setSize(200,35);

					// The frame is 6 pixels wider than the 900-wide scroll pane, matching the
					// 706/700 sizing of the license window.
					theframe.setSize(906,605);
					theframe.add(jsp);
					theframe.add(returnButton);
					theframe.setLocation(70,70);
									
					theframe.setResizable(false);
						
					theframe.setVisible(true);
					theframe.setAlwaysOnTop(true);
					theframe.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
					enable(false);
				}
				catch(Exception k)		
				{
					k.printStackTrace();
					
					JOptionPane.showMessageDialog(null,"Error Occured");
				}
				
				
			}

			else if (name == "Version")
			{
				// A plain message dialog with a fixed version string and no icon.
				JOptionPane.showMessageDialog(null, "T-Bangla Word Processor(Unicode Base)"+"\n"+
								        "        (version 1.0)" , "T-Bangla Word Processor---Version", JOptionPane.PLAIN_MESSAGE);
			} 



		}
	}//end of HelpAction

	

}
