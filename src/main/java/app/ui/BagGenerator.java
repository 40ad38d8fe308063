package app.ui;

/**
 * The contributor of a key element. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class BagGenerator extends BaseGenerator
{
}
