/*
 * Each test starts a fresh test1 window, clicks New Page in its first menu, and works on the
 * new_page that click puts on the desktop. Toolbar buttons are found by tooltip through find, and
 * keys go through EditorTest.press. A button that opens a window is checked with opened, which
 * compares the window list before and after the click. Every window is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editor's toolbar and keys, on a page opened by the main window's New Page, as a user uses
 * them.
 */
class EditorToolsTest
{
	/**
	 * JUnit gives each test its own empty folder, used here for the file that is read back.
	 */
	@TempDir
	Path dir;

	/**
	 * Set afresh by newPage before each test.
	 */
	test1 window;
	new_page page;
	JTextPane pane;

	@BeforeEach
	void newPage() throws Exception
	{
		// dead_key is static on new_page, so a value left by an earlier test would change how the
		// first keys here are read.
		new_page.dead_key=false;
		window=new test1("start");
		click(MainWindowTest.item(window.getJMenuBar().getMenu(0),"New Page"));
		// Right after the click the new page is the only frame on the window's desktop.
		page=(new_page)find(window,JDesktopPane.class,null).getAllFrames()[0];
		pane=page.textPane;
	}

	@AfterEach
	void close()
	{
		// Without this, windows opened by one test would stay showing into the next.
		for(Window w:Window.getWindows())
			w.dispose();
	}

	/** The first component of the type under root, with the tooltip when tip is not null. */
	static <T extends Component> T find(Container root,Class<T> type,String tip)
	{
		// Depth first in component order, so the first match wins when two components share a
		// tooltip.
		for(Component c:root.getComponents())
		{
			if(type.isInstance(c)&&(tip==null||tip.equals(((JComponent)c).getToolTipText())))
				return type.cast(c);
			// A missing tooltip makes find return null, and clicking null then fails with a
			// NullPointerException.
			T found=c instanceof Container ? find((Container)c,type,tip) : null;
			if(found!=null)
				return found;
		}
		return null;
	}

	static void click(AbstractButton button) throws Exception
	{
		// invokeAndWait lets the click's work end before the test reads its result.
		SwingUtilities.invokeAndWait(button::doClick);
	}

	void click(String tip) throws Exception
	{
		click(find(page,AbstractButton.class,tip));
	}

	/** Clicks the button and returns the text pane of the window that it opens. */
	static JTextPane opened(AbstractButton button) throws Exception
	{
		// A new window is one absent from this snapshot that is showing after the click.
		List<Window> before=Arrays.asList(Window.getWindows());
		click(button);
		for(Window w:Window.getWindows())
			if(!before.contains(w)&&w.isShowing())
				return find(w,JTextPane.class,null);
		// fail throws, so this return only satisfies the compiler.
		return fail("no window opened");
	}

	@Test
	void helpButtonShowsTheHelpDocument() throws Exception
	{
		assertTrue(opened(find(page,AbstractButton.class,"Help")).getText().contains("Ctrl+Alt+R"));
	}

	@Test
	void htmlCodeGeneratorWritesTheTextAsDecimalEntities() throws Exception
	{
		EditorTest.type(pane,"ak");
		// Two typed keys give two characters, each written as a decimal entity inside the font
		// tag.
		assertEquals("<html>\n<body>\n<pre>\n<font size=4>&#2494;&#2453;</font>\n</pre>\n</body>\n</html>",
			opened(find(page,AbstractButton.class,"HTML Code Generator")).getText());
	}

	@Test
	void undoTakesTheLastEditBackAndRedoRestoresIt() throws Exception
	{
		EditorTest.type(pane,"ami");
		click("Undo");
		// One Undo removes only the last typed character.
		assertEquals("াম",pane.getText());
		click("Redo");
		assertEquals("ামি",pane.getText());
	}

	@Test
	void styleToolsWorkOnTheSelection() throws Exception
	{
		EditorTest.type(pane,"ami");
		window.setSize(1024,740);
		window.setVisible(true);
		// Focus arrives later on the event thread, so it is requested up to 100 times, 50 ms
		// apart.
		for(int i=0;i<100&&!pane.isFocusOwner();i++)
		{
			SwingUtilities.invokeAndWait(pane::requestFocus);
			Thread.sleep(50);
		}
		assertTrue(pane.isFocusOwner());
		SwingUtilities.invokeAndWait(()->pane.select(0,3));
		click("Bold");
		click("Center");
		SwingUtilities.invokeAndWait(()->find(page,JComboBox.class,"Font Size Selection").setSelectedItem("40"));
		StyledDocument doc=pane.getStyledDocument();
		// Offset 1 lies inside the selected range 0 to 3.
		assertTrue(StyleConstants.isBold(doc.getCharacterElement(1).getAttributes()));
		assertEquals(StyleConstants.ALIGN_CENTER,StyleConstants.getAlignment(doc.getParagraphElement(1).getAttributes()));
		assertEquals(40,StyleConstants.getFontSize(doc.getCharacterElement(1).getAttributes()));
	}

