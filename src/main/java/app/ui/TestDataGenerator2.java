package app.ui;

/**
 * The test-data class for target 2, written as for the default target.
 */
public class TestDataGenerator2 extends TestDataGenerator
{
}
