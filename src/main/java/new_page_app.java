import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * File > New Page: opens a new_page editor on the desktop.
 */
public class new_page_app
{
	new_page_app(JDesktopPane thedesktop)
	{
		show(thedesktop,new new_page(thedesktop));
	}

	/**
	 * Adds an editor to the desktop at the single-page size, shows it and selects it.
	 */
	static void show(JDesktopPane thedesktop,JInternalFrame page)
	{
		page.setSize(800,600);
		page.setClosable(true);
		page.setResizable(true);
		page.setMaximizable(true);
		page.setIconifiable(true);
		thedesktop.add(page);
		page.setVisible(true);
		try
		{
			page.setSelected(true);
		}
		catch(PropertyVetoException e)
		{
			e.printStackTrace();
		}
	}
}
