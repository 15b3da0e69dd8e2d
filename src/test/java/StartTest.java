import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.Test;

/**
 * The main window reads the About and GNU License documents and the font list at start.
 */
class StartTest
{
	static String text(StyledDocument doc) throws Exception
	{
		return doc.getText(0,doc.getLength());
	}

	@Test
	void startLoadsTheHelpDocuments() throws Exception
	{
		test1 window=new test1("start");
		try
		{
			assertTrue(text(static_data.instance.styledoc_one).contains("Ctrl+Alt+R"));
			assertTrue(text(static_data.instance.styledoc_two).contains("GNU GENERAL PUBLIC LICENSE"));
			assertTrue(static_data.instance.supported_font.length>0);
		}
		finally
		{
			window.dispose();
		}
	}
}
