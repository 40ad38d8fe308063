/*
 * A transparent Swing panel that shows HTML text through an HtmlEditor, laid out at a fixed width
 * and drawn at an adjustable scale. The constructor either reuses an editor it is given or builds
 * a new one, using a kit chosen from the style name. ResizeListener keeps the editor's text
 * component at the panel size divided by the scale. paint draws that component through a scaled
 * Graphics. getPreferredSize and getPreferredHeight measure the laid-out content, and split breaks
 * the text at a line limit into several components.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicTextUI;
import javax.swing.text.JTextComponent;
import javax.swing.text.View;

public class HtmlTextPanel extends JPanel implements Scalable, Measurable, Wrappable, Renderable {
	
	private TextItem model;

	private TextComponentFactory factory;
	
	/**
	 * Package-private so that ResizeListener can resize the editor directly.
	 */
	HtmlEditor view;
	
	/**
	 * A value of 1 means no scaling; any other value multiplies the painted and preferred sizes
	 * and divides the size given to the editor.
	 */
	private double scale = 1;
	/**
	 * The fixed layout width used by setText, getPreferredSize and split, whatever size the panel
	 * is given.
	 */
	final private double width;
	/**
	 * Chooses where split reads its text from and what kind of components it produces.
	 */
	private boolean wrapping = false;
	
	private ScaleListener listener;
	
	public HtmlTextPanel(
		double width,
		HtmlEditor existingView,
		String styleName,
		StyleProvider styleProvider,
		TextItem model,
		TextComponentFactory factory) {
		
		this.model=model;
		this.factory=factory;
		this.width=width;
		
		setOpaque(false);
		
		HtmlEditor e;
		// A reused editor keeps its own kit and document, so the style arguments are ignored on
		// this path.
		if(existingView!=null){
			e=existingView;
		} else {

			HtmlKit kit;
			
			// Only a named style that is found gives its font, colors and underline to a
			// StyledHtmlKit; a missing or empty name, or an unknown style, falls back to a plain
			// HtmlKit.
			if(styleName!=null && styleName.length()!=0){
			
				Style s=styleProvider.getStyles().getStyle(styleName);
				if(s!=null){
					Font f=s.getFont();
					Color t=s.getForeground();
					Color b=s.getBackground();
					s.getUnderline();
					kit = new StyledHtmlKit(f, t, b, s.getUnderline());			
				}else{
					kit = new HtmlKit();
				}
			} else {
				kit = new HtmlKit();
			}
			kit.setActive(true);

			// The document and the view factory both take the context from the factory's cache.
			DocModel doc = new DocModel(this.factory.getCache().getContext(), true);
			
			e = new HtmlEditor(doc, kit);
			e.setViewFactory(new ViewFactory(this.factory.getCache().getContext()));
		}

		// Editing is turned off and transparency set for both reused and new editors.
		e.setEditingEnabled(false);
		
		
		e.getTextComponent().setOpaque(false);
		
		this.view=e;

		addComponentListener(new ResizeListener(HtmlTextPanel.this));
	}
	
	protected void updateViewSize() {
		view.getTextComponent().setSize(getViewSize());
	}
	
	/**
	 * Converts the panel size back to unscaled editor units, truncating to int: a 200x100 panel at
	 * scale 2 gives 100x50.
	 */
	final Dimension getViewSize() {
		
		Dimension size = getSize();
		if(scale!=1) {
			size = new Dimension((int)(size.width/scale), (int)(size.height/scale));
		}
		return size;
	}
	
	
	/**
	 * Lays out the content at the fixed width and returns the HTML as the editor reads it back,
	 * which may differ from the input.
	 */
	public String setText(String text) {
		
		view.setContent(text, false);
		view.setContentWidth((int)width);
		view.updateLayout();
		return view.getContent();
	}
	
	public String getText() {
		return view.getContent();
	}
	
	@Override
	public void paint(Graphics g){

		// The panel paints first; the text component is painted on top. Any exception is logged so
		// that painting is not aborted.
		super.paint(g);
		
		if(view!=null) {
			try {
				if(scale!=1){
					((Graphics2D)g).scale(scale, scale);
				}
				view.getTextComponent().paint(g);
			} catch(Exception e) {
				ErrorLog.log(e);
			}
		}
	}

	@Override
	public Dimension getPreferredSize() {
		
		if(view!=null) {
			
			// The height is computed for the fixed width and then scaled: width 300, height 120 at
			// scale 1.5 gives 450x180.
			int height = (int)SizeCalculator.computeHeight(view, width);
		
			Dimension size = new Dimension((int)width, height);
			if(scale!=1){
				size = new Dimension((int)(size.width*scale), (int)(size.height*scale));
			}
			return size;
		} else {
			return super.getPreferredSize();
		}
	}

	
	@Override
	public void setBounds(int x, int y, int w, int h) {
		
		super.setBounds(x, y, w, h);
		
		if(view!=null){
			// Keeps the editor's bounds matched to the panel's bounds.
			view.setBounds(x, y, w, h);
		}
	}
	
	public void setScale(double s) {
		this.scale = s;
		if(listener!=null) {
			listener.scaleChanged(s);
		}
	}

	public HtmlEditor getView() {
		return this.view;
	}

	/**
	 * Room left on the current line is limit minus offset: a limit of 500 with an offset of 320
	 * leaves 180. Returns null unless the text splits into at least two components.
	 */
	public JComponent[] split(LineBounds bounds) {
		
		TextItem modelItem = model;
		int width = (int)this.width;
		int leftPosition = (int)(bounds.getLimit() - bounds.getOffset());
		
		String text;
		
		if(wrapping) {
			text = getText();
		} else {
			// Starts from the model's HTML, then prefers the text of a freshly built panel for the
			// item; a failure is logged and the model text is kept.
			text = modelItem.getHtmlText();
			try {
				JComponent c = ((TextComponentFactory)FactoryRegistry.getInstance().getFactory(factory.getOwner(), modelItem, factory.getCache())).buildComponent(width, factory.getCache().getStyleProvider());
				if(c instanceof HtmlTextPanel) {
					text = ((HtmlTextPanel)c).getText();
				}
			} catch (Exception e) {
				ErrorLog.log(e);
			}
		}

		String[] parts = new TextWrapper().wrap(text, factory.getCache().getContext(), width, leftPosition, (int)bounds.getLimit());		
		if(parts!=null && parts.length>1) {

			Collection list = new ArrayList();

			for(String part : parts) {
				
				if(wrapping) {
					
					// Each part gets a new panel with no editor and no style name, so it uses a
					// plain HtmlKit.
					HtmlTextPanel newPanel = new HtmlTextPanel(this.width, null, null, null, model, factory);
					newPanel.setText(part);
					list.add(newPanel);
				} else {
					
					// Each part becomes a copy of the model item, built by whatever factory the
					// registry returns for it; a null result adds nothing.
					TextItem splitItem = modelItem.copyWithHtml(part);
					JComponent[] splits = FactoryRegistry.getInstance().getFactory(factory.getOwner(), splitItem, factory.getCache()).createComponents(width);
					if(splits!=null){
						list.addAll(Arrays.asList(splits));
					}
				}
			}
			if(list.size()>1) {
				return (JComponent[])list.toArray(new JComponent[list.size()]);
			}
		}
		return null;
	}

	public TextItem getModel() {
		return this.model;
	}

	public boolean isEmpty() {
		if(model.isEmpty()) {
			return true;
		}
		return false;
	}

	public void setListener(ScaleListener l) {
		this.listener = l;
	}

	public boolean hasNoWidth() {
		return model.getWidth()==null || model.getWidth().shortValue()==0;
	}

	
	/**
	 * Returns this so that the call can be chained after construction.
	 */
	public HtmlTextPanel asWrapping() {

		setWrapping(true);
		return this;
	}
	
	public String getHtml(){
		// Converts a copy of the content to CSS form; the editor's content is left unchanged.
		return HtmlUtil.convertToCss(getText());
	}
	
	public void setWrapping(boolean wrapping) {
		this.wrapping = wrapping;
	}

	/**
	 * Subtracts the left and right insets of the panel, the editor and the text component from the
	 * available width. It lays out the root view at that width with no height limit, then adds the
	 * insets back. With 400 available, 2-pixel side insets on each component, a span of 350x90 and
	 * 2-pixel top and bottom insets, the result is 362x102. If the UI is not a BasicTextUI, or
	 * anything else fails, it falls back to getPreferredSize.
	 */
	public Dimension getPreferredHeight(int availableWidth) {
		
		try {
			int width = availableWidth;
			int height = Integer.MAX_VALUE;
			
			JTextComponent textComponent = view.getTextComponent();
			JComponent[] comps = {this,view,textComponent};
			
			for (JComponent j : comps) {
				Insets in = j.getInsets();
				if(in!=null){
					width-=(in.left+in.right);
				}
			}
			
			View v = ((BasicTextUI) textComponent.getUI()).getRootView(textComponent);
			v.setSize(width, height);
			
			float w = Math.min(width, v.getPreferredSpan(View.X_AXIS));
			float h = Math.min(height, v.getPreferredSpan(View.Y_AXIS));
			
			for (JComponent j : comps) {
				Insets in = j.getInsets();
				if(in!=null){
					w+=(in.left+in.right);
					h+=(in.top+in.bottom);
				}
			}
			
			return new Dimension((int) w, (int) h);
		} catch(Exception e) {
			ErrorLog.log(e);
		}
		return getPreferredSize();
	}

}
