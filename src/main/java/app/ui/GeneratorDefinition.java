/*
 * Turns each Class element of a model into a Java skeleton file, with a field for each Attribute
 * child and an empty or throwing method for each Operation child. The generators are a fixed array
 * that holds only the Java one; getAll hands out a copy and find looks one up by name. generate
 * builds the package name by walking up Package parents, then writes the file in UTF-8 under the
 * matching folder and collects it in the returned list.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A generator of the instant generator: writes one source file for each class of the project's
 * model under a source root, in the class's package folder.
 */
public class GeneratorDefinition {

    /**
     * getAll returns a clone, so callers can't reorder or replace the entries of this shared
     * array.
     */
    private static final GeneratorDefinition[] ALL = { new GeneratorDefinition("Java") };

    private final String name;

    GeneratorDefinition(String name) {
        this.name = name;
    }

    public static GeneratorDefinition[] getAll() {
        return ALL.clone();
    }

    /** The generator of the given name, or null. */
    public static GeneratorDefinition find(String name) {
        for (GeneratorDefinition d : ALL) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /** Writes the classes of the model under the root folder and returns the files written. */
    public List<File> generate(ModelContext3 models, File root) throws IOException {
        List<File> files = new ArrayList<File>();
        for (ModelElement cls : models.getElementsByType("Class")) {
            String pkg = "";
            // Walks outward through Package parents, putting each name in front: a class in b
            // inside a gets a.b. It stops at the first parent that is not a Package.
            for (ModelElement p = cls.getParent(); p != null && "Package".equals(p.getModelType()); p = p.getParent()) {
                pkg = pkg.length() == 0 ? p.getName() : p.getName() + "." + pkg;
            }
            StringBuilder src = new StringBuilder();
            if (pkg.length() > 0) {
                src.append("package ").append(pkg).append(";\n\n");
            }
            src.append("public class ").append(cls.getName()).append(" {\n");
            for (ModelElement child : cls.getChildren()) {
                if ("Attribute".equals(child.getModelType())) {
                    src.append("\tprivate ").append(typeOf(child, "String")).append(' ').append(child.getName()).append(";\n");
                } else if ("Operation".equals(child.getModelType())) {
                    String ret = typeOf(child, "void");
                    src.append("\n\tpublic ").append(ret).append(' ').append(child.getName()).append("() {\n");
                    // Non-void operations get a throwing body, so the generated method needs no
                    // return value.
                    if (!"void".equals(ret)) {
                        src.append("\t\tthrow new UnsupportedOperationException();\n");
                    }
                    src.append("\t}\n");
                }
            }
            src.append("}\n");
            // Package a.b maps to folder root/a/b, which is created if missing.
            File dir = pkg.length() == 0 ? root : new File(root, pkg.replace('.', File.separatorChar));
            dir.mkdirs();
            File file = new File(dir, cls.getName() + ".java");
            Files.write(file.toPath(), src.toString().getBytes(StandardCharsets.UTF_8));
            files.add(file);
        }
        return files;
    }

    /**
     * An absent or empty type property falls back to the given default: String for attributes,
     * void for operations.
     */
    private static String typeOf(ModelElement element, String otherwise) {
        String type = element.getModelPropertyAsString("type");
        return type == null || type.length() == 0 ? otherwise : type;
    }
}
