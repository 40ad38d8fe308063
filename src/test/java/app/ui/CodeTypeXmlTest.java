/*
 * Checks that CodeTypeXml writes a project's chart types and their codes to a file and reads them
 * into another project, and that import returns a non-empty report for bad input. The first test
 * exports one type holding one coloured code and imports it into a fresh project, where an empty
 * result means nothing was reported. It then imports again to check that the code count stays at
 * one. The second test feeds a file with a wrong root element, then one with a code lacking its
 * code attribute and another whose colour cannot be read.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Code types go to an XML file and come back into another project; bad input is reported. */
class CodeTypeXmlTest {

	@Test
	void exportThenImportKeepsTypesCodesAndColours(@TempDir Path dir) {
		ModelContext3 source = new ModelContext2().getDiagramContext();
		ChartType type = (ChartType) ModelUtil.getChartTypeFolder(source, true).createChild("ChartType", "Risk");
		CodeElement high = (CodeElement) source.createNamedElement("ChartCode", "High");
		high.setCode("H");
		high.setColor(0xff0000);
		type.getCodes().add(high);
		File file = dir.resolve("codes.xml").toFile();
		CodeTypeXml.exportCodeTypes(source, file);

		ModelContext3 target = new ModelContext2().getDiagramContext();
		assertTrue(CodeTypeXml.importCodeTypes(target, file).isEmpty());
		ChartType read = (ChartType) ModelUtil.getChartTypeFolder(target, false).getChildByNickname("ChartType", "Risk");
		CodeElement[] codes = read.getCodes().toArray();
		assertEquals(1, codes.length);
		assertEquals("H", codes[0].getCode());
		assertEquals("High", codes[0].getNickname());
		// Only the low 24 bits are compared, so alpha or other high bits on the colour read back
		// do not fail the check.
		assertEquals(0xff0000, codes[0].getColor() & 0xffffff);

		// a second import merges by code string instead of duplicating
		CodeTypeXml.importCodeTypes(target, file);
		assertEquals(1, read.getCodes().toArray().length);
	}

	@Test
	void wrongRootAndBadCodesAreReported(@TempDir Path dir) throws Exception {
		ModelContext3 target = new ModelContext2().getDiagramContext();
		File wrong = dir.resolve("wrong.xml").toFile();
		Files.writeString(wrong.toPath(), "<other/>");
		assertFalse(CodeTypeXml.importCodeTypes(target, wrong).isEmpty());

		File bad = dir.resolve("bad.xml").toFile();
		Files.writeString(bad.toPath(), "<codeTypes><codeType name='T'><code name='x'/>"
				+ "<code code='A' color='nocolour'/></codeType></codeTypes>");
		String report = CodeTypeXml.importCodeTypes(target, bad).toString();
		assertTrue(report.contains("Missing @code"), report);
		assertTrue(report.contains("nocolour"), report);
		ChartType t = (ChartType) ModelUtil.getChartTypeFolder(target, false).getChildByNickname("ChartType", "T");
		// The entry with the unreadable colour is still imported under its code A and is the
		// type's first code, so the bad entries are reported without stopping the rest of the
		// type.
		assertEquals("A", t.getCodes().toArray()[0].getCode());
	}
}
