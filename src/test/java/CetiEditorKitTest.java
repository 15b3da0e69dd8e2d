import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import javax.swing.JTextPane;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;

import org.junit.jupiter.api.Test;

/**
 * Multipage mode as the editors switch it on: the kit is installed and the document put back.
 */
class CetiEditorKitTest
{
	static final int GAP=CetiEditorKit.GAP;

	/** Installs the kit on a pane holding text, as the Multipage box does, and lays it out. */
	static JTextPane multipage(String text,CetiEditorKit kit) throws Exception
	{
		JTextPane pane=new JTextPane();
		pane.getDocument().insertString(0,text,null);
		StyledDocument doc=pane.getStyledDocument();
		pane.setEditorKit(kit);
		pane.setDocument(doc);
		for(int i=0;i<3;i++)
			pane.setSize(pane.getPreferredSize());
		return pane;
	}

	/** Where the character at offs is drawn, measured from the page layout's origin. */
	static Rectangle at(JTextPane pane,int offs) throws Exception
	{
		Rectangle r=pane.modelToView2D(offs).getBounds();
		r.translate(-pane.getInsets().left,-pane.getInsets().top);
		return r;
	}

	/** Page of the last character, checking that each line lies inside its page's margins. */
	static int lastPage(JTextPane pane,int width,int height,int top,int left,int bottom,int right) throws Exception
	{
		int page=0;
		for(int i=0;i<pane.getDocument().getLength();i++)
		{
			Rectangle r=at(pane,i);
			page=(r.y-GAP)/(height+GAP);
			int pageTop=GAP+page*(height+GAP);
			assertTrue(r.y>=pageTop+top && r.y+r.height<=pageTop+height-bottom,"line of "+i+" at "+r);
			assertTrue(r.x>=GAP+left && r.x<=GAP+width-right,"char "+i+" at "+r);
		}
		assertTrue(pane.getHeight()>=GAP+(page+1)*(height+GAP),"pane covers all pages");
		return page;
	}

	@Test
	void longDocumentFillsSeveralPagesInsideTheMargins() throws Exception
	{
		new CetiEditorKit(300,400);
		StringBuilder text=new StringBuilder();
		for(int i=0;i<40;i++)
			text.append("paragraph ").append(i).append(" runs on for a few words\n");
		JTextPane pane=multipage(text.toString(),new CetiEditorKit(15,60,30,20));
		assertTrue(lastPage(pane,300,400,15,60,30,20)>1);
		// a paragraph that does not fit on the rest of a page starts on the next one
		Element root=pane.getDocument().getDefaultRootElement();
		for(int i=0;i<40;i++)
		{
			Element p=root.getElement(i);
			assertEquals(at(pane,p.getStartOffset()).y/(400+GAP),at(pane,p.getEndOffset()-1).y/(400+GAP),"paragraph "+i);
		}

		StyledDocument doc=pane.getStyledDocument();
		pane.setEditorKit(new StyledEditorKit());
		pane.setDocument(doc);
		assertEquals(text.toString(),pane.getText());
	}

	@Test
	void paragraphTallerThanAPageBreaksAcrossPages() throws Exception
	{
		new CetiEditorKit(10,10,10,10);
		StringBuilder text=new StringBuilder("short\n");
		for(int i=0;i<200;i++)
			text.append("word ");
		JTextPane pane=multipage(text.toString(),new CetiEditorKit(200,150));
		assertTrue(lastPage(pane,200,150,10,10,10,10)>2);
		// the long paragraph starts a page of its own
		assertEquals(GAP+150+GAP+10,at(pane,6).y);
	}
}
