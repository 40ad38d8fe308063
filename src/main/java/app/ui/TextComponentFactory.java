/*
 * Builds the Swing component for the factory's TextItem. HTML items become an HtmlTextPanel backed
 * by a cached editor. Other text becomes a TextBlockLabel styled from the item and its named
 * style, except that a lone newline becomes a SpacerComponent. Before either path, the base layout
 * step may change the width and the border, and the resulting border is applied to whatever is
 * built. The HTML path writes the normalized HTML back into the item.
 */
package app.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JComponent;

public class TextComponentFactory extends ComponentFactory {

	@Override
	protected JComponent[] createComponents(double width) {
		
		JComponent component = buildComponent(width, getCache().getStyleProvider());
		// Wraps the one component in a one-element array, or returns null when nothing was built.
		return component != null ? new JComponent[]{component} : null;
	}
	
	JComponent buildComponent(double width, StyleProvider styleProvider) {
		
		double resizedWidth=width;

		TextItem textItem = (TextItem)getModelItem();
		
		ItemBorder b=textItem.getBorder();
		// A null result keeps the original width and the item's own border.
		LayoutResult r=super.adjustLayout(resizedWidth, b);
		if(r!=null){
			resizedWidth=r.getWidth();
			b=r.getBorder();
		}
		
		JComponent return_value = null;
		
		String text = textItem.getHtmlText();
		// Null or empty text builds nothing, so no border is applied either.
		if (text != null && !text.equals("")) {

			
			if(textItem.isHtml()==true) {
				if(!text.startsWith("<html")) {
					text = "<html>" + text + "</html>";
				}
				//workaround to make spans wrap
				text = text.replace("</span> <span ", "</span> \u200B<span ");
				
				ComponentCache cache=getCache();
				// The editor cached for this item is handed to the panel for reuse, and the
				// panel's editor, new or reused, is stored back under the same item.
				HtmlEditor consumedEditor = cache.getEditor(textItem);
				
				/*
				 * A cached editor flagged as stale is not reused.
				 */
				if(textItem.isEditorStale()) {
					consumedEditor = null;
					// The flag is reset so that the next build reuses the editor created now.
					textItem.setEditorStale(false);
				}
				
				HtmlTextPanel panel = new HtmlTextPanel(resizedWidth, consumedEditor, textItem.getStyleName(), styleProvider, textItem, TextComponentFactory.this);
				cache.putEditor(textItem, panel.getView());
				
				String html = panel.setText(text);
				// The item stores the editor's read-back HTML; the formatted version below is only
				// shown in the panel, never stored.
				textItem.setHtmlText(html);

				if(textItem.isSecondaryFormat()||textItem.isPrimaryFormat()){
					panel.setText(HtmlUtil.applyFormat(html, textItem.isPrimaryFormat(), textItem.isSecondaryFormat()));
				}

				//modify Java HTML-Kit HTML to Java CSS
				if(!textItem.isCssConverted() && panel.getView().getKit() instanceof StyledHtmlKit) {
					panel.getView().getKit().applyStyle(panel.getView().getModelRoot());
					String modifiedHtml = HtmlUtil.convertToCss(panel.getText());
					if(!modifiedHtml.startsWith("<html")) {
						modifiedHtml = "<html>" + modifiedHtml + "</html>";
					}
					panel.setText(modifiedHtml);
					textItem.setHtmlText(modifiedHtml);
					textItem.setCssConverted(true);
				}
				return_value = panel;
			} else {
				
				String itemText = textItem.getText();
				// Only text that is exactly one newline becomes a spacer.
				if(itemText.equals("\n")){
					return_value = new SpacerComponent();
				} else {

					// Each tab becomes six spaces before the text goes into the label.
					itemText = itemText.replaceAll("\\t", "      ");
					TextBlockLabel l = new TextBlockLabel(TextComponentFactory.this, resizedWidth, textItem, TextComponentFactory.this, styleProvider);
					return_value = l;
					l.setLabelText(itemText);
					if(textItem.getWidth()!=null){
						l.setTextWidth(textItem.getWidth().shortValue());
					}
					
					// The named style sets the base font, foreground, fill color and underline;
					// the item's own settings below override them.
					String styleName=textItem.getStyleName();
					if(styleName!=null && !styleName.equals("")){
						Style s=styleProvider.getStyles().getStyle(styleName);
						if(s!=null){
							Font styleFont=s.getFont();
							if(styleFont!=null){
								return_value.setFont(styleFont);
							}
							Color styleColor=s.getForeground();
							if(styleColor!=null){
								return_value.setForeground(styleColor);
							}
							l.setFillColor(s.getBackground());
							l.setUnderline(s.getUnderline());
						}
					}

					Font font = return_value.getFont();
					String fontName = textItem.getFontName();
					if(fontName!=null && !fontName.equals("")){
						// A font name replaces the family but keeps the current style and size; a
						// font size then derives a new point size.
						font = new Font(fontName, font.getStyle(), font.getSize());
					}
					
					Integer fontSize = textItem.getFontSize();
					if(fontSize!=null){
						font = font.deriveFont(fontSize.intValue()*1f);
					}
					
					/* bold/italic */
					Boolean bold = textItem.getBold();
					// A missing bold or italic value is taken from the current font, so only
					// explicit values change the style: a bold font with italic TRUE and bold
					// unset becomes BOLD|ITALIC.
					if(bold==null){
						bold=new Boolean(font.isBold());
					}
					Boolean italic = textItem.getItalic();
					if(italic==null){
						italic=new Boolean(font.isItalic());
					}
					if(bold!=null || italic!=null) {

						boolean boldValue = Boolean.TRUE.equals(bold);
						boolean italicValue = Boolean.TRUE.equals(italic);
						
					    // Determine the font style together
					    if (boldValue && italicValue) {
					    	font = font.deriveFont(Font.BOLD | Font.ITALIC);
					    } else if (boldValue) {
					        font = font.deriveFont(Font.BOLD);
					    } else if (italicValue) {
					        font = font.deriveFont(Font.ITALIC);
					    } else {
					        font = font.deriveFont(Font.PLAIN);
					    }
					}
					
					return_value.setFont(font);
					
					Color foregroundColor = null;
					// Hyperlinks are always blue; otherwise the item's integer color is used as
					// RGB.
					if(textItem.isHyperlink()){
						foregroundColor = Color.BLUE;
					}else{
						Integer fg = textItem.getForeground();
						if(fg!=null){
							foregroundColor=new Color(fg.intValue());
						}
					}
					if(foregroundColor!=null){
						return_value.setForeground(foregroundColor);
					}
					
					Color backgroundColor = null;
					Integer bg = textItem.getBackground();
					if(bg!=null){
						backgroundColor=new Color(bg.intValue());
					}
					if(backgroundColor!=null){
						// A background color also makes the component opaque, so the fill is
						// painted.
						return_value.setBackground(backgroundColor);
						return_value.setOpaque(true);
					}					
					
					if(textItem.isHyperlink()) {
						l.setHyperlink(true);
					}
					l.setLinkTarget(textItem.getLinkTarget());
				}
			}
			if(b!=null) {
				return_value.setBorder(b.createBorder());
			}
		}

		return return_value;
	}
}
