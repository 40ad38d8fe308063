/*
 * Builds a WordprocessingML numbering part as one string, by plain text concatenation with no XML
 * library. build writes the XML declaration and the root element with its namespaces, then four
 * fixed list definitions with ids 0 to 3, an optional definition with id 5, and last the numbering
 * instances, whose builder also closes the root element. The only input is NumberingConfig: its
 * hasRhmHeadings answer is read twice, once for definition 5 and once for instance 5, so the two
 * reads must agree or an instance would point at a definition that was never written. Shared
 * helpers supply per-level bullet characters, fonts, heading number text and tab positions, so the
 * bullet definitions repeat a three-level cycle.
 */
package app.ui;

/**
 * Generates numbering.xml for list formatting.
 */
public class NumberingXmlBuilder
{
    /**
     * Builds the complete numbering.xml file.
     *
     * @param config Document configuration
     * @return Complete numbering.xml content
     */
    public String build( NumberingConfig config )
    {
        // The order of appends matters: the schema places every abstractNum before any num
        // element, and the closing root tag is written by buildNumElements, so nothing may be
        // appended after it. A null config fails with a NullPointerException at the first
        // hasRhmHeadings call.
        StringBuilder xml = new StringBuilder();

        // XML declaration
        xml.append( "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" );

        // Root element with namespaces
        xml.append( buildOpeningTag() );

        // Abstract numbering definitions
        xml.append( buildAbstractNum0() );
        xml.append( buildAbstractNum1() );
        xml.append( buildAbstractNum2() );
        xml.append( buildAbstractNum3() );

        // RHM headings if needed
        if( config.hasRhmHeadings() )
        {
            // Definition 5 is written only when the config asks for it; buildNumElements checks
            // the same flag to add the matching instance with numId 5.
            xml.append( buildAbstractNum5() );
        }

        // Numbering instances
        xml.append( buildNumElements( config ) );

        return xml.toString();
    }

    /**
     * Declares the w prefix and the other prefixes; every element written later uses the w prefix,
     * so this tag must come first.
     */
    private String buildOpeningTag()
    {
        return "<w:numbering\n" +
               "\t\txmlns:ve=\"http://schemas.openxmlformats.org/markup-compatibility/2006\"\n" +
               "\t\txmlns:o=\"urn:schemas-microsoft-com:office:office\"\n" +
               "\t\txmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"\n" +
               "\t\txmlns:m=\"http://schemas.openxmlformats.org/officeDocument/2006/math\"\n" +
               "\t\txmlns:v=\"urn:schemas-microsoft-com:vml\"\n" +
               "\t\txmlns:wp=\"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing\"\n" +
               "\t\txmlns:w10=\"urn:schemas-microsoft-com:office:word\"\n" +
               "\t\txmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"\n" +
               "\t\txmlns:wne=\"http://schemas.microsoft.com/office/word/2006/wordml\">\n";
    }

    /**
     * Level 0 is written literally with its own fonts, including a w:cs of Times New Roman, while
     * levels 1 to 8 come from the loop below using the shared symbol and font helpers.
     */
    private String buildAbstractNum0()
    {
        // Bullet list
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:abstractNum w:abstractNumId=\"0\">\n" );
        buffer.append( "\t\t<w:nsid w:val=\"03C25067\" />\n" );
        buffer.append( "\t\t<w:multiLevelType w:val=\"hybridMultilevel\" />\n" );
        buffer.append( "\t\t<w:tmpl w:val=\"370E6366\" />\n" );
        buffer.append( "\t\t<w:lvl w:ilvl=\"0\" w:tplc=\"18090001\">\n" );
        buffer.append( "\t\t\t<w:numFmt w:val=\"bullet\" />\n" );
        buffer.append( "\t\t\t<w:lvlText w:val=\"\uF0B7\" />\n" );
        buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
        buffer.append( "\t\t\t<w:pPr>\n" );
        buffer.append( "\t\t\t\t<w:ind w:left=\"720\" w:hanging=\"360\" />\n" );
        buffer.append( "\t\t\t</w:pPr>\n" );
        buffer.append( "\t\t\t<w:rPr>\n" );
        buffer.append( "\t\t\t\t<w:rFonts w:ascii=\"Symbol\" w:eastAsia=\"Times New Roman\"\n" );
        buffer.append( "\t\t\t\t\tw:hAnsi=\"Symbol\" w:cs=\"Times New Roman\" w:hint=\"default\" />\n" );
        buffer.append( "\t\t\t</w:rPr>\n" );
        buffer.append( "\t\t</w:lvl>\n" );

