package app.ui;

/**
 * The contributor of a resource section (the class named ResourceGenerator is an unrelated tool). Its child elements are written by their own contributors (see BaseGenerator).
 */
public class ResourceContributor extends BaseGenerator
{
}
