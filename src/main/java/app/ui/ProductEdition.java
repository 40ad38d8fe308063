/*
 * Works out which product and edition this installation runs as and publishes the answer through
 * public static fields that other code reads directly. When the class is initialized it loads a
 * font ignore list from the first of several candidate paths, then calls loadEdition. loadEdition
 * reads a properties file, lets a second properties file found through ConfigFinder override the
 * edition, and maps the product and edition strings to a code, title, short name, id and edition
 * name arrays. setEdition writes a new edition name back to a properties file and then calls
 * loadEdition again, so the public fields are always refreshed from disk rather than set directly.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * This class holds the software product information such as product name, edition etc.
 */
public class ProductEdition {


	// Product edition variables
	public static String editionTitle = "Visual Paradigm Professional Edition";
	/**
	 * These initial values are what callers see if loadEdition fails before assigning them,
	 * because its catch block only logs. A product code that matches no branch in loadEdition also
	 * leaves the title, short name, id, letter and version fields at these values or at those of
	 * the previous load.
	 */
	public static String productName = "Visual Paradigm";
	/**
	 * loadEdition sets this from the edition name alone: for example "Standard" gives 7, and a
	 * null or unrecognised name gives -1. setEdition compares its argument against this value and
	 * skips the write when they are equal.
	 */
	public static int editionCode = 12;
	public static String editionShortName = "VP PE";
	public static String productCode = "VP";
	public static String releaseVersion = "11.1";
	public static String displayVersion = "11.1";
	public static String buildDate = "20140505";
	public static char productLetter = 't';
	/**
	 * This is an id for the product and edition together, kept apart from editionCode. Each
	 * product family in loadEdition uses its own range, so the same edition name gives a different
	 * id for each product.
	 */
	public static int editionId = 2;
	/**
	 * loadEdition assigns this array and editionShortNames together in every branch that sets
	 * either of them, so the two stay paired.
	 */
	public static String[] editionNames;
	public static String[] editionShortNames;

	// Where the edition was loaded from
	public static String editionFilePath;

	/**
	 * These hold the property keys that loadEdition finally used. They include any prefix from the
	 * vpproduct system property, or they are the plain "edition" and "product" keys when its
	 * fallback ran.
	 */
	public static String editionKey;
	public static String productKey;
	/**
	 * This is the product code as read from the properties file, before loadEdition rewrites some
	 * codes to "VP". When setEdition writes to the ConfigFinder file, it builds its key from this
	 * value.
	 */
	public static String productValue;

	static {
		// Candidate paths are tried in order: under the working directory's parent, then under sde
		// in the working directory, then under sde below AppPathResolver's base path. The last
		// candidate is passed on even if it does not exist. The base path is joined without a
		// separator, so it must already end with one.
		File ignoreFontsfile = new File("../resources/ignorefonts.txt");
		if (!ignoreFontsfile.exists()) {
			ignoreFontsfile = new File("sde/ignorefonts.txt");
		}
		if (!ignoreFontsfile.exists()) {
			String basePath = AppPathResolver.basePath();
			ignoreFontsfile = new File(basePath + "sde/" + "ignorefonts.txt");
		}
		// The font list is loaded before the edition, and both happen once, when the JVM
		// initializes this class on first use.
		FontIgnoreList.load(ignoreFontsfile);
		loadEdition();
	}

