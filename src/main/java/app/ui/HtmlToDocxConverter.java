package app.ui;

import java.awt.Color;
import java.awt.geom.Dimension2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;

public class HtmlToDocxConverter
{
    static int defaultFontSize = 12;
    private ExtendedHtmlDocument document;
    private DocxExportContext context;
    private DocxContent root = null;
    private String tokenMarker;
    private boolean useStyles = true;
    private boolean ignoreFontSize;
    private boolean ignoreFontFamily;

    public DocxContent convert(String html, DocxExportContext context, Dimension2D targetSize)
    {
        if (html == null || html.equals(""))
        {
            return null;
        }

        // replace \u0002 characters with a unique marker while parsing
        if (html.indexOf(2) != -1)
        {
            String marker = TokenGenerator.next();
            while (html.indexOf(marker) != -1)
            {
                marker = TokenGenerator.next();
            }
            tokenMarker = marker;
            html = html.replaceAll("\u0002", tokenMarker);
        }

        this.context = context;
        root = new DocxContent();
        try
        {
            HtmlParseTask parser = HtmlParseTask.create(html);
            if (SwingUtilities.isEventDispatchThread() || context.isSynchronous())
            {
                parser.run();
            }
            else
            {
                SwingUtilities.invokeAndWait(parser);
            }
            document = parser.getEditorPane().getHtmlDocument();
            Element bodyElement = document.getBodyElement();
            convertElements(bodyElement, root, null, true, false, targetSize);
            if (useStyles)
            {
                try
                {
                    CssStyleInfo defaultStyle = findElementStyle(bodyElement, document);
                    if (defaultStyle != null)
                    {
                        FormattingScope styleContext = new FormattingScope();
                        styleContext.setInherited(false);
                        for (int ri = 0, rl = root.getParagraphCount(); ri < rl; ri++)
                        {
                            DocxParagraph p = root.getParagraph(ri);
                            if (!p.hasProperty(ParagraphStyleProperty.class))
                            {
                                applyBaseFormatting(defaultStyle.getFontSize(), defaultStyle.isBold(), defaultStyle.isItalic(), defaultStyle.isUnderline(), defaultStyle.getColor(), defaultStyle.getFontFamily(), p, styleContext);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    ErrorLog.error(e);
                }
            }
            return root;
        }
        catch (Exception e)
        {
            ErrorLog.error(e);
        }
        return null;
    }

    private String getTextRange(ExtendedHtmlDocument document, int startOffset, int length) throws BadLocationException
    {
        String content = document.getText(startOffset, length);
        if (tokenMarker != null)
        {
            content = content.replaceAll(tokenMarker, "\u0002");
        }
        return content;
    }

    public static CssStyleInfo findElementStyle(Element element, ExtendedHtmlDocument document)
    {
        try
        {
            String elementName = element.getName();
            return findStyle(elementName, document);
        }
        catch (Exception e)
        {
            ErrorLog.error(e);
            return null;
        }
    }

    public static CssStyleInfo findStyleForClass(String className, Element element, ExtendedHtmlDocument document)
    {
        String fullMatch = element.getName() + "." + className;
        String classMatch = "." + className;
        {
            String[] s = {fullMatch, classMatch};
            CssStyleInfo ds = null;
            for (String sn : s)
            {
                ds = findStyle(sn, document);
                if (ds != null)
                    return ds;
            }
            if (ds == null)
            {
                ErrorLog.log(">>>>>>> style not found: " + className + ", " + element.getName());
                Enumeration e = document.getStyleSheet().getStyleNames();
                while (e.hasMoreElements())
                {
                    Object nm = e.nextElement();
                    ErrorLog.log(">> " + nm);
                }
                ErrorLog.log(" --------------------------- ");
            }
        }
        return null;
    }

    private static CssStyleInfo findStyle(String baseName, ExtendedHtmlDocument htmlDocument)
    {
        try
        {
            Style elementStyle = htmlDocument.getStyleSheet().getStyle(baseName);
            if (elementStyle == null)
            {
                return null;
            }
            String fontSize = null;
            boolean bold = false;
            boolean italic = false;
            boolean underline = false;
            String foreground = null;
            String fontFamily = null;
            String backgroundColor = null;
            String textAlign = null;
            String verticalAlign = null;
            Object fontSizeObj = elementStyle.getAttribute(CSS.Attribute.FONT_SIZE);
            if (fontSizeObj != null)
            {
                fontSize = fontSizeObj.toString();
            }
            Object boldObj = elementStyle.getAttribute(CSS.Attribute.FONT_WEIGHT);
            if (boldObj != null)
            {
                bold = "bold".equals(boldObj.toString());
            }
            Object italicObj = elementStyle.getAttribute(CSS.Attribute.FONT_STYLE);
            if (italicObj != null)
            {
                italic = "italic".equals(italicObj.toString());
            }
            Object textDecorationObj = elementStyle.getAttribute(CSS.Attribute.TEXT_DECORATION);
            if (textDecorationObj != null)
            {
                underline = "underline".equals(textDecorationObj.toString());
            }
            Object colorObj = elementStyle.getAttribute(CSS.Attribute.COLOR);
            if (colorObj != null)
            {
                foreground = colorObj.toString();
            }
            Object fontFamilyObj = elementStyle.getAttribute(CSS.Attribute.FONT_FAMILY);
            if (fontFamilyObj != null)
            {
                fontFamily = fontFamilyObj.toString();
            }
            Object bgColorObj = elementStyle.getAttribute(CSS.Attribute.BACKGROUND_COLOR);
            if (bgColorObj != null)
            {
                backgroundColor = bgColorObj.toString();
            }
            Object textAlignObj = elementStyle.getAttribute(CSS.Attribute.TEXT_ALIGN);
            if (textAlignObj != null)
            {
                textAlign = textAlignObj.toString();
            }
            Object verticalAlignObj = elementStyle.getAttribute(CSS.Attribute.VERTICAL_ALIGN);
            if (verticalAlignObj != null)
            {
                verticalAlign = verticalAlignObj.toString();
            }
            return new CssStyleInfo(fontSize, bold, italic, underline, foreground, fontFamily, backgroundColor, textAlign, verticalAlign);
        }
        catch (Exception e)
        {
            ErrorLog.error(e);
            return null;
        }
    }

    private void convertElements(Element element, Object container, ListNumbering numbering,
            boolean lastDiv, boolean preformatted, Dimension2D targetSize)
    {
        try
        {
            int elementCount = element.getElementCount();

            for (int i = 0; i < elementCount; i++)
            {
                try
                {
                Element childElement = element.getElement(i);
                int startOffset = childElement.getStartOffset();
                int endOffset = childElement.getEndOffset();

                boolean lastRealDiv = false;

                FOR:
                if (lastDiv)
                {
                    /*
                     * better look for only last non-blank element (blank lines are often inserted just to use empty space)
                     */
                    if (elementCount - 1 == i)
                    {
                        lastRealDiv = true;
                        break FOR;
                    }
                    else if (childElement.getElementCount() == 0)
                    {
                        lastRealDiv = true;
                        for (int j = i + 1; j < elementCount; j++)
                        { // check if following is not blank
                            Element nextElement = element.getElement(j);
                            Object elementName = nextElement.getAttributes().getAttribute(StyleConstants.NameAttribute);
                            if (HTML.Tag.CONTENT == elementName)
                            {
                                String text = getTextRange(document, nextElement.getStartOffset(), nextElement.getEndOffset() - nextElement.getStartOffset());
                                if (isBlank(text))
                                {
                                    continue;
                                }
                            }
                            lastRealDiv = false;
                            break;
                        }
                    }
                }

                Object elementName = childElement.getAttributes().getAttribute(StyleConstants.NameAttribute);

                if (HTML.Tag.P == elementName)
                {
                    AttributeSet attrs = childElement.getAttributes();

                    Object align = attrs.getAttribute(HTML.Attribute.ALIGN);

                    float marginTop = getFloatAttribute(attrs, CSS.Attribute.MARGIN_TOP);
                    float marginBottom = getFloatAttribute(attrs, CSS.Attribute.MARGIN_BOTTOM);
                    float marginLeft = getFloatAttribute(attrs, CSS.Attribute.MARGIN_LEFT);
                    float marginRight = getFloatAttribute(attrs, CSS.Attribute.MARGIN_RIGHT);

                    DocxContent targetContent = null;

                    if (container instanceof DocxContent)
                    {
                        targetContent = (DocxContent) container;
                    }
                    else if (container instanceof DocxParagraph)
                    {
                        targetContent = ((DocxParagraph) container).getContent();
                        if (targetContent == null)
                        {
                            targetContent = root;
                        }
                    }
                    if (targetContent != null)
                    {
                        DocxParagraph p = targetContent.addParagraph();

                        if (align != null)
                        {
                            p.addProperty(new ParagraphAlignmentProperty(align.toString()));
                        }
                        if ((marginTop > 0) || (marginBottom > 0))
                        {
                            ParagraphSpacingProperty pSpacing = new ParagraphSpacingProperty();
                            if (marginTop > 0)
                            {
                                pSpacing.setBefore(marginTop);
                            }
                            if (marginBottom > 0)
                            {
                                pSpacing.setAfter(marginBottom);
                            }
                            p.addProperty(pSpacing);
                        }
                        if ((marginLeft > 0) || (marginRight > 0))
                        {
                            p.addProperty(new IndentationProperty(marginLeft, marginRight));
                        }

                        convertElements(childElement, p, numbering, lastRealDiv, preformatted, targetSize);

                        applyCharacterStyle(p);
                        if (p.items == null || p.items.size() == 0)
                        {
                            targetContent.removeParagraph(p);
                        }
                    }
                }
                else if (HTML.Tag.PRE == elementName)
                {
                    convertElements(childElement, container, numbering, lastRealDiv, true, targetSize);
                }
                else if (HTML.Tag.DIV == elementName)
                {
                    convertElements(childElement, container, numbering, lastRealDiv, preformatted, targetSize);
                }
                else if (HTML.Tag.CONTENT == elementName)
                {
                    DocxParagraph targetParagraph = getTargetParagraph(container);
                    if (targetParagraph != null)
                    {
                        String text = getTextRange(document, startOffset, endOffset - startOffset);
                        if (lastRealDiv && isBlank(text))
                        {
                            continue;
                        }
                        String link = null;
                        Object a = childElement.getAttributes().getAttribute(HTML.Tag.A);
                        if (a != null)
                        {
                            SimpleAttributeSet sas = (SimpleAttributeSet) a;
                            if (sas != null)
                            {
                                String href = (String) sas.getAttribute(HTML.Attribute.HREF);
                                if (href != null && sas.containsAttribute(HTML.Attribute.HREF, href))
                                {
                                    link = href;
                                }
                            }
                        }

                        DocxElement[] runProperties;
                        RunContainer[] paragraphsOfRun;

                        TextRun run = new TextRun(text);
                        run.setSpace("preserve");
                        if (preformatted && text.contains("\n"))
                        {
                            run.setLineBreaks(true);
                        }

                        List<RunContainer> paragraphsList = new ArrayList<RunContainer>();
                        List<DocxElement> runPropertiesList = new ArrayList<DocxElement>();

                        boolean decorated = false;

                        if (link != null)
                        {
                            String href = link;

                            Relationships rels = context.getRelationships();

                            DocxRelationship rel = rels.findByTarget(href);
                            if (rel == null)
                            {
                                rel = rels.create("http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", href);
                                rel.setTargetMode("External");
                            }
                            DocxHyperlink hyperlink = new DocxHyperlink();
                            hyperlink.setRelationshipId(rel.getId());
                            hyperlink.add(run);
                            targetParagraph.add(hyperlink);
                            runPropertiesList.add(run);
                            paragraphsList.add(hyperlink);
                            decorated = true;
                        }
                        else
                        {
                            ModelContext2 mc = context.getModelContext();

                            ArrayList<TextRange> rangesList = new ArrayList<TextRange>();
                            ColorMatch[] vlr = ColorUtil.findColors(text);
                            if (vlr != null && vlr.length > 0)
                            {
                                for (ColorMatch vl : vlr)
                                {
                                    ColorSample vr = null;
                                    if (vl.isNamed)
                                    {
                                        vr = ColorUtil.createSample(vl, ColorUtil.NAMED, null, mc.getSettings(), null, null);
                                    }
                                    else if (vl.isCode)
                                    {
                                        vr = ColorUtil.createSample(vl, ColorUtil.CODE, null, mc.getSettings(), null, null);
                                    }
                                    if (vr != null)
                                    {
                                        rangesList.add(new TextRange(vl.start, vl.end - vl.start + 1, vr.text, vr.icon, vr.name));
                                    }
                                }
                            }

                            IssueRange[] issuesRanges = context.findIssueRanges(text, mc);
                            if (issuesRanges != null && issuesRanges.length > 0)
                            {
                                for (IssueRange issueRange : issuesRanges)
                                {
                                    String t = text.substring(issueRange.offset, issueRange.offset + issueRange.length);
                                    rangesList.add(new TextRange(issueRange.offset, issueRange.length, t, null, null));
                                }
                                Collections.sort(rangesList, new TextRangeComparator(this));
                            }

                            if (rangesList != null && !rangesList.isEmpty())
                            {
                                int pos = 0;
                                for (TextRange range : rangesList)
                                {
                                    TextRun ced = new TextRun(text.substring(pos, range.start));
                                    targetParagraph.add(ced);
                                    runPropertiesList.add(ced);
                                    paragraphsList.add(targetParagraph);

                                    String drawingID = range.text;
                                    String drawingURL = null;
                                    boolean decoratedRange = false;

                                    if ((range.icon != null) && (range.name != null))
                                    {
                                        File iconFile = context.saveIcon(range.icon, range.name, context.getResourceFolder()).file;
                                        DocxImage imageItem = new DocxImage(context);
                                        imageItem.setFile(iconFile);
                                        imageItem.setWidth(range.icon.getIconWidth());
                                        imageItem.setHeight(range.icon.getIconHeight());
                                        targetParagraph.add(imageItem);
                                    }

                                    if (drawingURL != null)
                                    {
                                        DocxHyperlink drawingWrapper = new DocxHyperlink();
                                        drawingWrapper.setTarget(drawingURL);

                                        TextRun ceds = new TextRun(drawingID);
                                        drawingWrapper.add(ceds);
                                        targetParagraph.add(drawingWrapper);
                                        decoratedRange = true;
                                        runPropertiesList.add(ceds);
                                        paragraphsList.add(drawingWrapper);
                                    }
                                    else
                                    {
                                        TextRun ceds = new TextRun(drawingID);
                                        targetParagraph.add(ceds);
                                        decoratedRange = false;
                                        runPropertiesList.add(ceds);
                                        paragraphsList.add(targetParagraph);
                                    }

                                    pos = range.start + range.length;
                                    decorated = true;
                                }

                                String t = text.substring(pos);
                                TextRun ended = new TextRun(t);
                                targetParagraph.add(ended);
                                runPropertiesList.add(ended);
                                paragraphsList.add(targetParagraph);
                            }
                        }
                        if (!decorated)
                        {
                            targetParagraph.add(run);
                            runPropertiesList.add(run);
                            paragraphsList.add(targetParagraph);
                        }
                        runProperties = (DocxElement[]) runPropertiesList.toArray(new DocxElement[runPropertiesList.size()]);
                        paragraphsOfRun = (RunContainer[]) paragraphsList.toArray(new RunContainer[paragraphsList.size()]);

                        applyWordStyle(childElement.getAttributes(), paragraphsOfRun, runProperties);
                        applyFontFormatting(childElement.getAttributes(), paragraphsOfRun, runProperties);
                        applyBackground(childElement.getAttributes(), paragraphsOfRun, runProperties);
                    }
                }
                else if (HTML.Tag.OL == elementName
                        || HTML.Tag.UL == elementName)
                {
                    ListNumbering myNumbering;
                    boolean numbered;
                    String listCharacter;
                    String listCharacterFont;

                    if (numbering == null)
                    {
                        myNumbering = context.getNumberingFactory().createNumbering();
                    }
                    else
                    {
                        myNumbering = numbering;
                    }

                    if (HTML.Tag.OL == elementName)
                    {
                        numbered = true;
                        listCharacter = null;
                        listCharacterFont = null;
                        if (childElement.getAttributes().isDefined(CSS.Attribute.LIST_STYLE_TYPE))
                        {
                            Object styleType = childElement.getAttributes().getAttribute(CSS.Attribute.LIST_STYLE_TYPE);
                            if (styleType == null)
                            {
                                listCharacter = "decimal";
                            }
                            else if (styleType.toString().equals("lower-roman"))
                            {
                                listCharacter = "lowerRoman";
                            }
                            else if (styleType.toString().equals("upper-roman"))
                            {
                                listCharacter = "upperRoman";
                            }
                            else if (styleType.toString().equals("lower-alpha"))
                            {
                                listCharacter = "lowerLetter";
                            }
                            else if (styleType.toString().equals("upper-alpha"))
                            {
                                listCharacter = "upperLetter";
                            }
                            else
                            {
                                listCharacter = "decimal";
                            }
                        }
                        else
                        {
                            listCharacter = "decimal";
                        }
                    }
                    else
                    {
                        numbered = false;
                        int currentLevel = myNumbering.getLevel();
                        int targetType;
                        if (childElement.getAttributes().isDefined(CSS.Attribute.LIST_STYLE_TYPE))
                        {
                            Object styleType = childElement.getAttributes().getAttribute(CSS.Attribute.LIST_STYLE_TYPE);
                            if (styleType == null)
                            {
                                targetType = currentLevel + 1;
                            }
                            else if (styleType.toString().equals("disc"))
                            {
                                targetType = 0;
                            }
                            else if (styleType.toString().equals("circle"))
                            {
                                targetType = 1;
                            }
                            else if (styleType.toString().equals("square"))
                            {
                                targetType = 2;
                            }
                            else
                            {
                                targetType = currentLevel + 1;
                            }
                        }
                        else
                        {
                            targetType = currentLevel + 1;
                        }
                        if (targetType == 0)
                        {
                            listCharacter = "\u00b7"; //0xB7
                            listCharacterFont = "Symbol";
                        }
                        else if (targetType == 1)
                        {
                            listCharacter = "o";
                            listCharacterFont = "Courier New";
                        }
                        else
                        {
                            listCharacter = "\u00a7"; //0xA7
                            listCharacterFont = "Wingdings";
                        }
                    }

                    myNumbering.beginList(numbered, listCharacter, listCharacterFont);

                    convertElements(childElement, container, myNumbering, lastRealDiv, preformatted, targetSize);

                    myNumbering.endList();
                }
                else if (HTML.Tag.DL == elementName)
                {
                    ListNumbering myNumbering;
                    if (numbering == null)
                    {
                        myNumbering = context.getNumberingFactory().createNumbering();
                    }
                    else
                    {
                        myNumbering = numbering;
                    }
                    myNumbering.beginList(false, null, null);
                    convertElements(childElement, container, myNumbering, lastRealDiv, preformatted, targetSize);
                    myNumbering.endList();
                }
                else
                if (HTML.Tag.DT == elementName
                        || HTML.Tag.DD == elementName)
                {
                        if (numbering != null)
                        {
                            Object itemContainer = container;
                            DocxContent newContainer = new DocxContent();
                            boolean isTitle = HTML.Tag.DT == elementName;

                            if (isTitle)
                            {
                                numbering.enterTerm();
                            }
                            int depth = numbering.getLevel();
                            try
                            {
                                convertElements(childElement, newContainer, numbering, lastRealDiv, preformatted, targetSize);
                            }
                            finally
                            {
                                if (isTitle)
                                {
                                    numbering.exitTerm();
                                }
                            }

                            if (!newContainer.isEmpty())
                            {
                                if (!isTitle)
                                {
                                    newContainer.getParagraph(0).addProperty(new IndentationProperty((depth + 1) * 720));
                                    for (int pi = 1, pl = newContainer.getParagraphCount(); pi < pl; pi++)
                                    {
                                        DocxParagraph p = newContainer.getParagraph(pi);
                                        if (!p.hasProperty(NumberingProperty.class) && !p.hasProperty(IndentationProperty.class))
                                        {
                                            p.addProperty(new IndentationProperty((depth + 2) * 720));
                                        }
                                    }
                                }
                                DocxContent contentHolder = null;
                                if (itemContainer instanceof DocxParagraph)
                                {
                                    contentHolder = ((DocxParagraph) itemContainer).getContent();
                                }
                                else if (itemContainer instanceof DocxContent)
                                {
                                    contentHolder = (DocxContent) itemContainer;
                                }
                                if (contentHolder == null)
                                {
                                    contentHolder = root;
                                }
                                contentHolder.append(newContainer);
                            }
                        }
                    }
                    else if (HTML.Tag.LI == elementName)
                    {
                        if (numbering != null)
                        {
                            Object itemContainer = container;
                            DocxContent newContainer = new DocxContent();

                            int depth = numbering.getLevel();

                            convertElements(childElement, newContainer, numbering, lastRealDiv, preformatted, targetSize);

                            if (!newContainer.isEmpty())
                            {
                                newContainer.getParagraph(0).addProperty(new NumberingProperty(depth, numbering.getNumberingId()));
                                for (int pi = 1, pl = newContainer.getParagraphCount(); pi < pl; pi++)
                                {
                                    DocxParagraph p = newContainer.getParagraph(pi);
                                    if (!p.hasProperty(NumberingProperty.class) && !p.hasProperty(IndentationProperty.class))
                                    {
                                        p.addProperty(new IndentationProperty((depth + 1) * 720));
                                    }
                                }
                                DocxContent contentHolder = null;
                                if (itemContainer instanceof DocxParagraph)
                                {
                                    contentHolder = ((DocxParagraph) itemContainer).getContent();
                                }
                                else if (itemContainer instanceof DocxContent)
                                {
                                    contentHolder = (DocxContent) itemContainer;
                                }
                                if (contentHolder == null)
                                {
                                    contentHolder = root;
                                }
                                contentHolder.append(newContainer);
                            }
                        }
                    }
                    else
                    if (HTML.Tag.TABLE == elementName)
                    {
                        DocxParagraph mContainer = null;
                        if (container instanceof DocxParagraph)
                        {
                            mContainer = new DocxParagraph();
                            ((DocxParagraph) container).add(mContainer);
                        }
                        else if (container instanceof DocxContent)
                        {
                            mContainer = ((DocxContent) container).addParagraph();
                        }
                        if (mContainer != null)
                        {
                            DocxTable table = new DocxTable(context, targetSize);
                            convertElements(childElement, table, numbering, lastRealDiv, preformatted, targetSize);
                            if (table.getRowCount() > 0 && table.getColumnCount() > 0)
                            {
                                mContainer.add(table);
                            }
                        }
                    }
                    else
                    if (HTML.Tag.TR == elementName)
                    {
                        if (container instanceof DocxTable)
                        {
                            DocxTable table = (DocxTable) container;
                            DocxTableRow row = table.addRow();
                            convertElements(childElement, row, numbering, lastRealDiv, preformatted, targetSize);
                            if (row.getCellCount() < 1)
                            {
                                table.removeRow(row);
                            }
                        }
                    }
                    else
                    if (HTML.Tag.TD == elementName
                            || HTML.Tag.TH == elementName)
                            {
                                if (container instanceof DocxTableRow)
                                {
                                    DocxTableRow row = (DocxTableRow) container;

                                    /*
                                     * Cell
                                     */
                                    Color backgroundColor = null;
                                    String backgroundText = null;
                                    String horizontalAlignment = null;
                                    String verticalAlignment = null;
                                    AttributeSet as = childElement.getAttributes();

                                    CssStyleInfo style = null;
                                    String tableClass = null;
                                    Object classObj = as.getAttribute(HTML.Attribute.CLASS);
                                    if (classObj != null)
                                    {
                                        tableClass = classObj.toString();
                                    }
                                    if (tableClass != null)
                                    {
                                        style = findStyleForClass(tableClass, childElement, document);
                                    }

                                    Object backgroundObj = as.getAttribute(HTML.Attribute.BGCOLOR);

                                    try
                                    {
                                        if (backgroundObj == null)
                                        {
                                            backgroundObj = as.getAttribute(StyleConstants.Background);
                                        }
                                        if (backgroundObj == null && style != null)
                                        {
                                            backgroundObj = style.getBackgroundColor();
                                        }
                                        if (backgroundObj != null)
                                        {
                                            if (backgroundObj instanceof Color)
                                            {
                                                backgroundColor = (Color) backgroundObj;
                                            }
                                            else if (backgroundObj instanceof String)
                                            {
                                                try
                                                {
                                                    backgroundColor = Color.decode(backgroundObj.toString());
                                                }
                                                catch (NumberFormatException ne)
                                                {
                                                    backgroundText = backgroundObj.toString();
                                                }
                                            }
                                        }
                                    }
                                    catch (Exception xe)
                                    {
                                        ErrorLog.error(xe);
                                    }

                                    for (Object alignAttr : new Object[]
                                            {
                                                HTML.Attribute.HALIGN, HTML.Attribute.ALIGN, StyleConstants.Alignment, StyleConstants.Orientation
                                            })
                                            {
                                                Object alignment = as.getAttribute(alignAttr);
                                                if (alignment != null)
                                                {
                                                    String ali = alignment.toString();
                                                    if ("center".equals(ali) || "right".equals(ali))
                                                    {
                                                        horizontalAlignment = ali;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (horizontalAlignment == null && style != null)
                                            {
                                                horizontalAlignment = style.getTextAlign();
                                            }
                                            for (Object valignAttr : new Object[]
                                                    {
                                                        HTML.Attribute.VALIGN
                                                    })
                                                    {
                                                        Object alignment = as.getAttribute(valignAttr);
                                                        if (alignment != null)
                                                        {
                                                            String ali = alignment.toString();
                                                            if ("center".equals(ali) || "bottom".equals(ali))
                                                            {
                                                                verticalAlignment = ali;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    if (verticalAlignment == null && style != null)
                                                    {
                                                        verticalAlignment = style.getVerticalAlign();
                                                    }

                                                    DocxTableCell cellWrapper = row.addCell();
                                                    String bgColor = null;
                                                    if (backgroundColor != null)
                                                    {
                                                        bgColor = ColorUtil.toHex(backgroundColor);
                                                    }
                                                    else if (backgroundText != null)
                                                    {
                                                        bgColor = backgroundText;
                                                    }
                                                    if (bgColor != null)
                                                    {
                                                        cellWrapper.setBackgroundColor(bgColor);
                                                    }
                                                    if (horizontalAlignment != null)
                                                    {
                                                        cellWrapper.setHorizontalAlignment(horizontalAlignment);
                                                    }
                                                    if (verticalAlignment != null)
                                                    {
                                                        cellWrapper.setVerticalAlignment(verticalAlignment);
                                                    }
                                                    // collect column widths from the first rows
                                                    int cellNumber = row.getTable().indexOf(row);
                                                    if (cellNumber == 0 || cellNumber == 1)
                                                    {
                                                        Object width = childElement.getAttributes().getAttribute(HTML.Attribute.WIDTH);
                                                        if (width instanceof String)
                                                        {
                                                            row.getTable().getColumnWidths(cellNumber).add((String) width);
                                                        }
                                                    }
                                                    try
                                                    {
                                                        Object columnCount = childElement.getAttributes().getAttribute(HTML.Attribute.COLSPAN);
                                                        if (columnCount instanceof String)
                                                        {
                                                            cellWrapper.setColumnSpan(Integer.parseInt((String) columnCount));
                                                        }
                                                    }
                                                    catch (Exception ne)
                                                    {
                                                        ErrorLog.error(ne);
                                                    }
                                                    try
                                                    {
                                                        Object rowCount = childElement.getAttributes().getAttribute(HTML.Attribute.ROWSPAN);
                                                        if (rowCount instanceof String)
                                                        {
                                                            cellWrapper.setRowSpan(Integer.parseInt((String) rowCount));
                                                        }
                                                    }
                                                    catch (Exception ne)
                                                    {
                                                        ErrorLog.error(ne);
                                                    }
                                                    convertElements(childElement, cellWrapper.getContent(), numbering, lastRealDiv, preformatted, targetSize);
                                                }
                                            }
                                            else
                                            if (HTML.Tag.BR == elementName)
                                            {
                                                DocxParagraph p = getTargetParagraph(container);
                                                if (p != null)
                                                {
                                                    TextRun r = new TextRun("\n");
                                                    r.setLineBreaks(true);
                                                    p.add(r);
                                                }
                                            }
                                            else
                                            if (HTML.Tag.IMG == elementName)
                                            {
                                                DocxParagraph p = getTargetParagraph(container);
                                                if (p != null)
                                                {
                                                    AttributeSet as = childElement.getAttributes();
                                                    Object ss = as.getAttribute(HTML.Attribute.SRC);
                                                    String src = "" + ss;
                                                    if (src != null)
                                                    {
                                                        String tempURLPrefix = null;
                                                        for (String tup : ClipboardImages.TEMP_URL_PREFIXES)
                                                        {
                                                            if (src.startsWith(tup))
                                                            {
                                                                tempURLPrefix = tup;
                                                                break;
                                                            }
                                                        }
                                                        if (tempURLPrefix != null)
                                                        {
                                                            if (src.equals("Documentation/Clipboard/Images/VPDOCIMG_imageIcon.png"))
                                                            {
                                                                try
                                                                {
                                                                    Object aAttributes = childElement.getAttributes().getAttribute(HTML.Tag.A);
                                                                    if (aAttributes != null && aAttributes instanceof SimpleAttributeSet)
                                                                    {
                                                                        SimpleAttributeSet sas = (SimpleAttributeSet) aAttributes;
                                                                        if (sas != null)
                                                                        {
                                                                            Object href = sas.getAttribute(HTML.Attribute.HREF);
                                                                            if (href != null && href.toString().startsWith(tempURLPrefix))
                                                                            {
                                                                                src = href.toString();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                catch (Exception xe)
                                                                {
                                                                    ErrorLog.error(xe);
                                                                }
                                                            }

                                                            String residentFolder = context.getResourceFolder().getAbsolutePath();
                                                            String targetImage = residentFolder + "/" + src.substring(tempURLPrefix.length());
                                                            try
                                                            {
                                                                context.copyImage(src, targetImage);
                                                            }
                                                            catch (Exception de)
                                                            {
                                                                ErrorLog.error(de);
                                                            }
                                                            src = targetImage;
                                                        }

                                                        int width = (int) getFloatAttribute(as, HTML.Attribute.WIDTH);
                                                        int height = (int) getFloatAttribute(as, HTML.Attribute.HEIGHT);
                                                        // if they are not defined, take the dimensions from the image
                                                        try
                                                        {
                                                            if (width <= 0 || height <= 0)
                                                            {
                                                                BufferedImage bi = ImageIO.read(new File(src));
                                                                if (width <= 0)
                                                                {
                                                                    width = bi.getWidth();
                                                                }
                                                                if (height <= 0)
                                                                {
                                                                    height = bi.getHeight();
                                                                }
                                                            }
                                                        }
                                                        catch (Exception io)
                                                        {
                                                            ErrorLog.error(io);
                                                        }
                                                        if (width > 0 && height > 0 && new File(src).exists())
                                                        {
                                                            DocxImage image = new DocxImage(context);
                                                            image.setFile(new File(src));
                                                            image.setWidth(width);
                                                            image.setHeight(height);
                                                            p.add(image);
                                                        }
                                                    }
                                                }
                                            }
                                            else
                                            if (HTML.Tag.H1.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 1, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            if (HTML.Tag.H2.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 2, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            if (HTML.Tag.H3.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 3, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            if (HTML.Tag.H4.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 4, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            if (HTML.Tag.H5.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 5, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            if (HTML.Tag.H6.equals(elementName))
                                            {
                                                convertHeading(childElement, container, 6, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                                            else
                                            {
                                                convertElements(childElement, container, numbering, lastRealDiv, preformatted, targetSize);
                                            }
                }
                // A child that fails is logged and left out; its siblings are still converted.
                catch (Exception e)
                {
                    ErrorLog.error(e);
                }
                    }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private float getFloatAttribute(AttributeSet as, Object key)
    {
        if (as.isDefined(key))
        {
            return parseLength(as.getAttribute(key));
        }
        return 0;
    }

    private float parseLength(Object object)
    {
        if (object != null)
        {
            String s = object.toString();
            if (s != null)
            {
                if (s.toLowerCase().endsWith("pt"))
                {
                    s = s.substring(0, s.length() - 2);
                }
                try
                {
                    return Float.parseFloat(s);
                }
                catch (Exception xe)
                {
                    ErrorLog.log(xe.toString());
                }
            }
        }
        return 0;
    }

    private boolean isBlank(String text)
    {
        if (text == null)
        {
            return true;
        }
        String trimmed = text.trim();
        if (trimmed.length() == 0)
        {
            return true;
        }
        if (trimmed.length() == 1 && trimmed.charAt(0) == 160) //&nbsp;
        {
            return true;
        }
        return false;
    }

    private void applyCharacterStyle(DocxParagraph p)
    {
        if (p.hasComponents())
        {
            String characterStyle = null;
            /*
             * Now we check character styles. If all components have same style,
             * then we set it to paragraph.
             */
            DocxElement[] components = p.getComponents();
            for (int i = 0, l = components.length; i < l; i++)
            {
                DocxElement component = components[i];
                boolean hasStyle = false;
                if (component instanceof TextRun)
                {
                    TextRun pr = (TextRun) component;
                    if (i == l - 1 && "\n".equals(pr.getText()))
                    {
                        /*
                         * Do not take this one into account.
                         */
                        hasStyle = true;
                    }
                    else
                    {
                        DocxElement[] rprs = p.getRunProperties(pr);
                        if (rprs != null)
                        {
                            for (DocxElement rpr : rprs)
                            {
                                if (rpr instanceof CharacterStyleProperty)
                                {
                                    String componentCharacterSrtyle = ((CharacterStyleProperty) rpr).getStyleName();
                                    if (componentCharacterSrtyle.endsWith("Char")
                                            && !"Char".equals(componentCharacterSrtyle))
                                    {
                                        if (characterStyle == null)
                                        {
                                            characterStyle = componentCharacterSrtyle;
                                            hasStyle = true;
                                        }
                                        else if (characterStyle.equals(componentCharacterSrtyle))
                                        {
                                            hasStyle = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (!hasStyle)
                {
                    characterStyle = null;
                    break;
                }
            }
            if (characterStyle != null)
            {
                p.removeProperties(CharacterStyleProperty.class);

                String paragraphStyle = characterStyle.substring(0, characterStyle.length() - 4);

                p.addProperty(new ParagraphStyleProperty(paragraphStyle));
            }
        }
    }

    private void applyBackground(AttributeSet attrs, RunContainer[] paragraphs, DocxElement[] paragraphsRun)
    {

        String backgroundColor = null;
        Object spanObject = attrs.getAttribute(HTML.Tag.SPAN);
        if (spanObject instanceof SimpleAttributeSet)
        {
            Object object = ((SimpleAttributeSet) spanObject).getAttribute(CSS.Attribute.BACKGROUND_COLOR);
            if (object == null)
            {
                object = ((SimpleAttributeSet) spanObject).getAttribute("background-color");
            }
            if (object != null)
            {
                String style = object.toString();
                if (style.startsWith("#") && style.length() == 7)
                {
                    backgroundColor = style.substring(1);
                }
            }
        }
        if (backgroundColor != null)
        {
            ShadingProperty shadingProperty = new ShadingProperty(backgroundColor);
            addRunProperty(paragraphs, paragraphsRun, shadingProperty);
        }

    }

    private String parseHexColor(String color)
    {
        try
        {
            int r = Integer.parseInt(color.substring(0, 2), 16);
            int g = Integer.parseInt(color.substring(2, 4), 16);
            int b = Integer.parseInt(color.substring(4, 6), 16);
            if (r == 255 && g == 255 && b == 255)
            {
                return null;
            }
            return HighlightColors.fromRgb(r, g, b);
        }
        catch (Exception e)
        {
            ErrorLog.error(e);
            return null;
        }
    }

    private void convertHeading(Element element, Object container, int headingType, ListNumbering numbering,
            boolean lastDiv, boolean preformatted, Dimension2D targetSize)
    {
        int size = context.getHeadingFontSize(headingType, defaultFontSize * 2);

        DocxParagraph headerParagraph = null;
        if (container instanceof DocxContent)
        {
            headerParagraph = ((DocxContent) container).addParagraph();
        }
        else if (container instanceof DocxParagraph)
        {
            headerParagraph = new DocxParagraph();
            ((DocxParagraph) container).add(headerParagraph);
        }
        if (headerParagraph != null)
        {
            convertElements(element, headerParagraph, numbering, lastDiv, preformatted, targetSize);
            DocxElement[] rps = new DocxElement[]
            {
                new FontSizeProperty(size),
                new BoldProperty()
            };
            headerParagraph.applyRunProperties(rps);
        }
        else
        {
            convertElements(element, container, numbering, lastDiv, preformatted, targetSize);
        }
    }

    private DocxParagraph getTargetParagraph(Object target)
    {
        if (target instanceof DocxParagraph)
        {
            return (DocxParagraph) target;
        }
        else if (target instanceof DocxContent)
        {
            DocxContent targetContent = (DocxContent) target;
            if (targetContent.isEmpty())
            {
                return targetContent.addParagraph();
            }
            else
            {
                return targetContent.getLastParagraph();
            }
        }
        return null;
    }

    private void applyWordStyle(AttributeSet as, RunContainer[] paragraphs, DocxElement[] paragraphsRun)
    {
        WordStyleReference wsid = getWordStyleId(as);
        if (wsid != null)
        {
            boolean done = false;
            if (context.isStyleMappingEnabled())
            {
                if (wsid.id != null)
                {
                    if (context.getStyleMapping().containsStyleId(wsid.id))
                    {
                        String mapped = WordStyleNames.toStyleId(wsid.id);
                        addRunProperty(paragraphs, paragraphsRun, new CharacterStyleProperty(mapped));
                        done = true;
                    }
                }
                else
                {
                    String wordStyleName = context.getStyleMapping().findStyleId(wsid.className);
                    if (wordStyleName != null)
                    {
                        String mapped = WordStyleNames.toStyleId(wordStyleName);
                        addRunProperty(paragraphs, paragraphsRun, new CharacterStyleProperty(mapped));
                        done = true;
                    }
                }
                if (!done)
                {
                    String wordStyle = StyleNameUtil.normalize(wsid.className);
                    String styleName = context.resolveStyleName(wordStyle);
                    // still same?
                    if (!styleName.equals(wordStyle))
                    { // can we use it?
                        String mappedStyleName = WordStyleNames.toStyleId(styleName);
                        if (context.hasStyle(mappedStyleName))
                        {
                            addRunProperty(paragraphs, paragraphsRun, new CharacterStyleProperty(mappedStyleName));
                            done = true;
                        }
                    }
                }
            }
            if (!done)
            {
                String mapped = WordStyleNames.toStyleId(wsid.className);
                addRunProperty(paragraphs, paragraphsRun, new CharacterStyleProperty(mapped));
            }
        }
    }

    private void applyFontFormatting(AttributeSet attrs, RunContainer[] paragraphs, DocxElement[] runs)
    {
        Object size = null;
        boolean bold = false;
        boolean italic = false;
        boolean underline = false;
        Object foreground = null;
        String fontFamily = null;

        Object fontSizeObj = attrs.getAttribute(CSS.Attribute.FONT_SIZE);
        if (fontSizeObj != null)
        {
            size = fontSizeObj;
        }
        Object boldObj = (Boolean) attrs.getAttribute(StyleConstants.Bold);
        if (boldObj != null)
        {
            bold = (Boolean) boldObj;
        }
        Object italicObj = (Boolean) attrs.getAttribute(StyleConstants.Italic);
        if (italicObj != null)
        {
            italic = (Boolean) italicObj;
        }
        Object underlineObj = (Boolean) attrs.getAttribute(StyleConstants.Underline);
        if (underlineObj != null)
        {
            underline = (Boolean) underlineObj;
        }
        Object foregroundObj = (Color) attrs.getAttribute(StyleConstants.Foreground);
        if (foregroundObj != null)
        {
            foreground = foregroundObj;
        }
        Object fontFamilyObj = (String) StyleConstants.getFontFamily(attrs);
        if (fontFamilyObj != null)
        {
            fontFamily = (String) fontFamilyObj;
        }
        if ("Monospaced".equals(fontFamily))
        {
            fontFamily = null;
        }
        Integer verticalAlign = null;
        if (attrs.isDefined(CSS.Attribute.VERTICAL_ALIGN))
        {
            Object verticalAlignObj = attrs.getAttribute(CSS.Attribute.VERTICAL_ALIGN);
            if (verticalAlignObj != null)
            {
                if ("sup".equals(verticalAlignObj.toString()))
                {
                    verticalAlign = 8;
                }
                else if ("sub".equals(verticalAlignObj.toString()))
                {
                    verticalAlign = -8;
                }
            }
        }
        applyFormatting(size, bold, italic, underline, foreground, fontFamily, verticalAlign, paragraphs, runs);
    }

    private WordStyleReference getWordStyleId(AttributeSet as)
    {
        Object spanObject = as.getAttribute(HTML.Tag.SPAN);
        if (spanObject instanceof SimpleAttributeSet)
        {
            SimpleAttributeSet spanAS = (SimpleAttributeSet) spanObject;
            String id = null;
            String name = null;
            Object object = spanAS.getAttribute("wordStyleId");
            if (object == null)
            {
                object = spanAS.getAttribute("wordstyleid");
                if (object == null)
                {
                    try
                    {
                        Enumeration attributeNames = spanAS.getAttributeNames();
                        if (attributeNames != null)
                        {
                            while (attributeNames.hasMoreElements())
                            {
                                Object n = attributeNames.nextElement();
                                if ("wordstyleid".equalsIgnoreCase(n.toString()))
                                {
                                    object = spanAS.getAttribute(n);
                                    if (object != null)
                                    {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception xpe)
                    {
                        ErrorLog.error(xpe);
                    }
                }
            }

            if (object != null)
            {
                id = object.toString();
            }
            object = ((SimpleAttributeSet) spanObject).getAttribute(HTML.Attribute.CLASS);
            if (object != null)
            {
                name = object.toString();
            }
            if (id != null || name != null)
            {
                return new WordStyleReference(id, name);
            }
        }
        return null;
    }

    private void applyFormatting(Object size, boolean bold, boolean italic,
            boolean underline, Object foreground, String fontFamily, Integer verticalAlign, RunContainer[] paragraphs, DocxElement[] runs)
    {
        if (size != null && !ignoreFontSize)
        {
            int sz = (int) parseSize(size.toString());
            if (sz > 0)
            {
                DocxElement rp = new FontSizeProperty(sz);
                addRunProperty(paragraphs, runs, rp);
            }
        }
        if (fontFamily != null && !ignoreFontFamily)
        {
            DocxElement rp = new FontFamilyProperty(fontFamily);
            addRunProperty(paragraphs, runs, rp);
        }
        if (foreground != null)
        {
            String cp = null;
            if (foreground instanceof Color)
            {
                cp = ColorUtil.toHex((Color) foreground);
            }
            else
            {
                cp = foreground.toString();
            }
            if (cp != null)
            {
                DocxElement rp = new ColorProperty(cp);
                addRunProperty(paragraphs, runs, rp);
            }
        }
        if (bold)
        {
            DocxElement rp = new BoldProperty();
            addRunProperty(paragraphs, runs, rp);
        }
        if (italic)
        {
            DocxElement rp = new ItalicProperty();
            addRunProperty(paragraphs, runs, rp);
        }
        if (underline)
        {
            DocxElement rp = new UnderlineProperty();
            addRunProperty(paragraphs, runs, rp);
        }
        if (verticalAlign != null)
        {
            VerticalPositionProperty rp = new VerticalPositionProperty(verticalAlign);
            addRunProperty(paragraphs, runs, rp);
        }
    }

    private void addRunProperty(RunContainer[] paragraphs, DocxElement[] runs, DocxElement rp)
    {
        for (int i = 0, length = runs.length; i < length; i++)
        {
            paragraphs[i].addRunProperty(runs[i], rp);
        }
    }

    private void applyBaseFormatting(Object size, boolean bold, boolean italic,
            boolean underline, Object foreground, String fontFamily, RunContainer paragraph, FormattingScope context)
    {
        if (size != null)
        {
            int sz = (int) parseSize(size.toString());
            if (sz > 0)
            {
                paragraph.addProperty(new FontSizeProperty(sz));
            }
        }
        if (fontFamily != null)
        {
            paragraph.addProperty(new FontFamilyProperty(fontFamily));
        }
        if (foreground != null)
        {
            String cp = null;
            if (foreground instanceof Color)
            {
                cp = ColorUtil.toHex((Color) foreground);
            }
            else
            {
                cp = foreground.toString();
            }
            if (cp != null)
            {
                paragraph.addProperty(new ColorProperty(cp));
            }
        }
        if (bold)
        {
            paragraph.addProperty(new BoldProperty());
        }
        if (italic)
        {
            paragraph.addProperty(new ItalicProperty());
        }
        if (underline)
        {
            paragraph.addProperty(new UnderlineProperty());
        }
    }

    public static final String decodeEntities(String s, int from)
    {
        String SGML_CHARS[][] =
        {
            {
                "&lt;", "<"
            },
            {
                "&#10;", "\n"
            },
            {
                "&gt;", ">"
            },
            {
                "&amp;", "&"
            },
            {
                "&quot;", "\""
            },
            {
                "&agrave;", "\ufffd"
            },
            {
                "&Agrave;", "\ufffd"
            },
            {
                "&acirc;", "\ufffd"
            },
            {
                "&auml;", "\ufffd"
            },
            {
                "&Auml;", "\ufffd"
            },
            {
                "&Acirc;", "\ufffd"
            },
            {
                "&aring;", "\ufffd"
            },
            {
                "&Aring;", "\ufffd"
            },
            {
                "&aelig;", "\ufffd"
            },
            {
                "&AElig;", "\ufffd"
            },
            {
                "&ccedil;", "\ufffd"
            },
            {
                "&Ccedil;", "\ufffd"
            },
            {
                "&eacute;", "\ufffd"
            },
            {
                "&Eacute;", "\ufffd"
            },
            {
                "&egrave;", "\ufffd"
            },
            {
                "&Egrave;", "\ufffd"
            },
            {
                "&ecirc;", "\ufffd"
            },
            {
                "&Ecirc;", "\ufffd"
            },
            {
                "&euml;", "\ufffd"
            },
            {
                "&Euml;", "\ufffd"
            },
            {
                "&iuml;", "\ufffd"
            },
            {
                "&Iuml;", "\ufffd"
            },
            {
                "&ocirc;", "\ufffd"
            },
            {
                "&Ocirc;", "\ufffd"
            },
            {
                "&ouml;", "\ufffd"
            },
            {
                "&Ouml;", "\ufffd"
            },
            {
                "&oslash;", "\ufffd"
            },
            {
                "&Oslash;", "\ufffd"
            },
            {
                "&szlig;", "\ufffd"
            },
            {
                "&ugrave;", "\ufffd"
            },
            {
                "&Ugrave;", "\ufffd"
            },
            {
                "&ucirc;", "\ufffd"
            },
            {
                "&Ucirc;", "\ufffd"
            },
            {
                "&uuml;", "\ufffd"
            },
            {
                "&Uuml;", "\ufffd"
            },
            {
                "&nbsp;", " "
            },
            {
                "&reg;", "\u00a9"
            },
            {
                "&copy;", "\u00ae"
            },
            {
                "&euro;", "\u20a0"
            }
        };

        int firstIndex = s.indexOf("&", from);
        if (firstIndex > -1)
        {
            int second = s.indexOf(";", firstIndex);
            int nextIndex = firstIndex + 1;

            if (second > firstIndex)
            {
                String entity = s.substring(firstIndex, second + 1);
                int i;
                for (i = 0; i < SGML_CHARS.length; i++)
                {
                    if (SGML_CHARS[i][0].equals(entity))
                    {
                        break;
                    }
                }
                if (i < SGML_CHARS.length)
                {
                    return decodeEntities(s.substring(0, firstIndex) + SGML_CHARS[i][1] + s.substring(second + 1), nextIndex);

                }
            }
        }
        s = s.replaceAll("&#160;", " ");
        return s;
    }

    public static double getHeadingSize(int hType)
    {
        switch (hType)
        {
            case 7:
                return 48;

            case 6:
                return 32;
            case 5:
                return 24;
            case 4:
                return 18;
            case 3:
                return 16;
            case 2:
                return 13;
            case 1:
                return 10;
        }
        return defaultFontSize;
    }

    public static double identityValue(double value)
    {
        return value;
    }

    public static double parseSize(String s)
    {
        try
        {
            String lc = s.toLowerCase();
            if (lc.endsWith("px"))
            {
                double value = Double.parseDouble(lc.substring(0, lc.length() - 2));
                return value * 2;
            }
            if (lc.endsWith("pt"))
            {
                double value = Double.parseDouble(lc.substring(0, lc.length() - 2));
                return identityValue(value) * 2;
            }
            return getHeadingSize(Integer.parseInt(lc)) * 2;
        }
        catch (Exception e)
        {
        }
        return defaultFontSize * 2;
    }

    public void setUseStyles(boolean useStyles)
    {
        this.useStyles = useStyles;
    }

    public void setIgnoreFontSize(boolean ignoreFontSize)
    {
        this.ignoreFontSize = ignoreFontSize;
    }

    public void setIgnoreFontFamily(boolean ignoreFontFamily)
    {
        this.ignoreFontFamily = ignoreFontFamily;
    }
}
