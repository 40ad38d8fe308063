package app.ui;

/**
 * The contributor of a named element. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class NamedGenerator extends BaseGenerator
{
}
