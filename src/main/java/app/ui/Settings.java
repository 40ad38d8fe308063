package app.ui;

/**
 * Code engineering settings for accessors written into Java source: body templates (with the
 * {attribute} and {parameter} placeholders), the "is" prefix for boolean getters and qualified
 * type names.
 */
public class Settings {
    /**
     * Always "\n", whatever the platform's own line separator is.
     */
    public static final String LINE_SEPARATOR = "\n";

    /**
     * One shared instance: a setter changes the value for every caller.
     */
    private static final Settings INSTANCE = new Settings();

    /**
     * The default bodies use the placeholders; a template set later need not contain them.
     */
    private String getterBodyTemplate = "return {attribute};";
    private String setterBodyTemplate = "this.{attribute} = {parameter};";
    /**
     * True by default, so boolean getters start with "is".
     */
    private boolean isPrefixForBoolean = true;
    /**
     * False until set.
     */
    private boolean qualifiedNames;

    public static Settings instance() {
        return INSTANCE;
    }

    public String getterBodyTemplate() {
        return getterBodyTemplate;
    }

    public void setGetterBodyTemplate(String template) {
        this.getterBodyTemplate = template;
    }

    public String setterBodyTemplate() {
        return setterBodyTemplate;
    }

    public void setSetterBodyTemplate(String template) {
        this.setterBodyTemplate = template;
    }

    public boolean useIsPrefixForBoolean() {
        return isPrefixForBoolean;
    }

    public void setUseIsPrefixForBoolean(boolean value) {
        this.isPrefixForBoolean = value;
    }

    public boolean useQualifiedNames() {
        return qualifiedNames;
    }

    public void setUseQualifiedNames(boolean value) {
        this.qualifiedNames = value;
    }
}
