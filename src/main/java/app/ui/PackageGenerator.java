package app.ui;

/**
 * The contributor of a package. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class PackageGenerator extends BaseGenerator
{
}
