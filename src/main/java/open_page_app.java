import java.awt.FileDialog;
import java.io.File;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

/**
 * File > Open Page: asks for a file and opens it in an open_page editor on the desktop.
 */
public class open_page_app
{
	open_page_app(JDesktopPane thedesktop)
	{
		FileDialog fd=new FileDialog(new JFrame(),"Open Page",FileDialog.LOAD);
		fd.setVisible(true);
		// getFile() is null when the dialog is cancelled.
		if(fd.getFile()==null)
			return;
		open_page page=new open_page(thedesktop,new File(fd.getDirectory(),fd.getFile()));
		// An editor that could not read the file has closed itself.
		if(!page.isClosed())
			new_page_app.show(thedesktop,page);
	}
}
