/*
 * Keeps a static, ordered list of contributor instances, built when the class loads, and runs all
 * of them against one UIDefaults table. The order of registration decides which value wins when
 * two contributors write the same key, because apply walks the list backwards.
 */
package app.ui;

import java.util.ArrayList;

import javax.swing.UIDefaults;

public class DefaultsRegistry {

    private static ArrayList contributors = new ArrayList();

    static {
        // All registrations share one try block, so the first failure is logged and the classes
        // after it are never registered.
        try {
            register(ButtonDefaults.class);
            register(FileChooserDefaults.class);
            register(InternalFrameDefaults.class);
            register(LabelDefaults.class);
            register(ScrollPaneDefaults.class);
            register(MenuDefaults.class);
            register(TextFieldDefaults.class);
            register(ProgressBarDefaults.class);
            register(SpinnerDefaults.class);
            register(TreeDefaults.class);
            register(PasswordFieldDefaults.class);
            register(ToolBarDefaults.class);
            register(TextAreaDefaults.class);
            register(ViewportDefaults.class);
            register(TextPaneDefaults.class);
            register(PopupMenuDefaults.class);
            register(TitledBorderDefaults.class);
            register(TabbedPaneDefaults.class);
            register(SmartToolbarDefaults.class);
        } catch (Throwable t) {
            ErrorLog.log(t);
        }
    }

    /**
     * Instantiates and registers the given class if it is a
     * {@link DefaultsContributor}; other classes are ignored.
     * 
     * @param deferredDefaultsClass
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static void register(final Class deferredDefaultsClass)
        throws InstantiationException, IllegalAccessException {

        // Classes that are not contributors are skipped without error. newInstance needs an
        // accessible no-argument constructor, and registering a class twice adds two instances.
        if (DefaultsContributor.class.isAssignableFrom(deferredDefaultsClass)) {
            Object instance = deferredDefaultsClass.newInstance();
            contributors.add(instance);
        }
    }

    public static DefaultsContributor[] getContributors() {

        return (DefaultsContributor[]) (DefaultsContributor[]) contributors
            .toArray(new DefaultsContributor[contributors.size()]);
    }

    /**
     * Applies all registered contributors, last registered first.
     * 
     * @param themeScheme
     * @param target
     */
    public static void apply(ThemeScheme themeScheme, UIDefaults target) {

        // Each apply call builds one context, so every contributor sees the same wrapped fonts,
        // colors and border.
        ThemeContext context = new ThemeContext(themeScheme);

        // Running from last to first means an earlier-registered contributor writes later.
        // ButtonDefaults is registered first, so it runs last and keeps its value on any shared
        // key.
        for (int i = contributors.size() - 1; i >= 0; i--) {

            ((DefaultsContributor) contributors.get(i))
                .configure(context, target);
        }
    }
}
