import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.print.PrinterGraphics;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.ParagraphView;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Editor kit of the Multipage mode: the text is laid out on pages of a set size, one under another
 * with a gap, each drawn as a white sheet on a grey background, and kept inside the margins. A
 * constructor changes only the values it takes; the others keep the values last set.
 */
public class CetiEditorKit extends StyledEditorKit
{
	/** Space around and between the pages. */
	static final int GAP=20;

	static int lastWidth=450,lastHeight=700,lastTop=10,lastLeft=10,lastBottom=10,lastRight=10;

	int width,height,top,left,bottom,right;

	/**
	 * Sets the page size, as the Page Size dialog does.
	 */
	CetiEditorKit(int width,int height)
	{
		lastWidth=width;
		lastHeight=height;
		keepLast();
	}

	/**
	 * Sets the margins, in the order the editors pass them: top, left, bottom, right.
	 */
	CetiEditorKit(int top,int left,int bottom,int right)
	{
		lastTop=top;
		lastLeft=left;
		lastBottom=bottom;
		lastRight=right;
		keepLast();
	}

	private void keepLast()
	{
		width=lastWidth;
		height=lastHeight;
		top=lastTop;
		left=lastLeft;
		bottom=lastBottom;
		right=lastRight;
	}

	public ViewFactory getViewFactory()
	{
		final ViewFactory plain=super.getViewFactory();
		return new ViewFactory()
		{
			public View create(Element elem)
			{
				if(AbstractDocument.SectionElementName.equals(elem.getName()))
					return new PageView(elem);
				if(AbstractDocument.ParagraphElementName.equals(elem.getName()))
					return new PageParagraphView(elem);
				return plain.create(elem);
			}
		};
	}

	/**
	 * Returns where a block of height h that would start at y goes: at the top margin when y lies
	 * above it, and at the next page's top margin when the block would run past this page's bottom
	 * margin, unless it already starts at the top margin.
	 */
	int place(int y,int h)
	{
		int pageTop=GAP+Math.max(0,(y-GAP)/(height+GAP))*(height+GAP);
		if(y<pageTop+top)
			y=pageTop+top;
		if(y+h>pageTop+height-bottom && y>pageTop+top)
			y=pageTop+height+GAP+top;
		return y;
	}

	/**
	 * Number of pages needed for text that ends at y.
	 */
	int pagesUntil(int y)
	{
		return Math.max(1,(y-GAP)/(height+GAP)+1);
	}

	/**
	 * The section: its paragraphs stacked page by page.
	 */
	class PageView extends BoxView
	{
		int pages=1;

		PageView(Element elem)
		{
			super(elem,Y_AXIS);
		}

		/**
		 * Places the paragraphs and returns where the last one ends. A paragraph that does not fit
		 * on the rest of a page starts on the next page; one taller than a page starts a page of its
		 * own and its rows break across pages. With offsets given, they and spans are filled and the
		 * paragraphs are moved to their places.
		 */
		int paginate(int[] offsets,int[] spans)
		{
			int y=GAP+top;
			for(int i=0;i<getViewCount();i++)
			{
				View v=getView(i);
				int h=(int)v.getPreferredSpan(Y_AXIS);
				y=place(y,h);
				if(v instanceof PageParagraphView)
				{
					PageParagraphView pv=(PageParagraphView)v;
					h=pv.rows(y,null,null);
					if(offsets!=null&&pv.start!=y)
					{
						pv.start=y;
						pv.layoutChanged(Y_AXIS);
					}
				}
				if(offsets!=null)
				{
					offsets[i]=y;
					spans[i]=h;
				}
				y+=h;
			}
			return y;
		}

		protected void layoutMajorAxis(int targetSpan,int axis,int[] offsets,int[] spans)
		{
			pages=pagesUntil(paginate(offsets,spans));
		}

		protected void layoutMinorAxis(int targetSpan,int axis,int[] offsets,int[] spans)
		{
			super.layoutMinorAxis(Math.max(1,width-left-right),axis,offsets,spans);
			for(int i=0;i<getViewCount();i++)
				offsets[i]+=GAP+left;
		}

		public float getPreferredSpan(int axis)
		{
			if(axis==X_AXIS)
				return width+2*GAP;
			return pagesUntil(paginate(null,null))*(height+GAP)+GAP;
		}

		public float getMinimumSpan(int axis)
		{
			return getPreferredSpan(axis);
		}

		public float getMaximumSpan(int axis)
		{
			return Integer.MAX_VALUE;
		}

		public void paint(Graphics g,Shape a)
		{
			Rectangle r=a.getBounds();
			// The sheets show the pages on the screen; a printer gets the text alone.
			if(!(g instanceof PrinterGraphics))
			{
				Rectangle clip=g.getClipBounds();
				g.setColor(Color.GRAY);
				if(clip==null)
					clip=r;
				g.fillRect(clip.x,clip.y,clip.width,clip.height);
				g.setColor(Color.WHITE);
				for(int p=0;p<pages;p++)
					g.fillRect(r.x+GAP,r.y+GAP+p*(height+GAP),width,height);
			}
			super.paint(g,a);
		}
	}

	/**
	 * A paragraph whose rows skip the page breaks.
	 */
	class PageParagraphView extends ParagraphView
	{
		/** Where the section put this paragraph's top. */
		int start;

		PageParagraphView(Element elem)
		{
			super(elem);
		}

		/**
		 * Places the rows of a paragraph whose top is at y, moving each row that would run past a
		 * bottom margin to the next page, and returns the paragraph's height.
		 */
		int rows(int y,int[] offsets,int[] spans)
		{
			int first=y+(int)getTopInset();
			int row=first;
			for(int i=0;i<getViewCount();i++)
			{
				int h=(int)getView(i).getPreferredSpan(Y_AXIS);
				row=place(row,h);
				if(offsets!=null)
				{
					offsets[i]=row-first;
					spans[i]=h;
				}
				row+=h;
			}
			return row+(int)getBottomInset()-y;
		}

		protected void layoutMajorAxis(int targetSpan,int axis,int[] offsets,int[] spans)
		{
			rows(start,offsets,spans);
		}
	}
}
