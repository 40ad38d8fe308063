/*
 * Builds the preview around one PrintSettings object, which the workspace's document takes as its
 * options and whose page format starts from the printer job's default page. The document's pages
 * are kept in multiPages, and a change listener sends each later document change through
 * pagesChanged, which copies the header and footer texts onto the new pages. Most buttons pass
 * this panel to a listener object, and such listeners reach back through the package-visible
 * fields and through setPageFormat, applyAdjustment and print.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The print preview: a toolbar (print, page setup, options, the preview's marks, zoom, help), the
 * pages in one of four cards (one page preview, margin adjustment, header/footer editing,
 * multiple page mode) and a bar that switches between them.
 */
public class PrintPreviewPanel extends JPanel {
	final Workspace workspace;
	final PageModel model;
	final EditorTool printTool;
	final String pageOptions;
	final Component parentComponent;
	final PrintSettings settings;
	/**
	 * One job serves the panel's whole life: its default page seeds the settings, and print reuses
	 * it, so the name set from the title holds for every print.
	 */
	final PrinterJob printerJob = PrinterJob.getPrinterJob();
	/**
	 * Not final, because pagesChanged swaps in the document's current array on each change.
	 */
	MultiPageItem[] multiPages;

	final JToolBar toolbar = new JToolBar();
	final JPanel cardPanel = new JPanel(new CardLayout());
	/**
	 * onePageView is given no page format (null), while customView gets a clone of the settings'
	 * format, so a later setPageFormat does not reach customView's copy.
	 */
	final PagePreview onePageView;
	final PagePreview customView;
	final MarginAdjuster marginAdjuster = new MarginAdjuster();
	final HeaderFooterEditor headerFooterEditor = new HeaderFooterEditor();

	final JButton printButton;
	final JButton pageSetupButton;
	final JButton showOptionsButton;
	final JButton showPropertiesButton;
	final JButton printDialogButton;
	final JToggleButton showRulersButton;
	final JToggleButton showGridButton;
	final JToggleButton marginsButton;
	final JToggleButton clipMarksButton;
	final JToggleButton zoomButton;
	final AbstractButton rulersCheck;
	final AbstractButton gridCheck;
	final AbstractButton marginsCheck;
	final JToggleButton adjustMarginToggle;
	final JToggleButton headerFooterToggle;
	final JToggleButton extraButton;
	final JCheckBox customCheck;
	final JButton applyButton;
	final JButton resetSizeButton;

