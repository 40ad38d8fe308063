package app.ui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.swing.Icon;

/**
 * What one Word export shares: the project, the document part's relationships, the images put in
 * the package, the lists begun, the styles the document defines and the mapping of HTML classes
 * to them, the page width and the folder where images are prepared.
 */
public class DocxExportContext {

	/** References to issues in text, such as "PRJ-12". */
	private static final Pattern ISSUE = Pattern.compile("\\b[A-Z][A-Z0-9]+-[0-9]+\\b");

	private final ModelContext2 project;
	private final File resourceFolder;
	private final Relationships relationships = new Relationships();
	private final Map<File, String> images = new LinkedHashMap<File, String>();
	private final Map<String, File> media = new LinkedHashMap<String, File>();
	private final List<ListNumbering> lists = new ArrayList<ListNumbering>();
	private final StyleMapping styleMapping = new StyleMapping();
	private final Set<String> styles = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
	private final NumberingFactory numberingFactory = new NumberingFactory();
	private boolean synchronous;
	private int drawingId;
	private double pageWidth = 451;

	public DocxExportContext(ModelContext2 project, File resourceFolder) {
		this.project = project;
		this.resourceFolder = resourceFolder;
		resourceFolder.mkdirs();
	}

	public ModelContext2 getModelContext() {
		return project;
	}

	public File getResourceFolder() {
		return resourceFolder;
	}

	public Relationships getRelationships() {
		return relationships;
	}

	/** Whether HTML is parsed on the calling thread rather than on the event thread. */
	public boolean isSynchronous() {
		return synchronous;
	}

	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}

	/** The width of the page's text area in points. */
	public double getPageWidth() {
		return pageWidth;
	}

	void setPageWidth(double points) {
		pageWidth = points;
	}

	public NumberingFactory getNumberingFactory() {
		return numberingFactory;
	}

	List<ListNumbering> getLists() {
		return lists;
	}

	/** The heading's font size in half-points; the default for levels past 6. */
	public int getHeadingFontSize(int headingType, int defaultSize) {
		int[] sizes = { 32, 28, 26, 24, 22, 20 };
		return headingType >= 1 && headingType <= sizes.length ? sizes[headingType - 1] : defaultSize;
	}

	/** The relationship id of the image in the package, putting it in word/media the first time. */
	String addImage(File file) {
		String rid = images.get(file);
		if (rid == null) {
			String name = file.getName();
			int dot = name.lastIndexOf('.');
			String target = "media/image" + (images.size() + 1) + (dot < 0 ? ".png" : name.substring(dot).toLowerCase(Locale.ROOT));
			rid = relationships.create(Relationships.BASE + "image", target).getId();
			images.put(file, rid);
			media.put("word/" + target, file);
		}
		return rid;
	}

	/** The images of the package by part name. */
	Map<String, File> getMedia() {
		return media;
	}

	int nextDrawingId() {
		return ++drawingId;
	}

	/** The ranges of the text that refer to issues. */
	public IssueRange[] findIssueRanges(String text, ModelContext2 model) {
		List<IssueRange> ranges = new ArrayList<IssueRange>();
		Matcher m = ISSUE.matcher(text);
		while (m.find()) {
			ranges.add(new IssueRange(m.start(), m.end() - m.start()));
		}
		return ranges.toArray(new IssueRange[ranges.size()]);
	}

	/** Paints the icon into a PNG file of the name in the folder. */
	public SavedIcon saveIcon(Icon icon, String name, File folder) {
		File file = new File(folder, name.replaceAll("[^A-Za-z0-9_.-]", "_") + ".png");
		try {
			BufferedImage image = new BufferedImage(Math.max(1, icon.getIconWidth()), Math.max(1, icon.getIconHeight()),
					BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = image.createGraphics();
			icon.paintIcon(null, g, 0, 0);
			g.dispose();
			folder.mkdirs();
			ImageIO.write(image, "png", file);
		} catch (IOException e) {
			ErrorLog.log(e);
		}
		return new SavedIcon(file);
	}

	/** Copies an image the documentation refers to (a path in the project's folder) to the target. */
	public void copyImage(String src, String target) throws IOException {
		File base = project == null || project.getFile() == null ? new File(".") : project.getFile().getAbsoluteFile().getParentFile();
		File source = new File(src).isAbsolute() ? new File(src) : new File(base, src);
		File to = new File(target);
		to.getParentFile().mkdirs();
		Files.copy(source.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	public boolean isStyleMappingEnabled() {
		return !styleMapping.isEmpty();
	}

	public StyleMapping getStyleMapping() {
		return styleMapping;
	}

	void defineStyle(String styleId) {
		styles.add(styleId);
	}

	public boolean hasStyle(String styleId) {
		return styles.contains(styleId);
	}

	/** The name of a style the document defines that matches the name but for case and spaces, or the name. */
	public String resolveStyleName(String name) {
		String key = name.replace(" ", "");
		for (String s : styles) {
			if (s.replace(" ", "").equalsIgnoreCase(key)) {
				return s;
			}
		}
		return name;
	}

	/** An icon saved as an image file. */
	public static class SavedIcon {
		public final File file;

		SavedIcon(File file) {
			this.file = file;
		}
	}

	/** Makes the numbering of each top list, numbered from 10 on, past the numbering part's own. */
	public class NumberingFactory {
		public ListNumbering createNumbering() {
			ListNumbering numbering = new ListNumbering(10 + lists.size());
			lists.add(numbering);
			return numbering;
		}
	}

	/** Which Word style an HTML class stands for. */
	public static class StyleMapping {
		private final Map<String, String> byClass = new HashMap<String, String>();

		public void map(String className, String styleId) {
			byClass.put(className, styleId);
		}

		boolean isEmpty() {
			return byClass.isEmpty();
		}

		public boolean containsStyleId(String styleId) {
			return byClass.containsValue(styleId);
		}

		public String findStyleId(String className) {
			return className == null ? null : byClass.get(className);
		}
	}
}
