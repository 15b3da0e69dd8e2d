import java.io.File;

import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Stand-in for the outside ExampleFileFilter class, which no package registry serves: a small
 * replacement with only the constructors the editors call. It accepts folders and files with the
 * given extensions, handing the work on to the JDK's FileNameExtensionFilter.
 */
public class ExampleFileFilter extends FileFilter
{
	private final FileNameExtensionFilter filter;

	public ExampleFileFilter(String extension, String description)
	{
		this(new String[] {extension}, description);
	}

	public ExampleFileFilter(String[] extensions, String description)
	{
		String text = description + " (*." + String.join(", *.", extensions) + ")";
		filter = new FileNameExtensionFilter(text.trim(), extensions);
	}

	public boolean accept(File f)
	{
		return filter.accept(f);
	}

	public String getDescription()
	{
		return filter.getDescription();
	}
}
