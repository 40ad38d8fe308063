/*
 * Drives the Generate ORM Code command from end to end on a real main window. The test builds the
 * shop model into a new project named Shop, clicks the Tools menu item, picks Java in the language
 * dialog, approves the temporary folder in the file chooser and checks the message that reports
 * completion. Each dialog is found by polling the windows that are showing, because the click is
 * only queued on the event thread. Finally several generated files are read, and every .java file
 * under the folder is compiled.
 */
package app.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Tools > Generate ORM Code... writes the Java persistence code of the project's classes into the chosen folder. */
class OrmCodeWindowTest
{
	@Test
	void generatesJavaFromTheMenu(@TempDir Path dir) throws Exception
	{
		// The window is created on the event thread and registered with the workbench before the
		// project and menus are used.
		SwingUtilities.invokeAndWait(() -> AppContext.getInstance().getWorkbench().setWindow(Launcher.createWindow()));
		JFrame frame=(JFrame)AppContext.getInstance().getWorkbench().getWindow();
		ModelContext2 project=new ModelContext2();
		project.setName("Shop");
		AppContext.getInstance().getWorkbench().setProjectContext(project);
		// The project is set on the workbench before it is filled, and its name Shop gives the
		// generated ShopTestData its prefix.
		OrmCodeGenerationTest.shop(project.getDiagramContext());

		// Searches only the direct entries of each menu titled Tools; when several entries match,
		// the last one is kept.
		JMenuItem item=null;
		for (int i=0; i<frame.getJMenuBar().getMenuCount(); i++)
			if ("Tools".equals(frame.getJMenuBar().getMenu(i).getText()))
				for (Component c : frame.getJMenuBar().getMenu(i).getMenuComponents())
					if (c instanceof JMenuItem && "Generate ORM Code...".equals(((JMenuItem)c).getText()))
						item=(JMenuItem)c;
		final JMenuItem click=item;
		// invokeLater rather than invokeAndWait: the command shows its dialogs during the click,
		// so the test thread must stay free to find and answer them.
		SwingUtilities.invokeLater(() -> click.doClick(0));
		// The first combo box in the first showing dialog is taken as the language choice.
		JComboBox<?> language=(JComboBox<?>)find(JComboBox.class,null);
		JButton ok=(JButton)find(JButton.class,"OK");
		SwingUtilities.invokeAndWait(() -> {
			language.setSelectedItem("Java");
			ok.doClick();
		});
		JFileChooser chooser=(JFileChooser)find(JFileChooser.class,null);
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(dir.toFile());
			chooser.approveSelection();
		});
		JOptionPane message=(JOptionPane)find(JOptionPane.class,null);
		// The count covers every file written; the same .java files are compiled at the end by
		// walking the folder.
		assertEquals("8 file(s) generated.",message.getMessage());
		// Closes the message through the window that holds the option pane.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(message).dispose());

		String customer=Files.readString(dir.resolve("shop/Customer.java"));
		assertTrue(customer.contains("return String.valueOf(getID());"),customer);
		assertTrue(customer.contains("if (key == shop.ORMConstants.ORM_KEY_CUSTOMER_ORDERS)"),customer);
		assertTrue(customer.contains("return this_getSet(key);"),customer);
		String order=Files.readString(dir.resolve("shop/Order.java"));
		assertTrue(order.contains("this.customer = (shop.Customer) owner;"),order);
		assertTrue(Files.readString(dir.resolve("shop/VipCustomer.java")).contains("public class VipCustomer extends Customer {"));
		assertTrue(Files.readString(dir.resolve("shop/ORMConstants.java")).contains("final int ORM_KEY_ORDER_CUSTOMER = 2;"));
		assertTrue(Files.readString(dir.resolve("shop/OrderSetCollection.java")).contains("public class OrderSetCollection extends ORMSet"));
		assertTrue(Files.readString(dir.resolve("shop/ShopTestData.java")).contains("shop.Order.createOrder();"));
		// the whole output compiles: the test data calls the classes' factories and the persistent manager
		try (java.util.stream.Stream<Path> files=Files.walk(dir))
		{
			// Paths are made relative to dir because assertJavaCompiles resolves each name against
			// dir again.
			OrmCodeGenerationTest.assertJavaCompiles(dir,files.filter(f -> f.toString().endsWith(".java")).map(f -> dir.relativize(f).toString()).toList());
		}
	}

	/**
	 * Polls all windows up to 100 times, 100 ms apart (about ten seconds), and looks only inside
	 * showing JDialogs; if nothing turns up it fails with an AssertionError that names the type.
	 */
	private static Component find(Class<?> type,String text) throws InterruptedException
	{
		for (int i=0; i<100; i++)
		{
			for (Window w : Window.getWindows())
			{
				Component c=w instanceof JDialog && w.isShowing() ? find(w,type,text) : null;
				if (c!=null)
					return c;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no "+type.getSimpleName()+" shown");
	}

	/**
	 * Depth-first search of the component tree; a non-null text is compared through a JButton
	 * cast, so text may be given only when type is JButton or a subclass of it.
	 */
	private static Component find(Container parent,Class<?> type,String text)
	{
		for (Component c : parent.getComponents())
		{
			if (type.isInstance(c) && (text==null || text.equals(((JButton)c).getText())))
				return c;
			Component found=c instanceof Container ? find((Container)c,type,text) : null;
			if (found!=null)
				return found;
		}
		return null;
	}
}
