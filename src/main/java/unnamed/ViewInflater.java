/*
 * Creates views during layout inflation. The factory methods build themed widget subclasses
 * directly. createView loads a View class by name, with an optional package prefix, through the
 * context's class loader, and instantiates it with its (Context, AttributeSet) constructor.
 * Constructors are kept in a static cache keyed by name, so each class is looked up by reflection
 * once.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.animofan.animofanapp.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    /**
     * Package prefixes that callers can pass as the prefix argument of createView.
     */
    public static final String[] WIDGET_PACKAGE_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    public static final ConstructorCache CONSTRUCTOR_CACHE = new ConstructorCache(0);
    /**
     * createView passes this array as it is, so its two slots must already hold the Context and
     * AttributeSet. Because it is per instance, concurrent calls on one inflater would share it.
     */
    public final Object[] constructorArgs = new Object[2];


    public ThemedAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new ThemedAutoCompleteTextView(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public ThemedButton createButton(Context context, AttributeSet attrs) {
        return new ThemedButton(context, attrs, R.attr.buttonStyle);
    }

    public ThemedEditText createEditText(Context context, AttributeSet attrs) {
        return new ThemedEditText(context, attrs);
    }

    public ThemedTextView createTextView(Context context, AttributeSet attrs) {
        return new ThemedTextView(context, attrs);
    }

    public ThemedImageView createImageView(Context context, AttributeSet attrs) {
        return new ThemedImageView(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = (Constructor) CONSTRUCTOR_CACHE.get(name);
        try {
            if (constructor == null) {
                // Passing false loads the class without running its static initializers.
                Class<? extends View> clazz = Class.forName(prefix != null ? prefix + name : name, false, context.getClassLoader()).asSubclass(View.class);
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                // The cache key is the bare name without the prefix.
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
