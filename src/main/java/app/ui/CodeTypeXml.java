package app.ui;

import java.awt.Color;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Exports XML to file and imports XML from file.
 */
public class CodeTypeXml {
	/**
	 * Exports chart types to the specified target file. The document root is
	 * <code>CODE_TYPES_TAG</code>.
	 * 
	 * @param context
	 *            Model context to fetch from.
	 * @param file
	 *            File to write to.
	 */
	public static void exportCodeTypes(ModelContext3 context, File file) {
		// The root holds one child per chart type; an absent folder still writes an empty root.
		XmlElement output = new XmlElement();

		SourceRef codeTypesRef = output.getDocumentRoot().addChild(
				XmlTags.CODE_TYPES_TAG);

		// Passing false does not create the folder, so exporting leaves the model unchanged.
		ChartTypeFolder chartTypeFolder = ModelUtil.getChartTypeFolder(context, false); 

		if (chartTypeFolder != null) { 
			ModelElement[] chartTypes = chartTypeFolder.toChildrenArray("ChartType");
			int chartTypeCount = chartTypes == null ? 0 : chartTypes.length;
			for (int i = 0; i < chartTypeCount; i++) {
				// Each child fetched by the "ChartType" type name is cast to ChartType.
				writeChartType((ChartType)chartTypes[i], codeTypesRef);
			}
		}

		output.write(file, true);
	}

	/**
	 * Writes <code>chartType</code> to <code>codeTypesRef</code>.
	 * 
	 * @param chartType
	 *            Chart type to write.
	 * @param codeTypesRef
	 *            Code types reference.
	 */
	private static void writeChartType(ChartType chartType, SourceRef codeTypesRef) {
		SourceRef codeTypeRef = codeTypesRef.addChild(XmlTags.CODE_TYPE_TAG);
		codeTypeRef.setAttribute(XmlAttributes.NAME_ATTR, chartType.getNickname());
				
		// Documentation attributes are written only when present, so import leaves them untouched
		// when absent.
		String html = DocumentationUtil.getHtmlDocumentation(chartType, false);
		if (html != null)
			codeTypeRef.setAttribute(XmlAttributes.HTML_DOC_ATTR, html);
		
		String doc = DocumentationUtil.getPlainDocumentation(chartType);
		if (doc != null)
			codeTypeRef.setAttribute(XmlAttributes.PLAIN_DOC_ATTR, doc);
		
		CodeElement[] codes = chartType.getCodes().toArray();
		int codeCount = codes == null ? 0 : codes.length;
		for (int i = 0; i < codeCount; i++) {
			writeCode(codes[i], codeTypeRef);
		}
	}
	
	/**
	 * Writes <code>code</code> to <code>codeTypeRef</code>.
	 * 
	 * @param code
	 *            Code to write.
	 * @param codeTypeRef
	 *            Target.
	 */
	private static void writeCode(CodeElement code, SourceRef codeTypeRef) {
		SourceRef codeRef = codeTypeRef.addChild(XmlTags.CODE_TAG);
		codeRef.setAttribute(XmlAttributes.NAME_ATTR, code.getNickname());
		
		String codeChar = code.getCode();
		if (codeChar != null)
			codeRef.setAttribute(XmlAttributes.CODE_ATTR, codeChar);
	
		// The color is always written, as a hex string built from the stored integer RGB.
		codeRef.setAttribute(XmlAttributes.COLOR_ATTR, ColorUtil.toHex(new Color(code.getColor())));
		
		String html = DocumentationUtil.getHtmlDocumentation(code, false);
		if (html != null)
			codeRef.setAttribute(XmlAttributes.HTML_DOC_ATTR, html);
		
		String doc = DocumentationUtil.getPlainDocumentation(code);
		if (doc != null)
			codeRef.setAttribute(XmlAttributes.PLAIN_DOC_ATTR, doc);
	}
	
	/**
	 * Reads the specified XML file and imports the code types found in that
	 * file to the specified context. Problems found in the file are collected
	 * into a report builder.
	 * 
	 * @param context
	 *            Context to store data to.
	 * @param file
	 *            File to fetch from.
	 * @return The report.
	 */
	public static ReportBuilder importCodeTypes(ModelContext3 context, File file) {
		ReportBuilder reportBuilder = new ReportBuilder();

		// Passing true creates the folder if needed, so imported types always have a parent.
		ChartTypeFolder chartTypeFolder = ModelUtil.getChartTypeFolder(context, true); 

		// Read input file.
		SourceRef codeTypesRef = new XmlElement().read(file).getRoot();

		// A wrong root is reported with severity 4 and nothing is imported.
		if (!codeTypesRef.getName().equals(XmlTags.CODE_TYPES_TAG)) {
			reportBuilder.add(new ReportBuilderEntry(4, 
					Messages.get().format("<{0}> is not found in XML file.", XmlTags.CODE_TYPES_TAG)));
		} else {
			Iterator chartTypeRefs = codeTypesRef.children(XmlTags.CODE_TYPE_TAG);
			// A root with no code types is reported rather than silently accepted.
			if (!chartTypeRefs.hasNext()) {		
				reportBuilder.add(new ReportBuilderEntry(4, Messages.get().format(
						"<{0}> is not found in <{1}>.", new String[] {XmlTags.CODE_TYPE_TAG, XmlTags.CODE_TYPES_TAG})));
			} else {
				while (chartTypeRefs.hasNext()) {
					readChartType(chartTypeFolder, (SourceRef)chartTypeRefs.next(), context, reportBuilder);
				}
			}
		}
		
		return reportBuilder;
	}
	
