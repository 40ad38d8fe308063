package app.ui;

/**
 * The C# version contributor of a persistent class, run for target kind 5. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ClassVersionGenerator extends BaseGenerator
{
}
