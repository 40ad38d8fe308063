package app.ui;

/**
 * The contributor of the second callback section. Its child elements are written by their own contributors (see BaseGenerator).
 */
public class CallbackGenerator extends BaseGenerator
{
}