	/** Presses Ctrl+Alt and the key in the text pane. */
	void press(int key) throws Exception
	{
		EditorTest.press(pane,InputEvent.CTRL_DOWN_MASK|InputEvent.ALT_DOWN_MASK,key);
	}

	@Test
	void layoutKeysChooseTheLayoutAndUnijoyAddsCharacters() throws Exception
	{
		JComboBox<?> layout=find(page,JComboBox.class,"Keyboard Selection");
		// Ctrl+Alt+R chooses Unijoy, Y English, T TB-Phonetic; F then types under Unijoy.
		press(KeyEvent.VK_R);
		assertEquals("Unijoy Layout",layout.getSelectedItem());
		press(KeyEvent.VK_F);
		assertEquals("আ",pane.getText());
		// Shift+Ctrl+Alt+I gives ঽ, at the caret
		SwingUtilities.invokeAndWait(()->pane.setCaretPosition(0));
		EditorTest.press(pane,InputEvent.SHIFT_DOWN_MASK|InputEvent.CTRL_DOWN_MASK|InputEvent.ALT_DOWN_MASK,KeyEvent.VK_I);
		assertEquals("ঽআ",pane.getText());
		press(KeyEvent.VK_Y);
		assertEquals("English Layout",layout.getSelectedItem());
		press(KeyEvent.VK_T);
		assertEquals("TB-Phonetic Layout",layout.getSelectedItem());
	}

	@Test
	void fixReadsTheFileAgainAndUndoTakesBackEachEdit() throws Exception
	{
		File file=dir.resolve("plain.txt").toFile();
		Files.write(file.toPath(),"abc\n".getBytes());
		JDesktopPane desktop=find(window,JDesktopPane.class,null);
		open_page opened=new open_page(desktop,file);
		new_page_app.show(desktop,opened);
		// invokeLater, not invokeAndWait, because the click shows a dialog that blocks until
		// answered; the test polls the desktop for it.
		SwingUtilities.invokeLater(find(opened,AbstractButton.class,"Fix do")::doClick);
		JOptionPane ask=null;
		for(int i=0;i<100&&(ask=find(desktop,JOptionPane.class,null))==null;i++)
			Thread.sleep(50);
		JOptionPane ok=ask;
		SwingUtilities.invokeAndWait(()->ok.setValue(JOptionPane.OK_OPTION));
		// waits until the Fix click that the answer let go on has ended
		SwingUtilities.invokeAndWait(()->{});
		assertEquals("abc\n",opened.textPane.getText());
		// Index 2 types letters as they are, so the two keys add two plain characters.
		opened.layoutCombo.setSelectedIndex(2);
		EditorTest.type(opened.textPane,"de");
		click(find(opened,AbstractButton.class,"Undo"));
		// Two Undo clicks take back the two typed characters, leaving the text as read from the
		// file.
		click(find(opened,AbstractButton.class,"Undo"));
		assertEquals("abc\n",opened.textPane.getText());
	}

	@Test
	void multipageBoxSwitchesThePageLayout() throws Exception
	{
		EditorTest.type(pane,"ami\nkh");
		StyledDocument doc=pane.getStyledDocument();
		click("Multipage Setting");
		// The first click installs CetiEditorKit on the same document and sets the frame to 700 by
		// 600; the second restores a plain StyledEditorKit and the 800 width.
		assertTrue(pane.getEditorKit() instanceof CetiEditorKit);
		assertSame(doc,pane.getDocument());
		assertEquals("ামি\nখ",pane.getText());
		assertEquals(700,page.getWidth());
		assertEquals(600,page.getHeight());
		click("Multipage Setting");
		assertSame(StyledEditorKit.class,pane.getEditorKit().getClass());
		assertEquals("ামি\nখ",pane.getText());
		assertEquals(800,page.getWidth());
	}
}