	/**
	 * Reads a chart type from <code>codeTypeRef</code>.
	 * 
	 * @param chartTypeFolder
	 *            Chart type folder in the model.
	 * @param codeTypeRef
	 *            Code types reference.
	 * @param context
	 *            Context to write to.
	 * @param reportBuilder
	 *            Report for scan results.
	 */
	private static void readChartType(ChartTypeFolder chartTypeFolder, SourceRef codeTypeRef, ModelContext3 context, ReportBuilder reportBuilder) {
		String name = codeTypeRef.getAttribute(XmlAttributes.NAME_ATTR, (String)null);
		// A chart type without a name is skipped with a severity 2 entry; other types still
		// import.
		if (name == null || name.length() == 0) {
			reportBuilder.add(new ReportBuilderEntry(2, 
				Messages.get().format("Missing @{0} on <{1}>", new String[] {XmlAttributes.NAME_ATTR, XmlTags.CODE_TYPE_TAG})));
			return;
		}
		
		// An existing type with the same nickname is reused, so importing twice merges rather than
		// duplicates.
		ChartType chartType = (ChartType)chartTypeFolder.getChildByNickname("ChartType", name);
		if (chartType == null)
			chartType = (ChartType)chartTypeFolder.createChild("ChartType", name);
		
		String html = codeTypeRef.getAttribute(XmlAttributes.HTML_DOC_ATTR, (String)null);
		if (html != null) DocumentationUtil.setHtmlDocumentation(chartType, html);
		
		String doc = codeTypeRef.getAttribute(XmlAttributes.PLAIN_DOC_ATTR, (String)null);
		if (doc != null) DocumentationUtil.setPlainDocumentation(chartType, doc);		
		
		Iterator codeRefs = codeTypeRef.children(XmlTags.CODE_TAG);
		
		if (codeRefs.hasNext()) {
			// Existing codes are keyed by their code string so imported codes with the same string
			// update them in place. Codes with a null string cannot be matched and are left out.
			Map codes = new HashMap();
			{
				CodeElement[] existingCodes = chartType.getCodes().toArray();
				int existingCount = existingCodes == null ? 0 : existingCodes.length;
				for (int i = 0; i < existingCount; i++) {
					CodeElement code = existingCodes[i];
					if (code.getCode() != null)
						codes.put(code.getCode(), code);
				}
			}
		
			while (codeRefs.hasNext()) {
				readCode(codes, chartType, (SourceRef)codeRefs.next(), context, reportBuilder);
			}
		}
	}
	
	/**
	 * Reads a code from <code>codeRef</code>.
	 * 
	 * @param codes
	 *            Map of char to code element.
	 * @param chartType
	 *            ChartType to add codes to.
	 * @param codeRef
	 *            Reference to read code from.
	 * @param context
	 *            ModelContext to add code elements to.
	 * @param reportBuilder
	 *            ReportBuilder to store messages to.
	 */
	private static void readCode(Map codes, ChartType chartType, SourceRef codeRef, ModelContext3 context, ReportBuilder reportBuilder) {
		String codeChar = (String)codeRef.getAttribute(XmlAttributes.CODE_ATTR, (String)null);
		// A code without its code string is skipped, since the string is the matching key.
		if (codeChar == null || codeChar.length() == 0) {
			reportBuilder.add(new ReportBuilderEntry(2, Messages.get().format(
					"Missing @{0} on <{1}>", new String[] {XmlAttributes.CODE_ATTR, XmlTags.CODE_TAG})));
			return;
		}
		
		CodeElement code = (CodeElement)codes.get(codeChar);
		
		if (code == null) {
			String name = codeRef.getAttribute(XmlAttributes.NAME_ATTR, (String)null);
			
			if (name != null)
				code = (CodeElement)context.createNamedElement("ChartCode", name);
			else		
				code = (CodeElement)context.createElement("ChartCode");
			
			code.setCode(codeChar);
			// Registering the new code keeps a later duplicate in the same file from creating a
			// second element.
			codes.put(codeChar, code);
			chartType.getCodes().add(code);
		} else {
			String name = codeRef.getAttribute(XmlAttributes.NAME_ATTR, (String)null);
			// For a matched code only a given name overwrites the nickname; a missing name keeps
			// the old one.
			if (name != null) code.setNickname(name);
		}
		
		String color = codeRef.getAttribute(XmlAttributes.COLOR_ATTR, (String)null);
		if (color != null) {
			try {
				// A color that fails to parse is reported and the previous color is kept; the rest
				// of the code still imports.
				code.setColor(ColorUtil.parseColor(color).getRGB());
			} catch (Exception e) {
				reportBuilder.add(new ReportBuilderEntry(2, Messages.get().format(
					"Invalid @{0} on code: {1}", new String[] {color, codeChar})));
			}
		}
		
		String html = codeRef.getAttribute(XmlAttributes.HTML_DOC_ATTR, (String)null);
		if (html != null) DocumentationUtil.setHtmlDocumentation(code, html);
		
		String doc = codeRef.getAttribute(XmlAttributes.PLAIN_DOC_ATTR, (String)null);
		if (doc != null) DocumentationUtil.setPlainDocumentation(code, doc);		
	}
}
