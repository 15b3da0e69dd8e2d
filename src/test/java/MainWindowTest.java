/*
 * Each test opens a fresh test1 window and reaches its menus by index, 1 for KeyBoard and 2 for
 * Help. items flattens submenus so a test can click every leaf item, and item picks one by its
 * text, which EditorToolsTest also uses. Every window is disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The main window's KeyBoard and Help menus, clicked as a user clicks them.
 */
class MainWindowTest
{
	test1 window;

	@BeforeEach
	void start()
	{
		window=new test1("start");
	}

	@AfterEach
	void close()
	{
		for(Window w:Window.getWindows())
			w.dispose();
	}

	/** The items under a menu and its submenus that are not menus themselves. */
	static List<JMenuItem> items(JMenu menu)
	{
		List<JMenuItem> items=new ArrayList<>();
		// Submenus are walked into; separators are skipped since they are not JMenuItems.
		for(java.awt.Component c:menu.getMenuComponents())
			if(c instanceof JMenu)
				items.addAll(items((JMenu)c));
			else if(c instanceof JMenuItem)
				items.add((JMenuItem)c);
		return items;
	}

	static JMenuItem item(JMenu menu,String text)
	{
		// Exact text match; orElseThrow fails the test when no item has that text.
		return items(menu).stream().filter(i->i.getText().equals(text)).findFirst().orElseThrow();
	}

	@Test
	void keyBoardMenuOpensEachMapOnTheDesktop() throws Exception
	{
		JDesktopPane desktop=EditorToolsTest.find(window,JDesktopPane.class,null);
		List<JMenuItem> items=items(window.getJMenuBar().getMenu(1));
		assertEquals(7,items.size());
		for(JMenuItem item:items)
			EditorToolsTest.click(item);
		Set<String> titles=new HashSet<>();
		for(JInternalFrame frame:desktop.getAllFrames())
		{
			assertTrue(frame.isVisible()&&frame.isClosable());
			titles.add(frame.getTitle());
		}
		// Seven distinct titles show that each of the seven items opened a frame of its own.
		assertEquals(7,titles.size(),"a map of its own for each item: "+titles);
	}

	@Test
	void helpMenuShowsAboutAndLicenseText() throws Exception
	{
		JMenu help=window.getJMenuBar().getMenu(2);
		assertTrue(EditorToolsTest.opened(item(help,"About")).getText().contains("Ctrl+Alt+R"));
		assertTrue(EditorToolsTest.opened(item(help,"GNU License")).getText().contains("GNU GENERAL PUBLIC LICENSE"));
	}
}
