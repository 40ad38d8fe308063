/*
 * Checks that the shipped edition code is 12. With the config directory pointed at a temporary
 * folder, setEdition(5) is then checked to switch the code and the edition name to Modeler and to
 * write that name under VPedition in the user's properties file, before setEdition(12) switches
 * back.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The edition is read from the shipped product_edition.properties; setEdition rewrites the user's copy and reloads. */
class ProductEditionTest {

	@Test
	void setEditionRewritesTheUsersFileAndReloads(@TempDir Path dir) throws Exception {
		assertEquals(12, ProductEdition.editionCode, "the shipped file names the Professional edition");
		assertTrue(new File(ProductEdition.editionFilePath).isFile());
		// Points the user config directory at the temporary folder; the finally block clears it so
		// later tests see the default location.
		System.setProperty("app.config.dir", dir.toString());
		try {
			File user = dir.resolve("product_edition.properties").toFile();
			Files.createFile(user.toPath());
			ProductEdition.setEdition(5);
			assertEquals(5, ProductEdition.editionCode);
			assertEquals("Modeler", EditionPaths.editionName());
			Properties p = new Properties();
			try (FileInputStream in = new FileInputStream(user)) {
				p.load(in);
			}
			assertEquals("Modeler", p.getProperty("VPedition"));
			ProductEdition.setEdition(12);
			assertEquals(12, ProductEdition.editionCode);
		} finally {
			System.clearProperty("app.config.dir");
		}
	}
}
