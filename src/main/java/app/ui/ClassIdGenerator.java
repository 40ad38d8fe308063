package app.ui;

/**
 * The contributor of the id section of a class; for C# it runs for target kind 0 only. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ClassIdGenerator extends BaseGenerator
{
}