        // Levels 1-8
        for( int i = 1; i <= 8; i++ )
        {
            String symbol = getSymbolForLevel( i );
            // Symbol and font follow the same cycle of three, so each bullet character is paired
            // with one font: levels 1, 4 and 7 get "o" in Courier New, levels 2, 5 and 8 get
            // Wingdings, and levels 3 and 6 get Symbol.
            String font = getFontForLevel( i, "Courier New", "Wingdings" );

            buffer.append( "\t\t<w:lvl w:ilvl=\"" ).append( i ).append( "\" " )
                  .append( "w:tplc=\"" ).append( getTemplateCodeNum0( i ) ).append( "\" " )
                  .append( "w:tentative=\"1\">\n" );
            buffer.append( "\t\t\t<w:start w:val=\"1\" />\n" );
            buffer.append( "\t\t\t<w:numFmt w:val=\"bullet\" />\n" );
            buffer.append( "\t\t\t<w:lvlText w:val=\"" ).append( symbol ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
            buffer.append( "\t\t\t<w:pPr>\n" );
            // Indent grows by 720 twentieths of a point per level, so level 1 starts at 1440 and
            // level 8 at 6480; the hanging 360 pulls the bullet back out of that indent.
            buffer.append( "\t\t\t\t<w:ind w:left=\"" ).append( 720 + (i * 720) ).append( "\" w:hanging=\"360\" />\n" );
            buffer.append( "\t\t\t</w:pPr>\n" );
            buffer.append( "\t\t\t<w:rPr>\n" );
            buffer.append( "\t\t\t\t<w:rFonts w:ascii=\"" ).append( font ).append( "\" " )
                  .append( "w:hAnsi=\"" ).append( font ).append( "\"" );
            // Only the Courier New levels also set the complex-script font; every other level
            // writes just ascii and hAnsi.
            if( i % 3 == 1 ) // Levels 1, 4, 7
                buffer.append( " w:cs=\"" ).append( font ).append( "\"\n\t\t\t\t\tw:hint=\"default\" />\n" );
            else
                buffer.append( " w:hint=\"default\" />\n" );
            buffer.append( "\t\t\t</w:rPr>\n" );
            buffer.append( "\t\t</w:lvl>\n" );
        }

        buffer.append( "\t</w:abstractNum>\n" );
        return buffer.toString();
    }

    /**
     * Decimal multilevel list tied to the built-in heading styles: level i is linked to the style
     * Heading(i + 1), so level 0 numbers Heading1 and level 8 numbers Heading9.
     */
    private String buildAbstractNum1()
    {
        // Heading list (decimal numbering)
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:abstractNum w:abstractNumId=\"1\">\n" );
        buffer.append( "\t\t<w:nsid w:val=\"446A4DC1\" />\n" );
        buffer.append( "\t\t<w:multiLevelType w:val=\"multilevel\" />\n" );
        buffer.append( "\t\t<w:tmpl w:val=\"9434F268\" />\n" );