	/**
	 * Stores the given edition code into the edition properties file and reloads the edition information.
	 */
	public static void setEdition(int edition) {
		// Nothing is read or written when the requested code already equals editionCode. For
		// example, with editionCode 12 the call setEdition(12) does nothing, while setEdition(7)
		// goes on to write the name "Standard".
		if (edition != editionCode) {
			// Existing entries are loaded first so that storing the map later keeps every other
			// key that was in the file. A read failure is only logged and leaves p empty or partly
			// filled, and the write below still happens with whatever did load.
			File f = resolveEditionFile(false);
			Properties p = new Properties();

			try {
				FileInputStream in = new FileInputStream(f);
				try {
					p.load(in);
				} catch (Exception e) {
					ErrorLog.logWarning(e);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				ErrorLog.log(e);
			}

			// The write target is resolved separately and can be a different file from the one
			// just read. In that case, the entries read above are copied into the write target
			// together with the new edition.
			f = resolveEditionFile(true);

			// The key must match what loadEdition reads. With vpproduct set to, say, "X", the key
			// is "Xedition". Without vpproduct, when the target is the ConfigFinder file, the key
			// is productValue followed by "edition", which is the override key loadEdition looks
			// up in that file.
			String editionKey = "edition";
			String systrem = System.getProperty("vpproduct", "");
			if (systrem != null && systrem.length() > 0) {
				editionKey = systrem + editionKey;
			} else {
				File resolved = ConfigFinder.find("product_edition.properties");
				if (f.equals(resolved)) {
					editionKey = productValue + editionKey;
				}
			}
			// Maps the numeric code back to the edition name that loadEdition recognises. Codes
			// with no case, such as 0 or -1, keep the default "Community", which the reload then
			// turns into code 2.
			String desc = "Community";
			switch (edition) {
			case 12:
				desc = "Professional";
				break;
			case 5:
				desc = "Modeler";
				break;
			case 2:
				desc = "Community";
				break;
			case 7:
				desc = "Standard";
				break;
			case 4:
				desc = "Workflowmatic";
				break;
			case 1:
				desc = "Viewer";
				break;
			case 3:
				desc = "Personal";
				break;
			case 6:
				desc = "Analyst";
				break;
			case 8:
				desc = "Java";
				break;
			case 9:
				desc = ".NET";
				break;
			case 11:
				desc = "Animacian";
				break;
			case 13:
				desc = "Simulacian";
				break;
			case 14:
				desc = "Enterprise";
				break;
			}
			// put replaces any earlier value under the same key, so repeated calls leave a single
			// entry per key.
			p.put(editionKey, desc);
			// Properties.store writes the given empty comment line and a timestamp comment above
			// the entries. A write failure is logged, and the reload below still runs against
			// whatever the file then holds.
			try {
				FileWriter ps = new FileWriter(f);
				p.store(ps, "");
				ps.close();
			} catch (IOException e) {
				ErrorLog.log(e);
			}
			// Reloading is the only way the new edition reaches the public fields. Example:
			// setEdition(7), with vpproduct unset and a target that is not the ConfigFinder file,
			// writes edition=Standard. The reload then yields editionCode 7, unless the
			// ConfigFinder file holds an override for the product.
			loadEdition();
		}
	}

	/**
	 * Loads the information into this class.
	 */
	private static void loadEdition() {

		// Any Throwable from here on ends the load with a logged message, including the
		// FileNotFoundException when no candidate file exists. Fields assigned before the failure
		// keep their new values, and the rest keep their old ones.
		try {
			File f = locateEditionFile();
			// This is recorded before the file is opened, so it names the chosen path even when
			// opening the file fails.
			editionFilePath = f.getAbsolutePath();

			Properties p = new Properties();
			FileInputStream in = new FileInputStream(f);
			try {
				// A parse failure is logged and the stream is still closed in finally. p then
				// stays empty or partly filled, which can send the load into the null-edition
				// fallback below.
				p.load(in);
			} catch (Exception e) {
				ErrorLog.log(e);
			} finally {
				in.close();
			}
			// These local keys shadow the static fields of the same names and are published only
			// later. A non-empty vpproduct property prefixes both keys, for example "Xedition" and
			// "Xproduct", so one file can hold several prefixed pairs.
			String editionKey = "edition";
			String productKey = "product";
			String systrem = System.getProperty("vpproduct", "");
			if (systrem != null && systrem.length() > 0) {
				editionKey = systrem + editionKey;
				productKey = systrem + productKey;
			}

			String edition = p.getProperty(editionKey);
			String product = p.getProperty(productKey);
			// When the ConfigFinder file exists, it can replace the edition. It is looked up under
			// the product code followed by "edition", for example "Xproductedition" style keys
			// become "VPedition" when the product is "VP". If that key is missing, the edition
			// from the first file is kept.
			File ff = ConfigFinder.find("product_edition.properties");
			if (ff.exists()) {
				FileInputStream input = new FileInputStream(ff);
				Properties p2 = new Properties();
				try {
					p2.load(input);
					// This key is built from the product as read, before the rewrites below, so
					// the override is looked up under the original code.
					String editionKeyP2 = product + "edition";
					String newEdition = p2.getProperty(editionKeyP2);
					if (newEdition != null) {
						edition = newEdition;
					}
				} catch (Exception e) {
					ErrorLog.log(e);
				} finally {
					input.close();
				}
			}
			// This is stored before the rewrites below, so productValue keeps the code as read
			// while product may become "VP".
			productValue = product;
			// Codes in the first group become "VP" and their edition is forced to "Standard".
			// Codes in the second group become "VP" but keep their edition. Both groups are then
			// handled by the "VP" branch further down.
			if ("DB-VA".equals(product) || "DBVA-EC".equals(product) || "DBVA-NB".equals(product)
					|| "DBVA-IJ".equals(product) || "DBVA-VS".equals(product)) {
				product = "VP";
				edition = "Standard";
			} else if ("SDE-EC".equals(product) || "SDE-NB".equals(product) || "SDE-IJ".equals(product)
					|| "SDE-VS".equals(product)) {
				product = "VP";
			}

			// A prefix is in use and yields no usable edition: the keys revert to plain "edition"
			// and "product" and both values are read again. This replaces the product with the
			// unprefixed value, which also undoes any rewrite to "VP" made just above. Without a
			// prefix, this rereads the same keys and changes nothing.
			if (edition == null || edition.length() == 0) {
				editionKey = "edition";
				productKey = "product";
				edition = p.getProperty(editionKey);
				product = p.getProperty(productKey);
				productValue = product;
			}

			// This is the only check that looks at product and edition together. Its result
			// selects code 14 in the mapping below.
			if ("Simulacian".equals(edition) && "Agilian".equals(product)) {
				edition = "Enterprise";
			}

			// Publishes the keys actually used, which are the plain keys whenever the fallback
			// above ran.
			ProductEdition.editionKey = editionKey;
			ProductEdition.productKey = productKey;
			// The code depends only on the edition name. Two product branches further down replace
			// it afterwards.
			if ("Enterprise".equals(edition)) {
				editionCode = 14;
			} else if ("Simulacian".equals(edition)) {
				editionCode = 13;
			} else if ("Professional".equals(edition)) {
				editionCode = 12;
			} else if ("Animacian".equals(edition)) {
				editionCode = 11;
			} else if ("Standard".equals(edition)) {
				editionCode = 7;
			} else if ("Analyst".equals(edition)) {
				editionCode = 6;
			} else if ("Modeler".equals(edition)) {
				editionCode = 5;
			} else if ("Personal".equals(edition)) {
				editionCode = 3;
			} else if ("Java".equals(edition)) {
				editionCode = 8;
			} else if (".NET".equals(edition)) {
				editionCode = 9;
			} else if ("PHP".equals(edition)) {
				editionCode = 10;
			} else if ("Viewer".equals(edition)) {
				editionCode = 1;
			} else if ("Workflowmatic".equals(edition)) {
				editionCode = 4;
			} else if ("Community".equals(edition)) {
				editionCode = 2;
			} else {
				editionCode = -1;
			}

			// Each branch sets the product letter, version strings, title, short name, id and name
			// arrays for one product code. A code that matches no branch leaves all of these
			// untouched, although editionCode above has already been updated.
			if ("VP".equals(product)) {
				productLetter = 'u';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				productName = "Visual Paradigm";
				// Only this branch and the last two set productName and productCode. The other
				// branches leave whatever an earlier load or the initializers put there.
				productCode = "VP";
				
				// Any other edition, including null, falls to the last else. Ids run from 1 to 7,
				// with 6 for that default and 7 for the viewer edition.
				if ("Enterprise".equals(edition)) {
					editionTitle = "Visual Paradigm Enterprise Edition";
					editionShortName = "VP EE";
					editionId = 1;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Visual Paradigm Professional Edition";
					editionShortName = "VP PE";
					editionId = 2;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Visual Paradigm Standard Edition";
					editionShortName = "VP SE";
					editionId = 3;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Visual Paradigm Modeler Edition";
					editionShortName = "VP ME";
					editionId = 4;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Visual Paradigm Personal Edition";
					editionShortName = "VP LE";
					editionId = 5;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Visual Paradigm Viewer Edition";
					editionShortName = "VP VE";
					editionId = 7;
				} else {
					editionTitle = "Visual Paradigm Community Edition";
					editionShortName = "VP CE";
					editionId = 6;
				}
				editionNames = ProductNames.vpNames;
				editionShortNames = ProductNames.vpShortNames;
			} else if ("SDE-EC".equals(product)) {
				// The branches from here to the C++ one share a pattern: the tens digit of the id
				// picks the family, and the unit digit picks the edition. The unit digit runs 1
				// Enterprise, 2 Professional, 3 Standard, 4 Modeler, 5 Personal, 7 Viewer, and 6
				// for the default else. For example, "SDE-JB" with "Modeler" gives 24.
				productLetter = 'e';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for Eclipse";
					editionShortName = "SDE EE-EC";
					editionId = 11;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for Eclipse";
					editionShortName = "SDE PE-EC";
					editionId = 12;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for Eclipse";
					editionShortName = "SDE SE-EC";
					editionId = 13;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for Eclipse";
					editionShortName = "SDE ME-EC";
					editionId = 14;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for Eclipse";
					editionShortName = "SDE LE-EC";
					editionId = 15;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for Eclipse";
					editionShortName = "SDE VE-EC";
					editionId = 17;
				} else {
					editionTitle = "Smart Development Environment Community Edition for Eclipse";
					editionShortName = "SDE CE-EC";
					editionId = 16;
				}
				editionNames = ProductNames.sdeEcNames;
				editionShortNames = ProductNames.sdeEcShortNames;
			} else if ("SDE-IJ".equals(product)) {
				productLetter = 'i';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for IntelliJ";
					editionShortName = "SDE EE-IJ";
					editionId = 51;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for IntelliJ";
					editionShortName = "SDE PE-IJ";
					editionId = 52;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for IntelliJ";
					editionShortName = "SDE SE-IJ";
					editionId = 53;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for IntelliJ";
					editionShortName = "SDE ME-IJ";
					editionId = 54;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for IntelliJ";
					editionShortName = "SDE LE-IJ";
					editionId = 55;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for IntelliJ";
					editionShortName = "SDE VE-IJ";
					editionId = 57;
				} else {
					editionTitle = "Smart Development Environment Community Edition for IntelliJ";
					editionShortName = "SDE CE-IJ";
					editionId = 56;
				}
				editionNames = ProductNames.sdeIjNames;
				editionShortNames = ProductNames.sdeIjShortNames;
			} else if ("SDE-JB".equals(product)) {
				productLetter = 'j';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for JBuilder";
					editionShortName = "SDE EE-JB";
					editionId = 21;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for JBuilder";
					editionShortName = "SDE PE-JB";
					editionId = 22;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for JBuilder";
					editionShortName = "SDE SE-JB";
					editionId = 23;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for JBuilder";
					editionShortName = "SDE ME-JB";
					editionId = 24;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for JBuilder";
					editionShortName = "SDE LE-JB";
					editionId = 25;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for JBuilder";
					editionShortName = "SDE VE-JB";
					editionId = 27;
				} else {
					editionTitle = "Smart Development Environment Community Edition for JBuilder";
					editionShortName = "SDE CE-JB";
					editionId = 26;
				}
				editionNames = ProductNames.sdeJbNames;
				editionShortNames = ProductNames.sdeJbShortNames;
			} else if ("SDE-JD".equals(product)) {
				productLetter = 'd';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for JDeveloper";
					editionShortName = "SDE EE-JD";
					editionId = 61;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for JDeveloper";
					editionShortName = "SDE PE-JD";
					editionId = 62;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for JDeveloper";
					editionShortName = "SDE SE-JD";
					editionId = 63;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for JDeveloper";
					editionShortName = "SDE ME-JD";
					editionId = 64;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for JDeveloper";
					editionShortName = "SDE LE-JD";
					editionId = 65;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for JDeveloper";
					editionShortName = "SDE VE-JD";
					editionId = 67;
				} else {
					editionTitle = "Smart Development Environment Community Edition for JDeveloper";
					editionShortName = "SDE CE-JD";
					editionId = 66;
				}
				editionNames = ProductNames.sdeJdNames;
				editionShortNames = ProductNames.sdeJdShortNames;
			} else if ("SDE-NB".equals(product)) {
				productLetter = 'n';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for NetBeans";
					editionShortName = "SDE EE-NB";
					editionId = 31;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for NetBeans";
					editionShortName = "SDE PE-NB";
					editionId = 32;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for NetBeans";
					editionShortName = "SDE SE-NB";
					editionId = 33;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for NetBeans";
					editionShortName = "SDE ME-NB";
					editionId = 34;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for NetBeans";
					editionShortName = "SDE LE-NB";
					editionId = 35;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for NetBeans";
					editionShortName = "SDE VE-NB";
					editionId = 37;
				} else {
					editionTitle = "Smart Development Environment Community Edition for NetBeans";
					editionShortName = "SDE CE-NB";
					editionId = 36;
				}
				editionNames = ProductNames.sdeNbNames;
				editionShortNames = ProductNames.sdeNbShortNames;
			} else if ("SDE-WW".equals(product)) {
				productLetter = 'w';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for WebLogic Workshop";
					editionShortName = "SDE EE-WW";
					editionId = 71;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for WebLogic Workshop";
					editionShortName = "SDE PE-WW";
					editionId = 72;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for WebLogic Workshop";
					editionShortName = "SDE SE-WW";
					editionId = 73;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for WebLogic Workshop";
					editionShortName = "SDE ME-WW";
					editionId = 74;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for WebLogic Workshop";
					editionShortName = "SDE LE-WW";
					editionId = 75;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for WebLogic Workshop";
					editionShortName = "SDE VE-WW";
					editionId = 77;
				} else {
					editionTitle = "Smart Development Environment Community Edition for WebLogic Workshop";
					editionShortName = "SDE CE-WW";
					editionId = 76;
				}
				editionNames = ProductNames.sdeWwNames;
				editionShortNames = ProductNames.sdeWwShortNames;
			} else if ("SDE-VS".equals(product)) {
				productLetter = 'v';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for Visual Studio";
					editionShortName = "SDE EE-VS";
					editionId = 41;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for Visual Studio";
					editionShortName = "SDE PE-VS";
					editionId = 42;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for Visual Studio";
					editionShortName = "SDE SE-VS";
					editionId = 43;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for Visual Studio";
					editionShortName = "SDE ME-VS";
					editionId = 44;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for Visual Studio";
					editionShortName = "SDE LE-VS";
					editionId = 45;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for Visual Studio";
					editionShortName = "SDE VE-VS";
					editionId = 47;
				} else {
					editionTitle = "Smart Development Environment Community Edition for Visual Studio";
					editionShortName = "SDE CE-VS";
					editionId = 46;
				}
				editionNames = ProductNames.sdeVsNames;
				editionShortNames = ProductNames.sdeVsShortNames;
			} else if ("SDE-CT".equals(product)) {
				productLetter = 'r';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				if ("Enterprise".equals(edition)) {
					editionTitle = "Smart Development Environment Enterprise Edition for C++";
					editionShortName = "SDE EE-CT";
					editionId = 81;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Smart Development Environment Professional Edition for C++";
					editionShortName = "SDE PE-CT";
					editionId = 82;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Smart Development Environment Standard Edition for C++";
					editionShortName = "SDE SE-CT";
					editionId = 83;
				} else if ("Modeler".equals(edition)) {
					editionTitle = "Smart Development Environment Modeler Edition for C++";
					editionShortName = "SDE ME-CT";
					editionId = 84;
				} else if ("Personal".equals(edition)) {
					editionTitle = "Smart Development Environment Personal Edition for C++";
					editionShortName = "SDE LE-CT";
					editionId = 85;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Smart Development Environment Viewer Edition for C++";
					editionShortName = "SDE VE-CT";
					editionId = 87;
				} else {
					editionTitle = "Smart Development Environment Community Edition for C++";
					editionShortName = "SDE CE-CT";
					editionId = 86;
				}
				editionNames = ProductNames.sdeCtNames;
				editionShortNames = ProductNames.sdeCtShortNames;
			} else if ("DB-VA".equals(product)) {
				// The branches that use the letter 'a' build their name arrays inline instead of
				// taking them from ProductNames. Most of them ignore the edition and assign one
				// fixed title and id.
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				editionTitle = "DB Visual Architect";
				editionShortName = "DBVA";
				editionId = 91;
				// Five full names are paired with five short names at the same positions.
				editionNames = new String[] { "DB Visual Architect", "DB Visual Architect PHP Edition",
						"DB Visual Architect .NET Edition", "DB Visual Architect Java Edition",
						"DB Visual Architect Viewer Edition" };
				editionShortNames = new String[] { "DBVA", "DBVA PHP", "DBVA .NET", "DBVA Java", "DBVA Viewer" };
			} else if ("DBVA-EC".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				editionTitle = "DB Visual Architect for Eclipse";
				editionShortName = "DBVA EC";
				editionId = 94;
				editionNames = new String[] { "DB Visual Architect for Eclipse",
						"DB Visual Architect Java Edition for Eclipse", "DB Visual Architect Viewer Edition for Eclipse" };
				editionShortNames = new String[] { "DBVA EC", "DBVA Java-EC", "DBVA Viewer-EC" };
			} else if ("DBVA-JB".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				// Only "Java" and "Viewer" are told apart here. Any other edition, including null,
				// gets the professional title and id 96. The viewer case narrows both arrays to a
				// single entry.
				if ("Java".equals(edition)) {
					editionTitle = "DB Visual Architect Java Edition for JBuilder";
					editionShortName = "DBVA Java-JB";
					editionId = 97;
					editionNames = new String[] { "DB Visual Architect Professional Edition for JBuilder",
							"DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB" };
				} else if ("Viewer".equals(edition)) {
					editionTitle = "DB Visual Architect Viewer Edition for JBuilder";
					editionShortName = "DBVA Viewer-JB";
					editionId = 122;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA Viewer-JB" };
				} else {
					editionTitle = "DB Visual Architect Professional Edition for JBuilder";
					editionShortName = "DBVA PE-JB";
					editionId = 96;
					editionNames = new String[] { "DB Visual Architect Professional Edition for JBuilder",
							"DB Visual Architect Java Edition for JBuilder", "DB Visual Architect Viewer Edition for JBuilder" };
					editionShortNames = new String[] { "DBVA PE-JB", "DBVA Java-JB", "DBVA Viewer-JB" };
				}
			} else if ("DBVA-IJ".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				editionTitle = "DB Visual Architect for IntelliJ";
				editionShortName = "DBVA IJ";
				editionId = 98;
				editionNames = new String[] { "DB Visual Architect for IntelliJ", "DB Visual Architect Java Edition for IntelliJ",
						"DB Visual Architect Viewer Edition for IntelliJ" };
				editionShortNames = new String[] { "DBVA IJ", "DBVA Java-IJ", "DBVA Viewer-IJ" };
			} else if ("DBVA-NB".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				editionTitle = "DB Visual Architect for NetBeans";
				editionShortName = "DBVA NB";
				editionId = 100;
				editionNames = new String[] { "DB Visual Architect for NetBeans", "DB Visual Architect Java Edition for NetBeans",
						"DB Visual Architect Viewer Edition for NetBeans" };
				editionShortNames = new String[] { "DBVA NB", "DBVA Java-NB", "DBVA Viewer-NB" };
			} else if ("DBVA-JD".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				// Same three-way split as the branch above, with ids 103, 125 and 102.
				if ("Java".equals(edition)) {
					editionTitle = "DB Visual Architect Java Edition for JDeveloper";
					editionShortName = "DBVA Java-JD";
					editionId = 103;
					editionNames = new String[] { "DB Visual Architect Professional Edition for JDeveloper",
							"DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD" };
				} else if ("Viewer".equals(edition)) {
					editionTitle = "DB Visual Architect Viewer Edition for JDeveloper";
					editionShortName = "DBVA Viewer-JD";
					editionId = 125;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA Viewer-JD" };
				} else {
					editionTitle = "DB Visual Architect Professional Edition for JDeveloper";
					editionShortName = "DBVA PE-JD";
					editionId = 102;
					editionNames = new String[] { "DB Visual Architect Professional Edition for JDeveloper",
							"DB Visual Architect Java Edition for JDeveloper", "DB Visual Architect Viewer Edition for JDeveloper" };
					editionShortNames = new String[] { "DBVA PE-JD", "DBVA Java-JD", "DBVA Viewer-JD" };
				}
			} else if ("DBVA-WW".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				// Same three-way split again, with ids 105, 126 and 104.
				if ("Java".equals(edition)) {
					editionTitle = "DB Visual Architect Java Edition for WebLogic Workshop";
					editionShortName = "DBVA Java-WW";
					editionId = 105;
					editionNames = new String[] { "DB Visual Architect Professional Edition for WebLogic Workshop",
							"DB Visual Architect Java Edition for WebLogic Workshop",
							"DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW" };
				} else if ("Viewer".equals(edition)) {
					editionTitle = "DB Visual Architect Viewer Edition for WebLogic Workshop";
					editionShortName = "DBVA Viewer-WW";
					editionId = 126;
					editionNames = new String[] { "DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA Viewer-WW" };
				} else {
					editionTitle = "DB Visual Architect Professional Edition for WebLogic Workshop";
					editionShortName = "DBVA PE-WW";
					editionId = 104;
					editionNames = new String[] { "DB Visual Architect Professional Edition for WebLogic Workshop",
							"DB Visual Architect Java Edition for WebLogic Workshop",
							"DB Visual Architect Viewer Edition for WebLogic Workshop" };
					editionShortNames = new String[] { "DBVA PE-WW", "DBVA Java-WW", "DBVA Viewer-WW" };
				}
			} else if ("DBVA-VS".equals(product)) {
				productLetter = 'a';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				editionTitle = "DB Visual Architect for Visual Studio";
				editionShortName = "DBVA VS";
				editionId = 106;
				editionNames = new String[] { "DB Visual Architect for Visual Studio",
						"DB Visual Architect .NET Edition for Visual Studio", "DB Visual Architect Viewer Edition for Visual Studio" };
				editionShortNames = new String[] { "DBVA VS", "DBVA .NET-VS ", "DBVA Viewer-VS " };
			} else if ("Logizian".equals(product)) {
				// Do Logizian
				productLetter = 'p';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				// This product uses a fixed six-entry name list, whatever the edition.
				editionNames = new String[] { "Logizian Simulacian", "Logizian Animacian", "Logizian Analyst Edition",
						"Logizian Modeler Edition", "Logizian for Workflowmatic", "Logizian Viewer Edition" };
				editionShortNames = new String[] { "LZ SN", "LZ AN", "LZ AE", "LZ ME", "LZ WF", "LZ VE" };
				productName = "Logizian";
				productCode = "LZ";
				if ("Analyst".equals(edition)) {
					editionTitle = "Logizian Analyst Edition";
					editionShortName = "LZ AE";
					editionId = 111;
				} else if ("Viewer".equals(edition)) {
					editionTitle = "Logizian Viewer Edition";
					editionShortName = "LZ VE";
					editionId = 116;
				} else if ("Professional".equals(edition)) {
					editionTitle = "Logizian Professional Edition";
					editionShortName = "LZ PE";
					editionId = 113;
				} else if ("Standard".equals(edition)) {
					editionTitle = "Logizian Standard Edition";
					editionShortName = "LZ SE";
					editionId = 112;
				} else if ("Animacian".equals(edition)) {
					// Here editionCode is replaced by 13 after the general mapping gave 11. This
					// case then shares its title and id 118 with the next case.
					editionCode = 13;
					editionTitle = "Logizian Simulacian";
					editionShortName = "LZ SN";
					editionId = 118;
				} else if ("Simulacian".equals(edition)) {
					editionTitle = "Logizian Simulacian";
					editionShortName = "LZ SN";
					editionId = 118;
				} else if ("Workflowmatic".equals(edition)) {
					releaseVersion = "11.1";
					displayVersion = "11.1";
					editionTitle = "Logizian for Workflowmatic";
					editionShortName = "LZ WF";
					editionId = 119;
				} else {
					editionTitle = "Logizian Modeler Edition";
					editionShortName = "LZ ME";
					editionId = 110;
				}
			} else if ("Agilian".equals(product)) {
				// Agilian
				productLetter = 'g';
				releaseVersion = "11.1";
				displayVersion = "11.1";
				buildDate = "20140505";
				// This product uses a fixed three-entry name list, whatever the edition.
				editionNames = new String[] { "Agilian Enterprise", "Agilian Standard Edition", "Agilian Viewer Edition" };
				editionShortNames = new String[] { "AG EE", "AG SE", "AG VE" };
				productName = "Agilian";
				productCode = "AG";
				if ("Viewer".equals(edition)) {
					editionTitle = "Agilian Viewer Edition";
					editionShortName = "AG VE";
					editionId = 130;
				} else if ("Professional".equals(edition)) {
					// Replaces the 12 from the general mapping with 14. As a result,
					// "Professional" and "Enterprise" end up with the same code, title and id 133
					// for this product.
					editionCode = 14;
					editionTitle = "Agilian Enterprise";
					editionShortName = "AG EE";
					editionId = 133;
				} else if ("Enterprise".equals(edition)) {
					editionTitle = "Agilian Enterprise";
					editionShortName = "AG EE";
					editionId = 133;
				} else {
					editionTitle = "Agilian Standard Edition";
					editionShortName = "AG SE";
					editionId = 131;
				}
			}

			// Builds one-element arrays from the current title and short name. This happens only
			// when no branch in this load or an earlier one has assigned the arrays, since nothing
			// resets them to null.
			if (editionNames == null) {
				editionNames = new String[] { editionTitle };
				editionShortNames = new String[] { editionShortName };
			}

		} catch (Throwable e) {
			// The error is reduced to a fixed message and not rethrown, so class initialization
			// still completes and callers see whichever field values were in place.
			ErrorLog.logErrorMessage("Cannot read Product and Edition");
		}

	}

	/**
	 * Tries four candidate paths in order: sde in the working directory, sde below
	 * AppPathResolver's base path, the parent directory's resources, and finally the working
	 * directory itself. It returns the first one that exists. If none exists, it returns the last
	 * candidate anyway, and a caller that opens it gets a FileNotFoundException. Unlike the font
	 * file search, the sde path in the working directory is tried first.
	 */
	private static File locateEditionFile() {
		File f = new File("sde/product_edition.properties");
		if (!f.exists()) {
			String basePath = AppPathResolver.basePath();
			f = new File(basePath + "sde/product_edition.properties");
		}
		if (!f.exists()) {
			f = new File("../resources/product_edition.properties");
		}
		if (!f.exists()) {
			f = new File("product_edition.properties");
		}
		return f;
	}

	/**
	 * Picks the properties file for setEdition. The ConfigFinder file is preferred when it exists,
	 * and otherwise locateEditionFile's choice is used. With write set to false, the result is
	 * only read. With write set to true, the result is checked for writability, and if that check
	 * fails the ConfigFinder file is returned whether or not it exists, so that FileWriter can
	 * create it there.
	 */
	private static File resolveEditionFile(boolean write) {
		File file = ConfigFinder.find("product_edition.properties");
		if (!file.exists()) {
			file = locateEditionFile();
		}

		// For writes, fall back to the file from ConfigFinder when the chosen file is not writable.
		if (write) {
			boolean writable = file.canWrite();
			if (writable) {
				// Double-check append open works (may still be blocked by permissions).
				try {
					// Opening in append mode keeps the existing contents, and the stream is closed
					// at once. canWrite is true only for an existing file, so this trial never
					// creates a new one.
					new FileOutputStream(file, true).close();
				} catch (IOException e) {
					writable = false;
				}
			}
			if (!writable) {
				file = ConfigFinder.find("product_edition.properties");
			}
		}
		return file;
	}

}
