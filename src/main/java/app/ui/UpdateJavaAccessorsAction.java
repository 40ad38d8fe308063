package app.ui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Tools > Modeling > "Update Java Accessors...": picks a Java source file and brings its fields,
 * getters and setters in step with the attributes of the project's class of the same name
 * (JavaAccessorSync).
 */
public class UpdateJavaAccessorsAction extends DiagramAction {

    public UpdateJavaAccessorsAction() {
        super(Messages.getInstance().getString("Update Java Accessors..."), IconLoader.load("icons/toolbar/empty.gif")); //NOI18N
    }

    protected boolean isAvailable() {
        // Offered only while a project is open and FeatureFlags.editable is set.
        return ProjectState.getInstance().isOpen() && FeatureFlags.editable;
    }

    protected void perform(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("Java", "java"));
        if (chooser.showOpenDialog(AppContext.getInstance().getWorkbench().getWindow()) == JFileChooser.APPROVE_OPTION) {
            update(chooser.getSelectedFile());
        }
    }

    /** Updates the file from the project's class named like it; tells the user what happened. */
    void update(File file) {
        // Only a trailing ".java" is cut off: "Order.java" gives "Order".
        String className = file.getName().replaceFirst("\\.java$", "");
        ModelElement cls = null;
        // If several classes share the name, the last one listed is used.
        for (ModelElement element : ApplicationContext.getInstance().getProject().getDiagramContext().getElementsByType("Class")) {
            if (className.equals(element.getName())) {
                cls = element;
            }
        }
        String message;
        try {
            // With no matching class, the file is neither read nor written.
            if (cls == null) {
                message = Messages.getInstance().format("No class {0} in the project", className);
            } else {
                // The file is read and written as UTF-8, whatever the platform's default charset.
                String source = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                String updated = JavaAccessorSync.update(cls, source);
                // The chosen file is overwritten in place.
                Files.write(file.toPath(), updated.getBytes(StandardCharsets.UTF_8));
                message = Messages.getInstance().format("{0} updated", file.getName());
            }
        } catch (Exception ex) {
            ErrorLog.log(ex);
            message = ex.getMessage();
        }
        JOptionPane.showMessageDialog(AppContext.getInstance().getWorkbench().getWindow(), message);
    }
}
