package app.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import vpsdenb.component.DiagramComponent;

/**
 * The project commands of the File menu: printing the diagrams and the properties dialog.
 */
public class ProjectActions {
	private final ModelContext2 project;

	ProjectActions(ModelContext2 project) {
		this.project = project;
	}

	/** Prints every diagram of the project, one a page, scaled to fit, after the print dialog. */
	public void print() {
		final EditorTool[] diagrams = project.getDiagrams();
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setJobName(project.getName());
		job.setPrintable(new Printable() {
			public int print(Graphics g, PageFormat pf, int page) {
				if (page >= diagrams.length) {
					return NO_SUCH_PAGE;
				}
				DiagramComponent c = new DiagramComponent(diagrams[page]);
				Dimension d = c.getPreferredSize();
				c.setSize(d);
				Graphics2D g2 = (Graphics2D) g;
				g2.translate(pf.getImageableX(), pf.getImageableY());
				double scale = Math.min(1, Math.min(pf.getImageableWidth() / d.width,
						pf.getImageableHeight() / d.height));
				g2.scale(scale, scale);
				c.paint(g2);
				return PAGE_EXISTS;
			}
		});
		if (job.printDialog()) {
			try {
				job.print();
			} catch (PrinterException e) {
				ErrorLog.log(e);
			}
		}
	}

	/** Shows the project's name, which the user may change, and its file. */
	public void showProperties() {
		JTextField name = new JTextField(project.getName(), 30);
		JPanel panel = new JPanel(new GridLayout(0, 1));
		panel.add(new JLabel(Messages.getInstance().translate("Project name")));
		panel.add(name);
		panel.add(new JLabel(Messages.getInstance().translate("File")));
		panel.add(new JLabel(project.getFile() == null ? "-" : project.getFile().getPath()));
		int reply = JOptionPane.showConfirmDialog(AppContext.getInstance().getWorkbench().getWindow(),
				panel, Messages.getInstance().translate("Project Properties"), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE);
		if (reply == JOptionPane.OK_OPTION && !name.getText().equals(project.getName())) {
			project.setName(name.getText());
			project.getProject().setModified(true);
		}
	}
}
