/*
 * Answers whether a word is a Java reserved word, counting the literals true, false and null.
 */
package app.ui;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The Java language's reserved words, which can't name a variable.
 */
public class ReservedWords {
    /**
     * The words are split on single spaces, so each joined piece must end with exactly one space
     * or two words would merge.
     */
    private static final Set<String> WORDS = new HashSet<String>(Arrays.asList(("abstract assert boolean break byte case "
            + "catch char class const continue default do double else enum extends final finally float for goto if "
            + "implements import instanceof int interface long native new package private protected public return "
            + "short static strictfp super switch synchronized this throw throws transient try void volatile while "
            + "true false null").split(" ")));

    /**
     * Exact, case-sensitive lookup: "int" is reserved, "Int" is not.
     */
    public static boolean isReserved(String name) {
        return WORDS.contains(name);
    }
}
