/*
 * Token kind codes that ExpressionParser uses unqualified by implementing this interface. Each
 * code is an index into TOKEN_IMAGE, for example PLUS is 6 and TOKEN_IMAGE[6] is the quoted +.
 * This is why the parser hands TOKEN_IMAGE to ParseException.
 */
package app.ui;

public interface ParserConstants {

    int EOF = 0;
    int PLUS = 6;
    int MINUS = 7;
    int STAR = 8;
    int SLASH = 9;
    int PERCENT = 10;
    int EQ = 11;
    int LE = 12;
    int GE = 13;
    int NE = 14;
    int LT = 15;
    int GT = 16;
    int OR = 17;
    int AND = 18;
    int CONTAINS = 19;
    int IS_EMPTY = 20;
    int NOT_CONTAINS = 21;
    int IS_NOT_EMPTY = 22;
    int DOT = 23;
    int LENGTH = 24;
    int INT_LITERAL = 25;
    int FLOAT_LITERAL = 26;
    int STRING_LITERAL = 27;
    int VARIABLE = 28;

    int DEFAULT_STATE = 0;

    /**
     * Entries 1 to 5, 29 and 30 have no named constant, so the parser writes 29 and 30 as literal
     * kinds.
     */
    String[] TOKEN_IMAGE = {
        "<EOF>",
        "\" \"",
        "\"\\t\"",
        "\"\\n\"",
        "\"\\r\"",
        "\"\\f\"",
        "\"+\"",
        "\"-\"",
        "\"*\"",
        "\"/\"",
        "\"%\"",
        "\"==\"",
        "\"<=\"",
        "\">=\"",
        "\"!=\"",
        "\"<\"",
        "\">\"",
        "\"||\"",
        "\"&&\"",
        "\"contains\"",
        "\"is empty\"",
        "\"not contains\"",
        "\"is not empty\"",
        "\".\"",
        "\"length\"",
        "<INT_LITERAL>",
        "<FLOAT_LITERAL>",
        "<STRING_LITERAL>",
        "<VARIABLE>",
        "\"(\"",
        "\")\"",
    };

}
