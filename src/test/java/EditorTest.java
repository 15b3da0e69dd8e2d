import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Path;

import javax.swing.JDesktopPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The editors' jobs, driven as a user drives them: keys are typed into the text pane, files are
 * written the way the two save modes write them and read back through open_page.
 */
class EditorTest
{
	@TempDir
	Path dir;

	@BeforeEach
	void reset()
	{
		new_page.dead_key=false;
		open_page.dead_key=false;
	}

	/** Types each character of keys at the caret on the event thread, as a key press does. */
	static String type(JTextPane pane,String keys) throws Exception
	{
		for(char c:keys.toCharArray())
			SwingUtilities.invokeAndWait(()->pane.replaceSelection(String.valueOf(c)));
		return pane.getDocument().getText(0,pane.getDocument().getLength());
	}

	/** Presses the key in the pane on the event thread: its key listeners, then its key bindings. */
	static void press(JTextPane pane,int modifiers,int key) throws Exception
	{
		KeyEvent e=new KeyEvent(pane,KeyEvent.KEY_PRESSED,0,modifiers,key,KeyEvent.CHAR_UNDEFINED);
		SwingUtilities.invokeAndWait(()->
		{
			for(KeyListener l:pane.getKeyListeners())
				l.keyPressed(e);
			SwingUtilities.processKeyBindings(e);
		});
	}

	/** Selects the whole text and types the keys over it. */
	static String typeOverAll(JTextPane pane,String keys) throws Exception
	{
		SwingUtilities.invokeAndWait(pane::selectAll);
		return type(pane,keys);
	}

	@Test
	void newPageOpensOnTheDesktop()
	{
		JDesktopPane desktop=new JDesktopPane();
		new new_page_app(desktop);
		assertEquals(1,desktop.getAllFrames().length);
		new_page page=(new_page)desktop.getAllFrames()[0];
		assertTrue(page.isVisible()&&page.isClosable());
		assertEquals(800,page.getWidth());
	}

	@Test
	void newPageTypesByTheChosenLayout() throws Exception
	{
		new_page page=new new_page(new JDesktopPane());
		new_page newer=new new_page(new JDesktopPane());
		assertEquals("ামি খ",type(page.textPane,"ami kh"));
		page.layoutCombo.setSelectedIndex(1);
		assertEquals("ামি খক আ",type(page.textPane,"j gf"));
		page.layoutCombo.setSelectedIndex(2);
		assertEquals("ামি খক আab",type(page.textPane,"ab"));
		// Page Down, on a pane with a size to page by, deletes nothing
		page.textPane.setSize(400,300);
		press(page.textPane,0,KeyEvent.VK_PAGE_DOWN);
		assertEquals("ামি খক আab",page.textPane.getText());
		// each page keeps its own layout
		assertEquals("ক",type(newer.textPane,"k"));
	}

	@Test
	void phoneticKeysMergeWithTheCharacterBefore() throws Exception
	{
		// a after অ, h after a consonant, i after রে: the earlier characters are replaced
		assertEquals("আ",type(new new_page(new JDesktopPane()).textPane,"Aa"));
		assertEquals("থ",type(new new_page(new JDesktopPane()).textPane,"Th"));
		assertEquals("ৃ",type(new new_page(new JDesktopPane()).textPane,"rei"));
		assertEquals("কৈ",type(new new_page(new JDesktopPane()).textPane,"koi"));
		// keys that only combine insert nothing on their own
		assertEquals("ম",type(new new_page(new JDesktopPane()).textPane,"mhwyG"));
		// a key typed over a selection replaces it
		JTextPane pane=new new_page(new JDesktopPane()).textPane;
		type(pane,"ami");
		assertEquals("ক",typeOverAll(pane,"k"));
	}

	@Test
	void unijoyDeadKeyAddsHasantOrFullVowel() throws Exception
	{
		new_page page=new new_page(new JDesktopPane());
		JTextPane pane=page.textPane;
		page.layoutCombo.setSelectedIndex(1);
		assertEquals("ক্ক",type(pane,"jgj"));
		assertEquals("ক্কি ই",type(pane,"d gd"));
		assertEquals("ক্কি ই্্",type(pane,"gg"));
		type(pane,"g");
		page.layoutCombo.setSelectedIndex(2);
		assertEquals("ক্কি ই্্k",type(pane,"k"));
		assertTrue(!new_page.dead_key);
	}

	@Test
	void openPageReadsStyleModeAndNormalModeFiles() throws Exception
	{
		new_page page=new new_page(new JDesktopPane());
		type(page.textPane,"ami\nkh");
		File style=dir.resolve("style.tb").toFile();
		try(ObjectOutputStream out=new ObjectOutputStream(new FileOutputStream(style)))
		{
			out.writeObject(page.textPane.getStyledDocument());
		}
		assertEquals("ামি\nখ",new open_page(new JDesktopPane(),style).textPane.getText());

		File normal=dir.resolve("normal.txt").toFile();
		try(Writer out=new OutputStreamWriter(new FileOutputStream(normal),"UTF16"))
		{
			out.write("ামি\r\nখ");
		}
		open_page opened=new open_page(new JDesktopPane(),normal);
		assertEquals("ামি\nখ\n",opened.textPane.getText());
		assertTrue(opened.getTitle().contains("normal.txt"));
	}

	@Test
	void openPageTypesByTheChosenLayout() throws Exception
	{
		File normal=dir.resolve("empty.txt").toFile();
		new FileOutputStream(normal).close();
		open_page page=new open_page(new JDesktopPane(),normal);
		open_page newer=new open_page(new JDesktopPane(),normal);
		JTextPane pane=page.textPane;
		assertEquals("আমি খ",type(pane,"Aami kh"));
		page.layoutCombo.setSelectedIndex(1);
		assertEquals("আমি খক্ক আ",type(pane,"jgj gf"));
		assertEquals("আমি খক্ক আ্্",type(pane,"gg"));
		// Shift+Ctrl+Alt+I gives ঽ, at the caret
		SwingUtilities.invokeAndWait(()->pane.setCaretPosition(0));
		press(pane,InputEvent.SHIFT_DOWN_MASK|InputEvent.CTRL_DOWN_MASK|InputEvent.ALT_DOWN_MASK,KeyEvent.VK_I);
		assertEquals("ঽআমি খক্ক আ্্",pane.getText());
		assertEquals("ক",typeOverAll(pane,"j"));
		page.layoutCombo.setSelectedIndex(2);
		assertEquals("কx",type(pane,"x"));
		pane.setSize(400,300);
		press(pane,0,KeyEvent.VK_PAGE_DOWN);
		assertEquals("কx",pane.getText());
		assertEquals("অ",type(newer.textPane,"A"));
	}
}
