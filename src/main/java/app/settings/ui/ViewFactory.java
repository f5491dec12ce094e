package app.settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Constructor;

/**
 * The view builders' fallback for a view class they do not list: the class is made through its
 * public constructor, (Context) or (Context, AttributeSet, int, int) with the style values.
 */
public final class ViewFactory {

    private ViewFactory() {
    }

    /** A new view of the class through its (Context) constructor. */
    public static View createByReflection(Context context, Class<?> viewClass) {
        try {
            Constructor<?> constructor = viewClass.getConstructor(Context.class);
            return (View) constructor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + viewClass.getName(), e);
        }
    }

    /** A new view of the class through its (Context, AttributeSet, int, int) constructor, with no attributes. */
    public static View createStyledByReflection(Class<?> viewClass, Context context, int defStyleAttr, int defStyleRes) {
        try {
            Constructor<?> constructor = viewClass.getConstructor(Context.class, AttributeSet.class, int.class, int.class);
            return (View) constructor.newInstance(context, null, defStyleAttr, defStyleRes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + viewClass.getName(), e);
        }
    }
}