	public PrintPreviewPanel(Workspace workspace, PageModel model, String title, String pageOptionsTitle, EditorTool printTool) {
		super(new BorderLayout());
		this.workspace = workspace;
		this.model = model;
		this.printTool = printTool;
		this.pageOptions = pageOptionsTitle;
		this.parentComponent = AppContext.getInstance().getWorkbench().getWindow();
		Messages m = Messages.getInstance();
		printerJob.setJobName(title);
		// The page format follows the printer's default page until setPageFormat replaces it.
		settings = new PrintSettings(printerJob.defaultPage());
		onePageView = new PagePreview(this, null);
		customView = new PagePreview(this, (PageFormat) settings.getPageFormat().clone());
		// The options are handed over before the pages are read. The listener is added only
		// afterwards, so these first pages skip the header and footer step in pagesChanged.
		workspace.getDocument().setOptions(settings);
		multiPages = workspace.getDocument().getPages();
		workspace.getDocument().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				pagesChanged();
			}
		});

		printButton = button(m.get("Print"), new PrintActionListener(this));
		pageSetupButton = button(m.get("Page Setup"), new PageFormatListener(this));
		toolbar.add(new ToolbarSeparatorLabel(this));
		showOptionsButton = button(m.get("Options"), new ShowOptionsListener(this));
		showPropertiesButton = button(m.get("Properties"), new ShowPropertiesListener(this));
		toolbar.add(new ToolbarSeparatorLabel(this));
		// Each check field is the same object as its toggle. The first selection mirrors fresh
		// settings: margins on, rulers, grid and clip marks off.
		rulersCheck = showRulersButton = toggle(m.get("Rulers"), settings.isRulersEnabled(), new ShowRulersListener(this));
		gridCheck = showGridButton = toggle(m.get("Grid"), settings.isGridEnabled(), new ShowGridListener(this));
		marginsCheck = marginsButton = toggle(m.get("Margins"), settings.isMarginsEnabled(), new ShowMarginsListener(this));
		clipMarksButton = toggle(m.get("Clip Marks"), settings.isClipEnabled(), new ClipMarksListener(this));
		clipMarksButton.setToolTipText(m.get("Show Clip Marks on Page"));
		// Selected gives the one-page view 1.5 and customView 0.75; unselected gives 0.75 and
		// 0.375. customView always gets half the zoom.
		zoomButton = toggle(m.get("Zoom"), false, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				double zoom = zoomButton.isSelected() ? 1.5 : 0.75;
				onePageView.setZoom(zoom);
				customView.setZoom(zoom / 2);
			}
		});
		toolbar.add(new ToolbarSeparatorLabel(this));
		printDialogButton = button(m.get("Help"), new PrintDialogListener(this));
		// The toolbar can't be dragged out of the panel.
		toolbar.setFloatable(false);

		JPanel modeBar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		adjustMarginToggle = new JToggleButton(m.get("Adjust Margin"));
		adjustMarginToggle.setToolTipText(m.get("Adjust Margin"));
		adjustMarginToggle.addActionListener(new AdjustMarginListener(this));
		headerFooterToggle = new JToggleButton(m.get("Header/Footer"));
		headerFooterToggle.setToolTipText(m.get("Edit Header/Footer"));
		headerFooterToggle.addActionListener(new EditHeaderFooterListener(this));
		extraButton = new JToggleButton(m.get("Multiple Pages"));
		extraButton.setToolTipText(m.get("Multiple Page Mode"));
		extraButton.addActionListener(new MultiPageModeListener(this));
		customCheck = new JCheckBox(m.get("Print multiple page layout"));
		applyButton = new JButton(m.get("Apply"));
		applyButton.addActionListener(new ApplyPageListener(this));
		// Reset Size gets no listener here; addResetListener supplies them.
		resetSizeButton = new JButton(m.get("Reset Size"));
		// FlowLayout.LEFT lays these out from left to right in the order of this array.
		for (Component c : new Component[] { adjustMarginToggle, headerFooterToggle, extraButton, customCheck, applyButton, resetSizeButton }) {
			modeBar.add(c);
		}

		// These names are the keys CardLayout.show needs to switch views. Both previews are
		// scrolled; the margin adjuster and the header/footer editor are not.
		cardPanel.add(new JScrollPane(onePageView), "OnePagePreview");
		cardPanel.add(marginAdjuster, "AdjustMargin");
		cardPanel.add(headerFooterEditor, "OnePageHeaderFooter");
		cardPanel.add(new JScrollPane(customView), "MultiPageEdit");
		add(toolbar, BorderLayout.NORTH);
		add(cardPanel, BorderLayout.CENTER);
		add(modeBar, BorderLayout.SOUTH);
	}

	public PrintPreviewPanel(Workspace workspace, PageModel model, PrintConfig config, EditorTool printTool) {
		this(workspace, model, config.getTitle(), config.getPageOptionsTitle(), printTool);
	}

	/**
	 * The tooltip repeats the label, and each button is added to the toolbar when it is made, so
	 * the order of these calls sets the toolbar's order.
	 */
	private JButton button(String text, ActionListener listener) {
		JButton b = new JButton(text);
		b.setToolTipText(text);
		b.addActionListener(listener);
		toolbar.add(b);
		return b;
	}

	private JToggleButton toggle(String text, boolean selected, ActionListener listener) {
		JToggleButton b = new JToggleButton(text, selected);
		b.setToolTipText(text);
		b.addActionListener(listener);
		toolbar.add(b);
		return b;
	}

	/** The listener is told when the user asks for the dialog's default size. */
	public void addResetListener(ActionListener listener) {
		// Each listener added here runs on every click.
		resetSizeButton.addActionListener(listener);
	}

	public void setPageFormat(PageFormat pf) {
		// This marks the settings dirty. Only the one-page view is laid out and repainted;
		// customView keeps its cloned format.
		settings.setPageFormat(pf);
		onePageView.revalidate();
		onePageView.repaint();
	}

	void applyAdjustment(double x, double y, double scale) {
		// This marks the settings dirty, then repaints both views.
		settings.setAdjustment(x, y, scale);
		onePageView.repaint();
		customView.repaint();
	}

	/** Takes the document's new pages, with the header and footer of the settings. */
	void pagesChanged() {
		multiPages = workspace.getDocument().getPages();
		// Every page gets the settings' three header texts and three footer texts, left, centre
		// and right.
		for (MultiPageItem page : multiPages) {
			page.setHeader(settings.getHeaderLeft(), settings.getHeaderCenter(), settings.getHeaderRight());
			page.setFooter(settings.getFooterLeft(), settings.getFooterCenter(), settings.getFooterRight());
		}
		// customView is refilled only while Multiple Pages is selected.
		if (extraButton.isSelected()) {
			customView.setMultiPages(multiPages, settings);
		}
		onePageView.revalidate();
		onePageView.repaint();
	}

	/** Prints the pages after the print dialog, on the printer chosen there. */
	void print(Printable printable, PageFormat pf) throws PrinterException {
		// A cancelled dialog returns false and nothing is printed. A PrinterException from print
		// reaches the caller.
		printerJob.setPrintable(printable, pf);
		if (printerJob.printDialog()) {
			printerJob.print();
		}
	}
}
