package app.ui;

/**
 * The contributor of a reference section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ReferenceWriter extends BaseGenerator
{
}
