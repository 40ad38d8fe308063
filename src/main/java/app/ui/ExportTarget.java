/*
 * Describes where an export writes its output: the output streams, the target path for each
 * format, the image size, DPI, transparency and compression options, the page setup, metadata, and
 * the component to render. The integer constants name the output formats.
 */
package app.ui;

import java.awt.Component;
import java.awt.print.PageFormat;
import java.io.OutputStream;

public interface ExportTarget
{
	/**
	 * Means that no output format is chosen; the real formats are the positive values below.
	 */
	public static final int NO_FORMAT = -1;
	public static final int FORMAT_PNG = 1;
	public static final int FORMAT_SVG = 2;
	public static final int FORMAT_PDF = 3;
	public static final int FORMAT_EMF = 4;

	public OutputStream openOutputStream();
	public OutputStream createStream(String name);
	public OutputStream createTempStream(String name);
	public OutputStream createNamedStream(String name);
	public ExportHandler getHandler(String name);
	public boolean isExportable();
	public boolean isPrintable();
	public String resolvePath(String format);
	public int getDpi();
	public int getWidth();
	public int getHeight();
	public boolean isTransparent();
	public boolean isCompressed();
	public PageFormat getPageSetup();
	public ExportMetadata getMetadata();
	public Component getComponent();
}