        // Each heading level
        for( int i = 0; i <= 8; i++ )
        {
            buffer.append( "\t\t<w:lvl w:ilvl=\"" ).append( i ).append( "\">\n" );
            buffer.append( "\t\t\t<w:start w:val=\"1\" />\n" );
            buffer.append( "\t\t\t<w:numFmt w:val=\"decimal\" />\n" );
            buffer.append( "\t\t\t<w:pStyle w:val=\"Heading" ).append( i + 1 ).append( "\" />\n" );
            // The number text nests every higher level; for level 2 getLevelText gives "%1.%2.%3",
            // which a heading at that depth shows as, for example, 1.2.3.
            buffer.append( "\t\t\t<w:lvlText w:val=\"" ).append( getLevelText( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
            buffer.append( "\t\t\t<w:pPr>\n" );
            buffer.append( "\t\t\t\t<w:tabs>\n" );
            buffer.append( "\t\t\t\t\t<w:tab w:val=\"num\" w:pos=\"" ).append( getLevelTabPos( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t\t</w:tabs>\n" );
            // Left indent and hanging indent are the same value, so the number starts at the
            // margin and the heading text starts at the tab stop; for level 2 both are 432 + 2 *
            // 144 = 720.
            buffer.append( "\t\t\t\t<w:ind w:left=\"" ).append( getLevelTabPos( i ) ).append( "\" w:hanging=\"" ).append( getLevelTabPos( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t</w:pPr>\n" );
            buffer.append( "\t\t\t<w:rPr>\n" );
            buffer.append( "\t\t\t\t<w:rFonts w:hint=\"default\" />\n" );
            // Only level 1, the Heading2 level, sets a size: 26 half-points, that is 13 points,
            // for the number; other levels keep the font size of their style.
            if( i == 1 )
                buffer.append( "\t\t\t\t<w:sz w:val=\"26\" />\n\t\t\t\t<w:szCs w:val=\"26\" />\n" );
            buffer.append( "\t\t\t</w:rPr>\n" );
            buffer.append( "\t\t</w:lvl>\n" );
        }

        buffer.append( "\t</w:abstractNum>\n" );
        return buffer.toString();
    }

    private String buildAbstractNum2()
    {
        // Bullet list with tab stops
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:abstractNum w:abstractNumId=\"2\">\n" );
        buffer.append( "\t\t<w:nsid w:val=\"592531F9\" />\n" );
        buffer.append( "\t\t<w:multiLevelType w:val=\"hybridMultilevel\" />\n" );
        buffer.append( "\t\t<w:tmpl w:val=\"2EEEDEE6\" />\n" );

        for( int i = 0; i <= 8; i++ )
        {
            String tplc = getTemplateCodeNum2( i );
            String symbol = getSymbolForLevel( i );
            String font = getFontForLevel( i, "Courier New", "Wingdings" );
            // Unlike definition 0, level 0 here sits at 360, so the bullet hangs at the margin;
            // from level 1 on the formula matches definition 0, giving 1440 for level 1 and 6480
            // for level 8.
            int pos = i == 0 ? 360 : 720 + (i * 720);

            // Every level except level 0 is marked tentative; the attribute text is built with
            // string concatenation before it is passed to append.
            buffer.append( "\t\t<w:lvl w:ilvl=\"" ).append( i ).append( "\" w:tplc=\"" ).append( tplc ).append( "\""
                          + (i > 0 ? " w:tentative=\"1\"" : "") + ">\n" );
            buffer.append( "\t\t\t<w:start w:val=\"1\" />\n" );
            buffer.append( "\t\t\t<w:numFmt w:val=\"bullet\" />\n" );
            buffer.append( "\t\t\t<w:lvlText w:val=\"" ).append( symbol ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
            buffer.append( "\t\t\t<w:pPr>\n" );
            buffer.append( "\t\t\t\t<w:tabs>\n" );
            buffer.append( "\t\t\t\t\t<w:tab w:val=\"num\" w:pos=\"" ).append( pos ).append( "\" />\n" );
            buffer.append( "\t\t\t\t</w:tabs>\n" );
            buffer.append( "\t\t\t\t<w:ind w:left=\"" ).append( pos ).append( "\" w:hanging=\"360\" />\n" );
            buffer.append( "\t\t\t</w:pPr>\n" );
            buffer.append( "\t\t\t<w:rPr>\n" );
            buffer.append( "\t\t\t\t<w:rFonts w:ascii=\"" ).append( font ).append( "\" " )
                  .append( "w:hAnsi=\"" ).append( font ).append( "\"" );
            if( i % 3 == 1 ) // Levels 1, 4, 7
                buffer.append( " w:cs=\"" ).append( font ).append( "\"\n\t\t\t\t\tw:hint=\"default\" />\n" );
            else
                buffer.append( " w:hint=\"default\" />\n" );
            buffer.append( "\t\t\t</w:rPr>\n" );
            buffer.append( "\t\t</w:lvl>\n" );
        }

        buffer.append( "\t</w:abstractNum>\n" );
        return buffer.toString();
    }

    /**
     * Same layout, symbols, fonts and indents as definition 2; only the nsid, the tmpl value and
     * the per-level tplc codes from getTemplateCodeNum3 differ.
     */
    private String buildAbstractNum3()
    {
        // Bullet list with tab stops
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:abstractNum w:abstractNumId=\"3\">\n" );
        buffer.append( "\t\t<w:nsid w:val=\"65F70206\" />\n" );
        buffer.append( "\t\t<w:multiLevelType w:val=\"hybridMultilevel\" />\n" );
        buffer.append( "\t\t<w:tmpl w:val=\"BDA4C9BC\" />\n" );

        for( int i = 0; i <= 8; i++ )
        {
            String tplc = getTemplateCodeNum3( i );
            String symbol = getSymbolForLevel( i );
            String font = getFontForLevel( i, "Courier New", "Wingdings" );
            int pos = i == 0 ? 360 : 720 + (i * 720);

            buffer.append( "\t\t<w:lvl w:ilvl=\"" ).append( i ).append( "\" w:tplc=\"" ).append( tplc ).append( "\""
                          + (i > 0 ? " w:tentative=\"1\"" : "") + ">\n" );
            buffer.append( "\t\t\t<w:start w:val=\"1\" />\n" );
            buffer.append( "\t\t\t<w:numFmt w:val=\"bullet\" />\n" );
            buffer.append( "\t\t\t<w:lvlText w:val=\"" ).append( symbol ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
            buffer.append( "\t\t\t<w:pPr>\n" );
            buffer.append( "\t\t\t\t<w:tabs>\n" );
            buffer.append( "\t\t\t\t\t<w:tab w:val=\"num\" w:pos=\"" ).append( pos ).append( "\" />\n" );
            buffer.append( "\t\t\t\t</w:tabs>\n" );
            buffer.append( "\t\t\t\t<w:ind w:left=\"" ).append( pos ).append( "\" w:hanging=\"360\" />\n" );
            buffer.append( "\t\t\t</w:pPr>\n" );
            buffer.append( "\t\t\t<w:rPr>\n" );
            buffer.append( "\t\t\t\t<w:rFonts w:ascii=\"" ).append( font ).append( "\" " )
                  .append( "w:hAnsi=\"" ).append( font ).append( "\"" );
            if( i % 3 == 1 ) // Levels 1, 4, 7
                buffer.append( " w:cs=\"" ).append( font ).append( "\"\n\t\t\t\t\tw:hint=\"default\" />\n" );
            else
                buffer.append( " w:hint=\"default\" />\n" );
            buffer.append( "\t\t\t</w:rPr>\n" );
            buffer.append( "\t\t</w:lvl>\n" );
        }

        buffer.append( "\t</w:abstractNum>\n" );
        return buffer.toString();
    }

    /**
     * Same structure as definition 1, including the number text, tab positions and the level 1
     * size, except for the styles named in styleName.
     */
    private String buildAbstractNum5()
    {
        // Heading list using RHM heading styles for the first three levels
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:abstractNum w:abstractNumId=\"5\">\n" );
        buffer.append( "\t\t<w:nsid w:val=\"5D3167DB\" />\n" );
        buffer.append( "\t\t<w:multiLevelType w:val=\"multilevel\" />\n" );
        buffer.append( "\t\t<w:tmpl w:val=\"16DAE80C\" />\n" );

        for( int i = 0; i <= 8; i++ )
        {
            // Levels 0 to 2 are bound to RHMHeading1 to RHMHeading3; levels 3 to 8 keep Heading4
            // to Heading9, the same styles definition 1 uses.
            String styleName = i < 3 ? "RHMHeading" + (i + 1) : "Heading" + (i + 1);

            buffer.append( "\t\t<w:lvl w:ilvl=\"" ).append( i ).append( "\">\n" );
            buffer.append( "\t\t\t<w:start w:val=\"1\" />\n" );
            buffer.append( "\t\t\t<w:numFmt w:val=\"decimal\" />\n" );
            buffer.append( "\t\t\t<w:pStyle w:val=\"" ).append( styleName ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlText w:val=\"" ).append( getLevelText( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t<w:lvlJc w:val=\"left\" />\n" );
            buffer.append( "\t\t\t<w:pPr>\n" );
            buffer.append( "\t\t\t\t<w:tabs>\n" );
            buffer.append( "\t\t\t\t\t<w:tab w:val=\"num\" w:pos=\"" ).append( getLevelTabPos( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t\t</w:tabs>\n" );
            buffer.append( "\t\t\t\t<w:ind w:left=\"" ).append( getLevelTabPos( i ) ).append( "\" w:hanging=\"" ).append( getLevelTabPos( i ) ).append( "\" />\n" );
            buffer.append( "\t\t\t</w:pPr>\n" );
            buffer.append( "\t\t\t<w:rPr>\n" );
            buffer.append( "\t\t\t\t<w:rFonts w:hint=\"default\" />\n" );
            if( i == 1 )
                buffer.append( "\t\t\t\t<w:sz w:val=\"26\" />\n\t\t\t\t<w:szCs w:val=\"26\" />\n" );
            buffer.append( "\t\t\t</w:rPr>\n" );
            buffer.append( "\t\t</w:lvl>\n" );
        }

        buffer.append( "\t</w:abstractNum>\n" );
        return buffer.toString();
    }

    /**
     * Each num gives a list id that paragraphs can refer to and maps it to a definition; the ids
     * are not in the same order, for example numId 1 uses definition 2 and numId 4 uses definition
     * 0.
     */
    private String buildNumElements( NumberingConfig config )
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append( "\t<w:num w:numId=\"1\">\n" );
        buffer.append( "\t\t<w:abstractNumId w:val=\"2\" />\n" );
        buffer.append( "\t</w:num>\n" );

        buffer.append( "\t<w:num w:numId=\"2\">\n" );
        buffer.append( "\t\t<w:abstractNumId w:val=\"1\" />\n" );
        buffer.append( "\t</w:num>\n" );

        buffer.append( "\t<w:num w:numId=\"3\">\n" );
        buffer.append( "\t\t<w:abstractNumId w:val=\"3\" />\n" );
        buffer.append( "\t</w:num>\n" );

        buffer.append( "\t<w:num w:numId=\"4\">\n" );
        buffer.append( "\t\t<w:abstractNumId w:val=\"0\" />\n" );
        buffer.append( "\t</w:num>\n" );

        // Kept in step with the same check in build, so instance 5 exists exactly when definition
        // 5 was written.
        if( config.hasRhmHeadings() )
        {
            buffer.append( "\t<w:num w:numId=\"5\">\n" );
            buffer.append( "\t\t<w:abstractNumId w:val=\"5\" />\n" );
            buffer.append( "\t</w:num>\n" );
        }

        // Closes the root element opened by buildOpeningTag, which is why this method must produce
        // the last part of the output.
        buffer.append( "</w:numbering>" );

        return buffer.toString();
    }

    /**
     * Helper methods for level-specific data.
     */
    private String getSymbolForLevel( int level )
    {
        // Levels 1, 4 and 7 share one character, levels 2, 5 and 8 share another, and all
        // remaining levels, including 0, 3 and 6 and any number outside 0 to 8, fall through to
        // the default at the end.
        if( level == 1 )
            return "o";
        if( level == 2 )
            return "\uF0A7";
        if( level == 4 )
            return "o";
        if( level == 5 )
            return "\uF0A7";
        if( level == 7 )
            return "o";
        if( level == 8 )
            return "\uF0A7";
        return "\uF0B7";
    }

    private String getFontForLevel( int level, String courierFont, String wingdingsFont )
    {
        // For levels 1, 4 and 7 the remainder is 1; the level > 0 test in the next check has no
        // effect for levels 0 to 8, since 0 % 3 is 0 there.
        if( level % 3 == 1 )
            return courierFont;
        if( level > 0 && (level % 3 == 2) )
            return wingdingsFont;
        // Levels 0, 3 and 6 end here; in Java a negative level also ends here, because its
        // remainder is 0 or negative.
        return "Symbol";
    }

    private String getLevelText( int level )
    {
        // Starts with the top level and adds one ".%n" part per deeper level, so level 0 gives
        // "%1" and level 8 gives nine parts ending in "%9".
        StringBuffer text = new StringBuffer( "%1" );
        for( int i = 1; i <= level; i++ )
        {
            text.append( ".%" ).append( i + 1 );
        }
        return text.toString();
    }

    private int getLevelTabPos( int level )
    {
        // Starts at 432 and adds 144 per level, so positions run from 432 at level 0 to 1584 at
        // level 8.
        return 432 + (level * 144);
    }

    /**
     * Follows the same cycle of three as the symbol and font helpers, so levels 1, 4 and 7 share
     * one code, levels 2, 5 and 8 another, and levels 0, 3 and 6 the last.
     */
    private String getTemplateCodeNum0( int level )
    {
        // tplc identifier for the levels of abstract numbering 0
        if( level % 3 == 1 )
            return "18090003";
        if( level % 3 == 2 )
            return "18090005";
        return "18090001";
    }

    private String getTemplateCodeNum2( int level )
    {
        // tplc identifier for the levels of abstract numbering 2
        String[] codes = { "04090001", "08090001", "0809001B", "0809000F", "08090019",
                           "0809001B", "0809000F", "08090019", "0809001B" };
        // Indexed directly by level, so only levels 0 to 8 are valid; any other value throws
        // ArrayIndexOutOfBoundsException. The array is rebuilt on every call.
        return codes[level];
    }

    private String getTemplateCodeNum3( int level )
    {
        // tplc identifier for the levels of abstract numbering 3
        if( level == 0 )
            return "7F0C8ABE";
        if( level % 3 == 1 )
            return "04090003";
        if( level % 3 == 2 )
            return "04090005";
        return "04090001";
    }
}
