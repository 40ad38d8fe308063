package app.ui;

/**
 * Features of the IDE menus that depend on the edition (ProductEdition.editionCode): code
 * engineering comes with the Standard, Java, .NET, Professional and Enterprise editions, database
 * reverse engineering, viewpoints and project management look-ups with Professional and Enterprise.
 */
public class EditionFeatures {

    /**
     * Worked out once, when the class loads; a later change of editionCode leaves these fields as
     * they are.
     */
    public static boolean instantGenerator = codeEngineering();
    public static boolean instantReverse = codeEngineering();
    public static boolean javaToSequenceDiagram = codeEngineering();
    public static boolean stateMachineCode = codeEngineering();
    public static boolean reverseDdl = professional();
    public static boolean manageViewpoints = professional();
    public static boolean projectManagementLookups = professional();

    static boolean codeEngineering() {
        int code = ProductEdition.editionCode;
        // The professional editions, 12 and 14, carry code engineering as well.
        return code == 7 || code == 8 || code == 9 || professional();
    }

    static boolean professional() {
        int code = ProductEdition.editionCode;
        return code == 12 || code == 14;
    }
}
