package app.ui;

/**
 * Where the types of a parsed file are looked up: the file's own package.
 */
public class TypeEnv {
    /**
     * The package whose types a file's unqualified names may refer to.
     */
    private final String packageName;

    public TypeEnv(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
