import javax.swing.text.StyledDocument;

/**
 * Data shared by all windows: the installed font names and the About and GNU License documents
 * that test1 loads at start.
 */
public class static_data
{
	static static_data instance;

	String supported_font[];
	StyledDocument styledoc_one;
	StyledDocument styledoc_two;

	/**
	 * Creates the one shared instance the first time it is called.
	 */
	static void Instance()
	{
		if(instance==null)
			instance=new static_data();
	}
}
